/*
 * Registers a ranged item together with its projectile entity. initElements queues RangedItem and
 * an EntityArrowCustom entry under network id ENTITYID, and client preInit renders that entity
 * with RenderSnowball using the ItemLeadBullet item. On the server, func_77615_a looks for a lead
 * bullet in the player's main inventory. If firing is allowed, it spawns an EntityArrowCustom
 * along the look vector, plays a sound and uses up ammunition. The projectile removes itself once
 * field_70254_i is set.
 */
package ralnolix.item;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.creativetab.TabRalnoLix;

@ElementsRalnolixMod.ModElement.Tag
public class ItemMusket extends ElementsRalnolixMod.ModElement {
    /**
     * Injected by Forge once RangedItem is registered; registerModels reads it, so it is null
     * before registration.
     */
    @GameRegistry.ObjectHolder("ralnolix:musket")
    public static final Item block = null;
    /**
     * Numeric id passed alongside the entitybulletmusket name; it must not clash with other entity
     * ids this mod registers.
     */
    public static final int ENTITYID = 17;

    public ItemMusket(ElementsRalnolixMod instance) {
        super(instance, 53);
    }

    public void initElements() {
        elements.items.add(() -> new RangedItem());
        // The tracker arguments are range 64, update frequency 1 and velocity updates on.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                .id(new ResourceLocation("ralnolix", "entitybulletmusket"), ENTITYID)
                .name("entitybulletmusket").tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:musket", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // The factory lambda runs when renderers are built, so ItemLeadBullet.block is read then,
        // not now; the one-item stack exists only to hand its item to RenderSnowball.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball<>(
                renderManager, new ItemStack(ItemLeadBullet.block, 1).func_77973_b(),
                Minecraft.func_71410_x().func_175599_af()));
    }

    public static class EntityArrowCustom extends EntityTippedArrow {
        /**
         * Forge uses the World-only constructor to rebuild the entity, for example on the client.
         */
        public EntityArrowCustom(World worldIn) {
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }

        @Override
        protected void func_184548_a(EntityLivingBase living) {
            super.func_184548_a(living);
            // the bullet does not stay stuck in the hit entity
            living.func_85034_r(living.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            // The flag is tested after the inherited tick, so removal follows the tick that set
            // it.
            super.func_70071_h_();
            if (this.field_70254_i) {
                this.field_70170_p.func_72900_e(this);
            }
        }
    }

    public static class RangedItem extends Item {
        public RangedItem() {
            this.func_77656_e(128);
            this.func_77664_n();
            func_77655_b("musket");
            setRegistryName("musket");
            this.field_77777_bU = 1;
            this.func_77637_a(TabRalnoLix.tab);
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
            // Only a server player on the server side fires; client calls and non-player users do
            // nothing.
            if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
                EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
                int slotID = -1;
                // Scans the main inventory in order and keeps the first slot whose item and
                // metadata match a fresh one-item lead bullet stack (metadata 0); slotID stays -1
                // when nothing matches.
                for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                    ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
                    if (stack != null
                            && stack.func_77973_b() == new ItemStack(ItemLeadBullet.block, 1).func_77973_b()
                            && stack.func_77960_j() == new ItemStack(ItemLeadBullet.block, 1).func_77960_j()) {
                        slotID = i;
                        break;
                    }
                }
                // Firing needs any one of: the capability flag field_75098_d, a positive level of
                // enchantment field_185312_x on the musket, or a found bullet.
                if (entity.field_71075_bZ.field_75098_d
                        || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
                    float power = 4;
                    float damage = 1.5f;
                    EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
                    // Aims along the look vector, with power * 2 = 8 as the fourth argument and 0
                    // as the last.
                    entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
                            entity.func_70040_Z().field_72449_c, power * 2f, 0);
                    entityarrow.func_174810_b(true);
                    entityarrow.func_70243_d(true);
                    entityarrow.func_70239_b(damage);
                    entityarrow.func_70240_a(1);
                    itemstack.func_77972_a(1, entity);
                    // Casting truncates toward zero, so a player at x = -3.7 plays the sound at
                    // -3.
                    int x = (int) entity.field_70165_t;
                    int y = (int) entity.field_70163_u;
                    int z = (int) entity.field_70161_v;
                    // Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): the first term lies
                    // in (0.667, 1], so the pitch lands in (2.667, 3] at volume 1.
                    world.func_184148_a(null, x, y, z,
                            SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.shoot")),
                            SoundCategory.NEUTRAL, 1,
                            1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
                    // Checked first, so when the capability flag is set neither ammunition branch
                    // runs and the projectile is marked CREATIVE_ONLY.
                    if (entity.field_71075_bZ.field_75098_d) {
                        entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                    } else if (new ItemStack(ItemLeadBullet.block, 1).func_77984_f()) {
                        ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
                        // When this damage call returns true, the bullet stack shrinks by one and
                        // its damage is reset to 0.
                        if (stack.func_96631_a(1, field_77697_d, entity)) {
                            stack.func_190918_g(1);
                            stack.func_77964_b(0);
                        }
                    } else {
                        entity.field_71071_by.func_174925_a(new ItemStack(ItemLeadBullet.block, 1).func_77973_b(),
                                -1, 1, null);
                    }
                    if (!world.field_72995_K) {
                        world.func_72838_d(entityarrow);
                    }
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            entity.func_184598_c(hand);
            // Always reports SUCCESS, returning the stack now in that hand.
            return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }
    }
}

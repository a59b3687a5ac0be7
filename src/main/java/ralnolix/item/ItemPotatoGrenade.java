/*
 * Defines the potato grenade, a held item used like a bow, together with its own projectile
 * entity. Right-clicking starts the use. Releasing on a server world by a server player spawns an
 * EntityArrowCustom, then calls ProcedurePotatoGrenadeRangedItemUsed with that player. The element
 * queues factories for the item and the entity entry, binds the inventory model and, on the
 * client, renders the projectile with the item's own sprite.
 */
package ralnolix.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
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
import ralnolix.procedure.ProcedurePotatoGrenadeRangedItemUsed;

/**
 * Registers the potato grenade, thrown on release, together with the entity it flies as.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ItemPotatoGrenade extends ElementsRalnolixMod.ModElement {
    /**
     * Null until Forge injects the registered item; both registerModels and the renderer factory
     * read it.
     */
    @GameRegistry.ObjectHolder("ralnolix:potato_grenade")
    public static final Item block = null;
    /**
     * Network id of the projectile's entity entry; LoadTest fails if two entries share one, and
     * the throwable rock uses 33.
     */
    public static final int ENTITYID = 32;

    public ItemPotatoGrenade(ElementsRalnolixMod instance) {
        // Sort id 506 keeps this element after the medkit's 504 and before the rock's 507, which
        // is the order LoadTest expects.
        super(instance, 506);
    }

    public void initElements() {
        elements.items.add(() -> new RangedItem());
        // Registers the projectile as "ralnolix:entitybulletpotatogrenade". The tracker settings
        // are a range of 64, an update every tick, and velocity updates sent to clients.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                .id(new ResourceLocation("ralnolix", "entitybulletpotatogrenade"), ENTITYID)
                .name("entitybulletpotatogrenade").tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:potato_grenade", "inventory"));
    }

    /**
     * The factory only reads block when a renderer is built, so the holder must be filled by then,
     * not at preInit time.
     */
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // In flight it is drawn as a flat sprite of the item itself.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderSnowball<>(
                renderManager, new ItemStack(ItemPotatoGrenade.block, 1).func_77973_b(),
                Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * Giving the projectile its own subclass lets it have its own entity entry and renderer;
     * ItemsTest checks that the spawned entity has exactly this class. The single-World
     * constructor is the one the entity registry uses to recreate it.
     */
    public static class EntityArrowCustom extends EntityTippedArrow {
        public EntityArrowCustom(World worldIn) {
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }
    }

    public static class RangedItem extends Item {
        public RangedItem() {
            func_77655_b("potato_grenade");
            setRegistryName("potato_grenade");
            this.func_77637_a(TabRalnoLix.tab);
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
            // Both conditions guard the spawn. On a remote world ItemsTest expects no entity and
            // an unchanged stack of 2. timeLeft is ignored, so any hold time throws the same way.
            if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
                EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
                // The shooter constructor records the player; ItemsTest checks that the spawned
                // entity's field_70250_c is the player.
                EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
                // The three components of the player's func_70040_Z vector are passed with 1.5f
                // and 0; for its test player, ItemsTest expects field_70179_y of 1.5.
                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
                        entity.func_70040_Z().field_72449_c, 1.5f, 0);
                entityarrow.func_70239_b(2);
                // The projectile is added to the world before the procedure runs, so even a
                // failing procedure leaves the thrown entity in place.
                world.func_72838_d(entityarrow);
                {
                    // The thrown item is its own ammunition; the procedure takes one unless in
                    // creative.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    // Only the player goes in. In ItemsTest a survival throw leaves 1 of 2, and a
                    // creative throw keeps 2.
                    $_dependencies.put("entity", entity);
                    ProcedurePotatoGrenadeRangedItemUsed.executeProcedure($_dependencies);
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // Starting the use and returning SUCCESS with the held stack keeps the item in use
            // until release, which is when the throw happens.
            entity.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            // BOW makes the held item use the bow pose while it is in use.
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // With 72000 as the use duration, ItemsTest releasing at timeLeft 71990 stands for a
            // throw after 10 ticks of holding.
            return 72000;
        }
    }
}

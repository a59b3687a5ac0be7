/*
 * Queues cotton seeds for the item registry and binds their inventory model on the client. When a
 * player uses the seeds on a block, func_180614_a packs the clicked block's coordinates, the
 * clicked face, the player, the held stack and the world into a map. It hands that map to the
 * cotton-seeds procedure, which decides whether and where to plant. The method reports SUCCESS
 * whatever the procedure did.
 */
package ralnolix.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.creativetab.TabRalnoLix;
import ralnolix.procedure.ProcedureCottonSeedsRightClickedOnBlock;

/**
 * Registers cotton seeds; used on a block over farmland they plant a stage-0 cotton plant.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ItemCottonSeeds extends ElementsRalnolixMod.ModElement {
    /**
     * Forge injects the registered item here; it is null until the item registry event, so readers
     * such as registerModels must run later.
     */
    @GameRegistry.ObjectHolder("ralnolix:cotton_seeds")
    public static final Item block = null;

    public ItemCottonSeeds(ElementsRalnolixMod instance) {
        // 510 queues it after the bomb (505) and before golden cotton seeds (511).
        super(instance, 510);
    }

    public void initElements() {
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:cotton_seeds", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77655_b("cotton_seeds");
            setRegistryName("cotton_seeds");
            // The tab was created during preInit, before the registry event calls this
            // constructor.
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(64);
        }

        @Override
        public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand,
                EnumFacing direction, float hitX, float hitY, float hitZ) {
            // The stack in the hand that was used, passed on so the procedure can take a seed from
            // it.
            ItemStack itemstack = entity.func_184586_b(hand);
            // These are the clicked block's coordinates, not the planting spot: a click on the
            // block at (10, 64, -3) passes 10, 64 and -3, and the procedure uses direction to pick
            // the neighbour.
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            {
                // The procedure plants the crop next to the clicked face and takes the seed.
                Map<String, Object> $_dependencies = new HashMap<>();
                // The procedure reads each value by its key, so every key here must match the name
                // it looks up.
                $_dependencies.put("direction", direction);
                $_dependencies.put("entity", entity);
                $_dependencies.put("itemstack", itemstack);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", world);
                ProcedureCottonSeedsRightClickedOnBlock.executeProcedure($_dependencies);
            }
            // SUCCESS is returned even when the procedure planted nothing, so the use always
            // counts as handled.
            return EnumActionResult.SUCCESS;
        }
    }
}

/*
 * Declares the medkit as a mod element that queues a factory for its item and, on the client,
 * binds the item's inventory model. The item's use-in-air handler puts the using player into a
 * dependency map and passes it to ProcedureMedkitRightClickedInAir.
 */
package ralnolix.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.creativetab.TabRalnoLix;
import ralnolix.procedure.ProcedureMedkitRightClickedInAir;

/**
 * Registers the medkit; right-clicking it in the air heals the user.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ItemMedkit extends ElementsRalnolixMod.ModElement {
    /**
     * Left null here and filled in by Forge from the "ralnolix:medkit" registry entry, so it is
     * null until registration has run; registerModels reads it.
     */
    @GameRegistry.ObjectHolder("ralnolix:medkit")
    public static final Item block = null;

    public ItemMedkit(ElementsRalnolixMod instance) {
        // 504 is the sort id; LoadTest requires each element's id to be strictly greater than the
        // one loaded before it.
        super(instance, 504);
    }

    public void initElements() {
        // Only a factory is queued, so the item is built later, when the element list's items are
        // created.
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // LoadTest expects every item model to be registered for metadata 0 as "<registry
        // name>#inventory".
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:medkit", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77655_b("medkit");
            // Must match the holder string above, or the holder field is never filled.
            setRegistryName("medkit");
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(64);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // The super result is returned unchanged, and there is no side check, so the procedure
            // runs on every call, on either side.
            ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
            {
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                ProcedureMedkitRightClickedInAir.executeProcedure($_dependencies);
            }
            return ar;
        }
    }
}

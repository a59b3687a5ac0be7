/*
 * Registers minihammer, a plain non-food item. initElements queues a supplier that builds
 * ItemCustom. Once Forge has injected the item into block, registerModels binds it to its
 * inventory model. The constructor names the item as its own container through func_77642_a. Its
 * overrides return fixed values that ignore the stack and block state they receive.
 */
package ralnolix.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.creativetab.TabRalnoLix;

@ElementsRalnolixMod.ModElement.Tag
public class ItemMiniHammer extends ElementsRalnolixMod.ModElement {
    /**
     * Filled by Forge's object holder injection from the registry name minihammer; null before
     * that.
     */
    @GameRegistry.ObjectHolder("ralnolix:minihammer")
    public static final Item block = null;

    public ItemMiniHammer(ElementsRalnolixMod instance) {
        super(instance, 47);
    }

    public void initElements() {
        // The supplier is only stored; the item is built later, when the list is consumed.
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:minihammer", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            // Called with 0, and the stack field is written directly to 1 instead of going through
            // a setter as the food items do.
            this.func_77656_e(0);
            this.field_77777_bU = 1;
            func_77655_b("minihammer");
            setRegistryName("minihammer");
            this.func_77637_a(TabRalnoLix.tab);
            // the hammer stays in the grid when used in crafting
            this.func_77642_a(this);
        }

        @Override
        public int func_77619_b() {
            // Fixed at 0 for every call.
            return 0;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // Returns 16 for every stack, independent of its contents.
            return 16;
        }

        @Override
        public float func_150893_a(ItemStack itemstack, IBlockState state) {
            // Returns 1.0F for every stack and every block state, so no block gets a different
            // value.
            return 1.0F;
        }
    }
}

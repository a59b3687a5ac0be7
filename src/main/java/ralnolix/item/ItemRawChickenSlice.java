/*
 * Adds the raw_chicken_slice food item. The supplier from initElements builds ItemFoodCustom,
 * Forge writes the registered item into block, and registerModels binds metadata 0 of it to the
 * raw_chicken_slice inventory model. All three path strings must stay identical.
 */
package ralnolix.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.creativetab.TabRalnoLix;

@ElementsRalnolixMod.ModElement.Tag
public class ItemRawChickenSlice extends ElementsRalnolixMod.ModElement {
    /**
     * Null in source and filled by Forge once raw_chicken_slice is registered.
     */
    @GameRegistry.ObjectHolder("ralnolix:raw_chicken_slice")
    public static final Item block = null;

    public ItemRawChickenSlice(ElementsRalnolixMod instance) {
        super(instance, 98);
    }

    public void initElements() {
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:raw_chicken_slice", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 3 hunger and modifier 0.6 give 3 * 0.6 * 2 = 3.6 saturation; the third argument is
            // true, so it counts as wolf food.
            super(3, 0.6F, true);
            func_77655_b("raw_chicken_slice");
            setRegistryName("raw_chicken_slice");
            func_77848_i();
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.EAT;
        }
    }
}

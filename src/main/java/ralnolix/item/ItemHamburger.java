/*
 * Adds the hamburger food item. The supplier from initElements builds ItemFoodCustom when the
 * element list is consumed, and the registered item is injected into block. registerModels then
 * maps metadata 0 of that item to the hamburger inventory model. A rename must change the holder,
 * the registry name and the model path together.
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
public class ItemHamburger extends ElementsRalnolixMod.ModElement {
    /**
     * Null until Forge injects the item registered as ralnolix:hamburger; the field is final only
     * to Java source.
     */
    @GameRegistry.ObjectHolder("ralnolix:hamburger")
    public static final Item block = null;

    public ItemHamburger(ElementsRalnolixMod instance) {
        super(instance, 104);
    }

    public void initElements() {
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 is mapped, so stacks with other metadata get no model from this call.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:hamburger", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 20 hunger and modifier 2.0 give 20 * 2.0 * 2 = 80 saturation before the game clamps
            // saturation to the current food level; not wolf food.
            super(20, 2.0F, false);
            func_77655_b("hamburger");
            setRegistryName("hamburger");
            func_77848_i();
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(16);
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.EAT;
        }
    }
}

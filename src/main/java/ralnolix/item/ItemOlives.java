/*
 * Registers olives as an edible item. initElements queues a supplier for ItemFoodCustom, Forge
 * injects the registered item into block, and registerModels maps metadata 0 of it to the olives
 * inventory model. Unlike the other food items here, it also overrides func_77626_a with a fixed
 * value.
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
public class ItemOlives extends ElementsRalnolixMod.ModElement {
    /**
     * Null until Forge's object holder injection resolves ralnolix:olives.
     */
    @GameRegistry.ObjectHolder("ralnolix:olives")
    public static final Item block = null;

    public ItemOlives(ElementsRalnolixMod instance) {
        super(instance, 94);
    }

    public void initElements() {
        // Construction is deferred to whoever invokes the stored lambda.
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:olives", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 1 hunger and modifier 0.3 give 1 * 0.3 * 2 = 0.6 saturation; not wolf food.
            super(1, 0.3F, false);
            func_77655_b("olives");
            setRegistryName("olives");
            func_77848_i();
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(64);
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            return 16;
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.EAT;
        }
    }
}

/*
 * Registers rawhamburger as an edible item. initElements queues a supplier for ItemFoodCustom,
 * Forge injects the registered item into block, and registerModels maps metadata 0 of it to the
 * rawhamburger inventory model. The holder, registry name and model location share the path
 * rawhamburger.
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
public class ItemRawHamburger extends ElementsRalnolixMod.ModElement {
    /**
     * Null until Forge's object holder injection runs for ralnolix:rawhamburger.
     */
    @GameRegistry.ObjectHolder("ralnolix:rawhamburger")
    public static final Item block = null;

    public ItemRawHamburger(ElementsRalnolixMod instance) {
        super(instance, 96);
    }

    public void initElements() {
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:rawhamburger", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 3 hunger, modifier 0.6 and so 3.6 saturation (3 * 0.6 * 2); true marks it as wolf
            // food.
            super(3, 0.6F, true);
            func_77655_b("rawhamburger");
            setRegistryName("rawhamburger");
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

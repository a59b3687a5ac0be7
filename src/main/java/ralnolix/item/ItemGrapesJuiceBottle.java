/*
 * Registers an edible item under the path grapes_juice_bottle. initElements queues a supplier that
 * builds ItemFoodCustom, Forge fills the block field once that item is registered, and
 * registerModels then binds metadata 0 of it to its inventory model. The holder string,
 * setRegistryName and the model location must all keep the same path.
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
public class ItemGrapesJuiceBottle extends ElementsRalnolixMod.ModElement {
    /**
     * Null in source and written by Forge's object holder injection, so registerModels depends on
     * registration having run first.
     */
    @GameRegistry.ObjectHolder("ralnolix:grapes_juice_bottle")
    public static final Item block = null;

    public ItemGrapesJuiceBottle(ElementsRalnolixMod instance) {
        super(instance, 86);
    }

    public void initElements() {
        // Only a lambda is stored here, so no item is built until whoever reads elements.items
        // calls it.
        this.elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:grapes_juice_bottle", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // ItemFood arguments: 4 hunger and saturation modifier 0.3, giving 4 * 0.3 * 2 = 2.4
            // saturation, and false for wolf food.
            super(4, 0.3F, false);
            func_77655_b("grapes_juice_bottle");
            setRegistryName("grapes_juice_bottle");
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

/*
 * Queues one item, magma_quartz, for the item registry and binds its inventory model on the
 * client. The item is built only when the registry event calls the supplier. By then the creative
 * tab has been created during preInit, so the constructor gets a tab that is not null.
 */
package ralnolix.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.creativetab.TabRalnoLix;

/**
 * Registers magma quartz, the item the magma and tamed turtles drop.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ItemMagmaQuartz extends ElementsRalnolixMod.ModElement {
    /**
     * Forge injects the registered item here; it is null until the item registry event, so readers
     * such as registerModels must run later.
     */
    @GameRegistry.ObjectHolder("ralnolix:magma_quartz")
    public static final Item block = null;

    public ItemMagmaQuartz(ElementsRalnolixMod instance) {
        // 500 is the lowest id among the item elements here, so this item is queued, and
        // registered, before the lead bullet (501) and the rest.
        super(instance, 500);
    }

    public void initElements() {
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 is bound to the inventory variant of the model that shares the registry name.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:magma_quartz", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77655_b("magma_quartz");
            // Must equal the holder id's path, or the field above stays null.
            setRegistryName("magma_quartz");
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(64);
        }
    }
}

/*
 * Queues one item, lead_bullet, for the item registry and binds its inventory model on the client.
 * The item is built only when the registry event calls the supplier. By then the creative tab has
 * been created during preInit, so the constructor gets a tab that is not null.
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
 * Registers the lead bullet, the musket's ammunition.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ItemLeadBullet extends ElementsRalnolixMod.ModElement {
    /**
     * Forge injects the registered item here; it is null until the item registry event, so readers
     * such as registerModels must run later.
     */
    @GameRegistry.ObjectHolder("ralnolix:lead_bullet")
    public static final Item block = null;

    public ItemLeadBullet(ElementsRalnolixMod instance) {
        // 501 places it after magma quartz (500) and before the fermented wort bottle (502) in the
        // item queue.
        super(instance, 501);
    }

    public void initElements() {
        this.elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 is bound to the inventory variant of the model that shares the registry name.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("ralnolix:lead_bullet", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77655_b("lead_bullet");
            // Must equal the holder id's path, or the field above stays null.
            setRegistryName("lead_bullet");
            this.func_77637_a(TabRalnoLix.tab);
            this.func_77625_d(64);
        }
    }
}

/*
 * Registers, during mod initialization, a furnace recipe that turns a fermented wort bottle into
 * an alcohol bottle.
 */
package ralnolix.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemAlcoholBottle;
import ralnolix.item.ItemFermentedWortBottle;

@ElementsRalnolixMod.ModElement.Tag
public class RecipeAlcoholBottleR extends ElementsRalnolixMod.ModElement {
	public RecipeAlcoholBottleR(ElementsRalnolixMod instance) {
		super(instance, 131);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Input and output are single items, and the final 1.0F is the experience the furnace
		// grants per smelted item.
		GameRegistry.addSmelting(new ItemStack(ItemFermentedWortBottle.block, 1),
				new ItemStack(ItemAlcoholBottle.block, 1), 1.0F);
	}
}

/*
 * Queues one block, golden_cotton_plant_stage_0, for the block registry; its supplier builds the
 * block only when the registry event runs. Sort id 521 places it after the cotton stage at 520 and
 * before the lettuce stage at 522.
 */
package ralnolix.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ralnolix.ElementsRalnolixMod;

/**
 * Registers the first growth stage of the golden cotton plant, the block golden cotton seeds plant.
 */
@ElementsRalnolixMod.ModElement.Tag
public class BlockGoldenCottonPlantStage0 extends ElementsRalnolixMod.ModElement {
	/**
	 * Forge fills this field once the block with this id is registered; before that it reads null.
	 */
	@GameRegistry.ObjectHolder("ralnolix:golden_cotton_plant_stage_0")
	public static final Block block = null;

	public BlockGoldenCottonPlantStage0(ElementsRalnolixMod instance) {
		super(instance, 521);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151585_k);
			func_149663_c("golden_cotton_plant_stage_0");
			// Must equal the holder id's path, or the field above is never filled.
			setRegistryName("golden_cotton_plant_stage_0");
		}
	}
}

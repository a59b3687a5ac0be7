/*
 * Queues one block, cotton_plant_stage_0, for the block registry; its supplier builds the block
 * only when the registry event runs. Sort id 520 queues it before any element with a higher id,
 * such as the golden cotton stage at 521.
 */
package ralnolix.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ralnolix.ElementsRalnolixMod;

/**
 * Registers the first growth stage of the cotton plant, the block cotton seeds plant.
 */
@ElementsRalnolixMod.ModElement.Tag
public class BlockCottonPlantStage0 extends ElementsRalnolixMod.ModElement {
	/**
	 * Forge fills this field once the block with this id is registered; before that it reads null.
	 */
	@GameRegistry.ObjectHolder("ralnolix:cotton_plant_stage_0")
	public static final Block block = null;

	public BlockCottonPlantStage0(ElementsRalnolixMod instance) {
		super(instance, 520);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151585_k);
			func_149663_c("cotton_plant_stage_0");
			// Must equal the holder id's path, or the field above is never filled.
			setRegistryName("cotton_plant_stage_0");
		}
	}
}

// Stand-in for Forge 1.12.2 (not the real Forge): keeps the model bound to each item and
// metadata.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (item == null)
			throw new IllegalArgumentException("No item for model " + model);
		customModels.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(metadata, model);
	}
}

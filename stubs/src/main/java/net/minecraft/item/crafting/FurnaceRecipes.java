// Stand-in for Minecraft 1.12.2 (not the real game): the smelting recipes, by input item and
// metadata.
package net.minecraft.item.crafting;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	public void func_151394_a(ItemStack input, ItemStack result, float experience) {
		smeltingList.put(input, result);
		experienceList.put(result, experience);
	}

	/** A copy of the result for this input, or the empty stack. */
	public ItemStack func_151395_a(ItemStack input) {
		for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
			ItemStack key = entry.getKey();
			if (key.func_77973_b() == input.func_77973_b() && key.func_77960_j() == input.func_77960_j()) {
				ItemStack result = entry.getValue();
				return new ItemStack(result.func_77973_b(), result.func_190916_E(), result.func_77960_j());
			}
		}
		return ItemStack.field_190927_a;
	}

	public Map<ItemStack, ItemStack> func_77599_b() {
		return Collections.unmodifiableMap(smeltingList);
	}
}

// Stand-in for Minecraft 1.12.2 (not the real game): a player's hunger and saturation.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0F;

	/** Saturation gained is amount × modifier × 2, and never above the new food level. */
	public void func_75122_a(int amount, float saturationModifier) {
		foodLevel = Math.min(amount + foodLevel, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + amount * saturationModifier * 2.0F, foodLevel);
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int level) {
		this.foodLevel = level;
	}

	public float func_75115_e() {
		return foodSaturationLevel;
	}

	public void func_75119_b(float level) {
		this.foodSaturationLevel = level;
	}
}

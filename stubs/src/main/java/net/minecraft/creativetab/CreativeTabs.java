// Stand-in for Minecraft 1.12.2 (not the real game): a creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	/** The stack drawn on the tab. */
	public abstract ItemStack func_78016_d();
}

// Stand-in for Minecraft 1.12.2 (not the real game): a player's ender chest, 27 slots.
package net.minecraft.inventory;

public class InventoryEnderChest extends InventoryBasic {
	public InventoryEnderChest() {
		super("container.enderchest", false, 27);
	}
}

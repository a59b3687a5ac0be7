// Stand-in for Minecraft 1.12.2 (not the real game): the vanilla blocks the mod and its tests use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft", "air");
	public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("minecraft", "stone");
	public static final Block field_150346_d = new Block(Material.field_151578_c).setRegistryName("minecraft", "dirt");
	public static final Block field_150458_ak = new Block(Material.field_151578_c).setRegistryName("minecraft", "farmland");
}

// Stand-in for Minecraft 1.12.2 (not the real game): the materials the mod compares.
package net.minecraft.block.material;

/**
 * Only a name; the game's materials take a map color and carry flags.
 */
public class Material {
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151578_c = new Material("ground");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151585_k = new Material("plants");
	public static final Material field_151582_l = new Material("vine");
	public static final Material field_151581_o = new Material("fire");
	public static final Material field_151596_z = new Material("crafted_snow");
	private final String name;

	public Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for Minecraft 1.12.2 (not the real game): a kind of attribute with its default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111110_b();
}

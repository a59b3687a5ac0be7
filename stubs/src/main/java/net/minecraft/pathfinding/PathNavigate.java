// Stand-in for Minecraft 1.12.2 (not the real game): a mob's navigator (kept, not run).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
	protected final EntityLiving field_75515_a;
	protected final World field_75513_b;

	public PathNavigate(EntityLiving entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}
}

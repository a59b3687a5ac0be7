// Stand-in for Minecraft 1.12.2 (not the real game).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75455_e;

	/**
	 * Only stores its arguments, so it never makes the creature wander, unlike Minecraft.
	 */
	public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
		this.field_75457_a = creature;
		this.field_75455_e = speed;
	}
}

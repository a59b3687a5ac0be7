// Stand-in for Minecraft 1.12.2 (not the real game): damage dealt through a projectile.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends DamageSource {
	private final Entity immediate;
	private final Entity indirect;

	public EntityDamageSourceIndirect(String damageType, Entity immediate, Entity indirect) {
		super(damageType);
		this.immediate = immediate;
		this.indirect = indirect;
	}

	@Override
	public Entity func_76364_f() {
		return immediate;
	}

	@Override
	public Entity func_76346_g() {
		return indirect;
	}
}

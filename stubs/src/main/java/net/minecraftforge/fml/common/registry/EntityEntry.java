// Stand-in for Forge 1.12.2 (not the real Forge): a registered entity type with its network id.
package net.minecraftforge.fml.common.registry;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	private final Class<? extends Entity> cls;
	private final String name;
	private final int networkId;
	private final Function<World, ? extends Entity> factory;

	EntityEntry(Class<? extends Entity> cls, String name, int networkId, Function<World, ? extends Entity> factory) {
		this.cls = cls;
		this.name = name;
		this.networkId = networkId;
		this.factory = factory;
	}

	public Class<? extends Entity> getEntityClass() {
		return cls;
	}

	public String getName() {
		return name;
	}

	public int getNetworkId() {
		return networkId;
	}

	public Entity newInstance(World world) {
		return factory.apply(world);
	}
}

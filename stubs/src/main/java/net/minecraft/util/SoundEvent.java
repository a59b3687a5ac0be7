// Stand-in for Minecraft 1.12.2 (not the real game): a sound, found by its vanilla name.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
	private final ResourceLocation field_187506_b;

	static {
		// Only these five sounds are registered, unlike Minecraft's full vanilla list.
		String[] names = {"block.anvil.hit", "entity.blaze.death", "entity.blaze.shoot", "entity.generic.death",
				"entity.generic.hurt"};
		for (int i = 0; i < names.length; i++)
			field_187505_a.func_177775_a(i, new ResourceLocation(names[i]), new SoundEvent(new ResourceLocation(names[i])));
	}

	public SoundEvent(ResourceLocation name) {
		this.field_187506_b = name;
	}

	public ResourceLocation func_187503_a() {
		return field_187506_b;
	}
}

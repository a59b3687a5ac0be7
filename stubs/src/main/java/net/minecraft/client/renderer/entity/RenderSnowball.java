// Stand-in for Minecraft 1.12.2 (not the real game): draws an entity as a flat sprite of an
// item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball<T extends Entity> extends Render<T> {
	protected final Item field_177084_a;
	private final RenderItem field_177083_e;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
		super(renderManager);
		this.field_177084_a = item;
		this.field_177083_e = itemRenderer;
	}

	/** The item's own sprite: textures/items/NAME.png in the item's domain. */
	@Override
	protected ResourceLocation func_110775_a(T entity) {
		ResourceLocation name = field_177084_a.getRegistryName();
		return new ResourceLocation(name.func_110624_b(), "textures/items/" + name.func_110623_a() + ".png");
	}
}

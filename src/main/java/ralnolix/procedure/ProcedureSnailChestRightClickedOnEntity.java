package ralnolix.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ralnolix.ElementsRalnolixMod;

/**
 * Opens the chest the tamed snail carries (one on each side of its model) for the player who
 * right-clicked it. It shows that player's ender-chest inventory, so what is stored stays.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ProcedureSnailChestRightClickedOnEntity extends ElementsRalnolixMod.ModElement {
	public ProcedureSnailChestRightClickedOnEntity(ElementsRalnolixMod instance) {
		super(instance, 533);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SnailChestRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SnailChestRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K && entity instanceof EntityPlayer)
			((EntityPlayer) entity).func_71007_a(((EntityPlayer) entity).func_71005_bN());
	}
}

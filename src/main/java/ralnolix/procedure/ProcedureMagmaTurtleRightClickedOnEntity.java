package ralnolix.procedure;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import ralnolix.ElementsRalnolixMod;
import ralnolix.entity.EntityMagmaTurtle;
import ralnolix.entity.EntityTamedTurtle;

/**
 * Tames the right-clicked magma turtle by swapping it for a tamed turtle in the same place.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ProcedureMagmaTurtleRightClickedOnEntity extends ElementsRalnolixMod.ModElement {
	public ProcedureMagmaTurtleRightClickedOnEntity(ElementsRalnolixMod instance) {
		super(instance, 532);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MagmaTurtleRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MagmaTurtleRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MagmaTurtleRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MagmaTurtleRightClickedOnEntity!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// The map holds only the turtle's truncated position, so the turtle is found by it.
			// A copy is walked because removing and spawning change the list.
			for (Entity turtle : new ArrayList<>(world.field_72996_f)) {
				if (turtle instanceof EntityMagmaTurtle.EntityCustom && (int) turtle.field_70165_t == x
						&& (int) turtle.field_70163_u == y && (int) turtle.field_70161_v == z) {
					Entity tamed = new EntityTamedTurtle.EntityCustom(world);
					tamed.func_70012_b(turtle.field_70165_t, turtle.field_70163_u, turtle.field_70161_v, turtle.field_70177_z, 0);
					world.func_72900_e(turtle);
					world.func_72838_d(tamed);
					break;
				}
			}
		}
	}
}

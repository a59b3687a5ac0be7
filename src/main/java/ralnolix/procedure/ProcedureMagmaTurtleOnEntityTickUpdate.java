/*
 * Spawns one motionless flame particle on the top face of the block given by x, y and z.
 */
package ralnolix.procedure;

import java.util.Map;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import ralnolix.ElementsRalnolixMod;

/**
 * Gives the magma and tamed turtles a flame particle above their block each tick.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ProcedureMagmaTurtleOnEntityTickUpdate extends ElementsRalnolixMod.ModElement {
	public ProcedureMagmaTurtleOnEntityTickUpdate(ElementsRalnolixMod instance) {
		super(instance, 531);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each key is checked before anything is cast, so a map missing any one of them logs its
		// name and spawns nothing.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MagmaTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MagmaTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MagmaTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MagmaTurtleOnEntityTickUpdate!");
			return;
		}
		// The (int) casts need Integer values; a Double under any of these keys would throw
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Adding 0.5 centres the particle over the block, and y + 1 puts it on the top face: block
		// (10, 64, -3) gives (10.5, 65, -2.5). The three zeros give it no motion.
		world.func_175688_a(EnumParticleTypes.FLAME, x + 0.5, y + 1, z + 0.5, 0, 0, 0);
	}
}

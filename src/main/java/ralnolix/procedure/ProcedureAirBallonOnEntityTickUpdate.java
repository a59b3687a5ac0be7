package ralnolix.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;

import ralnolix.ElementsRalnolixMod;

/**
 * Sets the golden air balloon's vertical speed each tick: ridden, it climbs or sinks with the
 * pitch it copies from its rider; empty, it hovers.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ProcedureAirBallonOnEntityTickUpdate extends ElementsRalnolixMod.ModElement {
	public ProcedureAirBallonOnEntityTickUpdate(ElementsRalnolixMod instance) {
		super(instance, 530);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AirBallonOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Looking up is a negative pitch, so the sign is flipped to make it climb.
		if (entity.func_184207_aI())
			entity.field_70181_x = -entity.field_70125_A * 0.01;
		else
			entity.field_70181_x = 0;
	}
}

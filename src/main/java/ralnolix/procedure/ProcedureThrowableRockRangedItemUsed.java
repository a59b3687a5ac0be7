/*
 * After a ranged use, takes one ItemThrowableRock item from a player's field_71071_by by calling
 * func_174925_a with -1, 1 and null. Nothing happens for non-player entities or for a player whose
 * field_71075_bZ.field_75098_d flag is set.
 */
package ralnolix.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemThrowableRock;

@ElementsRalnolixMod.ModElement.Tag
public class ProcedureThrowableRockRangedItemUsed extends ElementsRalnolixMod.ModElement {
	public ProcedureThrowableRockRangedItemUsed(ElementsRalnolixMod instance) {
		super(instance, 369);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ThrowableRockRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The outer test lets non-players through, but the inner EntityPlayer check then skips
		// them, so only players without the flag lose an item.
		if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemThrowableRock.block, 1).func_77973_b(), -1, 1, null);
			}
		}
	}
}

/*
 * Reads the entity from the dependency map and, unless it is an EntityPlayer whose
 * field_71075_bZ.field_75098_d flag is set, calls func_174925_a on that player's field_71071_by
 * with the item of ItemBomb.block.
 */
package ralnolix.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemBomb;

@ElementsRalnolixMod.ModElement.Tag
public class ProcedureBombRangedItemUsed extends ElementsRalnolixMod.ModElement {
	public ProcedureBombRangedItemUsed(ElementsRalnolixMod instance) {
		super(instance, 387);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BombRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities pass this first test, but the inner instanceof then skips them, so
		// only players without the flag reach the inventory call.
		if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemBomb.block, 1).func_77973_b(), -1, 1, null);
	}
}

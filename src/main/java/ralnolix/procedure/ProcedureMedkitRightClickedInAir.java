/*
 * Handles a medkit use: an entity whose func_110143_aJ() value is above 10 is left as it is.
 * Otherwise func_70606_j(10) is called on a living entity, and a player also has one ItemMedkit
 * item taken through field_71071_by.func_174925_a.
 */
package ralnolix.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemMedkit;

@ElementsRalnolixMod.ModElement.Tag
public class ProcedureMedkitRightClickedInAir extends ElementsRalnolixMod.ModElement {
	public ProcedureMedkitRightClickedInAir(ElementsRalnolixMod instance) {
		super(instance, 227);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MedkitRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The early return needs strictly more than 10: a value of 15 changes nothing, while
		// exactly 10, or 4, goes on.
		if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_110143_aJ() > 10) {
			return;
		}
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70606_j(10);
		}
		// Entities that are not EntityPlayer get no inventory change; func_174925_a receives the
		// ItemMedkit item with -1, 1 and null.
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemMedkit.block, 1).func_77973_b(), -1, 1, null);
		}
	}
}

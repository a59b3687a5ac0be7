/*
 * Handles a right-click with an item on a block face. It first checks that all seven dependency
 * values are present. It then acts only when world.field_72995_K is false and the entity's
 * main-hand item matches the itemstack's item. For the clicked face it takes the target cell one
 * step from (x, y, z) in that direction. The block directly under that cell must be
 * Blocks.field_150458_ak, and the cell's material must be one of five listed Materials. On a match
 * it lowers the held count by one, except for players with field_75098_d set, and places
 * BlockCottonPlantStage0's default state in the target cell.
 */
package ralnolix.procedure;

import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ralnolix.ElementsRalnolixMod;
import ralnolix.block.BlockCottonPlantStage0;

@ElementsRalnolixMod.ModElement.Tag
public class ProcedureCottonSeedsRightClickedOnBlock extends ElementsRalnolixMod.ModElement {
	public ProcedureCottonSeedsRightClickedOnBlock(ElementsRalnolixMod instance) {
		super(instance, 427);
	}

	/**
	 * Each missing key logs to standard error and returns before any cast or world access, so a
	 * partial map changes nothing; keys are checked in a fixed order and only the first missing
	 * one is reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CottonSeedsRightClickedOnBlock!");
			return;
		}
		// The casts assume each value has the named type; a wrong type throws ClassCastException
		// instead of being reported like a missing key.
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The coordinates are unboxed from Object through an int cast, which needs Integer values;
		// a Long or Double stored under x, y or z throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The hand check compares items only, not counts or stack identity, and an entity that is
		// not an EntityLivingBase is compared through ItemStack.field_190927_a instead of a held
		// stack.
		if (!world.field_72995_K && (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == itemstack.func_77973_b())) {
			// The swing with func_184609_a happens before any placement test, so it still runs
			// when every branch below fails.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
			// Every branch follows one pattern: the target is the clicked position moved one step
			// along direction, and the support is the cell just under the target. For UP the
			// support is the clicked block itself, so a click on the top of (10, 64, 5) tests (10,
			// 64, 5) as support and (10, 65, 5) as target. Only the block of field_150458_ak's
			// default state is compared, so any state of that block qualifies.
			if ((direction == EnumFacing.UP)
					&& world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
					&& ((world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151581_o)
							|| (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151582_l)
							|| (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151578_c)
							|| (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151596_z))) {
				// The count is lowered only for living entities that are not players with
				// field_75098_d set; such players still get the block placed without losing an
				// item.
				if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					if (entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						// The new count comes from the main-hand stack, not from itemstack, and is
						// written into itemstack, which then replaces the main-hand stack; with 5
						// held, itemstack is set to 4, and with 1 held it is set to 0.
						_setstack.func_190920_e(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						// Only a server-side player gets func_70296_d called on its inventory
						// after the hand is replaced.
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
				{
					// Placement runs after the stack update in every case that reaches this point,
					// whether or not the count was changed above.
					BlockPos _bp = new BlockPos(x, y + 1, z);
					IBlockState _bs = BlockCottonPlantStage0.block.func_176223_P();
					// The default state of BlockCottonPlantStage0.block is written with flag value
					// 3, replacing whichever of the five accepted materials was in the target
					// cell.
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if ((direction == EnumFacing.DOWN)
					&& world.func_180495_p(new BlockPos(x, y - 2, z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
					&& ((world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151581_o)
							|| (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151582_l)
							|| (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151578_c)
							|| (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151596_z))) {
				// DOWN shifts the whole test one lower: a click on the underside of (10, 64, 5)
				// targets (10, 63, 5) and needs the support block at (10, 62, 5), two below the
				// clicked position.
				if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					if (entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						_setstack.func_190920_e(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
				{
					BlockPos _bp = new BlockPos(x, y - 1, z);
					IBlockState _bs = BlockCottonPlantStage0.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if ((direction == EnumFacing.NORTH)
					&& world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
					&& ((world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151581_o)
							|| (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151582_l)
							|| (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151578_c)
							|| (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151596_z))) {
				// NORTH moves along z by -1, so a click at (10, 64, 5) targets (10, 64, 4) over
				// support (10, 63, 4).
				if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					if (entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						_setstack.func_190920_e(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
				{
					BlockPos _bp = new BlockPos(x, y, z - 1);
					IBlockState _bs = BlockCottonPlantStage0.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if ((direction == EnumFacing.EAST)
					&& world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
					&& ((world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151581_o)
							|| (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151582_l)
							|| (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151578_c)
							|| (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151596_z))) {
				// EAST moves x by +1, so a click at (10, 64, 5) targets (11, 64, 5) over support
				// (11, 63, 5).
				if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					if (entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						_setstack.func_190920_e(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
				{
					BlockPos _bp = new BlockPos(x + 1, y, z);
					IBlockState _bs = BlockCottonPlantStage0.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if ((direction == EnumFacing.SOUTH)
					&& world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
					&& ((world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151581_o)
							|| (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151582_l)
							|| (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151578_c)
							|| (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151596_z))) {
				// SOUTH moves z by +1; the stack and placement steps repeat the UP branch
				// unchanged.
				if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					if (entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						_setstack.func_190920_e(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
				{
					BlockPos _bp = new BlockPos(x, y, z + 1);
					IBlockState _bs = BlockCottonPlantStage0.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
			} else if ((direction == EnumFacing.WEST)
					&& world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
					&& ((world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151579_a)
							|| (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151581_o)
							|| (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151582_l)
							|| (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151578_c)
							|| (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151596_z))) {
				// WEST is the last face; if its support or target check fails too, the world is
				// left as it was apart from the earlier swing.
				if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					if (entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						_setstack.func_190920_e(((entity instanceof EntityLivingBase)
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
				{
					// WEST moves x by -1, so a click at (10, 64, 5) places the plant at (9, 64,
					// 5).
					BlockPos _bp = new BlockPos(x - 1, y, z);
					IBlockState _bs = BlockCottonPlantStage0.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}

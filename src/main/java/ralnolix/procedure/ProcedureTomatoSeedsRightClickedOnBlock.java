/*
 * Places a BlockTomatoPlantStage0 plant beside a clicked block when an item is used on it. It
 * first checks that seven dependencies are present. It goes on only when world.field_72995_K is
 * false and the entity's func_184614_ca stack holds the same item as the passed itemstack. It then
 * takes the cell one step from (x, y, z) toward the clicked face as the target. If the cell just
 * below that target holds Blocks.field_150458_ak and the target's material is one of five listed
 * Material values, it takes one item from the entity's stack and places the plant's default state
 * there. The six face branches differ only in their offsets, and the class keeps no fields, so
 * nothing carries over between calls.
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
import ralnolix.block.BlockTomatoPlantStage0;

@ElementsRalnolixMod.ModElement.Tag
public class ProcedureTomatoSeedsRightClickedOnBlock extends ElementsRalnolixMod.ModElement {
	/**
	 * The work happens in the static executeProcedure, which needs no instance of this class; the
	 * constructor only hands the mod instance and 393 to ModElement.
	 */
	public ProcedureTomatoSeedsRightClickedOnBlock(ElementsRalnolixMod instance) {
		super(instance, 393);
	}

	/**
	 * Reads every input from the dependencies map by string key: direction must be an EnumFacing,
	 * entity an Entity, itemstack an ItemStack, x, y and z boxed Integers, and world a World, or
	 * the casts below throw ClassCastException.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// Keys are checked in a fixed order, and the first missing one is printed to System.err
		// before returning, so a partial map never changes the world and only one missing key is
		// reported per call.
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TomatoSeedsRightClickedOnBlock!");
			return;
		}
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Casting an Object to int needs an Integer in the map; a Long or Short value would throw
		// ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		{
			// Both conditions must hold to go on: field_72995_K must be false, and the
			// func_184614_ca stack's item must be the same object (== identity) as the itemstack's
			// item. An entity that is not an EntityLivingBase is compared through
			// ItemStack.field_190927_a instead.
			if (!world.field_72995_K && (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == itemstack
					.func_77973_b()) {
				{
					// func_184609_a is called for the main hand as soon as the item check passes,
					// before any face or block test, so it runs even when nothing is placed later.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
				}
				// Every branch uses the same scheme: the target is (x, y, z) moved one step toward
				// direction, and the base is the cell just below the target. For UP at (10, 64,
				// 10), the target is (10, 65, 10) and the base is the clicked cell itself. If no
				// branch matches, nothing more happens.
				if (direction == EnumFacing.UP && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150458_ak
						.func_176223_P().func_177230_c()) {
					// The target's state is read again for each of the five Material comparisons;
					// the plant goes in if its material equals any one of them.
					if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151579_a
							|| world
							.func_180495_p(new BlockPos(x, y + 1, z))
							.func_185904_a() == Material.field_151581_o
							|| world
							.func_180495_p(new BlockPos(x, y + 1, z))
							.func_185904_a() == Material.field_151582_l
							|| world
							.func_180495_p(new BlockPos(x, y + 1, z))
							.func_185904_a() == Material.field_151578_c
							|| world
							.func_180495_p(new BlockPos(x, y + 1, z))
							.func_185904_a() == Material.field_151596_z) {
						// A player whose field_71075_bZ.field_75098_d is true keeps the stack
						// unchanged; any other living entity loses one item. An entity that is not
						// living skips the count change, but the block is still placed.
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
							if (entity instanceof EntityLivingBase) {
								{
									ItemStack _setstack = itemstack;
									// _setstack is the same object as itemstack, so its count is
									// overwritten in place. The new count is the func_184614_ca
									// stack's count minus one, so 5 becomes 4 and 1 becomes 0. The
									// stack is then put back into the main hand.
									_setstack.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
									((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								}
								// Only an EntityPlayerMP gets func_70296_d called on its
								// field_71071_by after the count change.
								if (entity instanceof EntityPlayerMP)
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
							}
						}
						{
							BlockPos _bp = new BlockPos(x, y + 1, z);
							IBlockState _bs = BlockTomatoPlantStage0.block.func_176223_P();
							// Placement comes after the count change and passes flag 3. The target
							// is not read again here, so the material test above is its only
							// guard.
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if (direction == EnumFacing.DOWN && world.func_180495_p(new BlockPos(x, y - 2, z)).func_177230_c() == Blocks.field_150458_ak
						.func_176223_P().func_177230_c()) {
					// For DOWN the target is (x, y - 1, z), which is why the branch condition
					// checks the base at y - 2 rather than at the clicked cell.
					if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151579_a
							|| world
							.func_180495_p(new BlockPos(x, y - 1, z))
							.func_185904_a() == Material.field_151581_o
							|| world
							.func_180495_p(new BlockPos(x, y - 1, z))
							.func_185904_a() == Material.field_151582_l
							|| world
							.func_180495_p(new BlockPos(x, y - 1, z))
							.func_185904_a() == Material.field_151578_c
							|| world
							.func_180495_p(new BlockPos(x, y - 1, z))
							.func_185904_a() == Material.field_151596_z) {
						// Same exemption and one-item deduction as in the UP branch.
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
							if (entity instanceof EntityLivingBase) {
								{
									ItemStack _setstack = itemstack;
									_setstack.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
									((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								}
								if (entity instanceof EntityPlayerMP)
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
							}
						}
						{
							// The target sits below the clicked cell, which gives the plant the
							// base checked at y - 2.
							BlockPos _bp = new BlockPos(x, y - 1, z);
							IBlockState _bs = BlockTomatoPlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if (direction == EnumFacing.NORTH && world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c() == Blocks.field_150458_ak
						.func_176223_P().func_177230_c()) {
					// For NORTH at (10, 64, 10), the target tested here is (10, 64, 9), and the
					// base checked in the branch condition is (10, 63, 9).
					if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151579_a
							|| world
							.func_180495_p(new BlockPos(x, y, z - 1))
							.func_185904_a() == Material.field_151581_o
							|| world
							.func_180495_p(new BlockPos(x, y, z - 1))
							.func_185904_a() == Material.field_151582_l
							|| world
							.func_180495_p(new BlockPos(x, y, z - 1))
							.func_185904_a() == Material.field_151578_c
							|| world
							.func_180495_p(new BlockPos(x, y, z - 1))
							.func_185904_a() == Material.field_151596_z) {
						// Same exemption and one-item deduction as in the UP branch.
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
							if (entity instanceof EntityLivingBase) {
								{
									ItemStack _setstack = itemstack;
									_setstack.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
									((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								}
								if (entity instanceof EntityPlayerMP)
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
							}
						}
						{
							// The target is one step toward negative z, matching the NORTH offsets
							// used in both tests above.
							BlockPos _bp = new BlockPos(x, y, z - 1);
							IBlockState _bs = BlockTomatoPlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if (direction == EnumFacing.EAST && world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c() == Blocks.field_150458_ak
						.func_176223_P().func_177230_c()) {
					// For EAST at (10, 64, 10), the target is (11, 64, 10) and the base checked in
					// the branch condition is (11, 63, 10).
					if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151579_a
							|| world
							.func_180495_p(new BlockPos(x + 1, y, z))
							.func_185904_a() == Material.field_151581_o
							|| world
							.func_180495_p(new BlockPos(x + 1, y, z))
							.func_185904_a() == Material.field_151582_l
							|| world
							.func_180495_p(new BlockPos(x + 1, y, z))
							.func_185904_a() == Material.field_151578_c
							|| world
							.func_180495_p(new BlockPos(x + 1, y, z))
							.func_185904_a() == Material.field_151596_z) {
						// Same exemption and one-item deduction as in the UP branch.
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
							if (entity instanceof EntityLivingBase) {
								{
									ItemStack _setstack = itemstack;
									_setstack.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
									((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								}
								if (entity instanceof EntityPlayerMP)
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
							}
						}
						{
							// The target is one step toward positive x, matching the EAST offsets
							// used in both tests above.
							BlockPos _bp = new BlockPos(x + 1, y, z);
							IBlockState _bs = BlockTomatoPlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if (direction == EnumFacing.SOUTH && world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c() == Blocks.field_150458_ak
						.func_176223_P().func_177230_c()) {
					// For SOUTH at (10, 64, 10), the target is (10, 64, 11) and the base checked
					// in the branch condition is (10, 63, 11).
					if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == Material.field_151579_a
							|| world
							.func_180495_p(new BlockPos(x, y, z + 1))
							.func_185904_a() == Material.field_151581_o
							|| world
							.func_180495_p(new BlockPos(x, y, z + 1))
							.func_185904_a() == Material.field_151582_l
							|| world
							.func_180495_p(new BlockPos(x, y, z + 1))
							.func_185904_a() == Material.field_151578_c
							|| world
							.func_180495_p(new BlockPos(x, y, z + 1))
							.func_185904_a() == Material.field_151596_z) {
						// Same exemption and one-item deduction as in the UP branch.
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
							if (entity instanceof EntityLivingBase) {
								{
									ItemStack _setstack = itemstack;
									_setstack.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
									((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								}
								if (entity instanceof EntityPlayerMP)
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
							}
						}
						{
							// The target is one step toward positive z, matching the SOUTH offsets
							// used in both tests above.
							BlockPos _bp = new BlockPos(x, y, z + 1);
							IBlockState _bs = BlockTomatoPlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if (direction == EnumFacing.WEST && world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c() == Blocks.field_150458_ak
						.func_176223_P().func_177230_c() && (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151579_a
						|| world
						.func_180495_p(new BlockPos(x - 1, y, z))
						.func_185904_a() == Material.field_151581_o
						|| world
						.func_180495_p(new BlockPos(x - 1, y, z))
						.func_185904_a() == Material.field_151582_l
						|| world
						.func_180495_p(new BlockPos(x - 1, y, z))
						.func_185904_a() == Material.field_151578_c
						|| world
						.func_180495_p(new BlockPos(x - 1, y, z))
						.func_185904_a() == Material.field_151596_z)) {
					// For WEST the material test on (x - 1, y, z) is folded into the else-if
					// condition instead of being nested. Since this is the last branch, a failed
					// test still ends with nothing placed and no item taken, as in the other
					// branches.
					if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
						if (entity instanceof EntityLivingBase) {
							{
								ItemStack _setstack = itemstack;
								_setstack.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							}
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
					}
					{
						// The target is one step toward negative x, with the base at (x - 1, y -
						// 1, z) already checked in the branch condition.
						BlockPos _bp = new BlockPos(x - 1, y, z);
						IBlockState _bs = BlockTomatoPlantStage0.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		}
	}
}

/*
 * Handles a seed item used on a block face. It first checks that every dependency is present and
 * that the world's field_72995_K flag is clear, then confirms the entity's main-hand item matches
 * the supplied stack and picks one target position beside the clicked block from the face. The
 * target gets BlockGoldenCottonPlantStage0's func_176223_P state only when the block under it is
 * Blocks.field_150458_ak and the target's material is one of five listed Material constants.
 * Unless the entity is an EntityPlayer whose field_71075_bZ.field_75098_d is set, the held stack
 * shrinks by one before placement. Nothing is kept between calls, and every input comes from the
 * map.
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
import ralnolix.block.BlockGoldenCottonPlantStage0;

@ElementsRalnolixMod.ModElement.Tag
public class ProcedureGoldenCottonSeedsRightClickedOnBlock extends ElementsRalnolixMod.ModElement {
	/**
	 * The instance keeps no fields, and executeProcedure is static, so running the procedure needs
	 * no instance.
	 */
	public ProcedureGoldenCottonSeedsRightClickedOnBlock(ElementsRalnolixMod instance) {
		super(instance, 439);
	}

	/**
	 * Each of direction, entity, itemstack, x, y, z and world is checked for null in that order;
	 * the first missing key is reported on System.err and ends the call before any cast or world
	 * access.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GoldenCottonSeedsRightClickedOnBlock!");
			return;
		}
		// A value of the wrong class throws ClassCastException here instead of being reported like
		// a missing key; x, y and z must be Integer values to unbox to int.
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// When world.field_72995_K is true the call stops here, so no comparison, hand call, stack
		// change or placement happens.
		if (world.field_72995_K) {
			return;
		}
		// An entity that is not an EntityLivingBase is compared through ItemStack.field_190927_a
		// instead of a held stack. The two func_77973_b results are compared by reference, and
		// only a match lets anything further run.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == itemstack.func_77973_b()) {
			// This runs as soon as the items match, before any face or block checks, so it happens
			// even when no position qualifies.
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
			}
			// Each clicked face plants on the adjacent block, provided farmland lies directly beneath it
			if ((direction == EnumFacing.UP) && (world.func_180495_p(new BlockPos(x, y, z)))
					.func_177230_c() == (Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
				// Each of the five comparisons fetches the target's state again, and any one match
				// is enough. A target of another material leaves both stack and world untouched.
				// For UP at clicked (4, 63, 9), Blocks.field_150458_ak is expected at (4, 63, 9)
				// and the target is (4, 64, 9).
				if ((world.func_180495_p(new BlockPos(x, y + 1, z)))
						.func_185904_a() == Material.field_151579_a
						|| (world.func_180495_p(new BlockPos(x, y + 1, z)))
								.func_185904_a() == Material.field_151581_o
						|| (world.func_180495_p(new BlockPos(x, y + 1, z)))
								.func_185904_a() == Material.field_151582_l
						|| (world.func_180495_p(new BlockPos(x, y + 1, z)))
								.func_185904_a() == Material.field_151578_c
						|| (world.func_180495_p(new BlockPos(x, y + 1, z)))
								.func_185904_a() == Material.field_151596_z) {
					// An EntityPlayer with field_75098_d set skips the decrement but still reaches
					// the placement below.
					if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {

					} else {
						if (entity instanceof EntityLivingBase) {
							{
								ItemStack _setstack = (itemstack);
								// The new count is the main-hand count minus one, not itemstack's
								// own count. With eight in the main hand, itemstack is set to
								// seven and then put into MAIN_HAND.
								_setstack
										.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								// Only an EntityPlayerMP gets field_71071_by.func_70296_d() after
								// the hand is replaced. Other living entities get the hand update
								// alone.
								if (entity instanceof EntityPlayerMP) {
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
							}
						}
					}
					{
						// Placement comes after the optional decrement, so the stack has already
						// shrunk when world.func_180501_a receives the block's default state.
						BlockPos _bp = new BlockPos(x, y + 1, z);
						IBlockState _bs = (BlockGoldenCottonPlantStage0.block.func_176223_P());
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			} else if ((direction == EnumFacing.DOWN) && (world.func_180495_p(new BlockPos(x, y - 2, z)))
					.func_177230_c() == (Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
				// For DOWN the target is below the click. Clicking (5, 70, 5) targets (5, 69, 5)
				// and requires Blocks.field_150458_ak at (5, 68, 5), two below the clicked block.
				if ((world.func_180495_p(new BlockPos(x, y - 1, z)))
						.func_185904_a() == Material.field_151579_a
						|| (world.func_180495_p(new BlockPos(x, y - 1, z)))
								.func_185904_a() == Material.field_151581_o
						|| (world.func_180495_p(new BlockPos(x, y - 1, z)))
								.func_185904_a() == Material.field_151582_l
						|| (world.func_180495_p(new BlockPos(x, y - 1, z)))
								.func_185904_a() == Material.field_151578_c
						|| (world.func_180495_p(new BlockPos(x, y - 1, z)))
								.func_185904_a() == Material.field_151596_z) {
					if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {

					} else {
						if (entity instanceof EntityLivingBase) {
							{
								// This decrement and inventory step is the same in all six
								// branches, so a change to one branch must be copied to the
								// others.
								ItemStack _setstack = (itemstack);
								_setstack
										.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								if (entity instanceof EntityPlayerMP) {
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
							}
						}
					}
					{
						BlockPos _bp = new BlockPos(x, y - 1, z);
						IBlockState _bs = (BlockGoldenCottonPlantStage0.block.func_176223_P());
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			} else if ((direction == EnumFacing.NORTH) && (world.func_180495_p(new BlockPos(x, y - 1, z - 1)))
					.func_177230_c() == (Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
				// NORTH lowers z and keeps the clicked y. A click on (10, 64, 20) targets (10, 64,
				// 19) and checks (10, 63, 19).
				if ((world.func_180495_p(new BlockPos(x, y, z - 1)))
						.func_185904_a() == Material.field_151579_a
						|| (world.func_180495_p(new BlockPos(x, y, z - 1)))
								.func_185904_a() == Material.field_151581_o
						|| (world.func_180495_p(new BlockPos(x, y, z - 1)))
								.func_185904_a() == Material.field_151582_l
						|| (world.func_180495_p(new BlockPos(x, y, z - 1)))
								.func_185904_a() == Material.field_151578_c
						|| (world.func_180495_p(new BlockPos(x, y, z - 1)))
								.func_185904_a() == Material.field_151596_z) {
					if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {

					} else {
						if (entity instanceof EntityLivingBase) {
							{
								ItemStack _setstack = (itemstack);
								_setstack
										.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								if (entity instanceof EntityPlayerMP) {
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
							}
						}
					}
					{
						BlockPos _bp = new BlockPos(x, y, z - 1);
						IBlockState _bs = (BlockGoldenCottonPlantStage0.block.func_176223_P());
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			} else if ((direction == EnumFacing.EAST) && (world.func_180495_p(new BlockPos(x + 1, y - 1, z)))
					.func_177230_c() == (Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
				// EAST raises x, so clicking (2, 70, 8) targets (3, 70, 8) and checks (3, 69, 8)
				// beneath it.
				if ((world.func_180495_p(new BlockPos(x + 1, y, z))).func_185904_a() == Material.field_151579_a
						|| (world.func_180495_p(new BlockPos(x + 1, y, z)))
								.func_185904_a() == Material.field_151581_o
						|| (world.func_180495_p(new BlockPos(x + 1, y, z)))
								.func_185904_a() == Material.field_151582_l
						|| (world.func_180495_p(new BlockPos(x + 1, y, z)))
								.func_185904_a() == Material.field_151578_c
						|| (world.func_180495_p(new BlockPos(x + 1, y, z)))
								.func_185904_a() == Material.field_151596_z) {
					if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {

					} else {
						if (entity instanceof EntityLivingBase) {
							{
								ItemStack _setstack = (itemstack);
								_setstack
										.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								if (entity instanceof EntityPlayerMP) {
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
							}
						}
					}
					{
						BlockPos _bp = new BlockPos(x + 1, y, z);
						IBlockState _bs = (BlockGoldenCottonPlantStage0.block.func_176223_P());
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			} else if ((direction == EnumFacing.SOUTH) && (world.func_180495_p(new BlockPos(x, y - 1, z + 1)))
					.func_177230_c() == (Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
				// SOUTH raises z, so clicking (0, 65, 0) targets (0, 65, 1) and checks (0, 64, 1).
				if ((world.func_180495_p(new BlockPos(x, y, z + 1)))
						.func_185904_a() == Material.field_151579_a
						|| (world.func_180495_p(new BlockPos(x, y, z + 1)))
								.func_185904_a() == Material.field_151581_o
						|| (world.func_180495_p(new BlockPos(x, y, z + 1)))
								.func_185904_a() == Material.field_151582_l
						|| (world.func_180495_p(new BlockPos(x, y, z + 1)))
								.func_185904_a() == Material.field_151578_c
						|| (world.func_180495_p(new BlockPos(x, y, z + 1)))
								.func_185904_a() == Material.field_151596_z) {
					if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {

					} else {
						if (entity instanceof EntityLivingBase) {
							{
								ItemStack _setstack = (itemstack);
								_setstack
										.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								if (entity instanceof EntityPlayerMP) {
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
							}
						}
					}
					{
						BlockPos _bp = new BlockPos(x, y, z + 1);
						IBlockState _bs = (BlockGoldenCottonPlantStage0.block.func_176223_P());
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			} else if ((direction == EnumFacing.WEST) && (world.func_180495_p(new BlockPos(x - 1, y - 1, z)))
					.func_177230_c() == (Blocks.field_150458_ak.func_176223_P().func_177230_c())) {
				// WEST lowers x, so clicking (-3, 72, 6) targets (-4, 72, 6) and checks (-4, 71,
				// 6). The branches form one else-if chain on a single direction value, so at most
				// one of them can place.
				if ((world.func_180495_p(new BlockPos(x - 1, y, z)))
						.func_185904_a() == Material.field_151579_a
						|| (world.func_180495_p(new BlockPos(x - 1, y, z)))
								.func_185904_a() == Material.field_151581_o
						|| (world.func_180495_p(new BlockPos(x - 1, y, z)))
								.func_185904_a() == Material.field_151582_l
						|| (world.func_180495_p(new BlockPos(x - 1, y, z)))
								.func_185904_a() == Material.field_151578_c
						|| (world.func_180495_p(new BlockPos(x - 1, y, z)))
								.func_185904_a() == Material.field_151596_z) {
					if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {

					} else {
						if (entity instanceof EntityLivingBase) {
							{
								ItemStack _setstack = (itemstack);
								_setstack
										.func_190920_e((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								if (entity instanceof EntityPlayerMP) {
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
							}
						}
					}
					{
						// If the direction's branch failed its block-below test, every later
						// branch fails on direction, and the call ends with nothing placed and no
						// stack change.
						BlockPos _bp = new BlockPos(x - 1, y, z);
						IBlockState _bs = (BlockGoldenCottonPlantStage0.block.func_176223_P());
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		}
	}
}

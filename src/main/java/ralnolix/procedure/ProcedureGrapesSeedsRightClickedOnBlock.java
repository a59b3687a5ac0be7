/*
 * Handles a right-click with a held item on a block face. It first checks that every needed entry
 * is in the dependency map. It then requires the world's field_72995_K flag to be false and the
 * acting entity's func_184614_ca stack to hold the same item as the passed itemstack. It picks the
 * neighbour cell on the clicked face, requires the block under that cell to be
 * Blocks.field_150458_ak and the cell itself to have one of five listed materials, and if so sets
 * BlockVineyardPlantStage0 there. The six faces are handled by one chain of if/else blocks that
 * repeat the same steps with shifted coordinates.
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
import ralnolix.block.BlockVineyardPlantStage0;

/**
 * Carries the ElementsRalnolixMod.ModElement.Tag annotation and keeps no fields; its work is done
 * by the static executeProcedure, which needs no instance.
 */
@ElementsRalnolixMod.ModElement.Tag public class ProcedureGrapesSeedsRightClickedOnBlock
		extends ElementsRalnolixMod.ModElement {
	public ProcedureGrapesSeedsRightClickedOnBlock(ElementsRalnolixMod instance) {
		// Passes the instance and the fixed value 450 straight to the ModElement constructor;
		// nothing else is set up here.
		super(instance, 450);
	}

	/**
	 * Expects the keys direction, entity, itemstack, x, y, z and world in dependencies, and the
	 * map itself must be non-null because the first get would throw on a null map. The method
	 * returns nothing and reports problems only through System.err.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in this order, and the first missing or null one stops the method after
		// one error line, so later missing keys are not reported in the same call.
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GrapesSeedsRightClickedOnBlock!");
			return;
		}
		// These casts assume the stored types; a value of the wrong type throws ClassCastException
		// here, after all the null checks have already passed.
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The (int) cast on an Object unboxes an Integer, so a Long or other Number stored under
		// x, y or z throws instead of converting.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Both conditions must hold before anything changes: field_72995_K must be false, and the
		// func_184614_ca stack must share its item with itemstack. A non-living entity is compared
		// through ItemStack.field_190927_a instead, so for it the check passes only when itemstack
		// holds that same item.
		if (world.field_72995_K == false && (entity instanceof EntityLivingBase
				? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == itemstack.func_77973_b()) {
			// func_184609_a runs for a matching living entity even when no plant is set later,
			// because it sits before every face test.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
			// For UP, the clicked block itself at (x, y, z) must be Blocks.field_150458_ak, and
			// the plant goes one above it. The comparison is by block, so any state of that block
			// matches.
			if (direction == EnumFacing.UP && world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150458_ak
					.func_176223_P().func_177230_c()) {
				// The target cell must have one of five materials; any other material leaves both
				// the world and the stack untouched. The same five-way test is repeated for every
				// face.
				if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151579_a
						|| world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151581_o
						|| world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151582_l
						|| world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151578_c
						|| world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151596_z) {
					// The stack is reduced for any living entity except an EntityPlayer whose
					// field_71075_bZ.field_75098_d is true; a non-living entity never reaches the
					// cast below.
					if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
							&& entity instanceof EntityLivingBase) {
						// _setstack is the same object as itemstack, not a copy, so the count
						// change is seen by every holder of that stack.
						ItemStack _setstack = itemstack;
						// The new count comes from the func_184614_ca stack, not from itemstack:
						// with 5 held, itemstack becomes 4 even if its own count differed.
						_setstack.func_190920_e((entity instanceof EntityLivingBase
								? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_190916_E() - 1);
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						// Only an EntityPlayerMP gets func_70296_d called on its field_71071_by
						// after the hand is set; other entities skip this step.
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
					{
						// The plant is set even when the stack was not reduced, for example for a
						// player with field_75098_d true, using the default state of
						// BlockVineyardPlantStage0.block and flag 3.
						BlockPos _bp = new BlockPos(x, y + 1, z);
						IBlockState _bs = BlockVineyardPlantStage0.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			} else {
				// Reached when the face is not UP or when the UP base test failed; in the latter
				// case every later face test also fails, since direction can equal only one face.
				// For DOWN the plant goes at y - 1, so its base is two below the clicked block, at
				// y - 2.
				if (direction == EnumFacing.DOWN
						&& world.func_180495_p(new BlockPos(x, y - 2, z)).func_177230_c() == Blocks.field_150458_ak
								.func_176223_P().func_177230_c()) {
					if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151579_a
							|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151581_o
							|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151582_l
							|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151578_c
							|| world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == Material.field_151596_z) {
						if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								&& entity instanceof EntityLivingBase) {
							ItemStack _setstack = itemstack;
							_setstack.func_190920_e((entity instanceof EntityLivingBase
									? ((EntityLivingBase) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_190916_E() - 1);
							((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
						{
							BlockPos _bp = new BlockPos(x, y - 1, z);
							IBlockState _bs = BlockVineyardPlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else {
					// NORTH places the plant at z - 1 and checks the base one lower, at (x, y - 1,
					// z - 1); on every side face the base is the block directly under the target
					// cell.
					if (direction == EnumFacing.NORTH && world
							.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c() == Blocks.field_150458_ak
									.func_176223_P().func_177230_c()) {
						if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151579_a
								|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151581_o
								|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151582_l
								|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151578_c
								|| world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == Material.field_151596_z) {
							if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
									&& entity instanceof EntityLivingBase) {
								ItemStack _setstack = itemstack;
								_setstack.func_190920_e((entity instanceof EntityLivingBase
										? ((EntityLivingBase) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_190916_E() - 1);
								((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
								if (entity instanceof EntityPlayerMP)
									((EntityPlayerMP) entity).field_71071_by.func_70296_d();
							}
							{
								BlockPos _bp = new BlockPos(x, y, z - 1);
								IBlockState _bs = BlockVineyardPlantStage0.block.func_176223_P();
								world.func_180501_a(_bp, _bs, 3);
							}
						}
					} else {
						// EAST shifts by x + 1. Example: a click on the east face of (10, 64, 5)
						// sets the plant at (11, 64, 5), provided (11, 63, 5) is
						// Blocks.field_150458_ak and (11, 64, 5) has a listed material.
						if (direction == EnumFacing.EAST
								&& world
										.func_180495_p(
												new BlockPos(x + 1, y - 1, z))
										.func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
							if (world.func_180495_p(
									new BlockPos(
											x + 1, y,
											z))
									.func_185904_a() == Material.field_151579_a
									|| world.func_180495_p(
											new BlockPos(
													x + 1, y,
													z))
											.func_185904_a() == Material.field_151581_o
									|| world.func_180495_p(
											new BlockPos(
													x + 1, y,
													z))
											.func_185904_a() == Material.field_151582_l
									|| world.func_180495_p(
											new BlockPos(
													x + 1, y,
													z))
											.func_185904_a() == Material.field_151578_c
									|| world.func_180495_p(
											new BlockPos(
													x + 1, y,
													z))
											.func_185904_a() == Material.field_151596_z) {
								if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
										&& entity instanceof EntityLivingBase) {
									ItemStack _setstack = itemstack;
									_setstack.func_190920_e((entity instanceof EntityLivingBase
											? ((EntityLivingBase) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_190916_E()
											- 1);
									((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND,
											_setstack);
									if (entity instanceof EntityPlayerMP)
										((EntityPlayerMP) entity).field_71071_by.func_70296_d();
								}
								{
									BlockPos _bp = new BlockPos(x + 1, y, z);
									IBlockState _bs = BlockVineyardPlantStage0.block.func_176223_P();
									world.func_180501_a(_bp, _bs, 3);
								}
							}
						} else {
							// SOUTH shifts by z + 1, with its base at (x, y - 1, z + 1) under the
							// target.
							if (direction == EnumFacing.SOUTH
									&& world
											.func_180495_p(
													new BlockPos(x, y - 1, z + 1))
											.func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
								if (world.func_180495_p(
										new BlockPos(x, y,
												z + 1))
										.func_185904_a() == Material.field_151579_a
										|| world.func_180495_p(
												new BlockPos(
														x,
														y, z + 1))
												.func_185904_a() == Material.field_151581_o
										|| world.func_180495_p(
												new BlockPos(
														x,
														y, z + 1))
												.func_185904_a() == Material.field_151582_l
										|| world.func_180495_p(
												new BlockPos(
														x,
														y, z + 1))
												.func_185904_a() == Material.field_151578_c
										|| world.func_180495_p(
												new BlockPos(
														x,
														y, z + 1))
												.func_185904_a() == Material.field_151596_z) {
									if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
											&& entity instanceof EntityLivingBase) {
										ItemStack _setstack = itemstack;
										_setstack.func_190920_e((entity instanceof EntityLivingBase
												? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E()
												- 1);
										((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND,
												_setstack);
										if (entity instanceof EntityPlayerMP)
											((EntityPlayerMP) entity).field_71071_by.func_70296_d();
									}
									{
										BlockPos _bp = new BlockPos(x, y, z + 1);
										IBlockState _bs = BlockVineyardPlantStage0.block.func_176223_P();
										world.func_180501_a(_bp, _bs, 3);
									}
								}
							} else {
								// WEST shifts by x - 1 and folds the material test into the same
								// condition, which behaves like the nested form used for the other
								// faces. If this fails too, the call ends with only the
								// func_184609_a step done.
								if (direction == EnumFacing.WEST
										&& world.func_180495_p(new BlockPos(x - 1, y - 1, z))
												.func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
										&& (world.func_180495_p(
												new BlockPos(
														x - 1,
														y, z))
												.func_185904_a() == Material.field_151579_a
												|| world.func_180495_p(
														new BlockPos(
																x - 1,
																y, z))
														.func_185904_a() == Material.field_151581_o
												|| world.func_180495_p(
														new BlockPos(
																x - 1,
																y, z))
														.func_185904_a() == Material.field_151582_l
												|| world.func_180495_p(
														new BlockPos(
																x - 1,
																y, z))
														.func_185904_a() == Material.field_151578_c
												|| world.func_180495_p(
														new BlockPos(
																x - 1,
																y, z))
														.func_185904_a() == Material.field_151596_z)) {
									// Same stack reduction as the other faces, and the held count
									// again decides the new size.
									if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
											&& entity instanceof EntityLivingBase) {
										ItemStack _setstack = itemstack;
										_setstack.func_190920_e((entity instanceof EntityLivingBase
												? ((EntityLivingBase) entity).func_184614_ca()
												: ItemStack.field_190927_a).func_190916_E()
												- 1);
										((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND,
												_setstack);
										if (entity instanceof EntityPlayerMP)
											((EntityPlayerMP) entity).field_71071_by.func_70296_d();
									}
									{
										// The target here is (x - 1, y, z), the cell whose base
										// was checked at y - 1 in the condition above.
										BlockPos _bp = new BlockPos(x - 1, y, z);
										IBlockState _bs = BlockVineyardPlantStage0.block.func_176223_P();
										world.func_180501_a(_bp, _bs, 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}

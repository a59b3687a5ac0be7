/*
 * Plants a lettuce crop when seeds are used on a block face, but only when world.field_72995_K is
 * false. executeProcedure pulls the face, entity, held stack, clicked coordinates and world out of
 * a string-keyed map. It checks that the entity's main-hand item matches the given stack, then
 * picks the cell one step out from the clicked block along that face. Planting needs the block
 * under that cell to be Blocks.field_150458_ak and the cell itself to have one of five listed
 * materials. The stack then drops by one unless the entity is exempt, and
 * BlockLettucePlantStage0's default state is placed there.
 */
package ralnolix.procedure;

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
import ralnolix.block.BlockLettucePlantStage0;

/**
 * Carries the ElementsRalnolixMod.ModElement.Tag annotation and keeps no fields, so each call
 * works only on the map passed in.
 */
@ElementsRalnolixMod.ModElement.Tag
public class ProcedureLettuceSeedsRightClickedOnBlock extends ElementsRalnolixMod.ModElement {
	public ProcedureLettuceSeedsRightClickedOnBlock(ElementsRalnolixMod instance) {
		super(instance, 403);
	}

	/**
	 * Reads seven keys: direction, entity, itemstack, x, y, z and world. It returns with no effect
	 * when a key is missing, when world.field_72995_K is true, when the main-hand item differs, or
	 * when either placement test fails; all six EnumFacing values have a branch.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// Each key is checked before any cast, so the casts below never see null; checking stops
		// at the first missing key, so only that one is reported on standard error.
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LettuceSeedsRightClickedOnBlock!");
			return;
		}
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The (int) casts unbox an Integer; a coordinate stored as another boxed type such as Long
		// throws ClassCastException here rather than being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The main-hand stack of a living entity, or ItemStack.field_190927_a for any other
		// entity, is compared by item with the passed stack; a different item ends the call before
		// anything changes.
		if (!world.field_72995_K && (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == itemstack.func_77973_b()) {
			// EnumHand.MAIN_HAND is passed to func_184609_a before the ground and space checks, so
			// this call happens even when no crop ends up planted.
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
			// Every face branch follows one pattern: the target is the clicked block moved one
			// step along the face, and the ground is the block directly under the target. Example:
			// a click on (10, 64, 10) with face UP gives target (10, 65, 10) and ground (10, 64,
			// 10), the clicked block itself.
			if (direction == EnumFacing.UP) {
				if (world.func_180495_p(new BlockPos(x, (y), z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
					// The target cell must have one of five Material values; the state is read
					// again for each comparison, and the first match stops the chain.
					if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151579_a
							|| world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151581_o
							|| world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151582_l
							|| world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151578_c
							|| world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151596_z) {
						// Stack consumption is skipped for an EntityPlayer whose
						// field_71075_bZ.field_75098_d is set, and for any entity that is not
						// EntityLivingBase, which also keeps the cast two lines down from failing.
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								&& entity instanceof EntityLivingBase) {
							// _setstack is the same object as itemstack, not a copy, so the
							// caller's stack changes too. Its count becomes the main-hand count
							// minus one: a held stack of 12 becomes 11, and a stack of 1 becomes
							// 0.
							ItemStack _setstack = (itemstack);
							_setstack.func_190920_e(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E()
									- 1));
							((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							// Only an EntityPlayerMP gets func_70296_d called on its
							// field_71071_by, after the main hand has been set.
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
						{
							// Placement runs after the stack change and does not depend on the
							// exemption test, so an exempt player plants without losing seeds.
							BlockPos _bp = new BlockPos(x, (y + 1), z);
							IBlockState _bs = BlockLettucePlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				}
			} else if (direction == EnumFacing.DOWN) {
				if (world.func_180495_p(new BlockPos(x, (y - 2), z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
					if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151579_a
							|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151581_o
							|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151582_l
							|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151578_c
							|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151596_z) {
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								&& entity instanceof EntityLivingBase) {
							ItemStack _setstack = (itemstack);
							_setstack.func_190920_e(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E()
									- 1));
							((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
						{
							BlockPos _bp = new BlockPos(x, (y - 1), z);
							IBlockState _bs = BlockLettucePlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				}
			} else if (direction == EnumFacing.NORTH) {
				// NORTH moves toward negative z: a click on (10, 64, 10) gives target (10, 64, 9)
				// and ground (10, 63, 9).
				if (world.func_180495_p(new BlockPos(x, (y - 1), (z - 1))).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
					if (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151579_a
							|| world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151581_o
							|| world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151582_l
							|| world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151578_c
							|| world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151596_z) {
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								&& entity instanceof EntityLivingBase) {
							ItemStack _setstack = (itemstack);
							_setstack.func_190920_e(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E()
									- 1));
							((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
						{
							BlockPos _bp = new BlockPos(x, y, (z - 1));
							IBlockState _bs = BlockLettucePlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				}
			} else if (direction == EnumFacing.EAST) {
				// EAST moves toward positive x: target (x + 1, y, z), ground (x + 1, y - 1, z).
				if (world.func_180495_p(new BlockPos((x + 1), (y - 1), z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
					if (world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151579_a
							|| world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151581_o
							|| world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151582_l
							|| world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151578_c
							|| world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151596_z) {
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								&& entity instanceof EntityLivingBase) {
							ItemStack _setstack = (itemstack);
							_setstack.func_190920_e(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E()
									- 1));
							((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
						{
							BlockPos _bp = new BlockPos((x + 1), y, z);
							IBlockState _bs = BlockLettucePlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				}
			} else if (direction == EnumFacing.SOUTH) {
				// SOUTH moves toward positive z: target (x, y, z + 1), ground (x, y - 1, z + 1).
				if (world.func_180495_p(new BlockPos(x, (y - 1), (z + 1))).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()) {
					if (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151579_a
							|| world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151581_o
							|| world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151582_l
							|| world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151578_c
							|| world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151596_z) {
						if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
								&& entity instanceof EntityLivingBase) {
							ItemStack _setstack = (itemstack);
							_setstack.func_190920_e(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E()
									- 1));
							((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
							if (entity instanceof EntityPlayerMP)
								((EntityPlayerMP) entity).field_71071_by.func_70296_d();
						}
						{
							BlockPos _bp = new BlockPos(x, y, (z + 1));
							IBlockState _bs = BlockLettucePlantStage0.block.func_176223_P();
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				}
			} else if (direction == EnumFacing.WEST) {
				// WEST joins the ground test and the five-material test in one condition with &&,
				// which gives the same result as the nested ifs of the other faces; target (x - 1,
				// y, z), ground (x - 1, y - 1, z).
				if (world.func_180495_p(new BlockPos((x - 1), (y - 1), z)).func_177230_c() == Blocks.field_150458_ak.func_176223_P().func_177230_c()
						&& (world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151579_a
								|| world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151581_o
								|| world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151582_l
								|| world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151578_c
								|| world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151596_z)) {
					if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) && entity instanceof EntityLivingBase) {
						ItemStack _setstack = (itemstack);
						_setstack.func_190920_e(((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E()
								- 1));
						((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, _setstack);
						if (entity instanceof EntityPlayerMP)
							((EntityPlayerMP) entity).field_71071_by.func_70296_d();
					}
					{
						BlockPos _bp = new BlockPos((x - 1), y, z);
						IBlockState _bs = BlockLettucePlantStage0.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		}
	}
}

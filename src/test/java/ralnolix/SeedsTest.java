/*
 * Checks that right-clicking a block with each of five seed items plants that seed's stage-0 crop
 * in the cell beside the clicked face. Every test builds a fresh World and a player holding five
 * seeds in slot 0. click sets the ground under the target cell to the given block and calls the
 * held item's func_180614_a on AT, and seeds reads the stack back, so 4 means one seed was used.
 * The last test calls the cotton procedure directly with a dependency map that lacks world.
 */
package ralnolix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

import ralnolix.block.BlockCottonPlantStage0;
import ralnolix.block.BlockGoldenCottonPlantStage0;
import ralnolix.block.BlockLettucePlantStage0;
import ralnolix.block.BlockTomatoPlantStage0;
import ralnolix.block.BlockVineyardPlantStage0;
import ralnolix.item.ItemCottonSeeds;
import ralnolix.item.ItemGoldenCottonSeeds;
import ralnolix.item.ItemGrapesSeeds;
import ralnolix.item.ItemLettuceSeeds;
import ralnolix.item.ItemTomatoSeeds;
import ralnolix.procedure.ProcedureCottonSeedsRightClickedOnBlock;

/** Issue 4: the five seeds plant their stage-0 crop next to the clicked face over farmland. */
public class SeedsTest {
	/**
	 * The clicked block itself is only set in the last test, so targets are its neighbours; e.g.
	 * face DOWN targets (10, 63, 5), with the ground placed at (10, 62, 5).
	 */
	private static final BlockPos AT = new BlockPos(10, 64, 5);

	@BeforeClass
	public static void load() {
		Loader.load(Side.CLIENT);
	}

	/**
	 * Slot 0 is the stack the tests read back through func_184614_ca as the held item.
	 */
	private static EntityPlayerMP player(World world, Item seed) {
		EntityPlayerMP player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(seed, 5));
		return player;
	}

	private static BlockPos below(BlockPos pos) {
		return pos.func_177972_a(EnumFacing.DOWN);
	}

	/** Puts the ground under the face's target cell, clicks the face and returns the target. */
	private static BlockPos click(World world, EntityPlayerMP player, EnumFacing face, Block ground) {
		BlockPos target = AT.func_177972_a(face);
		// The ground goes under the target, not under AT, because the crop's cell is what must
		// stand over farmland.
		world.func_180501_a(below(target), ground.func_176223_P(), 3);
		// The same hit point (0.5, 1, 0.5) is passed for every face.
		player.func_184614_ca().func_77973_b().func_180614_a(player, world, AT, EnumHand.MAIN_HAND, face, 0.5F, 1F, 0.5F);
		return target;
	}

	private static int seeds(EntityPlayerMP player) {
		return player.field_71071_by.field_70462_a.get(0).func_190916_E();
	}

	@Test
	public void eachSeedPlantsItsCropOnFarmlandAndUsesOneSeed() {
		// Items and crops are paired by index; the grapes seeds plant the vineyard crop.
		Item[] items = {ItemCottonSeeds.block, ItemGoldenCottonSeeds.block, ItemGrapesSeeds.block, ItemLettuceSeeds.block, ItemTomatoSeeds.block};
		Block[] crops = {BlockCottonPlantStage0.block, BlockGoldenCottonPlantStage0.block, BlockVineyardPlantStage0.block,
				BlockLettucePlantStage0.block, BlockTomatoPlantStage0.block};
		for (int i = 0; i < items.length; i++) {
			World world = new World(false);
			EntityPlayerMP player = player(world, items[i]);
			click(world, player, EnumFacing.UP, Blocks.field_150458_ak);
			assertSame(items[i].getRegistryName().toString(), crops[i].func_176223_P(), world.func_180495_p(AT.func_177972_a(EnumFacing.UP)));
			assertEquals(4, seeds(player));
		}
	}

	@Test
	public void everyFacePlantsInTheCellNextToIt() {
		// UP is left out here because the first test covers it.
		for (EnumFacing face : new EnumFacing[] {EnumFacing.DOWN, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
			World world = new World(false);
			EntityPlayerMP player = player(world, ItemCottonSeeds.block);
			BlockPos target = click(world, player, face, Blocks.field_150458_ak);
			assertSame(face.name(), BlockCottonPlantStage0.block.func_176223_P(), world.func_180495_p(target));
			assertEquals(face.name(), 4, seeds(player));
		}
	}

	@Test
	public void creativeKeepsTheSeedAndOnlyFreeCellsOverFarmlandOnTheServerArePlanted() {
		World world = new World(false);
		EntityPlayerMP player = player(world, ItemTomatoSeeds.block);
		player.field_71075_bZ.field_75098_d = true;
		// In creative the crop is placed but the count stays at 5.
		BlockPos target = click(world, player, EnumFacing.UP, Blocks.field_150458_ak);
		assertSame(BlockTomatoPlantStage0.block.func_176223_P(), world.func_180495_p(target));
		assertEquals(5, seeds(player));

		world = new World(false);
		player = player(world, ItemTomatoSeeds.block);
		// With dirt (field_150346_d) under the target instead of farmland, the target stays air
		// and no seed is used.
		target = click(world, player, EnumFacing.NORTH, Blocks.field_150346_d);
		assertSame(Blocks.field_150350_a, world.func_180495_p(target).func_177230_c());
		assertEquals(5, seeds(player));

		world = new World(false);
		player = player(world, ItemTomatoSeeds.block);
		// When the target already holds stone, it must stay stone.
		world.func_180501_a(AT.func_177972_a(EnumFacing.UP), Blocks.field_150348_b.func_176223_P(), 3);
		target = click(world, player, EnumFacing.UP, Blocks.field_150458_ak);
		assertSame(Blocks.field_150348_b, world.func_180495_p(target).func_177230_c());
		assertEquals(5, seeds(player));

		// In a World built with true, nothing is planted and the seed is kept.
		world = new World(true);
		player = player(world, ItemTomatoSeeds.block);
		target = click(world, player, EnumFacing.UP, Blocks.field_150458_ak);
		assertSame(Blocks.field_150350_a, world.func_180495_p(target).func_177230_c());
		assertEquals(5, seeds(player));
	}

	@Test
	public void aMissingDependencyIsLoggedAndChangesNothing() {
		World world = new World(false);
		EntityPlayerMP player = player(world, ItemCottonSeeds.block);
		world.func_180501_a(AT, Blocks.field_150458_ak.func_176223_P(), 3);
		// Every key except world is given; x, y and z match AT.
		Map<String, Object> deps = new HashMap<>();
		deps.put("direction", EnumFacing.UP);
		deps.put("entity", player);
		deps.put("itemstack", player.func_184614_ca());
		deps.put("x", 10);
		deps.put("y", 64);
		deps.put("z", 5);
		// stderr is captured to read the log and restored in finally, so a throwing procedure
		// still leaves System.err as it was.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			ProcedureCottonSeedsRightClickedOnBlock.executeProcedure(deps);
		} finally {
			System.setErr(err);
		}
		// The procedure must log the missing world and must neither plant nor take a seed.
		assertTrue(log.toString(), log.toString().contains("Failed to load dependency world"));
		assertSame(Blocks.field_150350_a, world.func_180495_p(AT.func_177972_a(EnumFacing.UP)).func_177230_c());
		assertEquals(5, seeds(player));
	}
}

package ralnolix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

import ralnolix.item.ItemAlcoholBottle;
import ralnolix.item.ItemBomb;
import ralnolix.item.ItemFermentedWortBottle;
import ralnolix.item.ItemGrapesJuiceBottle;
import ralnolix.item.ItemHamburger;
import ralnolix.item.ItemHoneyBottle;
import ralnolix.item.ItemLettuceLeaf;
import ralnolix.item.ItemMedkit;
import ralnolix.item.ItemMiniHammer;
import ralnolix.item.ItemOlives;
import ralnolix.item.ItemPotatoGrenade;
import ralnolix.item.ItemRawChickenSlice;
import ralnolix.item.ItemRawHamburger;
import ralnolix.item.ItemThrowableRock;
import ralnolix.procedure.ProcedureMedkitRightClickedInAir;

/** Issue 3 and jobs 2, 3, 5, 6 and 7: eating, the mini hammer, smelting, throwing and the medkit. */
public class ItemsTest {
	@BeforeClass
	public static void load() {
		Loader.load(Side.CLIENT);
	}

	private static EntityPlayerMP player(World world, Item item, int count) {
		EntityPlayerMP player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item, count));
		return player;
	}

	/** From food level 10, each food feeds its amount (up to 20) and amount × modifier × 2 saturation (capped at the food level) and is used up; olives take 16 ticks. */
	@Test
	public void eat() {
		Object[][] foods = {{ItemOlives.block, 11, 0.6F, 16}, {ItemHamburger.block, 20, 20F, 32}, {ItemRawHamburger.block, 13, 3.6F, 32},
				{ItemRawChickenSlice.block, 13, 3.6F, 32}, {ItemLettuceLeaf.block, 12, 1.2F, 32}, {ItemHoneyBottle.block, 14, 2.4F, 32},
				{ItemGrapesJuiceBottle.block, 14, 2.4F, 32}};
		World world = new World(false);
		for (Object[] food : foods) {
			Item item = (Item) food[0];
			EntityPlayerMP player = player(world, item, 2);
			player.func_71024_bL().func_75114_a(10);
			player.func_71024_bL().func_75119_b(0);
			ItemStack stack = player.func_184614_ca();
			assertEquals(item.getRegistryName().toString(), (int) food[3], item.func_77626_a(stack));
			item.func_77654_b(stack, world, player);
			assertEquals(item.getRegistryName().toString(), (int) food[1], player.func_71024_bL().func_75116_a());
			assertEquals(item.getRegistryName().toString(), (float) food[2], player.func_71024_bL().func_75115_e(), 1e-4F);
			assertEquals(1, stack.func_190916_E());
		}
	}

	/** The mini hammer is its own container item, so it stays in the crafting grid, and stacks to one. */
	@Test
	public void miniHammer() {
		assertSame(ItemMiniHammer.block, ItemMiniHammer.block.func_77668_q());
		assertEquals(1, new ItemStack(ItemMiniHammer.block, 1).func_77976_d());
	}

	/** A fermented wort bottle smelts into an alcohol bottle. */
	@Test
	public void smelt() {
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(ItemFermentedWortBottle.block, 1));
		assertSame(ItemAlcoholBottle.block, result.func_77973_b());
		assertEquals(1, result.func_190916_E());
	}

	/** The medkit sets health to 10 and is used up; above 10 it neither lowers health nor is used; without an entity it logs and does nothing. */
	@Test
	public void medkit() {
		World world = new World(false);
		EntityPlayerMP player = player(world, ItemMedkit.block, 2);
		player.func_70606_j(3);
		ItemMedkit.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(10F, player.func_110143_aJ(), 0F);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		player.func_70606_j(15);
		ItemMedkit.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(15F, player.func_110143_aJ(), 0F);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			ProcedureMedkitRightClickedInAir.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString(), log.toString().contains("dependency entity"));
		assertEquals(15F, player.func_110143_aJ(), 0F);
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	/** Bomb, potato grenade and rock fly off as their own projectile and are used up; creative keeps them; a client spawns nothing. */
	@Test
	public void throwables() {
		Object[][] throwables = {{ItemBomb.block, ItemBomb.EntityArrowCustom.class},
				{ItemPotatoGrenade.block, ItemPotatoGrenade.EntityArrowCustom.class},
				{ItemThrowableRock.block, ItemThrowableRock.EntityArrowCustom.class}};
		for (Object[] throwable : throwables) {
			Item item = (Item) throwable[0];
			for (int mode = 0; mode < 3; mode++) {
				World world = new World(mode == 2);
				EntityPlayerMP player = player(world, item, 2);
				player.field_71075_bZ.field_75098_d = mode == 1;
				ItemStack stack = player.func_184614_ca();
				assertEquals(EnumActionResult.SUCCESS, item.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
				item.func_77615_a(stack, world, player, 71990);
				List<Entity> thrown = new ArrayList<>(world.field_72996_f);
				thrown.remove(player);
				String what = item.getRegistryName() + " mode " + mode;
				assertEquals(what, mode == 2 ? 0 : 1, thrown.size());
				assertEquals(what, mode == 0 ? 1 : 2, stack.func_190916_E());
				if (mode < 2) {
					assertSame(what, throwable[1], thrown.get(0).getClass());
					assertSame(player, ((EntityArrow) thrown.get(0)).field_70250_c);
					assertEquals(1.5, thrown.get(0).field_70179_y, 1e-6);
				}
			}
		}
	}
}

package ralnolix;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

import ralnolix.entity.EntityMagmaTurtle;
import ralnolix.item.ItemLeadBullet;
import ralnolix.item.ItemMusket;

/** Issue 3, job 4: the musket fires lead bullets, and the bullet's own rules. */
public class MusketTest {
	@BeforeClass
	public static void load() {
		Loader.load(Side.CLIENT);
	}

	/** A player facing +z at the origin with a musket in hand and the bullets in slot 5. */
	private static EntityPlayerMP shooter(World world, int bullets) {
		EntityPlayerMP player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(ItemMusket.block, 1));
		if (bullets > 0)
			player.field_71071_by.field_70462_a.set(5, new ItemStack(ItemLeadBullet.block, bullets));
		return player;
	}

	/** Draws and releases the musket; returns the bullets in the world. */
	private static List<ItemMusket.EntityArrowCustom> fire(World world, EntityPlayerMP player) {
		ItemMusket.block.func_77659_a(world, player, EnumHand.MAIN_HAND);
		ItemMusket.block.func_77615_a(player.func_184614_ca(), world, player, 71980);
		List<ItemMusket.EntityArrowCustom> bullets = new ArrayList<>();
		for (Entity entity : world.field_72996_f)
			if (entity instanceof ItemMusket.EntityArrowCustom)
				bullets.add((ItemMusket.EntityArrowCustom) entity);
		return bullets;
	}

	/** A release fires one bullet, uses one lead bullet and one point of durability, and plays the blaze shot. */
	@Test
	public void fires() {
		World world = new World(false);
		EntityPlayerMP player = shooter(world, 3);
		List<ItemMusket.EntityArrowCustom> shot = fire(world, player);
		assertEquals(1, shot.size());
		assertSame(player, shot.get(0).field_70250_c);
		assertEquals(2, player.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertEquals(1, world.playedSounds.size());
		assertEquals("minecraft:entity.blaze.shoot", ((SoundEvent) world.playedSounds.get(0)[0]).func_187503_a().toString());
	}

	/** Creative fires, keeps its bullets and marks the shot creative-only; Infinity fires without bullets; else no bullet, no shot. */
	@Test
	public void ammunition() {
		World world = new World(false);
		EntityPlayerMP creative = shooter(world, 3);
		creative.field_71075_bZ.field_75098_d = true;
		List<ItemMusket.EntityArrowCustom> shot = fire(world, creative);
		assertEquals(1, shot.size());
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, shot.get(0).field_70251_a);
		assertEquals(3, creative.field_71071_by.field_70462_a.get(5).func_190916_E());

		world = new World(false);
		EntityPlayerMP infinity = shooter(world, 0);
		infinity.func_184614_ca().func_77966_a(Enchantments.field_185312_x, 1);
		assertEquals(1, fire(world, infinity).size());

		world = new World(false);
		EntityPlayerMP empty = shooter(world, 0);
		assertTrue(fire(world, empty).isEmpty());
		assertEquals(0, empty.func_184614_ca().func_77952_i());
		assertTrue(world.playedSounds.isEmpty());
	}

	/** A bullet stuck in the ground removes itself; one that hits a mob hurts it and does not stay stuck in it. */
	@Test
	public void bulletLandsAndHits() {
		World world = new World(false);
		world.func_180501_a(new BlockPos(0, 0, 0), Blocks.field_150348_b.func_176223_P(), 3);
		ItemMusket.EntityArrowCustom bullet = new ItemMusket.EntityArrowCustom(world, 0.5, 3, 0.5);
		bullet.field_70181_x = -1;
		world.func_72838_d(bullet);
		for (int tick = 0; tick < 20 && world.field_72996_f.contains(bullet); tick++)
			bullet.func_70071_h_();
		assertFalse(world.field_72996_f.contains(bullet));
		assertTrue(bullet.field_70128_L);

		world = new World(false);
		EntityPlayerMP player = shooter(world, 1);
		EntityMagmaTurtle.EntityCustom turtle = new EntityMagmaTurtle.EntityCustom(world);
		world.func_72838_d(turtle);
		turtle.func_70012_b(0, 1, 3, 0, 0);
		float health = turtle.func_110143_aJ();
		fire(world, player).get(0).func_70071_h_();
		assertTrue(turtle.func_110143_aJ() < health);
		assertEquals(0, turtle.func_85035_bI());
	}
}

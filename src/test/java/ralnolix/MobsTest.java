/*
 * Drives the mod's five rideable or tameable mobs, with a fresh World per test. spawn adds a mob
 * and puts it at (3.7, 70.2, 5.9) with yaw and pitch 0, player adds a rider, and right-click
 * interaction (func_184645_a) is expected to mount it. drive sets the rider's yaw and
 * forward/strafe input, runs one tick and returns the displacement, so steering is judged by the
 * sign and size of a single tick's movement. refuses and dropsMagmaQuartz check damage rules and
 * death drops against health and the world's entity list, the only state the helpers share with a
 * test.
 */
package ralnolix;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

import ralnolix.entity.EntityFormulaCar;
import ralnolix.entity.EntityGoldenAirBallon;
import ralnolix.entity.EntityMagmaTurtle;
import ralnolix.entity.EntityTamedSnail;
import ralnolix.entity.EntityTamedTurtle;
import ralnolix.item.ItemMagmaQuartz;
import ralnolix.item.ItemMusket;

/** Issue 5: the five mobs' jobs (riding, steering, taming, drops) and their damage rules. */
public class MobsTest {
	/**
	 * JUnit runs this once, before the first test of the class, so every test builds its entities
	 * after the client-side load.
	 */
	@BeforeClass
	public static void load() {
		Loader.load(Side.CLIENT);
	}

	/**
	 * The mob is added before it is placed; later checks compare against these exact coordinates,
	 * e.g. the lone balloon's y of 70.2 and the tamed turtle's (3.7, 70.2, 5.9).
	 */
	private static <T extends Entity> T spawn(World world, T mob) {
		world.func_72838_d(mob);
		mob.func_70012_b(3.7, 70.2, 5.9, 0, 0);
		return mob;
	}

	/**
	 * Added to the same world, so it appears in world.field_72996_f beside the mob; it is never
	 * given a position of its own.
	 */
	private static EntityPlayerMP player(World world) {
		EntityPlayerMP player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		return player;
	}

	/** Sets the rider's input, runs one tick and returns the mob's {dx, dy, dz}. */
	private static double[] drive(EntityLivingBase mob, EntityPlayerMP rider, float yaw, float forward, float strafe) {
		rider.field_70177_z = yaw;
		rider.field_191988_bg = forward;
		rider.field_70702_br = strafe;
		// Position is read before the tick, so the result is one tick's movement only; e.g. z
		// going from 5.9 to 6.1 gives dz 0.2.
		double x = mob.field_70165_t, y = mob.field_70163_u, z = mob.field_70161_v;
		mob.func_70071_h_();
		return new double[] {mob.field_70165_t - x, mob.field_70163_u - y, mob.field_70161_v - z};
	}

	/** Asserts each source is refused and leaves health as it was. */
	private static void refuses(EntityLivingBase mob, DamageSource... sources) {
		// Health is read once, so each source is compared against the starting value; the first
		// source that is accepted or that changes health fails the test, named by its damage type
		// string field_76373_n.
		float health = mob.func_110143_aJ();
		for (DamageSource source : sources) {
			assertFalse(source.field_76373_n, mob.func_70097_a(source, 5));
			assertEquals(source.field_76373_n, health, mob.func_110143_aJ(), 0);
		}
	}

	private static void dropsMagmaQuartz(World world, EntityLivingBase mob) {
		// A hit of 1000 is expected to kill outright, after which the mob must be gone from the
		// world's entity list.
		mob.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(world.field_72996_f.contains(mob));
		List<Object> drops = new ArrayList<>();
		// Every entity in the world is scanned, so exactly one EntityItem, holding the magma
		// quartz item, may exist after the death; any second drop fails.
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem)
				drops.add(((EntityItem) e).func_92059_d().func_77973_b());
		assertEquals(1, drops.size());
		assertSame(ItemMagmaQuartz.block, drops.get(0));
	}

	private static void mountsAndOpensTheEnderChest(EntityLivingBase mob, EntityPlayerMP player, boolean interacted) {
		// interacted is the caller's result from func_184645_a; afterwards the player must ride
		// mob, func_184207_aI must hold, and the player's open chest must be the one func_71005_bN
		// returns.
		assertTrue(interacted);
		assertSame(mob, player.func_184187_bx());
		assertTrue(mob.func_184207_aI());
		assertSame(player.func_71005_bN(), player.openChest);
	}

	@Test
	public void formulaCarDrivesAlongItsRidersFacing() {
		World world = new World(false);
		EntityFormulaCar.EntityCustom car = spawn(world, new EntityFormulaCar.EntityCustom(world));
		EntityPlayerMP player = player(world);
		assertTrue(car.func_184645_a(player, EnumHand.MAIN_HAND));
		assertSame(car, player.func_184187_bx());
		assertTrue(car.func_184207_aI());
		// Yaw 0 with forward 1 gives no sideways drift (dx within 1e-6) and more than 0.1 along
		// +z; yaw 90 must turn this into more than 0.1 along -x, with dz near 0.
		double[] move = drive(car, player, 0, 1, 0);
		assertEquals(0, move[0], 1e-6);
		assertTrue(move[2] > 0.1);
		move = drive(car, player, 90, 1, 0);
		assertTrue(move[0] < -0.1);
		assertEquals(0, move[2], 1e-6);

		// Three sources are refused, but 5 of field_76377_j is taken and leaves 35, so the car
		// starts at 40 health.
		refuses(car, DamageSource.func_76354_b(new EntityPotion(world), null), DamageSource.field_76367_g, DamageSource.field_76369_e);
		assertTrue(car.func_70097_a(DamageSource.field_76377_j, 5));
		assertEquals(35, car.func_110143_aJ(), 0);
	}

	@Test
	public void goldenAirBalloonIsSteeredClimbsWithTheRidersLookAndHoversAlone() {
		World world = new World(false);
		EntityGoldenAirBallon.EntityCustom balloon = spawn(world, new EntityGoldenAirBallon.EntityCustom(world));
		EntityPlayerMP player = player(world);
		assertTrue(balloon.func_184645_a(player, EnumHand.MAIN_HAND));
		assertSame(balloon, player.func_184187_bx());
		assertTrue(drive(balloon, player, 0, 1, 0)[2] > 0.1);
		// Strafe input must move the balloon more than 0.1 along x; the sign is not checked.
		assertTrue(Math.abs(drive(balloon, player, 0, 0, 1)[0]) > 0.1);
		// With pitch -40 and no movement input, the balloon must rise more than 0.1 over two
		// ticks.
		player.field_70125_A = -40;
		double y = balloon.field_70163_u;
		drive(balloon, player, 0, 0, 0);
		drive(balloon, player, 0, 0, 0);
		assertTrue(balloon.field_70163_u > y + 0.1);

		// A second balloon with no rider must stay at exactly y 70.2 for five ticks, and its
		// func_189652_ae flag must stay true even after func_189654_d(false).
		EntityGoldenAirBallon.EntityCustom alone = spawn(world, new EntityGoldenAirBallon.EntityCustom(world));
		for (int i = 0; i < 5; i++)
			alone.func_70071_h_();
		assertEquals(70.2, alone.field_70163_u, 1e-9);
		assertTrue(alone.func_189652_ae());
		alone.func_189654_d(false);
		assertTrue(alone.func_189652_ae());
	}

	@Test
	public void goldenAirBalloonRefusesArrowsPotionsFallCactusDrowningAndLightning() {
		World world = new World(false);
		EntityGoldenAirBallon.EntityCustom balloon = spawn(world, new EntityGoldenAirBallon.EntityCustom(world));
		refuses(balloon, DamageSource.func_76353_a(new ItemMusket.EntityArrowCustom(world), null),
				DamageSource.func_76354_b(new EntityPotion(world), null), DamageSource.field_76379_h, DamageSource.field_76367_g,
				DamageSource.field_76369_e, DamageSource.field_180137_b);
		// func_180430_e(40, 1) must also leave health at 60.
		balloon.func_180430_e(40, 1);
		assertEquals(60, balloon.func_110143_aJ(), 0);
	}

	@Test
	public void magmaTurtleSpawnsInHellWandersAndBurns() {
		// Reads the CREATURE spawn list of the biome registered as hell; if the turtle were listed
		// twice, the last entry found would be the one checked.
		List<Biome.SpawnListEntry> hell = Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")).func_76747_a(EnumCreatureType.CREATURE);
		Biome.SpawnListEntry entry = null;
		for (Biome.SpawnListEntry e : hell)
			if (e.field_76300_b == EntityMagmaTurtle.EntityCustom.class)
				entry = e;
		assertNotNull(entry);
		assertEquals(2, entry.field_76292_a);
		assertEquals(1, entry.field_76301_c);
		assertEquals(2, entry.field_76299_d);
		for (Biome.SpawnListEntry e : Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")).func_76747_a(EnumCreatureType.CREATURE))
			assertNotSame(EntityMagmaTurtle.EntityCustom.class, e.field_76300_b);

		World world = new World(false);
		EntityMagmaTurtle.EntityCustom turtle = spawn(world, new EntityMagmaTurtle.EntityCustom(world));
		// Copied into a list so the tasks can be read by index: look-idle at priority 1 first,
		// then wander-avoiding-water at priority 2.
		List<EntityAITasks.EntityAITaskEntry> tasks = new ArrayList<>(turtle.field_70714_bg.field_75782_a);
		assertEquals(2, tasks.size());
		assertEquals(1, tasks.get(0).field_75731_b);
		assertTrue(tasks.get(0).field_75733_a instanceof EntityAILookIdle);
		assertEquals(2, tasks.get(1).field_75731_b);
		assertTrue(tasks.get(1).field_75733_a instanceof EntityAIWanderAvoidWater);

		// One tick must spawn exactly one flame at (3.5, 71.0, 5.5) for a turtle at (3.7, 70.2,
		// 5.9), which equals floor(x)+0.5, floor(y)+1, floor(z)+0.5.
		turtle.func_70071_h_();
		assertEquals(1, world.spawnedParticles.size());
		Object[] flame = world.spawnedParticles.get(0);
		assertSame(EnumParticleTypes.FLAME, flame[0]);
		assertEquals(3.5, (double) flame[1], 1e-9);
		assertEquals(71.0, (double) flame[2], 1e-9);
		assertEquals(5.5, (double) flame[3], 1e-9);

		refuses(turtle, DamageSource.field_76367_g);
		dropsMagmaQuartz(world, turtle);
	}

	@Test
	public void rightClickTamesTheMagmaTurtleInPlace() {
		World world = new World(false);
		EntityMagmaTurtle.EntityCustom turtle = spawn(world, new EntityMagmaTurtle.EntityCustom(world));
		EntityPlayerMP player = player(world);
		// Right-click must replace the wild turtle: no EntityMagmaTurtle stays in the world, and
		// exactly one tamed turtle sits at the spawn point.
		assertTrue(turtle.func_184645_a(player, EnumHand.MAIN_HAND));
		List<Entity> tamed = new ArrayList<>();
		for (Entity e : world.field_72996_f) {
			assertFalse(e instanceof EntityMagmaTurtle.EntityCustom);
			if (e instanceof EntityTamedTurtle.EntityCustom)
				tamed.add(e);
		}
		assertEquals(1, tamed.size());
		assertEquals(3.7, tamed.get(0).field_70165_t, 1e-9);
		assertEquals(70.2, tamed.get(0).field_70163_u, 1e-9);
		assertEquals(5.9, tamed.get(0).field_70161_v, 1e-9);
	}

	@Test
	public void tamedTurtleCarriesAChestIsSteeredAndDropsMagmaQuartz() {
		World world = new World(false);
		EntityTamedTurtle.EntityCustom turtle = spawn(world, new EntityTamedTurtle.EntityCustom(world));
		EntityPlayerMP player = player(world);
		mountsAndOpensTheEnderChest(turtle, player, turtle.func_184645_a(player, EnumHand.MAIN_HAND));
		// The thresholds here are 0.01, ten times lower than the car's and the balloon's 0.1.
		assertTrue(drive(turtle, player, 0, 1, 0)[2] > 0.01);
		assertTrue(Math.abs(drive(turtle, player, 0, 0, 1)[0]) > 0.01);
		dropsMagmaQuartz(world, turtle);
	}

	@Test
	public void tamedSnailCarriesAChestAndOnlyGoesForward() {
		World world = new World(false);
		EntityTamedSnail.EntityCustom snail = spawn(world, new EntityTamedSnail.EntityCustom(world));
		EntityPlayerMP player = player(world);
		mountsAndOpensTheEnderChest(snail, player, snail.func_184645_a(player, EnumHand.MAIN_HAND));
		assertTrue(drive(snail, player, 0, 1, 0)[2] > 0.01);
		// Strafe alone must not move the snail on x or z at all, within 1e-9.
		double[] move = drive(snail, player, 0, 0, 1);
		assertEquals(0, move[0], 1e-9);
		assertEquals(0, move[2], 1e-9);
		refuses(snail, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e);
	}
}

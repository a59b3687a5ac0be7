/*
 * Loads the mod once as a client, then checks the result against two fixed tables. The first test
 * walks the elements in load order, compares them to ELEMENTS and collects every @ObjectHolder
 * name. It then requires the item and block registries to hold exactly those names, the entity
 * registry exactly the ENTITIES classes with unique network ids, and exactly one smelting recipe
 * and one biome spawn. The second test builds each registered renderer and checks its model class
 * and texture, then checks that every item model and every block's blockstate file exists under
 * assets/ralnolix.
 */
package ralnolix;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;
import org.junit.BeforeClass;
import org.junit.Test;

import ralnolix.entity.EntityFormulaCar;
import ralnolix.entity.EntityGoldenAirBallon;
import ralnolix.entity.EntityMagmaTurtle;
import ralnolix.entity.EntityTamedSnail;
import ralnolix.entity.EntityTamedTurtle;
import ralnolix.item.ItemAlcoholBottle;
import ralnolix.item.ItemBomb;
import ralnolix.item.ItemFermentedWortBottle;
import ralnolix.item.ItemMusket;
import ralnolix.item.ItemPotatoGrenade;
import ralnolix.item.ItemThrowableRock;

/** Job 1 (issues 2 and 6): loaded as a client, every element is found, registered, drawn and modelled. */
public class LoadTest {
	/**
	 * Compared as a list, so a new element must go at the position its sort id gives it; names
	 * drop the "ralnolix." prefix.
	 */
	private static final String[] ELEMENTS = {"creativetab.TabRalnoLix", "item.ItemMiniHammer", "item.ItemMusket",
			"item.ItemGrapesJuiceBottle", "item.ItemOlives", "item.ItemRawHamburger", "item.ItemRawChickenSlice",
			"item.ItemHamburger", "item.ItemHoneyBottle", "item.crafting.RecipeAlcoholBottleR", "entity.EntityGoldenAirBallon",
			"entity.EntityTamedSnail", "entity.EntityFormulaCar", "entity.EntityMagmaTurtle", "entity.EntityTamedTurtle",
			"procedure.ProcedureMedkitRightClickedInAir", "procedure.ProcedureThrowableRockRangedItemUsed",
			"procedure.ProcedurePotatoGrenadeRangedItemUsed", "procedure.ProcedureBombRangedItemUsed",
			"procedure.ProcedureTomatoSeedsRightClickedOnBlock", "procedure.ProcedureLettuceSeedsRightClickedOnBlock",
			"item.ItemLettuceLeaf", "procedure.ProcedureCottonSeedsRightClickedOnBlock",
			"procedure.ProcedureGoldenCottonSeedsRightClickedOnBlock", "procedure.ProcedureGrapesSeedsRightClickedOnBlock",
			"item.ItemMagmaQuartz", "item.ItemLeadBullet", "item.ItemFermentedWortBottle", "item.ItemAlcoholBottle",
			"item.ItemMedkit", "item.ItemBomb", "item.ItemPotatoGrenade", "item.ItemThrowableRock", "item.ItemCottonSeeds",
			"item.ItemGoldenCottonSeeds", "item.ItemGrapesSeeds", "item.ItemLettuceSeeds", "item.ItemTomatoSeeds",
			"block.BlockCottonPlantStage0", "block.BlockGoldenCottonPlantStage0", "block.BlockLettucePlantStage0",
			"block.BlockTomatoPlantStage0", "block.BlockVineyardPlantStage0", "procedure.ProcedureAirBallonOnEntityTickUpdate",
			"procedure.ProcedureMagmaTurtleOnEntityTickUpdate", "procedure.ProcedureMagmaTurtleRightClickedOnEntity",
			"procedure.ProcedureSnailChestRightClickedOnEntity", "procedure.ProcedureTamedTurtleRightClickedOnEntity"};
	/**
	 * Each row is the entity class, the model class (or null for projectiles, which skips the
	 * model check) and a texture path under assets/ralnolix.
	 */
	private static final Object[][] ENTITIES = {
			{EntityFormulaCar.EntityCustom.class, EntityFormulaCar.Modelformula_cart.class, "textures/formula_car.png"},
			{EntityGoldenAirBallon.EntityCustom.class, EntityGoldenAirBallon.Modelballon_air.class, "textures/golden_air_ballon.png"},
			{EntityMagmaTurtle.EntityCustom.class, EntityMagmaTurtle.Modelturtle.class, "textures/turtle.png"},
			{EntityTamedSnail.EntityCustom.class, EntityTamedSnail.Modelsnail_chest.class, "textures/snail_chest.png"},
			{EntityTamedTurtle.EntityCustom.class, EntityTamedTurtle.Modeltamed_turtle.class, "textures/tamed_turtle.png"},
			{ItemMusket.EntityArrowCustom.class, null, "textures/items/lead_bullet.png"},
			{ItemBomb.EntityArrowCustom.class, null, "textures/items/bomb.png"},
			{ItemPotatoGrenade.EntityArrowCustom.class, null, "textures/items/potato_grenade.png"},
			{ItemThrowableRock.EntityArrowCustom.class, null, "textures/items/throwable_rock.png"}};

	@BeforeClass
	public static void load() {
		// Runs once for the class, and both tests read the registries and renderer tables this
		// load fills.
		Loader.load(Side.CLIENT);
	}

	private static boolean onClassPath(String path) {
		// "textures/items/bomb.png" is looked up as "assets/ralnolix/textures/items/bomb.png"; any
		// missing resource gives false.
		return LoadTest.class.getClassLoader().getResource("assets/ralnolix/" + path) != null;
	}

	/** Every tagged class is an element, in sort id order; what they queue is registered, held, smelted and spawned. */
	@Test
	public void elementsFoundAndRegistered() throws IllegalAccessException {
		List<String> found = new ArrayList<>();
		Set<String> held = new HashSet<>();
		// Starting at MIN_VALUE lets the first element pass with any id; the strict comparison
		// makes a duplicate id fail.
		int lastSortId = Integer.MIN_VALUE;
		for (ElementsRalnolixMod.ModElement element : RalnolixMod.instance.elements.getElements()) {
			// For example, "ralnolix.item.ItemMedkit" becomes "item.ItemMedkit", which is the form
			// ELEMENTS uses.
			found.add(element.getClass().getName().substring("ralnolix.".length()));
			assertTrue(element.getClass().getName(), element.sortid > lastSortId);
			lastSortId = element.sortid;
			// getFields returns only public fields, so a holder that is not public is never
			// collected and its name then fails the registry comparison.
			for (Field field : element.getClass().getFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder == null)
					continue;
				// The holders are static, so a null receiver is used; a null value means Forge
				// never injected the entry.
				IForgeRegistryEntry<?> entry = (IForgeRegistryEntry<?>) field.get(null);
				assertNotNull(holder.value(), entry);
				assertEquals(holder.value(), entry.getRegistryName().toString());
				held.add(holder.value());
			}
		}
		assertEquals(Arrays.asList(ELEMENTS), found);
		Set<String> registered = new HashSet<>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			registered.add(item.getRegistryName().toString());
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			registered.add(block.getRegistryName().toString());
		// Equality runs both ways: an item or block without a holder fails, and so does a holder
		// whose name was never registered.
		assertEquals(held, registered);
		Set<Class<?>> entityClasses = new HashSet<>();
		Set<Integer> ids = new HashSet<>();
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
			entityClasses.add(entry.getEntityClass());
			// Set.add returns false on a repeat, so two entries sharing an id such as 32 fail,
			// with the entry's name and id in the message.
			assertTrue(entry.getName() + " id " + entry.getNetworkId(), ids.add(entry.getNetworkId()));
		}
		Set<Class<?>> expected = new HashSet<>();
		for (Object[] entity : ENTITIES)
			expected.add((Class<?>) entity[0]);
		// Only membership is compared, so a class with no entry, or an entry whose class is not
		// listed, fails.
		assertEquals(expected, entityClasses);

		Map<ItemStack, ItemStack> smelting = FurnaceRecipes.func_77602_a().func_77599_b();
		// Exactly one furnace recipe may exist, the fermented wort bottle to alcohol bottle one
		// checked below.
		assertEquals(1, smelting.size());
		Map.Entry<ItemStack, ItemStack> recipe = smelting.entrySet().iterator().next();
		assertSame(ItemFermentedWortBottle.block, recipe.getKey().func_77973_b());
		assertSame(ItemAlcoholBottle.block, recipe.getValue().func_77973_b());
		// The count covers every biome and every creature type, so any spawn added anywhere makes
		// the total differ from 1.
		int spawns = 0;
		for (Biome biome : Biome.field_185377_q)
			for (EnumCreatureType type : EnumCreatureType.values())
				spawns += biome.func_76747_a(type).size();
		assertEquals(1, spawns);
		Biome hell = Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"));
		// Takes the first CREATURE entry of the "hell" biome; with the total at 1, this is the
		// only spawn.
		Biome.SpawnListEntry turtle = hell.func_76747_a(EnumCreatureType.CREATURE).get(0);
		assertSame(EntityMagmaTurtle.EntityCustom.class, turtle.field_76300_b);
		// The entry's three numbers must read 2, 1, 2 in exactly this field order.
		assertArrayEquals(new int[] {2, 1, 2}, new int[] {turtle.field_76292_a, turtle.field_76301_c, turtle.field_76299_d});
	}

	/** Each entity has its renderer (mobs with their own model, projectiles an item sprite); every texture, item model and blockstate named is there. */
	@Test
	public void clientRenderersModelsAndAssets() throws ReflectiveOperationException {
		// The texture method is protected, so it is looked up by name and opened with
		// setAccessible before it is invoked below.
		Method texture = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
		texture.setAccessible(true);
		// Equal sizes plus the lookup for each row rule out a renderer for a class that is not
		// listed.
		assertEquals(ENTITIES.length, RenderingRegistry.entityRenderers.size());
		for (Object[] entity : ENTITIES) {
			IRenderFactory<?> factory = RenderingRegistry.entityRenderers.get(entity[0]);
			assertNotNull(entity[0].toString(), factory);
			Render<?> render = factory.createRenderFor(new RenderManager());
			// Only rows with a model class are cast; a projectile's sprite renderer would fail the
			// RenderLiving cast.
			if (entity[1] != null)
				assertSame(entity[1], ((RenderLiving<?>) render).func_177087_b().getClass());
			// A null entity is passed, so each renderer's texture must not depend on the entity;
			// the expected string is the domain plus the row's path, such as
			// "ralnolix:textures/items/bomb.png".
			assertEquals("ralnolix:" + entity[2], texture.invoke(render, (Entity) null).toString());
			assertTrue((String) entity[2], onClassPath((String) entity[2]));
		}
		for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> model : ModelLoader.customModels.entrySet()) {
			// Only metadata 0 is read; an item with models only for other metadata would give null
			// here and fail on the next line.
			ModelResourceLocation location = model.getValue().get(0);
			String name = location.func_110623_a();
			// For the medkit the location must read "ralnolix:medkit#inventory".
			assertEquals(model.getKey().getRegistryName() + "#inventory", location.toString());
			// The path part names both files: "medkit" needs models/item/medkit.json and
			// textures/items/medkit.png.
			assertTrue(name, onClassPath("models/item/" + name + ".json") && onClassPath("textures/items/" + name + ".png"));
		}
		// Every registered item must have a custom model, and no model may belong to an
		// unregistered item.
		assertEquals(new HashSet<>(ForgeRegistries.ITEMS.getValuesCollection()), ModelLoader.customModels.keySet());
		// Each block needs blockstates/<path>.json, named by the path part of its registry name.
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			assertTrue(block.getRegistryName().toString(), onClassPath("blockstates/" + block.getRegistryName().func_110623_a() + ".json"));
	}
}

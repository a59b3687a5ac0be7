// Stand-in for Forge 1.12.2 (not the real Forge): plays Forge's part in starting a mod that is
// on the class path, and no more.
package net.minecraftforge.fml.common;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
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
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader {
	private static boolean loaded;
	private static String activeModId = "minecraft";

	/** The domain a bare registry name falls in: the mod being loaded, else minecraft. */
	public static String activeModId() {
		return activeModId;
	}

	/**
	 * Finds the @Mod classes on the class path, creates them, then fires the lifecycle and
	 * registry events as Forge does; a second call does nothing.
	 */
	public static synchronized void load(Side side) {
		if (loaded)
			return;
		loaded = true;
		ASMDataTable asmData = scanClassPath();
		try {
			// Each mod runs through every phase before the next mod is created, so with two mods
			// each registry event is posted twice; Forge constructs every mod first, then runs
			// each phase across all of them.
			for (ASMDataTable.ASMData modData : asmData.getAll(Mod.class.getName())) {
				Class<?> modClass = Class.forName(modData.getClassName());
				activeModId = modClass.getAnnotation(Mod.class).modid();
				Object mod = modClass.getConstructor().newInstance();
				for (Field field : modClass.getDeclaredFields()) {
					if (field.isAnnotationPresent(Mod.Instance.class) && Modifier.isStatic(field.getModifiers())) {
						field.setAccessible(true);
						field.set(null, mod);
					}
				}
				// Only pre-initialization and initialization are fired; Forge also fires
				// construction, post-initialization and load-complete events.
				fire(mod, new FMLPreInitializationEvent(asmData));
				// Only these three registries get a Register event here; Forge fires one for each
				// registry it holds, such as biomes and sounds.
				MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
				MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
				MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
				fillObjectHolders(asmData);
				if (side.isClient())
					MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
				fire(mod, new FMLInitializationEvent());
				activeModId = "minecraft";
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private static void fire(Object mod, Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods()) {
			// A method is called whenever its one parameter accepts the event, so a supertype
			// parameter receives both events; Forge picks handlers by the event's exact class.
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
					&& method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
		}
	}

	/**
	 * Writes each registered object into its @ObjectHolder field. The fields are static final and
	 * set to null by their class's initializer, so the class is initialized first and the field
	 * is written through sun.misc.Unsafe, reached by reflection.
	 */
	private static void fillObjectHolders(ASMDataTable asmData) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (ASMDataTable.ASMData data : asmData.getAll(GameRegistry.ObjectHolder.class.getName())) {
			// A class-level annotation is skipped, and only fields with their own annotation are
			// filled; Forge also fills a class's public static final fields by field name under
			// the mod id the class names.
			if (data.getObjectName().equals(data.getClassName()))
				continue;
			Field field = Class.forName(data.getClassName()).getDeclaredField(data.getObjectName());
			ResourceLocation name = new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value());
			// A type that is neither a Block nor an Item is looked up among the entities; Forge
			// picks the registry whose type matches the field.
			IForgeRegistry<?> registry = Block.class.isAssignableFrom(field.getType()) ? ForgeRegistries.BLOCKS
					: Item.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ITEMS : ForgeRegistries.ENTITIES;
			Object value = registry.getValue(name);
			if (value == null) {
				System.err.println("No object registered as " + name + " for " + data.getClassName() + "." + data.getObjectName());
				continue;
			}
			Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		}
	}

	/** Reads the annotations of every class on the class path, as Forge's ASM scan does. */
	private static ASMDataTable scanClassPath() {
		ASMDataTable table = new ASMDataTable();
		Set<File> entries = new LinkedHashSet<>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator))
			addClassPathEntry(new File(path), entries);
		for (File entry : entries) {
			try {
				if (entry.isDirectory()) {
					try (Stream<Path> files = Files.walk(entry.toPath())) {
						for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
							try (InputStream in = Files.newInputStream(file)) {
								readAnnotations(in, table);
							}
						}
					}
				} else if (entry.isFile()) {
					try (JarFile jar = new JarFile(entry)) {
						for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
							JarEntry classFile = e.nextElement();
							if (classFile.getName().endsWith(".class"))
								try (InputStream in = jar.getInputStream(classFile)) {
									readAnnotations(in, table);
								}
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + entry, e);
			}
		}
		return table;
	}

	/** Adds a class path entry and, for a jar, the entries its manifest's Class-Path names. */
	private static void addClassPathEntry(File entry, Set<File> entries) {
		if (!entries.add(entry) || !entry.isFile())
			return;
		try (JarFile jar = new JarFile(entry)) {
			String classPath = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
			if (classPath != null)
				for (String url : classPath.trim().split("\\s+"))
					addClassPathEntry(new File(entry.getParentFile().toURI().resolve(url)), entries);
		} catch (IOException | IllegalArgumentException e) {
			// not a jar, or a Class-Path entry that is no file: nothing more to read there
		}
	}

	/** Records the class's and its fields' runtime-visible annotations from its class file. */
	private static void readAnnotations(InputStream stream, ASMDataTable table) throws IOException {
		// Only runtime-visible annotations on the class and its fields are kept, without their
		// values; method annotations are skipped, though Forge's scan records both.
		DataInputStream in = new DataInputStream(stream);
		in.readInt();
		in.readInt();
		int count = in.readUnsignedShort();
		Object[] pool = new Object[count];
		for (int i = 1; i < count; i++) {
			int tag = in.readUnsignedByte();
			switch (tag) {
				case 1:
					pool[i] = in.readUTF();
					break;
				case 7:
				case 8:
				case 16:
				case 19:
				case 20:
					pool[i] = in.readUnsignedShort();
					break;
				case 15:
					in.skipBytes(3);
					break;
				case 5:
				case 6:
					in.skipBytes(8);
					i++;
					break;
				default:
					in.skipBytes(4);
			}
		}
		in.readUnsignedShort();
		String className = ((String) pool[(Integer) pool[in.readUnsignedShort()]]).replace('/', '.');
		in.readUnsignedShort();
		in.skipBytes(2 * in.readUnsignedShort());
		int fields = in.readUnsignedShort();
		for (int i = 0; i < fields; i++) {
			in.readUnsignedShort();
			String fieldName = (String) pool[in.readUnsignedShort()];
			in.readUnsignedShort();
			readAttributes(in, pool, table, className, fieldName);
		}
		int methods = in.readUnsignedShort();
		for (int i = 0; i < methods; i++) {
			in.skipBytes(6);
			readAttributes(in, pool, table, null, null);
		}
		readAttributes(in, pool, table, className, className);
	}

	private static void readAttributes(DataInputStream in, Object[] pool, ASMDataTable table, String className, String objectName)
			throws IOException {
		int attributes = in.readUnsignedShort();
		for (int i = 0; i < attributes; i++) {
			String name = (String) pool[in.readUnsignedShort()];
			int length = in.readInt();
			if (className == null || !name.equals("RuntimeVisibleAnnotations")) {
				in.skipBytes(length);
				continue;
			}
			int annotations = in.readUnsignedShort();
			for (int a = 0; a < annotations; a++) {
				String descriptor = (String) pool[in.readUnsignedShort()];
				table.addASMData(descriptor.substring(1, descriptor.length() - 1).replace('/', '.'), className, objectName);
				skipElementValuePairs(in);
			}
		}
	}

	private static void skipElementValuePairs(DataInputStream in) throws IOException {
		int pairs = in.readUnsignedShort();
		for (int p = 0; p < pairs; p++) {
			in.readUnsignedShort();
			skipElementValue(in);
		}
	}

	private static void skipElementValue(DataInputStream in) throws IOException {
		int tag = in.readUnsignedByte();
		if (tag == 'e') {
			in.skipBytes(4);
		} else if (tag == '@') {
			in.readUnsignedShort();
			skipElementValuePairs(in);
		} else if (tag == '[') {
			int values = in.readUnsignedShort();
			for (int v = 0; v < values; v++)
				skipElementValue(in);
		} else {
			in.skipBytes(2);
		}
	}

	/** Loads the mod as a client and prints what it registered. */
	public static void main(String[] args) throws ReflectiveOperationException {
		load(Side.CLIENT);
		System.out.println("Blocks:");
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			System.out.println("  " + block.getRegistryName());
		System.out.println("Items:");
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			System.out.println("  " + item.getRegistryName());
		System.out.println("Entities:");
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection())
			System.out.println("  " + entry.getRegistryName() + " id " + entry.getNetworkId() + " (" + entry.getEntityClass().getName() + ")");
		System.out.println("Renderers:");
		Method texture = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
		texture.setAccessible(true);
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> entry : RenderingRegistry.entityRenderers.entrySet()) {
			Render<?> render = entry.getValue().createRenderFor(new RenderManager());
			ModelBase model = render instanceof RenderLiving ? ((RenderLiving<?>) render).func_177087_b() : null;
			System.out.println("  " + entry.getKey().getName() + ": " + (render.getClass().isAnonymousClass() ? render.getClass().getSuperclass() : render.getClass()).getSimpleName()
					+ (model == null ? "" : " with " + model.getClass().getSimpleName()) + ", texture " + texture.invoke(render, (Entity) null));
		}
		System.out.println("Item models:");
		for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> entry : ModelLoader.customModels.entrySet())
			System.out.println("  " + entry.getKey().getRegistryName() + " -> " + entry.getValue());
		System.out.println("Smelting:");
		for (Map.Entry<ItemStack, ItemStack> entry : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
			System.out.println("  " + entry.getKey() + " -> " + entry.getValue());
		System.out.println("Natural spawns:");
		for (Biome biome : Biome.field_185377_q)
			for (EnumCreatureType type : EnumCreatureType.values())
				for (Biome.SpawnListEntry spawn : biome.func_76747_a(type))
					System.out.println("  " + biome.func_185359_l() + " " + type + ": " + spawn.field_76300_b.getName() + " weight "
							+ spawn.field_76292_a + ", groups of " + spawn.field_76301_c + " to " + spawn.field_76299_d);
	}
}

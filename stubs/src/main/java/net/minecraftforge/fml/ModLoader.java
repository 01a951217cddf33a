// Stand-in for Forge's mod loading (see README, "Stand-ins"). Once per run: registers the vanilla blocks
// and sounds, finds each mod through its META-INF/mods.toml, scans its class files' annotations with ASM,
// constructs its @Mod class, registers its @Mod.EventBusSubscriber classes, posts the registry events on
// the mod bus (blocks, items, sound events, tile entity types, container types) filling the @ObjectHolder
// fields after each, then posts common and client setup.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger("ModLoader");
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		try {
			registerVanilla();
			Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				discover(tomls.nextElement());
			for (ModFileInfo info : ModList.get().getModFiles())
				construct(info);
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			List<ForgeRegistry<?>> registries = new ArrayList<>();
			Collections.addAll(registries, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.TILE_ENTITIES,
					ForgeRegistries.CONTAINERS);
			for (ForgeRegistry<?> registry : registries) {
				modBus.post(registerEvent(registry));
				applyObjectHolders(registry);
			}
			modBus.post(new FMLCommonSetupEvent());
			// Client setup is posted on every run, whereas Forge posts FMLClientSetupEvent only on
			// the physical client.
			modBus.post(new FMLClientSetupEvent());
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		} finally {
			ModLoadingContext.get().activeNamespace = "minecraft";
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> registerEvent(ForgeRegistry registry) {
		return new RegistryEvent.Register(registry.getRegistrySuperType(), registry);
	}

	private static void registerVanilla() throws IllegalAccessException {
		for (Field field : Blocks.class.getFields())
			ForgeRegistries.BLOCKS.register(((Block) field.get(null)).setRegistryName(new ResourceLocation(field.getName().toLowerCase())));
		for (Field field : SoundEvents.class.getDeclaredFields()) {
			if (field.getType() == SoundEvent.class) {
				field.setAccessible(true);
				ForgeRegistries.SOUND_EVENTS.register((SoundEvent) field.get(null));
			}
		}
	}

	private static void discover(URL toml) throws IOException, URISyntaxException {
		String text;
		try (InputStream in = toml.openStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
			text = scanner.hasNext() ? scanner.next() : "";
		}
		URI uri = toml.toURI();
		Path root;
		if ("jar".equals(uri.getScheme())) {
			FileSystem jar = FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap());
			root = jar.getPath("/");
		} else {
			root = Paths.get(uri).getParent().getParent();
		}
		ModFileScanData scan = scan(root);
		Matcher matcher = MOD_ID.matcher(text);
		while (matcher.find()) {
			LOGGER.info("Found mod {} at {}", matcher.group(1), root);
			ModList.get().files.put(matcher.group(1), new ModFileInfo(matcher.group(1), new ModFile(scan)));
		}
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path path : classes) {
			new ClassReader(Files.readAllBytes(path)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type clazz;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					clazz = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return collect(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return collect(scan, annotation, ElementType.FIELD, clazz, name);
						}
					};
				}

				@Override
				public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
					return new MethodVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							return collect(scan, annotation, ElementType.METHOD, clazz, name + descriptor);
						}
					};
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return scan;
	}

	/** Collects one annotation's values: class values as ASM types, enum values by name, arrays as lists. */
	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		return new ValueCollector(values::put, () -> scan.getAnnotations()
				.add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values)));
	}

	private static class ValueCollector extends AnnotationVisitor {
		private final BiConsumer<String, Object> sink;
		private final Runnable onEnd;

		ValueCollector(BiConsumer<String, Object> sink, Runnable onEnd) {
			super(Opcodes.ASM9);
			this.sink = sink;
			this.onEnd = onEnd;
		}

		@Override
		public void visit(String name, Object value) {
			sink.accept(name, value);
		}

		@Override
		public void visitEnum(String name, String descriptor, String value) {
			sink.accept(name, value);
		}

		@Override
		public AnnotationVisitor visitArray(String name) {
			List<Object> list = new ArrayList<>();
			return new ValueCollector((ignored, value) -> list.add(value), () -> sink.accept(name, list));
		}

		@Override
		public void visitEnd() {
			onEnd.run();
		}
	}

	private static List<ModFileScanData.AnnotationData> annotated(ModFileInfo info, Class<?> annotation) {
		List<ModFileScanData.AnnotationData> found = new ArrayList<>();
		for (ModFileScanData.AnnotationData data : info.getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(annotation)))
				found.add(data);
		return found;
	}

	private static void construct(ModFileInfo info) throws ReflectiveOperationException {
		ModLoadingContext.get().activeNamespace = info.getModId();
		for (ModFileScanData.AnnotationData data : annotated(info, Mod.class)) {
			if (info.getModId().equals(data.getAnnotationData().get("value"))) {
				LOGGER.info("Constructing mod {} ({})", info.getModId(), data.getClassType().getClassName());
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
			}
		}
		for (ModFileScanData.AnnotationData data : annotated(info, Mod.EventBusSubscriber.class)) {
			Object sides = data.getAnnotationData().get("value");
			// Subscribers are registered as if on the client: one whose sides leave out CLIENT is
			// skipped even when it names DEDICATED_SERVER, whereas Forge checks the sides against
			// the dist it is running on.
			if (sides != null && !((List<?>) sides).contains(Dist.CLIENT.name()))
				continue;
			boolean modBus = Mod.EventBusSubscriber.Bus.MOD.name().equals(data.getAnnotationData().get("bus"));
			(modBus ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(Class.forName(data.getClassType().getClassName()));
		}
	}

	/** Fills the static @ObjectHolder fields whose type this registry holds, as Forge does, final or not. */
	private static void applyObjectHolders(ForgeRegistry<?> registry) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (ModFileInfo info : ModList.get().getModFiles()) {
			for (ModFileScanData.AnnotationData data : annotated(info, ObjectHolder.class)) {
				// Only field annotations count here, so a class annotated @ObjectHolder does not
				// get its public static final fields filled by name, as Forge does for such a
				// class.
				if (data.getTargetType() != ElementType.FIELD)
					continue;
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				if (!Modifier.isStatic(field.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
				if (value == null) {
					LOGGER.debug("Unable to lookup {} for {}: nothing was registered under that name", data.getAnnotationData().get("value"), field);
					continue;
				}
				Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
			}
		}
	}
}

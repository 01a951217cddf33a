/*
 * Checks mod start-up. It finds the element classes by walking the compiled class files on disk
 * rather than through the host's own scan. For each static block, item, tile entity type,
 * container type or item group field, it asserts the field was filled and, where the field carries
 * an ObjectHolder, that it is the very object the Forge registry returns for that name. A second
 * test asserts that the containers made by elements are exactly the containers registered under
 * the mod's namespace, and that each is bound to a screen.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.junit.jupiter.api.Test;

import web.production.rp_project.item.ConstructionclothingItem;

class ModStartTest extends HostTest {
	/** The classes tagged as elements, found in the mod's compiled classes apart from the host's scan. */
	private static List<Class<?>> taggedClasses() throws Exception {
		// The root is the location the mod's classes were loaded from. Files.walk on a sub-path of
		// it requires that location to be a directory tree.
		Path root = Paths.get(RpProjectMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> tagged = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("web/production/rp_project"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
				// Turns a relative path into a class name, so that
				// web/production/rp_project/item/ColaItem.class becomes
				// web.production.rp_project.item.ColaItem. Nested classes keep the $ from their
				// file names.
				String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
				// Class.forName also initializes each class, so the static initializers of every
				// class in the package run here.
				Class<?> type = Class.forName(name);
				if (type.isAnnotationPresent(RpProjectModElements.ModElement.Tag.class))
					tagged.add(type);
			}
		}
		return tagged;
	}

	/** What an element makes: its static block, item, tile entity, container type and item group fields. */
	private static List<Field> made(Class<?> element) {
		List<Field> made = new ArrayList<>();
		// Private fields are included, because getDeclaredFields returns them, which is why the
		// test later calls setAccessible before reading.
		for (Field field : element.getDeclaredFields())
			for (Class<?> kind : new Class<?>[]{Block.class, Item.class, TileEntityType.class, ContainerType.class, ItemGroup.class})
				if (Modifier.isStatic(field.getModifiers()) && kind.isAssignableFrom(field.getType()))
					made.add(field);
		return made;
	}

	@Test
	void startBuildsEveryTaggedElementAndFillsItsObjectHolders() throws Exception {
		List<Class<?>> tagged = taggedClasses();
		assertFalse(tagged.isEmpty());
		for (Class<?> element : tagged) {
			// Every tagged class must extend ModElement directly, not through another class.
			assertSame(RpProjectModElements.ModElement.class, element.getSuperclass(), element.getName());
			// A tagged class that makes nothing fails the test.
			assertFalse(made(element).isEmpty(), element.getName());
			for (Field field : made(element)) {
				field.setAccessible(true);
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				// The mod registers no boots item (its initElements adds only helmet, chestplate and
				// leggings), so that holder stays null.
				if (field.equals(ConstructionclothingItem.class.getField("boots")))
					continue;
				// Static fields are read with a null instance.
				assertNotNull(field.get(null), field.toString());
				if (holder != null)
					assertSame(registryOf(field.getType()).getValue(new ResourceLocation(holder.value())), field.get(null), field.toString());
			}
		}
	}

	/**
	 * Block subtypes map to BLOCKS and Item subtypes to ITEMS; every other type falls through to
	 * TILE_ENTITIES.
	 */
	private static ForgeRegistry<?> registryOf(Class<?> type) {
		if (Block.class.isAssignableFrom(type))
			return ForgeRegistries.BLOCKS;
		return Item.class.isAssignableFrom(type) ? ForgeRegistries.ITEMS : ForgeRegistries.TILE_ENTITIES;
	}

	@Test
	void everyScreenContainerIsRegisteredAndBoundToAScreen() throws Exception {
		Set<ContainerType<?>> screens = new HashSet<>();
		for (Class<?> element : taggedClasses())
			for (Field field : made(element))
				if (field.getType() == ContainerType.class)
					screens.add((ContainerType<?>) field.get(null));
		// Set equality fails both ways: on a registered rp_project container that no element field
		// holds, and on a field container that is not registered.
		assertEquals(screens, ForgeRegistries.CONTAINERS.getValues().stream()
				.filter(type -> type.getRegistryName().getNamespace().equals("rp_project")).collect(Collectors.toSet()));
		for (ContainerType<?> type : screens)
			assertTrue(ScreenManager.isBound(type), type.getRegistryName().toString());
	}
}

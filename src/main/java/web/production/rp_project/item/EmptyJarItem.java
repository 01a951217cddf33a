/*
 * Registers a plain item named empty_jar in FoodandDrinksItemGroup.tab with a stack limit of 64.
 * The item field is filled by ObjectHolder injection after registration and holds null before
 * then.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

/**
 * The empty jar that the jar drinks hand back once drunk.
 */
@RpProjectModElements.ModElement.Tag
public class EmptyJarItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:empty_jar")
	public static final Item item = null;

	public EmptyJarItem(RpProjectModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64)).setRegistryName("empty_jar"));
	}
}

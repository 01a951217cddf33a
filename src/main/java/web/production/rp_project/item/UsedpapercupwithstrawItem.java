/*
 * Registers usedpapercupwithstraw as a plain item in the food and drinks tab with a stack limit of
 * 64. The item field is null until ObjectHolder injection runs after registration.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.FoodandDrinksItemGroup;

/**
 * The used paper cup that the paper cup drinks hand back once drunk.
 */
@RpProjectModElements.ModElement.Tag
public class UsedpapercupwithstrawItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:usedpapercupwithstraw")
	public static final Item item = null;

	public UsedpapercupwithstrawItem(RpProjectModElements instance) {
		super(instance, 474);
	}

	@Override
	public void initElements() {
		// FoodandDrinksItemGroup.tab is read when the supplier runs, so that group's initElements
		// must have run by then.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(FoodandDrinksItemGroup.tab).func_200917_a(64)).setRegistryName("usedpapercupwithstraw"));
	}
}

/*
 * Registers toll_box as a plain item in ToolItemGroup.tab with a stack limit of 64. The item field
 * reads null in code until ObjectHolder injection fills it after registration, so read it only
 * after that point.
 */
package web.production.rp_project.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ToolItemGroup;

/**
 * The tool box: a plain item, also the tool tab's icon.
 */
@RpProjectModElements.ModElement.Tag
public class TollBoxItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:toll_box")
	public static final Item item = null;

	public TollBoxItem(RpProjectModElements instance) {
		super(instance, 438);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ToolItemGroup.tab).func_200917_a(64)).setRegistryName("toll_box"));
	}
}

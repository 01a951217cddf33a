// Stand-in for the game's creative inventory: each creative tab with its icon, a tab selected by pressing
// it (the first at the start), and the items made with the selected tab, in registration order.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeScreen extends Screen {
	/**
	 * Kept per screen and reset to the first tab on each opening; the game keeps the selected tab
	 * in a static field, so reopening shows the last one.
	 */
	private ItemGroup selected = ItemGroup.GROUPS.get(0);

	public CreativeScreen() {
		super(new StringTextComponent("Creative inventory"));
	}

	@Override
	protected void func_231160_c_() {
		for (int i = 0; i < ItemGroup.GROUPS.size(); i++) {
			ItemGroup group = ItemGroup.GROUPS.get(i);
			func_230480_a_(new Button(i * 28, 0, 28, 32, new StringTextComponent(group.getLabel()), button -> selected = group) {
				@Override
				public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
					field_230706_i_.record("tab", group.getLabel() + " icon " + group.getIcon() + (group == selected ? " selected" : ""), field_230690_l_,
							field_230691_m_, field_230688_j_, field_230689_k_, 0);
				}
			});
		}
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		int slot = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.func_77640_w() == selected) {
				field_230706_i_.record("item", item.toString(), 9 + slot % 9 * 18, 50 + slot / 9 * 18, 16, 16, 0);
				slot++;
			}
		}
	}
}

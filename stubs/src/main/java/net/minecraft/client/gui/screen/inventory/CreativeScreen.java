// Stand-in for the game's creative inventory: each creative tab with its icon.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.text.StringTextComponent;

public class CreativeScreen extends Screen {
	public CreativeScreen() {
		super(new StringTextComponent("Creative inventory"));
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		int x = 0;
		for (ItemGroup group : ItemGroup.GROUPS) {
			field_230706_i_.record("tab", group.getLabel() + " icon " + group.getIcon(), x, 0, 28, 32, 0);
			x += 28;
		}
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}
}

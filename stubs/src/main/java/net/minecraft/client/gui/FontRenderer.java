// Stand-in for the game's FontRenderer: drawn text is recorded with its position and colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		if (!text.isEmpty())
			Minecraft.func_71410_x().record("text", text, ms.getX() + (int) x, ms.getY() + (int) y, getStringWidth(text), 8, color);
		return (int) x + getStringWidth(text);
	}

	/** Six pixels a character, near enough for where things land. */
	public int getStringWidth(String text) {
		return text.length() * 6;
	}
}

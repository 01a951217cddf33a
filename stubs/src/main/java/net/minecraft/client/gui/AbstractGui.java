// Stand-in for the game's AbstractGui: a blit records the bound texture, where it goes and its size.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft mc = Minecraft.func_71410_x();
		// Nothing is drawn; u, v and texture size are ignored.
		mc.record("blit", String.valueOf(mc.func_110434_K().getBoundTexture()), ms.getX() + x, ms.getY() + y, width, height, 0);
	}
}

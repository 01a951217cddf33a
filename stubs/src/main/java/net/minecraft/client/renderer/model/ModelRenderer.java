// Stand-in for the game's ModelRenderer: a model part with its boxes and child parts. Geometry is not
// kept; rendering a shown part records how many boxes it draws, its children's included.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean showModel = true;
	private final List<ModelRenderer> children = new ArrayList<>();
	private int boxes;

	public ModelRenderer(Model model) {
	}

	/**
	 * The point is dropped; the game moves the part by it.
	 */
	public void func_78793_a(float x, float y, float z) {
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	public ModelRenderer func_78784_a(int u, int v) {
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes++;
		return this;
	}

	public int countBoxes() {
		int count = boxes;
		for (ModelRenderer child : children)
			count += child.countBoxes();
		return count;
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Recorded even with no boxes; the game skips a part with neither boxes nor children.
		if (showModel)
			Minecraft.func_71410_x().record("model", String.valueOf(countBoxes()), matrixStack.getX(), matrixStack.getY(), 0, 0, 0);
	}
}

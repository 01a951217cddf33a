// Stand-in for Blaze3D's MatrixStack, keeping only the 2D translation the screens use.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[2]);
	}

	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		stack.pop();
	}

	/**
	 * Drops z, unlike Blaze3D's MatrixStack, which also translates along z.
	 */
	public void func_227861_a_(double x, double y, double z) {
		stack.peek()[0] += x;
		stack.peek()[1] += y;
	}

	public int getX() {
		return (int) stack.peek()[0];
	}

	public int getY() {
		return (int) stack.peek()[1];
	}
}

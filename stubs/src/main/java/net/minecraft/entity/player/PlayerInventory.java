// Stand-in for the game's PlayerInventory: 36 slots (the first 9 the hotbar), 4 armor slots, the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final ItemStack[] mainInventory = new ItemStack[36];
	public final ItemStack[] armorInventory = new ItemStack[4];
	public final ItemStack[] offHandInventory = new ItemStack[1];
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(mainInventory, ItemStack.EMPTY);
		Arrays.fill(armorInventory, ItemStack.EMPTY);
		Arrays.fill(offHandInventory, ItemStack.EMPTY);
	}

	public ItemStack getCurrentItem() {
		return mainInventory[currentItem];
	}

	/**
	 * Moves the stack into the inventory, onto stacks of the same item first, then into empty slots.
	 * The stack keeps what did not fit; true when any of it went in.
	 */
	public boolean func_70441_a(ItemStack stack) {
		int before = stack.getCount();
		// Unlike the game, the selected hotbar slot and the off hand get no first claim; matching
		// stacks fill in slot order.
		for (ItemStack slot : mainInventory) {
			if (slot.canStackWith(stack) && slot.getCount() < slot.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++) {
			if (mainInventory[i].func_190926_b()) {
				mainInventory[i] = stack.copy();
				stack.setCount(0);
			}
		}
		return stack.getCount() < before;
	}

	public void copyFrom(PlayerInventory other) {
		for (int i = 0; i < mainInventory.length; i++)
			mainInventory[i] = other.mainInventory[i].copy();
		for (int i = 0; i < armorInventory.length; i++)
			armorInventory[i] = other.armorInventory[i].copy();
		offHandInventory[0] = other.offHandInventory[0].copy();
		currentItem = other.currentItem;
	}
}

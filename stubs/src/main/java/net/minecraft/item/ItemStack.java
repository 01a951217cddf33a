// Stand-in for the game's ItemStack: an item, a count and the damage taken.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	/**
	 * Null for an empty stack, where the game gives air.
	 */
	public Item getItem() {
		return func_190926_b() ? null : item;
	}

	public boolean func_190926_b() {
		return this == EMPTY || item == null || count <= 0;
	}

	public int getCount() {
		return func_190926_b() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public void grow(int amount) {
		count += amount;
	}

	public int getMaxStackSize() {
		return func_190926_b() ? 64 : item.getMaxStackSize();
	}

	public int getDamage() {
		return damage;
	}

	public int getMaxDamage() {
		return func_190926_b() ? 0 : item.getMaxDamage();
	}

	public int getUseDuration() {
		return func_190926_b() ? 0 : item.func_77626_a(this);
	}

	/**
	 * Adds damage on the logical server unless the entity is a creative player; at the maximum the
	 * stack breaks: onBroken runs and the stack loses one item.
	 */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// No Unbreaking chance applies here, unlike the game.
		if (entity.field_70170_p.func_201670_d() || getMaxDamage() <= 0)
			return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
			return;
		damage += amount;
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			shrink(1);
			damage = 0;
		}
	}

	public boolean canStackWith(ItemStack other) {
		return !func_190926_b() && getItem() == other.getItem() && damage == other.damage && getMaxStackSize() > 1;
	}

	public ItemStack copy() {
		if (func_190926_b())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	/** The name line, then the item's own lines. */
	public List<ITextComponent> getTooltip(PlayerEntity player, ITooltipFlag flag) {
		List<ITextComponent> lines = new ArrayList<>();
		// The raw translation key, not the translated name the game shows.
		lines.add(new StringTextComponent(item.getTranslationKey()));
		item.func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
		return lines;
	}

	@Override
	public String toString() {
		if (func_190926_b())
			return "empty";
		// The durability suffix is this stub's own addition.
		return count + " " + item + (getMaxDamage() > 0 ? " (" + (getMaxDamage() - damage) + "/" + getMaxDamage() + ")" : "");
	}
}

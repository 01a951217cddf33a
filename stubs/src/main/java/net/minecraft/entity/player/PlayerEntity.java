// Stand-in for the game's PlayerEntity: name, inventory, abilities, food, the open container, and
// attacking with the held item (damage 1 plus its main-hand attack damage additions).
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final Container field_71069_bz = new PlayerContainer();
	public Container field_71070_bA = field_71069_bz;
	private final String name;
	private final FoodStats foodStats = new FoodStats();

	protected PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	public ITextComponent getName() {
		return new StringTextComponent(name);
	}

	public FoodStats getFoodStats() {
		return foodStats;
	}

	public void func_146105_b(ITextComponent text, boolean actionBar) {
	}

	public void func_71033_a(GameType gameType) {
	}

	public void func_71016_p() {
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean canEat(boolean ignoreHunger) {
		return field_71075_bZ.field_75102_a || ignoreHunger || foodStats.needFood();
	}

	@Override
	public ItemStack onFoodEaten(World world, ItemStack food) {
		// The game also plays a burp sound here.
		foodStats.addStats(food.getItem().getFood());
		return super.onFoodEaten(world, food);
	}

	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		ItemEntity drop = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3, func_226281_cx_(), stack);
		field_70170_p.addEntity(drop);
		return drop;
	}

	@Override
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.getCurrentItem();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.offHandInventory[0];
		return field_71071_by.armorInventory[slot.func_188454_b()];
	}

	@Override
	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.mainInventory[field_71071_by.currentItem] = stack;
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.offHandInventory[0] = stack;
		else
			field_71071_by.armorInventory[slot.func_188454_b()] = stack;
	}

	/**
	 * Health drops directly, and only addition modifiers count; the game's attack goes through a
	 * damage source, armor, cooldown and critical hits and applies every modifier operation.
	 */
	public void attackTargetEntityWithCurrentItem(LivingEntity target) {
		ItemStack held = getHeldItem(Hand.MAIN_HAND);
		double damage = Attributes.field_233823_f_.getDefaultValue();
		if (!held.func_190926_b())
			for (AttributeModifier modifier : held.getItem().func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_))
				if (modifier.getOperation() == AttributeModifier.Operation.ADDITION)
					damage += modifier.getAmount();
		target.setHealth(target.getHealth() - (float) damage);
		if (!held.func_190926_b())
			held.getItem().func_77644_a(held, target, this);
	}
}

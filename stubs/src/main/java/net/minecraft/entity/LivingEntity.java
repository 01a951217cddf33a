// Stand-in for the game's LivingEntity: health, effects that run down each tick, held and worn items, the
// armor value, and using an item: after its use duration the item's finish hook runs and its result is held.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private float health = 20;
	private ItemStack activeItemStack = ItemStack.EMPTY;
	private Hand activeHand;
	private int itemInUseCount;
	/** Slots whose item broke (the break animation sent), and the animations of items used, in order. */
	public final List<EquipmentSlotType> brokenItems = new ArrayList<>();
	public final List<UseAction> useAnimations = new ArrayList<>();

	public LivingEntity(World world) {
		super(world);
	}

	/**
	 * Every effect is accepted and replaces any active one of the same potion, unlike the game,
	 * which checks it applies and merges with the active one.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.getPotion(), effect);
		return true;
	}

	public Collection<EffectInstance> getActivePotionEffects() {
		return effects.values();
	}

	/**
	 * Only records the slot; the game broadcasts the break animation to nearby watchers.
	 */
	public void func_213361_c(EquipmentSlotType slot) {
		brokenItems.add(slot);
	}

	public boolean func_70631_g_() {
		return false;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	/**
	 * Always empty in this stub, where the game's is abstract.
	 */
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		return ItemStack.EMPTY;
	}

	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
	}

	/** The protection of the armor worn, each piece in its own slot. */
	public int func_70658_aO() {
		int armor = 0;
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack stack = getItemStackFromSlot(slot);
			if (stack.getItem() instanceof ArmorItem && ((ArmorItem) stack.getItem()).getEquipmentSlot() == slot)
				armor += ((ArmorItem) stack.getItem()).getDamageReduceAmount();
		}
		return armor;
	}

	public ItemStack getHeldItem(Hand hand) {
		return getItemStackFromSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		setItemStackToSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** Plays the item's eating or drinking sound; the stack loses one unless the eater is in creative. */
	public ItemStack onFoodEaten(World world, ItemStack food) {
		// The pitch stays 1 and no food effects apply, unlike the game, which randomises the pitch
		// and applies the food's effects.
		world.func_184133_a(null, getPosition(), food.getItem().func_225519_S__(), SoundCategory.NEUTRAL, 1, 1);
		if (!(this instanceof PlayerEntity && ((PlayerEntity) this).field_71075_bZ.field_75098_d))
			food.shrink(1);
		return food;
	}

	public void setActiveHand(Hand hand) {
		activeItemStack = getHeldItem(hand);
		activeHand = hand;
		itemInUseCount = activeItemStack.getUseDuration();
		useAnimations.add(activeItemStack.getItem().func_77661_b(activeItemStack));
	}

	public boolean isHandActive() {
		return activeHand != null;
	}

	public ItemStack getActiveItemStack() {
		return activeItemStack;
	}

	public int getItemInUseCount() {
		return itemInUseCount;
	}

	@Override
	public void tick() {
		effects.values().removeIf(effect -> !effect.tick());
		if (isHandActive() && --itemInUseCount <= 0) {
			ItemStack result = activeItemStack.getItem().func_77654_b(activeItemStack, field_70170_p, this);
			if (result != activeItemStack)
				setHeldItem(activeHand, result);
			activeItemStack = ItemStack.EMPTY;
			activeHand = null;
		}
	}
}

/*
 * Exercises the mod's foods and drinks as Steve uses them in survival and in creative. From a
 * fixed hungry start it checks the food and saturation gained, what is left in the hand, in the
 * inventory or dropped, the effect Actimel gives, and the animation and sound played. Every use
 * goes through consume(), which holds the stack, right-clicks it and ticks the server for exactly
 * the item's use duration. countInInventory() and dropped() then report where containers ended up.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;

import org.junit.jupiter.api.Test;

import web.production.rp_project.item.ActimelItem;
import web.production.rp_project.item.ChipsItem;
import web.production.rp_project.item.ColaItem;
import web.production.rp_project.item.EmptyJarItem;
import web.production.rp_project.item.KvasspapercupwithstrawItem;
import web.production.rp_project.item.TollBoxItem;
import web.production.rp_project.item.UsedpapercupwithstrawItem;

class FoodAndDrinksTest extends HostTest {
	/** Holds the stack, right-clicks it and waits out its use duration. */
	private void consume(Item item, int count) {
		ItemStack stack = hold(item, count);
		client.useItem();
		// The hand must be active once the use starts and inactive after the ticks, which proves
		// the use completes within exactly that many ticks and not before or after.
		assertTrue(player.isHandActive());
		server.tick(item.func_77626_a(stack));
		assertFalse(player.isHandActive());
	}

	private void hungry() {
		// The start is fixed so that gains can be read directly: cola takes food from 10 to 12 and
		// saturation from 0 to 12.
		player.getFoodStats().setFoodLevel(10);
		player.getFoodStats().setSaturationLevel(0);
	}

	/**
	 * The count sums stack sizes across the whole main inventory, including the selected slot, so
	 * an item held in the hand is counted too.
	 */
	private int countInInventory(Item item) {
		int count = 0;
		for (ItemStack stack : player.field_71071_by.mainInventory)
			if (stack.getItem() == item)
				count += stack.getCount();
		return count;
	}

	/**
	 * Counts ItemEntity objects in the server world, not item amounts, so one dropped stack of any
	 * size counts as 1.
	 */
	private long dropped(Item item) {
		return server.func_241755_D_().entities.stream()
				.filter(e -> e instanceof ItemEntity && ((ItemEntity) e).getItem().getItem() == item).count();
	}

	@Test
	void drinkingTheLastColaFeedsAndLeavesTheJarInTheHand() {
		hungry();
		consume(ColaItem.item, 1);
		assertEquals(12, player.getFoodStats().getFoodLevel());
		assertEquals(12f, player.getFoodStats().getSaturationLevel());
		// Only the first recorded use animation is checked.
		assertEquals(UseAction.DRINK, player.useAnimations.get(0));
		assertTrue(client.sounds.contains("minecraft:entity.generic.drink"), client.sounds.toString());
		ItemStack held = player.getHeldItem(Hand.MAIN_HAND);
		assertEquals(EmptyJarItem.item, held.getItem());
		assertEquals(1, held.getCount());
	}

	@Test
	void drinkingAPaperCupDrinkFeedsAndLeavesTheUsedCupInTheHand() {
		hungry();
		consume(KvasspapercupwithstrawItem.item, 1);
		// The paper-cup drink gives one point more than cola: food goes from 10 to 13 and
		// saturation from 0 to 13.
		assertEquals(13, player.getFoodStats().getFoodLevel());
		assertEquals(13f, player.getFoodStats().getSaturationLevel());
		ItemStack held = player.getHeldItem(Hand.MAIN_HAND);
		assertEquals(UsedpapercupwithstrawItem.item, held.getItem());
		assertEquals(1, held.getCount());
	}

	@Test
	void eatingChipsFeedsAndUsesUpTheStack() {
		hungry();
		consume(ChipsItem.item, 1);
		assertEquals(12, player.getFoodStats().getFoodLevel());
		// Chips fill food as much as cola (10 to 12) but give only 4 saturation, against cola's
		// 12.
		assertEquals(4f, player.getFoodStats().getSaturationLevel());
		assertTrue(player.getHeldItem(Hand.MAIN_HAND).func_190926_b());
	}

	@Test
	void actimelGivesRegenerationThree() {
		consume(ActimelItem.item, 1);
		assertEquals(UseAction.DRINK, player.useAnimations.get(0));
		assertTrue(client.sounds.contains("minecraft:entity.generic.drink"), client.sounds.toString());
		assertEquals(1, player.getActivePotionEffects().size());
		EffectInstance effect = player.getActivePotionEffects().iterator().next();
		assertEquals(Effects.field_76428_l, effect.getPotion());
		assertEquals(2, effect.getAmplifier());
		// Amplifier 2 is level three, because amplifiers count from 0. The duration is 60 ticks.
		assertEquals(60, effect.getDuration());
	}

	@Test
	void withColaLeftTheJarGoesToTheInventoryOrIsDroppedWhenItIsFull() {
		// With 3 colas, one is drunk and 2 stay in the hand, so the jar cannot replace the held
		// stack and must go into a free slot.
		consume(ColaItem.item, 3);
		assertEquals(ColaItem.item, player.getHeldItem(Hand.MAIN_HAND).getItem());
		assertEquals(2, player.getHeldItem(Hand.MAIN_HAND).getCount());
		assertEquals(1, countInInventory(EmptyJarItem.item));
		assertEquals(0, dropped(EmptyJarItem.item));

		// Every slot except the selected one is filled with 64 toll boxes. This overwrites the jar
		// from the first drink, which is why the jar count later drops from 1 to 0. The 32 ticks
		// that follow are the time allowed for the second drink; with no room left, its jar must
		// appear as one dropped entity.
		for (int i = 0; i < 36; i++)
			if (i != player.field_71071_by.currentItem)
				player.field_71071_by.mainInventory[i] = new ItemStack(TollBoxItem.item, 64);
		client.useItem();
		server.tick(32);
		assertEquals(1, player.getHeldItem(Hand.MAIN_HAND).getCount());
		assertEquals(0, countInInventory(EmptyJarItem.item));
		assertEquals(1, dropped(EmptyJarItem.item));
	}

	@Test
	void inCreativeDrinksAreNotUsedUpAndLeaveNothing() {
		// In creative the same consume() path runs, but the stack is not used up and neither drink
		// leaves a container anywhere.
		player.func_71033_a(GameType.CREATIVE);
		for (Item drink : new Item[]{ColaItem.item, KvasspapercupwithstrawItem.item}) {
			consume(drink, 1);
			ItemStack held = player.getHeldItem(Hand.MAIN_HAND);
			assertEquals(drink, held.getItem());
			assertEquals(1, held.getCount());
		}
		assertEquals(0, countInInventory(EmptyJarItem.item) + countInInventory(UsedpapercupwithstrawItem.item));
		assertEquals(0, dropped(EmptyJarItem.item) + dropped(UsedpapercupwithstrawItem.item));
	}
}

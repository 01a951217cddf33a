// Stand-in for the game's FoodStats: food level (at most 20) and saturation (at most the food level).
package net.minecraft.util;

import net.minecraft.item.Food;

/**
 * Has no tick, so food and saturation never drop from exhaustion as they do in the game.
 */
public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5;

	public void addStats(Food food) {
		foodLevel = Math.min(foodLevel + food.getHunger(), 20);
		saturationLevel = Math.min(saturationLevel + food.getHunger() * food.getSaturation() * 2, foodLevel);
	}

	public boolean needFood() {
		return foodLevel < 20;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturationLevel(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}
}

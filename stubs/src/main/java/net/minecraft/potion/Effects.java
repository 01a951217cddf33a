// Stand-in for the game's Effects; only regeneration is named.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76428_l = new Effect("regeneration");
}

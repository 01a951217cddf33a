// Stand-in for the game's Attributes: attack damage and attack speed.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 1);
	public static final Attribute field_233825_h_ = new Attribute("generic.attack_speed", 4);
}

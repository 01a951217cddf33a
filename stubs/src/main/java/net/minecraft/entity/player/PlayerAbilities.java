// Stand-in for the game's PlayerAbilities.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75100_b;
	public boolean field_75101_c;
	public boolean field_75098_d;
	public boolean field_75099_e = true;

	public void copyFrom(PlayerAbilities other) {
		field_75102_a = other.field_75102_a;
		field_75100_b = other.field_75100_b;
		field_75101_c = other.field_75101_c;
		field_75098_d = other.field_75098_d;
		field_75099_e = other.field_75099_e;
	}
}

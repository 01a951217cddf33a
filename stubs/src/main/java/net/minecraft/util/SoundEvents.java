// Stand-in for the game's SoundEvents: the vanilla sounds the mod and the stand-in play. The loader
// registers every one of them.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187664_bz = make("entity.generic.drink");
	public static final SoundEvent field_187537_bA = make("entity.generic.eat");
	static final SoundEvent BLOCK_STONE_BREAK = make("block.stone.break");

	private static SoundEvent make(String name) {
		return new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name));
	}
}

// Stand-in for the game's RegistryKey, here only the key of a world (dimension).
package net.minecraft.util;

public class RegistryKey<T> {
	private final ResourceLocation location;

	public RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		// Holds no registry name, unlike the game's key, which prints as ResourceKey[registry /
		// location].
		return "ResourceKey[" + location + "]";
	}
}

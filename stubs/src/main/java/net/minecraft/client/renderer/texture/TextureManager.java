// Stand-in for the game's TextureManager: binding records the texture; one that has no file under
// assets/ is reported, as the game logs it.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class TextureManager {
	private static final Set<ResourceLocation> MISSING = new HashSet<>();
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
		Minecraft mc = Minecraft.func_71410_x();
		mc.record("bind", texture.toString(), 0, 0, 0, 0, 0);
		if (TextureManager.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.func_110623_a()) == null) {
			mc.record("missing", texture.toString(), 0, 0, 0, 0, 0);
			if (MISSING.add(texture))
				LogManager.getLogger("TextureManager").warn("Failed to load texture: {}", texture);
		}
	}

	public ResourceLocation getBoundTexture() {
		return bound;
	}
}

// Stand-in for Forge's mod loading context: which mod's namespace short registry names go in.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	/**
	 * The namespace here is a fixed field that only this package can change, where Forge takes it
	 * from the mod being loaded.
	 */
	String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}
}

// Stand-in for the game's DimensionSavedDataManager: saved data by name, read from the last save on
// first use; saving writes the data that was marked dirty.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> loaded = new HashMap<>();
	private final CompoundNBT saved;

	public DimensionSavedDataManager(CompoundNBT saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		WorldSavedData data = loaded.get(name);
		if (data == null) {
			data = factory.get();
			// The data is read from the one compound given to the constructor, whereas the game
			// reads a file for each name from the world's data folder.
			if (saved.contains(name))
				data.func_76184_a(saved.getCompound(name));
			loaded.put(name, data);
		}
		return (T) data;
	}

	public CompoundNBT save() {
		for (WorldSavedData data : loaded.values()) {
			if (data.isDirty()) {
				saved.put(data.getName(), data.func_189551_b(new CompoundNBT()));
				data.setDirty(false);
			}
		}
		return saved.copy();
	}
}

// Stand-in for the game's CompoundNBT: named doubles, flags, strings and nested compounds, with
// the game's defaults (0, false, "", an empty compound) for a missing name, and a binary form for the
// network.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	/**
	 * Names keep their insertion order here, which the game's compound, built on a HashMap, does
	 * not promise.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object value = tags.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public INBT put(String key, INBT value) {
		return (INBT) tags.put(key, value);
	}

	public CompoundNBT getCompound(String key) {
		Object value = tags.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public Set<String> keySet() {
		return tags.keySet();
	}

	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundNBT ? ((CompoundNBT) value).copy() : value));
		return copy;
	}

	/** Writes the compound in the game's tag ids: 1 byte, 6 double, 8 string, 10 compound, 0 end. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			Object value = tag.getValue();
			int id = value instanceof Byte ? 1 : value instanceof Double ? 6 : value instanceof String ? 8 : 10;
			out.writeByte(id);
			out.writeUTF(tag.getKey());
			if (id == 1)
				out.writeByte((Byte) value);
			else if (id == 6)
				out.writeDouble((Double) value);
			else if (id == 8)
				out.writeUTF((String) value);
			else
				((CompoundNBT) value).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			if (id == 1)
				nbt.tags.put(key, in.readByte());
			else if (id == 6)
				nbt.tags.put(key, in.readDouble());
			else if (id == 8)
				nbt.tags.put(key, in.readUTF());
			else if (id == 10)
				nbt.tags.put(key, read(in));
			else
				throw new IOException("Unknown tag id " + id);
		}
		return nbt;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundNBT && tags.equals(((CompoundNBT) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Prints Java's map form, such as {x=1.0}, unlike the game's compound, which prints its
		// text form, such as {x:1.0d}.
		return tags.toString();
	}
}

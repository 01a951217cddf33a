// Stand-in for the game's NBT tag interface.
package net.minecraft.nbt;

/**
 * Declares no methods here, unlike the game's INBT, which declares its type id, write and copy.
 */
public interface INBT {
}

// Stand-in for the game's IWorld.
package net.minecraft.world;

public interface IWorld extends IBlockReader {
	boolean func_201670_d();
}

// Stand-in for the game's BlockRayTraceResult, the hit of a click on a block; the mod reads nothing of it.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}

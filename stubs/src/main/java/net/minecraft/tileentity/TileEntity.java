// Stand-in for the game's TileEntity, with Forge's custom tile data and its client hooks: a tile entity
// of its type, in its world at its position; writing it keeps the tile data under "ForgeData", reading
// it back restores that; by default its update tag is what it writes and it has no update packet.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
	private final TileEntityType<?> type;
	private CompoundNBT customTileData = new CompoundNBT();
	private World world;
	private BlockPos pos;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	public void setWorldAndPos(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public BlockPos func_174877_v() {
		return pos;
	}

	public BlockState func_195044_w() {
		return world.func_180495_p(pos);
	}

	public CompoundNBT getTileData() {
		return customTileData;
	}

	public CompoundNBT func_189515_b(CompoundNBT tag) {
		// Writes only the Forge data, unlike the game's write, which also stores the type id and
		// x, y, z, and adds ForgeData only once tile data was used.
		tag.put("ForgeData", customTileData);
		return tag;
	}

	public void func_230337_a_(BlockState state, CompoundNBT tag) {
		// Always replaces the tile data, with an empty compound when ForgeData is missing, unlike
		// the game, which keeps the old data in that case.
		customTileData = tag.getCompound("ForgeData");
	}

	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	public SUpdateTileEntityPacket func_189518_D_() {
		return null;
	}

	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		func_230337_a_(state, tag);
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
	}
}

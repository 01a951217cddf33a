// Stand-in for the game's ServerWorld: the server's world, its saved data and its players; a sound
// played here is heard by the players within 16 blocks (more when louder). A block set, changed or
// updated here is sent to every client with its tile entity's update packet; a client that joins gets
// every block with its tile entity's update tag, as the game sends them with the chunks.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData;

	public ServerWorld(MinecraftServer server, DimensionSavedDataManager savedData) {
		super(false);
		this.server = server;
		this.savedData = savedData;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	@Override
	public void setBlockState(BlockPos pos, BlockState state) {
		BlockState old = func_180495_p(pos);
		super.setBlockState(pos, state);
		func_184138_a(pos, old, state, 3);
	}

	@Override
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		// Every connection gets the block here, unlike the game, which sends a block change only
		// to the players whose loaded chunks include that position.
		for (NetworkManager connection : server.func_184103_al().getConnections())
			sendBlock(connection, pos, false);
	}

	/** Sends every block to a client that joins. */
	public void sendBlocks(NetworkManager connection) {
		for (BlockPos pos : blocks.keySet())
			sendBlock(connection, pos, true);
	}

	/**
	 * Sends the block at pos to the client, which makes its own tile entity from the type; then that
	 * tile entity's update tag, or its update packet when it has one.
	 */
	private void sendBlock(NetworkManager connection, BlockPos pos, boolean withUpdateTag) {
		BlockState state = func_180495_p(pos);
		TileEntity tileEntity = func_175625_s(pos);
		TileEntityType<?> type = tileEntity == null ? null : tileEntity.func_200662_C();
		connection.sendToClient(client -> client.field_71441_e.receiveBlock(pos, state, type));
		if (tileEntity != null && withUpdateTag) {
			CompoundNBT tag = tileEntity.func_189517_E_().copy();
			connection.sendToClient(client -> client.field_71441_e.func_175625_s(pos).handleUpdateTag(state, tag));
		}
		SUpdateTileEntityPacket packet = tileEntity == null || withUpdateTag ? null : tileEntity.func_189518_D_();
		if (packet != null) {
			SUpdateTileEntityPacket sent = new SUpdateTileEntityPacket(pos, 0, packet.func_148857_g().copy());
			connection.sendToClient(client -> client.field_71441_e.receiveUpdatePacket(sent));
		}
	}

	public List<ServerPlayerEntity> getPlayers() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (ServerPlayerEntity player : server.func_184103_al().getPlayers())
			if (player.field_70170_p == this)
				players.add(player);
		return players;
	}

	@Override
	public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		double range = volume > 1 ? 16 * volume : 16;
		for (ServerPlayerEntity player : getPlayers()) {
			double dx = player.func_226277_ct_() - (pos.func_177958_n() + 0.5);
			double dy = player.func_226278_cu_() - (pos.func_177956_o() + 0.5);
			double dz = player.func_226281_cx_() - (pos.func_177952_p() + 0.5);
			if (player != except && dx * dx + dy * dy + dz * dz < range * range)
				player.hearSound(sound);
		}
	}

	@Override
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}
}

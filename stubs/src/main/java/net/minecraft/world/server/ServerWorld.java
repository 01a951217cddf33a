// Stand-in for the game's ServerWorld: the server's world, its saved data and its players; a sound
// played here is heard by the players within 16 blocks (more when louder).
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData;

	public ServerWorld(MinecraftServer server, DimensionSavedDataManager savedData) {
		super(false, null);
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

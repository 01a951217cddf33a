// Stand-in for Forge's PacketDistributor: one player, every player, or the players in one world.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * This stub has only PLAYER, ALL and DIMENSION, unlike Forge, which also has NEAR, SERVER,
 * TRACKING_ENTITY and more; its targets list players instead of sending packets.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(Collections::singletonList);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
			nothing -> ServerLifecycleHooks.getCurrentServer().func_184103_al().getPlayers());
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(key -> {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().getPlayers())
			if (player.field_70170_p.func_234923_W_() == key)
				players.add(player);
		return players;
	});
	private final Function<T, List<ServerPlayerEntity>> targets;

	private PacketDistributor(Function<T, List<ServerPlayerEntity>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> argument) {
		return new PacketTarget(() -> targets.apply(argument.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> targets.apply(null));
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayerEntity>> players;

		PacketTarget(Supplier<List<ServerPlayerEntity>> players) {
			this.players = players;
		}

		public List<ServerPlayerEntity> getPlayers() {
			return players.get();
		}
	}
}

// Stand-in for the game's PlayerList: the players online with their op levels, joining (a new client
// connected to a new server player, its saved data read back), respawning, and saving players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<String, Integer> opLevels = new HashMap<>();
	private final CompoundNBT savedPlayers;

	public PlayerList(MinecraftServer server, CompoundNBT savedPlayers) {
		this.server = server;
		this.savedPlayers = savedPlayers;
	}

	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity player : players)
			if (player.getName().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public List<ServerPlayerEntity> getPlayers() {
		return new ArrayList<>(players);
	}

	public List<NetworkManager> getConnections() {
		List<NetworkManager> connections = new ArrayList<>();
		for (ServerPlayerEntity player : players)
			if (player.connection != null)
				connections.add(player.connection);
		return connections;
	}

	public CommandSource getCommandSource(ServerPlayerEntity player) {
		return new CommandSource((ServerWorld) player.field_70170_p,
				new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()), player,
				opLevels.getOrDefault(player.getName().getString(), 0));
	}

	/** The player joins with the given op level (0 for none, 4 for all commands); returns its client. */
	public Minecraft login(String name, int opLevel) {
		ServerPlayerEntity player = new ServerPlayerEntity(server.func_241755_D_(), name);
		if (savedPlayers.contains(name))
			player.read(savedPlayers.getCompound(name));
		Minecraft client = new Minecraft(server, name);
		client.setConnection(new NetworkManager(client, player));
		server.func_241755_D_().sendBlocks(client.getConnection());
		opLevels.put(name, opLevel);
		players.add(player);
		player.func_71033_a(player.getGameType());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		server.flush();
		return client;
	}

	/** A new player entity takes the old one's place after death; its client gets a new player too. */
	public ServerPlayerEntity respawn(ServerPlayerEntity old) {
		ServerPlayerEntity player = new ServerPlayerEntity((ServerWorld) old.field_70170_p, old.getName().getString());
		// Nothing of the old player is copied here beyond what Clone handlers copy, unlike the
		// game's respawn, which also copies data such as the ender chest.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		players.set(players.indexOf(old), player);
		NetworkManager connection = old.connection;
		connection.setPlayer(player);
		connection.getClient().respawnPlayer();
		player.func_71033_a(old.getGameType());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		server.flush();
		return player;
	}

	public CompoundNBT save() {
		for (ServerPlayerEntity player : players)
			savedPlayers.put(player.getName().getString(), player.writeWithoutTypeId(new CompoundNBT()));
		return savedPlayers.copy();
	}
}

// Stand-in for the game's server: one world, its players, its commands and its tick. It loads the mod
// first (once per run, as the game does at start), then posts RegisterCommandsEvent and server starting.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final ServerWorld overworld;
	private final PlayerList playerList;
	private final Commands commands = new Commands();

	public MinecraftServer() {
		this(new CompoundNBT());
	}

	/** A server over a save that save() made; an empty save is a new world. */
	public MinecraftServer(CompoundNBT save) {
		ModLoader.loadMods();
		overworld = new ServerWorld(this, new DimensionSavedDataManager(save.getCompound("data")));
		playerList = new PlayerList(this, save.getCompound("players"));
		ServerLifecycleHooks.setCurrentServer(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
	}

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands getCommandManager() {
		return commands;
	}

	/** Runs a command from the server console (permission level 4, no entity). */
	public int runConsoleCommand(String command) {
		int result = commands.handleCommand(new CommandSource(overworld, new Vector3d(0, 0, 0), null, 4), command);
		flush();
		return result;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerPlayerEntity player : new ArrayList<>(playerList.getPlayers())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		flush();
		// Each client ticks right after the server, in step with it, unlike the game, whose client
		// ticks on its own thread.
		for (NetworkManager connection : playerList.getConnections())
			connection.getClient().tick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** Delivers what the clients and the server sent each other until nothing is left, then the inventories. */
	public void flush() {
		boolean any;
		do {
			any = false;
			for (NetworkManager connection : playerList.getConnections())
				any |= connection.process();
		} while (any);
		for (NetworkManager connection : playerList.getConnections()) {
			connection.getPlayer().sendInventory();
			connection.process();
		}
	}

	/**
	 * Returns the world data and the players as one compound, unlike the game's server, which
	 * writes its save to disk.
	 */
	public CompoundNBT save() {
		CompoundNBT save = new CompoundNBT();
		save.put("data", overworld.func_217481_x().save());
		save.put("players", playerList.save());
		return save;
	}
}

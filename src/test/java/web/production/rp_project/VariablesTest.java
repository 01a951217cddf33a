/*
 * Checks how the mod's player, map and world variables travel between the host's server and its
 * clients, and how they persist. Player variables sent with syncPlayerVariables reach only their
 * own player's client. Map variables sent with syncData reach every client as one message. Player
 * variables outlive a respawn, and all three kinds survive a save and a restart.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

import web.production.rp_project.RpProjectModVariables.MapVariables;
import web.production.rp_project.RpProjectModVariables.PlayerVariables;
import web.production.rp_project.RpProjectModVariables.WorldVariables;

class VariablesTest extends HostTest {
	/**
	 * Writes the host player's three fields and returns the same object, so a caller can chain a
	 * sync on it.
	 */
	private PlayerVariables setPlayerVariables(double balance, double rejobs, String work) {
		PlayerVariables vars = variables(player);
		vars.balance_cash_1 = balance;
		vars.time_rejobs = rejobs;
		vars.work_player = work;
		return vars;
	}

	private void assertPlayerVariables(Entity entity, double balance, double rejobs, String work) {
		PlayerVariables vars = variables(entity);
		assertEquals(balance, vars.balance_cash_1);
		assertEquals(rejobs, vars.time_rejobs);
		assertEquals(work, vars.work_player);
	}

	@Test
	void playerVariablesSyncedReachThatPlayersClientOnly() {
		// Alex joins as a second client so the test can show that the sync passes him by: his
		// fields keep their starting 0, 0 and empty string.
		Minecraft alex = join("Alex", 0);
		setPlayerVariables(120.5, 3, "builder").syncPlayerVariables(player);
		server.flush();
		assertPlayerVariables(client.field_71439_g, 120.5, 3, "builder");
		assertPlayerVariables(alex.field_71439_g, 0, 0, "");
	}

	@Test
	void mapVariablesSyncedReachEveryClient() {
		Minecraft alex = join("Alex", 0);
		// Cleared after the join, so the log check below sees only what this sync sends.
		client.received.clear();
		alex.received.clear();
		ServerWorld world = server.func_241755_D_();
		MapVariables.get(world).cola = 15;
		MapVariables.get(world).b_s_coordinates_3 = "10 64 -5";
		// Called once after both fields are set, so each client gets a single message that carries
		// both values.
		MapVariables.get(world).syncData(world);
		server.flush();
		for (Minecraft mc : Arrays.asList(client, alex)) {
			assertEquals(Collections.singletonList("WorldSavedDataSyncMessage"), mc.received);
			assertEquals(15, MapVariables.get(mc.field_71441_e).cola);
			assertEquals("10 64 -5", MapVariables.get(mc.field_71441_e).b_s_coordinates_3);
		}
	}

	@Test
	void playerVariablesAreKeptOnRespawn() {
		setPlayerVariables(40, 2, "driver");
		// No sync is sent first, so the client's copy matching afterwards has to come from the
		// respawn path.
		ServerPlayerEntity reborn = server.func_184103_al().respawn(player);
		assertPlayerVariables(reborn, 40, 2, "driver");
		assertPlayerVariables(client.field_71439_g, 40, 2, "driver");
	}

	@Test
	void variablesAreSavedWithThePlayerAndTheWorld() {
		setPlayerVariables(75, 1, "cook");
		ServerWorld world = server.func_241755_D_();
		MapVariables.get(world).pepsi = 9;
		MapVariables.get(world).b_s_4 = true;
		MapVariables.get(world).syncData(world);
		WorldVariables.get(world).bus_station_2 = "Park";
		WorldVariables.get(world).syncData(world);

		// Building a new server from the saved state acts as a restart; Steve's server-side and
		// client-side players must both carry the saved fields.
		MinecraftServer restarted = new MinecraftServer(server.save());
		Minecraft steve = restarted.func_184103_al().login("Steve", 4);
		assertPlayerVariables(steve.getServerPlayer(), 75, 1, "cook");
		assertPlayerVariables(steve.field_71439_g, 75, 1, "cook");
		ServerWorld reloaded = restarted.func_241755_D_();
		assertEquals(9, MapVariables.get(reloaded).pepsi);
		assertTrue(MapVariables.get(reloaded).b_s_4);
		assertEquals("Park", WorldVariables.get(reloaded).bus_station_2);
	}
}

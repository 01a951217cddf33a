/*
 * Drives the AddBalance and ClearBusStation commands as typed by the op Steve, from the server
 * console, and by a second player, Alex, who joins before each test. Results are read on the
 * server and on every client's copy of the variables. Balances go through balance(), which also
 * asserts that the client copy matches the server, so a missing sync fails the test even when the
 * server value is right.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import web.production.rp_project.RpProjectModVariables.MapVariables;

class CommandsTest extends HostTest {
	private Minecraft alex;

	@BeforeEach
	void joinAlex() {
		// Alex joins at op level 0, so commands he types take the permission path, while Steve is
		// at level 4.
		alex = join("Alex", 0);
	}

	/** The balance on the server and on the player's own client, which must agree. */
	private double balance(Minecraft mc) {
		double onServer = variables(mc.getServerPlayer()).balance_cash_1;
		assertEquals(onServer, variables(mc.field_71439_g).balance_cash_1);
		return onServer;
	}

	@Test
	void addBalanceTypedByAnOpAddsToTheNamedPlayer() {
		// The starting 100 is written on the server only. The command must sync the new total,
		// because balance() compares it with Alex's client: 100 + 250 = 350. Steve's own balance
		// stays at 0.
		variables(alex.getServerPlayer()).balance_cash_1 = 100;
		client.chat("/AddBalance Alex 250");
		assertEquals(350, balance(alex));
		assertEquals(0, balance(client));
		alex.openChat();
		// The overlay draws the balance twice, as a whole number and as the full double, so 350
		// appears as both "350" and "350.0".
		assertTrue(drawn(alex, "text").containsAll(Arrays.asList("350", "350.0")));
	}

	@Test
	void addBalanceFromTheConsole() {
		// The console has no player, yet the amount still lands on the named player: 0 + 30 = 30.
		server.runConsoleCommand("/AddBalance Alex 30");
		assertEquals(30, balance(alex));
		alex.openInventory();
		assertTrue(drawn(alex, "text").containsAll(Arrays.asList("30", "30.0")));
	}

	@Test
	void addBalanceIsRefusedWithoutPermission() {
		alex.chat("/AddBalance Alex 500");
		assertEquals(0, balance(alex));
		assertTrue(alex.field_71456_v.chat.stream().anyMatch(line -> line.startsWith("\u00A7c")), alex.field_71456_v.chat.toString());
	}

	@Test
	void addBalanceWithABadAmountOrAnUnknownNameChangesNothing() {
		variables(alex.getServerPlayer()).balance_cash_1 = 10;
		// The amount is not a number in the first command and the name is unknown in the second,
		// so neither may change anything. Alex's value is read on the server only, because no sync
		// took place.
		client.chat("/AddBalance Alex lots");
		client.chat("/AddBalance Nobody 5");
		assertEquals(10, variables(alex.getServerPlayer()).balance_cash_1);
		assertEquals(0, balance(client));
	}

	@Test
	void clearBusStationClearsEveryStationOnTheServerAndTheClients() throws Exception {
		ServerWorld world = server.func_241755_D_();
		MapVariables stations = MapVariables.get(world);
		for (int n = 0; n < 10; n++) {
			// getField reaches only public fields, so the bus_station__, b_s_ and b_s_coordinates_
			// families must stay public and numbered 0 to 9. Coordinates are written as "n 64 n",
			// for example "3 64 3".
			MapVariables.class.getField("bus_station__" + n).setBoolean(stations, true);
			MapVariables.class.getField("b_s_" + n).setBoolean(stations, true);
			MapVariables.class.getField("b_s_coordinates_" + n).set(stations, n + " 64 " + n);
		}
		// These values must reach the clients before the command runs; the b_s_9 check confirms
		// that Steve's client already saw them.
		stations.syncData(world);
		server.flush();
		assertTrue(MapVariables.get(client.field_71441_e).b_s_9);
		// Clearing Alex's received messages means the check after the command proves that the
		// command itself sent a sync message.
		alex.received.clear();

		client.chat("/ClearBusStation");
		assertTrue(alex.received.contains("WorldSavedDataSyncMessage"));
		// Three copies must all be cleared: the server world's, Steve's client world's and Alex's
		// client world's. Every flag goes false and every coordinate string goes back to "".
		for (MapVariables copy : Arrays.asList(MapVariables.get(world), MapVariables.get(client.field_71441_e), MapVariables.get(alex.field_71441_e))) {
			for (int n = 0; n < 10; n++) {
				assertFalse(MapVariables.class.getField("bus_station__" + n).getBoolean(copy), "bus_station__" + n);
				assertFalse(MapVariables.class.getField("b_s_" + n).getBoolean(copy), "b_s_" + n);
				assertEquals("", MapVariables.class.getField("b_s_coordinates_" + n).get(copy), "b_s_coordinates_" + n);
			}
		}
	}
}

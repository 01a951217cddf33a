/*
 * Drives a bus station block through a simulated client: it clicks the block, presses buttons by
 * label and checks both the shared MapVariables and what the screen drew. Each test starts from a
 * freshly placed station at 2 64 0. The helpers open it as a creative player, step between screens
 * while checking the window class, and reduce drawn textures to green tab offsets. Route buttons
 * set bus_station__N flags, naming buttons set b_s_N flags and their coordinates, and
 * /ClearBusStation turns every tab back.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import web.production.rp_project.RpProjectModVariables.MapVariables;
import web.production.rp_project.block.BusStationBlock;
import web.production.rp_project.gui.*;

/** The bus station, its route and naming it, as a player uses them. */
class BusStationTest extends HostTest {
	// Green tabs, as offsets from the red tab under "Назад" that both screens draw.
	private static final String ROUTE_2 = "0,-144", ROUTE_7 = "191,-144", SLOT_1 = "64,-176", SLOT_0 = "191,-48";
	/**
	 * All ten labels, with "Станция 0" last; the route and naming screens must each draw every one
	 * of them.
	 */
	private static final List<String> NAMES = Arrays.asList("Станция 1", "Станция 2", "Станция 3", "Станция 4", "Станция 5", "Станция 6",
			"Станция 7", "Станция 8", "Станция 9", "Станция 0");

	private ServerWorld world;
	private BlockPos station;

	@BeforeEach
	void placeStation() {
		world = server.func_241755_D_();
		station = place(BusStationBlock.block, 2, 64, 0);
	}

	/**
	 * Creative mode is set before the click because outside it the settings entry is neither drawn
	 * nor working, as the third test checks.
	 */
	private void openAsCreative() {
		player.func_71033_a(GameType.CREATIVE);
		client.rightClickBlock(station);
		assertTrue(client.field_71462_r instanceof BusstationguiGuiWindow);
	}

	/**
	 * The label doubles as the assertion message, so a failure names the button that led to the
	 * wrong window.
	 */
	private void go(String label, Class<? extends Screen> window) {
		client.pressButton(label);
		assertEquals(window, client.field_71462_r.getClass(), label);
	}

	/**
	 * Positions are taken relative to the first red tab drawn, so results hold wherever the screen
	 * sits; a green tab 144 pixels above the red one at the same x becomes "0,-144". With no red
	 * tab drawn, get throws NoSuchElementException.
	 */
	private List<String> greenTabs() {
		List<Minecraft.Drawn> drawn = client.render();
		Minecraft.Drawn red = drawn.stream().filter(d -> d.kind.equals("blit") && d.value.equals("rp_project:textures/tab_red.png")).findFirst().get();
		return drawn.stream().filter(d -> d.kind.equals("blit") && d.value.equals("rp_project:textures/tab_green.png"))
				.map(d -> (d.x - red.x) + "," + (d.y - red.y)).collect(Collectors.toList());
	}

	/** What the station screen shows on the line under "Текущая станция", for the player of this client. */
	private String currentStation(Minecraft mc) {
		// Clicking the block again redraws the screen. The name is the entry drawn just before the
		// label in draw order, and a missing label makes indexOf give -1, so get fails.
		mc.rightClickBlock(station);
		assertTrue(mc.field_71462_r instanceof BusstationguiGuiWindow);
		List<String> text = drawn(mc, "text");
		return text.get(text.indexOf("Текущая станция") - 1);
	}

	@Test
	void creativePlayerSetsTheRouteAndNamesThisStation() {
		openAsCreative();
		assertTrue(drawn(client, "blit").contains("rp_project:textures/settings_icon.png"));
		go("Настройки", SettingsbusstutionGuiWindow.class);
		go("Управление маршрутом", OpenSettingsBusStationtabGuiWindow.class);
		assertTrue(drawn(client, "text").containsAll(NAMES));
		assertEquals(Arrays.asList(), greenTabs());
		// The presses must leave exactly stations 2 and 7 green, so "#20" pressed twice and "#6"
		// light no further tab.
		for (String button : new String[] { "#2", "#17", "#20", "#20", "#6" })
			client.pressButton(button);
		MapVariables map = MapVariables.get(world);
		assertTrue(map.bus_station__2 && map.bus_station__7);
		assertFalse(map.bus_station__0);
		assertEquals(Arrays.asList(ROUTE_2, ROUTE_7), greenTabs());
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		assertTrue(drawn(client, "text").containsAll(NAMES));
		client.pressButton("#0");
		assertTrue(map.b_s_1);
		assertEquals("2 64 0", map.b_s_coordinates_1);
		assertEquals(Arrays.asList(SLOT_1), greenTabs());
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Меню", BusstationguiGuiWindow.class);
		assertTrue(drawn(client, "text").contains("Станция 1"));
	}

	@Test
	void buttonNineNamesSlotZeroAndAPlayerWhoJoinsSeesIt() {
		openAsCreative();
		go("Настройки", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		client.pressButton("#0");
		// After "#0" names slot 1, "#9" names slot 0, not slot 9.
		client.pressButton("#9");
		MapVariables map = MapVariables.get(world);
		assertTrue(map.b_s_0 && map.b_s_1);
		assertFalse(map.b_s_9);
		assertEquals("2 64 0", map.b_s_coordinates_0);
		assertEquals(Arrays.asList(SLOT_1, SLOT_0), greenTabs());
		assertEquals("Станция 0", currentStation(client));
		// A player who joins later reads the same name, so the value comes from world-wide
		// variables rather than per-player data.
		assertEquals("Станция 0", currentStation(join("Alex", 0)));
	}

	@Test
	void settingsAreHiddenAndDeadOutsideCreative() {
		client.rightClickBlock(station);
		Screen screen = client.field_71462_r;
		assertTrue(screen instanceof BusstationguiGuiWindow);
		assertFalse(drawn(client, "widget").contains("Настройки"));
		assertFalse(drawn(client, "blit").contains("rp_project:textures/settings_icon.png"));
		for (String button : new String[] { "Настройки", "Совершить поездку" }) {
			client.pressButton(button);
			assertSame(screen, client.field_71462_r, button);
			assertTrue(player.field_71070_bA instanceof BusstationguiGui.GuiContainerMod, button);
		}
	}

	@Test
	void clearBusStationTurnsEveryTabBack() {
		openAsCreative();
		go("Настройки", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		client.pressButton("#0");
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Управление маршрутом", OpenSettingsBusStationtabGuiWindow.class);
		client.pressButton("#2");
		client.pressButton("#17");
		assertEquals(2, greenTabs().size());
		// After the command neither screen shows a green tab, and the current station falls back
		// to "Станция 1".
		client.chat("/ClearBusStation");
		assertEquals(Arrays.asList(), greenTabs());
		assertTrue(drawn(client, "text").containsAll(NAMES));
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		assertEquals(Arrays.asList(), greenTabs());
		assertTrue(drawn(client, "text").containsAll(NAMES));
		assertEquals("Станция 1", currentStation(client));
	}
}

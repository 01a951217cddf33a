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
import web.production.rp_project.RpProjectModVariables.WorldVariables;
import web.production.rp_project.block.BusStationBlock;
import web.production.rp_project.gui.*;

/** Issue 6: the bus station, its route and naming it, as a player uses them. */
class BusStationTest extends HostTest {
	// Green tabs, as offsets from the red tab under "Назад" that both screens draw.
	private static final String ROUTE_2 = "0,-144", ROUTE_7 = "191,-144", SLOT_1 = "64,-176", SLOT_0 = "191,-48";

	private ServerWorld world;
	private BlockPos station;

	@BeforeEach
	void placeStation() {
		world = server.func_241755_D_();
		station = place(BusStationBlock.block, 2, 64, 0);
	}

	private void nameSlots(String one, String zero) {
		WorldVariables names = WorldVariables.get(world);
		names.bus_station_1 = one;
		names.bus_station_0 = zero;
		names.syncData(world);
		server.flush();
	}

	private void openAsCreative() {
		player.func_71033_a(GameType.CREATIVE);
		client.rightClickBlock(station);
		assertTrue(client.field_71462_r instanceof BusstationguiGuiWindow);
	}

	private void go(String label, Class<? extends Screen> window) {
		client.pressButton(label);
		assertEquals(window, client.field_71462_r.getClass(), label);
	}

	private List<String> greenTabs() {
		List<Minecraft.Drawn> drawn = client.render();
		Minecraft.Drawn red = drawn.stream().filter(d -> d.kind.equals("blit") && d.value.equals("rp_project:textures/tab_red.png")).findFirst().get();
		return drawn.stream().filter(d -> d.kind.equals("blit") && d.value.equals("rp_project:textures/tab_green.png"))
				.map(d -> (d.x - red.x) + "," + (d.y - red.y)).collect(Collectors.toList());
	}

	@Test
	void creativePlayerSetsTheRouteAndNamesThisStation() {
		nameSlots("Вокзал", "Парк");
		openAsCreative();
		assertTrue(drawn(client, "blit").contains("rp_project:textures/settings_icon.png"));
		go("Настройки", SettingsbusstutionGuiWindow.class);
		go("Управление маршрутом", OpenSettingsBusStationtabGuiWindow.class);
		assertEquals(Arrays.asList(), greenTabs());
		for (String button : new String[] { "#2", "#17", "#20", "#20", "#6" })
			client.pressButton(button);
		MapVariables map = MapVariables.get(world);
		assertTrue(map.bus_station__2 && map.bus_station__7);
		assertFalse(map.bus_station__0);
		assertEquals(Arrays.asList(ROUTE_2, ROUTE_7), greenTabs());
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		client.pressButton("#0");
		assertEquals("Вокзал", world.func_175625_s(station).getTileData().func_74779_i("name_station"));
		assertTrue(map.b_s_1);
		assertEquals("2 64 0", map.b_s_coordinates_1);
		assertEquals(Arrays.asList(SLOT_1), greenTabs());
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Меню", BusstationguiGuiWindow.class);
		assertTrue(drawn(client, "text").contains("Вокзал"));
	}

	@Test
	void buttonNineNamesSlotZero() {
		nameSlots("Вокзал", "Парк");
		openAsCreative();
		go("Настройки", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		client.pressButton("#9");
		MapVariables map = MapVariables.get(world);
		assertTrue(map.b_s_0);
		assertFalse(map.b_s_9 || map.b_s_1);
		assertEquals("2 64 0", map.b_s_coordinates_0);
		assertEquals("Парк", world.func_175625_s(station).getTileData().func_74779_i("name_station"));
		assertEquals(Arrays.asList(SLOT_0), greenTabs());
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
		client.chat("/ClearBusStation");
		assertEquals(Arrays.asList(), greenTabs());
		go("Назад", SettingsbusstutionGuiWindow.class);
		go("Задать текущую", SetnamestationbusthisGuiWindow.class);
		assertEquals(Arrays.asList(), greenTabs());
	}
}

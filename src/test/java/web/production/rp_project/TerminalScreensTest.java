/*
 * Uses the terminal block, its shops and the trash can as a player would. Each test right-clicks
 * placed blocks, presses buttons by label, types and presses keys, then compares the client screen
 * with the container the server opened. openTerminal() places the terminal and stores its
 * position, which go() checks against the opened container's x, y and z, so any test that calls
 * go() must call openTerminal() first. stay() covers buttons that do nothing. field() picks out
 * the quantity box text by its two colours.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

import web.production.rp_project.block.TerminalBlock;
import web.production.rp_project.block.TrashcanBlock;
import web.production.rp_project.gui.*;

/** The terminal's screens, the trash can and the overlays, as a player uses them. */
class TerminalScreensTest extends HostTest {
	private BlockPos terminal;

	private void openTerminal() {
		// The terminal goes at 1 64 1, beside Steve at 0.5 64 0.5.
		terminal = place(TerminalBlock.block, 1, 64, 1);
		client.rightClickBlock(terminal);
		assertTrue(client.field_71462_r instanceof TerminalGUIMAINGuiWindow);
	}

	/** Presses the button: the window opens on the client over the container the server opened at the terminal, with all its art. */
	private void go(String label, Class<? extends Screen> window) {
		client.pressButton(label);
		assertEquals(window, client.field_71462_r.getClass(), label);
		Container shown = ((ContainerScreen<?>) client.field_71462_r).getContainer();
		// The client screen and the server hold separate container objects, so only their classes
		// are compared.
		assertEquals(shown.getClass(), player.field_71070_bA.getClass(), label);
		RpProjectModElements.GuiContainer opened = (RpProjectModElements.GuiContainer) player.field_71070_bA;
		assertEquals(terminal, new BlockPos(opened.x, opened.y, opened.z), label);
		// An empty "missing" list means every texture the window drew was found.
		assertEquals(Arrays.asList(), drawn(client, "missing"), label);
	}

	/** Buttons with no purpose yet: pressed, the same window and container stay. */
	private void stay(String... labels) {
		Screen screen = client.field_71462_r;
		Container container = player.field_71070_bA;
		for (String label : labels) {
			client.pressButton(label);
			// The checks use identity, so a button that reopens even the same window fails.
			assertSame(screen, client.field_71462_r, label);
			assertSame(container, player.field_71070_bA, label);
		}
	}

	@Test
	void everyTerminalButtonLeadsThereAndBack() {
		openTerminal();
		// The buttons named "#n" on the main window are pressed and must do nothing; the named
		// buttons are followed below.
		stay("#2", "#4", "#6", "#7", "#8", "#9");
		go("Стройблоки", MainBuldBlockGuiGuiWindow.class);
		stay("#1", "#2");
		go("Каменные блоки", BuildBlocksGuiGuiWindow.class);
		stay("Пополнить");
		go("Вернуться", MainBuldBlockGuiGuiWindow.class);
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
		go("Полуфабрикаты", SFPGuiGuiWindow.class);
		stay("Пополнить");
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
		go("Напитки и снеки", BuyDrinksGuiWindow.class);
		stay("Пополнить");
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
		go("Инструменты", ToolGuiGuiWindow.class);
		stay("#0", "#1", "#2", "#3", "#4", "#5", "#6", "#7");
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
		// The tool path is walked again so that each way out is tested: "Назад" from the second
		// tool page leads to the first and then to the main window, and "Главное меню" from the
		// second page goes straight to the main window.
		go("Инструменты", ToolGuiGuiWindow.class);
		go("Вперед", ToolGui2GuiWindow.class);
		stay("#0", "#1", "#2", "#3", "#4", "#5", "#6", "#7", "#10");
		go("Назад", ToolGuiGuiWindow.class);
		go("Назад", TerminalGUIMAINGuiWindow.class);
		go("Инструменты", ToolGuiGuiWindow.class);
		go("Вперед", ToolGui2GuiWindow.class);
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
	}

	@Test
	void shopsShowTheBalanceAndThePricesTheServerHas() {
		ServerWorld world = server.func_241755_D_();
		RpProjectModVariables.MapVariables map = RpProjectModVariables.MapVariables.get(world);
		// Prices and balance are set on the server and synced before the terminal opens. The shops
		// draw only the whole part: 1234.5 shows as "1234" and the kvass price 7.9 as "7", not
		// "8".
		map.price_stone = 15;
		map.kvass = 7.9;
		map.sfp_pizza = 42;
		map.syncData(world);
		variables(player).balance_cash_1 = 1234.5;
		variables(player).syncPlayerVariables(player);
		server.flush();
		openTerminal();
		go("Стройблоки", MainBuldBlockGuiGuiWindow.class);
		go("Каменные блоки", BuildBlocksGuiGuiWindow.class);
		assertTrue(drawn(client, "text").containsAll(Arrays.asList("1234", "15")));
		go("Вернуться", MainBuldBlockGuiGuiWindow.class);
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
		go("Напитки и снеки", BuyDrinksGuiWindow.class);
		assertTrue(drawn(client, "text").containsAll(Arrays.asList("1234", "7")));
		go("Главное меню", TerminalGUIMAINGuiWindow.class);
		go("Полуфабрикаты", SFPGuiGuiWindow.class);
		assertTrue(drawn(client, "text").containsAll(Arrays.asList("1234", "42")));
		// The first blit must be the backdrop, so the backdrop is drawn under the tabs.
		assertEquals("rp_project:textures/gui_sfp.png", drawn(client, "blit").get(0), "the backdrop goes under the tabs");
	}

	/** In each shop: typing hides "Кол-во", backspace down to nothing and "Очистить" bring it back. */
	@Test
	void quantityFieldShowsItsPlaceholderOnlyWhenEmpty() {
		openTerminal();
		for (String[] path : new String[][] { { "Стройблоки", "Каменные блоки" }, { "Полуфабрикаты" }, { "Напитки и снеки" } }) {
			// Each path starts with a fresh right-click, which opens the main window again in
			// place of the shop from the previous round.
			client.rightClickBlock(terminal);
			for (String label : path)
				client.pressButton(label);
			assertEquals(Arrays.asList("Кол-во"), field());
			client.type("12");
			assertEquals(Arrays.asList("12"), field());
			// Key 259 is backspace: "12" becomes "1", and the next press empties the field, so the
			// placeholder returns.
			client.pressKey(259);
			assertEquals(Arrays.asList("1"), field());
			client.pressKey(259);
			assertEquals(Arrays.asList("Кол-во"), field());
			client.type("5");
			assertEquals(Arrays.asList("5"), field());
			// "Очистить" must empty the field whatever it held, so "5" goes back to the
			// placeholder.
			client.pressButton("Очистить");
			assertEquals(Arrays.asList("Кол-во"), field());
		}
	}

	/** What the quantity field draws: its text (light grey) and its placeholder (grey). */
	private List<String> field() {
		// Only text drawn in 0xE0E0E0 or 0x808080 counts, so other text on the screen is left out.
		return client.render().stream().filter(d -> d.kind.equals("text") && (d.color == 0xE0E0E0 || d.color == 0x808080))
				.map(d -> d.value).collect(Collectors.toList());
	}

	@Test
	void escapeClosesTheScreenAndTurnsKeyRepeatOff() {
		openTerminal();
		assertTrue(client.field_195559_v.isRepeatEvents());
		client.pressKey(256);
		assertNull(client.field_71462_r);
		assertFalse(client.field_195559_v.isRepeatEvents());
		// After escape the two container fields must point to the same object again, which shows
		// the server closed the terminal container too.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		client.rightClickBlock(terminal);
		client.pressButton("Напитки и снеки");
		// A digit is typed first so that the quantity field holds text and focus; escape must
		// still close the whole screen rather than stay within the field.
		client.type("3");
		client.pressKey(256);
		assertNull(client.field_71462_r);
		assertFalse(client.field_195559_v.isRepeatEvents());
		assertSame(player.field_71069_bz, player.field_71070_bA);
	}

	@Test
	void buttonActsOnTheServerOnlyWhenItsMessageArrives() {
		openTerminal();
		Widget button = client.field_71462_r.getButtons().get(0);
		// The first button is clicked directly on the client thread with no flush, so until the
		// server receives the message, both the server container and the client screen must stay
		// on the main window.
		client.run(() -> button.func_230982_a_(0, 0));
		assertTrue(player.field_71070_bA instanceof TerminalGUIMAINGui.GuiContainerMod);
		assertTrue(client.field_71462_r instanceof TerminalGUIMAINGuiWindow);
		server.flush();
		// After the flush the server has opened the next container at the same terminal position,
		// and the client shows its window.
		assertTrue(player.field_71070_bA instanceof MainBuldBlockGuiGui.GuiContainerMod);
		RpProjectModElements.GuiContainer opened = (RpProjectModElements.GuiContainer) player.field_71070_bA;
		assertEquals(terminal, new BlockPos(opened.x, opened.y, opened.z));
		assertTrue(client.field_71462_r instanceof MainBuldBlockGuiGuiWindow);
	}

	@Test
	void trashCanShowsItsTimer() {
		BlockPos can = place(TrashcanBlock.block, 2, 64, 1);
		client.rightClickBlock(can);
		assertTrue(client.field_71462_r instanceof TrashcanGUIGuiWindow);
		assertEquals(Arrays.asList("0.0s"), drawn(client, "text"));
		assertEquals(Arrays.asList(), drawn(client, "missing"));
		// The timer is written to the tile data on the server only. The drawn text stays "0.0s"
		// until the block update call and the flush below, after which it reads "2.5s", with one
		// decimal and an "s".
		server.func_241755_D_().func_175625_s(can).getTileData().func_74780_a("timer", 2.5);
		assertEquals(Arrays.asList("0.0s"), drawn(client, "text"));
		server.func_241755_D_().func_184138_a(can, TrashcanBlock.block.getDefaultState(), TrashcanBlock.block.getDefaultState(), 3);
		server.flush();
		assertEquals(Arrays.asList("2.5s"), drawn(client, "text"));
	}

	@Test
	void chatAndInventoryShowTheCurrentBalance() {
		client.openChat();
		// The balance is drawn both as its whole part and as the full double: 0 shows as "0" and
		// "0.0", and 250.5 later shows as "250" and "250.5".
		assertEquals(Arrays.asList("0", "0.0"), drawn(client, "text"));
		variables(player).balance_cash_1 = 250.5;
		variables(player).syncPlayerVariables(player);
		server.flush();
		assertEquals(Arrays.asList("250", "250.5"), drawn(client, "text"));
		assertEquals(Arrays.asList(), drawn(client, "missing"));
		client.openInventory();
		assertEquals(Arrays.asList("250", "250.5"), drawn(client, "text"));
		assertEquals(Arrays.asList(), drawn(client, "missing"));
	}
}

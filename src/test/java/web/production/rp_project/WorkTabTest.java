/*
 * Drives the phone booth's work tab from the client and checks the builder job end to end: no
 * building rights before it, what signing does on both sides, and the contract counter. The
 * counter lives in the player's persistent data as time_rejobs and falls by one each tick from
 * 6000. It plays clock sounds on whole seconds, refuses a second signing while above zero and
 * allows one again at zero.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import web.production.rp_project.block.IronconcreteBlock;
import web.production.rp_project.block.PhoneBoothBlock;
import web.production.rp_project.gui.WorkTabGuiWindow;

/** The phone booth's work tab, the builder job with its building rights, and its contract time. */
class WorkTabTest extends HostTest {
	private static final String BUILDER = "Строитель";
	private static final String WELCOME = "Привет! Теперь ты строитель но для начала работы потребуются навыки и некоторые инструменты. "
			+ "Купи себе рабочую строительную форму и ящик с инструментами. Следи за их износом ведь без рабочего инструмента ты не сможешь работать! Удачи!";
	private static final String THOUGHTS = "§7[Мысли]Кажется нужно прикупить себе строительные вещи. Возможно они продаются в терминале?";
	/**
	 * Cell colours in the order they light, as read from their texture names; a tab with n lit
	 * cells shows the first n.
	 */
	private static final List<String> CELLS = Arrays.asList("green", "lime", "yellow", "orange", "red");

	private BlockPos booth;

	@BeforeEach
	void placeBooth() {
		booth = place(PhoneBoothBlock.block, 2, 64, 0);
	}

	/** Right-clicks the booth; the work tab shows the contract time and the cells drawn, e.g. "300 [green, lime]". */
	private String openTab() {
		client.rightClickBlock(booth);
		assertTrue(client.field_71462_r instanceof WorkTabGuiWindow);
		// Keeps only cell textures and cuts each down to its colour, so
		// rp_project:textures/green_cell.png becomes green.
		List<String> cells = drawn(client, "blit").stream().filter(t -> t.endsWith("_cell.png"))
				.map(t -> t.substring("rp_project:textures/".length(), t.length() - "_cell.png".length())).collect(Collectors.toList());
		return drawn(client, "text") + " " + cells;
	}

	/** Places a concrete block at 3 64 0, then breaks the one there; what the client sees after each. */
	private String placeAndBreak() {
		BlockPos pos = new BlockPos(3, 64, 0);
		hold(IronconcreteBlock.block.asItem(), 1);
		client.placeBlock(pos);
		String placed = client.field_71441_e.func_180495_p(pos).toString();
		// The server places a block itself before the break, so the break is tried on concrete
		// whether or not the client's placement went through.
		place(IronconcreteBlock.block, 3, 64, 0);
		client.breakBlock(pos);
		return placed + ", " + client.field_71441_e.func_180495_p(pos);
	}

	private double ticksLeft() {
		return player.getPersistentData().func_74769_h("time_rejobs");
	}

	@Test
	void builderJobFromThePhoneBooth() {
		player.func_71033_a(GameType.ADVENTURE);
		assertEquals("Block{minecraft:air}, Block{rp_project:ironconcrete}", placeAndBreak());
		assertEquals("[0] []", openTab());
		// Pressing the first five buttons by index adds no chat, so none of them is the builder
		// button.
		for (int other = 0; other < 5; other++)
			client.pressButton("#" + other);
		assertEquals(Arrays.asList(), client.field_71456_v.chat);
		int abilitiesSent = player.abilitiesSent;
		client.pressButton("§9Строитель");
		assertEquals(Arrays.asList(WELCOME, THOUGHTS), client.field_71456_v.chat);
		assertEquals(BUILDER, variables(player).work_player);
		assertEquals(BUILDER, variables(client.field_71439_g).work_player);
		assertEquals(GameType.SURVIVAL, player.getGameType());
		assertTrue(player.field_71075_bZ.field_75099_e);
		assertTrue(player.abilitiesSent > abilitiesSent);
		assertTrue(client.field_71439_g.field_71075_bZ.field_75099_e);
		assertFalse(client.field_71439_g.field_71075_bZ.field_75098_d);
		assertEquals(Arrays.asList("rp_project:phone_clock_6"), client.sounds);
		// The first placeAndBreak left the server-placed concrete standing because its break was
		// refused; removing it lets the second try place on air.
		server.func_241755_D_().removeBlock(new BlockPos(3, 64, 0));
		assertEquals("Block{rp_project:ironconcrete}, Block{minecraft:air}", placeAndBreak());

		// 6000 ticks is 300 seconds, which is above 240, so all five cells light.
		assertEquals("[300] " + CELLS, openTab());
		// Clock sounds fall on whole seconds: nothing new for 19 ticks, phone_clock_5 on the 20th
		// tick, phone_clock_8 on the 40th.
		server.tick(19);
		assertEquals(1, client.sounds.size());
		server.tick(1);
		assertEquals(Arrays.asList("rp_project:phone_clock_6", "rp_project:phone_clock_5"), client.sounds);
		server.tick(19);
		assertEquals(2, client.sounds.size());
		server.tick(1);
		assertEquals(Arrays.asList("rp_project:phone_clock_6", "rp_project:phone_clock_5", "rp_project:phone_clock_8"), client.sounds);

		abilitiesSent = player.abilitiesSent;
		// While the counter is above zero, a second press only shows the refusal: no chat, sound
		// or abilities, and no reset of the counter.
		client.pressButton("§9Строитель");
		assertEquals("§cВремя договора еще не вышло. Иди работай!", client.field_71456_v.actionBar);
		assertEquals(2, client.field_71456_v.chat.size());
		assertEquals(3, client.sounds.size());
		assertEquals(abilitiesSent, player.abilitiesSent);
		// Only the 40 ticks above have passed: 6000 - 40 = 5960.
		assertEquals(6000 - 40, ticksLeft());

		client.openInventory();
		assertTrue(drawn(client, "text").contains(BUILDER));

		// 5959 more ticks leave 5960 - 5959 = 1, with no sound in that span; the next tick reaches
		// 0 and frees the job.
		server.tick(5959);
		assertEquals(1, ticksLeft());
		assertEquals(3, client.sounds.size());
		server.tick(1);
		assertEquals("[0] []", openTab());
		client.pressButton("§9Строитель");
		assertEquals(Arrays.asList(WELCOME, THOUGHTS, WELCOME, THOUGHTS), client.field_71456_v.chat);
		assertEquals("rp_project:phone_clock_6", client.sounds.get(3));
		assertEquals(6000, ticksLeft());
	}

	@Test
	void counterStopsAtZero() {
		player.getPersistentData().func_74780_a("time_rejobs", 2);
		server.tick(5);
		assertEquals(0, ticksLeft());
	}

	/** A cell lights above each minute (seconds = ticks / 20): strictly above 0, 60, 120, 180 and 240 seconds. */
	@Test
	void cellsLightStrictlyAboveEachMinute() {
		// Each row gives the ticks and the expected number of lit cells. The shown seconds use
		// integer division but the cells follow the exact time: 1200 and 1201 ticks both show 60,
		// yet 1201 lights a second cell.
		int[][] ticksAndCells = { { 1, 1 }, { 1200, 1 }, { 1201, 2 }, { 2400, 2 }, { 2401, 3 }, { 3600, 3 }, { 3601, 4 }, { 4800, 4 }, { 4801, 5 } };
		for (int[] row : ticksAndCells) {
			player.getPersistentData().func_74780_a("time_rejobs", row[0]);
			String seconds = String.valueOf(row[0] / 20);
			assertEquals("[" + seconds + "] " + CELLS.subList(0, row[1]), openTab(), row[0] + " ticks");
		}
	}
}

// The stand-in host's start (see README): starts a server with the mod, a world and the player Steve (op
// level 4) at 0 64 0 with an armor stand two blocks south, connects Steve's client, then reads what the
// player does, one line at a time, and prints what the host records.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {
	private static final String HELP = String.join("\n",
			"/<command>              a chat command (for example /AddBalance Steve 100, /gamemode creative)",
			"console /<command>      the same command from the server console",
			"give <item> [count]     puts items into the inventory, as /give does (for example give rp_project:cola)",
			"hold <0-8>              selects a hotbar slot",
			"tooltip <slot>          shows the tooltip of an inventory slot's item",
			"food <0-20>             sets the player's food level, as getting hungry would",
			"use                     right-clicks with the held item, holding it while it is used",
			"place|break|click <x> <y> <z>   places the held block, digs a block until it breaks, right-clicks a block",
			"hit                     hits the armor stand with the held item",
			"crouch on|off",
			"inventory | chat        opens the inventory (the creative one in creative) or the chat screen",
			"screen                  shows what the open screen draws",
			"press <label|#n>        presses a button of the open screen",
			"type <text>             types into the open screen's text field",
			"key escape|backspace|<code>     presses a key on the open screen",
			"tick [n]                lets n ticks pass",
			"state                   shows the player",
			"quit");

	private final MinecraftServer server = new MinecraftServer();
	private final Minecraft client = server.func_184103_al().login("Steve", 4);
	private final ArmorStandEntity armorStand = new ArmorStandEntity(server.func_241755_D_());
	private int chatSeen, soundsSeen;
	private String actionBarSeen = "";
	private Object screenSeen;

	public static void main(String[] args) throws IOException {
		Start start = new Start();
		System.out.println("Steve joined. Type help for the commands.");
		start.report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			System.out.println("> " + line);
			try {
				start.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("  ! " + e);
			}
			start.report();
		}
	}

	private Start() {
		player().setPosition(0.5, 64, 0.5);
		client.field_71439_g.setPosition(0.5, 64, 0.5);
		armorStand.setPosition(0.5, 64, 2.5);
		server.func_241755_D_().addEntity(armorStand);
	}

	private ServerPlayerEntity player() {
		return client.getServerPlayer();
	}

	private void run(String line) {
		String[] words = line.split("\\s+");
		String rest = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
		switch (words[0]) {
			case "help":
				System.out.println(HELP);
				break;
			case "console":
				server.runConsoleCommand(rest);
				break;
			case "give":
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (item == null)
					throw new IllegalArgumentException("Unknown item " + words[1]);
				player().field_71071_by.func_70441_a(new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
				server.flush();
				printInventory();
				break;
			case "hold":
				client.selectSlot(Integer.parseInt(words[1]));
				break;
			case "tooltip":
				ItemStack shown = client.field_71439_g.field_71071_by.mainInventory[Integer.parseInt(words[1])];
				if (!shown.func_190926_b())
					client.run(() -> shown.getTooltip(client.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).forEach(text -> System.out.println("  " + text.getString())));
				break;
			case "food":
				player().getFoodStats().setFoodLevel(Integer.parseInt(words[1]));
				break;
			case "use":
				client.useItem();
				if (player().isHandActive())
					System.out.println("  using " + player().getActiveItemStack().getItem() + " ("
							+ player().useAnimations.get(player().useAnimations.size() - 1) + ") for " + player().getItemInUseCount() + " ticks");
				while (player().isHandActive())
					server.tick();
				break;
			case "place":
				client.placeBlock(pos(words));
				printBlock(pos(words));
				break;
			case "break":
				if (client.field_71439_g.field_71075_bZ.field_75099_e) {
					int ticks = player().interactionManager.getDigTicks(pos(words));
					System.out.println("  digging for " + ticks + " ticks (destroy speed " + player().interactionManager.getDestroySpeed(pos(words)) + ")");
					server.tick(ticks);
				}
				client.breakBlock(pos(words));
				printBlock(pos(words));
				break;
			case "click":
				client.rightClickBlock(pos(words));
				break;
			case "hit":
				client.attack(armorStand);
				System.out.println("  armor stand health " + armorStand.getHealth());
				break;
			case "crouch":
				client.setCrouching(words[1].equals("on"));
				break;
			case "inventory":
				client.openInventory();
				printScreen();
				break;
			case "chat":
				client.openChat();
				printScreen();
				break;
			case "screen":
				printScreen();
				break;
			case "press":
				client.pressButton(rest);
				break;
			case "type":
				client.type(rest);
				break;
			case "key":
				client.pressKey(words[1].equals("escape") ? 256 : words[1].equals("backspace") ? 259 : Integer.parseInt(words[1]));
				break;
			case "tick":
				server.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				break;
			case "state":
				printState();
				break;
			default:
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("Unknown command; type help");
				client.chat(line);
		}
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/** Prints the block at pos as the client sees it. */
	private void printBlock(BlockPos pos) {
		System.out.println("  block at " + pos + ": " + client.field_71441_e.func_180495_p(pos));
	}

	private void printScreen() {
		if (client.field_71462_r == null) {
			System.out.println("  no screen open");
			return;
		}
		System.out.println("  screen " + client.field_71462_r.getClass().getSimpleName() + " \"" + client.field_71462_r.getTitle().getString() + "\"");
		List<Minecraft.Drawn> drawn = client.render();
		for (int i = 0; i < drawn.size(); i++) {
			boolean bindBeforeBlit = drawn.get(i).kind.equals("bind") && i + 1 < drawn.size() && drawn.get(i + 1).kind.equals("blit");
			if (!bindBeforeBlit)
				System.out.println("    " + drawn.get(i));
		}
	}

	private void printState() {
		ServerPlayerEntity player = player();
		System.out.println("  game mode " + player.getGameType().name().toLowerCase() + ", may edit " + player.field_71075_bZ.field_75099_e + ", health "
				+ player.getHealth() + ", food " + player.getFoodStats().getFoodLevel() + ", saturation " + player.getFoodStats().getSaturationLevel() + ", armor "
				+ player.func_70658_aO());
		for (EffectInstance effect : player.getActivePotionEffects())
			System.out.println("  effect " + effect);
		printInventory();
		System.out.println("  chat: " + client.field_71456_v.chat);
		System.out.println("  action bar: " + client.field_71456_v.actionBar);
		System.out.println("  sounds heard: " + client.sounds);
		for (Entity entity : server.func_241755_D_().entities)
			if (entity instanceof ItemEntity)
				System.out.println("  dropped: " + ((ItemEntity) entity).getItem());
	}

	private void printInventory() {
		ServerPlayerEntity player = player();
		for (int i = 0; i < player.field_71071_by.mainInventory.length; i++)
			if (!player.field_71071_by.mainInventory[i].func_190926_b())
				System.out.println("  slot " + i + (i == player.field_71071_by.currentItem ? " (held)" : "") + ": " + player.field_71071_by.mainInventory[i]);
		for (int i = 0; i < player.field_71071_by.armorInventory.length; i++)
			if (!player.field_71071_by.armorInventory[i].func_190926_b())
				System.out.println("  armor " + i + ": " + player.field_71071_by.armorInventory[i]);
	}

	/** Prints what came to the client since the last report. */
	private void report() {
		List<String> chat = client.field_71456_v.chat;
		for (; chatSeen < chat.size(); chatSeen++)
			System.out.println("  [chat] " + chat.get(chatSeen));
		if (!client.field_71456_v.actionBar.equals(actionBarSeen))
			System.out.println("  [action bar] " + (actionBarSeen = client.field_71456_v.actionBar));
		for (; soundsSeen < client.sounds.size(); soundsSeen++)
			System.out.println("  [sound] " + client.sounds.get(soundsSeen));
		if (client.field_71462_r != screenSeen) {
			screenSeen = client.field_71462_r;
			System.out.println("  [screen] " + (screenSeen == null ? "closed" : screenSeen.getClass().getSimpleName()));
		}
	}
}

// Stand-in for the game's client (see README, "Stand-ins"): one per connected player, with its own world
// (the blocks the server sent), its own player, the open screen and a 427 x 240 (scaled) window. Drawing is
// recorded, not done: render() returns what the open screen drew, then what the DrawScreenEvent.Post
// listeners drew. The player's actions go to the server as they would over the network.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.ChatScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	public static final int WIDTH = 427, HEIGHT = 240;
	private static Minecraft current;
	public ClientPlayerEntity field_71439_g;
	/**
	 * Final and set from the start, whereas the game's world field is null until a world is
	 * loaded.
	 */
	public final ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final IngameGui field_71456_v = new IngameGui();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final MinecraftServer server;
	private final String name;
	private NetworkManager connection;
	/** The sounds this client has played, in order. */
	public final List<String> sounds = new ArrayList<>();
	/** The mod's messages this client has received, by class, in order. */
	public final List<String> received = new ArrayList<>();
	private final List<Drawn> frame = new ArrayList<>();

	public Minecraft(MinecraftServer server, String name) {
		this.server = server;
		this.name = name;
		this.field_71441_e = new ClientWorld(this);
		respawnPlayer();
	}

	/**
	 * Gives the client that run or the last player action set, or null before either; the game's
	 * getInstance always returns its single client.
	 */
	public static Minecraft func_71410_x() {
		return current;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public NetworkManager getConnection() {
		return connection;
	}

	public void setConnection(NetworkManager connection) {
		this.connection = connection;
	}

	public ServerPlayerEntity getServerPlayer() {
		return connection.getPlayer();
	}

	public void respawnPlayer() {
		field_71439_g = new ClientPlayerEntity(this, field_71441_e, name);
	}

	/** Shows the screen (null for none): the old one is closed, the new one laid out for the window. */
	public void func_147108_a(Screen screen) {
		// Lays out at a fixed 427 x 240, whereas the game uses its scaled window size and, given
		// null with no world loaded, shows the title screen instead.
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null)
			old.func_231164_f_();
		if (screen != null)
			screen.func_231158_b_(this, WIDTH, HEIGHT);
	}

	/** Runs the action with this client as the current one, then puts the previous one back. */
	public void run(Runnable action) {
		Minecraft previous = current;
		current = this;
		try {
			action.run();
		} finally {
			current = previous;
		}
	}

	/** The player does something here; the client stays the current one and the network is flushed. */
	private void act(Runnable action) {
		current = this;
		action.run();
		server.flush();
	}

	/**
	 * Ticks only the open screen, whereas the game's tick also advances the world, the player and
	 * input.
	 */
	public void tick() {
		run(() -> {
			if (field_71462_r != null)
				field_71462_r.func_231023_e_();
		});
	}

	public void record(String kind, String value, int x, int y, int width, int height, int color) {
		frame.add(new Drawn(kind, value, x, y, width, height, color));
	}

	/** Draws the open screen and returns what was drawn. */
	public List<Drawn> render() {
		frame.clear();
		Screen screen = field_71462_r;
		if (screen != null) {
			run(() -> {
				MatrixStack ms = new MatrixStack();
				screen.func_230430_a_(ms, 0, 0, 0);
				MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, ms));
			});
		}
		return new ArrayList<>(frame);
	}

	public void chat(String line) {
		act(() -> connection.sendToServer(player -> {
			if (line.startsWith("/"))
				server.getCommandManager().handleCommand(server.func_184103_al().getCommandSource(player), line);
			else
				for (ServerPlayerEntity other : server.func_184103_al().getPlayers())
					other.func_146105_b(new StringTextComponent("<" + name + "> " + line), false);
		}));
	}

	public void selectSlot(int slot) {
		act(() -> {
			field_71439_g.field_71071_by.currentItem = slot;
			connection.sendToServer(player -> player.field_71071_by.currentItem = slot);
		});
	}

	public void setCrouching(boolean crouching) {
		act(() -> {
			field_71439_g.setCrouching(crouching);
			connection.sendToServer(player -> player.setCrouching(crouching));
		});
	}

	public void useItem() {
		act(() -> connection.sendToServer(player -> player.interactionManager.useItem(Hand.MAIN_HAND)));
	}

	public void rightClickBlock(BlockPos pos) {
		act(() -> connection.sendToServer(player -> player.interactionManager.rightClickBlock(pos, Hand.MAIN_HAND)));
	}

	public void placeBlock(BlockPos pos) {
		act(() -> connection.sendToServer(player -> player.interactionManager.placeBlock(pos)));
	}

	public void breakBlock(BlockPos pos) {
		act(() -> connection.sendToServer(player -> player.interactionManager.breakBlock(pos)));
	}

	public void attack(LivingEntity target) {
		act(() -> connection.sendToServer(player -> player.interactionManager.attack(target)));
	}

	public void openInventory() {
		act(() -> func_147108_a(field_71439_g.func_184812_l_() ? new CreativeScreen() : new InventoryScreen(field_71439_g)));
	}

	public void openChat() {
		act(() -> func_147108_a(new ChatScreen("")));
	}

	/** Clicks the middle of the open screen's button with this label, or the n-th button for "#n". */
	public void pressButton(String label) {
		act(() -> {
			List<Widget> buttons = field_71462_r.getButtons();
			Widget button = null;
			if (label.startsWith("#"))
				button = buttons.get(Integer.parseInt(label.substring(1)));
			for (Widget candidate : buttons)
				if (button == null && candidate.func_230458_i_().getString().equals(label))
					button = candidate;
			if (button == null)
				throw new IllegalArgumentException("No button " + label + " on " + field_71462_r);
			field_71462_r.func_231044_a_(button.field_230690_l_ + button.field_230688_j_ / 2.0, button.field_230691_m_ + button.field_230689_k_ / 2.0, 0);
		});
	}

	/** Types into the focused text field, clicking the screen's first one first when none is focused. */
	public void type(String text) {
		act(() -> {
			if (!(field_71462_r.getListener() instanceof TextFieldWidget)) {
				for (IGuiEventListener child : field_71462_r.getChildren()) {
					if (child instanceof TextFieldWidget) {
						Widget field = (Widget) child;
						field_71462_r.func_231044_a_(field.field_230690_l_ + 1, field.field_230691_m_ + 1, 0);
						break;
					}
				}
			}
			for (char c : text.toCharArray())
				field_71462_r.func_231042_a_(c, 0);
		});
	}

	public void pressKey(int key) {
		act(() -> field_71462_r.func_231046_a_(key, 0, 0));
	}

	/** One thing drawn: "text", "blit", "bind", "missing" (a texture with no file), "widget", "model", "armor", "tab" or "item". */
	public static final class Drawn {
		public final String kind, value;
		public final int x, y, width, height, color;

		Drawn(String kind, String value, int x, int y, int width, int height, int color) {
			this.kind = kind;
			this.value = value;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.color = color;
		}

		@Override
		public String toString() {
			if (kind.equals("bind") || kind.equals("missing"))
				return kind + " " + value;
			if (kind.equals("model"))
				return "model part with " + value + " boxes";
			return kind + " \"" + value + "\" at " + x + "," + y + (kind.equals("text") ? " colour " + Integer.toHexString(color) : " size " + width + "x" + height);
		}
	}
}

/*
 * Gives every test class a fresh host: before each test, a new server, Steve joined at op level 4
 * with his client, and his server-side entity in player. Helpers let tests join further players,
 * put an item in the hand, set blocks directly, reach a player's mod variables and read what a
 * client screen drew.
 */
package web.production.rp_project;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in host with the mod for each test: a new server and world, and the player Steve
 * (op level 4) at 0.5 64 0.5 with his client.
 */
public abstract class HostTest {
	protected MinecraftServer server;
	protected Minecraft client;
	protected ServerPlayerEntity player;

	@BeforeEach
	void startHost() {
		server = new MinecraftServer();
		client = join("Steve", 4);
		player = client.getServerPlayer();
	}

	protected Minecraft join(String name, int opLevel) {
		// The login returns the client for the name. Its server-side player is then placed at 0.5
		// 64 0.5, the centre of block column 0,0 at height 64, so blocks that tests place at
		// nearby x and z are within reach.
		Minecraft joined = server.func_184103_al().login(name, opLevel);
		joined.getServerPlayer().setPosition(0.5, 64, 0.5);
		return joined;
	}

	/** Puts the stack in the selected hotbar slot, as picking it up there would. */
	protected ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.field_71071_by.mainInventory[player.field_71071_by.currentItem] = stack;
		// Writing the slot only changes the server. The flush sends the new stack to the client
		// before a client-side use reads it.
		server.flush();
		return stack;
	}

	protected BlockPos place(Block block, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		// Sets the default state straight into the server world, with no placement logic, and
		// returns the position so that tests can click or break it.
		server.func_241755_D_().setBlockState(pos, block.getDefaultState());
		return pos;
	}

	protected RpProjectModVariables.PlayerVariables variables(net.minecraft.entity.Entity entity) {
		// If the entity lacks the capability this returns null; callers use the result directly,
		// so a missing capability shows up as an exception in the test.
		return entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** What the open screen drew of the given kind ("text", "blit", "widget", ...), as values. */
	protected static List<String> drawn(Minecraft mc, String kind) {
		// Every call asks mc.render() afresh, so results follow the current screen state and keep
		// the draw order.
		return mc.render().stream().filter(d -> d.kind.equals(kind)).map(d -> d.value).collect(Collectors.toList());
	}
}

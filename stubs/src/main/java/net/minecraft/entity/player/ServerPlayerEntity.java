// Stand-in for the game's ServerPlayerEntity: what changes for the player on the server is sent to its
// client through its connection (messages, sounds heard, game mode, abilities, inventory).
package net.minecraft.entity.player;

import net.minecraft.network.NetworkManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public NetworkManager connection;
	public final PlayerInteractionManager interactionManager = new PlayerInteractionManager(this);
	private GameType gameType = GameType.SURVIVAL;
	private int currentWindowId;
	/** How many times the abilities were sent to the client. */
	public int abilitiesSent;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}

	public GameType getGameType() {
		return gameType;
	}

	@Override
	public void func_71033_a(GameType gameType) {
		// Only the abilities follow the mode here; the game also passes it to the interaction
		// manager and sends a game state change.
		this.gameType = gameType;
		gameType.configurePlayerCapabilities(field_71075_bZ);
		func_71016_p();
	}

	@Override
	public void func_71016_p() {
		abilitiesSent++;
		PlayerAbilities sent = new PlayerAbilities();
		sent.copyFrom(field_71075_bZ);
		if (connection != null)
			connection.sendToClient(client -> client.field_71439_g.field_71075_bZ.copyFrom(sent));
	}

	@Override
	public void func_146105_b(ITextComponent text, boolean actionBar) {
		String message = text.getString();
		if (connection != null)
			connection.sendToClient(client -> client.field_71456_v.receive(message, actionBar));
	}

	public void hearSound(SoundEvent sound) {
		if (connection != null)
			connection.sendToClient(client -> client.sounds.add(sound.toString()));
	}

	public void sendInventory() {
		PlayerInventory sent = new PlayerInventory(this);
		sent.copyFrom(field_71071_by);
		if (connection != null)
			connection.sendToClient(client -> client.field_71439_g.field_71071_by.copyFrom(sent));
	}

	public int getNextWindowId() {
		currentWindowId = currentWindowId % 100 + 1;
		return currentWindowId;
	}

	public void closeContainer() {
		field_71070_bA.onContainerClosed(this);
		field_71070_bA = field_71069_bz;
	}
}

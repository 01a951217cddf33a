// Stand-in for the game's connection between one client and its player on the server. What one side
// sends waits until the host flushes the connections; each side then handles it, the client with its
// Minecraft as the current one.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Queues lambdas that are handled when process runs, unlike the game's NetworkManager, which is a
 * Netty channel handler that sends packet objects.
 */
public class NetworkManager {
	private final Minecraft client;
	private ServerPlayerEntity player;
	private final Queue<Consumer<ServerPlayerEntity>> toServer = new ArrayDeque<>();
	private final Queue<Consumer<Minecraft>> toClient = new ArrayDeque<>();

	public NetworkManager(Minecraft client, ServerPlayerEntity player) {
		this.client = client;
		setPlayer(player);
	}

	public Minecraft getClient() {
		return client;
	}

	public ServerPlayerEntity getPlayer() {
		return player;
	}

	public void setPlayer(ServerPlayerEntity player) {
		this.player = player;
		player.connection = this;
	}

	public void sendToServer(Consumer<ServerPlayerEntity> packet) {
		toServer.add(packet);
	}

	public void sendToClient(Consumer<Minecraft> packet) {
		toClient.add(packet);
	}

	/** Handles what was waiting on both sides; false when nothing was. */
	public boolean process() {
		boolean any = false;
		while (!toServer.isEmpty() || !toClient.isEmpty()) {
			any = true;
			if (!toServer.isEmpty())
				toServer.poll().accept(player);
			else
				handleOnClient(toClient.poll());
		}
		return any;
	}

	private void handleOnClient(Consumer<Minecraft> packet) {
		client.run(() -> packet.accept(client));
	}
}

// Stand-in for Forge's SimpleChannel: every message is encoded into a PacketBuffer with its index, sent
// over the player's connection, and decoded and handled on the other side.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static final class Codec<M> {
		final int index;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		Codec(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byClass = new HashMap<>();
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index) || byClass.containsKey(messageType))
			throw new IllegalArgumentException("Message index " + index + " or type " + messageType + " registered twice on " + name);
		Codec<M> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		byClass.put(messageType, codec);
		byIndex.put(index, codec);
	}

	/** From the current client to its player on the server. */
	public <M> void sendToServer(M message) {
		byte[] data = encode(message);
		Minecraft.func_71410_x().getConnection().sendToServer(sender -> handle(data, NetworkDirection.PLAY_TO_SERVER, sender));
	}

	/** From the server to the clients of the target's players. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		byte[] data = encode(message);
		for (ServerPlayerEntity player : target.getPlayers())
			if (player.connection != null)
				player.connection.sendToClient(client -> handle(data, NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> byte[] encode(M message) {
		Codec<M> codec = (Codec<M>) byClass.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		ByteBuf buf = Unpooled.buffer();
		// The message index is written as a four-byte int here, where Forge's SimpleChannel writes
		// it as a single byte.
		PacketBuffer buffer = new PacketBuffer(buf).writeInt(codec.index);
		codec.encoder.accept(message, buffer);
		byte[] data = new byte[buf.readableBytes()];
		buf.readBytes(data);
		return data;
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(byte[] data, NetworkDirection direction, ServerPlayerEntity sender) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.wrappedBuffer(data));
		// An index with no registered message gives a NullPointerException here, where Forge logs
		// the unknown index and drops the packet.
		Codec<M> codec = (Codec<M>) byIndex.get(buffer.readInt());
		M message = codec.decoder.apply(buffer);
		if (direction == NetworkDirection.PLAY_TO_CLIENT)
			Minecraft.func_71410_x().received.add(message.getClass().getSimpleName());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		codec.consumer.accept(message, () -> context);
	}
}

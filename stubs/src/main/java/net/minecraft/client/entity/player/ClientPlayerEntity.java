// Stand-in for the game's ClientPlayerEntity: the client's own copy of its player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world, String name) {
		super(world, name);
		this.mc = mc;
	}

	/** Closes the open screen here and the open container on the server. */
	public void func_71053_j() {
		// Unlike the game, keeps the client's container and carried stack.
		mc.getConnection().sendToServer(player -> player.closeContainer());
		mc.func_147108_a(null);
	}
}

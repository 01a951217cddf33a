// Stand-in for the game's CommandSource: who runs a command, where, and with which permission level.
// Errors go to the player's chat, or to the log for the console.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.logging.log4j.LogManager;

public class CommandSource {
	private final ServerWorld world;
	private final Vector3d pos;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSource(ServerWorld world, Vector3d pos, Entity entity, int permissionLevel) {
		this.world = world;
		this.pos = pos;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	public Entity func_197022_f() {
		return entity;
	}

	/**
	 * Only the source hears it; the game's version also takes a flag that tells operators.
	 */
	public void sendFeedback(ITextComponent message) {
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(message, false);
		else
			LogManager.getLogger("Server").info(message.getString());
	}

	public void sendErrorMessage(ITextComponent message) {
		sendFeedback(new StringTextComponent("\u00A7c" + message.getString()));
	}
}

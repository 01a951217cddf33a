// Stand-in for the game's ClientWorld: a client's own world, with the blocks and tile entities the
// server sent it; sounds played here are heard by this client.
package net.minecraft.client.world;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {
	private final Minecraft mc;

	public ClientWorld(Minecraft mc) {
		super(true);
		this.mc = mc;
	}

	/** A block the server sent: a changed one gets a new tile entity of the type, or none; an unchanged one keeps its own. */
	public void receiveBlock(BlockPos pos, BlockState state, TileEntityType<?> type) {
		if (func_180495_p(pos) != state)
			putBlock(pos, state, type == null ? null : type.func_200968_a());
	}

	public void receiveUpdatePacket(SUpdateTileEntityPacket packet) {
		TileEntity tileEntity = func_175625_s(packet.func_179823_a());
		if (tileEntity != null)
			tileEntity.onDataPacket(mc.getConnection(), packet);
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (player == mc.field_71439_g)
			mc.sounds.add(sound.toString());
	}

	@Override
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		// Recorded at once whatever the position or volume; the game can delay a far sound and
		// fades it with distance.
		mc.sounds.add(sound.toString());
	}
}

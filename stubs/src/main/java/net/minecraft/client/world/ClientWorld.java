// Stand-in for the game's ClientWorld: a client's world over the server world's own blocks and tile
// entities; sounds played here are heard by this client.
package net.minecraft.client.world;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ClientWorld extends World {
	private final Minecraft mc;

	public ClientWorld(Minecraft mc, ServerWorld serverWorld) {
		super(true, serverWorld);
		this.mc = mc;
	}

	@Override
	public List<PlayerEntity> getPlayers() {
		return Collections.singletonList(mc.field_71439_g);
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (player == mc.field_71439_g)
			mc.sounds.add(sound.toString());
	}

	@Override
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		mc.sounds.add(sound.toString());
	}
}

// Stand-in for the game's World: its own blocks and tile entities by position, and the entities dropped in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	private final boolean remote;

	protected World(boolean remote) {
		this.remote = remote;
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}

	public RegistryKey<World> func_234923_W_() {
		// Always the overworld key here, unlike the game's world, which returns its own
		// dimension's key.
		return field_234918_g_;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.AIR.getDefaultState();
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Puts the block at pos, with a new tile entity when the block has one. */
	public void setBlockState(BlockPos pos, BlockState state) {
		Block block = state.func_177230_c();
		// No block update is sent and no neighbours are told here, unlike the game's setBlockState
		// with its default flags, which does both.
		putBlock(pos, state, block.hasTileEntity(state) ? block.createTileEntity(state, this) : null);
	}

	/** Puts the block at pos with the given tile entity, or none. */
	protected void putBlock(BlockPos pos, BlockState state, TileEntity tileEntity) {
		blocks.put(pos, state);
		tileEntities.remove(pos);
		if (tileEntity != null) {
			tileEntity.setWorldAndPos(this, pos);
			tileEntities.put(pos, tileEntity);
		}
	}

	public void removeBlock(BlockPos pos) {
		setBlockState(pos, Blocks.AIR.getDefaultState());
	}

	/** A block update: the server sends the block to the clients (see ServerWorld); a client does nothing. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	/** Plays a sound at pos for the players near it, except player. */
	public abstract void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

	/** Plays a sound at x, y, z for this client only; the server plays nothing. */
	public abstract void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch,
			boolean distanceDelay);
}

/*
 * Finds every class marked with ModElement.Tag, builds one instance of each, orders them by sort
 * id and lets each one run its initElements. The shared supplier lists are later drained by
 * RpProjectMod's registry handlers, and the element list receives the setup events. The same
 * object numbers network messages on the shared channel and holds helpers used by the mod's
 * screens, tile entities and button packets.
 */
package web.production.rp_project;

import io.netty.buffer.Unpooled;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Collects the mod's elements: every class tagged with ModElement.Tag is found through Forge's scan
 * of the mod file, built with this instance and initialised in the order of its sort id.
 */
public class RpProjectModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<TileEntityType<?>>> tileEntities = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	/**
	 * This map is static and every constructor call fills it. A second construction puts the same
	 * three keys again and simply replaces their values.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public RpProjectModElements() {
		sounds.put(new ResourceLocation("rp_project", "phone_clock_5"), new SoundEvent(new ResourceLocation("rp_project", "phone_clock_5")));
		sounds.put(new ResourceLocation("rp_project", "phone_clock_6"), new SoundEvent(new ResourceLocation("rp_project", "phone_clock_6")));
		sounds.put(new ResourceLocation("rp_project", "phone_clock_8"), new SoundEvent(new ResourceLocation("rp_project", "phone_clock_8")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("rp_project").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are taken, so a class that extends
					// another element is skipped. The chosen class needs a public constructor that
					// takes RpProjectModElements, or the lookup throws.
					if (clazz.getSuperclass() == RpProjectModElements.ModElement.class)
						elements.add((RpProjectModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure, such as a missing constructor, ends the whole scan here. Elements found
			// so far stay, the rest are never built, and the error is only printed.
			e.printStackTrace();
		}
		// The sort comes before initElements, so elements are initialised in ascending sort id.
		// Collections.sort is stable, so equal ids keep the order the scan produced.
		Collections.sort(elements);
		elements.forEach(RpProjectModElements.ModElement::initElements);
		// This is built after initElements, so messages the elements register take the lowest ids
		// and the two variable sync messages follow them.
		MinecraftForge.EVENT_BUS.register(new RpProjectModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * The next free id on PACKET_HANDLER. Ids depend only on call order, so client and server must
	 * register the same messages in the same order; after three earlier registrations the next
	 * message gets id 3.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		RpProjectMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	/**
	 * Opens the screen of the given container type for the player, at x, y, z. It acts on the
	 * server only; the server's answer opens the screen on that player's client.
	 */
	public static void openGui(PlayerEntity entity, ContainerType<?> type, int x, int y, int z) {
		if (entity instanceof ServerPlayerEntity) {
			BlockPos pos = new BlockPos(x, y, z);
			// The position goes both to NetworkHooks, which sends it with the open request, and to
			// createMenu, which packs it into a fresh buffer. That way the server's container
			// reads the same x, y, z as the client's.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(type.getRegistryName().func_110623_a());
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
	}

	/**
	 * The container behind each screen of the mod: the world, the position that came in the extra
	 * data the screen was opened with, and the player.
	 */
	public static class GuiContainer extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Without extra data, x, y and z stay 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		/**
		 * Returns true for every player, with no distance or block check.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/**
	 * A tile entity whose data the screens read on the client: it goes to the clients as its update
	 * tag and in its update packet, and a client reads a received packet back into its tile entity.
	 */
	public static class ClientDataTileEntity extends TileEntity {
		public ClientDataTileEntity(TileEntityType<?> type) {
			super(type);
		}

		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The packet carries this tile's position, the number 0 and the same tag the
			// update-tag method builds, so both paths send identical data.
			return new SUpdateTileEntityPacket(this.func_174877_v(), 0, this.func_189517_E_());
		}

		@Override
		public CompoundNBT func_189517_E_() {
			return this.func_189515_b(new CompoundNBT());
		}

		@Override
		public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}
	}

	/**
	 * A button pressed on a screen, sent from the client; the server runs the screen's button
	 * action for the player who sent it.
	 */
	public abstract static class ButtonMessage {
		/**
		 * Wire format: four ints in the order buttonID, x, y, z. The buffer method writes and the
		 * PacketBuffer constructor reads in that same order, so adding a field means changing
		 * both.
		 */
		protected final int buttonID, x, y, z;

		public ButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public ButtonMessage(PacketBuffer buffer) {
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action is queued onto the main thread instead of running on the network thread,
			// and the player passed to handle is the packet's sender.
			context.enqueueWork(() -> message.handle(context.getSender()));
			context.setPacketHandled(true);
		}

		protected abstract void handle(PlayerEntity entity);
	}

	/**
	 * Base class of every tagged element. The sort id alone decides the order of initElements and
	 * of the setup callbacks.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RpProjectModElements elements;
		protected final int sortid;

		public ModElement(RpProjectModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the RpProjectModElements constructor, after sorting and
		 * before any setup event.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sort id: an element with id 3 compared with one with id 10 gives
			// -7, so the element with id 3 comes first.
			return this.sortid - other.sortid;
		}
	}
}

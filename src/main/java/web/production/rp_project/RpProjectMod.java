/*
 * Starts the mod and passes Forge's lifecycle and registry events on to the objects gathered by
 * RpProjectModElements. The constructor builds the elements first, which fills the supplier lists
 * for blocks, items, tile entities and containers. It then subscribes this object to the mod event
 * bus, so each Register event turns those suppliers into real objects. Setup events go to every
 * element in sorted order, and the server-starting event goes through a small listener on the game
 * bus.
 */
package web.production.rp_project;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's entry point: Forge constructs it, and it hands the registry and setup events on to the
 * elements.
 */
@Mod("rp_project")
public class RpProjectMod {
	public static final Logger LOGGER = LogManager.getLogger(RpProjectMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel version is the constant "1", and both accept-tests compare against it with
	 * equals, so a peer that reports any other version string is refused. Messages on this channel
	 * get their ids from RpProjectModElements.addNetworkMessage.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("rp_project", "rp_project"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public RpProjectModElements elements;

	public RpProjectMod() {
		// This must come before the bus registration below, because the element constructor is
		// what fills the supplier lists that the register handlers read.
		elements = new RpProjectModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// FMLServerStartingEvent is posted on the game bus, not the mod bus, so it needs this
		// separate listener that keeps a back reference to the mod.
		MinecraftForge.EVENT_BUS.register(new RpProjectFMLBusEvents(this));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, so the objects are created during the registry event, not
		// when the elements were built. An empty list registers nothing.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
		event.getRegistry().registerAll(elements.tileEntities.stream().map(Supplier::get).toArray(TileEntityType[]::new));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().registerAll(elements.containers.stream().map(Supplier::get).toArray(ContainerType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}

	private static class RpProjectFMLBusEvents {
		private final RpProjectMod parent;

		RpProjectFMLBusEvents(RpProjectMod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			this.parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}

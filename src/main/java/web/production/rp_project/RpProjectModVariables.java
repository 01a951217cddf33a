/*
 * Keeps three sets of saved variables on the server and copies them to clients over
 * PACKET_HANDLER: per-player values in a capability, per-world values in each world's saved data,
 * and map-wide values in one shared saved data. Each set has a server copy, persisted through its
 * NBT read and write methods, and a client copy that a sync message replaces or overwrites.
 * Changing a value on the server does not reach clients by itself; callers must call syncData or
 * syncPlayerVariables, while login and respawn push the current values automatically. The
 * capability is registered during common setup and attached to each real player.
 */
package web.production.rp_project;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: PlayerVariables on every player, WorldVariables per world and MapVariables
 * for the whole map, each kept on the server and copied to the clients.
 */
public class RpProjectModVariables {
	/**
	 * These are registered in this order, so WorldSavedDataSyncMessage gets the id after any
	 * message the elements registered, and PlayerVariablesSyncMessage gets the one after that.
	 * Swapping the two calls changes both ids.
	 */
	public RpProjectModVariables(RpProjectModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Capability registration waits for common setup on the mod bus, while this object itself
		// listens on the game bus for player events.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// After this call, Forge fills PLAYER_VARIABLES_CAPABILITY through its @CapabilityInject
		// field. Default instances come from the no-argument PlayerVariables constructor and are
		// saved through PlayerVariablesStorage.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// This branch runs only where the world check is false, and the cast below relies on the
		// player then being a ServerPlayerEntity.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
			// Type 0 marks map variables and type 1 marks world variables; the receiving side
			// picks which class to decode from this number.
			RpProjectMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new WorldSavedDataSyncMessage(0, MapVariables.get(player.field_70170_p)));
			RpProjectMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new WorldSavedDataSyncMessage(1, WorldVariables.get(player.field_70170_p)));
			// If the player has no capability, a new default is sent, so the client receives zeros
			// and an empty string.
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// A respawned player is a new entity, so the values are pushed to the client again here.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// This runs for every clone, with no check on how the old player left, so all three values
		// always carry over. When either player lacks the capability, the copy goes to or from a
		// throwaway default and is lost.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.balance_cash_1 = original.balance_cash_1;
		clone.time_rejobs = original.time_rejobs;
		clone.work_player = original.work_player;
	}

	/**
	 * Per-world variables: each ServerWorld keeps its own instance under DATA_NAME, and the client
	 * holds only the copy it last received.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "rp_project_worldvars";
		/**
		 * These are the defaults used when a world has no saved data yet. Once the data is loaded,
		 * every field is replaced by the value stored under its own name.
		 */
		public String bus_station_0 = "Станция 0";
		public String bus_station_1 = "Станция 1";
		public String bus_station_2 = "Станция 2";
		public String bus_station_3 = "Станция 3";
		public String bus_station_4 = "Станция 4";
		public String bus_station_5 = "Станция 5";
		public String bus_station_6 = "Станция 6";
		public String bus_station_7 = "Станция 7";
		public String bus_station_8 = "Станция 8";
		public String bus_station_9 = "Станция 9";

		public WorldVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Every key equals its field name. Renaming a key drops the saved value of that field
			// in existing worlds.
			bus_station_0 = nbt.func_74779_i("bus_station_0");
			bus_station_1 = nbt.func_74779_i("bus_station_1");
			bus_station_2 = nbt.func_74779_i("bus_station_2");
			bus_station_3 = nbt.func_74779_i("bus_station_3");
			bus_station_4 = nbt.func_74779_i("bus_station_4");
			bus_station_5 = nbt.func_74779_i("bus_station_5");
			bus_station_6 = nbt.func_74779_i("bus_station_6");
			bus_station_7 = nbt.func_74779_i("bus_station_7");
			bus_station_8 = nbt.func_74779_i("bus_station_8");
			bus_station_9 = nbt.func_74779_i("bus_station_9");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			// Writes into the tag it was given and returns that same tag, which is how both saving
			// and WorldSavedDataSyncMessage.buffer get the data.
			nbt.func_74778_a("bus_station_0", bus_station_0);
			nbt.func_74778_a("bus_station_1", bus_station_1);
			nbt.func_74778_a("bus_station_2", bus_station_2);
			nbt.func_74778_a("bus_station_3", bus_station_3);
			nbt.func_74778_a("bus_station_4", bus_station_4);
			nbt.func_74778_a("bus_station_5", bus_station_5);
			nbt.func_74778_a("bus_station_6", bus_station_6);
			nbt.func_74778_a("bus_station_7", bus_station_7);
			nbt.func_74778_a("bus_station_8", bus_station_8);
			nbt.func_74778_a("bus_station_9", bus_station_9);
			return nbt;
		}

		public void syncData(IWorld world) {
			// func_76185_a runs first on any world. Data is sent only for a World that passes the
			// side check, and then only as type 1 to players in that world's dimension.
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				RpProjectMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_), new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * The client copy. WorldSavedDataSyncMessage.handler replaces this whole object, so code
		 * holding an older reference keeps stale values and should call get each time.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Looks up DATA_NAME in this world's storage and builds a new WorldVariables with
				// the factory when none exists yet.
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				// Any other IWorld, including a client world, gets the shared client copy.
				return clientSide;
			}
		}
	}

	/**
	 * Map-wide variables: one instance for the whole server, saved under DATA_NAME and sent to
	 * every player.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "rp_project_mapvars";
		/**
		 * The double fields all start at 0 and are stored as doubles, so a value such as 12.5
		 * survives saving and syncing unchanged.
		 */
		public double price_red_nether_brick = 0;
		public double price_nether_brick = 0;
		public double price_end_stone = 0;
		public double price_brick = 0;
		public double price_prismarine = 0;
		public double price_gravel = 0;
		public double price_redsand = 0;
		public double price_sand = 0;
		public double price_blackstone = 0;
		public double price_diorit = 0;
		public double price_granite = 0;
		public double price_andesite = 0;
		public double price_stone = 0;
		public double price_ironconcrete_1 = 0;
		public double price_ironconcrete_2 = 0;
		public double price_ironconcrete_3 = 0;
		public double price_ironconcrete_4 = 0;
		public double price_ironconcrete_5 = 0;
		public double price_ironconcrete_6 = 0;
		public double kvass = 0;
		public double pepsi = 0;
		public double cola = 0;
		public double fruit_juice = 0;
		public double tarragon = 0;
		public double actimel = 0;
		public double chips = 0;
		public double FoodSeeds = 0;
		public double PriceSnickers = 0;
		public double PriceTWIX = 0;
		public double sfp_cupcake = 0;
		public double sfp_donut = 0;
		public double sfp_berryPie = 0;
		public double sfp_fruitPie = 0;
		public double sfp_sandwich = 0;
		public double sfp_icecream = 0;
		public double sfp_pfree = 0;
		public double sfp_burger = 0;
		public double sfp_shawarma = 0;
		public double sfp_pasta = 0;
		public double sfp_hotdog = 0;
		public double sfp_pizza = 0;
		public double sfp_coffee = 0;
		/**
		 * Two groups of ten flags, each indexed 0 to 9 by its name suffix, and both starting
		 * false.
		 */
		public boolean bus_station__0 = false;
		public boolean bus_station__1 = false;
		public boolean bus_station__2 = false;
		public boolean bus_station__3 = false;
		public boolean bus_station__4 = false;
		public boolean bus_station__5 = false;
		public boolean bus_station__6 = false;
		public boolean bus_station__7 = false;
		public boolean bus_station__8 = false;
		public boolean bus_station__9 = false;
		public boolean b_s_0 = false;
		public boolean b_s_1 = false;
		public boolean b_s_2 = false;
		public boolean b_s_3 = false;
		public boolean b_s_4 = false;
		public boolean b_s_5 = false;
		public boolean b_s_6 = false;
		public boolean b_s_7 = false;
		public boolean b_s_8 = false;
		public boolean b_s_9 = false;
		/**
		 * Text fields start empty and, like every field here, are replaced as a whole when the tag
		 * is read.
		 */
		public String b_s_coordinates_0 = "";
		public String b_s_coordinates_1 = "";
		public String b_s_coordinates_2 = "";
		public String b_s_coordinates_3 = "";
		public String b_s_coordinates_4 = "";
		public String b_s_coordinates_5 = "";
		public String b_s_coordinates_6 = "";
		public String b_s_coordinates_7 = "";
		public String b_s_coordinates_8 = "";
		public String b_s_coordinates_9 = "";

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Each read uses the field's own name as the key and the same kind of value the write
			// method stores, so the two methods must list the same keys with the same types.
			price_red_nether_brick = nbt.func_74769_h("price_red_nether_brick");
			price_nether_brick = nbt.func_74769_h("price_nether_brick");
			price_end_stone = nbt.func_74769_h("price_end_stone");
			price_brick = nbt.func_74769_h("price_brick");
			price_prismarine = nbt.func_74769_h("price_prismarine");
			price_gravel = nbt.func_74769_h("price_gravel");
			price_redsand = nbt.func_74769_h("price_redsand");
			price_sand = nbt.func_74769_h("price_sand");
			price_blackstone = nbt.func_74769_h("price_blackstone");
			price_diorit = nbt.func_74769_h("price_diorit");
			price_granite = nbt.func_74769_h("price_granite");
			price_andesite = nbt.func_74769_h("price_andesite");
			price_stone = nbt.func_74769_h("price_stone");
			price_ironconcrete_1 = nbt.func_74769_h("price_ironconcrete_1");
			price_ironconcrete_2 = nbt.func_74769_h("price_ironconcrete_2");
			price_ironconcrete_3 = nbt.func_74769_h("price_ironconcrete_3");
			price_ironconcrete_4 = nbt.func_74769_h("price_ironconcrete_4");
			price_ironconcrete_5 = nbt.func_74769_h("price_ironconcrete_5");
			price_ironconcrete_6 = nbt.func_74769_h("price_ironconcrete_6");
			kvass = nbt.func_74769_h("kvass");
			pepsi = nbt.func_74769_h("pepsi");
			cola = nbt.func_74769_h("cola");
			fruit_juice = nbt.func_74769_h("fruit_juice");
			tarragon = nbt.func_74769_h("tarragon");
			actimel = nbt.func_74769_h("actimel");
			chips = nbt.func_74769_h("chips");
			FoodSeeds = nbt.func_74769_h("FoodSeeds");
			PriceSnickers = nbt.func_74769_h("PriceSnickers");
			PriceTWIX = nbt.func_74769_h("PriceTWIX");
			sfp_cupcake = nbt.func_74769_h("sfp_cupcake");
			sfp_donut = nbt.func_74769_h("sfp_donut");
			sfp_berryPie = nbt.func_74769_h("sfp_berryPie");
			sfp_fruitPie = nbt.func_74769_h("sfp_fruitPie");
			sfp_sandwich = nbt.func_74769_h("sfp_sandwich");
			sfp_icecream = nbt.func_74769_h("sfp_icecream");
			sfp_pfree = nbt.func_74769_h("sfp_pfree");
			sfp_burger = nbt.func_74769_h("sfp_burger");
			sfp_shawarma = nbt.func_74769_h("sfp_shawarma");
			sfp_pasta = nbt.func_74769_h("sfp_pasta");
			sfp_hotdog = nbt.func_74769_h("sfp_hotdog");
			sfp_pizza = nbt.func_74769_h("sfp_pizza");
			sfp_coffee = nbt.func_74769_h("sfp_coffee");
			bus_station__0 = nbt.func_74767_n("bus_station__0");
			bus_station__1 = nbt.func_74767_n("bus_station__1");
			bus_station__2 = nbt.func_74767_n("bus_station__2");
			bus_station__3 = nbt.func_74767_n("bus_station__3");
			bus_station__4 = nbt.func_74767_n("bus_station__4");
			bus_station__5 = nbt.func_74767_n("bus_station__5");
			bus_station__6 = nbt.func_74767_n("bus_station__6");
			bus_station__7 = nbt.func_74767_n("bus_station__7");
			bus_station__8 = nbt.func_74767_n("bus_station__8");
			bus_station__9 = nbt.func_74767_n("bus_station__9");
			b_s_0 = nbt.func_74767_n("b_s_0");
			b_s_1 = nbt.func_74767_n("b_s_1");
			b_s_2 = nbt.func_74767_n("b_s_2");
			b_s_3 = nbt.func_74767_n("b_s_3");
			b_s_4 = nbt.func_74767_n("b_s_4");
			b_s_5 = nbt.func_74767_n("b_s_5");
			b_s_6 = nbt.func_74767_n("b_s_6");
			b_s_7 = nbt.func_74767_n("b_s_7");
			b_s_8 = nbt.func_74767_n("b_s_8");
			b_s_9 = nbt.func_74767_n("b_s_9");
			b_s_coordinates_0 = nbt.func_74779_i("b_s_coordinates_0");
			b_s_coordinates_1 = nbt.func_74779_i("b_s_coordinates_1");
			b_s_coordinates_2 = nbt.func_74779_i("b_s_coordinates_2");
			b_s_coordinates_3 = nbt.func_74779_i("b_s_coordinates_3");
			b_s_coordinates_4 = nbt.func_74779_i("b_s_coordinates_4");
			b_s_coordinates_5 = nbt.func_74779_i("b_s_coordinates_5");
			b_s_coordinates_6 = nbt.func_74779_i("b_s_coordinates_6");
			b_s_coordinates_7 = nbt.func_74779_i("b_s_coordinates_7");
			b_s_coordinates_8 = nbt.func_74779_i("b_s_coordinates_8");
			b_s_coordinates_9 = nbt.func_74779_i("b_s_coordinates_9");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			// Doubles come first, then flags, then strings. Order within the tag does not matter;
			// what matters is that every key read back is written here.
			nbt.func_74780_a("price_red_nether_brick", price_red_nether_brick);
			nbt.func_74780_a("price_nether_brick", price_nether_brick);
			nbt.func_74780_a("price_end_stone", price_end_stone);
			nbt.func_74780_a("price_brick", price_brick);
			nbt.func_74780_a("price_prismarine", price_prismarine);
			nbt.func_74780_a("price_gravel", price_gravel);
			nbt.func_74780_a("price_redsand", price_redsand);
			nbt.func_74780_a("price_sand", price_sand);
			nbt.func_74780_a("price_blackstone", price_blackstone);
			nbt.func_74780_a("price_diorit", price_diorit);
			nbt.func_74780_a("price_granite", price_granite);
			nbt.func_74780_a("price_andesite", price_andesite);
			nbt.func_74780_a("price_stone", price_stone);
			nbt.func_74780_a("price_ironconcrete_1", price_ironconcrete_1);
			nbt.func_74780_a("price_ironconcrete_2", price_ironconcrete_2);
			nbt.func_74780_a("price_ironconcrete_3", price_ironconcrete_3);
			nbt.func_74780_a("price_ironconcrete_4", price_ironconcrete_4);
			nbt.func_74780_a("price_ironconcrete_5", price_ironconcrete_5);
			nbt.func_74780_a("price_ironconcrete_6", price_ironconcrete_6);
			nbt.func_74780_a("kvass", kvass);
			nbt.func_74780_a("pepsi", pepsi);
			nbt.func_74780_a("cola", cola);
			nbt.func_74780_a("fruit_juice", fruit_juice);
			nbt.func_74780_a("tarragon", tarragon);
			nbt.func_74780_a("actimel", actimel);
			nbt.func_74780_a("chips", chips);
			nbt.func_74780_a("FoodSeeds", FoodSeeds);
			nbt.func_74780_a("PriceSnickers", PriceSnickers);
			nbt.func_74780_a("PriceTWIX", PriceTWIX);
			nbt.func_74780_a("sfp_cupcake", sfp_cupcake);
			nbt.func_74780_a("sfp_donut", sfp_donut);
			nbt.func_74780_a("sfp_berryPie", sfp_berryPie);
			nbt.func_74780_a("sfp_fruitPie", sfp_fruitPie);
			nbt.func_74780_a("sfp_sandwich", sfp_sandwich);
			nbt.func_74780_a("sfp_icecream", sfp_icecream);
			nbt.func_74780_a("sfp_pfree", sfp_pfree);
			nbt.func_74780_a("sfp_burger", sfp_burger);
			nbt.func_74780_a("sfp_shawarma", sfp_shawarma);
			nbt.func_74780_a("sfp_pasta", sfp_pasta);
			nbt.func_74780_a("sfp_hotdog", sfp_hotdog);
			nbt.func_74780_a("sfp_pizza", sfp_pizza);
			nbt.func_74780_a("sfp_coffee", sfp_coffee);
			nbt.func_74757_a("bus_station__0", bus_station__0);
			nbt.func_74757_a("bus_station__1", bus_station__1);
			nbt.func_74757_a("bus_station__2", bus_station__2);
			nbt.func_74757_a("bus_station__3", bus_station__3);
			nbt.func_74757_a("bus_station__4", bus_station__4);
			nbt.func_74757_a("bus_station__5", bus_station__5);
			nbt.func_74757_a("bus_station__6", bus_station__6);
			nbt.func_74757_a("bus_station__7", bus_station__7);
			nbt.func_74757_a("bus_station__8", bus_station__8);
			nbt.func_74757_a("bus_station__9", bus_station__9);
			nbt.func_74757_a("b_s_0", b_s_0);
			nbt.func_74757_a("b_s_1", b_s_1);
			nbt.func_74757_a("b_s_2", b_s_2);
			nbt.func_74757_a("b_s_3", b_s_3);
			nbt.func_74757_a("b_s_4", b_s_4);
			nbt.func_74757_a("b_s_5", b_s_5);
			nbt.func_74757_a("b_s_6", b_s_6);
			nbt.func_74757_a("b_s_7", b_s_7);
			nbt.func_74757_a("b_s_8", b_s_8);
			nbt.func_74757_a("b_s_9", b_s_9);
			nbt.func_74778_a("b_s_coordinates_0", b_s_coordinates_0);
			nbt.func_74778_a("b_s_coordinates_1", b_s_coordinates_1);
			nbt.func_74778_a("b_s_coordinates_2", b_s_coordinates_2);
			nbt.func_74778_a("b_s_coordinates_3", b_s_coordinates_3);
			nbt.func_74778_a("b_s_coordinates_4", b_s_coordinates_4);
			nbt.func_74778_a("b_s_coordinates_5", b_s_coordinates_5);
			nbt.func_74778_a("b_s_coordinates_6", b_s_coordinates_6);
			nbt.func_74778_a("b_s_coordinates_7", b_s_coordinates_7);
			nbt.func_74778_a("b_s_coordinates_8", b_s_coordinates_8);
			nbt.func_74778_a("b_s_coordinates_9", b_s_coordinates_9);
			return nbt;
		}

		public void syncData(IWorld world) {
			// Unlike WorldVariables.syncData, this sends as type 0 to all players on the server,
			// because every dimension shares this one instance.
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				RpProjectMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * The client copy, replaced whole by each type 0 sync message. As with WorldVariables,
		 * read it through get rather than keeping a reference.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// The lookup on the server takes no argument, so the world passed in only serves
				// to reach the server, and every dimension gets the same saved data.
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries either kind of saved data as a type number plus the NBT tag that its write method
	 * produces.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			// Type 0 decodes to MapVariables and any other number to WorldVariables, which must
			// match the numbers used by the senders and the handler below. A fresh object is then
			// filled from the tag.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			// Writing reuses the save method on a fresh tag, so everything that is saved is also
			// synced.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a receiving client applies the data; a copy that arrives on the server is
				// dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The data object is installed directly as the new client copy, replacing the
					// old one rather than copying fields into it.
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// The packet is marked handled at once; the queued work runs later on the main thread.
			context.setPacketHandled(true);
		}
	}

	/**
	 * This stays null until Forge injects it after init registers the capability, so anything that
	 * reads it earlier sees null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Every real player gets the capability under rp_project:player_variables. FakePlayer
		// instances get none, so lookups on them return an empty optional.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("rp_project", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference binds the field's value when this provider is built, so
		 * PLAYER_VARIABLES_CAPABILITY must already be injected. Each provider holds its own
		 * PlayerVariables from the registered factory.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The same instance is returned for any side, including null; any other capability
			// gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading both go through PlayerVariablesStorage, so the player's saved
			// data and the sync message share one tag layout.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// The tag has three keys: two doubles and one string. The capability and side
			// arguments are not used, which is why the sync message can pass null for them.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("balance_cash_1", instance.balance_cash_1);
			nbt.func_74780_a("time_rejobs", instance.time_rejobs);
			nbt.func_74778_a("work_player", instance.work_player);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The tag must be a CompoundNBT; the cast throws for any other tag type.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.balance_cash_1 = nbt.func_74769_h("balance_cash_1");
			instance.time_rejobs = nbt.func_74769_h("time_rejobs");
			instance.work_player = nbt.func_74779_i("work_player");
		}
	}

	/**
	 * Per-player values. The server holds the real ones, and each client holds a copy of its own
	 * player's values only.
	 */
	public static class PlayerVariables {
		public double balance_cash_1 = 0;
		public double time_rejobs = 0;
		public String work_player = "";

		/**
		 * Sends only to the player these values belong to, and only for a ServerPlayerEntity; for
		 * any other entity nothing is sent. Call it after changing a field on the server.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				RpProjectMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes through the same storage used for saving, passing null for the unused
			// capability and side.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Fields are copied into the client player's existing capability rather than
					// replacing it. If that player has no capability, the values land in a
					// throwaway object and are lost.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables());
					variables.balance_cash_1 = message.data.balance_cash_1;
					variables.time_rejobs = message.data.time_rejobs;
					variables.work_player = message.data.work_player;
				}
			});
			context.setPacketHandled(true);
		}
	}
}

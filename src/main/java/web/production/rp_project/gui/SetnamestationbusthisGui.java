/*
 * Declares the screen that makes the bus stop block at x, y, z one of ten named stations. A press
 * arrives as a ButtonPressedMessage and handleButtonAction turns buttons 0 to 9 into a slot
 * number. On the server it calls setStation, and button 10 goes back to the settings menu.
 * setStation reads the slot's name from WorldVariables and records the placement in MapVariables.
 * It then writes the name into the block's tile entity data, pushes a block update and syncs the
 * map variables. The station names are only read here. The placed flags and coordinates are
 * overwritten with each press.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.block.BlockState;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.RpProjectModVariables;

/**
 * Picks which station this stop is: its container, its button message and what each button does.
 */
@RpProjectModElements.ModElement.Tag
public class SetnamestationbusthisGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs. GuiContainerMod reads it when created.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public SetnamestationbusthisGui(RpProjectModElements instance) {
		super(instance, 507);
		// Registers how the press message is encoded, decoded and handled.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		elements.containers.add(() -> containerType.setRegistryName("setnamestationbusthis"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, SetnamestationbusthisGuiWindow::new);
	}

	public static class GuiContainerMod extends RpProjectModElements.GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends RpProjectModElements.ButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		@Override
		protected void handle(PlayerEntity entity) {
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}

	/**
	 * Buttons 0 to 9 make the block at x, y, z the station of slot (id + 1) % 10, on the server
	 * only: button 0 is slot 1, button 8 is slot 9 and button 9 is slot 0.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// Ids outside 0 to 10 match no branch and do nothing.
		if (buttonID >= 0 && buttonID <= 9) {
			if (!world.func_201670_d())
				setStation(world, (buttonID + 1) % 10, x, y, z);
		}
		// Passes the same x, y, z back so the settings menu stays on this block.
		if (buttonID == 10)
			RpProjectModElements.openGui(entity, SettingsbusstutionGui.containerType, x, y, z);
	}

	/**
	 * Gives the block's tile entity the slot's station name, shows it to the clients, marks the
	 * slot as placed at x, y, z and sends the map variables to every client.
	 */
	private static void setStation(World world, int slot, int x, int y, int z) {
		// Station names come from WorldVariables and the placed flags from MapVariables. Only
		// MapVariables is synced at the end, since it is the only one changed.
		RpProjectModVariables.WorldVariables names = RpProjectModVariables.WorldVariables.get(world);
		RpProjectModVariables.MapVariables map = RpProjectModVariables.MapVariables.get(world);
		// Stored as text with single spaces. For example, x 10, y 64, z -3 gives "10 64 -3".
		String coordinates = x + " " + y + " " + z;
		String name;
		switch (slot) {
			case 1:
				name = names.bus_station_1;
				map.b_s_1 = true;
				map.b_s_coordinates_1 = coordinates;
				break;
			case 2:
				name = names.bus_station_2;
				map.b_s_2 = true;
				map.b_s_coordinates_2 = coordinates;
				break;
			case 3:
				name = names.bus_station_3;
				map.b_s_3 = true;
				map.b_s_coordinates_3 = coordinates;
				break;
			case 4:
				name = names.bus_station_4;
				map.b_s_4 = true;
				map.b_s_coordinates_4 = coordinates;
				break;
			case 5:
				name = names.bus_station_5;
				map.b_s_5 = true;
				map.b_s_coordinates_5 = coordinates;
				break;
			case 6:
				name = names.bus_station_6;
				map.b_s_6 = true;
				map.b_s_coordinates_6 = coordinates;
				break;
			case 7:
				name = names.bus_station_7;
				map.b_s_7 = true;
				map.b_s_coordinates_7 = coordinates;
				break;
			case 8:
				name = names.bus_station_8;
				map.b_s_8 = true;
				map.b_s_coordinates_8 = coordinates;
				break;
			case 9:
				name = names.bus_station_9;
				map.b_s_9 = true;
				map.b_s_coordinates_9 = coordinates;
				break;
			// handleButtonAction only passes slots 0 to 9, so this default is reached by slot 0
			// alone.
			default:
				name = names.bus_station_0;
				map.b_s_0 = true;
				map.b_s_coordinates_0 = coordinates;
				break;
		}
		BlockPos pos = new BlockPos(x, y, z);
		TileEntity te = world.func_175625_s(pos);
		// With no tile entity at the block, the name is not stored, but the slot is still marked
		// as placed and synced.
		if (te != null)
			te.getTileData().func_74778_a("name_station", name);
		BlockState state = world.func_180495_p(pos);
		// The same state is passed as old and new, so the block stays as it is while the update
		// goes out.
		world.func_184138_a(pos, state, state, 3);
		// Sent even when the tile entity was missing, because the placed flag and coordinates
		// changed anyway.
		map.syncData(world);
	}
}

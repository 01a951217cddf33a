/*
 * Declares the route settings screen, which flips on or off which of ten stations the route uses.
 * A press arrives as a ButtonPressedMessage and goes to handleButtonAction. Button 0 opens the
 * settings menu. On the server every id is also passed to switchStation, which flips one boolean
 * in MapVariables and syncs it. The station flags live in MapVariables, shared per world, so a
 * flip made by one player is seen by all once synced.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.RpProjectModVariables;

/**
 * The route settings: its container, its button message and what each button does.
 */
@RpProjectModElements.ModElement.Tag
public class OpenSettingsBusStationtabGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs. GuiContainerMod reads it when created, so the element must
	 * exist before the container.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public OpenSettingsBusStationtabGui(RpProjectModElements instance) {
		super(instance, 508);
		// Registers how the press message is written, read back and handled.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// Applied when the queued supplier runs, not here.
		elements.containers.add(() -> containerType.setRegistryName("open_settings_bus_stationtab"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, OpenSettingsBusStationtabGuiWindow::new);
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
	 * Buttons 6 to 15 do nothing. Buttons 1 to 5 and 16 to 20 switch a station of the
	 * route on or off, on the server only.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (buttonID == 0)
			RpProjectModElements.openGui(entity, SettingsbusstutionGui.containerType, x, y, z);
		// This runs for every id, button 0 included. switchStation ignores ids without a case, so
		// only the station buttons change anything.
		if (!world.func_201670_d())
			switchStation(world, buttonID);
	}

	/**
	 * Flips the station behind the button: 1 to 5 are stations 1 to 5 in the left column, 16 to
	 * 20 are stations 6 to 9 and then 0 in the right column. Other ids change nothing.
	 */
	private static void switchStation(World world, int buttonID) {
		// Reads the shared map state for this world. Flipping a field with ! means a second press
		// of the same button restores the first value.
		RpProjectModVariables.MapVariables map = RpProjectModVariables.MapVariables.get(world);
		switch (buttonID) {
			case 1:
				map.bus_station__1 = !map.bus_station__1;
				break;
			case 2:
				map.bus_station__2 = !map.bus_station__2;
				break;
			case 3:
				map.bus_station__3 = !map.bus_station__3;
				break;
			case 4:
				map.bus_station__4 = !map.bus_station__4;
				break;
			case 5:
				map.bus_station__5 = !map.bus_station__5;
				break;
			case 16:
				map.bus_station__6 = !map.bus_station__6;
				break;
			case 17:
				map.bus_station__7 = !map.bus_station__7;
				break;
			case 18:
				map.bus_station__8 = !map.bus_station__8;
				break;
			case 19:
				map.bus_station__9 = !map.bus_station__9;
				break;
			case 20:
				map.bus_station__0 = !map.bus_station__0;
				// Button 20 maps to station 0, so the right column covers stations 6 to 9 and then
				// 0.
				break;
			default:
				// Returning here skips syncData, so an id with no station sends nothing to the
				// clients.
				return;
		}
		// Sends the changed flags to the clients. For example, button 17 flips bus_station__7 from
		// false to true, and this call then sends the new value out.
		map.syncData(world);
	}
}

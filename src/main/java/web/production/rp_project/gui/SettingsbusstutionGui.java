/*
 * Declares the bus station's settings menu, which only moves between screens. A press reaches
 * handleButtonAction through the ButtonPressedMessage, with the id and the stop block's x, y, z.
 * Button 0 opens SetnamestationbusthisGui to pick this stop's station. Button 1 returns to the bus
 * station's first screen. Button 2 opens the route settings. All three pass the coordinates on, so
 * the next screen works on the same block.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import web.production.rp_project.RpProjectModElements;

/**
 * The bus station's settings menu: its container, its button message and what each button does.
 */
@RpProjectModElements.ModElement.Tag
public class SettingsbusstutionGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor assigns it. GuiContainerMod reads it while being built, so the
	 * element must be constructed first.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public SettingsbusstutionGui(RpProjectModElements instance) {
		super(instance, 506);
		// Registers the encoder, the decoding constructor and the handler for this screen's button
		// message.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// The registry name is set when the queued supplier runs.
		elements.containers.add(() -> containerType.setRegistryName("settingsbusstution"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, SettingsbusstutionGuiWindow::new);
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
	 * Ids other than 0, 1 and 2 match no branch, so those presses do nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			RpProjectModElements.openGui(entity, SetnamestationbusthisGui.containerType, x, y, z);
		if (buttonID == 1)
			RpProjectModElements.openGui(entity, BusstationguiGui.containerType, x, y, z);
		if (buttonID == 2)
			RpProjectModElements.openGui(entity, OpenSettingsBusStationtabGui.containerType, x, y, z);
	}
}

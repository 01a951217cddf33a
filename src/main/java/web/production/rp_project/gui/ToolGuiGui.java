/*
 * Declares the first tool page. Buttons 8 and 9 both return to the terminal's main menu, and
 * button 10 opens the second tool page. The constructor builds the container type, queues the name
 * "tool_gui" and registers ButtonPressedMessage. clientLoad binds the type to ToolGuiGuiWindow on
 * the client. A press arrives through the message, and handle passes the id and block coordinates
 * on.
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
 * The first page of tools: its container, its button message and what each button does.
 */
@RpProjectModElements.ModElement.Tag
public class ToolGuiGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs. The terminal's button 5 and ToolGui2Gui's button 9 both
	 * open it.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public ToolGuiGui(RpProjectModElements instance) {
		super(instance, 496);
		// Registers how the press message is encoded, decoded and handled.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// Applied when the queued supplier is run.
		elements.containers.add(() -> containerType.setRegistryName("tool_gui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, ToolGuiGuiWindow::new);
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
	 * Buttons 0 to 7 do nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 8)
			RpProjectModElements.openGui(entity, TerminalGUIMAINGui.containerType, x, y, z);
		// Button 9 opens the same terminal menu as button 8, so either one leaves this page.
		if (buttonID == 9)
			RpProjectModElements.openGui(entity, TerminalGUIMAINGui.containerType, x, y, z);
		// Keeps the block position when moving to the second page.
		if (buttonID == 10)
			RpProjectModElements.openGui(entity, ToolGui2Gui.containerType, x, y, z);
	}
}

/*
 * Declares the drinks and snacks price screen and routes its buttons. The constructor creates the
 * container type, queues the name "buy_drinks" and registers the button message. clientLoad ties
 * the type to BuyDrinksGuiWindow. A press comes in as a ButtonPressedMessage and reaches
 * handleButtonAction with the id and block position. Button 0 returns to the terminal's main menu.
 * Button 2 clears the quantity field held in the static guistate map.
 */
package web.production.rp_project.gui;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.TextFieldWidget;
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

/**
 * The drinks and snacks price list: its container, its button message and what each button does.
 */
@RpProjectModElements.ModElement.Tag
public class BuyDrinksGui extends RpProjectModElements.ModElement {
	/**
	 * Static and shared by every copy of this screen. Button 2 reads the TextFieldWidget stored
	 * under "text:piece" from it.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Stays null until the constructor runs. GuiContainerMod reads it while being built, so it
	 * must not be built earlier.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public BuyDrinksGui(RpProjectModElements instance) {
		super(instance, 495);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// The registry name is applied when the queued supplier runs, not while this constructor
		// runs.
		elements.containers.add(() -> containerType.setRegistryName("buy_drinks"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, BuyDrinksGuiWindow::new);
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
			// Hands the id and the block coordinates read from the message to the shared button
			// logic.
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}

	/**
	 * Button 1 does nothing. Button 2 empties the quantity field, a client-side widget, so it
	 * acts on the client only.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (buttonID == 0)
			RpProjectModElements.openGui(entity, TerminalGUIMAINGui.containerType, x, y, z);
		if (buttonID == 2) {
			// Only the client holds the widget, so the server skips this branch. A missing
			// "text:piece" entry gives null and the call throws.
			if (world.func_201670_d())
				((TextFieldWidget) guistate.get("text:piece")).func_146180_a("");
		}
	}
}

/*
 * Wires the work tab container type to WorkTabGuiWindow and carries its button presses as
 * ButtonPressedMessage. The constructor registers the message and creates containerType before any
 * GuiContainerMod can read it, and clientLoad then binds the screen. handleButtonAction turns a
 * press into a dependency map for SetbuilderProcedure, passing on the player and the block
 * coordinates that came with the message.
 */
package web.production.rp_project.gui;

import java.util.HashMap;
import java.util.Map;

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
import web.production.rp_project.procedures.SetbuilderProcedure;

/**
 * The job board: its container, its button message and what each button does.
 */
@RpProjectModElements.ModElement.Tag
public class WorkTabGui extends RpProjectModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor has run; GuiContainerMod passes it to its super constructor, so
	 * no container may be built earlier.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;

	public WorkTabGui(RpProjectModElements instance) {
		super(instance, 509);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		elements.containers.add(() -> containerType.setRegistryName("work_tab"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only binding, marked OnlyIn so the screen class is never touched on a dedicated
		// server.
		ScreenManager.func_216911_a(containerType, WorkTabGuiWindow::new);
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
	 * Buttons 0 to 4 do nothing. Button 5 runs SetbuilderProcedure on the server only.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (buttonID == 5) {
			if (!world.func_201670_d()) {
				// The keys must match the names SetbuilderProcedure looks up: world, x, y, z and
				// entity. x, y and z go in as boxed Integers, taken straight from the message.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", entity);
				SetbuilderProcedure.executeProcedure(dependencies);
			}
		}
	}
}

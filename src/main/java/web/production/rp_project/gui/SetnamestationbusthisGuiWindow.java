/*
 * A client-only container screen that shows ten values read from
 * RpProjectModVariables.WorldVariables (bus_station_1 to bus_station_9, then bus_station_0), each
 * over its own button, plus a back button. When the screen is set up, func_231158_b_ adds eleven
 * buttons. Each one sends a ButtonPressedMessage with its index 0 to 10 and the container's x, y,
 * z to the server, and also runs SetnamestationbusthisGui.handleButtonAction locally. On every
 * frame the background pass draws a green tab behind a row only when that row's IfView procedure
 * returns true for the world, and the foreground pass writes the ten values over the rows.
 * field_195559_v.func_197967_a is set true in func_231158_b_ and false again in func_231164_f_.
 */
package web.production.rp_project.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;
import web.production.rp_project.procedures.IfViewSet0Procedure;
import web.production.rp_project.procedures.IfViewSet2Procedure;
import web.production.rp_project.procedures.IfViewSet3Procedure;
import web.production.rp_project.procedures.IfViewSet4Procedure;
import web.production.rp_project.procedures.IfViewSet5Procedure;
import web.production.rp_project.procedures.IfViewSet6Procedure;
import web.production.rp_project.procedures.IfViewSet7Procedure;
import web.production.rp_project.procedures.IfViewSet8Procedure;
import web.production.rp_project.procedures.IfViewSet9Procedure;
import web.production.rp_project.procedures.IfviewSetProcedure;

@OnlyIn(Dist.CLIENT)
public class SetnamestationbusthisGuiWindow extends ContainerScreen<SetnamestationbusthisGui.GuiContainerMod> {
	/**
	 * world, x, y, z and entity are copied from the container in the constructor; world feeds
	 * every procedure call and WorldVariables lookup, and x, y, z and entity go into every button
	 * action.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and assigned by reference, so every instance of this screen shares the same map
	 * object as SetnamestationbusthisGui.guistate.
	 */
	private static final HashMap guistate = SetnamestationbusthisGui.guistate;
	public SetnamestationbusthisGuiWindow(SetnamestationbusthisGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super returns, so these two values replace anything the superclass
		// constructor set.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: func_230446_a_ runs before the superclass pass and
		// func_230459_a_ after it, so each later call draws over what came before.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and blending is switched on before any texture is bound;
		// blending is switched off again at the very end of this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each procedure gets a freshly built HashMap with the single entry "world" -> world; the
		// stream only builds that map. Rows are tested in this order: IfviewSet and IfViewSet2 to
		// 5 for the left rows top to bottom, then IfViewSet6 to 9 and IfViewSet0 for the right
		// rows.
		if (IfviewSetProcedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			// Tabs are 128x32 and each left row moves 32 down (-13, 19, 51, 83, 115), so the tabs
			// stack with no gap. The tab at (-39, -13) frames the button at (-33, -7) with a
			// 6-pixel inset, which centres a 20-high button in a 32-high tab: (32 - 20) / 2 = 6.
			func_238463_a_(ms, this.field_147003_i + -39, this.field_147009_r + -13, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet2Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + -39, this.field_147009_r + 19, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet3Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + -39, this.field_147009_r + 51, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet4Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + -39, this.field_147009_r + 83, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet5Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + -39, this.field_147009_r + 115, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet6Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			// The right column uses x offset 88, again 6 left of its buttons at 94, with the same
			// five y offsets as the left column.
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + -13, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet7Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 19, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet8Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 51, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet9Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 83, 0, 0, 128, 32, 128, 32);
		}
		if (IfViewSet0Procedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world)
		).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 115, 0, 0, 128, 32, 128, 32);
		}
		// The red tab is drawn on every frame, with no procedure check; (-103, 163) frames the
		// back button at (-97, 169) with the same 6-pixel inset.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		func_238463_a_(ms, this.field_147003_i + -103, this.field_147009_r + 163, 0, 0, 128, 32, 128, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Returning true here without calling super means Escape never reaches the superclass
			// handler; every other key falls through to it.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Concatenating with "" turns whatever type each world variable holds into its string
		// form. WorldVariables.get(world) is called anew for every label on every frame. Rows step
		// 32 (-2, 30, 62, 94, 126), matching the tab spacing.
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_1) + "")), -24, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_2) + "")), -24, 30, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_3) + "")), -24, 62, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_4) + "")), -24, 94, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_5) + "")), -24, 126, -1);
		// The right-column labels follow button indices 5 to 9, which is why bus_station_0 comes
		// last, on the fifth right row beside button 9.
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_6) + "")), 103, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_7) + "")), 103, 30, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_8) + "")), 103, 62, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_9) + "")), 103, 94, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_0) + "")), 104, 126, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets to true; super runs first.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false set in func_231164_f_. Changing one without the other leaves the
		// flag in the wrong state after the screen closes.
		minecraft.field_195559_v.func_197967_a(true);
		// Station buttons carry a blank " " label because func_230451_b_ draws their text. Each
		// lambda first sends the message, then calls handleButtonAction on the client with the
		// same index, so the action runs on both sides. Indices 0 to 4 are the left rows from top
		// to bottom, and 5 to 9 are the right rows.
		this.func_230480_a_(new Button(this.field_147003_i + -33, this.field_147009_r + -7, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(0, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -33, this.field_147009_r + 25, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(1, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -33, this.field_147009_r + 57, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(2, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -33, this.field_147009_r + 89, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(3, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -33, this.field_147009_r + 121, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(4, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + -7, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(5, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 25, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(6, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 57, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(7, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 89, 117, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(8, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 121, 117, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(9, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 9, x, y, z);
		}));
		// Index 10 is the only button with a visible label and sits below and left of both
		// columns, inside the red tab drawn by the background pass.
		this.func_230480_a_(new Button(this.field_147003_i + -97, this.field_147009_r + 169, 116, 20, new StringTextComponent("Назад"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SetnamestationbusthisGui.ButtonPressedMessage(10, x, y, z));
			SetnamestationbusthisGui.handleButtonAction(entity, 10, x, y, z);
		}));
	}

}

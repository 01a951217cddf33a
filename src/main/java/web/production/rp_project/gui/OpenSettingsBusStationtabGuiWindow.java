/*
 * A client-only container screen that shows ten bus-station slots in two columns of five. Each
 * slot shows a text value read from RpProjectModVariables.WorldVariables for the current world.
 * Each slot also gets a green tab image when its VARbusstation procedure returns true for that
 * world, and a red tab is always drawn under the left column. Twenty-one buttons are rebuilt in
 * func_231158_b_. Each button sends its numeric id with the stored block coordinates to the server
 * and also passes them to OpenSettingsBusStationtabGui.handleButtonAction on the client.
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
import web.production.rp_project.procedures.VARbusstation0Procedure;
import web.production.rp_project.procedures.VARbusstation1Procedure;
import web.production.rp_project.procedures.VARbusstation2Procedure;
import web.production.rp_project.procedures.VARbusstation3Procedure;
import web.production.rp_project.procedures.VARbusstation4Procedure;
import web.production.rp_project.procedures.VARbusstation5Procedure;
import web.production.rp_project.procedures.VARbusstation6Procedure;
import web.production.rp_project.procedures.VARbusstation7Procedure;
import web.production.rp_project.procedures.VARbusstation8Procedure;
import web.production.rp_project.procedures.VARbusstation9Procedure;

@OnlyIn(Dist.CLIENT)
public class OpenSettingsBusStationtabGuiWindow extends ContainerScreen<OpenSettingsBusStationtabGui.GuiContainerMod> {
	/**
	 * The world and player are copied from the container once, at construction. Every procedure
	 * map, every WorldVariables lookup and every button callback uses these copies.
	 */
	private World world;
	/**
	 * The block coordinates taken from the container. Every button sends them in its message and
	 * passes them to handleButtonAction, so both sides act on the same position.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Takes world, coordinates and player from the container instead of receiving them separately.
	 * It then sets two inherited size fields to 176 and 166.
	 */
	public OpenSettingsBusStationtabGuiWindow(OpenSettingsBusStationtabGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Points at the same map object as OpenSettingsBusStationtabGui.guistate, not a copy. A change
	 * made through either name is seen by both.
	 */
	private static final HashMap guistate = OpenSettingsBusStationtabGui.guistate;

	/**
	 * Draws in three steps, and each step paints over the one before it. First func_230446_a_,
	 * then the superclass pass, which runs the two layer methods below, then func_230459_a_ with
	 * the mouse position.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the tab images at offsets from field_147003_i and field_147009_r. The left column is
	 * at x - 103 and the right column at x + 88. Every tab is 128 by 32, and the rows are 32 apart
	 * (-13, 19, 51, 83, 115), so neighbouring tabs touch.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white and turns on blending before any tab is drawn. The
		// matching disable comes after the last tab, so every image here is drawn with the same
		// blend state.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each check builds a new one-entry map holding the world under the key "world" and passes
		// it to the procedure. A true result binds the green texture and draws it. Every draw has
		// its own bind just before it, so the order of the blocks does not change which image
		// appears.
		if (VARbusstation2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r + 19, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r + 83, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r + 51, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation5Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r + 115, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			// Procedure 1 owns the top left row at -13, so slots 1 to 5 go down the left column.
			// The blocks above are written in the order 2, 4, 3, 5, but their y offsets still
			// place them in slot order.
			func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r - 13, 0, 0, 128, 32, 128, 32);
		}
		// The red tab has no condition and is drawn every frame, one row-and-a-half below the last
		// left slot at +163. The back button is placed on top of it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		func_238463_a_(ms, this.field_147003_i - 103, this.field_147009_r + 163, 0, 0, 128, 32, 128, 32);
		if (VARbusstation6Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			// The right column runs 6, 7, 8, 9 and then 0, from top to bottom, at the same row
			// offsets as the left column.
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r - 13, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation7Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 19, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation8Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 51, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation9Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 83, 0, 0, 128, 32, 128, 32);
		}
		if (VARbusstation0Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
			func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 115, 0, 0, 128, 32, 128, 32);
		}
		RenderSystem.disableBlend();
	}

	/**
	 * Handles key code 256 itself by calling func_71053_j on the client player and returning true,
	 * so the superclass never sees that key. Every other key goes to the superclass unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Draws the ten WorldVariables values as text. x is -87 for the left column and 105 for the
	 * right one (104 for bus_station_0). y steps by 32 from -2 to 126, matching the spacing of the
	 * tab rows.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Putting the value inside "" + ... + "" turns it into a String whatever its type. Under
		// Java string conversion, a null value is shown as the text "null".
		// WorldVariables.get(world) is looked up again for each of the ten lines on every frame.
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_1) + "")), -87, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_2) + "")), -87, 30, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_3) + "")), -87, 62, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_4) + "")), -87, 94, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_5) + "")), -87, 126, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_6) + "")), 105, -2, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_7) + "")), 105, 30, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_8) + "")), 105, 62, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_9) + "")), 105, 94, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + ((RpProjectModVariables.WorldVariables.get(world).bus_station_0) + "")), 104, 126, -1);
	}

	/**
	 * Calls func_197967_a(false) on the Minecraft object. This undoes the func_197967_a(true) that
	 * func_231158_b_ sets when the screen opens, so the setting does not stay on after the screen
	 * is gone.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * After the superclass call, adds 21 buttons placed from field_147003_i and field_147009_r.
	 * Their positions are worked out again each time this method runs. Id 0 is the back button at
	 * the bottom left. Ids 1 to 5 are small "Вкл/Выкл" (on/off) buttons at +32. Ids 6 to 10 are
	 * blank-labelled wide buttons over the left tabs at -97. Ids 11 to 15 are wide buttons at +94.
	 * Ids 16 to 20 are on/off buttons at +224.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Switched on here and switched off again in func_231164_f_. The two calls must stay
		// paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Every button callback does two things in the same order. First it sends a
		// ButtonPressedMessage with its id and the stored x, y and z to the server. Then it calls
		// handleButtonAction with the same values on the client. The id is the only value that
		// differs between the buttons.
		this.func_230480_a_(new Button(this.field_147003_i - 97, this.field_147009_r + 169, 116, 20, new StringTextComponent("Назад"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(0, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The on/off rows start at -7 and step by 32 (-7, 25, 57, 89, 121). Each button is 20
		// high, so it sits inside its 32-high tab row.
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r - 7, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(1, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 25, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(2, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 57, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(3, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 89, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(4, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 121, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(5, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// Wide buttons 6 to 10 have the label " " and lie across the left tab column. The station
		// name drawn in func_230451_b_ stays visible as the row's text.
		this.func_230480_a_(new Button(this.field_147003_i - 97, this.field_147009_r - 7, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(6, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 97, this.field_147009_r + 25, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(7, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 97, this.field_147009_r + 57, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(8, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 97, this.field_147009_r + 89, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(9, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 97, this.field_147009_r + 121, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(10, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 10, x, y, z);
		}));
		// Buttons 11 to 15 mirror buttons 6 to 10 for the right column. They sit at +94 and use
		// the same row offsets.
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r - 7, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(11, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 11, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 25, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(12, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 12, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 57, 116, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(13, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 13, x, y, z);
		}));
		// Buttons 14 and 15 are 117 wide, one pixel wider than the other wide buttons.
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 89, 117, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(14, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 14, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 94, this.field_147009_r + 121, 117, 20, new StringTextComponent(" "), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(15, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 15, x, y, z);
		}));
		// Buttons 16 to 20 are the on/off column to the right of the right tabs, at +224. Button
		// 16 starts at -5, while the other rows use the same -7 + 32n offsets as the left on/off
		// column.
		this.func_230480_a_(new Button(this.field_147003_i + 224, this.field_147009_r - 5, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(16, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 16, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 224, this.field_147009_r + 25, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(17, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 17, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 224, this.field_147009_r + 57, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(18, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 18, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 224, this.field_147009_r + 89, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(19, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 19, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 224, this.field_147009_r + 121, 47, 20, new StringTextComponent("Вкл/Выкл"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new OpenSettingsBusStationtabGui.ButtonPressedMessage(20, x, y, z));
			OpenSettingsBusStationtabGui.handleButtonAction(entity, 20, x, y, z);
		}));
	}
}

/*
 * Client-side container screen that draws fixed images, six buttons and up to five timer cells,
 * all placed by offsets from field_147003_i and field_147009_r. The constructor copies the world,
 * block coordinates and entity from the container. Each button handler sends those coordinates and
 * a button index to the server, then runs WorkTabGui.handleButtonAction locally with the same
 * values. Each frame, func_230450_a_ asks five procedures, each given a map holding only the
 * entity, which cells to show, and func_230451_b_ prints the entity's time_rejobs from its
 * player-variables capability.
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
import web.production.rp_project.procedures.If1minutesProcedure;
import web.production.rp_project.procedures.If2minutesProcedure;
import web.production.rp_project.procedures.If3minutesProcedure;
import web.production.rp_project.procedures.If4minutesProcedure;
import web.production.rp_project.procedures.If5minutesProcedure;

@OnlyIn(Dist.CLIENT)
public class WorkTabGuiWindow extends ContainerScreen<WorkTabGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Refers to the same map object as WorkTabGui.guistate, so entries put through either name are
	 * seen through both.
	 */
	private final static HashMap guistate = WorkTabGui.guistate;

	public WorkTabGuiWindow(WorkTabGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are zeroed; the layout below never reads them and places everything by fixed
		// offsets from field_147003_i and field_147009_r instead.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: func_230446_a_ runs before the superclass method and func_230459_a_
		// after it, so their output is layered beneath and above the superclass's output.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on blending with the default function before
		// any image is drawn; the call at the end of the method turns blending off again.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image is bound right before its draw call because the draw uses whichever texture
		// was bound last, so splitting a bind from its draw paints the wrong image. After the
		// position come the source corner (0, 0), the region size and the full texture size; these
		// match, so the whole 42 by 18 image is drawn.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/timertitle.png"));
		this.func_238463_a_(ms, this.field_147003_i -82, this.field_147009_r -95, 0, 0, 42, 18, 42, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		// Six identical 128 by 32 panels are stacked at y offsets -95, -62, -29, +4, +37 and +71,
		// about 33 pixels apart. Each frames one of the six buttons added in func_231158_b_, which
		// sit 6 pixels in from the panel's left edge and 6 or 7 pixels below its top.
		this.func_238463_a_(ms, this.field_147003_i -37, this.field_147009_r -95, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i -37, this.field_147009_r -62, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i -37, this.field_147009_r -29, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i -37, this.field_147009_r +4, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i -37, this.field_147009_r +37, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i -37, this.field_147009_r +71, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tieliefonnaia_budka.png"));
		// This 176 by 17 strip sits above the panel column, its top 20 pixels higher than the
		// first panel (-115 against -95).
		this.func_238463_a_(ms, this.field_147003_i -88, this.field_147009_r -115, 0, 0, 176, 17, 176, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/go_work_time.png"));
		// This 32 by 128 image spans x -76 to -44 and y -79 to +49, so the five cells drawn below
		// at x -71, covering y -70 to +44, all lie inside it.
		this.func_238463_a_(ms, this.field_147003_i -76, this.field_147009_r -79, 0, 0, 32, 128, 32, 128);
		// Each procedure gets a fresh HashMap whose only entry maps "entity" to the stored entity;
		// the stream collect just builds that one-entry map. The five checks are independent, so
		// any combination of cells, from none to all five, can appear in one frame.
		if (If1minutesProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// Cells are 22 by 22 and stacked 23 pixels apart going up: the If1minutesProcedure
			// cell at y +22, then -1, -24, -47, and the If5minutesProcedure cell at -70, leaving a
			// 1 pixel gap between neighbours.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/green_cell.png"));
			this.func_238463_a_(ms, this.field_147003_i -71, this.field_147009_r +22, 0, 0, 22, 22, 22, 22);
		}
		if (If2minutesProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/lime_cell.png"));
			this.func_238463_a_(ms, this.field_147003_i -71, this.field_147009_r -1, 0, 0, 22, 22, 22, 22);
		}
		if (If3minutesProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/yellow_cell.png"));
			this.func_238463_a_(ms, this.field_147003_i -71, this.field_147009_r -24, 0, 0, 22, 22, 22, 22);
		}
		if (If4minutesProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/orange_cell.png"));
			this.func_238463_a_(ms, this.field_147003_i -71, this.field_147009_r -47, 0, 0, 22, 22, 22, 22);
		}
		if (If5minutesProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/red_cell.png"));
			this.func_238463_a_(ms, this.field_147003_i -71, this.field_147009_r -70, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Escape closes the screen
		if (keyCode == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true marks the key as handled, so the superclass never sees Escape; every
			// other key falls through to it.
			return true;
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Prints time_rejobs, cut to a whole number by the int cast, at (-75, -90) with -1
		// (0xFFFFFFFF) as the last argument. If the capability is absent, orElse supplies a new
		// PlayerVariables, so its initial time_rejobs is shown. Unlike the draws in
		// func_230450_a_, these coordinates are not offset by field_147003_i or field_147009_r.
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).time_rejobs) + "", -75, -90,
				-1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to the same field_195559_v setting that func_231158_b_ sets to true, so the
		// two calls must be kept together.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The superclass runs first; the buttons below take their positions from field_147003_i
		// and field_147009_r as they stand after that call.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each button is 116 by 20 at x -31 and carries a fixed index from 0 to 5, top to bottom.
		// On click the index and stored block coordinates go to the server in a
		// ButtonPressedMessage, and the same index is also passed to WorkTabGui.handleButtonAction
		// on this side, so one click acts on both; swapping indices between buttons swaps their
		// actions.
		this.func_230480_a_(new Button(this.field_147003_i -31, this.field_147009_r -89, 116, 20, new StringTextComponent("\u00A74\u041A\u0443\u0440\u044C\u0435\u0440"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(0, x, y, z));
			WorkTabGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -31, this.field_147009_r -56, 116, 20, new StringTextComponent("\u00A73\u0413\u0440\u0443\u0437\u0447\u0438\u043A"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(1, x, y, z));
			WorkTabGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -31, this.field_147009_r -23, 116, 20, new StringTextComponent("\u00A7a\u041B\u0435\u0441\u043E\u0440\u0443\u0431"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(2, x, y, z));
			WorkTabGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -31, this.field_147009_r +11, 116, 20, new StringTextComponent("\u00A76\u0428\u0430\u0445\u0442\u0435\u0440"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(3, x, y, z));
			WorkTabGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -31, this.field_147009_r +43, 116, 20, new StringTextComponent("\u0421\u0430\u043C\u043E\u0437\u0430\u043D\u044F\u0442\u044B\u0439"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(4, x, y, z));
			WorkTabGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -31, this.field_147009_r +77, 116, 20, new StringTextComponent("\u00A79\u0421\u0442\u0440\u043E\u0438\u0442\u0435\u043B\u044C"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new WorkTabGui.ButtonPressedMessage(5, x, y, z));
			WorkTabGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}

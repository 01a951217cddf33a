/*
 * Draws a client-side shop-style panel for a ToolGuiGui.GuiContainerMod: eight item buttons in two
 * columns, the Назад, Вперед and Главное меню buttons, a header, and the player's balance_cash_1
 * value. The constructor copies the world, block coordinates and player out of the container, and
 * every button uses those copies. A click sends a ToolGuiGui.ButtonPressedMessage with the
 * button's id (0 to 10) and the stored x, y, z through RpProjectMod.PACKET_HANDLER. It then calls
 * ToolGuiGui.handleButtonAction with the same arguments. Background textures and buttons are both
 * placed as offsets from field_147003_i and field_147009_r, so their positions line up.
 */
package web.production.rp_project.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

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

@OnlyIn(Dist.CLIENT)
public class ToolGuiGuiWindow extends ContainerScreen<ToolGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied once from the container; every button message carries these three
	 * values unchanged.
	 */
	private int x, y, z;
	/**
	 * The player from the container, passed to handleButtonAction and read for the balance shown
	 * in func_230451_b_.
	 */
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as ToolGuiGui.guistate, not a copy of it.
	 */
	private static final HashMap guistate = ToolGuiGui.guistate;

	public ToolGuiGuiWindow(ToolGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 410 by 166. Some drawings fall outside it: the green tab at +316 runs to
		// +444, the red and money tabs start at -34, and balance/category sit 62 above
		// field_147009_r.
		this.field_146999_f = 410;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: func_230446_a_ draws first, then the superclass, then func_230459_a_
		// with the mouse position, so each step lands on top of the one before.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and default blending is enabled before any texture is
		// bound; blending is disabled again at the end so it does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		// Each texture is bound right before its draw, because a draw uses whichever texture was
		// bound last. Every draw passes its size twice (here 192, 32, 192, 32) with source 0,0, so
		// the whole texture is drawn once. Travel tabs sit at x +212 and buy tabs at +16, in rows
		// y +4, +37, +70, +103, 33 apart. The buttons from func_231158_b_ sit 6 below each row: 6
		// in from the travel tabs (212 to 218) and 70 in from the buy tabs (16 to 86).
		func_238463_a_(ms, this.field_147003_i + 212, this.field_147009_r + 4, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 4, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/balance.png"));
		func_238463_a_(ms, this.field_147003_i + 212, this.field_147009_r - 62, 0, 0, 128, 64, 128, 64);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/category.png"));
		func_238463_a_(ms, this.field_147003_i + 80, this.field_147009_r - 62, 0, 0, 128, 64, 128, 64);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i + 212, this.field_147009_r + 37, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i + 212, this.field_147009_r + 70, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i + 212, this.field_147009_r + 103, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 37, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 70, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 103, 0, 0, 192, 32, 192, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		// The money, red and green 128×32 tabs back the three navigation buttons. Each button sits
		// 6 below its tab, 28 to the right on the left side (-34 to -6) and 6 to the right on the
		// right side (+316 to +322).
		func_238463_a_(ms, this.field_147003_i - 34, this.field_147009_r + 171, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		func_238463_a_(ms, this.field_147003_i - 34, this.field_147009_r + 138, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
		func_238463_a_(ms, this.field_147003_i + 316, this.field_147009_r + 139, 0, 0, 128, 32, 128, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is handled here and returns true, so the superclass never receives it; any
			// other key falls through to super.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only defers to the superclass; no per-tick work of its own.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Unlike the background draws, these coordinates carry no field_147003_i/field_147009_r
		// offset.
		this.field_230712_o_.func_238421_b_(ms, "Инструменты и оружие", 92, -17, -1);
		// The balance is read from the player's PLAYER_VARIABLES_CAPABILITY on every frame; if the
		// capability is absent, orElse falls back to a freshly built PlayerVariables. The (int)
		// cast truncates a fractional value, so 125.9 would print as 125, and the empty-string
		// prefix turns the number into text.
		this.field_230712_o_.func_238421_b_(ms, ""
				+ (int) entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpProjectModVariables.PlayerVariables()).balance_cash_1,
				233, -17, -16711936);
	}

	@Override
	public void func_231164_f_() {
		// super runs first, then false is passed to func_197967_a on field_195559_v, reversing the
		// true set in func_231158_b_.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false passed in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are added after the super call and read field_147003_i and field_147009_r at
		// that point. Each lambda captures this screen's x, y, z and entity. The left column (x
		// +86) holds ids 1 to 4 in rows +10, +43, +76, +109, and the right column (x +218) holds
		// id 0, then 5 to 7.
		this.func_230480_a_(new Button(this.field_147003_i + 218, this.field_147009_r + 10, 116, 20,
				(new StringTextComponent("Шуруповерт")), e -> {
					// The message with the id and the coordinates is sent first, then the same id
					// and coordinates go to handleButtonAction on this side.
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(0, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 86, this.field_147009_r + 10, 116, 20,
				(new StringTextComponent("Гвоздодер")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(1, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 86, this.field_147009_r + 43, 116, 20,
				(new StringTextComponent("Болторез ")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(2, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 86, this.field_147009_r + 76, 116, 20,
				(new StringTextComponent("Молоток ")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(3, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 86, this.field_147009_r + 109, 116, 20,
				(new StringTextComponent("Набор отверток ")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(4, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 218, this.field_147009_r + 43, 116, 20,
				(new StringTextComponent("Набор ремесленника")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(5, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 218, this.field_147009_r + 76, 116, 20,
				(new StringTextComponent("Разводной ключ")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(6, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 218, this.field_147009_r + 109, 116, 20,
				(new StringTextComponent("Кувалда")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(7, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 7, x, y, z);
				}));
		// Navigation ids 8 (Главное меню), 9 (Назад) and 10 (Вперед) use narrower 94-wide buttons
		// and follow the same send-then-handle order.
		this.func_230480_a_(new Button(this.field_147003_i - 6, this.field_147009_r + 177, 94, 20,
				(new StringTextComponent("Главное меню")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(8, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 8, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i - 6, this.field_147009_r + 144, 94, 20,
				(new StringTextComponent("Назад")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(9, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 9, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 322, this.field_147009_r + 145, 94, 20,
				(new StringTextComponent("Вперед")), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGuiGui.ButtonPressedMessage(10, x, y, z));
					ToolGuiGui.handleButtonAction(entity, 10, x, y, z);
				}));
	}
}

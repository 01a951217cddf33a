/*
 * Client-side container screen for a menu of four buttons: three category buttons stacked on
 * framed tabs, plus a button with id 3 placed below and to the left of the panel. A click sends a
 * ButtonPressedMessage carrying the button id and block position to the server, and also calls
 * MainBuldBlockGuiGui.handleButtonAction locally with the same values. Key repeat is enabled in
 * init and disabled on close, and the foreground layer draws nothing.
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

@OnlyIn(value = Dist.CLIENT)
public class MainBuldBlockGuiGuiWindow extends ContainerScreen<MainBuldBlockGuiGui.GuiContainerMod> {

	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Shared with MainBuldBlockGuiGui; this class never puts anything into it.
	 */
	private static final HashMap guistate = MainBuldBlockGuiGui.guistate;

	public MainBuldBlockGuiGuiWindow(MainBuldBlockGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The button and frame offsets below are relative to the corner of this 176x166 panel.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		// The three 128x32 frames sit 33 pixels apart (35, 68, 101). Each button in init is placed
		// 6 pixels right of and 6 below its frame's corner, so a 116x20 button leaves a 6-pixel
		// margin on every side: 24 + 6 + 116 + 6 = 152 = 24 + 128, and 35 + 6 + 20 + 6 = 67 = 35 +
		// 32.
		this.func_238463_a_(ms,this.field_147003_i +24, this.field_147009_r +35, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms,this.field_147003_i +24, this.field_147009_r +68, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms,this.field_147003_i +24, this.field_147009_r +101, 0, 0, 128, 32, 128, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code; any other key goes to the default container handling.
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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat turned on in init, so it does not carry over into later screens.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button ids 0 to 2 follow the top-to-bottom order of the frames, and the same id goes to
		// both the server message and the local handler.
		this.func_230480_a_(new Button(this.field_147003_i +30, this.field_147009_r +41, 116, 20, new StringTextComponent("Каменные блоки"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new MainBuldBlockGuiGui.ButtonPressedMessage(0, x, y, z));
			MainBuldBlockGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +30, this.field_147009_r +74, 116, 20, new StringTextComponent("Древесина"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new MainBuldBlockGuiGui.ButtonPressedMessage(1, x, y, z));
			MainBuldBlockGuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +30, this.field_147009_r +107, 116, 20, new StringTextComponent("Органические материалы"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new MainBuldBlockGuiGui.ButtonPressedMessage(2, x, y, z));
			MainBuldBlockGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Id 3 sits outside the panel at offset (-119, 172), apart from the framed group and with
		// no frame drawn behind it.
		this.func_230480_a_(new Button(this.field_147003_i -119, this.field_147009_r +172, 80, 20, new StringTextComponent("Главное меню"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new MainBuldBlockGuiGui.ButtonPressedMessage(3, x, y, z));
			MainBuldBlockGuiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		
	}
}

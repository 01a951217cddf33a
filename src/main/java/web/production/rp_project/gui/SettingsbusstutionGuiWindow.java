/*
 * A client-only container screen with three labelled buttons placed over three money-tab images
 * and a title image; it draws no text of its own. func_231158_b_ adds the buttons, and each press
 * sends a SettingsbusstutionGui.ButtonPressedMessage with its index and the container's x, y, z to
 * the server, then runs SettingsbusstutionGui.handleButtonAction locally with the same values. The
 * background images are drawn on every frame without conditions. field_195559_v.func_197967_a is
 * set true in func_231158_b_ and false in func_231164_f_.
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

@OnlyIn(Dist.CLIENT)
public class SettingsbusstutionGuiWindow extends ContainerScreen<SettingsbusstutionGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor and passed unchanged into every button action.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and assigned by reference, so it is the same map object as
	 * SettingsbusstutionGui.guistate.
	 */
	private static final HashMap guistate = SettingsbusstutionGui.guistate;
	public SettingsbusstutionGuiWindow(SettingsbusstutionGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		// Set after super so these values win over any set by the superclass constructor; the
		// height here is 135.
		this.field_147000_g = 135;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled before the images are drawn and disabled at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The three money tabs sit at y offsets 39, 73 and 107, 34 apart, leaving a 2-pixel gap
		// between 32-high tabs. The 134x20 title at (21, 15) ends at 35, above the first tab, so
		// the drawing order does not change the result.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 39, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 73, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/station_title1.png"));
		func_238463_a_(ms, this.field_147003_i + 21, this.field_147009_r + 15, 0, 0, 134, 20, 134, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 107, 0, 0, 128, 32, 128, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key: close the screen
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
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Indices do not follow row order: 0 is the middle row (y 79), 1 the bottom (113) and 2
		// the top (45). Each button sits 6 right of and 6 below its tab (30 = 24 + 6, 79 = 73 +
		// 6), which centres a 20-high button in a 32-high tab.
		this.func_230480_a_(new Button(this.field_147003_i + 30, this.field_147009_r + 79, 116, 20, new StringTextComponent("Задать текущую"), e -> {
			// The server message is sent before the local handleButtonAction call, and both carry
			// the same index and coordinates.
			RpProjectMod.PACKET_HANDLER.sendToServer(new SettingsbusstutionGui.ButtonPressedMessage(0, x, y, z));
			SettingsbusstutionGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 30, this.field_147009_r + 113, 116, 20, new StringTextComponent("Меню"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SettingsbusstutionGui.ButtonPressedMessage(1, x, y, z));
			SettingsbusstutionGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 31, this.field_147009_r + 45, 115, 20, new StringTextComponent("Управление маршрутом"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SettingsbusstutionGui.ButtonPressedMessage(2, x, y, z));
			SettingsbusstutionGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}

}

/*
 * Client-side container screen that draws a wide layered background, prints per-item numbers read
 * from world-wide map variables plus the player's cash balance, and offers a quantity text field
 * with three action buttons. Each button click sends a ButtonPressedMessage with its id and the
 * block position to the server and also calls BuyDrinksGui.handleButtonAction locally with the
 * same arguments. The text field is built in the init override and stored in the shared guistate
 * map, so render, key handling and tick all assume init has already run.
 */
package web.production.rp_project.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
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

@OnlyIn(value = Dist.CLIENT)
public class BuyDrinksGuiWindow extends ContainerScreen<BuyDrinksGui.GuiContainerMod> {

	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Shared with BuyDrinksGui, so entries put here during init are visible to that class under
	 * the same key.
	 */
	private static final HashMap guistate = BuyDrinksGui.guistate;
	TextFieldWidget piece;

	public BuyDrinksGuiWindow(BuyDrinksGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166; guiLeft and guiTop are computed from these sizes, and every
		// offset below is relative to that panel corner.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}


	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
			this.func_230446_a_(ms);
			super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			this.func_230459_a_(ms, mouseX, mouseY);
			// The field is added to the children list rather than as a button, so the superclass
			// does not draw it and it has to be rendered here on each frame.
			piece.func_230430_a_(ms,mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/gui_sfp.png"));
		// The 427x240 image is drawn at offset (-125, -37), which centres it on the 176x166 panel:
		// -125 + 427/2 is about 88 and -37 + 240/2 = 83.
		this.func_238463_a_(ms,this.field_147003_i -125, this.field_147009_r -37, 0, 0, 427, 240, 427, 240);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		this.func_238463_a_(ms,this.field_147003_i +128, this.field_147009_r +37, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms,this.field_147003_i +128, this.field_147009_r +4, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/razdiel_balans.png"));
		this.func_238463_a_(ms,this.field_147003_i -36, this.field_147009_r +136, 0, 0, 257, 64, 257, 64);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key code, so Escape closes the screen even while the text field
		// has focus.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field is focused it receives every other key, so typed characters do not reach
		// the container's own key handling, such as the inventory key that would close the screen.
		if (piece.func_230999_j_())
			return piece.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances the field's cursor blink; piece must be non-null, so init must have run before
		// the first tick.
		piece.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner, so negative x values place the numbers
		// left of the panel, over the wider background. -16711936 is 0xFF00FF00, opaque green.
		// Each value is truncated to int, so 12.9 prints as 12.
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).kvass) + ""), -25, 9, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).pepsi) + ""), -61, 9, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).cola) + ""), -95, 9, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).fruit_juice) + ""), -97, 45, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).tarragon) + ""), -61, 45, -16711936);
		// If the player lacks this capability, a fresh PlayerVariables supplies the default
		// balance instead of failing.
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + ""), 116, 180, -16711936);
		this.field_230712_o_.func_238421_b_(ms, "Напитки и снеки", -8, 181, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).actimel) + ""), -27, 45, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).chips) + ""), -97, 81, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).FoodSeeds) + ""), -61, 81, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).PriceSnickers) + ""), -26, 81, -16711936);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (RpProjectModVariables.MapVariables.get(world).PriceTWIX) + ""), -97, 117, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat that init enabled, so the setting does not carry over into
		// later screens.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat lets a held key keep editing the text field.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i -121, this.field_147009_r +174, 83, 20, new StringTextComponent("Главное меню"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new BuyDrinksGui.ButtonPressedMessage(0, x, y, z));
			BuyDrinksGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// A new field is created on every init, including after a resize, so typed text is not
		// kept across re-inits and the guistate entry below is overwritten each time.
		piece = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 134, this.field_147009_r + 10, 36, 20, new StringTextComponent("Кол-во")) {
			{
				// Shows the hint "Кол-во" while the field starts out empty.
				func_195612_c("Кол-во");
			}

			@Override
			public void func_146191_b(String text) {
				// After each text insertion the hint is shown only if the field is left empty and
				// cleared otherwise; the cursor override below applies the same rule.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Кол-во");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Кол-во");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:piece", piece);
		// Raises the length limit to 32767 characters; nothing here restricts the input to digits.
		piece.func_146203_f(32767);
		// Adding the field to children lets it receive mouse clicks and focus changes.
		this.field_230705_e_.add(this.piece);
		this.func_230480_a_(new Button(this.field_147003_i +171, this.field_147009_r +10, 79, 20, new StringTextComponent("Пополнить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new BuyDrinksGui.ButtonPressedMessage(1, x, y, z));
			BuyDrinksGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +134, this.field_147009_r +43, 116, 20, new StringTextComponent("Очистить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new BuyDrinksGui.ButtonPressedMessage(2, x, y, z));
			BuyDrinksGui.handleButtonAction(entity, 2, x, y, z);
		}));
		
	}
}

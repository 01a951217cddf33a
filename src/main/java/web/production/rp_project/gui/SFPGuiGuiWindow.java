/*
 * Client-only container screen for the position x, y, z taken from its container. It draws a stack
 * of textures, the player's balance_cash_1 and thirteen sfp_ counters from the world's map
 * variables, plus a text field and three buttons. Each button sends a ButtonPressedMessage with
 * its index (0, 1 or 2) to the server and also runs SFPGuiGui.handleButtonAction locally with the
 * same arguments. The field piece is only created in func_231158_b_, so that method must run
 * before the others that use piece.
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

@OnlyIn(Dist.CLIENT)
public class SFPGuiGuiWindow extends ContainerScreen<SFPGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Raw static map that is the same object as SFPGuiGui.guistate, so every window instance and
	 * SFPGuiGui share it; each init replaces the "text:piece" entry.
	 */
	private final static HashMap guistate = SFPGuiGui.guistate;
	/**
	 * Null until func_231158_b_ runs.
	 */
	TextFieldWidget piece;

	public SFPGuiGuiWindow(SFPGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// piece is not added through func_230480_a_ like the buttons, so this method,
		// func_231023_e_ and the key handler pass calls on to it directly.
		piece.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Later draws cover earlier ones. gui_sfp spans -125..302 by -37..203 from the corner,
		// enclosing the images after it, so it goes first.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/gui_sfp.png"));
		func_238463_a_(ms, this.field_147003_i - 125, this.field_147009_r - 37, 0, 0, 427, 240, 427, 240);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 4, 0, 0, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 37, 0, 0, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/razdiel_balans.png"));
		func_238463_a_(ms, this.field_147003_i - 36, this.field_147009_r + 136, 0, 0, 257, 64, 257, 64);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/cell_for_sell.png"));
		func_238463_a_(ms, this.field_147003_i - 101, this.field_147009_r + 133, 0, 0, 18, 29, 18, 29);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Checked before the focus test, so this key code never reaches piece even while it has
		// focus.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// When this returns true, piece alone handles the key and its result is returned; super is
		// skipped.
		if (piece.func_230999_j_())
			return piece.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		piece.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so a default value
		// is shown instead of failing. The int cast drops any fractional part, so 12.9 would show
		// as 12.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + "", 116F, 180F, -16711936);

		// Counters form a grid with columns at x = -100, -64 and -28 and rows at y = 9, 45, 81 and
		// 117, each 36 apart. sfp_coffee sits alone at (-100, 153), and the map variables are
		// fetched again for every value.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_cupcake) + "", -28F, 117F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_donut) + "", -64F, 117F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_berryPie) + "", -100F, 117F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_fruitPie) + "", -28F, 81F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_sandwich) + "", -64F, 81F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_icecream) + "", -100F, 81F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_pfree) + "", -28F, 45F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_burger) + "", -64F, 45F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_shawarma) + "", -100F, 45F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_pasta) + "", -28F, 9F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_hotdog) + "", -64F, 9F, -16711936);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_pizza) + "", -100F, 9F, -16711936);

		// Label drawn with colour argument -1, unlike the counters.
		this.field_230712_o_.func_238421_b_(ms, "Полуфабрикаты", -6F, 180F, -1);

		this.field_230712_o_.func_238421_b_(ms, "" + (int) (RpProjectModVariables.MapVariables.get(world).sfp_coffee) + "", -100F, 153F, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) call made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Sits inside the tab_red image, which spans x 128..256 and y 37..69. The button covers x
		// 134..250 and y 43..63. The message is sent before the local handler runs, so both sides
		// process index 0.
		this.func_230480_a_(new Button(this.field_147003_i + 134, this.field_147009_r + 43, 116, 20, new StringTextComponent("Очистить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SFPGuiGui.ButtonPressedMessage(0, x, y, z));
			SFPGuiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		piece = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 134, this.field_147009_r + 10, 36, 20, new StringTextComponent("Кол-во")) {
			{
				// Starts with the same "Кол-во" passed to func_195612_c that the overrides below
				// restore.
				func_195612_c("Кол-во");
			}

			@Override
			public void func_146191_b(String text) {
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
		piece.func_146203_f(32767);
		// piece goes into this list directly rather than through func_230480_a_.
		this.field_230705_e_.add(this.piece);
		// piece spans x 134..170 and this button spans x 171..250, both at y 10..30, so they sit
		// side by side inside the tab_for_money image at x 128..256, y 4..36.
		this.func_230480_a_(new Button(this.field_147003_i + 171, this.field_147009_r + 10, 79, 20, new StringTextComponent("Пополнить"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SFPGuiGui.ButtonPressedMessage(1, x, y, z));
			SFPGuiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// At x -120..-39, y 174..194, left of the origin like the gui_sfp background it overlaps.
		this.func_230480_a_(new Button(this.field_147003_i - 120, this.field_147009_r + 174, 81, 20, new StringTextComponent("Главное меню"), e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new SFPGuiGui.ButtonPressedMessage(2, x, y, z));
			SFPGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}

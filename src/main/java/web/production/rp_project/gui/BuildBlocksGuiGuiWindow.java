/*
 * Client-side screen that shows the player's cash balance and the per-world prices of building
 * blocks over a 427×239 textured background. It also offers three buttons and one text field. Each
 * button sends a ButtonPressedMessage with its id (0, 1 or 2) and the screen's block position to
 * the server, and also runs BuildBlocksGuiGui.handleButtonAction locally with the same values. The
 * text field is published into the guistate map shared with BuildBlocksGuiGui under "text:piece",
 * so code there can read what the player typed. Prices are re-read from the world's MapVariables
 * on every foreground draw, so the numbers follow changes without reopening the screen.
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
public class BuildBlocksGuiGuiWindow extends ContainerScreen<BuildBlocksGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object BuildBlocksGuiGui holds, so entries put here can be seen
	 * from that class.
	 */
	private final static HashMap guistate = BuildBlocksGuiGui.guistate;
	/**
	 * Null until func_231158_b_ runs. The render, key and tick methods all dereference it, so they
	 * depend on init having happened first.
	 */
	TextFieldWidget piece;

	public BuildBlocksGuiGuiWindow(BuildBlocksGuiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 427×239 so the background blit and all the offsets below line up with
		// the texture size.
		this.field_146999_f = 427;
		this.field_147000_g = 239;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The field is only added to the children list, not as a button, so it has to be drawn
		// here by hand. Drawing it after the tooltip step puts it on top.
		piece.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x()
				.func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i + 254, this.field_147009_r + 40, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		this.func_238463_a_(ms, this.field_147003_i + 254, this.field_147009_r + 73, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/razdiel_balans.png"));
		this.func_238463_a_(ms, this.field_147003_i + 89, this.field_147009_r + 172, 0, 0, 257, 64, 257, 64);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("rp_project:textures/buildblocks19_gui.png"));
		// The full-size background is blitted last, so it covers the tab textures drawn above it
		// wherever it is opaque.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 427, 239, 427, 239);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the player's open container at once instead of going through the
		// default key handling.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field reports it holds focus, keystrokes go only to it. This stops letters
		// typed into the amount box from reaching the screen's own key handling.
		if (piece.func_230999_j_())
			return piece.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Ticks the field along with the screen. It is not in the button list, so the superclass
		// would not tick it.
		piece.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// If the capability is absent, a fresh PlayerVariables supplies the default balance. The
		// cast to int drops the fraction, so 152.75 shows as "152".
		this.field_230712_o_.func_238421_b_(ms,
				(((int) ((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1) + "")), 242, 216,
				-16711936);
		this.field_230712_o_.func_238421_b_(ms, ("Стройматериалы"), 116, 216, -1);
		// Each price is fetched from MapVariables.get(world) separately and truncated to int the
		// same way, for example 9.9 becomes "9". The x,y pairs place each price under its slot in
		// a grid of columns 36 pixels apart.
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_red_nether_brick) + "")), 26, 170,
				-16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_nether_brick) + "")), 206, 134,
				-16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_end_stone) + "")), 170, 134, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_brick) + "")), 134, 134, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_prismarine) + "")), 98, 134, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_gravel) + "")), 62, 134, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_redsand) + "")), 26, 134, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_sand) + "")), 206, 98, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_blackstone) + "")), 170, 98, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_diorit) + "")), 134, 98, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_granite) + "")), 98, 98, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_andesite) + "")), 62, 98, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_stone) + "")), 26, 98, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_ironconcrete_6) + "")), 206, 62,
				-16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_ironconcrete_5) + "")), 170, 62,
				-16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_ironconcrete_4) + "")), 134, 62,
				-16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_ironconcrete_3) + "")), 98, 62, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_ironconcrete_2) + "")), 62, 62, -16711936);
		this.field_230712_o_.func_238421_b_(ms,
				(((int) (RpProjectModVariables.MapVariables.get(world).price_ironconcrete_1) + "")), 26, 62, -16711936);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft minecraft = Minecraft.func_71410_x();
		// Turns off the flag that func_231158_b_ switches on, so it does not stay set after this
		// screen closes.
		minecraft.field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// func_231158_b_ can run again on resize. The buttons and the field are rebuilt, and
		// guistate then points at the new field.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 210, 80, 20,
				new StringTextComponent("Вернуться"), e -> {
					// The server receives the press through the packet, and the same handler also
					// runs locally with id 0. Ids 1 and 2 below follow the same pattern.
					RpProjectMod.PACKET_HANDLER.sendToServer(new BuildBlocksGuiGui.ButtonPressedMessage(0, x, y, z));
					BuildBlocksGuiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 260, this.field_147009_r + 79, 116, 20,
				new StringTextComponent("Очистить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new BuildBlocksGuiGui.ButtonPressedMessage(1, x, y, z));
					BuildBlocksGuiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 297, this.field_147009_r + 46, 79, 20,
				new StringTextComponent("Пополнить"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new BuildBlocksGuiGui.ButtonPressedMessage(2, x, y, z));
					BuildBlocksGuiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		// Placed at the same height as the "Пополнить" button and just to its left, so the amount
		// box sits beside it.
		piece = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 260, this.field_147009_r + 46, 36, 20,
				new StringTextComponent("Кол-во")) {{
			// The field starts empty, so the hint text is set here once. The overrides below keep
			// it in step afterwards.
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
		// Replaces any earlier entry under this key, so readers of guistate always get the field
		// from the latest init.
		guistate.put("text:piece", piece);
		// Passes 32767 as the field's length limit.
		piece.func_146203_f(32767);
		// Adding the field to the children list routes mouse and focus events to it, even though
		// it is drawn manually in func_230430_a_.
		this.field_230705_e_.add(this.piece);
	}
}

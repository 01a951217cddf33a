/*
 * Draws a client-side terminal screen with ten category buttons in two columns of five over tile
 * images, plus a title and the player's cash balance read from the player-variables capability.
 * Each button press sends a TerminalGUIMAINGui.ButtonPressedMessage with the button's index and
 * the container's x, y and z to the server, then calls TerminalGUIMAINGui.handleButtonAction
 * locally with the same arguments. The constructor copies the block position and player from the
 * container, and the button callbacks and the balance text read them later. func_231158_b_ builds
 * the buttons and sets the field_195559_v flag to true, and func_231164_f_ sets it back to false.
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

/**
 * The position and player fields are filled once in the constructor, before any other method here
 * reads them, and the button lambdas read them when clicked.
 */
@OnlyIn(Dist.CLIENT)
public class TerminalGUIMAINGuiWindow extends ContainerScreen<TerminalGUIMAINGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = TerminalGUIMAINGui.guistate;
	public TerminalGUIMAINGuiWindow(TerminalGUIMAINGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are set to 0, so every texture, button and text below is placed purely
		// by offsets from field_147003_i and field_147009_r, with negative offsets reaching left
		// and up of that point.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The superclass draw runs between func_230446_a_ and func_230459_a_, so this order
		// decides what ends up drawn on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	 protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to 1,1,1,1 and enables blending before the tiles are drawn; blending is
		// disabled again at the end of the method so it does not carry over to later drawing.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 257 by 64 header starts at -127,-128, above the top row of tiles at -62.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/razdiel_balans.png"));
		func_238463_a_(ms, this.field_147003_i-127, this.field_147009_r-128, 0.0F, 0.0F, 257, 64, 257, 64);

		// Ten 128 by 32 tiles form two columns at x offsets -127 and +1, exactly 128 apart so they
		// touch, and five rows at y -62, -29, 4, 37 and 70, 33 apart. The texture is rebound
		// before each draw, and each button in func_231158_b_ sits 6 pixels right of and below its
		// tile's corner, e.g. tile -127,-62 holds button -121,-56.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i-127, this.field_147009_r+37, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i-127, this.field_147009_r+4, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i-127, this.field_147009_r-29, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i-127, this.field_147009_r-62, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i-127, this.field_147009_r+70, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i+1, this.field_147009_r-62, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i+1, this.field_147009_r-29, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i+1, this.field_147009_r+4, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i+1, this.field_147009_r+37, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		func_238463_a_(ms, this.field_147003_i+1, this.field_147009_r+70, 0.0F, 0.0F, 128, 32, 128, 32);


		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; it calls func_71053_j on the client player and returns
		// true so the superclass never sees it, while every other key falls through.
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
		// Title at -84,-83 and balance on the same row at 29,-83.
		this.field_230712_o_.func_238421_b_(ms, "Терминал", -84, -83, -1);

		// If the player lacks the capability, orElse supplies a fresh PlayerVariables, so that
		// object's default balance_cash_1 is shown instead. The (int) cast truncates a fractional
		// value toward zero, e.g. 12.75 shows as 12, and the string concatenation turns the number
		// into text.
		this.field_230712_o_.func_238421_b_(ms, ""+(int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + "", 29, -83, -10027162);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true before the buttons are added; func_231164_f_ resets it to false.
		minecraft.field_195559_v.func_197967_a(true);
		// The action is chosen by the index passed to the message and to handleButtonAction, not
		// by where the button sits, and indices do not follow screen order: 0 is the right
		// column's top row, 9 the left column's top row. Each callback sends to the server first
		// and then runs the local handler.
		this.func_230480_a_(new Button(this.field_147003_i +7 , this.field_147009_r -56, 116, 20,
				new StringTextComponent("Стройблоки"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(0, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +7 , this.field_147009_r -23, 116, 20,
				new StringTextComponent("Полуфабрикаты"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(1, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +7 , this.field_147009_r +10, 116, 20,
				new StringTextComponent("Электроника"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(2, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -121 , this.field_147009_r -23, 116, 20,
				new StringTextComponent("Напитки и снеки"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(3, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -121 , this.field_147009_r +10, 116, 20,
				new StringTextComponent("Вывески"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(4, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +7 , this.field_147009_r +76, 116, 20,
				new StringTextComponent("Инструменты"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(5, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -121 , this.field_147009_r +76, 116, 20,
				new StringTextComponent("Одежда"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(6, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +7 , this.field_147009_r +43, 116, 20,
				new StringTextComponent("Торговля"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(7, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -121 , this.field_147009_r +43, 116, 20,
				new StringTextComponent("Посуда"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(8, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -121 , this.field_147009_r -56, 116, 20,
				new StringTextComponent("Материалы"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new TerminalGUIMAINGui.ButtonPressedMessage(9, x, y, z));
			TerminalGUIMAINGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}

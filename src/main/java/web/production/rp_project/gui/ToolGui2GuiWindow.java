/*
 * Draws a client-side shop page of eight item buttons in two columns of four, plus main-menu, back
 * and forward buttons, over tile images, with a title and the player's cash balance from the
 * player-variables capability. Every button sends a ToolGui2Gui.ButtonPressedMessage with its
 * index and the container's x, y and z to the server, then runs ToolGui2Gui.handleButtonAction
 * locally with the same arguments; indices 0 to 7 are items, 8 is main menu, 9 back and 10
 * forward. The constructor copies the block position and player from the container for the
 * callbacks and the balance text. func_231158_b_ adds the buttons and sets the field_195559_v flag
 * to true, and func_231164_f_ sets it back to false.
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
 * The position and player fields are set once in the constructor and read by the button lambdas at
 * click time.
 */
@OnlyIn(Dist.CLIENT)
public class ToolGui2GuiWindow extends ContainerScreen<ToolGui2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = ToolGui2Gui.guistate;
	public ToolGui2GuiWindow(ToolGui2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two size fields are 410 and 166, but every element below is still placed by fixed
		// offsets from field_147003_i and field_147009_r, some of them negative.
		this.field_146999_f = 410;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	 protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint and enables blending for the semi-transparent tiles; blending is
		// disabled again at the end of the method.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Item tiles are 192 by 32 in two columns, tab_buy_button_1 at +16 and tab_travel_button
		// at +212, with rows at y 4, 37, 70 and 103, 33 apart. Buttons in func_231158_b_ are 116
		// wide and sit 6 below each tile top, at +86 (70 into the left tile) and +218 (6 into the
		// right tile).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i+212, this.field_147009_r+4, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i+16, this.field_147009_r+4, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/balance.png"));
		// balance.png at +212,-62 and category.png at +80,-62 are 128 by 64 headers above the
		// first row of tiles.
		func_238463_a_(ms, this.field_147003_i+212, this.field_147009_r-62, 0.0F, 0.0F, 128, 64, 128, 64);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/category.png"));
		func_238463_a_(ms, this.field_147003_i+80, this.field_147009_r-62, 0.0F, 0.0F, 128, 64, 128, 64);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i+212, this.field_147009_r+37, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i+212, this.field_147009_r+70, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_travel_button.png"));
		func_238463_a_(ms, this.field_147003_i+212, this.field_147009_r+103, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i+16, this.field_147009_r+37, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i+16, this.field_147009_r+70, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_buy_button_1.png"));
		func_238463_a_(ms, this.field_147003_i+16, this.field_147009_r+103, 0.0F, 0.0F, 192, 32, 192, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		// tab_for_money at -34,+171 and tab_red at -34,+138 lie under the main-menu and back
		// buttons at -6,+177 and -6,+144, 28 right and 6 down; tab_green at +316,+139 lies under
		// the forward button at +322,+145.
		func_238463_a_(ms, this.field_147003_i-34, this.field_147009_r+171, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_red.png"));
		func_238463_a_(ms, this.field_147003_i-34, this.field_147009_r+138, 0.0F, 0.0F, 128, 32, 128, 32);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_green.png"));
		func_238463_a_(ms, this.field_147003_i+316, this.field_147009_r+139, 0.0F, 0.0F, 128, 32, 128, 32);


		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; it calls func_71053_j on the client player and returns
		// true, so only other keys reach the superclass.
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
		// Title at 92,-17 and balance on the same row at 233,-17.
		this.field_230712_o_.func_238421_b_(ms, "Инструменты и оружие", 92, -17, -1);

		// A player without the capability gets a fresh PlayerVariables from orElse, so its default
		// balance_cash_1 is shown. The (int) cast truncates any fractional part toward zero, e.g.
		// 12.75 shows as 12.
		this.field_230712_o_.func_238421_b_(ms, ""+(int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1 + "", 233, -17, -16711936);



	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_; keep the two calls paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true before the buttons are added; func_231164_f_ resets it to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Index order does not follow the layout: 0 is the right column's first row, 1 to 4 fill
		// the left column top to bottom, and 5 to 7 continue the right column. The handler sees
		// only the index, so changing an index changes the action, not the position.
		this.func_230480_a_(new Button(this.field_147003_i +218 , this.field_147009_r +10, 116, 20,
				new StringTextComponent("Пожарный топор"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(0, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +86 , this.field_147009_r +10, 116, 20,
				new StringTextComponent("Бита "),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(1, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +86 , this.field_147009_r +43, 116, 20,
				new StringTextComponent("Охотничий нож"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(2, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +86 , this.field_147009_r +76, 116, 20,
				new StringTextComponent("Мачете"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(3, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +86 , this.field_147009_r +109, 116, 20,
				new StringTextComponent("Алюминиевая бита"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(4, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +218 , this.field_147009_r +43, 116, 20,
				new StringTextComponent("Тамагавк"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(5, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +218 , this.field_147009_r +76, 116, 20,
				new StringTextComponent("Дубина"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(6, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +218 , this.field_147009_r +109, 116, 20,
				new StringTextComponent("Тесак"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(7, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 7, x, y, z);
		}));
		// Indices 8, 9 and 10 are the main-menu, back and forward buttons, narrower at 94 pixels;
		// like the item buttons, each sends the server message first and then calls
		// handleButtonAction on this side.
		this.func_230480_a_(new Button(this.field_147003_i -6 , this.field_147009_r +177, 94, 20,
				new StringTextComponent("Главное меню"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(8, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i -6 , this.field_147009_r +144, 94, 20,
				new StringTextComponent("Назад"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(9, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i +322 , this.field_147009_r +145, 94, 20,
				new StringTextComponent("Вперед"),  e -> {
			RpProjectMod.PACKET_HANDLER.sendToServer(new ToolGui2Gui.ButtonPressedMessage(10, x, y, z));
			ToolGui2Gui.handleButtonAction(entity, 10, x, y, z);
		}));
	}
}

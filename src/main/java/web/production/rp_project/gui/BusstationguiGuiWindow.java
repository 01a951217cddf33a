/*
 * Client-side bus-station screen that shows the player's balance and a station name read from the
 * tile entity at the screen's block position. It also has two buttons that report presses to the
 * server. InvisbuttonProcedure, evaluated for the viewing entity, decides on each frame and on
 * each click whether the settings icon is drawn and whether the "Настройки" button is visible and
 * works. Pressing a button sends a ButtonPressedMessage with its id and position to the server and
 * also calls BusstationguiGui.handleButtonAction locally.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;
import web.production.rp_project.procedures.InvisbuttonProcedure;

@OnlyIn(Dist.CLIENT)
public class BusstationguiGuiWindow extends ContainerScreen<BusstationguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same static map object BusstationguiGui holds. This screen adds no entries to
	 * it.
	 */
	private final static HashMap guistate = BusstationguiGui.guistate;

	public BusstationguiGuiWindow(BusstationguiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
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
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x()
				.func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/station_title1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 21, this.field_147009_r + 31, 0, 0, 134, 20, 134, 20);
		// The procedure is re-run on every background draw, so the settings icon appears or
		// disappears as soon as its result changes.
		if (InvisbuttonProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("rp_project:textures/settings_icon.png"));
			this.func_238463_a_(ms, this.field_147003_i + 263, this.field_147009_r + 33, 0, 0, 16, 16, 16, 16);
		}
		Minecraft.func_71410_x()
				.func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 91, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x()
				.func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 56, 0, 0, 128, 32, 128, 32);
		Minecraft.func_71410_x()
				.func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
		this.func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 124, 0, 0, 128, 32, 128, 32);
		RenderSystem.disableBlend();
	}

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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, ("Баланс"), 73, 96, -1);
		// If the capability is absent, the default PlayerVariables balance is shown. The value is
		// truncated to int before " Руб" is appended, so 99.6 shows as "99 Руб".
		this.field_230712_o_.func_238421_b_(ms,
				(((int) ((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpProjectModVariables.PlayerVariables())).balance_cash_1) + " Руб")),
				51, 106, -16711936);
		// The anonymous helper reads the "name_station" string from the tile entity's data at the
		// screen's block position.
		this.field_230712_o_.func_238421_b_(ms, (new Object() {
			public String getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74779_i(tag);
				// With no tile entity at that position the name is drawn as an empty string
				// instead of failing.
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "name_station") + ""), 33, 70, -10066177);
		this.field_230712_o_.func_238421_b_(ms, ("Текущая станция"), 51, 60, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft minecraft = Minecraft.func_71410_x();
		// Undoes the flag set to true in func_231158_b_ when the screen closes.
		minecraft.field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The click handler checks the procedure again, so a hidden button does nothing if
		// clicked. It still sits in the button list and its area stays in place.
		this.func_230480_a_(new Button(this.field_147003_i + 194, this.field_147009_r + 31, 64, 20,
				new StringTextComponent("Настройки"), e -> {
					if (InvisbuttonProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						RpProjectMod.PACKET_HANDLER.sendToServer(new BusstationguiGui.ButtonPressedMessage(0, x, y, z));
						BusstationguiGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// This override skips drawing entirely while the procedure returns false, which is
			// what makes the button invisible instead of removed.
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (InvisbuttonProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The trip button has no condition: every press sends id 1 to the server and runs the
		// local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 30, this.field_147009_r + 130, 117, 20,
				new StringTextComponent("Совершить поездку"), e -> {
					RpProjectMod.PACKET_HANDLER.sendToServer(new BusstationguiGui.ButtonPressedMessage(1, x, y, z));
					BusstationguiGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}

/*
 * Adds a balance and work panel to the left of the player inventory screen each time it finishes
 * drawing, reading balance_cash_1 and work_player from the player's player-variables capability.
 * It follows the same sequence as the chat balance overlay: turn off depth and alpha testing, bind
 * and draw each image, print the values, then turn that state back on.
 */
package web.production.rp_project.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import web.production.rp_project.RpProjectModVariables;

@Mod.EventBusSubscriber
public class DataInventoryOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		// Runs only for InventoryScreen; posX -213 puts the images 213 pixels left of the screen
		// centre.
		if (event.getGui() instanceof InventoryScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			int posX = w / 2;
			int posY = h / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			{
				RenderSystem.disableDepthTest();
				RenderSystem.depthMask(false);
				RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
						GlStateManager.DestFactor.ZERO);
				RenderSystem.color4f(1, 1, 1, 1);
			}
			RenderSystem.disableAlphaTest();
			// The two 128 by 32 panels overlap by 16 pixels: the one at -54 is drawn first and the
			// one at -70 over it, so the lower panel's top half is covered by the upper one's
			// bottom half.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX -213, posY -54, 0, 0, 128, 32, 128, 32);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX -213, posY -70, 0, 0, 128, 32, 128, 32);
			// The 128 by 64 image spans y -118 to -54, ending exactly where the first panel
			// starts.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/balance.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX -213, posY -118, 0, 0, 128, 64, 128, 64);
			// Three lines of text: balance_cash_1 as an int at (-192, -74), the same field
			// concatenated unconverted at (-207, -53), and work_player at (-207, -38), the last
			// two 15 pixels apart inside the overlapping panels. As in the chat overlay, a missing
			// capability falls back to a new PlayerVariables.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), ""
					+ (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).balance_cash_1) + "", posX -192,
					posY -74, -10027162);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), ""
					+ (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).balance_cash_1) + "", posX -207,
					posY -53, -3355444);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), ""
					+ (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).work_player) + "", posX -207,
					posY -38, -3355444);
			{
				// Turns depth writes, depth testing and alpha testing back on, undoing the changes
				// made before drawing.
				RenderSystem.depthMask(true);
				RenderSystem.enableDepthTest();
				RenderSystem.enableAlphaTest();
				RenderSystem.color4f(1, 1, 1, 1);
			}
		}
	}
}

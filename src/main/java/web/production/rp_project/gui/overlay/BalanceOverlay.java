/*
 * Draws a balance panel right of and above the centre of the chat screen each time that screen
 * finishes drawing, showing the player's balance_cash_1 twice from the player-variables
 * capability. Depth testing, depth writes and alpha testing are switched off around the drawing
 * and turned back on afterwards.
 */
package web.production.rp_project.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.ChatScreen;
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
public class BalanceOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		// Only the chat screen gets the overlay; all offsets below are measured from the screen's
		// centre (posX, posY).
		if (event.getGui() instanceof ChatScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			int posX = w / 2;
			int posY = h / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			{
				// Depth testing and depth writes are turned off so these images and text draw over
				// the screen's own output whatever depth it left behind.
				RenderSystem.disableDepthTest();
				RenderSystem.depthMask(false);
				RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
						GlStateManager.DestFactor.ZERO);
				RenderSystem.color4f(1, 1, 1, 1);
			}
			RenderSystem.disableAlphaTest();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/tab_for_money.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX +78, posY -98, 0, 0, 128, 32, 128, 32);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rp_project:textures/balance.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX +78, posY -145, 0, 0, 128, 64, 128, 64);
			// The first line prints balance_cash_1 truncated by the int cast; the second, at (+84,
			// -81), concatenates the field unconverted, so its text follows the field's own string
			// form. In hex the last arguments are 0xFF66FF66 and 0xFFCCCCCC. A missing capability
			// falls back to a new PlayerVariables.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), ""
					+ (int) (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).balance_cash_1) + "", posX +100,
					posY -102, -10027162);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), ""
					+ (entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables()).balance_cash_1) + "", posX +84,
					posY -81, -3355444);
			{
				// Restores the depth and alpha state changed above so later drawing in the frame
				// is not affected.
				RenderSystem.depthMask(true);
				RenderSystem.enableDepthTest();
				RenderSystem.enableAlphaTest();
				RenderSystem.color4f(1, 1, 1, 1);
			}
		}
	}
}

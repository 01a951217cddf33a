// Stand-in for Forge's NetworkHooks.openGui: the server makes the container, then sends its type, window
// id, title and extra data (the position) to the player's client, which opens the bound screen.
package net.minecraftforge.fml.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

public class NetworkHooks {
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		if (player.field_70170_p.func_201670_d())
			return;
		if (player.field_71070_bA != player.field_71069_bz)
			player.closeContainer();
		int windowId = player.getNextWindowId();
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		ByteBuf buf = Unpooled.buffer();
		new PacketBuffer(buf).func_179255_a(pos);
		byte[] extraData = new byte[buf.readableBytes()];
		buf.readBytes(extraData);
		ResourceLocation type = container.getType().getRegistryName();
		String title = provider.func_145748_c_().getString();
		if (player.connection != null)
			player.connection.sendToClient(client -> ScreenManager.openScreen(client, type, windowId, new StringTextComponent(title),
					new PacketBuffer(Unpooled.wrappedBuffer(extraData))));
	}
}

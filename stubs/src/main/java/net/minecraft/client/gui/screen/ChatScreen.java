// Stand-in for the game's chat screen; it draws nothing of its own.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class ChatScreen extends Screen {
	/**
	 * defaultText is ignored; the game prefills its input with it.
	 */
	public ChatScreen(String defaultText) {
		super(new StringTextComponent("Chat screen"));
	}
}

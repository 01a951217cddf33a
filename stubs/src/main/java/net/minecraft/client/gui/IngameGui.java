// Stand-in for the game's in-game overlay: the chat lines and the action bar message received.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class IngameGui extends AbstractGui {
	public final List<String> chat = new ArrayList<>();
	public String actionBar = "";

	public void receive(String message, boolean toActionBar) {
		if (toActionBar)
			actionBar = message;
		else
			chat.add(message);
	}
}

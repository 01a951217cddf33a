// Stand-in for the game's tooltip flag.
package net.minecraft.client.util;

public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		/**
		 * No ADVANCED value, unlike the game.
		 */
		NORMAL
	}
}

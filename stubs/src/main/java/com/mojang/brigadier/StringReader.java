// Stand-in for Brigadier's StringReader: the typed line and how far it has been read.
package com.mojang.brigadier;

public class StringReader {
	private final String string;
	private int cursor;

	/**
	 * Brigadier's StringReader takes no cursor argument; it starts at zero.
	 */
	public StringReader(String string, int cursor) {
		this.string = string;
		this.cursor = cursor;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	/** Reads up to the next space. */
	public String readWord() {
		int end = string.indexOf(' ', cursor);
		String word = string.substring(cursor, end < 0 ? string.length() : end);
		cursor += word.length();
		return word;
	}
}

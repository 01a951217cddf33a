// Stand-in for the game's TextFieldWidget: text with a cursor and a length limit. A click inside focuses
// it (outside, unfocuses it); focused, it takes typed characters, backspace, delete and the arrow keys.
// It draws its text and, with the cursor at the end of a short text, its suggestion after it.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer font;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private boolean focused;
	private String suggestion;
	private int cursorCounter;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.font = font;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		func_146202_e();
	}

	/** Puts the text in at the cursor, as much of it as the length limit lets in. */
	public void func_146191_b(String textToWrite) {
		// No selection, validator, responder or character filter here; the game replaces the
		// selection, filters the text and notifies its responder.
		int room = maxStringLength - text.length();
		String written = textToWrite.length() > room ? textToWrite.substring(0, room) : textToWrite;
		text = new StringBuilder(text).insert(cursorPosition, written).toString();
		cursorPosition += written.length();
	}

	public void func_146190_e(int position) {
		cursorPosition = Math.max(0, Math.min(position, text.length()));
	}

	public void func_146202_e() {
		func_146190_e(text.length());
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length)
			func_146180_a(text);
	}

	public boolean func_230999_j_() {
		return focused;
	}

	public void func_146178_a() {
		cursorCounter++;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (!field_230694_p_)
			return false;
		focused = isInside(mouseX, mouseY);
		return focused;
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		if (!field_230694_p_ || !focused || !field_230693_o_ || codePoint < ' ' || codePoint == 127)
			return false;
		func_146191_b(Character.toString(codePoint));
		return true;
	}

	/** Backspace (259), delete (261), right (262) and left (263). */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!field_230694_p_ || !focused || !field_230693_o_)
			return false;
		// Only these four keys; the game also handles Home, End, Shift selection, Ctrl word moves
		// and Ctrl+A/C/V/X.
		if (keyCode == 259 && cursorPosition > 0) {
			text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
			func_146190_e(cursorPosition - 1);
		} else if (keyCode == 261 && cursorPosition < text.length()) {
			text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
			func_146190_e(cursorPosition);
		} else if (keyCode == 262) {
			func_146190_e(cursorPosition + 1);
		} else if (keyCode == 263) {
			func_146190_e(cursorPosition - 1);
		} else {
			return keyCode == 259 || keyCode == 261;
		}
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		if (!field_230694_p_)
			return;
		int x = field_230690_l_ + 4;
		int y = field_230691_m_ + (field_230689_k_ - 8) / 2;
		// Always this colour, with no border or cursor; the game greys an inactive field's text.
		int end = font.func_238421_b_(ms, text, x, y, 0xE0E0E0);
		if (suggestion != null && cursorPosition == text.length() && text.length() < maxStringLength)
			font.func_238421_b_(ms, suggestion, end, y, 0x808080);
	}
}

// Stand-in for Mojang's Brigadier library: only the members that the mod and the stand-in server call.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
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

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0))
			skip();
		return string.substring(start, cursor);
	}

	// A "quoted phrase" may hold spaces; a backslash escapes the next character.
	public String readString() throws CommandSyntaxException {
		// Only double quotes open a quoted string here, and a backslash escapes any character.
		// Brigadier also accepts single quotes and rejects escapes of anything but a quote or
		// backslash.
		if (!canRead() || peek() != '"')
			return readUnquotedString();
		StringBuilder result = new StringBuilder();
		for (skip(); canRead(); skip()) {
			if (peek() == '"') {
				skip();
				return result.toString();
			}
			if (peek() == '\\')
				skip();
			if (canRead())
				result.append(peek());
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			skip();
		String number = string.substring(start, cursor);
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException(number.isEmpty() ? "Expected double" : "Invalid double '" + number + "'");
		}
	}
}

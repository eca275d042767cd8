// Stand-in for Mojang's Brigadier library: only the members that the mod and the stand-in server call.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
		int start = reader.getCursor();
		// A throwing type.parse leaves the cursor unrestored here; Brigadier restores it after any
		// failed child.
		T value = type.parse(reader);
		if (reader.canRead() && reader.peek() != ' ') {
			reader.setCursor(start);
			throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
		}
		context.putArgument(name, value);
	}
}

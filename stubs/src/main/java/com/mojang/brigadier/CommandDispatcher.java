// Stand-in for Brigadier's CommandDispatcher: walks the typed line down the registered nodes the source
// may use, then runs the command of the last node reached. A first word no usable node matches is an
// unknown command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns nothing; Brigadier's register returns the built node.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input, 0);
		ArgumentBuilder<S, ?> node = null;
		List<ArgumentBuilder<S, ?>> children = roots;
		while (node == null || reader.getCursor() < input.length()) {
			if (node != null)
				reader.setCursor(reader.getCursor() + 1);
			ArgumentBuilder<S, ?> matched = null;
			// Takes the first child that matches; Brigadier parses each candidate and keeps the
			// best result.
			for (ArgumentBuilder<S, ?> child : children) {
				if (child.getRequirement().test(source) && child.parse(reader)) {
					matched = child;
					break;
				}
			}
			if (matched == null)
				throw new CommandSyntaxException(node == null ? "Unknown command: " + input : "Incorrect argument for command at position " + reader.getCursor() + ": " + input);
			node = matched;
			children = matched.getArguments();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}

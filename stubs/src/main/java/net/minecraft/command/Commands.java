// Stand-in for the game's Commands: the server's dispatcher, with the vanilla /gamemode, and running a
// typed line for a source.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

import org.apache.logging.log4j.LogManager;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public Commands() {
		LiteralArgumentBuilder<CommandSource> gamemode = func_197057_a("gamemode").requires(source -> source.func_197034_c(2));
		// Only the own-mode form; the game's /gamemode also takes a target players argument.
		for (GameType type : GameType.values()) {
			gamemode.then(func_197057_a(type.name().toLowerCase()).executes(context -> {
				if (!(context.getSource().func_197022_f() instanceof PlayerEntity))
					throw new CommandSyntaxException("A player is required to run this command here");
				((PlayerEntity) context.getSource().func_197022_f()).func_71033_a(type);
				context.getSource().sendFeedback(new StringTextComponent("Set own game mode to " + type.name().toLowerCase()));
				return 1;
			}));
		}
		dispatcher.register(gamemode);
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> getDispatcher() {
		return dispatcher;
	}

	/** Runs the line, without its leading slash; a refused or failing command tells the source why. */
	public int handleCommand(CommandSource source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			// Only the message is sent; the game also shows the typed command up to the error
			// position.
			source.sendErrorMessage(new StringTextComponent(e.getMessage()));
		} catch (RuntimeException e) {
			LogManager.getLogger("Server").error("Command exception: {}", command, e);
			source.sendErrorMessage(new StringTextComponent("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
}

/*
 * Adds a ClearBusStation command to the dispatcher whenever commands are registered. It is open
 * only to sources that pass func_197034_c(4). The bare literal and the literal followed by any
 * text both reach execute. Execute gathers the world, the source position, an entity and the words
 * typed after the literal into one map and passes it to the clearing procedure.
 */
package web.production.rp_project.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import web.production.rp_project.procedures.ClearBusStationKoghdaVypolniaietsiaKomandaProcedure;

/**
 * Registers the "ClearBusStation" literal, which resets every bus station slot.
 */
@Mod.EventBusSubscriber
public class ClearBusStationCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(LiteralArgumentBuilder
						.<CommandSource>literal("ClearBusStation").requires(s -> s.func_197034_c(4)).then(
								Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									return execute(arguments);
								}))
						.executes(arguments -> {
							return execute(arguments);
						}));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		ServerWorld world = ctx.getSource().func_197023_e();
		double x = ctx.getSource().func_197036_d().func_82615_a();
		double y = ctx.getSource().func_197036_d().func_82617_b();
		double z = ctx.getSource().func_197036_d().func_82616_c();
		Entity entity = ctx.getSource().func_197022_f();
		// The console has no entity; a fake player stands in.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// A one-element array lets the lambda keep a count, and starting at -1 skips the literal.
		// For "ClearBusStation a b", "0" maps to "a" and "1" maps to "b".
		int[] index = {-1};
		// Words after the literal go under "0", "1", ...
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		ClearBusStationKoghdaVypolniaietsiaKomandaProcedure
				.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world),
								new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity),
								new AbstractMap.SimpleEntry<>("cmdparams", cmdparams))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// Always 0, whatever the procedure does.
		return 0;
	}
}

/*
 * Counts down a per-player timer kept in each entity's persistent NBT data. The tick handler wraps
 * the player in a dependency map for executeProcedure. That method returns at once in a client
 * world and otherwise lowers time_rejobs by one.
 */
package web.production.rp_project.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import web.production.rp_project.RpProjectMod;

/**
 * The contract countdown, run for every player at the end of each tick.
 */
@Mod.EventBusSubscriber
public class TimeRejobsTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the timer moves once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.player);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure TimeRejobsTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.field_70170_p.func_201670_d())
			return;
		// The persistent time_rejobs counts ticks: 6000 after becoming a builder, lowered by one
		// per server tick and never below 0.
		double time = entity.getPersistentData().func_74769_h("time_rejobs");
		// A missing key reads as 0.0, so players who never had a timer are left alone. Math.max
		// turns a leftover 0.5 into 0 instead of -0.5.
		if (time > 0)
			entity.getPersistentData().func_74780_a("time_rejobs", Math.max(0, time - 1));
	}
}

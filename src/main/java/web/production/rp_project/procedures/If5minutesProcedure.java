/*
 * Reports whether the capability's time_rejobs is above 240; a missing or null entity yields
 * false.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class If5minutesProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure If5minutes!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test is strict, so a stored 300 passes and exactly 240 fails; without the
		// capability, a new default PlayerVariables is read.
		return (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).time_rejobs > 240));
	}
}

/*
 * Reports whether the entity's player-variables capability holds a time_rejobs value above 0; a
 * missing or null entity yields false.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class If1minutesProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure If1minutes!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a new default PlayerVariables is read instead; exactly 0 or a
		// negative value gives false.
		return (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).time_rejobs > 0));
	}
}

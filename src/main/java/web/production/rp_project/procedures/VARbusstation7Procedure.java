/*
 * Reports the world-wide MapVariables flag bus_station__7 as a boolean. A missing or null world
 * gives false; only a wholly absent key also logs a warning, so a key mapped to null fails
 * silently.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class VARbusstation7Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure VARbusstation7!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// True while station 7 is switched on for the route.
		return (RpProjectModVariables.MapVariables.get(world).bus_station__7);
	}
}

/*
 * Answers a yes-or-no check from the world's MapVariables flag b_s_4. Without a world it returns
 * false, and it logs a warning only when the key is absent rather than mapped to null.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class IfViewSet4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure IfViewSet4!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// True once slot 4 has been given a station.
		return (RpProjectModVariables.MapVariables.get(world).b_s_4);
	}
}

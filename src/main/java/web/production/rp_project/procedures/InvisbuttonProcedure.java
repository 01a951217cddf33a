/*
 * Returns a boolean built from the entity dependency alone. An absent or null entity yields false,
 * with a warning logged only when the key is missing entirely, and a non-player entity yields
 * false as well.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import web.production.rp_project.RpProjectMod;

public class InvisbuttonProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure Invisbutton!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// True only for a player in creative mode.
		return (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_());
	}
}

package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class CBUpNaBlokieNazhataPravaiaKnopkaMyshiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure CBUpNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Persistent time_rejobs counts ticks, and dividing by 20 stores seconds, so the 6000
			// written by SetbuilderProcedure becomes 300.
			// Nothing is stored when the capability is absent.
			entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.time_rejobs = entity.getPersistentData().func_74769_h("time_rejobs") / 20;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}

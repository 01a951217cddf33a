/*
 * Resets thirty world-wide map variables. Ten bus_station__ flags and ten b_s flags become false,
 * then ten b_s_coordinates_ strings become the empty string. It needs only the world and returns
 * early without one.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables.MapVariables;

public class ClearBusStationKoghdaVypolniaietsiaKomandaProcedure {
	/**
	 * Returns nothing, so callers learn of a missing world only through the log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without a warning; a missing key logs a
		// warning before returning; either way nothing is reset.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure ClearBusStationKoghdaVypolniaietsiaKomanda!");
			return;
		}
		// The cast is unchecked, so a value that is not an IWorld throws ClassCastException before
		// any field changes.
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Each field has its own set-then-syncData block, so a full run calls syncData thirty
			// times and each reset is synced as soon as it is written.
			// MapVariables.get(world) is looked up again for every write and sync rather than held
			// in a local.
			MapVariables.get(world).bus_station__1 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__2 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__3 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__4 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__5 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__6 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__7 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__8 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).bus_station__9 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			// Each group is written 1 through 9 and then 0, so the field with suffix 0 is always
			// the last of its group.
			MapVariables.get(world).bus_station__0 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			// The b_s flags are cleared only after all ten bus_station__ flags have been written
			// and synced.
			MapVariables.get(world).b_s_1 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_2 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_3 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_4 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_5 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_6 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_7 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_8 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_9 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_0 = false;
			MapVariables.get(world).syncData(world);
		}
		{
			// Coordinates get the empty string rather than null, so later readers always see a
			// non-null String.
			MapVariables.get(world).b_s_coordinates_1 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_2 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_3 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_4 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_5 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_6 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_7 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_8 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_9 = "";
			MapVariables.get(world).syncData(world);
		}
		{
			MapVariables.get(world).b_s_coordinates_0 = "";
			// This is the final write; if any syncData call throws partway, the fields before it
			// stay reset and synced while later ones keep their old values.
			MapVariables.get(world).syncData(world);
		}
	}
}

package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables.MapVariables;

/**
 * Clears every slot: ten bus_station__ flags, ten b_s_ flags and ten coordinate strings.
 */
public class ClearBusStationKoghdaVypolniaietsiaKomandaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a world nothing is reset; a missing key is logged, a null value is not.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure ClearBusStationKoghdaVypolniaietsiaKomanda!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Each field has its own set-then-syncData block, so a full run calls syncData thirty
			// times and each reset is synced as soon as it is written.
			boolean _setval = (false);
			// MapVariables.get(world) is looked up again for every write and sync rather than held
			// in a local.
			MapVariables.get(world).bus_station__1 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__2 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__3 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__4 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__5 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__6 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__7 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__8 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__9 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).bus_station__0 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			// The b_s_ flags are a separate set from bus_station__; both go 1 to 9 then 0, and all
			// twenty end false.
			boolean _setval = (false);
			MapVariables.get(world).b_s_1 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_2 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_3 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_4 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_5 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_6 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_7 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_8 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_9 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = (false);
			MapVariables.get(world).b_s_0 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			// Coordinate strings are set to "" rather than null; all ten are written, 1 to 9 then
			// 0.
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_1 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_2 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_3 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_4 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_5 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_6 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_7 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_8 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_9 = _setval;
			MapVariables.get(world).syncData(world);
		}
		{
			String _setval = ("");
			MapVariables.get(world).b_s_coordinates_0 = _setval;
			MapVariables.get(world).syncData(world);
		}
	}
}

/*
 * Works from a command's parameters. world and cmdparams must both be present or it returns early,
 * warning only for an absent key. The player is looked up by name in the server's player list, the
 * amount is parsed from text, and the sum is written into the player's capability and then synced
 * to that player.
 */
package web.production.rp_project.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

/**
 * Adds cmdparams "1" (0 when missing or not a number) to the cash balance of the online player
 * named by cmdparams "0"; with nobody of that name online nothing changes.
 */
public class SetbalanceKoghdaVypolniaietsiaKomandaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure SetbalanceKoghdaVypolniaietsiaKomanda!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				RpProjectMod.LOGGER.warn("Failed to load dependency cmdparams for procedure SetbalanceKoghdaVypolniaietsiaKomanda!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		HashMap<String, String> cmdparams = (HashMap<String, String>) dependencies.get("cmdparams");
		ServerPlayerEntity player = ((ServerWorld) world).func_73046_m().func_184103_al().func_152612_a(cmdparams.get("0"));
		if (player == null)
			return;
		{
			double amount = new Object() {
				double convert(String s) {
					try {
						// trim lets " 25 " parse to 25.0. Text such as "abc" throws and falls
						// through to 0, so the balance is still synced, just unchanged.
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(cmdparams.get("1"));
			// The amount is added without bounds, so a negative value lowers the balance: 30 with
			// "-10" gives 20. ifPresent skips both the change and the sync when the player lacks
			// the capability.
			player.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.balance_cash_1 = capability.balance_cash_1 + amount;
						capability.syncPlayerVariables(player);
					});
		}
	}
}

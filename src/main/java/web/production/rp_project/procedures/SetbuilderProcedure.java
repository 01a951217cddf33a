/*
 * Assigns the entity a job and starts its contract countdown, but only while the capability's
 * time_rejobs is 0. In that case it plays phone_clock_6 at x, y, z at once, then phone_clock_5 and
 * phone_clock_8 through two chained one-shot server-tick listeners 20 ticks apart. It also writes
 * the work_player string and a persistent time_rejobs of 6000, passes a game type and sets an
 * ability flag, and sends two chat messages. A positive time_rejobs only sends one other message,
 * and a negative one does nothing. Each of world, x, y, z and entity must be present and non-null,
 * or it returns early.
 */
package web.production.rp_project.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import web.production.rp_project.RpProjectMod;
import web.production.rp_project.RpProjectModVariables;

public class SetbuilderProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in order and each returns, so only the first failing dependency is
		// reported; a present key mapped to null returns without any warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RpProjectMod.LOGGER.warn("Failed to load dependency world for procedure Setbuilder!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RpProjectMod.LOGGER.warn("Failed to load dependency x for procedure Setbuilder!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RpProjectMod.LOGGER.warn("Failed to load dependency y for procedure Setbuilder!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RpProjectMod.LOGGER.warn("Failed to load dependency z for procedure Setbuilder!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RpProjectMod.LOGGER.warn("Failed to load dependency entity for procedure Setbuilder!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer and Double are accepted: an Integer is widened, and anything else is cast
		// to Double, so a Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a new default PlayerVariables is read, and its time_rejobs
		// decides the branch.
		if ((((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).time_rejobs == 0))) {
			// The first branch uses the BlockPos overload with a null player; the else branch
			// passes raw doubles and a trailing false.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:phone_clock_6")),
						SoundCategory.NEUTRAL, 1, 1);
			else
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:phone_clock_6")),
						SoundCategory.NEUTRAL, 1, 1, false);
			// In this anonymous listener, start stores the delay and the world and registers on
			// the Forge event bus. Then tick counts END phases of server ticks and calls run once
			// the count reaches waitTicks.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				// Shadows the outer world and is filled by start; run reads this field, while x, y
				// and z are captured from the enclosing method.
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only END is counted, so with 20 the listener fires at the twentieth server
					// tick end after registration.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Plays phone_clock_5, starts the nested 20-tick listener, then unregisters
				// itself; without the unregister, run would repeat on every later tick because
				// ticks stays at or above waitTicks.
				private void run() {
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:phone_clock_5")),
								SoundCategory.NEUTRAL, 1, 1);
					else
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:phone_clock_5")),
								SoundCategory.NEUTRAL, 1, 1, false);
					// The same pattern one level deeper, so phone_clock_8 sounds about 20 ticks
					// after phone_clock_5 and 40 after phone_clock_6.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (world instanceof World && !world.func_201670_d())
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:phone_clock_8")),
										SoundCategory.NEUTRAL, 1, 1);
							else
								((World) world).func_184134_a(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rp_project:phone_clock_8")),
										SoundCategory.NEUTRAL, 1, 1, false);
							// Unregistering here makes the last sound play once, and this listener
							// starts nothing further.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
			{
				// This is skipped when the capability is absent; syncPlayerVariables pushes the
				// changed work_player right after the write.
				entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.work_player = "\u0421\u0442\u0440\u043E\u0438\u0442\u0435\u043B\u044C";
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"\u041F\u0440\u0438\u0432\u0435\u0442! \u0422\u0435\u043F\u0435\u0440\u044C \u0442\u044B \u0441\u0442\u0440\u043E\u0438\u0442\u0435\u043B\u044C \u043D\u043E \u0434\u043B\u044F \u043D\u0430\u0447\u0430\u043B\u0430 \u0440\u0430\u0431\u043E\u0442\u044B \u043F\u043E\u0442\u0440\u0435\u0431\u0443\u044E\u0442\u0441\u044F \u043D\u0430\u0432\u044B\u043A\u0438 \u0438 \u043D\u0435\u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u044B. \u041A\u0443\u043F\u0438 \u0441\u0435\u0431\u0435 \u0440\u0430\u0431\u043E\u0447\u0443\u044E \u0441\u0442\u0440\u043E\u0438\u0442\u0435\u043B\u044C\u043D\u0443\u044E \u0444\u043E\u0440\u043C\u0443 \u0438 \u044F\u0449\u0438\u043A \u0441 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u0430\u043C\u0438. \u0421\u043B\u0435\u0434\u0438 \u0437\u0430 \u0438\u0445 \u0438\u0437\u043D\u043E\u0441\u043E\u043C \u0432\u0435\u0434\u044C \u0431\u0435\u0437 \u0440\u0430\u0431\u043E\u0447\u0435\u0433\u043E \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u0430 \u0442\u044B \u043D\u0435 \u0441\u043C\u043E\u0436\u0435\u0448\u044C \u0440\u0430\u0431\u043E\u0442\u0430\u0442\u044C! \u0423\u0434\u0430\u0447\u0438!"),
								(false));
			{
				// The value goes into persistent data, not the capability, so the capability's
				// time_rejobs stays at its current value until another procedure copies it across.
				entity.getPersistentData().func_74780_a("time_rejobs", 6000);
			}
			// Passes GameType.SURVIVAL only when the entity is a player; each of the three
			// player-only steps repeats its own instanceof check.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
			// Compares work_player with the same literal written above, so the flag is true when
			// that capability write took place.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71075_bZ.field_75099_e = ((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).work_player
						.equals("\u0421\u0442\u0440\u043E\u0438\u0442\u0435\u043B\u044C"));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71016_p();
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"\u00A77[\u041C\u044B\u0441\u043B\u0438]\u041A\u0430\u0436\u0435\u0442\u0441\u044F \u043D\u0443\u0436\u043D\u043E \u043F\u0440\u0438\u043A\u0443\u043F\u0438\u0442\u044C \u0441\u0435\u0431\u0435 \u0441\u0442\u0440\u043E\u0438\u0442\u0435\u043B\u044C\u043D\u044B\u0435 \u0432\u0435\u0449\u0438. \u0412\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u043E\u043D\u0438 \u043F\u0440\u043E\u0434\u0430\u044E\u0442\u0441\u044F \u0432 \u0442\u0435\u0440\u043C\u0438\u043D\u0430\u043B\u0435?"),
								(false));
		} else if (((entity.getCapability(RpProjectModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpProjectModVariables.PlayerVariables())).time_rejobs > 0)) {
			// Reached only for a positive time_rejobs; this message is sent with true as its final
			// argument, unlike the two above.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"\u00A7c\u0412\u0440\u0435\u043C\u044F \u0434\u043E\u0433\u043E\u0432\u043E\u0440\u0430 \u0435\u0449\u0435 \u043D\u0435 \u0432\u044B\u0448\u043B\u043E. \u0418\u0434\u0438 \u0440\u0430\u0431\u043E\u0442\u0430\u0439!"),
								(true));
		}
	}
}

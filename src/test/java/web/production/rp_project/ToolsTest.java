/*
 * Tests the hammer and the wrench. It covers dig speed on the listed concrete blocks compared with
 * others, durability cost (1 per block broken, 2 per hit), the tool breaking once worn out, the
 * main-hand attribute modifiers and the damage they give, and the tooltip. It also covers the
 * wrench's right-click sound and EffectBreakProcedure, which plays the break sound from a map of
 * dependencies. Sounds are read from client.sounds and compared with BREAK.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import org.junit.jupiter.api.Test;

import web.production.rp_project.block.*;
import web.production.rp_project.item.HammerItem;
import web.production.rp_project.item.WrenchItem;
import web.production.rp_project.procedures.EffectBreakProcedure;

class ToolsTest extends HostTest {
	private static final String BREAK = "minecraft:block.stone.break";

	@Test
	void hammerBreaksConcreteFastWithTheBreakSoundForOneDurability() {
		BlockPos pos = place(IronconcreteBlock.block, 2, 64, 0);
		ItemStack hammer = hold(HammerItem.item, 1);
		// The hammer's speed on concrete is 14 through the player's own speed calculation, not
		// only through the item.
		assertEquals(14f, player.interactionManager.getDestroySpeed(pos));
		client.breakBlock(pos);
		assertEquals(Blocks.AIR, server.func_241755_D_().func_180495_p(pos).func_177230_c());
		assertEquals(1, hammer.getDamage());
		// The break sound must be recorded exactly once, so a doubled sound fails.
		assertEquals(1, client.sounds.stream().filter(BREAK::equals).count(), client.sounds.toString());
	}

	@Test
	void destroySpeedOnListedAndUnlistedBlocks() {
		Block[] concrete = {IronconcreteBlock.block, Ironconcrete2Block.block, Ironconcrete3Block.block, Ironconcrete4Block.block,
				Ironconcrete5Block.block, Ironconcrete6Block.block, Ironconcrete7Block.block, Ironconcrete8Block.block,
				Ironconcrete9Block.block, Ironconcrete10Block.block, Ironconcrete11Block.block, Ironconcrete12Block.block,
				Ironconcrete13Block.block, CBlockBlock.block, CBlock2Block.block, Cblock3Block.block, Cblock4Block.block,
				Cblock5Block.block};
		ItemStack hammer = new ItemStack(HammerItem.item);
		for (Block block : concrete) {
			assertNotNull(block);
			// All 18 listed blocks must give 14. assertNotNull catches a block that was never
			// filled before its speed is asked for.
			assertEquals(14f, HammerItem.item.func_150893_a(hammer, block.getDefaultState()), block.toString());
		}
		// One vanilla block also gets 14 from the hammer, while another gets the default 1.
		assertEquals(14f, HammerItem.item.func_150893_a(hammer, Blocks.field_150348_b.getDefaultState()));
		assertEquals(1f, HammerItem.item.func_150893_a(hammer, Blocks.field_150331_J.getDefaultState()));

		hold(WrenchItem.item, 1);
		// The wrench reverses this: 11 on that second vanilla block and only 1 on concrete.
		assertEquals(11f, player.interactionManager.getDestroySpeed(place(Blocks.field_150331_J, 2, 64, 0)));
		assertEquals(1f, player.interactionManager.getDestroySpeed(place(IronconcreteBlock.block, 3, 64, 0)));
	}

	@Test
	void aHitCostsTwoAndTheToolBreaksAtItsMaximum() {
		ArmorStandEntity stand = new ArmorStandEntity(server.func_241755_D_());
		ItemStack wrench = hold(WrenchItem.item, 1);
		client.attack(stand);
		// One hit costs 2, so the first hit leaves damage at 2.
		assertEquals(2, wrench.getDamage());
		// The loop adds 98 hits, 99 in all, which gives 99 × 2 = 198 damage without breaking. The
		// 100th hit below must break the tool and empty the main hand.
		for (int hits = 1; hits < 99; hits++)
			client.attack(stand);
		assertEquals(198, wrench.getDamage());
		assertTrue(player.brokenItems.isEmpty());

		client.attack(stand);
		assertEquals(1, player.brokenItems.size());
		assertEquals(EquipmentSlotType.MAINHAND, player.brokenItems.get(0));
		assertTrue(player.getHeldItem(Hand.MAIN_HAND).func_190926_b());
	}

	@Test
	void mainHandModifiersAreAddedToTheBaseOnesAndNoneElsewhere() {
		Multimap<Attribute, AttributeModifier> mainHand = HammerItem.item.func_111205_h(EquipmentSlotType.MAINHAND);
		// Only two modifiers exist in the main hand: one for attack damage and one for attack
		// speed.
		assertEquals(2, mainHand.size());
		AttributeModifier damage = mainHand.get(Attributes.field_233823_f_).iterator().next();
		AttributeModifier speed = mainHand.get(Attributes.field_233825_h_).iterator().next();
		assertEquals(6, damage.getAmount());
		// Both modifiers use ADDITION, so +6 damage and −3.7 speed are added to the player's base
		// values.
		assertEquals(-3.7, speed.getAmount(), 1e-9);
		assertEquals(AttributeModifier.Operation.ADDITION, damage.getOperation());
		assertEquals(AttributeModifier.Operation.ADDITION, speed.getOperation());
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.OFFHAND, EquipmentSlotType.HEAD})
			assertTrue(HammerItem.item.func_111205_h(slot).isEmpty(), slot.toString());

		ArmorStandEntity stand = new ArmorStandEntity(server.func_241755_D_());
		hold(HammerItem.item, 1);
		client.attack(stand);
		// The 13 health left on the stand after one hit shows the +6 modifier added on top of the
		// base damage.
		assertEquals(13f, stand.getHealth());
	}

	@Test
	void theToolLineComesAfterTheNameLine() {
		List<ITextComponent> lines = new ItemStack(HammerItem.item).getTooltip(player, ITooltipFlag.TooltipFlags.NORMAL);
		assertEquals(2, lines.size());
		assertEquals("item.rp_project.hammer", lines.get(0).getString());
		assertEquals("\u00A77Лучше работает с железобетоном", lines.get(1).getString());
	}

	@Test
	void wrenchRightClickPlaysTheBreakSound() {
		hold(WrenchItem.item, 1);
		client.useItem();
		assertEquals(1, client.sounds.stream().filter(BREAK::equals).count(), client.sounds.toString());
		// Right-clicking plays the sound but neither uses up nor replaces the wrench.
		assertEquals(WrenchItem.item, player.getHeldItem(Hand.MAIN_HAND).getItem());
	}

	@Test
	void effectBreakPlaysOnTheClientWorldAndNothingWithoutADependency() {
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", client.field_71441_e);
		deps.put("x", 0.5);
		deps.put("y", 64.0);
		// The procedure runs on the client thread with the client world. Without a "z" key, and
		// then with "z" set to null, it must play nothing.
		client.run(() -> EffectBreakProcedure.executeProcedure(deps));
		deps.put("z", null);
		client.run(() -> EffectBreakProcedure.executeProcedure(deps));
		assertTrue(client.sounds.isEmpty());

		deps.put("z", 0.5);
		// Once "z" holds 0.5, exactly one BREAK sound is played.
		client.run(() -> EffectBreakProcedure.executeProcedure(deps));
		assertEquals(Collections.singletonList(BREAK), client.sounds);
	}
}

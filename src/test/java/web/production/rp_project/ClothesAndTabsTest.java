/*
 * Checks the construction clothing pieces and the mod's creative tabs on the shared host that
 * HostTest starts. It covers three things: the material numbers each piece reports for its slot,
 * what the client renders once all three pieces are put on by right-click, and the icon each mod
 * tab shows in the creative inventory. Every test starts from a fresh server and player, so pieces
 * worn in one test are gone in the next.
 */
package web.production.rp_project;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.world.GameType;

import org.junit.jupiter.api.Test;

import web.production.rp_project.item.ConstructionclothingItem;

class ClothesAndTabsTest extends HostTest {
	/**
	 * The renderer must bind this texture once per worn piece, and it must never appear among the
	 * "missing" draws.
	 */
	private static final String TEXTURE = "rp_project:textures/construction_clothing_texture.png";

	@Test
	void clothingMaterialValuesPerSlot() {
		Item[] pieces = {ConstructionclothingItem.helmet, ConstructionclothingItem.body, ConstructionclothingItem.legs};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS};
		// The arrays durability and reduction run in parallel with pieces and slots, so index 2 is
		// always the legs: 150 durability and 0 reduction. The check on the next lines ties the
		// item's max damage to the material's value for its slot, so the two must change together.
		int[] durability = {110, 160, 150};
		int[] reduction = {8, 8, 0};
		for (int i = 0; i < 3; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertEquals(slots[i], piece.getEquipmentSlot());
			assertEquals(durability[i], piece.getMaxDamage());
			assertEquals(durability[i], piece.getArmorMaterial().func_200896_a(slots[i]));
			assertEquals(reduction[i], piece.getDamageReduceAmount());
		}
	}

	@Test
	void wornClothingIsDrawnWithItsOwnModelsAndTexture() {
		Item[] pieces = {ConstructionclothingItem.helmet, ConstructionclothingItem.body, ConstructionclothingItem.legs};
		for (Item piece : pieces) {
			// Each piece is held in the selected slot and right-clicked, which must move it into
			// its armor slot. The asserts below fix the indices: helmet at 3, body at 2, legs at
			// 1.
			hold(piece, 1);
			client.useItem();
		}
		assertEquals(ConstructionclothingItem.helmet, player.field_71071_by.armorInventory[3].getItem());
		assertEquals(ConstructionclothingItem.body, player.field_71071_by.armorInventory[2].getItem());
		assertEquals(ConstructionclothingItem.legs, player.field_71071_by.armorInventory[1].getItem());

		// Crouching is set before the inventory opens so that every armor draw carries
		// "crouching", which shows the pose reaches the clothing models.
		client.setCrouching(true);
		client.openInventory();
		// The records come in render order, CHEST then LEGS then HEAD, so a change in draw order
		// fails this line even when all three pieces are drawn.
		assertEquals(Arrays.asList("CHEST crouching", "LEGS crouching", "HEAD crouching"), drawn(client, "armor"));
		// Chest: the jacket (9 boxes) and two sleeves (3 each); legs: the default body and the two
		// trouser legs (1 box each); head: the helmet (7 boxes) and the default headwear.
		assertEquals(Arrays.asList("9", "3", "3", "1", "1", "1", "7", "1"), drawn(client, "model"));
		assertEquals(3, Collections.frequency(drawn(client, "bind"), TEXTURE));
		assertFalse(drawn(client, "missing").contains(TEXTURE));
	}

	@Test
	void creativeInventoryShowsTheModTabsWithTheirIcons() {
		player.func_71033_a(GameType.CREATIVE);
		// The flush sends the switch to GameType.CREATIVE to the client before its inventory
		// opens; without it the client would draw the survival screen with no tabs.
		server.flush();
		client.openInventory();
		List<String> tabs = drawn(client, "tab");
		assertTrue(tabs.contains("tabfoodand_drinks icon 1 rp_project:cola"), tabs.toString());
		// Each tab record reads name, "icon", count and item id. The clothes tab shows a fresh
		// body piece, hence "(160/160)", which matches the chest durability checked above.
		assertTrue(tabs.contains("tabclothes icon 1 rp_project:constructionclothing_chestplate (160/160)"), tabs.toString());
		assertTrue(tabs.contains("tabtool icon 1 rp_project:toll_box"), tabs.toString());
		assertTrue(tabs.contains("tabcooking icon 1 rp_project:gascooker"), tabs.toString());
	}
}

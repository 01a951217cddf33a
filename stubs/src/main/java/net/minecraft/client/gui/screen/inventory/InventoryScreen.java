// Stand-in for the game's inventory screen: it draws the player's worn armor as the player renderer's
// armor layer does. Each piece's model comes from the item (Forge's getArmorModel, given the default
// model), or is the default one; the texture is the one the item names.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class InventoryScreen extends ContainerScreen<PlayerContainer> {
	public InventoryScreen(PlayerEntity player) {
		super((PlayerContainer) player.field_71069_bz, player.field_71071_by, new StringTextComponent("Crafting"));
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		PlayerEntity player = playerInventory.field_70458_d;
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
			ItemStack stack = player.getItemStackFromSlot(slot);
			if (!(stack.getItem() instanceof ArmorItem) || ((ArmorItem) stack.getItem()).getEquipmentSlot() != slot)
				continue;
			ArmorItem item = (ArmorItem) stack.getItem();
			// Built fresh, so crouching and child stay at their defaults; the game's armor layer
			// first copies them from the player model.
			BipedModel<PlayerEntity> defaultModel = new BipedModel<>(slot == EquipmentSlotType.LEGS ? 0.5F : 1.0F);
			BipedModel<?> model = item.getArmorModel(player, stack, slot, defaultModel);
			if (model == null)
				model = defaultModel;
			String texture = item.getArmorTexture(stack, player, slot, null);
			if (texture == null)
				texture = "textures/models/armor/" + item.getArmorMaterial().func_200897_d() + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
			field_230706_i_.record("armor", slot + (model.field_228270_o_ ? " crouching" : "") + (model.field_217114_e ? " child" : ""), 0, 0, 0, 0, 0);
			field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation(texture));
			model.showOnly(slot);
			// One pass only; the game draws dyeable armor tinted, then again with its overlay
			// texture, and adds the enchantment glint.
			model.func_225598_a_(ms, null, 0xF000F0, 0, 1, 1, 1, 1);
		}
	}
}

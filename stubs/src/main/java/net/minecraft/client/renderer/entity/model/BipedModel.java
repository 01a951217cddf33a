// Stand-in for the game's BipedModel: head, headwear, body, arms and legs, one box each; the armor layer
// shows only the parts of the slot it draws.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c = part();
	public ModelRenderer field_178720_f = part();
	public ModelRenderer field_78115_e = part();
	public ModelRenderer field_178723_h = part();
	public ModelRenderer field_178724_i = part();
	public ModelRenderer field_178721_j = part();
	public ModelRenderer field_178722_k = part();
	public boolean field_228270_o_;

	/**
	 * modelSize is ignored and each part is one plain box; the game grows every box by it.
	 */
	public BipedModel(float modelSize) {
	}

	private ModelRenderer part() {
		return new ModelRenderer(this).func_228303_a_(0, 0, 0, 4, 4, 4, 0, false);
	}

	public void showOnly(EquipmentSlotType slot) {
		field_78116_c.showModel = field_178720_f.showModel = slot == EquipmentSlotType.HEAD;
		field_78115_e.showModel = slot == EquipmentSlotType.CHEST || slot == EquipmentSlotType.LEGS;
		field_178723_h.showModel = field_178724_i.showModel = slot == EquipmentSlotType.CHEST;
		field_178721_j.showModel = field_178722_k.showModel = slot == EquipmentSlotType.LEGS || slot == EquipmentSlotType.FEET;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f})
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}

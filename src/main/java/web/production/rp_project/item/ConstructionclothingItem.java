/*
 * Registers three construction-clothing armor items (head, chest and legs) that share one armor
 * material and one texture, and defines the 3D models they are drawn with. initElements builds the
 * material first, then adds one supplier per item to elements.items. Each supplier creates an
 * ArmorItem subclass whose getArmorModel builds a new BipedModel on every call and swaps in parts
 * taken from a freshly built Modelhelmet_builder or Modelconstruction_clothing1. The static Item
 * fields are filled in by Forge from their registry names, so they hold items only after
 * registration has run.
 */
package web.production.rp_project.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ClothesItemGroup;

@RpProjectModElements.ModElement.Tag
public class ConstructionclothingItem extends RpProjectModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills these final fields with the item registered under the
	 * given name; they read null before that happens.
	 */
	@ObjectHolder("rp_project:constructionclothing_helmet")
	public static final Item helmet = null;
	@ObjectHolder("rp_project:constructionclothing_chestplate")
	public static final Item body = null;
	@ObjectHolder("rp_project:constructionclothing_leggings")
	public static final Item legs = null;
	@ObjectHolder("rp_project:constructionclothing_boots")
	public static final Item boots = null;
	public ConstructionclothingItem(RpProjectModElements instance) {
		super(instance, 450);
	}

	public void initElements() {
		// One material instance is shared by all three items below, so changing a value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's index in the table and multiplies the entry by 10; for
				// example, index 2 gives 16 * 10 = 160. The table covers indexes 0 to 3 only.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 10;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no scaling: indexes 0 and 1 give 0, and indexes 2
				// and 3 give 8.
				return new int[]{0, 0, 8, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 2;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "constructionclothing";
			}

			public float func_200901_e() {
				return 8;
			}

			public float func_230304_f_() {
				return 2;
			}
		};
		// Each entry is a supplier, so the ArmorItem is constructed only when the supplier is
		// called, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlotType armorSlot,
																					   BipedModel _default) {
				// A new model is built on every call and only the head part is replaced; the rest
				// of the BipedModel keeps what its constructor set up.
				BipedModel armorModel = new BipedModel(1.0f);
				// Head is private in the nested class but readable here, because Java lets an
				// enclosing class access private members of its nested classes.
				armorModel.field_78116_c = new Modelhelmet_builder().Head;
				// These three assignments copy pose state from the wearer and from the default
				// model, so the custom model is posed like the one it replaces.
				armorModel.field_228270_o_ = livingEntity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = livingEntity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned for every slot and type argument, so all three pieces
				// share one texture.
				return "rp_project:textures/construction_clothing_texture.png";
			}
		}.setRegistryName("constructionclothing_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlotType armorSlot,
																					   BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Each line builds a whole Modelconstruction_clothing1 and keeps only one of its
				// parts, so a single call constructs three full models.
				armorModel.field_78115_e = new Modelconstruction_clothing1().Body;
				armorModel.field_178724_i = new Modelconstruction_clothing1().LeftArm;
				armorModel.field_178723_h = new Modelconstruction_clothing1().RightArm;
				armorModel.field_228270_o_ = livingEntity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = livingEntity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "rp_project:textures/construction_clothing_texture.png";
			}
		}.setRegistryName("constructionclothing_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ClothesItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlotType armorSlot,
																					   BipedModel _default) {
				BipedModel armorModel = new BipedModel(1.0f);
				// Only the two leg parts are swapped in here; the body and arms stay as the
				// BipedModel constructor made them.
				armorModel.field_178722_k = new Modelconstruction_clothing1().LeftLeg;
				armorModel.field_178721_j = new Modelconstruction_clothing1().RightLeg;
				armorModel.field_228270_o_ = livingEntity.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = livingEntity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "rp_project:textures/construction_clothing_texture.png";
			}
		}.setRegistryName("constructionclothing_leggings"));
	}

	/**
	 * Helmet model made of a Head root with two tilted child renderers that hold the boxes; only
	 * Head is drawn and animated, and the children follow it.
	 */
	public static class Modelhelmet_builder extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelhelmet_builder() {
			field_78090_t = 256;
			field_78089_u = 256;

			Head = new ModelRenderer(this);
			// Head pivots at the origin, and its rotation is overwritten on each func_225597_a_
			// call.
			Head.func_78793_a(0.0F, 0.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -6.9F, 0.6F);
			// Added as a child of Head, so it is drawn whenever Head is drawn and inherits Head's
			// rotation.
			Head.func_78792_a(cube_r1);
			// Tilts the child about x by -0.3054 rad, about -17.5 degrees; the boxes added below
			// are laid out in this tilted frame.
			setRotationAngle(cube_r1, -0.3054F, 0.0F, 0.0F);
			cube_r1.func_78784_a(230, 229).func_228303_a_(-5.0F, 8.5F, -2.0F, 10.0F, 0.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(223, 224).func_228303_a_(-5.0F, 2.5F, -2.0F, 0.0F, 6.0F, 0.9F, 0.0F, false);
			cube_r1.func_78784_a(226, 224).func_228303_a_(5.0F, 2.5F, -2.0F, 0.0F, 6.0F, 0.9F, 0.0F, false);
			cube_r1.func_78784_a(177, 197).func_228303_a_(-6.0F, 1.5F, -6.8F, 12.0F, 1.0F, 13.0F, 0.0F, false);
			cube_r1.func_78784_a(229, 206).func_228303_a_(-1.0F, -4.1F, -6.1F, 2.0F, 6.0F, 11.5F, 0.0F, false);
			cube_r1.func_78784_a(215, 189).func_228303_a_(-5.0F, -3.5F, -5.6F, 10.0F, 5.0F, 10.5F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(6.0F, -7.5744F, -6.5271F);
			Head.func_78792_a(cube_r2);
			// 0.1745 rad is about 10 degrees about x.
			setRotationAngle(cube_r2, 0.1745F, 0.0F, 0.0F);
			cube_r2.func_78784_a(232, 224).func_228303_a_(-10.0F, 0.0F, -2.0F, 8.0F, 1.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Rendering Head also renders cube_r1 and cube_r2, because they are its children.
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly, in x, y, z order, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The head angles arrive in degrees and are divided by 180/π to get radians; a yaw of
			// 90 gives 90 / 57.2958 ≈ 1.571.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Chest and leg model made of five root parts with no children, each drawn and animated on its
	 * own.
	 */
	public static class Modelconstruction_clothing1 extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;

		public Modelconstruction_clothing1() {
			field_78090_t = 256;
			field_78089_u = 256;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(198, 240).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.27F, false);
			Body.func_78784_a(195, 219).func_228303_a_(-5.0F, 8.0F, -3.2F, 3.0F, 4.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(171, 227).func_228303_a_(0.6F, 8.0F, -3.2F, 4.0F, 4.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(184, 234).func_228303_a_(1.5F, -0.5F, -2.5F, 2.0F, 10.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(170, 234).func_228303_a_(-3.5F, -0.5F, -2.5F, 2.0F, 10.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(184, 228).func_228303_a_(-1.7F, 8.0F, -3.2F, 2.0F, 4.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(170, 249).func_228303_a_(-4.5F, 9.0F, -2.4F, 9.0F, 2.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(191, 230).func_228303_a_(-3.0F, 2.0F, 1.6F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(191, 226).func_228303_a_(-3.0F, 4.0F, -2.4F, 6.0F, 2.0F, 1.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			// The legs pivot at y 12, 1.9 units either side of centre, so a swing rotates each leg
			// about that point rather than about a box corner.
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(206, 212).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.26F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(206, 226).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.26F, false);

			RightArm = new ModelRenderer(this);
			// The arms pivot at x ±5, y 2; the right arm's boxes start at x -3 and the left arm's
			// at x -1, so each arm extends outward from its pivot (-8 to -4 and 4 to 8).
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			RightArm.func_78784_a(240, 232).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.26F, false);
			RightArm.func_78784_a(224, 232).func_228303_a_(-3.0F, 5.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.35F, false);
			RightArm.func_78784_a(224, 237).func_228303_a_(-3.0F, 7.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.2F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.func_78784_a(240, 244).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.26F, false);
			LeftArm.func_78784_a(224, 244).func_228303_a_(-1.0F, 5.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.35F, false);
			LeftArm.func_78784_a(224, 249).func_228303_a_(-1.0F, 7.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.2F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All five parts share the same matrix stack, light, overlay and colour, so any tint
			// applies evenly.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both legs swing from the same cosine with opposite signs: with limbSwing 0 and
			// limbSwingAmount 1, LeftLeg gets -1 rad and RightLeg +1 rad. A limbSwingAmount of 0
			// sets all four angles to 0, and only x rotation is touched.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// The arms swing at 0.6662 of the leg rate, with the right arm shifted by π. At
			// limbSwing 0 and amount 1, the right arm gets cos(π) = -1 and the left arm +1, so
			// each arm moves opposite the leg on its own side.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}

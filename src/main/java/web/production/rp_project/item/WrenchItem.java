/*
 * Defines a tool item registered as "wrench". It is built as an anonymous subclass of
 * ItemToolCustom and handed to elements.items as a supplier, so the instance is created only when
 * the supplier is called. The static item field receives the registered instance through the
 * ObjectHolder. ItemToolCustom returns 11F from func_150893_a for a fixed set of blocks and 1F
 * otherwise, and adds two main-hand attribute modifiers. In its two event overrides it passes 1 or
 * 2 to func_222118_a on the stack. The anonymous subclass adds a tooltip line and runs
 * EffectBreakProcedure with the user's world and position.
 */
package web.production.rp_project.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ToolItemGroup;
import web.production.rp_project.procedures.EffectBreakProcedure;

@RpProjectModElements.ModElement.Tag
public class WrenchItem extends RpProjectModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the item registered as rp_project:wrench into this field after
	 * registration, so the field holds null before then.
	 */
	@ObjectHolder("rp_project:wrench")
	public static final Item item = null;

	public WrenchItem(RpProjectModElements instance) {
		super(instance, 441);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so ItemToolCustom reads ToolItemGroup.tab only when the
		// supplier is invoked, not when initElements runs.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The parent runs first, so the extra line is appended after any lines it already
				// put into list.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A77\u0411\u044B\u0441\u0442\u0440\u0435\u0435 \u043B\u043E\u043C\u0430\u0435\u0442 \u0440\u0435\u0434\u0441\u0442\u043D\u043E\u0443\u043D \u0431\u043B\u043E\u043A\u0438"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The parent result is taken before the procedure runs and is returned unchanged,
				// so the procedure's work never alters what this method reports.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The coordinates are read once here and autoboxed to Double when stored in the
				// Object-valued map below.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Nothing here checks which side the world belongs to, so a fresh map is built
					// and the procedure runs on every call.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					EffectBreakProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("wrench"));
	}

	/**
	 * Holds all behaviour except the tooltip and the procedure call; it is private and is
	 * instantiated only through the anonymous subclass in initElements.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// ToolItemGroup.tab is read at construction time, so if ToolItemGroup.initElements has
			// not yet assigned it, the properties receive null.
			super(new Item.Properties().func_200916_a(ToolItemGroup.tab).func_200918_c(200).func_234689_a_());
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each check compares the block from func_177230_c by identity, so every state of a
			// listed block matches. Because every branch returns 11F, the order of checks does not
			// change the result: Blocks.field_150331_J gives 11F at the first comparison, while a
			// block named nowhere in the chain falls through every check to the final 1F.
			if (blockstate.func_177230_c() == Blocks.field_150331_J)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150320_F)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235341_dI_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150460_al)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150442_at)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150430_aB)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235391_nE_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196689_eF)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196691_eG)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196693_eH)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196695_eI)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196697_eJ)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196699_eK)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235358_mQ_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235359_mR_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196663_cq)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196665_cr)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196667_cs)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196669_ct)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196671_cu)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196673_cv)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235348_mG_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235349_mH_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150456_au)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235390_nD_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150445_bS)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150443_bT)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150479_bC)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150473_bD)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150453_bW)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150453_bW)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150429_aA)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196677_cy)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150429_aA)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150488_af)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196633_cV)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196633_cV)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196762_fd)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_196762_fd)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150379_bu)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150379_bu)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150367_z)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150409_cd)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_190976_dk)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150438_bZ)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235396_nb_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150411_aY)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150382_bo)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_150383_bp)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222431_lT)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222421_lJ)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222422_lK)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222423_lL)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222424_lM)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222425_lN)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222426_lO)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222427_lP)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222428_lQ)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222429_lR)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222430_lS)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_222436_lZ)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_226906_mb_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235400_nj_)
				return 11F;
			if (blockstate.func_177230_c() == Blocks.field_235405_no_)
				return 11F;
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes 1 to func_222118_a along with a callback that receives the entity and calls
			// func_213361_c for the main-hand slot, then returns true whatever the block or
			// position.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Follows the same pattern as the block override but passes 2, with the attacker as
			// the entity given to the callback, and always returns true.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// Returns the constant 0 for every stack.
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main-hand slot gets the extra modifiers; every other slot returns the
			// parent map untouched.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copying the parent's entries first keeps any inherited modifiers alongside the
				// two added here, and the built multimap is immutable.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Both modifiers use ADDITION, so 6 and -3.5 are added to their attributes'
				// values; the ids come from the inherited Item fields field_111210_e and
				// field_185050_h.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3.5, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}

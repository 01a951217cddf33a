/*
 * Registers one tool item, "nailer", with an extra tooltip line and a fixed list of blocks for
 * which func_150893_a returns 6.5 instead of 1.0. initElements stores a supplier that builds an
 * anonymous subclass of the private ItemToolCustom. The subclass adds the tooltip and a call to
 * EffectBreakProcedure. ItemToolCustom holds the block table, the func_222118_a calls on break and
 * hit, and the main-hand attribute modifiers. On a block break, control goes through the
 * subclass's func_179218_a, which runs the base version first and only then passes the world and
 * coordinates to the procedure.
 */
package web.production.rp_project.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.itemgroup.ToolItemGroup;
import web.production.rp_project.procedures.EffectBreakProcedure;

@RpProjectModElements.ModElement.Tag
public class NailerItem extends RpProjectModElements.ModElement {
	/**
	 * Forge fills this field from the registry entry "rp_project:nailer" once that item is
	 * registered; before that it stays null, so read it only after registration.
	 */
	@ObjectHolder("rp_project:nailer")
	public static final Item item = null;

	public NailerItem(RpProjectModElements instance) {
		super(instance, 443);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here; the anonymous item is built and named "nailer" when the
		// supplier runs, so each call makes a new instance and reads ToolItemGroup.tab at that
		// time.
		elements.items.add(
				() -> new ItemToolCustom() {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						// Calling super first keeps any lines from the base implementation ahead
						// of the custom one.
						super.func_77624_a(itemstack, world, list, flag);
						// The leading section sign with 7 is a Minecraft formatting code, so the
						// client draws the rest of the text in gray.
						list.add(new StringTextComponent("\u00A77Эффективнее ломает блоки из досок и рабочие станции"));
					}
					@Override
					public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
						// Runs ItemToolCustom.func_179218_a first, which applies the 1-point
						// func_222118_a call to the stack; its result, always true there, is kept
						// and returned after the procedure.
						boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
						int x = pos.func_177958_n();
						int y = pos.func_177956_o();
						int z = pos.func_177952_p();
						{
							// A fresh map per break carries the world and the block's coordinates
							// as boxed Integers under the keys "world", "x", "y" and "z"; the
							// procedure gets nothing else, so renaming a key changes what it finds
							// under that name.
							java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
							dependencies.put("world", world);
							dependencies.put("x", x);
							dependencies.put("y", y);
							dependencies.put("z", z);
							// Runs on every break, whatever the block, and after the stack damage;
							// for example, breaking at (10, 64, -3) passes x=10, y=64, z=-3.
							EffectBreakProcedure.executeProcedure(dependencies);
						}
						return retval;
					}
				}.setRegistryName("nailer"));
	}
	/**
	 * Shared base for the nailer: fixed properties, a per-block value table, stack damage on use
	 * and extra main-hand modifiers. Because it is private, only this element's anonymous subclass
	 * extends it.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Passes ToolItemGroup.tab, the value 200 for func_200918_c, and func_234689_a_
			// through the Item.Properties builder; they are read once, at construction.
			super(new Item.Properties().func_200916_a(ToolItemGroup.tab).func_200918_c(200).func_234689_a_());
		}

		/**
		 * Compares only the block of the given state (func_177230_c), so every state of a listed
		 * block matches. The first of the 76 identity checks that hits returns 6.5f. Example: a
		 * state whose block is Blocks.field_196662_n gives 6.5f, while an unlisted block gives
		 * 1.0f. Nothing on the itemstack affects the result.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == Blocks.field_196662_n)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196664_o)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196666_p)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196668_q)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196670_r)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196672_s)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235344_mC_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235345_mD_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_150486_ae)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_150447_bR)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_150462_ai)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222384_bX)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222385_bY)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222386_bZ)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222389_ca)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222390_cb)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222391_cc)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235362_mU_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235363_mV_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222392_ch)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222393_ci)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222394_cj)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222395_ck)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222396_cl)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222397_cm)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235364_mW_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235365_mX_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180413_ao)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180414_ap)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180412_aq)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180411_ar)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180410_as)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180409_at)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235360_mS_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235361_mT_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196636_cW)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196638_cX)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196641_cY)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196644_cZ)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196682_da)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196684_db)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235352_mK_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235353_mL_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_150468_ap)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180407_aO)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180408_aP)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180404_aQ)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180403_aR)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180405_aT)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180406_aS)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235350_mI_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235351_mJ_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180390_bo)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180391_bp)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180392_bq)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180386_br)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180387_bt)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_180385_bs)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235354_mM_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235355_mN_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_150386_bk)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196622_bq)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196624_br)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196627_bs)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196630_bt)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196632_bu)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196635_bv)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235346_mE_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_235347_mF_)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196640_bx)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_196643_by)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222421_lJ)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222422_lK)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222428_lQ)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_222436_lZ)
				return 6.5f;
			if (blockstate.func_177230_c() == Blocks.field_226906_mb_)
				return 6.5f;
			// Fallback for every block not in the list; adding a block means adding another
			// identity check before this line.
			return 1.0f;
		}
		/**
		 * Calls func_222118_a with 1 on the stack for any broken block. It passes a callback that
		 * receives the entity and calls func_213361_c for the main hand, then returns true
		 * regardless of the block.
		 */
		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, (i) -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		/**
		 * Same pattern as on block break but with 2, so a hit costs twice what a break does; the
		 * target is not used.
		 */
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, (i) -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		/**
		 * Returns the fixed value 1, where the food items in this package return 0.
		 */
		@Override
		public int func_77619_b() {
			return 1;
		}

		/**
		 * For the main hand only, copies the base modifiers into a new ImmutableMultimap and adds
		 * two ADDITION modifiers: +2 on Attributes.field_233823_f_ and -3 on
		 * Attributes.field_233825_h_, keyed by the inherited field_111210_e and field_185050_h. A
		 * multimap keeps every value per key, so a base modifier on the same attribute stays next
		 * to the new one instead of being replaced.
		 */
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Every other slot gets the base result unchanged, so the tool adds nothing when held
			// elsewhere.
			return super.func_111205_h(equipmentSlot);
		}
	}
}

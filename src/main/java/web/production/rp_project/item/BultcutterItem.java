/*
 * Registers a tool item with fixed block-breaking speeds, two extra main-hand attribute modifiers,
 * self-damage on block breaks and hits, an added tooltip line, and a procedure run at the user's
 * position on use. The item is an anonymous subclass of the private ItemToolCustom, created inside
 * the supplier. Its registry name is set on that new instance so the ObjectHolder field can be
 * injected under "rp_project:bultcutter".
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
public class BultcutterItem extends RpProjectModElements.ModElement {
	@ObjectHolder("rp_project:bultcutter")
	public static final Item item = null;

	public BultcutterItem(RpProjectModElements instance) {
		super(instance, 445);
	}

	@Override
	public void initElements() {
		// setRegistryName returns the item itself, so the chained call is what the supplier
		// yields.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The superclass lines are added first, so the extra line always comes after any
				// base tooltip text.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A77\u042D\u0444\u0444\u0435\u043A\u0442\u0438\u0432\u043D\u0435\u0435 \u043B\u043E\u043C\u0430\u0435\u0442 \u0440\u0435\u0434\u0441\u0442\u043D\u043E\u0443\u043D \u0431\u043B\u043E\u043A\u0438"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The base result is kept and returned unchanged; the procedure runs whatever that
				// result was, since retval is never inspected.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The coordinates are the player's own position as doubles, boxed into the map as
				// Double under "x", "y" and "z" next to "world".
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					EffectBreakProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("bultcutter"));
	}

	private static class ItemToolCustom extends Item {
		/**
		 * The class is private and its constructor protected, so only the anonymous subclass in
		 * initElements creates instances.
		 */
		protected ItemToolCustom() {
			// Properties fix the ToolItemGroup tab and the value 300, followed by one
			// argument-less call.
			super(new Item.Properties().func_200916_a(ToolItemGroup.tab).func_200918_c(300).func_234689_a_());
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each test compares the state's block by identity with one Blocks constant, and a
			// match on any of the eleven returns 14F. Every other block falls through to 1F.
			// Example: a state whose block is Blocks.field_150448_aq returns 14F at the first
			// test.
			if (blockstate.func_177230_c() == Blocks.field_150448_aq)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_196552_aC)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_150319_E)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_150408_cc)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_150454_av)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_180400_cw)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_150411_aY)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_222423_lL)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_222424_lM)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_222429_lR)
				return 14F;
			if (blockstate.func_177230_c() == Blocks.field_222430_lS)
				return 14F;
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entityLiving) {
			// Each block broken costs 1, charged through entityLiving with a callback that
			// receives the holder and passes MAINHAND. True is returned every time.
			itemstack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// A hit costs 2, twice a block break, and it is charged to sourceentity, not to
			// entity.
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Modifiers are added only for MAINHAND; every other slot gets the superclass map
			// unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Base modifiers are copied in first, so the two entries below extend the map
				// rather than replace it.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Adds 6 and -3.5 with ADDITION, keyed by the inherited UUIDs field_111210_e and
				// field_185050_h.
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3.5, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}

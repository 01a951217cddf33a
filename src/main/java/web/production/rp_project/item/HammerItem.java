/*
 * Defines a hammer tool item and registers it through the shared mod-element list. A private Item
 * subclass holds the tool behaviour. It returns a flat 14 for a fixed set of mod and vanilla
 * blocks and 1 for everything else, wears the stack on block use and on hits, and adds main-hand
 * attribute modifiers. An anonymous subclass built at registration appends a tooltip-style line.
 * After each block handler call, that subclass hands the world and block coordinates to
 * EffectBreakProcedure through a string-keyed map.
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import web.production.rp_project.RpProjectModElements;
import web.production.rp_project.block.CBlock2Block;
import web.production.rp_project.block.CBlockBlock;
import web.production.rp_project.block.Cblock3Block;
import web.production.rp_project.block.Cblock4Block;
import web.production.rp_project.block.Cblock5Block;
import web.production.rp_project.block.Ironconcrete10Block;
import web.production.rp_project.block.Ironconcrete11Block;
import web.production.rp_project.block.Ironconcrete12Block;
import web.production.rp_project.block.Ironconcrete13Block;
import web.production.rp_project.block.Ironconcrete2Block;
import web.production.rp_project.block.Ironconcrete3Block;
import web.production.rp_project.block.Ironconcrete4Block;
import web.production.rp_project.block.Ironconcrete5Block;
import web.production.rp_project.block.Ironconcrete6Block;
import web.production.rp_project.block.Ironconcrete7Block;
import web.production.rp_project.block.Ironconcrete8Block;
import web.production.rp_project.block.Ironconcrete9Block;
import web.production.rp_project.block.IronconcreteBlock;
import web.production.rp_project.itemgroup.ToolItemGroup;
import web.production.rp_project.procedures.EffectBreakProcedure;

@RpProjectModElements.ModElement.Tag
public class HammerItem extends RpProjectModElements.ModElement {
	/**
	 * Forge injects the item registered under this key, so the field reads null until registration
	 * has run; its path must match the name passed to setRegistryName in initElements.
	 */
	@ObjectHolder("rp_project:hammer")
	public static final Item item = null;

	public HammerItem(RpProjectModElements instance) {
		// Hands the shared elements container and the value 442 to the base class; nothing else is
		// set up here.
		super(instance, 442);
	}

	@Override
	public void initElements() {
		// Queues a supplier rather than an instance, so the anonymous item is only built when the
		// element list is drained; the name "hammer" is set on the new object before it is
		// returned.
		elements.items.add(() -> new ItemToolCustom() {
			// Keeps whatever the superclass puts in the list, then appends one fixed line prefixed
			// with the §7 formatting code, so the extra text always comes last.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§7Лучше работает с железобетоном"));
			}

			// Calls the ItemToolCustom handler first, which costs the stack 1 and returns true,
			// then reports the block position. Since that handler returns true unconditionally,
			// this override also always returns true.
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
				// The position is split into three ints so each can go into the map under its own
				// key.
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// The keys world, x, y and z are the names under which EffectBreakProcedure
					// receives its inputs; the ints are boxed to Integer when stored.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					EffectBreakProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("hammer"));
	}

	/**
	 * Base of the hammer; it is private and only instantiated through the anonymous subclass in
	 * initElements.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Builds the properties from the ToolItemGroup tab, the value 540 and one trailing
			// no-argument setting.
			super(new Item.Properties().func_200916_a(ToolItemGroup.tab).func_200918_c(540).func_234689_a_());
		}

		/**
		 * Compares the state's block by identity against each listed block in turn and returns 14
		 * on the first match. Every listed block gets the same 14, so the order of checks doesn't
		 * change the result. For example, a state whose block is Ironconcrete7Block.block matches
		 * the seventh check and yields 14F.
		 */
		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == IronconcreteBlock.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete2Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete3Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete4Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete5Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete6Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete7Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete8Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete9Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete10Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete11Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete12Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Ironconcrete13Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == CBlockBlock.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == CBlock2Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Cblock3Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Cblock4Block.block) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Cblock5Block.block) {
				return 14F;
			}
			// From here the list continues with vanilla Blocks constants, compared the same way.
			if (blockstate.func_177230_c() == Blocks.field_150348_b) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222438_lb) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_150333_U) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196650_c) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196652_d) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222441_le) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222407_kV) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222454_lr) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222446_lj) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222412_lA) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196654_e) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222445_li) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222458_lv) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222419_lH) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196655_f) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222449_lm) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222410_kY) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196656_g) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222442_lf) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222455_ls) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222415_lD) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196657_h) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222444_lh) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_222457_lu) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_196579_bG) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_150347_e) {
				return 14F;
			}
			if (blockstate.func_177230_c() == Blocks.field_150341_Y) {
				return 14F;
			}
			// Any block not in the list, including blocks of other mods, gets 1.
			return 1f;
		}

		/**
		 * Costs the stack 1 through func_222118_a, with a callback that passes MAINHAND to the
		 * holding entity, and reports true whatever block was involved.
		 */
		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Same wear call as the block handler but with an amount of 2, so hitting an entity costs
		 * twice as much as a block use.
		 */
		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		/**
		 * Returns 0 for every hammer regardless of state.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		/**
		 * Only the main-hand slot gets extra modifiers; every other slot gets the superclass map
		 * unchanged.
		 */
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copies the inherited main-hand modifiers first, so they are kept alongside the
				// two added below; the built multimap is immutable.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Adds 6 to the first attribute and -3.7 to the second, both with ADDITION, under
				// the ids held in the Item fields field_111210_e and field_185050_h. With
				// ADDITION, a base of 1 becomes 7 on the first and -2.7 on the second.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3.7, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}

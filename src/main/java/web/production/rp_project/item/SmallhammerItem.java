/*
 * Defines a mod element that registers one tool item, whose per-block float from func_150893_a is
 * 8 for a fixed list of mod and vanilla blocks and 1 for every other block. initElements queues a
 * supplier that builds an anonymous subclass of ItemToolCustom, named "smallhammer". That subclass
 * adds a tooltip line and, after the inherited block-break handling has acted on the stack, hands
 * the broken block's world and coordinates to EffectBreakProcedure. ItemToolCustom holds the
 * shared behaviour: item group, the per-block values, stack calls on block break and on hit, and
 * the main-hand attribute modifiers.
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
public class SmallhammerItem extends RpProjectModElements.ModElement {
	/**
	 * Forge's ObjectHolder sets this field to the item registered under this name once
	 * registration has run, so it reads as null before then.
	 */
	@ObjectHolder("rp_project:smallhammer")
	public static final Item item = null;
	public SmallhammerItem(RpProjectModElements instance) {
		super(instance, 440);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the item is only constructed when the element list invokes
		// it, and setRegistryName names that same instance before it is returned.
		elements.items.add(
				() -> new ItemToolCustom() {
					@Override
					@SuppressWarnings("deprecation")
					 public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						// Calling super first keeps any inherited tooltip lines ahead of the line
						// added here.
						super.func_77624_a(itemstack, world, list, flag);
						// The leading §7 is a Minecraft formatting code that shows this line in
						// grey.
						list.add(new StringTextComponent("§7Лучше работает с некоторыми камнями"));
					} @Override
					@SuppressWarnings("deprecation")
					public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
						// This runs ItemToolCustom's override first, which calls func_222118_a on
						// the stack and returns true, so retval is true here unless that override
						// changes.
						boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
						int x = pos.func_177958_n();
						int y = pos.func_177956_o();
						int z = pos.func_177952_p();
		{
			// Only the world and the three integer coordinates are passed; the procedure gets
			// neither the block state nor the entity that broke it.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			// No block check guards this call, so the procedure runs for any block broken with
			// this item, not only the blocks that get 8F below.
			EffectBreakProcedure.executeProcedure(dependencies);
		}
						return retval;
					}
				}.setRegistryName("smallhammer"));
	}
	/**
	 * Private and static, so it is only reachable through the anonymous subclass built in
	 * initElements.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Places the item in ToolItemGroup.tab, then applies func_200918_c(160) and
			// func_234689_a_ to the same properties object.
			super(new Item.Properties().func_200916_a(ToolItemGroup.tab).func_200918_c(160).func_234689_a_());
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			if (blockstate.func_177230_c() == IronconcreteBlock.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete2Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete3Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete4Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete5Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete6Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete7Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete8Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete9Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete10Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete11Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete12Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Ironconcrete13Block.block)
				return 8F;
			if (blockstate.func_177230_c() == CBlockBlock.block)
				return 8F;
			if (blockstate.func_177230_c() == CBlock2Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Cblock3Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Cblock4Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Cblock5Block.block)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_150348_b)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222438_lb)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_150333_U)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196650_c)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196652_d)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222441_le)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222407_kV)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222454_lr)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222446_lj)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222412_lA)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196654_e)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222445_li)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222458_lv)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222419_lH)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196655_f)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222449_lm)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222410_kY)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196656_g)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222442_lf)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222455_ls)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222415_lD)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196657_h)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222444_lh)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_222457_lu)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_196579_bG)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_150347_e)
				return 8F;
			if (blockstate.func_177230_c() == Blocks.field_150341_Y)
				return 8F;
			// Fallback for any block not listed above.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Uses an amount of 1 per broken block, against 2 per hit in func_77644_a; the
			// callback passes MAINHAND to func_213361_c on the entity.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Twice the amount used for breaking a block.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			// Constant 0 for every stack.
			return 0;
		}

		@Override
		@SuppressWarnings("deprecation")
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main-hand slot gets the extra modifiers; every other slot gets exactly what
			// the superclass returns.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copying the superclass entries first means the two modifiers below add to them
				// instead of replacing them.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// ADDITION adds the amount to the attribute's value, so a value of 1 would become
				// 3.5.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 2.5, AttributeModifier.Operation.ADDITION));
				// Also ADDITION, so this subtracts 3: a value of 5 would become 2.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				// A new immutable map is built on every call, so callers cannot change the
				// modifiers through the result.
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}

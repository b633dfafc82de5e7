/*
 * A three-slot smelting machine that runs on the server tick. It looks up a vanilla smelting
 * recipe for the input, places twice the recipe output into the output slot, and sometimes adds a
 * thaumium nugget to the bonus slot. A fixed set of items, tags and tool or armour names is
 * refused. The inventory is exposed to hoppers through WorldlyContainer faces and to Forge pipes
 * through per-side item handler capabilities, and the slots and cook progress are saved to NBT.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import tc4revival.content.NuggetType;
import tc4revival.content.TCItems;

public class EtherealProcessorEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
    /**
     * Slot 0 is the input, slot 1 takes the thaumium nugget bonus and slot 2 the output. The size
     * of three matches m_6643_ and the bounds check in m_8020_.
     */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);
    /**
     * Per-side wrappers are created lazily in getCapability, then invalidated and dropped in
     * invalidateCaps.
     */
    protected final Map<Direction, LazyOptional<IItemHandler>> handlers = new EnumMap<>(Direction.class);
    /**
     * Stays false from invalidateCaps until reviveCaps, and getCapability returns empty while it
     * is false.
     */
    private boolean capabilitiesValid = true;
    private LazyOptional<IItemHandler> unsided = LazyOptional.of(() -> new InvWrapper(this));
    /**
     * Cached vanilla lookup that remembers the last matched smelting recipe, so repeated checks on
     * the same input stay cheap.
     */
    private final RecipeManager.CachedCheck<Container, SmeltingRecipe> recipe =
            RecipeManager.m_220267_(RecipeType.f_44108_);
    /**
     * One-slot scratch container that lets m_7013_ test a lone stack against recipes without
     * touching the real slots.
     */
    private final SimpleContainer canPlaceProbe = new SimpleContainer(1);
    /**
     * Ticks counted toward ProcessorConfig.SPEED. It resets on each completed smelt and whenever
     * the machine is inactive.
     */
    public int cookTime;

    public EtherealProcessorEntity(BlockPos pos, BlockState state) {
        super(ElectroMagicTools.PROCESSOR_BE.get(), pos, state);
    }

    /**
     * The machine runs only with a non-empty input that is not blocked, slots 1 and 2 below 63
     * items and room in the output. With SPEED at 100, cookTime climbs from 1 to 100 over
     * consecutive active ticks and smelts on the hundredth.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, EtherealProcessorEntity machine) {
        if (world.f_46443_) return;
        ItemStack input = machine.m_8020_(0);
        int cookBefore = machine.cookTime;
        boolean active = !input.m_41619_() && !machine.overLimit(1) && !machine.overLimit(2)
                && !blocked(input) && machine.canSmelt();
        boolean smelted = false;
        if (active) {
            if (++machine.cookTime >= ProcessorConfig.SPEED.get()) {
                machine.cookTime = 0;
                machine.smelt();
                smelted = true;
            }
        } else {
            machine.cookTime = 0;
        }

        // The ACTIVE block property is written only when it differs, so a steady machine causes no
        // block update each tick.
        if (state.m_61143_(EtherealProcessorBlock.ACTIVE) != active) {
            world.m_46597_(pos, state.m_61124_(EtherealProcessorBlock.ACTIVE, active));
        }
        // smelt() already marks the entity changed
        if (!smelted && machine.cookTime != cookBefore) {
            // An idle machine whose cookTime is already 0 skips this call, so it is not marked
            // dirty every tick.
            machine.m_6596_();
        }
    }

    /**
     * Returns empty before a level is attached. Otherwise it assembles the matched recipe's output
     * against this container using the level's registry access.
     */
    public ItemStack result() {
        return f_58857_ == null ? ItemStack.f_41583_ :
                recipe.m_213657_(this, f_58857_).map(r -> r.m_5874_(this, f_58857_.m_9598_()))
                        .orElse(ItemStack.f_41583_);
    }

    /**
     * The output must be empty or hold the same item and tags, with room for twice the recipe
     * count. For a count of 1: 62 + 2 fits under 64 but 63 + 2 does not. For a 16-stack item, 14 +
     * 2 is the limit.
     */
    public boolean canSmelt() {
        if (m_8020_(0).m_41619_()) return false;
        ItemStack result = result();
        if (result.m_41619_()) return false;
        ItemStack output = m_8020_(2);
        return output.m_41619_() || ItemStack.m_41656_(output, result) && output.m_41613_() +
                result.m_41613_() * 2 <= Math.min(64, result.m_41741_());
    }

    /**
     * Tick refuses to run once slot 1 or slot 2 holds 63 or more.
     */
    public boolean overLimit(int slot) {
        return !m_8020_(slot).m_41619_() && m_8020_(slot).m_41613_() >= 63;
    }

    /**
     * The input shrinks before bonus(). Because bonus() calls canSmelt again, consuming the last
     * input item means no nugget can be added on that smelt.
     */
    public void smelt() {
        if (!canSmelt()) {
            return;
        }
        ItemStack result = result();
        if (m_8020_(2).m_41619_()) {
            // An empty output gets a copy of the result with its count doubled.
            m_6836_(2, result.m_255036_(result.m_41613_() * 2));
        } else {
            m_8020_(2).m_41769_(result.m_41613_() * 2);
        }
        m_8020_(0).m_41774_(1);
        bonus();
        m_6596_();
    }

    /**
     * Passes with probability 1/BONUS, because nextInt(BONUS) must return 0, so BONUS must be
     * positive. At 10 that is a 10% chance. An empty slot 1 gets one nugget and an existing
     * thaumium stack grows by one. Any other item in slot 1 gets nothing.
     */
    public void bonus() {
        if (!canSmelt() || f_58857_.f_46441_.m_188503_(ProcessorConfig.BONUS.get()) != 0) {
            return;
        }
        Item thaumium = TCItems.nugget(NuggetType.THAUMIUM);
        if (m_8020_(1).m_41619_()) {
            m_6836_(1, new ItemStack(thaumium));
        } else if (m_8020_(1).m_150930_(thaumium) && !overLimit(1) && !overLimit(2)) {
            m_6836_(1, new ItemStack(thaumium, m_8020_(1).m_41613_() + 1));
        }
    }

    /**
     * Empty stacks are blocked. After that, any of three filters blocks the input: identity
     * against ten vanilla items, tag paths, or name tokens.
     */
    public static boolean blocked(ItemStack input) {
        if (input.m_41619_()) {
            return true;
        }
        Item item = input.m_41720_();
        if (item == Items.f_41830_ || item == Items.f_41831_
                || item == Items.f_42620_ || item == Items.f_42485_
                || item == Items.f_42579_ || item == Items.f_42581_
                || item == Items.f_42526_ || item == Items.f_42527_
                || item == Items.f_42528_ || item == Items.f_42529_) {
            return true;
        }
        // cobblestone and dust tags are excluded
        if (input.m_204131_().anyMatch(tag -> {
            // Only the tag path is tested and its namespace is ignored, so a path such as
            // "dusts/iron" matches through "dust".
            String path = tag.f_203868_().m_135815_();
            return path.equals("cobblestone") || path.startsWith("cobblestone/") || path.contains("dust");
        })) {
            return true;
        }
        // armour and tools are excluded by their description id
        String name = item.m_5671_(input).toLowerCase(Locale.ROOT);
        // These are substring tests on the lowercased description id, so
        // "item.minecraft.iron_pickaxe" matches both "pick" and "axe".
        for (String token : List.of("armour", "armor", "helm", "legging", "boot", "chestp",
                "pick", "shovel", "axe")) {
            if (name.contains(token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128405_("CookTime", cookTime);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh list is built before loading, so slots missing from the tag end up empty instead
        // of keeping old stacks. A negative saved CookTime is clamped to 0.
        items = NonNullList.m_122780_(3, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        cookTime = Math.max(0, tag.m_128451_("CookTime"));
    }

    public int m_6643_() {
        return 3;
    }

    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    public ItemStack m_8020_(int slot) {
        // An out-of-range slot returns the empty stack instead of throwing.
        return slot >= 0 && slot < 3 ? items.get(slot) : ItemStack.f_41583_;
    }

    public ItemStack m_7407_(int slot, int amount) {
        ItemStack removed = ContainerHelper.m_18969_(items, slot, amount);
        // The entity is marked changed only when something was actually removed.
        if (!removed.m_41619_()) m_6596_();
        return removed;
    }

    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        // The stored stack object itself is clamped to 64 after insertion.
        if (stack.m_41613_() > 64) stack.m_41764_(64);
        m_6596_();
    }

    public void m_6211_() {
        for (int i = 0; i < 3; i++) items.set(i, ItemStack.f_41583_);
        m_6596_();
    }

    public boolean m_6542_(Player player) {
        // Valid only while this is still the block entity at its position and the player is within
        // 8 blocks, which is a squared distance of 64.
        return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this &&
                player.m_20238_(f_58858_.m_252807_()) <= 64.0;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // only the input slot accepts items, and only those with a smelting recipe
        if (slot != 0 || f_58857_ == null || stack.m_41619_()) return false;
        // The probe is cleared in finally, so the caller's stack is not held after the check even
        // if the lookup throws.
        canPlaceProbe.m_6836_(0, stack);
        try {
            return recipe.m_213657_(canPlaceProbe, f_58857_).isPresent();
        } finally {
            canPlaceProbe.m_6836_(0, ItemStack.f_41583_);
        }
    }

    public int[] m_7071_(Direction side) {
        // Top exposes the input, bottom the output and bonus slots, and other sides only the bonus
        // slot. Face insertion goes through m_7013_, which accepts only slot 0. Extraction is
        // allowed from any exposed slot.
        return side == Direction.UP ? new int[]{0} : side == Direction.DOWN ? new int[]{2, 1} : new int[]{1};
    }
    public boolean m_7155_(int slot, ItemStack stack, Direction side) {
        return m_7013_(slot, stack);
    }
    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // A removed or invalidated entity yields empty. A null side gets the unsided wrapper,
            // and each face gets its own cached SidedInvWrapper.
            return !m_58901_() && capabilitiesValid
                    ? (side == null ? unsided : handlers.computeIfAbsent(side, key ->
                    LazyOptional.of(() -> new SidedInvWrapper(this, key)))).cast()
                    : LazyOptional.empty();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        capabilitiesValid = false;
        unsided.invalidate();
        handlers.values().forEach(LazyOptional::invalidate);
        // Clearing the map means reviveCaps only rebuilds the unsided wrapper, and face wrappers
        // are recreated lazily on the next request.
        handlers.clear();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        capabilitiesValid = true;
        unsided = LazyOptional.of(() -> new InvWrapper(this));
    }

    public Component m_5446_() {
        return Component.m_237115_("gui.EMT.etherealMacerator.title");
    }

    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new EtherealProcessorMenu(id, inventory, this);
    }
}

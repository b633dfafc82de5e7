// Stand-in: Minecraft
package net.minecraft.world.item;

import java.util.stream.Stream;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public Item m_41720_() { return item; }
    /**
     * Always 64 here, while Minecraft uses the item's own limit.
     */
    public int m_41741_() { return 64; }
    /**
     * Copies even empty stacks, while Minecraft returns the shared empty stack.
     */
    public ItemStack m_41777_() { return m_255036_(count); }
    public ItemStack m_255036_(int count) { return new ItemStack(item, count); }

    public ItemStack m_41620_(int amount) {
        m_41774_(amount = Math.min(amount, count));
        return m_255036_(amount);
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.item); }
    public boolean m_150930_(Item other) { return item == other; }
    public Stream<TagKey> m_204131_() { return item.tags.stream(); }

    public record TagKey(String m_135815_) {
        public TagKey f_203868_() { return this; }
    }
}

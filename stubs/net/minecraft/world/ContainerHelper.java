// Stand-in: Minecraft
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /**
     * Saves in list order, while Minecraft saves slot numbers and skips empty stacks.
     */
    public static void m_18973_(CompoundTag tag, List<ItemStack> items) { tag.put("Items", items.stream().map(ItemStack::m_41777_).toList()); }

    public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
        List<ItemStack> saved = (List<ItemStack>) tag.getOrDefault("Items", List.of());
        for (int i = 0; i < saved.size(); i++) items.set(i, saved.get(i).m_41777_());
    }

    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { return items.get(slot).m_41620_(amount); }
    public static ItemStack m_18966_(List<ItemStack> items, int slot) { return items.set(slot, ItemStack.f_41583_); }
}

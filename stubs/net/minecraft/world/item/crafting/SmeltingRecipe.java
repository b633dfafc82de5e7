// Stand-in: Minecraft
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.*;

public record SmeltingRecipe(Item input, ItemStack result) {
    public ItemStack m_5874_(Container container, Object registries) { return result.m_41777_(); }
}

// Stand-in: Minecraft
package net.minecraft.world.item;

import java.util.*;

public class Item {
    public String id = "";
    public final List<ItemStack.TagKey> tags = new ArrayList<>();

    public Item(Properties properties) {}
    public String m_5671_(ItemStack stack) { return id; }

    public static class Properties {}
}

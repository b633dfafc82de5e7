// Stand-in: Minecraft
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    /**
     * Throws on non-int values, where Minecraft returns 0.
     */
    public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
}

// Stand-in: Minecraft
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    NonNullList(Collection<E> items) { super(items); }
    /**
     * Resizable and accepts null, unlike Minecraft's fixed-size list.
     */
    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, fill)); }
}

// Stand-in: Forge
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private boolean present;

    private LazyOptional(boolean present) { this.present = present; }
    /**
     * Stores no supplier, only presence, unlike Forge's.
     */
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier != null); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(false); }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return present; }
    public void invalidate() { present = false; }
}

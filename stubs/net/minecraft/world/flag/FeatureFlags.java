// Stand-in: Minecraft
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final Object f_244332_ = new Object();
}

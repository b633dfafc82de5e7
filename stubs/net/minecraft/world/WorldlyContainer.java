// Stand-in: Minecraft
package net.minecraft.world;

/**
 * Declares no side methods, unlike Minecraft's.
 */
public interface WorldlyContainer extends Container {}

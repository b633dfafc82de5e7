// Stand-in: Forge
package net.minecraftforge.items;

public interface IItemHandler {}

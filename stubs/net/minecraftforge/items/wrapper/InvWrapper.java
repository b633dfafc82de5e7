// Stand-in: Forge
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraftforge.items.IItemHandler;

public record InvWrapper(Container inv) implements IItemHandler {}

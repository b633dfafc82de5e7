// Stand-in: Minecraft
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    /**
     * Discards both arguments, while Minecraft's MenuType keeps them.
     */
    public MenuType(BiFunction<Integer, Inventory, T> client, Object flags) {}
}

// Stand-in: tc4revival
package tc4revival.content;

import net.minecraft.world.item.Item;

public class TCItems {
    public static Item nugget(NuggetType type) { return type.item; }
}

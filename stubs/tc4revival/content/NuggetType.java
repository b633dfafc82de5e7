// Stand-in: tc4revival
package tc4revival.content;

import net.minecraft.world.item.Item;

public enum NuggetType {
    THAUMIUM;

    final Item item = new Item(null);
}

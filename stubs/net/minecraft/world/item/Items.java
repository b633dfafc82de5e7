// Stand-in: Minecraft
package net.minecraft.world.item;

public class Items {
    public static final Item f_41830_ = new Item(null), f_41831_ = new Item(null), f_42620_ = new Item(null),
            f_42485_ = new Item(null), f_42579_ = new Item(null), f_42581_ = new Item(null), f_42526_ = new Item(null),
            f_42527_ = new Item(null), f_42528_ = new Item(null), f_42529_ = new Item(null);
}

// Stand-in: Minecraft
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public Block(Properties properties) {}
    public BlockState m_49966_() { return new BlockState(this, Set.of()); }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
    }
}

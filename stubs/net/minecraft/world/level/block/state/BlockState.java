// Stand-in: Minecraft
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Block m_60734_, Set<BooleanProperty> on) {
    public boolean m_60807_() { return false; }
    /**
     * A property the state lacks reads as false here, while Minecraft throws instead.
     */
    public boolean m_61143_(BooleanProperty property) { return on.contains(property); }

    public BlockState m_61124_(BooleanProperty property, boolean value) {
        Set<BooleanProperty> next = new HashSet<>(on);
        if (value) next.add(property); else next.remove(property);
        return new BlockState(m_60734_, next);
    }
}

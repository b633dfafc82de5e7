// Stand-in: Minecraft
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
    public Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockEntityType<?> type;
    private boolean removed;

    /**
     * State argument dropped, while Minecraft stores it.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; }
    public BlockEntityType<?> m_58903_() { return type; }
    /**
     * Does nothing, while Minecraft marks the chunk unsaved and updates neighbouring comparators.
     */
    public void m_6596_() {}
    public boolean m_58901_() { return removed; }
    public void m_7651_() { removed = true; invalidateCaps(); }
    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}

    public void onLoad() {}
    public void onChunkUnloaded() {}
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
    public void invalidateCaps() {}
    public void reviveCaps() {}
}

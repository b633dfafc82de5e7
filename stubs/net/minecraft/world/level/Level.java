// Stand-in: Minecraft; what the game computes is set in fields
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public static final String f_46429_ = "nether";
    public final RandomSource f_46441_ = new RandomSource();
    public boolean f_46443_, raining, thundering, rainBiome, ceiling, sky = true, day = true;
    public String dimension = "overworld";
    public final List<SmeltingRecipe> recipes = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    public boolean m_46471_() { return raining; }
    public boolean m_46470_() { return thundering; }
    public Dimension m_6042_() { return new Dimension(ceiling); }
    public boolean m_45527_(BlockPos pos) { return sky; }
    public Biome m_204166_(BlockPos pos) { return new Biome(rainBiome); }
    public boolean m_46461_() { return day; }
    public String m_46472_() { return dimension; }
    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }
    public Object m_9598_() { return null; }

    public void m_46597_(BlockPos pos, BlockState state) {
        // Only an empty position gets a block entity; a replaced block keeps the old one, which
        // Minecraft would remove.
        if (blocks.put(pos, state) == null && state.m_60734_() instanceof EntityBlock block) {
            BlockEntity entity = block.m_142194_(pos, state);
            entity.f_58857_ = this;
            entities.put(pos, entity);
            entity.onLoad();
        }
    }

    public void tick() {
        // Fetches each ticker anew every tick, while Minecraft asks once, when the block entity is
        // set.
        entities.forEach((pos, entity) -> {
            BlockState state = blocks.get(pos);
            BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, entity.m_58903_());
            if (ticker != null) ticker.m_155252_(this, pos, state, entity);
        });
    }

    public record Dimension(boolean f_63856_) {}

    public record Biome(boolean m_264473_) {
        public Biome m_203334_() { return this; }
    }

    public static class RandomSource extends Random {
        public int m_188503_(int bound) { return nextInt(bound); }
    }
}

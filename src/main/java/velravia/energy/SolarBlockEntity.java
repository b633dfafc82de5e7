/*
 * A solar generator backed by an IC2 BasicSource with a 10000 buffer and tier 4. On each server
 * tick it updates the source and computes output from the block's compression and kind through
 * SolarRule. It stores the result and marks the chunk for saving when energy was accepted. Sky
 * access and rain-biome checks are cached and refreshed on a countdown, and the buffer is saved to
 * NBT and clamped on load.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.energy.prefab.BasicSource;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class SolarBlockEntity extends BlockEntity {
    public final BasicSource energy = new BasicSource(this, 10000, 4);
    /**
     * Countdown to the next sky and biome refresh. Because the post-decrement tests the old value,
     * a value of 64 refreshes on the 65th tick after.
     */
    private int checkTicks;
    private boolean canSeeSky;
    private boolean rainBiome;
    private boolean initialized;

    public SolarBlockEntity(BlockPos pos, BlockState state) {
        super(ElectroMagicTools.SOLAR_BE.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, SolarBlockEntity machine) {
        if (world.f_46443_) {
            return;
        }
        machine.energy.update();
        SolarBlock block = (SolarBlock) state.m_60734_();

        // Thunder counts as rain as well.
        boolean raining = world.m_46471_() || world.m_46470_();
        boolean ceiling = world.m_6042_().f_63856_();

        // sky and biome checks are refreshed every 64 ticks, first run staggered by position
        if (!machine.initialized || machine.checkTicks-- <= 0) {
            machine.canSeeSky = world.m_45527_(pos.m_7494_());
            machine.rainBiome = world.m_204166_(pos).m_203334_().m_264473_();
            // The first delay is the low six bits of the packed position, between 0 and 63, so
            // neighbouring panels do not all refresh on the same tick.
            machine.checkTicks = machine.initialized ? 64 : (int) (pos.m_121878_() & 63);
            machine.initialized = true;
        }
        boolean isDay = world.m_46461_();

        double expected = EmtEnergyConfig.output(block.compression);
        double generated;

        // Water, dark and fire get the raw sky, day, weather and Nether flags. Other kinds get
        // one combined sun flag with day forced true and weather off.
        if (block.kind.equals("water") || block.kind.equals("dark") || block.kind.equals("fire")) {
            generated = SolarRule.production(block.kind, expected, machine.canSeeSky, isDay, raining,
                    machine.rainBiome, ceiling, world.m_46472_().equals(Level.f_46429_), pos.m_123342_());
        } else {
            // Rain cuts output only in biomes where it actually rains, so dry biomes keep full sun
            // in bad weather.
            boolean sun = machine.canSeeSky && isDay && !(raining && machine.rainBiome);
            generated = SolarRule.production(block.kind, expected, sun, true, false, false, ceiling, false, pos.m_123342_());
        }

        // Saving is triggered only when addEnergy reports a positive amount, so a full buffer
        // causes no writes.
        if (generated > 0 && machine.energy.addEnergy(generated) > 0) {
            if (state.m_60807_()) machine.m_6596_();
            else if (world instanceof ServerLevel sl) {
                // mark the loaded chunk unsaved directly instead of notifying neighbours
                LevelChunk chunk = sl.m_7726_().m_7131_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
                if (chunk != null) chunk.m_8092_(true);
            } else machine.m_6596_();
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            // The energy source is attached only on the server side.
            energy.onLoad();
        }
    }

    @Override
    public void onChunkUnloaded() {
        energy.onChunkUnload();
        super.onChunkUnloaded();
    }

    @Override
    public void m_7651_() {
        energy.invalidate();
        super.m_7651_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        energy.writeToNBT(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        energy.readFromNBT(tag);
        // Clamps the loaded buffer to 0 through 10000, matching the capacity passed to
        // BasicSource.
        energy.setEnergyStored(Math.max(0, Math.min(10000, energy.getEnergyStored())));
    }
}

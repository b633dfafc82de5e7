/*
 * Panel block parameterised by a kind string and a compression level. Each placed block gets a
 * SolarBlockEntity, and its ticker forwards every tick to SolarBlockEntity.tick.
 */
package velravia.energy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SolarBlock extends Block implements EntityBlock {
    public final String kind;
    public final int compression;

    public SolarBlock(String kind, int compression, Properties properties) {
        super(properties);
        this.kind = kind;
        this.compression = compression;
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SolarBlockEntity(pos, state);
    }

    /**
     * World, state and type are ignored, so every panel ticks. The cast relies on m_142194_ having
     * created a SolarBlockEntity.
     */
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        return (level, pos, blockState, machine) -> SolarBlockEntity.tick(level, pos, blockState, (SolarBlockEntity) machine);
    }
}

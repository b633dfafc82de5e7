/*
 * Block for the ethereal processor. Each placed block gets a new EtherealProcessorEntity, and its
 * ticker forwards every tick to EtherealProcessorEntity.tick. It also defines the boolean ACTIVE
 * state property.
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class EtherealProcessorBlock extends Block implements EntityBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public EtherealProcessorBlock(Properties properties) {
        super(properties);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EtherealProcessorEntity(pos, state);
    }

    /**
     * World, state and type are ignored, so every instance of this block ticks. The cast expects
     * the block entity to be the EtherealProcessorEntity that m_142194_ creates.
     */
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
        return (level, pos, blockState, machine) -> EtherealProcessorEntity.tick(level, pos, blockState, (EtherealProcessorEntity) machine);
    }
}

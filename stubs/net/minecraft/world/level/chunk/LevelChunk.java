// Stand-in: Minecraft
package net.minecraft.world.level.chunk;

public class LevelChunk {
    /**
     * Does nothing here, while Minecraft records the unsaved flag on the chunk.
     */
    public void m_8092_(boolean unsaved) {}
}

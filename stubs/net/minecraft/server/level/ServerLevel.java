// Stand-in: Minecraft; its own chunk cache, saving nothing
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerLevel extends Level {
    public ServerLevel m_7726_() { return this; }
    public LevelChunk m_7131_(int x, int z) { return new LevelChunk(); }
}

// Stand-in: Minecraft
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_7494_() { return new BlockPos(m_123341_, m_123342_ + 1, m_123343_); }
    public long m_121878_() { return (m_123341_ & 0x3FFFFFFL) << 38 | (m_123343_ & 0x3FFFFFFL) << 12 | m_123342_ & 0xFFFL; }
    public Vec3 m_252807_() { return new Vec3(m_123341_ + .5, m_123342_ + .5, m_123343_ + .5); }

    public record Vec3(double x, double y, double z) {}
}

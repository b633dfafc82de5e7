// Stand-in: Minecraft
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos.Vec3;

public class Player {
    public double x, y, z;

    public double m_20238_(Vec3 to) { return Math.pow(to.x() - x, 2) + Math.pow(to.y() - y, 2) + Math.pow(to.z() - z, 2); }
}

// Stand-in for Sable's SableCompanion: sub-levels sit in plots from x 1000000 on, each shown 1000000 blocks back
package dev.ryanhcode.sable.companion;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SableCompanion {
    public static final SableCompanion INSTANCE = new SableCompanion();

    public Vec3 projectOutOfSubLevel(Level level, Vec3 pos) {
        return pos.x() >= 1000000 ? new Vec3(pos.x() - 1000000, pos.y(), pos.z()) : pos;
    }
}

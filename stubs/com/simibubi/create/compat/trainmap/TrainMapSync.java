// Stand-in for Create's TrainMapSync
package com.simibubi.create.compat.trainmap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class TrainMapSync {
    public static class TrainMapSyncEntry {
        public float[] positions;
        public List<ResourceKey<Level>> dimensions = new ArrayList<>();
    }
}

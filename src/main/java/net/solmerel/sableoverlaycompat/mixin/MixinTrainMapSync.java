package net.solmerel.sableoverlaycompat.mixin;

import com.simibubi.create.compat.trainmap.TrainMapSync;
import com.simibubi.create.content.trains.entity.Train;

import dev.ryanhcode.sable.companion.SableCompanion;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * remap = false keeps Create's member names exactly as written.
 */
@Mixin(targets = "com.simibubi.create.compat.trainmap.TrainMapSync", remap = false)
public class MixinTrainMapSync {

    /**
     * Transforms train carriage positions from sub-level local space to
     * world space using Sable's SableCompanion API.
     *
     * The {@code positions} array holds two vec3 per carriage (lead + trail),
     * laid out as [leadX, leadY, leadZ, trailX, trailY, trailZ, …].
     * The {@code dimensions} list is parallel to carriages.
     */
    @Inject(method = "createEntry", at = @At("RETURN"), remap = false)
    private static void projectSubLevelPositions(
            MinecraftServer minecraftServer,
            Train train,
            CallbackInfoReturnable<TrainMapSync.TrainMapSyncEntry> cir
    ) {
        // Runs at RETURN, so the returned entry's positions array is rewritten in place before the
        // caller receives it.
        TrainMapSync.TrainMapSyncEntry entry = cir.getReturnValue();
        if (entry == null || entry.positions == null || entry.dimensions == null) return;

        // Bounded by both sizes, so neither list is read past its end if their lengths differ.
        for (int i = 0; i < train.carriages.size() && i < entry.dimensions.size(); i++) {
            ResourceKey<Level> dimKey = entry.dimensions.get(i);
            if (dimKey == null) continue;

            // Carriages whose dimension has no loaded level keep their original coordinates.
            ServerLevel level = minecraftServer.getLevel(dimKey);
            if (level == null) continue;

            // Six floats per carriage; carriage 2 uses indices 12 to 17.
            int base = i * 6;
            // A short array skips this carriage instead of throwing.
            if (entry.positions.length <= base + 5) continue;

            // project both points out of any Sable sub-level into world space
            Vec3 lead = new Vec3(entry.positions[base],     entry.positions[base + 1], entry.positions[base + 2]);
            Vec3 trail = new Vec3(entry.positions[base + 3], entry.positions[base + 4], entry.positions[base + 5]);

            lead = SableCompanion.INSTANCE.projectOutOfSubLevel(level, lead);
            trail = SableCompanion.INSTANCE.projectOutOfSubLevel(level, trail);

            // Narrowed back to float to fit the array's type.
            entry.positions[base] = (float) lead.x();
            entry.positions[base + 1] = (float) lead.y();
            entry.positions[base + 2] = (float) lead.z();
            entry.positions[base + 3] = (float) trail.x();
            entry.positions[base + 4] = (float) trail.y();
            entry.positions[base + 5] = (float) trail.z();
        }
    }
}

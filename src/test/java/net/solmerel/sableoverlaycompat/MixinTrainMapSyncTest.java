/*
 * Builds a train and sync entry from groups of seven strings, one carriage per group, then calls
 * the mixin's private static handler by reflection with the entry as the callback's return value;
 * the handler edits the positions array in place, and that array is returned.
 */
package net.solmerel.sableoverlaycompat;

import com.simibubi.create.compat.trainmap.TrainMapSync;
import com.simibubi.create.content.trains.entity.Train;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModContainer;
import net.solmerel.sableoverlaycompat.mixin.MixinTrainMapSync;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;

// Host for one train map sync; per carriage: dimension, lead x y z, trail x y z
public class MixinTrainMapSyncTest {
    static float[] sync(String... args) throws Exception {
        new CreateSableOverlayCompat(null, new ModContainer());
        Train train = new Train();
        TrainMapSync.TrainMapSyncEntry entry = new TrainMapSync.TrainMapSyncEntry();
        // Six floats per whole group of seven, so 14 args give 12 and any trailing partial group
        // is ignored.
        entry.positions = new float[args.length / 7 * 6];
        for (int i = 0; i < args.length / 7; i++) {
            train.carriages.add(new Object());
            entry.dimensions.add(new ResourceKey<>(args[i * 7]));
            for (int j = 0; j < 6; j++) {
                entry.positions[i * 6 + j] = Float.parseFloat(args[i * 7 + 1 + j]);
            }
        }
        Method handler = MixinTrainMapSync.class.getDeclaredMethod("projectSubLevelPositions",
                MinecraftServer.class, Train.class, CallbackInfoReturnable.class);
        // The handler is private, so access must be granted; invoking with a null receiver works
        // because it is static.
        handler.setAccessible(true);
        handler.invoke(null, new MinecraftServer(), train, new CallbackInfoReturnable<>("createEntry", false, entry));
        return entry.positions;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(Arrays.toString(sync(args)));
    }

    @Test
    public void projects() throws Exception {
        // Only the overworld lead x of 1000010 is at or past 1000000 and becomes 10, while the
        // nether, which the stub server does not load, stays as given.
        assertArrayEquals(new float[] {10, 64, 5, -3, 64, 5, 1000001, 1, 2, 1000003, 4, 5},
                sync("minecraft:overworld 1000010 64 5 -3 64 5 minecraft:the_nether 1000001 1 2 1000003 4 5".split(" ")), 0);
    }
}

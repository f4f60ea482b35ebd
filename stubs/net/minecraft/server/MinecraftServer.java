// Stand-in for Minecraft's MinecraftServer, with only the overworld loaded
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return dimension.location().equals("minecraft:overworld") ? overworld : null;
    }
}

/*
 * Declares the mod entry class that NeoForge loads under this identifier; its constructor receives
 * the mod event bus but registers nothing on it.
 */
package net.solmerel.sableoverlaycompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(CreateSableOverlayCompat.MODID)
public class CreateSableOverlayCompat {
    public static final String MODID = "create_sable_overlay_compat";

    public CreateSableOverlayCompat(IEventBus modEventBus, ModContainer modContainer) {
    }
}

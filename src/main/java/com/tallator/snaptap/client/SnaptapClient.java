/*
 * Sets up the client side by registering the SnapTapConfig store with a Gson serializer and a
 * toggle key bound to J by default in its own category. After every client tick, it flips the
 * enabled setting once per queued press of that key, saves it, and tells the player the new state.
 */
package com.tallator.snaptap.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.tallator.snaptap.client.config.SnapTapConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class SnaptapClient implements ClientModInitializer {
    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(
                    Identifier.fromNamespaceAndPath("snaptap", "main")
            );
    private static KeyMapping toggleKey;

    @Override
    public void onInitializeClient() {
        // This must run before any getConfigHolder call, including the mixin's per-tick read and
        // the toggle handler below.
        AutoConfig.register(SnapTapConfig.class, GsonConfigSerializer::new);

        toggleKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.snaptap.toggle",
                        InputConstants.Type.KEYSYM,
                        GLFW.GLFW_KEY_J,
                        CATEGORY
                )
        );

        // Toggle per Taste + Chat-Nachricht
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping drains every press queued since the last tick, so two quick presses flip the
            // setting twice and end where it started.
            while (toggleKey.consumeClick()) {
                ConfigHolder<SnapTapConfig> holder =
                        AutoConfig.getConfigHolder(SnapTapConfig.class);
                SnapTapConfig cfg = holder.getConfig();
                cfg.enabled = !cfg.enabled;
                holder.save();

                // Outside a world there is no player, so the toggle is still saved, just not
                // reported.
                if (client.player != null) {
                    client.player.sendSystemMessage(
                            Component.literal("SnapTap: " + (cfg.enabled ? "AN" : "AUS"))
                    );
                }
            }
        });
    }
}

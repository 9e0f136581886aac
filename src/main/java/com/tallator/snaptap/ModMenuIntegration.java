/*
 * Exposes the mod's settings screen to Mod Menu: given the parent screen, it builds the AutoConfig
 * screen for SnapTapConfig and returns it for display.
 */
package com.tallator.snaptap;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.tallator.snaptap.client.config.SnapTapConfig;

import me.shedaniel.autoconfig.AutoConfigClient;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient
                .getConfigScreen(SnapTapConfig.class, parent)
                .get();
    }
}

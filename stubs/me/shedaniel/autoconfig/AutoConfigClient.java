// Stand-in for Cloth Config's config screen: its config and parent.
package me.shedaniel.autoconfig;

import net.minecraft.client.gui.screens.Screen;

import java.util.function.Supplier;

public class AutoConfigClient {
    public static class ConfigScreen extends Screen {
        public final Screen parent;
        public final ConfigData config;

        ConfigScreen(Screen parent, ConfigData config) {
            this.parent = parent;
            this.config = config;
        }
    }

    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> configClass, Screen parent) {
        // Stores only parent and config, whereas Cloth Config builds the GUI.
        return () -> new ConfigScreen(parent, AutoConfig.getConfigHolder(configClass).getConfig());
    }
}

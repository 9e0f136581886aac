/*
 * Persisted settings read by the input mixin each tick: enabled gates all filtering, and each axis
 * flag allows resolving that axis's opposing keys.
 */
package com.tallator.snaptap.client.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "snaptap")
public class SnapTapConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    public boolean enabled = true;

    @ConfigEntry.Gui.Tooltip
    public boolean horizontalAxis = true;

    @ConfigEntry.Gui.Tooltip
    public boolean verticalAxis = true;

}

// Stand-in for Cloth Config's AutoConfig: a holder per config class.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(
            Class<T> configClass, BiFunction<Config, Class<T>, ConfigHolder<T>> serializer) {
        HOLDERS.put(configClass, serializer.apply(configClass.getAnnotation(Config.class), configClass));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // Unregistered classes give null here, unlike Cloth Config, which throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}

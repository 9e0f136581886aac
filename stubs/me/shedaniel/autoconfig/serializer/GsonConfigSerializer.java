// Stand-in for Cloth Config's GsonConfigSerializer: config/<name>.json via Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigHolder<T> {
    private final Path path;
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // Resolved against the working directory, not the loader's config folder as in Cloth
        // Config.
        path = Path.of("config", definition.name() + ".json");
        try {
            config = new Gson().fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new Gson().toJson(config));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

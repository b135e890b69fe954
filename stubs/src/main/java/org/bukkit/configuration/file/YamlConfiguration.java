// Stand-in for the Bukkit server API, which no registry serves here: only what the plug-in names, with plain bodies.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public YamlConfigurationOptions options() {
        return options;
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
    }

    public void save(File file) throws IOException {
    }

    public void setDefaults(YamlConfiguration defaults) {
    }
}

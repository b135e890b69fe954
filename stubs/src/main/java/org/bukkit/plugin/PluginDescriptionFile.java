// Stand-in for the Bukkit server API, which no registry serves here: only what the plug-in names, with plain bodies.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class PluginDescriptionFile {
    private final Properties entries = new Properties();

    // Reads the plain "key: value" lines of a plugin.yml.
    public PluginDescriptionFile(InputStream stream) throws IOException {
        entries.load(stream);
    }

    public String getName() {
        return entries.getProperty("name");
    }

    public String getVersion() {
        return entries.getProperty("version");
    }

    public String getMain() {
        return entries.getProperty("main");
    }
}

// Stand-in for PlaceholderAPI's hook class, which no registry serves here: only what the plug-in names, with plain bodies.
package me.clip.placeholderapi.external;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public abstract class EZPlaceholderHook {
    public EZPlaceholderHook(Plugin plugin, String identifier) {
    }

    public abstract String onPlaceholderRequest(Player player, String identifier);
}

// Stand-in for the Bukkit server API, which no registry serves here: only what the plug-in names, with plain bodies.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}

// Stand-in for the Bukkit server API, which no registry serves here: only what the plug-in names, with plain bodies.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
    String getName();

    boolean isOnline();

    void openInventory(Inventory inventory);
}

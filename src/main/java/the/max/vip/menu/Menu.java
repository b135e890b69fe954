package the.max.vip.menu;

import org.bukkit.entity.Player;

// A player's menu. Only hidden call sites use it, so nothing but its type and constructor is named here.
public class Menu {
    public Menu(Player player) {
    }
}

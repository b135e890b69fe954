// Stand-in for MVdWPlaceholderAPI's replace event, which no registry serves here: only what the plug-in names.
package be.maximvdw.placeholderapi;

public class PlaceholderReplaceEvent {
}

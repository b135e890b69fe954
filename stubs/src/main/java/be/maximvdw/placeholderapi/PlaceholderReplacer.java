// Stand-in for MVdWPlaceholderAPI's replacer, which no registry serves here: only what the plug-in names.
package be.maximvdw.placeholderapi;

public interface PlaceholderReplacer {
    String onPlaceholderReplace(PlaceholderReplaceEvent event);
}

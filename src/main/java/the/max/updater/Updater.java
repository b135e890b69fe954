package the.max.updater;

// Checks for a newer version of the plug-in. Only hidden call sites use it, so nothing but its type and
// constructor is named here.
public class Updater {
    public Updater(Integer resourceId, String currentVersion) {
    }
}

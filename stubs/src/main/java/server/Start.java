// Stand-in for the part of a server that loads one plug-in, no more: reads plugin.yml from the jar,
// constructs the main class in the jar's own class loader, hands it its description and data folder,
// calls onEnable and prints what happened.
package server;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enables the one plug-in jar it is given; if that fails it prints, for each cause, at most the
 * first frame outside java, jdk and sun classes, where Bukkit logs whole stack traces.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -cp STUBS_JAR server.Start PLUGIN_JAR");
            System.exit(2);
        }
        File jar = new File(args[0]).getAbsoluteFile();
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Start.class.getClassLoader());
        URL descriptionFile = loader.findResource("plugin.yml");
        if (descriptionFile == null) {
            System.err.println(jar + " holds no plugin.yml");
            System.exit(1);
        }
        PluginDescriptionFile description;
        try (InputStream stream = descriptionFile.openStream()) {
            description = new PluginDescriptionFile(stream);
        }
        String name = description.getName() + " v" + description.getVersion();
        String step = "loading " + description.getMain();
        try {
            Class<? extends JavaPlugin> main = loader.loadClass(description.getMain()).asSubclass(JavaPlugin.class);
            step = "constructing " + main.getName();
            JavaPlugin plugin = main.getDeclaredConstructor().newInstance();
            plugin.init(description, new File(jar.getParentFile(), description.getName()));
            step = "enabling " + name;
            System.out.println("Enabling " + name);
            plugin.onEnable();
        } catch (Throwable failure) {
            System.out.println(name + " failed while " + step + ":");
            for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
                System.out.println("  " + cause);
                for (StackTraceElement frame : cause.getStackTrace()) {
                    if (!frame.getClassName().matches("(java|jdk|sun)\\..*")) {
                        System.out.println("      at " + frame);
                        break;
                    }
                }
            }
            System.exit(1);
        }
        System.out.println("Enabled " + name);
    }
}

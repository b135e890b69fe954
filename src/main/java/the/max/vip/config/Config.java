/*
 * Extends Bukkit's YamlConfiguration so that an instance is bound to a plugin and a file name,
 * loads itself on construction and can later reload and save. The constructor builds the File and
 * calls reload, which calls mkdirs and createNewFile when fileExists reports false, loads the
 * file, and, when a String it reads is non-null, installs a defaults configuration, turns on
 * copyDefaults and saves at once. Each private helper other than the MethodType builders and
 * bootstrapHandle invokes a CallSite that is linked lazily through bootstrap and cached in its own
 * slot of CallSiteLinkage.cells. I/O and YAML parse failures are caught and handed to the
 * printStackTrace and logSevere helpers rather than thrown to the caller.
 */
package the.max.vip.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.configuration.file.YamlConfigurationOptions;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Each instance owns one YAML file; the inherited YamlConfiguration state is what load fills and
 * save writes out.
 */
public class Config extends YamlConfiguration {

    /**
     * Set from the defaultsYaml constructor argument; the two-argument constructor leaves it null.
     */
    private String defaults;
    /**
     * Set once in the constructor; no method in this class reassigns it.
     */
    private JavaPlugin plugin;
    /**
     * Resolved in the constructor as the given name under the folder that dataFolder returns, and
     * assigned before reload runs.
     */
    private File file;

    /**
     * Calls setIndent on the inherited options with 2, then writes the configuration with
     * YamlConfiguration.save(File). Only IOException is handled: it is printed and logged, not
     * rethrown, so the caller gets no signal that the write failed.
     */
    public void save() {
        try {
            // The indent must be set before the write, because YamlConfiguration reads its options
            // while serialising.
            setIndent(options(), 2);
            save((File) MemberResolver.getField(this, -332320963));
        } catch (IOException e) {
            printStackTrace(e);
            // The message is built with a StringBuilder: the CipherTableWorker.decrypt result
            // passed through asText, then filePath of the File appended, then toText. The Logger
            // comes from pluginLogger applied to the JavaPlugin read through MemberResolver.
            logSevere(pluginLogger((JavaPlugin) MemberResolver.getField(this, 1631661887)), toText(append(new StringBuilder(asText(CipherTableWorker.decrypt(""))), filePath((File) MemberResolver.getField(this, -332320963)))));
        }
    }

    /**
     * Delegates with defaultsYaml set to null; the file is still created if needed and loaded
     * through reload.
     */
    public Config(JavaPlugin plugin, String name) {
        this(plugin, name, null);
    }

    /**
     * Runs three phases in order: create the file if it is absent, load it, then optionally merge
     * defaults and save. Each phase's failure is logged and swallowed. A failure in the create
     * phase does not stop the load attempt that follows.
     */
    public void reload() {
        // The creation helpers run only when fileExists returns false, so an existing file skips
        // this block entirely.
        if (!fileExists((File) MemberResolver.getField(this, -332320963))) {
            try {
                // never runs; only declares the IOException handled below
                if (false) {
                    throw (IOException) null;
                }

                // The parent folder comes first: mkdirs on getParentFile of the File, then
                // createNewFile on the File itself. Both boolean results are ignored, so an
                // already existing folder does not stop the sequence.
                mkdirs(getParentFile((File) MemberResolver.getField(this, -332320963)));
                createNewFile((File) MemberResolver.getField(this, -332320963));

            } catch (IOException e) {
                // Logged with a message built the same way as in save, but through the second set
                // of helper slots (13 to 19). Execution then falls through to the load attempt.
                printStackTrace2(e);
                logSevere2(pluginLogger2((JavaPlugin) MemberResolver.getField(this, 1631661887)), toText2(append2(new StringBuilder(asText2(CipherTableWorker.decrypt(""))), filePath2((File) MemberResolver.getField(this, -332320963)))));
            }
        }

        try {
            // YamlConfiguration.load(File) parses the file into this configuration and can throw
            // IOException or InvalidConfigurationException, both handled below.
            load((File) MemberResolver.getField(this, -332320963));

            // Defaults are merged only when this String is non-null; otherwise reload ends right
            // after the load.
            if ((String) MemberResolver.getField(this, 709111595) != null) {
                // getResource is called with the JavaPlugin and the String. Its InputStream is
                // wrapped in an InputStreamReader, which uses the platform default charset.
                InputStream defConfigStream = getResource((JavaPlugin) MemberResolver.getField(this, 1631661887), (String) MemberResolver.getField(this, 709111595));
                InputStreamReader source = new InputStreamReader(defConfigStream);
                // The YamlConfiguration returned by loadFromReader becomes this configuration's
                // defaults through setDefaults.
                setDefaults(loadFromReader(source));
                // With copyDefaults on, Bukkit includes default keys missing from the loaded data
                // when serialising, so the save below writes them into the file.
                copyDefaults(options(), true);
                closeReader(source);
                // save runs on every reload that has defaults, rewriting the file even when
                // nothing changed. Because save catches its own IOException, a failed write never
                // reaches the catch below.
                save();
            }

        } catch (IOException e) {
            // Catches IOException from load. Because pass rethrows checked throwables unchanged,
            // this also catches an IOException raised inside any helper called in this block.
            printStackTrace3(e);
            logSevere3(pluginLogger3((JavaPlugin) MemberResolver.getField(this, 1631661887)), toText3(append3(new StringBuilder(asText3(CipherTableWorker.decrypt(""))), filePath3((File) MemberResolver.getField(this, -332320963)))));
        } catch (InvalidConfigurationException e) {
            // A malformed file lands here. The exception skips the rest of the block, so no
            // defaults are merged or saved on this call.
            printStackTrace4(e);
            logSevere4(pluginLogger4((JavaPlugin) MemberResolver.getField(this, 1631661887)), toText4(append4(new StringBuilder(asText4(CipherTableWorker.decrypt(""))), filePath4((File) MemberResolver.getField(this, -332320963)))));
        }
    }

    /**
     * Stores plugin and defaultsYaml, resolves the file, and calls reload last, so the instance is
     * already loaded when the constructor returns.
     */
    public Config(JavaPlugin plugin, String name, String defaultsYaml) {
        this.plugin = plugin;
        this.defaults = defaultsYaml;
        // dataFolder receives the plugin argument directly. The name is a child path of the
        // returned folder; for example, "settings.yml" gives that folder's settings.yml.
        file = new File(dataFolder(plugin), name);
        reload();
    }

    // Bootstrap for the call sites below: resolves the target from a base-32 id.
    private static Object bootstrap(final Object lookup, final Object name, final Object type) {
        try {
            // This throw is unreachable. It is there so the compiler accepts
            // ClassNotFoundException in the multi-catch below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // MemberResolver.findMethod yields a reflective Method, which the caller's Lookup
            // unreflects. asType then adapts it to the requested MethodType. Using
            // ConstantCallSite fixes the target once it is linked.
            return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberResolver.findMethod(Integer.valueOf((String) name, 32)))
                    .asType((MethodType) type));
        } catch (ClassNotFoundException | IllegalAccessException ex) {
            // Reflective failures become BootstrapMethodError, a LinkageError, so each helper's
            // LinkageError catch caches it in the slot.
            throw new BootstrapMethodError(ex);
        }
    }

    /**
     * Slot 0. Reads the cached linkage, and on first use builds a call site by running bootstrap
     * with this class's Lookup, an empty name and the (Object,int)YamlConfigurationOptions type,
     * then stores it with keep. Every later call reuses that call site without linking again.
     */
    private static YamlConfigurationOptions setIndent(final Object o, final int n) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(0);
        if (callSiteLinkage == null) {
            try {
                // site checks that the result is a CallSite whose target type equals this
                // MethodType before it is cached.
                callSiteLinkage = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", indentType()), null);
            } catch (LinkageError exception) {
                // A linkage failure is cached too, so every later call to this helper rethrows the
                // same error from get() instead of retrying.
                callSiteLinkage = CallSiteLinkage.keep(0, null, exception);
            }
        }

        try {
            // invokeExact requires the call's static types to match the target exactly: arguments
            // typed Object and int, and the result cast straight to YamlConfigurationOptions.
            return (YamlConfigurationOptions) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, n);
        } catch (Throwable thrown) {
            // pass rethrows any Throwable from the target unchanged, checked ones included. The
            // throw keyword only satisfies the compiler, since pass never returns.
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 1 caches the MethodHandle for bootstrap itself rather than a CallSite. Every other
     * helper calls this when its own slot is empty.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(1);
        if (callSiteLinkage == null) {
            try {
                // findStatic matches on both the name and the exact (Object,Object,Object)Object
                // type from bootstrapType; a mismatch would raise NoSuchMethodException.
                callSiteLinkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(Config.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                // failure maps the reflective exception to the matching LinkageError so it can be
                // cached like any linkage failure.
                callSiteLinkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(exception));
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(1, null, exception);
            }
        }

        // Throws the cached error if the lookup failed; otherwise returns the handle.
        return (MethodHandle) callSiteLinkage.get();
    }

    /**
     * Must equal bootstrap's declared signature, since findStatic matches on type.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Type for slot 0: the receiver as Object plus a primitive int, returning
     * YamlConfigurationOptions.
     */
    private static MethodType indentType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(YamlConfigurationOptions.class, parameters);
    }

    /**
     * Slot 2, type (Object)void, called from save's catch with the IOException. It follows the
     * same link-once-then-invokeExact steps as setIndent.
     */
    private static void printStackTrace(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(2);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(2, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Shared by the four printStackTrace variants and closeReader (slots 2, 13, 24, 31 and 23).
     */
    private static MethodType objectToVoidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 3, type (Object,Object)void. The first argument is the Logger from pluginLogger and the
     * second is the built message text.
     */
    private static void logSevere(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(3);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(3, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used by the four logSevere variants, in slots 3, 14, 25 and 32.
     */
    private static MethodType twoObjectsToVoidType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 4. The Object argument is the JavaPlugin, and the result must be cast to Logger for the
     * exact call type to match.
     */
    private static Logger pluginLogger(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(4);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", loggerType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(4, null, exception);
            }
        }

        try {
            return (Logger) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used by the pluginLogger variants in slots 4, 15, 26 and 33.
     */
    private static MethodType loggerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Logger.class, parameters);
    }

    /**
     * Slot 5. Receives the StringBuilder returned by append and yields the String given to
     * logSevere.
     */
    private static String toText(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(5);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(5, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * One (Object)String type serves twelve slots: toText, asText and filePath in each of their
     * four sets (5, 7, 8, 16, 18, 19, 27, 29, 30, 34, 36, 37).
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 6, type (Object,Object)StringBuilder. The first argument is the StringBuilder seeded by
     * asText's result and the second is the filePath String.
     */
    private static StringBuilder append(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(6);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(6, null, exception);
            }
        }

        try {
            return (StringBuilder) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used by the append variants in slots 6, 17, 28 and 35.
     */
    private static MethodType appendType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Slot 7. Its result seeds the StringBuilder in save's message.
     */
    private static String asText(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(7);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(7, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 8. Receives the File and yields the String that append adds to the message.
     */
    private static String filePath(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(8);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(8, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 9, type (Object)boolean. Its result alone decides whether reload runs the creation
     * block.
     */
    private static boolean fileExists(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(9);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(9, null, exception);
            }
        }

        try {
            // The primitive (boolean) cast keeps the call type equal to booleanType; casting to
            // Boolean would make invokeExact throw WrongMethodTypeException.
            return (boolean) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used by fileExists, mkdirs and createNewFile (slots 9, 10 and 12).
     */
    private static MethodType booleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 10. reload ignores the returned boolean.
     */
    private static boolean mkdirs(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(10);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(10, null, exception);
            }
        }

        try {
            return (boolean) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 11, type (Object)File. Its result feeds mkdirs in reload.
     */
    private static File getParentFile(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(11);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(11, null, exception);
            }
        }

        try {
            return (File) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used by getParentFile (slot 11) and dataFolder (slot 38).
     */
    private static MethodType fileType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(File.class, parameters);
    }

    /**
     * Slot 12. reload ignores the returned boolean.
     */
    private static boolean createNewFile(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(12);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(12, null, exception);
            }
        }

        try {
            return (boolean) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 13, called from reload's creation-phase catch.
     */
    private static void printStackTrace2(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(13);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(13, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 14, the logSevere call for the creation-phase failure.
     */
    private static void logSevere2(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(14);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(14, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 15, supplying the Logger for the creation-phase message.
     */
    private static Logger pluginLogger2(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(15);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", loggerType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(15, null, exception);
            }
        }

        try {
            return (Logger) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 16, turning the creation-phase StringBuilder into text.
     */
    private static String toText2(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(16);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(16, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 17, appending the filePath2 result to the creation-phase message.
     */
    private static StringBuilder append2(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(17);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(17, null, exception);
            }
        }

        try {
            return (StringBuilder) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 18, producing the text that seeds the creation-phase StringBuilder.
     */
    private static String asText2(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(18);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(18, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 19, taking the File for the creation-phase message.
     */
    private static String filePath2(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(19);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(19, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 20, type (Object,Object)InputStream. It is called with the JavaPlugin and the String
     * checked for null in reload.
     */
    private static InputStream getResource(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(20);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(20, null, exception);
            }
        }

        try {
            return (InputStream) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used only by getResource in slot 20.
     */
    private static MethodType streamType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(InputStream.class, parameters);
    }

    /**
     * Slot 21. Receives the InputStreamReader, and its YamlConfiguration result is passed to
     * setDefaults.
     */
    private static YamlConfiguration loadFromReader(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(21);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", yamlType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(21, null, exception);
            }
        }

        try {
            return (YamlConfiguration) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Used only by loadFromReader in slot 21.
     */
    private static MethodType yamlType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(YamlConfiguration.class, parameters);
    }

    /**
     * Slot 22. The flag is a primitive boolean to match copyDefaultsType exactly; reload passes
     * true.
     */
    private static YamlConfigurationOptions copyDefaults(final Object o, final boolean b) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(22);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", copyDefaultsType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(22, null, exception);
            }
        }

        try {
            return (YamlConfigurationOptions) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, b);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * The receiver is typed Object and the second parameter is primitive boolean, returning
     * YamlConfigurationOptions.
     */
    private static MethodType copyDefaultsType() {
        Class<?>[] parameters = {Object.class, boolean.class};
        return MethodType.methodType(YamlConfigurationOptions.class, parameters);
    }

    /**
     * Slot 23. reload calls it after setDefaults and copyDefaults and before save.
     */
    private static void closeReader(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(23);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(23, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 24, called from reload's IOException catch.
     */
    private static void printStackTrace3(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(24);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(24, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 25, the logSevere call for the IOException path of reload.
     */
    private static void logSevere3(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(25);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(25, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(25, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 26, supplying the Logger for the IOException path.
     */
    private static Logger pluginLogger3(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(26);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(26, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", loggerType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(26, null, exception);
            }
        }

        try {
            return (Logger) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 27, converting the IOException-path StringBuilder to text.
     */
    private static String toText3(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(27);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(27, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(27, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 28, appending the file text in the IOException path.
     */
    private static StringBuilder append3(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(28);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(28, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(28, null, exception);
            }
        }

        try {
            return (StringBuilder) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 29, producing the seed text for the IOException-path message.
     */
    private static String asText3(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(29);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(29, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(29, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 30, taking the File for the IOException-path message.
     */
    private static String filePath3(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(30);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(30, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(30, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 31, called from reload's InvalidConfigurationException catch.
     */
    private static void printStackTrace4(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(31);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(31, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(31, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 32, the logSevere call for the parse-failure path.
     */
    private static void logSevere4(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(32);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(32, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToVoidType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(32, null, exception);
            }
        }

        try {
            ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 33, supplying the Logger for the parse-failure path.
     */
    private static Logger pluginLogger4(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(33);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(33, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", loggerType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(33, null, exception);
            }
        }

        try {
            return (Logger) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 34, converting the parse-failure StringBuilder to text.
     */
    private static String toText4(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(34);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(34, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(34, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 35, appending the file text in the parse-failure path.
     */
    private static StringBuilder append4(final Object o, final Object o2) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(35);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(35, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(35, null, exception);
            }
        }

        try {
            return (StringBuilder) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 36, producing the seed text for the parse-failure message.
     */
    private static String asText4(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(36);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(36, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(36, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 37, taking the File for the parse-failure message.
     */
    private static String filePath4(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(37);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(37, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(37, null, exception);
            }
        }

        try {
            return (String) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Slot 38, the last of the 39 cells. It is called from the constructor before reload, so it is
     * linked before any helper used by reload.
     */
    private static File dataFolder(final Object o) {
        CallSiteLinkage callSiteLinkage = CallSiteLinkage.cells.get(38);
        if (callSiteLinkage == null) {
            try {
                callSiteLinkage = CallSiteLinkage.keep(38, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileType()), null);
            } catch (LinkageError exception) {
                callSiteLinkage = CallSiteLinkage.keep(38, null, exception);
            }
        }

        try {
            return (File) ((CallSite) callSiteLinkage.get()).getTarget().invokeExact(o);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Holds one linkage result per slot: either a value (a CallSite, or the bootstrap MethodHandle
     * in slot 1) or the LinkageError raised while producing it.
     */
    private static final class CallSiteLinkage {
        // one cached call site (or linkage failure) per slot
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(39);

        /**
         * Null whenever error is set.
         */
        final Object value;
        /**
         * When non-null, get() throws it on every call.
         */
        final LinkageError error;

        CallSiteLinkage(Object val, LinkageError err) {
            value = val;
            error = err;
        }

        /**
         * Publishes an entry only if the slot is still empty. If two threads link the same slot at
         * once, the first compareAndSet wins and both get that entry back from cells.get, so a
         * filled slot never changes.
         */
        static CallSiteLinkage keep(int i, Object val, LinkageError err) {
            cells.compareAndSet(i, null, new CallSiteLinkage(val, err));
            return cells.get(i);
        }

        /**
         * Rethrows the stored error if there is one, so a failed slot fails the same way every
         * time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * Runs the bootstrap handle and checks that the result is usable as a call site before the
         * caller caches it.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // args are the Lookup, the name and the MethodType, in the order bootstrap
                // declares them.
                Object obj = bootstrap.invokeWithArguments(args);

                if (!(obj instanceof CallSite)) {
                    throw new ClassCastException();
                }

                // args[2] is the MethodType the helper will use with invokeExact. A target of any
                // other type is rejected here rather than failing later at the call.
                if (!((CallSite) obj).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }

                return obj;
            } catch (Error err) {
                // Errors, including the BootstrapMethodError from bootstrap, pass through
                // unwrapped so the helpers' LinkageError catch sees them directly.
                throw err;
            } catch (Throwable cause) {
                // Any other throwable is wrapped in BootstrapMethodError, keeping every failure
                // from this method a LinkageError or another Error.
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Converts a reflective exception into the LinkageError a JVM would raise for the same
         * failed lookup.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            // If the exception already wraps a LinkageError, that error is returned as is.
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }

            // This is the default mapping, which the checks below can replace. For example,
            // NoSuchMethodException becomes NoSuchMethodError carrying the same message.
            LinkageError err = new IncompatibleClassChangeError(cause.getMessage());

            if (cause instanceof IllegalAccessException) {
                err = new IllegalAccessError(cause.getMessage());
            }

            if (cause instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(cause.getMessage());
            }

            if (cause instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(cause.getMessage());
            }

            // The cause is the wrapped cause when there is one; otherwise it is the reflective
            // exception itself.
            err.initCause(cause.getCause() == null ? cause : cause.getCause());

            return err;
        }

        /**
         * Lets a checked Throwable escape a method that declares no checked exceptions; callers
         * write "throw pass(t)" so the compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The cast to T is erased at runtime, so the Throwable is thrown as is, with no
            // wrapping.
            throw (T) t;
        }

    }
}

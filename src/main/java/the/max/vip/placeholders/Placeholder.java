/*
 * Answers PlaceholderAPI requests for a player by routing every lookup through lazily linked
 * method handles. The constructor registers the hook under an identifier produced by one of these
 * handles. onPlaceholderRequest compares the requested identifier against three keys and, for the
 * first that matches, asks a VIPAPI taken from the plugin about the player's name and picks one of
 * several strings. Each private static helper resolves a CallSite once through bootstrapHandle and
 * bootstrap, caches it in its own slot of CallSiteLinkage.cells, and invokes its target on every
 * call. Slot 1 holds the bootstrap handle itself, which every other slot needs before it can link.
 */
package the.max.vip.placeholders;

import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

import the.max.vip.VIP;
import the.max.vip.api.VIPAPI;
import the.max.vip.type.Type;

/**
 * A class to retrieve and display a placeholder.
 */
public class Placeholder extends EZPlaceholderHook
{
    /**
     * Plugin instance handed in at construction; the request path below fetches the plugin through
     * MemberIndex.read rather than reading this field directly.
     */
    private VIP _pl;
    public Placeholder(VIP pl)
    {
        // The registration identifier has to be computed inside the super call, before _pl is
        // assigned. Building the first instance therefore links slot 24, and slot 1 with it, so
        // any linkage error surfaces at construction time.
        super(pl, decodeIdentifier(NameDecoder.decode("")));
        _pl = pl;
    }

    /**
     * Get the value of a specified placeholder.
     *
     * @param player player to retrieve placeholder for
     * @param identifier the specified placeholder
     * @return value of placeholder
     */

    public String onPlaceholderRequest(Player player, String identifier) {
        // Stays empty when the player is null or when the identifier matches none of the three
        // keys, so unknown placeholders resolve to an empty string, not null.
        String str = "";
        if (player != null)
        {
            // The keys are tested in a fixed order: first the VIP key, then the value key, then
            // the type key. Only the first match is handled, even if an identifier would match
            // more than one.
            if(matchesVipKey(identifier, decodeVipKey(NameDecoder.decode(""))))
            {
                // getApi returns a VIPAPI for the plugin, checkVip asks it about the player's name
                // and returns a boxed Boolean, and isTrue reduces that to the primitive the if
                // needs. A fresh API lookup is made on every request.
                if(isTrue(checkVip(getApi((VIP) MemberIndex.read(this, 1675661094)), player.getName())))
                {
                    str = decodeOnline(NameDecoder.decode(""));
                }
                else {str = decodeOffline(NameDecoder.decode(""));}
            }
            else if(matchesValueKey(identifier, decodeValueKey(NameDecoder.decode(""))))
            {
                // Same shape as the VIP branch but with separate slots: getApiForValueCheck, then
                // lookupValue on the name, then hasValue turning the boxed result into a
                // condition.
                if(hasValue(lookupValue(getApiForValueCheck((VIP) MemberIndex.read(this, 1675661094)), player.getName())))
                {
                     // getType returns a Type for the player, and MemberIndex.read pulls one
                     // member of it, cast to String. The API is fetched a second time here through
                     // getApiForType instead of reusing the instance used for the check.
                     str = (String) MemberIndex.read(getType(getApiForType((VIP) MemberIndex.read(this, 1675661094)), player.getName()), -631710341);
                }
                else {str = decodeDefault(NameDecoder.decode(""));}
            }
            else if (matchesTypeKey(identifier, decodeTypeKey(NameDecoder.decode(""))))
            {
                // The third branch checks the type key. The condition and the value each get their
                // own API lookup, through slots 20 and 22.
                if(hasType(checkType(getApiForTypeCheck((VIP) MemberIndex.read(this, 1675661094)), player.getName())))
                {
                    // The displayed text comes straight from getStringValue on the player's name,
                    // with no further formatting.
                    str = getStringValue(getApiForStringValue((VIP) MemberIndex.read(this, 1675661094)), player.getName());
                }
                else {str = decodeNone(NameDecoder.decode(""));}
            }
        }
        return str;
    }

    // Links a call site to the method whose base-32 id is passed as the name
    private static Object bootstrap(Object lookup, Object name, Object type) {
        // MemberIndex.method supplies a reflected member, unreflect turns it into a handle, and
        // asType adapts it to the caller's exact signature. Wrapping the result in a
        // ConstantCallSite fixes the target permanently.
        try {
            // This throw is never taken. Its presence keeps the ClassNotFoundException catch legal
            // to compile, whatever MemberIndex.method declares.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) name, 32)))
                    .asType((MethodType) type));
        } catch (ClassNotFoundException | IllegalAccessException e) {
            // Reflective failures are rethrown as BootstrapMethodError. That is a LinkageError, so
            // the helpers cache it in their slot.
            throw new BootstrapMethodError(e);
        }
    }

    /**
     * Holds the outcome of one linkage attempt: either a value or the error it failed with. The
     * class also carries the static helpers that perform and record those attempts.
     */
    private static final class CallSiteLinkage {
        /**
         * One slot per key, 0 to 24. Slot 1 is the bootstrap handle and the others are call sites.
         * A null slot means the key has not been linked yet.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteLinkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(25);
        /**
         * The linked object, a MethodHandle in slot 1 and a CallSite elsewhere. It is null when
         * linking failed.
         */
        final Object value;
        /**
         * Non-null only for a failed linkage. keep is always called with exactly one of value and
         * error set.
         */
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so the first thread to finish wins. A successful
         * linkage and a failed one are both stored permanently.
         */
        static CallSiteLinkage keep(int key, Object value, LinkageError error) {
            cells.compareAndSet(key, null, new CallSiteLinkage(value, error));
            // Returns what is actually in the slot, not the new object, so a thread that lost the
            // race uses the winner's result. All callers then share one call site per key.
            return cells.get(key);
        }

        /**
         * A cached failure is rethrown on every call, and linking is never retried for that slot.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                // arguments is (lookup, name, type), matching the three Object parameters of
                // bootstrap.
                Object object = bootstrap.invokeWithArguments(arguments);

                if (!(object instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested MethodType exactly. Each helper calls
                // invokeExact with that same static signature, and a mismatch here would otherwise
                // fail on every invocation instead of once at link time.
                if (!((java.lang.invoke.CallSite) object).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return object;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is MethodHandles.Lookup.
         * It invokes it with the given arguments and passes the result through an identity handle
         * of the class in arguments[2], which converts the result to that class or fails.
         */
        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) {
                    throw new BootstrapMethodError();
                }
                if (bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective exception onto the matching LinkageError subtype. A cause that already
         * is a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException original) {
            if (original.getCause() instanceof LinkageError) {
                return (LinkageError) original.getCause();
            }
            // IncompatibleClassChangeError is the default. The checks below replace it for three
            // specific exception types, and each check overwrites the previous choice.
            LinkageError error = new IncompatibleClassChangeError(original.getMessage());
            if (original instanceof IllegalAccessException) {
                error = new IllegalAccessError(original.getMessage());
            }
            if (original instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(original.getMessage());
            }
            if (original instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(original.getMessage());
            }
            // The original's cause is kept when it has one; otherwise the original exception
            // itself becomes the cause. For example, a NoSuchMethodException with no cause yields
            // a NoSuchMethodError caused by that exception.
            error.initCause(original.getCause() == null ? original : original.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
    }

    /**
     * Resolves the static bootstrap method once and caches it in slot 1. Every call-site helper
     * calls this before linking its own slot.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
        if (linkage == null) {
            try {
                // findStatic needs the exact declared type, which is three Object parameters
                // returning Object, as bootstrapSignature builds and bootstrap declares.
                linkage = CallSiteLinkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(Placeholder.class, "bootstrap", bootstrapSignature()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective lookup failures are converted through failure so that the slot always
                // stores a LinkageError.
                linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(e));
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(1, null, e);
            }
        }
        // Throws the cached error if the lookup failed, so a bootstrap that cannot be found fails
        // every later helper the same way.
        return (java.lang.invoke.MethodHandle) linkage.get();
    }

    /**
     * Builds the (Object, Object, Object)Object type matching the bootstrap method's declaration.
     */
    private static java.lang.invoke.MethodType bootstrapSignature() {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        parameters[2] = Object.class;
        return java.lang.invoke.MethodType.methodType(Object.class, parameters);
    }

    /**
     * Slot 0. The pattern used by every helper is: link on the first call, cache the result or the
     * error, then invoke the cached target. Only LinkageError is cached, so other Errors thrown
     * while linking propagate and the next call tries again.
     */
    private static boolean matchesVipKey(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", matchesSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact requires the call's static type to be (Object, Object)boolean. Passing
            // the Object parameters and casting the result to primitive boolean produces exactly
            // that, and site has already checked it against matchesSignature.
            return (boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            // Exceptions from the target reach the caller unchanged through pass.
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object, Object)boolean type shared by the three key-matching slots, 0, 8 and 16.
     */
    private static java.lang.invoke.MethodType matchesSignature() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 2. Turns the argument into the string that the VIP-key comparison uses.
     */
    private static String decodeVipKey(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object)String type shared by all eight string-producing slots: 2, 6, 7, 9, 15, 17, 23
     * and 24.
     */
    private static java.lang.invoke.MethodType decodeSignature() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 3. It is declared over Object so a boxed Boolean can go in, and it returns a primitive
     * for branching.
     */
    private static boolean isTrue(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", isTrueSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(3, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object)boolean type used by slots 3, 10 and 18.
     */
    private static java.lang.invoke.MethodType isTrueSignature() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 4. It is called with the API and the player's name and returns a boxed Boolean, which
     * may be null, with isTrue handling the unboxing.
     */
    private static Boolean checkVip(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", checkSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(4, null, e);
            }
        }
        try {
            return (Boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object, Object)Boolean type used by the three check slots, 4, 11 and 19.
     */
    private static java.lang.invoke.MethodType checkSignature() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        return java.lang.invoke.MethodType.methodType(Boolean.class, parameters);
    }

    /**
     * Slot 5. It takes the plugin as an Object and returns the VIPAPI used for the VIP check.
     */
    private static VIPAPI getApi(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", apiSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(5, null, e);
            }
        }
        try {
            return (VIPAPI) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object)VIPAPI type used by the five API slots: 5, 12, 14, 20 and 22.
     */
    private static java.lang.invoke.MethodType apiSignature() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return java.lang.invoke.MethodType.methodType(VIPAPI.class, parameters);
    }

    /**
     * Slot 6. It produces the text shown when the VIP check succeeds.
     */
    private static String decodeOnline(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(6, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 7. It produces the text shown when the VIP check fails.
     */
    private static String decodeOffline(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(7, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 8. Same signature as matchesVipKey, but it has its own cached site.
     */
    private static boolean matchesValueKey(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", matchesSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(8, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 9. It supplies the key compared against by the value branch.
     */
    private static String decodeValueKey(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(9, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 10. It decides whether the value branch reads from the player's Type.
     */
    private static boolean hasValue(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", isTrueSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(10, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 11. It returns a boxed Boolean for the player's name, which hasValue then tests.
     */
    private static Boolean lookupValue(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", checkSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(11, null, e);
            }
        }
        try {
            return (Boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 12. It supplies the API instance for the value check only.
     */
    private static VIPAPI getApiForValueCheck(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", apiSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(12, null, e);
            }
        }
        try {
            return (VIPAPI) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 13. It returns the Type whose member becomes the displayed value.
     */
    private static Type getType(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", typeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(13, null, e);
            }
        }
        try {
            return (Type) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object, Object)Type type, used only by slot 13.
     */
    private static java.lang.invoke.MethodType typeSignature() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        return java.lang.invoke.MethodType.methodType(Type.class, parameters);
    }

    /**
     * Slot 14. It supplies the API instance passed to getType.
     */
    private static VIPAPI getApiForType(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", apiSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(14, null, e);
            }
        }
        try {
            return (VIPAPI) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 15. It produces the fallback text for the value branch when the check fails.
     */
    private static String decodeDefault(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(15, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 16. It performs the third and last key comparison in onPlaceholderRequest.
     */
    private static boolean matchesTypeKey(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", matchesSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(16, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 17. It supplies the key for the type branch.
     */
    private static String decodeTypeKey(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(17, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 18. It unboxes the result of checkType into the type-branch condition.
     */
    private static boolean hasType(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", isTrueSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(18, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 19. It has the same (Object, Object)Boolean signature as checkVip and lookupValue.
     */
    private static Boolean checkType(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", checkSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(19, null, e);
            }
        }
        try {
            return (Boolean) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 20. It supplies the API instance for the type check.
     */
    private static VIPAPI getApiForTypeCheck(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", apiSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(20, null, e);
            }
        }
        try {
            return (VIPAPI) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 21. It returns the string shown by the type branch when the check passes.
     */
    private static String getStringValue(Object first, Object second) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", valueSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(21, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(first, second);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * The (Object, Object)String type, used only by slot 21.
     */
    private static java.lang.invoke.MethodType valueSignature() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 22. It supplies the API instance passed to getStringValue.
     */
    private static VIPAPI getApiForStringValue(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", apiSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(22, null, e);
            }
        }
        try {
            return (VIPAPI) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 23. It produces the fallback text for the type branch.
     */
    private static String decodeNone(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(23, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

    /**
     * Slot 24. It is the only helper called from the constructor, so it is normally the first to
     * link and the one that triggers the bootstrap lookup in slot 1.
     */
    private static String decodeIdentifier(Object object) {
        CallSiteLinkage linkage = CallSiteLinkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", decodeSignature()), null);
            } catch (LinkageError e) {
                linkage = CallSiteLinkage.keep(24, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linkage.get()).getTarget().invokeExact(object);
        } catch (Throwable t) {
            throw CallSiteLinkage.pass(t);
        }
    }

}

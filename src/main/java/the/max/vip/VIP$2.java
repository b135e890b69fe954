/*
 * Runnable that iterates the Set that getPlayers returns for a HashMap held by a VIP. For each
 * player it looks up that player's entry and tests it through isOpen and then isActive. When the
 * test is true, it passes a second lookup of the same entry to refreshMenu. The VIP and the map
 * are fetched through ReflectiveInvoker.getField with numeric keys each time they are used. Every
 * operation is a lazily built call site: the bootstrap handle from slot 1 resolves a
 * ConstantCallSite from a key string and a MethodType, and the site or its LinkageError is cached
 * in a fixed slot.
 */
package the.max.vip;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;

import the.max.vip.menu.Menu;

class VIP$2 implements Runnable {

    final VIP this$0;

    private static Set getPlayers(Object menus) {
        CallSiteCache cached = CallSiteCache.cells.get(0);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(0, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "1rt7bch", playersType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(0, null, error);
            }
        }
        try {
            // The (Set) cast fixes the return type that invokeExact checks. It must match
            // playersType, or the call fails with WrongMethodTypeException.
            return (Set) ((CallSite) cached.get()).getTarget().invokeExact(menus);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodHandle makeCallSiteHandle() {
        CallSiteCache cached = CallSiteCache.cells.get(1);
        if (cached == null) {
            try {
                // Looks up the bootstrap method by name, with the three-Object signature from
                // makeCallSiteType. Reflective failures are turned into LinkageErrors so they can
                // be cached like the others.
                cached = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(VIP$2.class, "bootstrap", makeCallSiteType()), null);
            }
            catch (ReflectiveOperationException exception) {
                cached = CallSiteCache.keep(1, null, CallSiteCache.failure(exception));
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(1, null, error);
            }
        }
        // Once slot 1 holds a failure, this throws it on every call. Each site that calls this
        // catches the error and caches it in its own slot too.
        return (MethodHandle) cached.get();
    }

    // Bootstrap method resolved by name through makeCallSiteHandle()
    private static Object bootstrap(Object lookup, Object methodKey, Object type) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The key is read as a base-32 int for ReflectiveInvoker.findMethod. The unreflected
            // handle is adapted with asType to the caller's MethodType, which is exactly what
            // site() then compares against.
            return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(ReflectiveInvoker.findMethod(Integer.valueOf((String) methodKey, 32))).asType((MethodType) type));
        }
        catch (ClassNotFoundException | IllegalAccessException e) {
            throw new BootstrapMethodError(e);
        }
    }

    private static MethodType makeCallSiteType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    private static MethodType playersType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class};
        return MethodType.methodType(Set.class, parameterTypes);
    }

    VIP$2(VIP vip) {
        this.this$0 = vip;
    }

    private static boolean isActive(Object flag) {
        CallSiteCache cached = CallSiteCache.cells.get(2);
        if (cached == null) {
            try {
                // Slot 2 resolves a site of type (Object)boolean. In run() it receives the Boolean
                // returned by isOpen as its Object argument.
                cached = CallSiteCache.keep(2, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "-2ckjk", isActiveType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(2, null, error);
            }
        }
        try {
            // The primitive boolean cast matches Boolean.TYPE in isActiveType. Casting to Boolean
            // here would not match the site's type.
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(flag);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType isActiveType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class};
        return MethodType.methodType(Boolean.TYPE, parameterTypes);
    }

    @Override
    public void run() {
        // The map is fetched from the VIP through ReflectiveInvoker here and again for each lookup
        // below, so each call sees whatever the field holds at that moment.
        Iterator players = getPlayers((HashMap) ReflectiveInvoker.getField((VIP) ReflectiveInvoker.getField(this, 122072475), 1757392272)).iterator();
        while (players.hasNext()) {
            Player player = (Player) players.next();
            // A player is skipped unless isActive returns true for the Boolean that isOpen gives
            // for the entry getMenu found. The casts to HashMap and Menu throw ClassCastException
            // if a field or entry holds another type.
            if (!isActive(isOpen((Menu) getMenu((HashMap) ReflectiveInvoker.getField((VIP) ReflectiveInvoker.getField(this, 122072475), 1757392272), player)))) continue;
            // Looks up the same map again for this player and passes the result to refreshMenu.
            refreshMenu((Menu) getMenuToRefresh((HashMap) ReflectiveInvoker.getField((VIP) ReflectiveInvoker.getField(this, 122072475), 1757392272), player));
        }
    }

    private static Boolean isOpen(Object menu) {
        CallSiteCache cached = CallSiteCache.cells.get(3);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(3, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "-1kmekjh", isOpenType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(3, null, error);
            }
        }
        try {
            // The site returns the boxed Boolean declared by isOpenType, so this cast must be
            // Boolean, not boolean.
            return (Boolean) ((CallSite) cached.get()).getTarget().invokeExact(menu);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType isOpenType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class};
        return MethodType.methodType(Boolean.class, parameterTypes);
    }

    private static Object getMenu(Object menus, Object player) {
        CallSiteCache cached = CallSiteCache.cells.get(4);
        if (cached == null) {
            try {
                // Same key and type as getMenuToRefresh, but cached in slot 4. The two sites resolve
                // and fail independently.
                cached = CallSiteCache.keep(4, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "vdfbce", mapGetType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(4, null, error);
            }
        }
        try {
            // The (Object) cast sets the return type that invokeExact checks against mapGetType,
            // (Object,Object)Object.
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(menus, player);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType mapGetType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    private static void refreshMenu(Object menu) {
        CallSiteCache cached = CallSiteCache.cells.get(5);
        if (cached == null) {
            try {
                // Slot 5 holds a site of type (Object)void. Its call below has no cast, as
                // invokeExact requires for a void return.
                cached = CallSiteCache.keep(5, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "-d4ekjc", refreshMenuType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(5, null, error);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(menu);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType refreshMenuType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    private static Object getMenuToRefresh(Object menus, Object player) {
        CallSiteCache cached = CallSiteCache.cells.get(6);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(6, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "vdfbce", mapGetType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(6, null, error);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(menus, player);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cache private to this class: seven slots, each filled at most once with an immutable entry
     * that holds either the resolved object or the LinkageError that resolving it raised.
     */
    private static final class CallSiteCache {

        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<CallSiteCache> cells;

        static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError cause is returned as it is; otherwise a new error is built. For
            // example, an IllegalAccessException with a cause becomes an IllegalAccessError whose
            // cause is that cause, not the exception itself.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * Rethrows its argument as RuntimeException, the inferred T, so checked exceptions from
         * invokeExact pass through unwrapped. Callers write throw pass(...) only to close the
         * catch block.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Slot map: 0 getPlayers, 1 bootstrap handle, 2 isActive, 3 isOpen, 4 getMenu, 5
            // refreshMenu, 6 getMenuToRefresh.
            cells = new AtomicReferenceArray<>(7);
        }

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteCache keep(int index, Object value, LinkageError error) {
            // compareAndSet from null keeps the first entry. A racing thread's entry is dropped
            // and that thread reads back the winner, so all threads use one entry per slot.
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        Object get() {
            // Cached failures are rethrown on each call. Nothing clears a slot, so a failed site
            // stays failed for the life of the class.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType. A target of any other type is rejected
                // rather than cached.
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error) {
                // Errors, including the BootstrapMethodError the bootstrap throws, pass through as
                // they are. Any other Throwable is wrapped in a BootstrapMethodError, so it
                // reaches the callers as a LinkageError they cache.
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
    }
}

/*
 * Runnable that, when run, reads a VIP through ReflectiveInvoker.getField, passes it to getApi to
 * get a VIPAPI, and hands that result to useApi. Both calls go through call sites built on first
 * use: makeCallSiteHandle supplies the bootstrap handle, CallSiteCache.site runs it with a lookup,
 * a key string and the expected MethodType, and keep caches the ConstantCallSite or the
 * LinkageError in a fixed slot for all later calls.
 */
package the.max.vip;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import the.max.vip.api.VIPAPI;

class VIP$1 implements Runnable {

    final VIP this$0;

    VIP$1(VIP vip) {
        this.this$0 = vip;
    }

    @Override
    public void run() {
        // getApi runs first, and its VIPAPI result goes to useApi as a plain Object, the single
        // parameter type that useApiType declares for that site.
        useApi(getApi((VIP) ReflectiveInvoker.getField(this, -1489326699)));
    }

    // Bootstrap method resolved by name through makeCallSiteHandle()
    private static Object bootstrap(Object lookup, Object methodKey, Object type) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The key string is parsed as a base-32 int for ReflectiveInvoker.findMethod, and the
            // Method found is unreflected with the caller's lookup and adapted by asType to the
            // requested type. That makes the exact type check in CallSiteCache.site pass, and
            // ConstantCallSite fixes the target for good.
            return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(ReflectiveInvoker.findMethod(Integer.valueOf((String) methodKey, 32))).asType((MethodType) type));
        }
        catch (ClassNotFoundException | IllegalAccessException e) {
            throw new BootstrapMethodError(e);
        }
    }

    private static void useApi(Object api) {
        CallSiteCache cached = CallSiteCache.cells.get(0);
        if (cached == null) {
            try {
                // On the first call slot 0 is empty: site invokes the bootstrap with this class's
                // lookup, the key and (Object)void, and keep stores the ConstantCallSite. If
                // another thread stored first, keep returns that entry.
                cached = CallSiteCache.keep(0, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "1fdtbd3", useApiType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(0, null, error);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(api);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodHandle makeCallSiteHandle() {
        CallSiteCache cached = CallSiteCache.cells.get(1);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(VIP$1.class, "bootstrap", makeCallSiteType()), null);
            }
            catch (ReflectiveOperationException exception) {
                // The reflective exception becomes a LinkageError so that slot 1 can cache it and
                // get() can rethrow it on every later call.
                cached = CallSiteCache.keep(1, null, CallSiteCache.failure(exception));
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(1, null, error);
            }
        }
        return (MethodHandle) cached.get();
    }

    private static MethodType makeCallSiteType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    private static MethodType useApiType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    private static VIPAPI getApi(Object plugin) {
        CallSiteCache cached = CallSiteCache.cells.get(2);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(2, CallSiteCache.site(makeCallSiteHandle(), MethodHandles.lookup(), "-lsgkiu", getApiType()), null);
            }
            catch (LinkageError error) {
                cached = CallSiteCache.keep(2, null, error);
            }
        }
        try {
            // invokeExact needs the VIPAPI cast and the Object argument to match getApiType
            // exactly. Any other cast fails with WrongMethodTypeException.
            return (VIPAPI) ((CallSite) cached.get()).getTarget().invokeExact(plugin);
        }
        catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType getApiType() {
        Class<?>[] parameterTypes = new Class<?>[]{Object.class};
        return MethodType.methodType(VIPAPI.class, parameterTypes);
    }

    private static final class CallSiteCache {

        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<CallSiteCache> cells;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteCache keep(int index, Object value, LinkageError error) {
            // Only the first entry stored in a slot sticks. A thread that loses the compareAndSet
            // race gets the winner's entry back, so all callers share one site or one error.
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }

        Object get() {
            // A cached failure is rethrown on every call, so a slot that failed once is never
            // resolved again.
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
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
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

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            // This default is replaced below for the three specific reflective kinds. For example,
            // a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is
            // that exception.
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
         * Throws its argument as the inferred T, which is RuntimeException at the call sites, so
         * checked exceptions escape unwrapped. The method never returns, and its return type only
         * lets callers write throw pass(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            cells = new AtomicReferenceArray<>(3);
        }
    }
}

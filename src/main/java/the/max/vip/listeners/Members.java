package the.max.vip.listeners;

import java.lang.reflect.Method;

// Resolver of this package's member ids. The data that maps an id to a member is not in this source,
// so no member matches and each lookup throws, as type/Reflector does when none matches.
final class Members {
    static Method method(int id) {
        throw new NoSuchMethodError(Integer.toString(id));
    }

    static Object getField(Object target, int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }

    static Object getStatic(int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }

    static void setStatic(int id, Object value) {
        throw new NoSuchFieldError(Integer.toString(id));
    }
}

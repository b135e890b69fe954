package the.max.vip.api;

import java.lang.reflect.Method;

// Resolver of this package's member ids. The data that maps an id to a member is not in this source,
// so no member matches and each lookup throws, as type/Reflector does when none matches.
final class Members {
    static Method method(int id) {
        throw new NoSuchMethodError(Integer.toString(id));
    }

    static Object field(Object target, int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }

    static Object staticField(int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }

    static void setStaticField(int id, Object value) {
        throw new NoSuchFieldError(Integer.toString(id));
    }
}

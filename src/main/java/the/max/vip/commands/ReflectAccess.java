package the.max.vip.commands;

import java.lang.reflect.Method;

// Resolver of this package's member ids. The data that maps an id to a member is not in this source,
// so no member matches and each lookup throws, as type/Reflector does when none matches.
final class ReflectAccess {
    static Method findMethod(int id) {
        throw new NoSuchMethodError(Integer.toString(id));
    }

    static Object getFieldValue(Object target, int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }

    static Object getStaticFieldValue(int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }

    static void setStaticFieldValue(int id, Object value) {
        throw new NoSuchFieldError(Integer.toString(id));
    }
}

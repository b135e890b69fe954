package the.max.vip.config;

import java.lang.reflect.Method;

// Resolver of this package's member ids. The data that maps an id to a member is not in this source,
// so no member matches and each lookup throws, as type/Reflector does when none matches.
final class MemberResolver {
    static Method findMethod(int id) {
        throw new NoSuchMethodError(Integer.toString(id));
    }

    static Object getField(Object target, int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }
}

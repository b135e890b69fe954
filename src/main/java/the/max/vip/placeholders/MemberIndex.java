package the.max.vip.placeholders;

import java.lang.reflect.Method;

// Resolver of this package's member ids. The data that maps an id to a member is not in this source,
// so no member matches and each lookup throws, as type/Reflector does when none matches.
final class MemberIndex {
    static Method method(int id) {
        throw new NoSuchMethodError(Integer.toString(id));
    }

    static Object read(Object target, int id) {
        throw new NoSuchFieldError(Integer.toString(id));
    }
}

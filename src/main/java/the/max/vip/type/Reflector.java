package the.max.vip.type;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

final class Reflector {
	private static final Object[] memberCache;
	private static final Class[] classCache;
	private static final int[] memberHashes;
	private static final short[] classOffsets;
	private static final int keyHigh = Integer
			.parseInt(StringPool.get(""));
	private static final int keyLow = Integer
			.parseInt(StringPool.get(""));
	static {
		memberCache = new Object[2];
		classCache = new Class[1];
		memberHashes = new int[2];
		char[] mh = StringPool
				.get("")
				.toCharArray();
		for (int i = 0; i < 2; i++) {
			memberHashes[i] = mh[i * 2] | mh[i * 2 + 1] << 16;
		}
		classOffsets = new short[2];
		char[] mc = StringPool
				.get("")
				.toCharArray();
		for (int i = 0; i < 2; i++) {
			classOffsets[i] = (short) mc[i];
		}
	}
	private static Class classFor(int memberIndex, int callerHash) {
		int classSlot = ((classOffsets[memberIndex] & '\uFFFF') + callerHash)
				% 1;
		Class cached = classCache[classSlot];
		if (cached != null) {
			return cached;
		}
		Class owner = loadClass(classSlot);
		classCache[classSlot] = owner;
		return owner;
	}
	private static Class loadClass(int classSlot) {
		try {
			switch (classSlot) {
				case 0:
					return Class.forName(StringPool.get(""));
				default:
					throw new NoClassDefFoundError(Integer.toString(classSlot));
			}
		} catch (Throwable _t) {
			throw rethrow(_t);
		}
	}
	// A tag unpacks into a caller hash (high 16 bits) and a member index (low 16 bits);
	// members are matched against a hash of the caller hash, name, parameter and return type names
	static Method findMethod(int tag) {
		int descriptor = ((tag + 1660718722 ^ keyHigh) + 843697723 ^ 0xea9d545) - keyLow;
		int callerHash = descriptor >>> 16;
		int memberIndex = descriptor & 65535;
		Method cached = (Method) memberCache[memberIndex];
		if (cached != null) {
			return cached;
		}
		Class owner = classFor(memberIndex, callerHash);
		Class start = owner;
		int expected = memberHashes[memberIndex];
		while (owner != null) {
			for (Method m : (owner.isInterface() ? owner.getMethods() : owner.getDeclaredMethods())) {
				int h = 31 * (callerHash * 31 + m.getName().hashCode()) + 40;
				Class[] parameterTypes = m.getParameterTypes();
				for (int i1 = 0; i1 < parameterTypes.length; i1++) {
					Class t = parameterTypes[i1];
					if (i1 != 0) {
						h = 31 * h + 44;
					}
					h = 31 * h + t.getName().hashCode();
				}
				if (expected == 31 * (31 * (31 * h + 41) + m.getReturnType().getName().hashCode()) + callerHash) {
					m.setAccessible(true);
					memberCache[memberIndex] = m;
					return m;
				}
			}
			owner = owner.getSuperclass();
		}
		owner = start;
		while (owner != null) {
			for (Class i : owner.getInterfaces()) {
				for (Method m : i.getMethods()) {
					int h = 31 * (callerHash * 31 + m.getName().hashCode()) + 40;
					Class[] parameterTypes = m.getParameterTypes();
					for (int i1 = 0; i1 < parameterTypes.length; i1++) {
						Class t = parameterTypes[i1];
						if (i1 != 0) {
							h = 31 * h + 44;
						}
						h = 31 * h + t.getName().hashCode();
					}
					if (expected == 31 * (31 * (31 * h + 41) + m.getReturnType().getName().hashCode()) + callerHash) {
						m.setAccessible(true);
						memberCache[memberIndex] = m;
						return m;
					}
				}
			}
			owner = owner.getSuperclass();
		}
		return null;
	}
	static Object invokeStatic(int tag, Object[] args) {
		try {
			try {
				Method m = findMethod(tag);
				if (m == null) {
					throw new NoSuchMethodError(Integer.toString(tag));
				}
				return m.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable _t) {
			throw rethrow(_t);
		}
	}
	static Object invokeVirtual(Object receiver, int tag, Object[] args) {
		try {
			try {
				Method m = findMethod(tag);
				if (m == null) {
					throw new NoSuchMethodError(Integer.toString(tag));
				}
				return m.invoke(receiver, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable _t) {
			throw rethrow(_t);
		}
	}
	static Object newInstance(int tag, Object[] args) {
		try {
			try {
				int descriptor = ((tag + 1660718722 ^ keyHigh) + 843697723 ^ 0xea9d545) - keyLow;
				int callerHash = descriptor >>> 16;
				int memberIndex = descriptor & 65535;
				Class owner = classFor(memberIndex, callerHash);
				Constructor ctor = (Constructor) memberCache[memberIndex];
				if (ctor == null) {
					int expected = memberHashes[memberIndex];
					for (Constructor c : owner.getDeclaredConstructors()) {
						int h = callerHash * 31 + 40;
						Class[] parameterTypes = c.getParameterTypes();
						for (int i1 = 0; i1 < parameterTypes.length; i1++) {
							Class t = parameterTypes[i1];
							if (i1 != 0) {
								h = 31 * h + 44;
							}
							h = 31 * h + t.getName().hashCode();
						}
						if (expected == 31 * (31 * h + 41) + callerHash) {
							c.setAccessible(true);
							memberCache[memberIndex] = c;
							ctor = c;
							break;
						}
					}
				}
				if (ctor == null) {
					throw new NoSuchMethodError(Integer.toString(memberIndex));
				}
				return ctor.newInstance(args);
			} catch (InvocationTargetException _e) {
				throw _e.getTargetException();
			}
		} catch (Throwable _t) {
			throw rethrow(_t);
		}
	}
	private static Field findField(int tag) throws Throwable {
		int descriptor = ((tag + 1660718722 ^ keyHigh) + 843697723 ^ 0xea9d545) - keyLow;
		int callerHash = descriptor >>> 16;
		int memberIndex = descriptor & 65535;
		Class owner = classFor(memberIndex, callerHash);
		Class start = owner;
		Field cached = (Field) memberCache[memberIndex];
		if (cached != null) {
			return cached;
		}
		int expected = memberHashes[memberIndex];
		while (owner != null) {
			for (Field f : owner.getDeclaredFields()) {
				if (expected == 31 * (31 * (31 * (31 * callerHash + f.getName().hashCode()) + 58)
						+ f.getType().getName().hashCode()) + callerHash) {
					f.setAccessible(true);
					// Static final fields get their final modifier cleared so they can be written
					if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())) {
						Field modifiersField = Field.class.getDeclaredField(StringPool.get(""));
						modifiersField.setAccessible(true);
						modifiersField.setInt(f, f.getModifiers() & (~Modifier.FINAL));
					}
					memberCache[memberIndex] = f;
					return f;
				}
			}
			owner = owner.getSuperclass();
		}
		for (owner = start; owner != null; owner = owner.getSuperclass()) {
			for (Class i : owner.getInterfaces()) {
				for (Field f : i.getFields()) {
					if (expected == 31 * (31 * (31 * (31 * callerHash + f.getName().hashCode()) + 58)
							+ f.getType().getName().hashCode()) + callerHash) {
						f.setAccessible(true);
						if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())) {
							Field modifiersField = Field.class.getDeclaredField(StringPool.get(""));
							modifiersField.setAccessible(true);
							modifiersField.setInt(f, f.getModifiers() & (~Modifier.FINAL));
						}
						memberCache[memberIndex] = f;
						return f;
					}
				}
			}
		}
		return null;
	}
	static Object getField(Object target, int tag) {
		try {
			Field f = findField(tag);
			if (f == null) {
				throw new NoSuchFieldError(Integer.toString(tag));
			}
			return f.get(target);
		} catch (Throwable _t) {
			throw rethrow(_t);
		}
	}
	static void setField(Object target, int tag, Object value) throws Throwable {
		Field f = findField(tag);
		if (f == null) {
			throw new NoSuchFieldError(Integer.toString(tag));
		}
		f.set(target, value);
	}
	static Object getStaticField(int tag) {
		return getField(null, tag);
	}
	static void setStaticField(int tag, Object value) {
		try {
			setField(null, tag, value);
		} catch (Throwable _t) {
			throw rethrow(_t);
		}
	}
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable _t) throws T {
		throw (T) _t;
	}
}

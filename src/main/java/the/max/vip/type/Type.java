package the.max.vip.type;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class Type {

	// Decodes a string from its last character backwards, XOR-ing characters with two alternating keys
	public static String unscramble(String s) {
		int spareKey = (3 ^ 5) << 3 ^ 3;
		int length = lengthSite(s);
		char[] out = new char[length];
		int secondKey = 5 << 3 ^ 2;
		int index = length - 1;
		int firstKey = (3 ^ 5) << 4 ^ 2 << 1;
		while (index >= 0) {
			int position = index;
			char c = charAtFirst(s, position);
			index--;
			out[position] = (char) (c ^ firstKey);
			if (index < 0) {
				break;
			}
			position = index;
			index--;
			out[position] = (char) (charAtSecond(s, position) ^ secondKey);
		}
		return new String(out);
	}
	public String _groupName;
	public String _defaultName;
	public String _name;
	public Type(String defaultName, String name, String groupName) {
		_defaultName = defaultName;
		_name = name;
		_groupName = groupName;
	}
	// Bootstrap method: links a call site to the method identified by a base-32 tag
	private static Object bootstrap(Object lookup, Object name, Object type) {
		try {
			// findMethod may rethrow ClassNotFoundException unchecked; this lets the compiler accept the catch below
			if (false) {
				throw (ClassNotFoundException) null;
			}
			return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(Reflector.findMethod(Integer.valueOf((String) name, 32))).asType((MethodType) type));
		} catch (ClassNotFoundException | IllegalAccessException e) {
			throw new BootstrapMethodError(e);
		}
	}
	private static int lengthSite(Object input) {
		LinkCell cell = LinkCell.cells.get(0);
		if (cell == null) try {
			cell = LinkCell.keep(0, LinkCell.site(bootstrapHandle(), MethodHandles.lookup(), "", lengthType()), null);
		} catch (LinkageError e) {
			cell = LinkCell.keep(0, null, e);
		}
		try {
			return (int) ((CallSite) cell.get()).getTarget().invokeExact(input);
		} catch (Throwable t) {
			throw LinkCell.pass(t);
		}
	}
	// Cached handle to the bootstrap method shared by all call sites
	private static MethodHandle bootstrapHandle() {
		LinkCell cell = LinkCell.cells.get(1);
		if (cell == null) try {
			cell = LinkCell.keep(1, MethodHandles.lookup().findStatic(Type.class, "bootstrap", bootstrapType()), null);
		} catch (ReflectiveOperationException e) {
			cell = LinkCell.keep(1, null, LinkCell.failure(e));
		} catch (LinkageError e) {
			cell = LinkCell.keep(1, null, e);
		}
		return (MethodHandle) cell.get();
	}
	private static MethodType bootstrapType() {
		Class<?>[] parts = new Class<?>[] { Object.class, Object .class, Object.class };
		return MethodType.methodType(Object.class, parts);
	}
	// Call site type (Object)int for the length site
	private static MethodType lengthType() {
		Class<?>[] parts = new Class<?>[] { Object .class };
		return MethodType.methodType(int.class, parts);
	}
	private static char charAtFirst(Object input, int index) {
		LinkCell cell = LinkCell.cells.get(2);
		if (cell == null) try {
			cell = LinkCell.keep(2, LinkCell.site(bootstrapHandle(), MethodHandles.lookup(), "", charAtType()), null);
		} catch (LinkageError e) {
			cell = LinkCell.keep(2, null, e);
		}
		try {
			return (char) ((CallSite) cell.get()).getTarget().invokeExact(input, index);
		} catch (Throwable t) {
			throw LinkCell.pass(t);
		}
	}
	// Call site type (Object, int)char shared by both character sites
	private static MethodType charAtType() {
		Class<?>[] parts = new Class<?>[] { Object.class, int.class };
		return MethodType.methodType(char.class, parts);
	}
	private static char charAtSecond(Object input, int index) {
		LinkCell cell = LinkCell.cells.get(3);
		if (cell == null) try {
			cell = LinkCell.keep(3, LinkCell.site(bootstrapHandle(), MethodHandles.lookup(), "", charAtType()), null);
		} catch (LinkageError e) {
			cell = LinkCell.keep(3, null, e);
		}
		try {
			return (char) ((CallSite) cell.get()).getTarget().invokeExact(input, index);
		} catch (Throwable t) {
			throw LinkCell.pass(t);
		}
	}
	// Lazily linked call sites or linkage errors, one cell per site index
private static final class LinkCell {
	static final AtomicReferenceArray<LinkCell> cells = new AtomicReferenceArray<>(4);
	final Object value;
	final LinkageError error;
	LinkCell(Object value, LinkageError error) {
		this.value = value;
		this.error = error;
	}
	static LinkCell keep(int slot, Object produced, LinkageError failed) {
		cells.compareAndSet(slot, null, new LinkCell(produced, failed));
		return cells.get(slot);
	}
	Object get() {
		if (error != null) {
			throw error;
		}
		return value;
	}
	static Object site(MethodHandle bootstrap, Object... arguments) {
		try {
			Object made = bootstrap.invokeWithArguments(arguments);
			if (!(made instanceof CallSite)) {
				throw new ClassCastException();
			}
			if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
				throw new WrongMethodTypeException();
			}
			return made;
		} catch (Error e) {
			throw e;
		} catch (Throwable t) {
			throw new BootstrapMethodError(t);
		}
	}
	static Object constant(MethodHandle bootstrap, Object... arguments) {
		try {
			if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
				throw new BootstrapMethodError();
			}
			return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
		} catch (Error e) {
			throw e;
		} catch (Throwable t) {
			throw new BootstrapMethodError(t);
		}
	}
	static LinkageError failure(ReflectiveOperationException exception) {
		if (exception.getCause() instanceof LinkageError) {
			return (LinkageError) exception.getCause();
		}
		LinkageError result = new IncompatibleClassChangeError(exception.getMessage());
		if (exception instanceof IllegalAccessException) {
			result = new IllegalAccessError(exception.getMessage());
		}
		if (exception instanceof NoSuchMethodException) {
			result = new NoSuchMethodError(exception.getMessage());
		}
		if (exception instanceof NoSuchFieldException) {
			result = new NoSuchFieldError(exception.getMessage());
		}
		result.initCause(exception.getCause() == null ? exception : exception.getCause());
		return result;
	}
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
		throw (T) t;
	}
}
}

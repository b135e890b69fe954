/*
 * Registers three placeholder replacers with the MVdW placeholder API. Each replacer answers a
 * replacement request by calling into the plugin's VIP API for the requesting player. start hands
 * each replacer to a register method, together with a name produced by a decode call. When asked,
 * a replacer resolves a VIP, then a VIPAPI, asks it about the player's name, and picks a string
 * from the answer. Most calls out of these classes go through small static wrappers that link a
 * call site on first use and cache it, or its link failure, in a slot of a per-class
 * CallSiteLinker array; the constructor must run before start.
 */
package the.max.vip.placeholders;

import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;

import the.max.vip.VIP;
import the.max.vip.api.VIPAPI;
import the.max.vip.type.Type;

public class MVdWPlaceholder
{
    /**
     * Assigned only in the constructor and never reassigned in this class; start passes a VIP
     * obtained through MemberIndex.read(this, ...) rather than naming this field.
     */
    private VIP plugin;

    /**
     * Only stores the plugin reference. Nothing is registered here, so start must be called
     * afterwards for any placeholder to exist.
     */
    public MVdWPlaceholder(VIP plugin)
    {
        this.plugin = plugin;
    }

    /**
     * Registers the three replacers in a fixed order: first, second, third. Each register call
     * takes a VIP read from this instance, a name from decodeFirst, decodeSecond or decodeThird
     * applied to NameDecoder's output, and an anonymous replacer. Each replacer has its own static
     * helpers and its own CallSiteLinker. A LinkageError from any register or decode wrapper
     * propagates out of start, and the registrations after it are not attempted in that call. The
     * boolean each register call returns is discarded.
     */
    public void start()
    {
      //Has vip
        registerFirst((VIP) MemberIndex.read(this, -22225551), decodeFirst(NameDecoder.decode("")), new PlaceholderReplacer()
        {
            // Called by the placeholder API for each replacement. It returns textForTrue's result
            // when the VIP API's answer for the player's name is true, and textForFalse's result
            // otherwise.
            @Override
            public String onPlaceholderReplace(PlaceholderReplaceEvent event)
            {
                // The initial value never reaches the caller: both branches assign id before it is
                // returned, and a throw from a wrapper leaves the method instead.
                String id = "";

                // Inside this anonymous class, this is the replacer, not the enclosing
                // MVdWPlaceholder; MemberIndex.read takes the replacer and its result is cast to
                // MVdWPlaceholder. Java evaluates arguments left to right, so the getPlugin,
                // getApi chain runs before getPlayer(event). isTrue then turns matchPlaceholder's
                // boxed Boolean into the primitive the if needs.
                if (isTrue(matchPlaceholder(getApi(getPlugin((MVdWPlaceholder) MemberIndex.read(this, -2029134474))), getPlayer(event).getName())))
                {
                    // textForTrue and textForFalse link through cells 6 and 7 respectively, each
                    // to its own call site, so the two branches can map their inputs through
                    // different targets.
                    id = textForTrue(NameDecoder.decode(""));
                }
                else
                {
                    // Reached only when isTrue yields false for this player's name.
                    id = textForFalse(NameDecoder.decode(""));
                }

                return id;

            }

            // Resolves a call site from a base-32 member id.
            private static Object bootstrap(Object lookup, Object id, Object type)
            {
              try
              {
                if (false) {
                  throw (ClassNotFoundException) null;
                }
                // unreflect needs a java.lang.reflect.Method, which MemberIndex.method supplies
                // for the integer parsed from id in radix 32. asType adapts the handle to the
                // requested MethodType, so the equality check in site holds. A ConstantCallSite
                // fixes that target for good, which is what lets the wrappers cache and reuse it.
                // A malformed id makes Integer.valueOf throw NumberFormatException, which leaves
                // this method and is wrapped by site.
                return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
                    .asType((MethodType) type));
              } catch (ClassNotFoundException | IllegalAccessException e) {
                // BootstrapMethodError is a LinkageError, so site rethrows it unchanged and the
                // calling wrapper caches it as that slot's failure.
                throw new BootstrapMethodError(e);
              }
            }

            // Converts its argument to a primitive boolean through the call site in cell 0 of this
            // replacer's array. The argument arriving here is matchPlaceholder's Boolean.
            private static boolean isTrue(Object object)
            {
              // Fast path: once a link has succeeded or failed, the cell is non-null, and its call
              // site or its cached error is used without linking again.
              CallSiteLinker linker = CallSiteLinker.cells.get(0);
              if (linker == null) {
                try {
                  // Links with this class's lookup, a name string and the (Object)boolean type as
                  // the bootstrap arguments. keep stores the result only if the cell is still
                  // empty. If two threads race here, both continue with whichever CallSiteLinker
                  // was stored first.
                  linker = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleBooleanType()), null);
                }
                catch (LinkageError error) {
                  // A LinkageError is cached rather than retried, so later calls rethrow the same
                  // error from get. Any other Error passes through uncaught and leaves the cell
                  // empty, so the next call links again.
                  linker = CallSiteLinker.keep(0, null, error);
                }
              }

              try {
                // invokeExact needs the call's symbolic type, (Object)boolean from the argument
                // and the cast, to equal the target type exactly. site already checked the target
                // against singleBooleanType at link time.
                return (boolean)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                // pass rethrows whatever the target threw, checked or not, without wrapping. The
                // throw keyword is there only so the compiler sees this branch end.
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Supplies the MethodHandle of this replacer's own bootstrap, cached in cell 1. No
            // call-site wrapper uses index 1, so that slot always holds the handle or its failure.
            private static MethodHandle linkMethodHandle()
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(1);
              if (linker == null) {
                try
                {
                  // lookupClass() is this anonymous class, so findStatic finds the bootstrap
                  // declared here and not the outer class's. The type must match that bootstrap's
                  // (Object,Object,Object)Object signature exactly.
                  linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MethodHandles.lookup().lookupClass(), "bootstrap", linkMethodType()), null);
                }
                catch (ReflectiveOperationException exception) {
                  // failure turns a reflective exception into a LinkageError, which is cached.
                  // Every later call to linkMethodHandle then throws it from get, and each wrapper
                  // catches it as a LinkageError and caches it in its own cell as well.
                  linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(exception));
                }
                catch (LinkageError error)
                {
                  linker = CallSiteLinker.keep(1, null, error);
                }
              }

              // get either returns the bootstrap handle or throws the cached LinkageError.
              return (MethodHandle)linker.get();
            }

            // Must stay identical to bootstrap's parameter and return types, or findStatic fails
            // with NoSuchMethodException, which failure turns into NoSuchMethodError.
            private static MethodType linkMethodType()
            {
              Class[] parameterTypes = { Object.class, Object.class, Object.class };
              return MethodType.methodType(Object.class, parameterTypes);
            }

            // The primitive boolean return matches the (boolean) cast in isTrue. With
            // Boolean.class here, the target would be adapted to a boxed return and invokeExact
            // would throw WrongMethodTypeException.
            private static MethodType singleBooleanType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(Boolean.TYPE, parameterTypes);
            }

            // Takes the VIPAPI and the player's name, both as Object, and returns a boxed Boolean
            // through cell 2. The boxed return must match pairBooleanType for invokeExact to
            // accept the cast.
            private static Boolean matchPlaceholder(Object object, Object name)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(2);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairBooleanType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(2, null, error);
                }
              }

              try {
                return (Boolean)((CallSite)linker.get()).getTarget().invokeExact(object, name);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Boxed Boolean return, unlike singleBooleanType; matchPlaceholder's cast depends on
            // this difference.
            private static MethodType pairBooleanType()
            {
              Class[] parameterTypes = { Object.class, Object.class };
              return MethodType.methodType(Boolean.class, parameterTypes);
            }

            // Maps the VIP from getPlugin to a VIPAPI through cell 3. The result feeds
            // matchPlaceholder.
            private static VIPAPI getApi(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(3);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(3, null, error);
                }
              }

              try {
                return (VIPAPI)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType apiType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(VIPAPI.class, parameterTypes);
            }

            // First link of the chain in onPlaceholderReplace: it maps the MVdWPlaceholder read
            // from this replacer to a VIP through cell 4.
            private static VIP getPlugin(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(4);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(4, null, error);
                }
              }

              try {
                return (VIP)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType pluginType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(VIP.class, parameterTypes);
            }

            // Takes the PlaceholderReplaceEvent as Object and returns a Player through cell 5.
            // getName is called directly on the result, so a null result ends the request with a
            // NullPointerException.
            private static Player getPlayer(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(5);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(5, null, error);
                }
              }

              try {
                return (Player)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType playerType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(Player.class, parameterTypes);
            }

            // Converts the decoded string for the true branch through cell 6. It shares
            // singleStringType with textForFalse, but each owns a separate cell and call site.
            private static String textForTrue(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(6);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(6, null, error);
                }
              }

              try {
                return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Used by both string wrappers here. The String return must match their (String)
            // casts.
            private static MethodType singleStringType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(String.class, parameterTypes);
            }

            // Cell 7 is the last slot of this replacer's eight-slot array.
            private static String textForFalse(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(7);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(7, null, error);
                }
              }

              try {
                return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Caches one linked value or link failure per slot for this replacer. Being nested
            // here, it shadows the outer class's CallSiteLinker, so its slot numbers are
            // independent of every other class's slots.
            private static final class CallSiteLinker
            {
              /**
               * Eight slots, indices 0 to 7: seven wrappers plus slot 1 for the bootstrap handle.
               * A new wrapper needs a new index and a larger length, or AtomicReferenceArray.get
               * throws IndexOutOfBoundsException.
               */
              static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(8);
              /**
               * Holds a CallSite in call-site slots and the bootstrap MethodHandle in slot 1. It
               * is null whenever error is set.
               */
              final Object value;
              /**
               * A non-null value marks a failed link; get rethrows it instead of returning value.
               */
              final LinkageError error;

              CallSiteLinker(Object object, LinkageError linkageError)
              {
                value = object;
                error = linkageError;
              }

              static CallSiteLinker keep(int index, Object object, LinkageError linkageError)
              {
                // compareAndSet installs into an empty slot only, and the re-read returns whatever
                // is there. The first stored linker therefore wins. Later ones are dropped,
                // including a success that arrives after a failure was stored.
                cells.compareAndSet(index, null, new CallSiteLinker(object, linkageError));
                return cells.get(index);
              }

              Object get()
              {
                // For a failed slot, the same LinkageError instance is thrown on every call.
                if (error != null) {
                  throw error;
                }
                return value;
              }

              /**
               * Runs the bootstrap with (lookup, name, type) and accepts only a CallSite whose
               * target type equals the requested type in arguments[2]. That check is what lets the
               * wrappers call invokeExact with their fixed types.
               */
              static Object site(MethodHandle bootstrap, Object... arguments)
              {
                try
                {
                  Object result = bootstrap.invokeWithArguments(arguments);
                  // A non-CallSite result, or one with a different target type, throws a
                  // RuntimeException. The catch below wraps it in BootstrapMethodError, so the
                  // wrapper caches it as a link failure.
                  if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                  }
                  if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                  }
                  return result;
                } catch (Error error) {
                  // Errors pass through unwrapped, including the BootstrapMethodError the
                  // bootstrap itself throws; the wrappers cache only those that are LinkageErrors.
                  throw error;
                } catch (Throwable thrown) {
                  // Any other throwable, such as a runtime exception escaping the bootstrap, is
                  // wrapped so that callers see a LinkageError.
                  throw new BootstrapMethodError(thrown);
                }
              }

              static Object constant(MethodHandle bootstrap, Object... arguments)
              {
                try {
                  if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                  }
                  return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } catch (Error error) {
                  throw error;
                } catch (Throwable thrown) {
                  throw new BootstrapMethodError(thrown);
                }
              }

              /**
               * Converts a reflective exception from findStatic into a LinkageError for caching. A
               * LinkageError cause is returned as is. Otherwise an IncompatibleClassChangeError is
               * built and then narrowed to the subclass matching the exception type.
               */
              static LinkageError failure(ReflectiveOperationException exception)
              {
                if ((exception.getCause() instanceof LinkageError)) {
                  return (LinkageError)exception.getCause();
                }
                // IllegalAccessError, NoSuchMethodError and NoSuchFieldError all extend
                // IncompatibleClassChangeError, so they fit this variable. The three exception
                // types are unrelated siblings, so at most one check matches; any other reflective
                // exception keeps the general error.
                IncompatibleClassChangeError error = new IncompatibleClassChangeError(exception.getMessage());
                if ((exception instanceof IllegalAccessException))
                  error = new IllegalAccessError(exception.getMessage());
                if ((exception instanceof NoSuchMethodException))
                  error = new NoSuchMethodError(exception.getMessage());
                if ((exception instanceof NoSuchFieldException))
                  error = new NoSuchFieldError(exception.getMessage());
                // The cause is set to the original cause when there is one, otherwise to the
                // exception itself, so the stack trace leads back to the reflective failure.
                error.initCause(exception.getCause() == null ? exception : exception.getCause());
                return error;
              }

              /**
               * Throws any Throwable without a checked wrapper. T is erased, so the cast does
               * nothing at run time, and the compiler accepts a checked exception without a throws
               * clause at the call site. The RuntimeException return type only lets callers write
               * throw pass(t).
               */
              static <T extends Throwable> RuntimeException pass(Throwable thrown)
                throws T
              {
                throw (T) thrown;
              }
            }
        });

      //Vip Type
        registerSecond((VIP) MemberIndex.read(this, -22225551), decodeSecond(NameDecoder.decode("")), new PlaceholderReplacer()
        {
            // Uses the same condition as the first replacer. Its true branch returns a String read
            // from the Type that resolveType finds for the player's name; otherwise it returns
            // textForFalse's string.
            @Override
            public String onPlaceholderReplace(PlaceholderReplaceEvent event)
            {
                // Overwritten in both branches before the return.
                String id = "";

                // The condition uses cells 0 and 2 to 5 of this replacer's own array. Their call
                // sites are linked independently of the first replacer's identically numbered
                // slots.
                if (isTrue(matchPlaceholder(getApi(getPlugin((MVdWPlaceholder) MemberIndex.read(this, 187555193))), getPlayer(event).getName())))
                {
                    // The chain is not reused from the condition: the VIP, VIPAPI and Player are
                    // resolved again through the Alt wrappers in cells 7 to 9. resolveType returns
                    // a Type via cell 6, and MemberIndex.read on that Type is cast to String, so a
                    // non-String value throws ClassCastException here.
                    id = (String)MemberIndex.read(resolveType(getApiAlt(getPluginAlt((MVdWPlaceholder) MemberIndex.read(this, 187555193))), getPlayerAlt(event).getName()), -631710341);
                }
                else
                {
                    // Cell 10, the last slot of this replacer's eleven-slot array.
                    id = textForFalse(NameDecoder.decode(""));
                }

                return id;
            }

            // Resolves a call site from a base-32 member id.
            private static Object bootstrap(Object lookup, Object id, Object type)
            {
              try
              {
                if (false) {
                  throw (ClassNotFoundException) null;
                }
                // Same linking as the first replacer's bootstrap. This one is found by this
                // class's own linkMethodHandle, and unreflect runs with this replacer's lookup.
                return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
                    .asType((MethodType) type));
              } catch (ClassNotFoundException | IllegalAccessException e) {
                throw new BootstrapMethodError(e);
              }
            }

            // Cell 0 of this replacer's array, with the same (Object)boolean contract as in the
            // first replacer.
            private static boolean isTrue(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(0);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleBooleanType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(0, null, error);
                }
              }

              try {
                return (boolean)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Bootstrap handle in cell 1, looked up in this anonymous class through lookupClass().
            private static MethodHandle linkMethodHandle()
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(1);
              if (linker == null) {
                try
                {
                  linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MethodHandles.lookup().lookupClass(), "bootstrap", linkMethodType()), null);
                }
                catch (ReflectiveOperationException exception) {
                  linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(exception));
                }
                catch (LinkageError error)
                {
                  linker = CallSiteLinker.keep(1, null, error);
                }
              }

              return (MethodHandle)linker.get();
            }

            private static MethodType linkMethodType()
            {
              Class[] parameterTypes = { Object.class, Object.class, Object.class };
              return MethodType.methodType(Object.class, parameterTypes);
            }

            private static MethodType singleBooleanType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(Boolean.TYPE, parameterTypes);
            }

            // Cell 2; takes the VIPAPI and name and returns a boxed Boolean for isTrue.
            private static Boolean matchPlaceholder(Object object, Object name)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(2);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairBooleanType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(2, null, error);
                }
              }

              try {
                return (Boolean)((CallSite)linker.get()).getTarget().invokeExact(object, name);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType pairBooleanType()
            {
              Class[] parameterTypes = { Object.class, Object.class };
              return MethodType.methodType(Boolean.class, parameterTypes);
            }

            // Cell 3, used by the condition; getApiAlt covers the true branch.
            private static VIPAPI getApi(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(3);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(3, null, error);
                }
              }

              try {
                return (VIPAPI)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType apiType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(VIPAPI.class, parameterTypes);
            }

            // Cell 4, used by the condition; getPluginAlt covers the true branch.
            private static VIP getPlugin(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(4);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(4, null, error);
                }
              }

              try {
                return (VIP)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType pluginType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(VIP.class, parameterTypes);
            }

            // Cell 5; the condition calls getName on its result.
            private static Player getPlayer(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(5);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(5, null, error);
                }
              }

              try {
                return (Player)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType playerType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(Player.class, parameterTypes);
            }

            // Returns the Type for a VIPAPI and a player name via cell 6. Its (Object,Object)Type
            // shape comes from typeLookupType and must match the (Type) cast.
            private static Type resolveType(Object object, Object name)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(6);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", typeLookupType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(6, null, error);
                }
              }

              try {
                return (Type)((CallSite)linker.get()).getTarget().invokeExact(object, name);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType typeLookupType()
            {
              Class[] parameterTypes = { Object.class, Object.class };
              return MethodType.methodType(Type.class, parameterTypes);
            }

            // A second VIPAPI wrapper with its own cell 7. It links separately from getApi, so its
            // call site and any cached failure are independent of cell 3.
            private static VIPAPI getApiAlt(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(7);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(7, null, error);
                }
              }

              try {
                return (VIPAPI)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Cell 8 counterpart of getPlugin, used only in the true branch.
            private static VIP getPluginAlt(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(8);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(8, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(8, null, error);
                }
              }

              try {
                return (VIP)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Cell 9 counterpart of getPlayer; getName is called on its result to form
            // resolveType's second argument.
            private static Player getPlayerAlt(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(9);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(9, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(9, null, error);
                }
              }

              try {
                return (Player)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Cell 10, reached only from the false branch.
            private static String textForFalse(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(10);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(10, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(10, null, error);
                }
              }

              try {
                return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType singleStringType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(String.class, parameterTypes);
            }

            // This replacer's cache, separate from the first replacer's and the outer class's.
            private static final class CallSiteLinker
            {
              /**
               * Eleven slots: ten wrappers at index 0 and indices 2 to 10, plus the bootstrap
               * handle at 1.
               */
              static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(11);
              final Object value;
              final LinkageError error;

              CallSiteLinker(Object object, LinkageError linkageError)
              {
                value = object;
                error = linkageError;
              }

              static CallSiteLinker keep(int index, Object object, LinkageError linkageError)
              {
                // Same first-writer-wins rule as the other CallSiteLinker classes.
                cells.compareAndSet(index, null, new CallSiteLinker(object, linkageError));
                return cells.get(index);
              }

              Object get()
              {
                if (error != null) {
                  throw error;
                }
                return value;
              }

              static Object site(MethodHandle bootstrap, Object... arguments)
              {
                try
                {
                  Object result = bootstrap.invokeWithArguments(arguments);
                  if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                  }
                  // The type comparison uses the MethodType the wrapper passed, so each wrapper's
                  // type method and its invokeExact cast must agree.
                  if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                  }
                  return result;
                } catch (Error error) {
                  throw error;
                } catch (Throwable thrown) {
                  throw new BootstrapMethodError(thrown);
                }
              }

              static Object constant(MethodHandle bootstrap, Object... arguments)
              {
                try {
                  if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                  }
                  return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } catch (Error error) {
                  throw error;
                } catch (Throwable thrown) {
                  throw new BootstrapMethodError(thrown);
                }
              }

              static LinkageError failure(ReflectiveOperationException exception)
              {
                if ((exception.getCause() instanceof LinkageError)) {
                  return (LinkageError)exception.getCause();
                }
                IncompatibleClassChangeError error = new IncompatibleClassChangeError(exception.getMessage());
                if ((exception instanceof IllegalAccessException))
                  error = new IllegalAccessError(exception.getMessage());
                if ((exception instanceof NoSuchMethodException))
                  error = new NoSuchMethodError(exception.getMessage());
                if ((exception instanceof NoSuchFieldException))
                  error = new NoSuchFieldError(exception.getMessage());
                // As in the first replacer, the original cause or the exception itself becomes the
                // cause.
                error.initCause(exception.getCause() == null ? exception : exception.getCause());
                return error;
              }

              static <T extends Throwable> RuntimeException pass(Throwable thrown)
                throws T
              {
                // Unchecked rethrow through the erased type parameter.
                throw (T) thrown;
              }
            }
        });

        // Registered last. Its name comes from decodeThird, and its VIP argument comes from the
        // same MemberIndex.read call on the outer instance as the other two.
        registerThird((VIP) MemberIndex.read(this, -22225551), decodeThird(NameDecoder.decode("")), new PlaceholderReplacer()
        {
            // Same condition as the other replacers. When it is true, the method returns
            // textForTrue applied to the VIPAPI and the player's name; otherwise it returns
            // textForFalse's string.
            @Override
            public String onPlaceholderReplace(PlaceholderReplaceEvent event)
            {
                // Overwritten in both branches before the return.
                String id = "";

                // Cells 0 and 2 to 5 of this replacer's array. The chain's results are not kept
                // for the true branch.
                if (isTrue(matchPlaceholder(getApi(getPlugin((MVdWPlaceholder) MemberIndex.read(this, -781263486))), getPlayer(event).getName())))
                {
                    // textForTrue here takes two arguments, the VIPAPI from cell 7 and the name of
                    // the Player from cell 9. It links through cell 6 with the
                    // (Object,Object)String type from pairStringType, unlike the first replacer's
                    // one-argument version.
                    id = textForTrue(getApiAlt(getPluginAlt((MVdWPlaceholder) MemberIndex.read(this, -781263486))), getPlayerAlt(event).getName());
                }
                else
                {
                    // Cell 10, shared with nothing else in this replacer.
                    id = textForFalse(NameDecoder.decode(""));
                }

                return id;
            }

            // Resolves a call site from a base-32 member id.
            private static Object bootstrap(Object lookup, Object id, Object type)
            {
              try
              {
                if (false) {
                  throw (ClassNotFoundException) null;
                }
                // Same linking as the other bootstraps, with this replacer's lookup.
                return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
                    .asType((MethodType) type));
              } catch (ClassNotFoundException | IllegalAccessException e) {
                throw new BootstrapMethodError(e);
              }
            }

            // Cell 0, primitive boolean result for the if.
            private static boolean isTrue(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(0);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleBooleanType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(0, null, error);
                }
              }

              try {
                return (boolean)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Bootstrap handle for this replacer in cell 1.
            private static MethodHandle linkMethodHandle()
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(1);
              if (linker == null) {
                try
                {
                  // lookupClass() resolves to this anonymous class, so its own bootstrap is found.
                  linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MethodHandles.lookup().lookupClass(), "bootstrap", linkMethodType()), null);
                }
                catch (ReflectiveOperationException exception) {
                  linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(exception));
                }
                catch (LinkageError error)
                {
                  linker = CallSiteLinker.keep(1, null, error);
                }
              }

              return (MethodHandle)linker.get();
            }

            private static MethodType linkMethodType()
            {
              Class[] parameterTypes = { Object.class, Object.class, Object.class };
              return MethodType.methodType(Object.class, parameterTypes);
            }

            private static MethodType singleBooleanType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(Boolean.TYPE, parameterTypes);
            }

            // Cell 2, boxed Boolean result.
            private static Boolean matchPlaceholder(Object object, Object name)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(2);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairBooleanType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(2, null, error);
                }
              }

              try {
                return (Boolean)((CallSite)linker.get()).getTarget().invokeExact(object, name);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType pairBooleanType()
            {
              Class[] parameterTypes = { Object.class, Object.class };
              return MethodType.methodType(Boolean.class, parameterTypes);
            }

            // Cell 3 for the condition's VIPAPI.
            private static VIPAPI getApi(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(3);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(3, null, error);
                }
              }

              try {
                return (VIPAPI)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType apiType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(VIPAPI.class, parameterTypes);
            }

            // Cell 4 for the condition's VIP.
            private static VIP getPlugin(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(4);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(4, null, error);
                }
              }

              try {
                return (VIP)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType pluginType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(VIP.class, parameterTypes);
            }

            // Cell 5 for the condition's Player.
            private static Player getPlayer(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(5);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(5, null, error);
                }
              }

              try {
                return (Player)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType playerType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(Player.class, parameterTypes);
            }

            // Cell 6. The two arguments are passed straight to invokeExact, and pairStringType
            // fixes the result as a String.
            private static String textForTrue(Object object, Object name)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(6);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairStringType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(6, null, error);
                }
              }

              try {
                return (String)((CallSite)linker.get()).getTarget().invokeExact(object, name);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Two Object parameters and a String return; must match the invokeExact call in
            // textForTrue.
            private static MethodType pairStringType()
            {
              Class[] parameterTypes = { Object.class, Object.class };
              return MethodType.methodType(String.class, parameterTypes);
            }

            // Cell 7, linked separately from getApi's cell 3.
            private static VIPAPI getApiAlt(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(7);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(7, null, error);
                }
              }

              try {
                return (VIPAPI)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Cell 8, linked separately from getPlugin's cell 4.
            private static VIP getPluginAlt(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(8);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(8, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(8, null, error);
                }
              }

              try {
                return (VIP)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Cell 9, linked separately from getPlayer's cell 5.
            private static Player getPlayerAlt(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(9);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(9, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(9, null, error);
                }
              }

              try {
                return (Player)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            // Cell 10, linked with singleStringType.
            private static String textForFalse(Object object)
            {
              CallSiteLinker linker = CallSiteLinker.cells.get(10);
              if (linker == null) {
                try {
                  linker = CallSiteLinker.keep(10, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError error) {
                  linker = CallSiteLinker.keep(10, null, error);
                }
              }

              try {
                return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
              } catch (Throwable thrown) {
                throw CallSiteLinker.pass(thrown);
              }
            }

            private static MethodType singleStringType()
            {
              Class[] parameterTypes = { Object.class };
              return MethodType.methodType(String.class, parameterTypes);
            }

            private static final class CallSiteLinker
            {
              /**
               * Eleven slots: ten wrappers at index 0 and indices 2 to 10, and the bootstrap
               * handle at 1.
               */
              static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(11);
              final Object value;
              final LinkageError error;

              CallSiteLinker(Object object, LinkageError linkageError)
              {
                value = object;
                error = linkageError;
              }

              static CallSiteLinker keep(int index, Object object, LinkageError linkageError)
              {
                // The first linker stored in a slot is the one every caller keeps.
                cells.compareAndSet(index, null, new CallSiteLinker(object, linkageError));
                return cells.get(index);
              }

              Object get()
              {
                if (error != null) {
                  throw error;
                }
                return value;
              }

              static Object site(MethodHandle bootstrap, Object... arguments)
              {
                try
                {
                  Object result = bootstrap.invokeWithArguments(arguments);
                  if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                  }
                  if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                  }
                  return result;
                } catch (Error error) {
                  throw error;
                } catch (Throwable thrown) {
                  throw new BootstrapMethodError(thrown);
                }
              }

              static Object constant(MethodHandle bootstrap, Object... arguments)
              {
                try {
                  if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                  }
                  return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } catch (Error error) {
                  throw error;
                } catch (Throwable thrown) {
                  throw new BootstrapMethodError(thrown);
                }
              }

              static LinkageError failure(ReflectiveOperationException exception)
              {
                if ((exception.getCause() instanceof LinkageError)) {
                  return (LinkageError)exception.getCause();
                }
                IncompatibleClassChangeError error = new IncompatibleClassChangeError(exception.getMessage());
                if ((exception instanceof IllegalAccessException))
                  error = new IllegalAccessError(exception.getMessage());
                if ((exception instanceof NoSuchMethodException))
                  error = new NoSuchMethodError(exception.getMessage());
                if ((exception instanceof NoSuchFieldException))
                  error = new NoSuchFieldError(exception.getMessage());
                error.initCause(exception.getCause() == null ? exception : exception.getCause());
                return error;
              }

              static <T extends Throwable> RuntimeException pass(Throwable thrown)
                throws T
              {
                throw (T) thrown;
              }
            }
        });
    }

    // Decodes from the last character backwards, XOR-ing characters alternately with two fixed keys.
    public static String decodeString(String s)
    {
        int k1 = 5 << 4 ^ (2 ^ 5) << 1;
        // The length and both character reads go through call sites in cells 7, 8 and 9 of the
        // outer array. The first call links them, and a link failure is thrown from here.
        int i = lengthOf(s);
        char[] c = new char[i];
        int evenKey = 5;
        // oddKey is 3 ^ 5 = 6 and is applied at the last index; evenKey, 5, is applied at the
        // index before it; the two alternate toward index 0.
        int oddKey = 3 ^ 5;

        // Each pass fills two positions, j and then j - 1, moving left. For a length of 4, indices
        // 3, 2, 1 and 0 get keys 6, 5, 6 and 5. For a length of 3, indices 2, 1 and 0 get 6, 5 and
        // 6. The key an index gets therefore depends on the parity of the length, not on the index
        // alone.
        for (int j = i - 1; j >= 0; j--)
        {
            // charAtPrimary in cell 8 reads the positions XOR-ed with oddKey.
            c[j] = (char)(charAtPrimary(s, j) ^ oddKey);
            // With an odd length the last pass writes index 0 with oddKey. This pre-decrement then
            // drops j to -1, and the loop stops before reading index -1.
            if (--j < 0)
                break;
            // charAtSecondary in cell 9 reads the positions XOR-ed with evenKey; both reads use
            // the (Object,int)char type from indexedCharType.
            c[j] = (char)(charAtSecondary(s, j) ^ evenKey);
        }

        // If lengthOf returns 0, the loop never runs and the result has length 0.
        return new String(c);
    }

  // Resolves a call site from a base-32 member id.
  private static Object bootstrap(Object lookup, Object id, Object type)
  {
    try
    {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // Same form as the replacers' bootstraps. This one is found by the outer linkMethodHandle
      // and unreflects with MVdWPlaceholder's lookup.
      return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
          .asType((MethodType) type));
    } catch (ClassNotFoundException | IllegalAccessException e) {
      throw new BootstrapMethodError(e);
    }
  }

  /**
   * Calls a three-argument target (plugin, placeholder name, replacer) that returns boolean,
   * through outer cell 0; start ignores the result.
   */
  private static boolean registerFirst(Object plugin, Object placeholder, Object replacer)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(0);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", tripleBooleanType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(0, null, error);
      }
    }

    try {
      return (boolean)((CallSite)linker.get()).getTarget().invokeExact(plugin, placeholder, replacer);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Names MVdWPlaceholder.class explicitly where the replacers use lookupClass(). In each case the
   * bootstrap found is the one in the class that owns the lookup.
   */
  private static MethodHandle linkMethodHandle()
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(1);
    if (linker == null) {
      try
      {
        // Cached in outer cell 1, which no outer call-site wrapper uses.
        linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MVdWPlaceholder.class, "bootstrap", linkMethodType()), null);
      }
      catch (ReflectiveOperationException exception) {
        linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(exception));
      }
      catch (LinkageError error)
      {
        linker = CallSiteLinker.keep(1, null, error);
      }
    }

    return (MethodHandle)linker.get();
  }

  /**
   * Must match the outer bootstrap's (Object,Object,Object)Object signature for findStatic to
   * succeed.
   */
  private static MethodType linkMethodType()
  {
    Class[] parameterTypes = { Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, parameterTypes);
  }

  /**
   * Shared by the three register wrappers; the primitive boolean matches their (boolean) casts.
   */
  private static MethodType tripleBooleanType()
  {
    Class[] parameterTypes = { Object.class, Object.class, Object.class };
    return MethodType.methodType(Boolean.TYPE, parameterTypes);
  }

  /**
   * Turns NameDecoder's output into the first placeholder name through cell 2.
   */
  private static String decodeFirst(Object object)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(2);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(2, null, error);
      }
    }

    try {
      return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Used by the three decode wrappers in cells 2, 4 and 6.
   */
  private static MethodType singleStringType()
  {
    Class[] parameterTypes = { Object.class };
    return MethodType.methodType(String.class, parameterTypes);
  }

  /**
   * Cell 3, with the same three-argument boolean contract as registerFirst.
   */
  private static boolean registerSecond(Object plugin, Object placeholder, Object replacer)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(3);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", tripleBooleanType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(3, null, error);
      }
    }

    try {
      return (boolean)((CallSite)linker.get()).getTarget().invokeExact(plugin, placeholder, replacer);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Cell 4; supplies the name for the second replacer.
   */
  private static String decodeSecond(Object object)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(4);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(4, null, error);
      }
    }

    try {
      return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Cell 5, registering the third replacer.
   */
  private static boolean registerThird(Object plugin, Object placeholder, Object replacer)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(5);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", tripleBooleanType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(5, null, error);
      }
    }

    try {
      return (boolean)((CallSite)linker.get()).getTarget().invokeExact(plugin, placeholder, replacer);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Cell 6; supplies the name for the third replacer.
   */
  private static String decodeThird(Object object)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(6);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(6, null, error);
      }
    }

    try {
      return (String)((CallSite)linker.get()).getTarget().invokeExact(object);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Supplies the int that decodeString uses as its array size and loop start, through cell 7. The
   * primitive int in singleIntType must match the (int) cast.
   */
  private static int lengthOf(Object object)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(7);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleIntType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(7, null, error);
      }
    }

    try {
      return (int)((CallSite)linker.get()).getTarget().invokeExact(object);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType singleIntType()
  {
    Class[] parameterTypes = { Object.class };
    return MethodType.methodType(Integer.TYPE, parameterTypes);
  }

  /**
   * Returns a char for an object and an index through cell 8. The index is passed as a primitive
   * int to match indexedCharType.
   */
  private static char charAtPrimary(Object object, int index)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(8);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(8, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", indexedCharType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(8, null, error);
      }
    }

    try {
      return (char)((CallSite)linker.get()).getTarget().invokeExact(object, index);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * An Object and a primitive int in, a primitive char out; both character wrappers depend on this
   * exact shape.
   */
  private static MethodType indexedCharType()
  {
    Class[] parameterTypes = { Object.class, Integer.TYPE };
    return MethodType.methodType(Character.TYPE, parameterTypes);
  }

  /**
   * Same type as charAtPrimary but a separate call site in cell 9, so the two may link to
   * different targets.
   */
  private static char charAtSecondary(Object object, int index)
  {
    CallSiteLinker linker = CallSiteLinker.cells.get(9);
    if (linker == null) {
      try {
        linker = CallSiteLinker.keep(9, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", indexedCharType()), null);
      }
      catch (LinkageError error) {
        linker = CallSiteLinker.keep(9, null, error);
      }
    }

    try {
      return (char)((CallSite)linker.get()).getTarget().invokeExact(object, index);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Outer-class cache, used by start's register and decode wrappers and by decodeString.
   */
  private static final class CallSiteLinker
  {
    /**
     * Ten slots: nine wrappers at index 0 and indices 2 to 9, and the bootstrap handle at 1.
     */
    static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(10);
    final Object value;
    final LinkageError error;

    CallSiteLinker(Object object, LinkageError linkageError)
    {
      value = object;
      error = linkageError;
    }

    static CallSiteLinker keep(int index, Object object, LinkageError linkageError)
    {
      // Each slot is compared and set on its own, so first calls from start and from decodeString
      // on different slots do not interfere.
      cells.compareAndSet(index, null, new CallSiteLinker(object, linkageError));
      return cells.get(index);
    }

    Object get()
    {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Same bootstrap result checks as in the replacers' linkers.
     */
    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        Object result = bootstrap.invokeWithArguments(arguments);
        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return result;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try {
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Same reflective-exception mapping as in the replacers, applied to failures finding the outer
     * bootstrap.
     */
    static LinkageError failure(ReflectiveOperationException exception)
    {
      if ((exception.getCause() instanceof LinkageError)) {
        return (LinkageError)exception.getCause();
      }
      IncompatibleClassChangeError error = new IncompatibleClassChangeError(exception.getMessage());
      if ((exception instanceof IllegalAccessException))
        error = new IllegalAccessError(exception.getMessage());
      if ((exception instanceof NoSuchMethodException))
        error = new NoSuchMethodError(exception.getMessage());
      if ((exception instanceof NoSuchFieldException))
        error = new NoSuchFieldError(exception.getMessage());
      error.initCause(exception.getCause() == null ? exception : exception.getCause());
      return error;
    }

    /**
     * Unchecked rethrow, so the wrappers can propagate whatever the linked targets throw.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }
  }
}

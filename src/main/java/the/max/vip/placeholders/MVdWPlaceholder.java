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
    private VIP plugin;

    public MVdWPlaceholder(VIP plugin)
    {
        this.plugin = plugin;
    }

    public void start()
    {
      //Has vip
        registerFirst((VIP) MemberIndex.read(this, -22225551), decodeFirst(NameDecoder.decode("")), new PlaceholderReplacer()
        {
            @Override
            public String onPlaceholderReplace(PlaceholderReplaceEvent event)
            {
                String id = "";

                if (isTrue(matchPlaceholder(getApi(getPlugin((MVdWPlaceholder) MemberIndex.read(this, -2029134474))), getPlayer(event).getName())))
                {
                    id = textForTrue(NameDecoder.decode(""));
                }
                else
                {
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
                return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
                    .asType((MethodType) type));
              } catch (ClassNotFoundException | IllegalAccessException e) {
                throw new BootstrapMethodError(e);
              }
            }

            private static boolean isTrue(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(0);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleBooleanType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(0, null, localLinkageError);
                }
              }

              try {
                return (boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodHandle linkMethodHandle()
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(1);
              if (localCallSite == null) {
                try
                {
                  localCallSite = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MethodHandles.lookup().lookupClass(), "bootstrap", linkMethodType()), null);
                }
                catch (ReflectiveOperationException localReflectiveOperationException) {
                  localCallSite = CallSiteLinker.keep(1, null, CallSiteLinker.failure(localReflectiveOperationException));
                }
                catch (LinkageError localLinkageError)
                {
                  localCallSite = CallSiteLinker.keep(1, null, localLinkageError);
                }
              }

              return (MethodHandle)localCallSite.get();
            }

            private static MethodType linkMethodType()
            {
              Class[] arrayOfClass = { Object.class, Object.class, Object.class };
              return MethodType.methodType(Object.class, arrayOfClass);
            }

            private static MethodType singleBooleanType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(Boolean.TYPE, arrayOfClass);
            }

            private static Boolean matchPlaceholder(Object paramObject, Object paramName)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(2);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairBooleanType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(2, null, localLinkageError);
                }
              }

              try {
                return (Boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramName);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pairBooleanType()
            {
              Class[] arrayOfClass = { Object.class, Object.class };
              return MethodType.methodType(Boolean.class, arrayOfClass);
            }

            private static VIPAPI getApi(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(3);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(3, null, localLinkageError);
                }
              }

              try {
                return (VIPAPI)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType apiType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(VIPAPI.class, arrayOfClass);
            }

            private static VIP getPlugin(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(4);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(4, null, localLinkageError);
                }
              }

              try {
                return (VIP)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pluginType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(VIP.class, arrayOfClass);
            }

            private static Player getPlayer(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(5);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(5, null, localLinkageError);
                }
              }

              try {
                return (Player)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType playerType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(Player.class, arrayOfClass);
            }

            private static String textForTrue(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(6);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(6, null, localLinkageError);
                }
              }

              try {
                return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType singleStringType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(String.class, arrayOfClass);
            }

            private static String textForFalse(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(7);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(7, null, localLinkageError);
                }
              }

              try {
                return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static final class CallSiteLinker
            {
              static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(8);
              final Object value;
              final LinkageError error;

              CallSiteLinker(Object paramObject, LinkageError paramLinkageError)
              {
                value = paramObject;
                error = paramLinkageError;
              }

              static CallSiteLinker keep(int paramInt, Object paramObject, LinkageError paramLinkageError)
              {
                cells.compareAndSet(paramInt, null, new CallSiteLinker(paramObject, paramLinkageError));
                return cells.get(paramInt);
              }

              Object get()
              {
                if (error != null) {
                  throw error;
                }
                return value;
              }

              static Object site(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
              {
                try
                {
                  Object localObject = paramMethodHandle.invokeWithArguments(paramArrayOfObject);
                  if (!(localObject instanceof CallSite)) {
                    throw new ClassCastException();
                  }
                  if (!((CallSite)localObject).getTarget().type().equals(paramArrayOfObject[2])) {
                    throw new WrongMethodTypeException();
                  }
                  return localObject;
                } catch (Error localError) {
                  throw localError;
                } catch (Throwable localThrowable) {
                  throw new BootstrapMethodError(localThrowable);
                }
              }

              static Object constant(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
              {
                try {
                  if ((paramMethodHandle.type().parameterCount() < 2) || (paramMethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                  }
                  return MethodHandles.identity((Class)paramArrayOfObject[2]).invoke(paramMethodHandle.invokeWithArguments(paramArrayOfObject));
                } catch (Error localError) {
                  throw localError;
                } catch (Throwable localThrowable) {
                  throw new BootstrapMethodError(localThrowable);
                }
              }

              static LinkageError failure(ReflectiveOperationException paramReflectiveOperationException)
              {
                if ((paramReflectiveOperationException.getCause() instanceof LinkageError)) {
                  return (LinkageError)paramReflectiveOperationException.getCause();
                }
                IncompatibleClassChangeError localIncompatibleClassChangeError = new IncompatibleClassChangeError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof IllegalAccessException))
                  localIncompatibleClassChangeError = new IllegalAccessError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof NoSuchMethodException))
                  localIncompatibleClassChangeError = new NoSuchMethodError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof NoSuchFieldException))
                  localIncompatibleClassChangeError = new NoSuchFieldError(paramReflectiveOperationException.getMessage());
                localIncompatibleClassChangeError.initCause(paramReflectiveOperationException.getCause() == null ? paramReflectiveOperationException : paramReflectiveOperationException.getCause());
                return localIncompatibleClassChangeError;
              }

              static <T extends Throwable> RuntimeException pass(Throwable paramThrowable)
                throws T
              {
                throw (T) paramThrowable;
              }
            }
        });

      //Vip Type
        registerSecond((VIP) MemberIndex.read(this, -22225551), decodeSecond(NameDecoder.decode("")), new PlaceholderReplacer()
        {
            @Override
            public String onPlaceholderReplace(PlaceholderReplaceEvent event)
            {
                String id = "";

                if (isTrue(matchPlaceholder(getApi(getPlugin((MVdWPlaceholder) MemberIndex.read(this, 187555193))), getPlayer(event).getName())))
                {
                    id = (String)MemberIndex.read(resolveType(getApiAlt(getPluginAlt((MVdWPlaceholder) MemberIndex.read(this, 187555193))), getPlayerAlt(event).getName()), -631710341);
                }
                else
                {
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
                return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
                    .asType((MethodType) type));
              } catch (ClassNotFoundException | IllegalAccessException e) {
                throw new BootstrapMethodError(e);
              }
            }

            private static boolean isTrue(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(0);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleBooleanType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(0, null, localLinkageError);
                }
              }

              try {
                return (boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodHandle linkMethodHandle()
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(1);
              if (localCallSite == null) {
                try
                {
                  localCallSite = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MethodHandles.lookup().lookupClass(), "bootstrap", linkMethodType()), null);
                }
                catch (ReflectiveOperationException localReflectiveOperationException) {
                  localCallSite = CallSiteLinker.keep(1, null, CallSiteLinker.failure(localReflectiveOperationException));
                }
                catch (LinkageError localLinkageError)
                {
                  localCallSite = CallSiteLinker.keep(1, null, localLinkageError);
                }
              }

              return (MethodHandle)localCallSite.get();
            }

            private static MethodType linkMethodType()
            {
              Class[] arrayOfClass = { Object.class, Object.class, Object.class };
              return MethodType.methodType(Object.class, arrayOfClass);
            }

            private static MethodType singleBooleanType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(Boolean.TYPE, arrayOfClass);
            }

            private static Boolean matchPlaceholder(Object paramObject, Object paramName)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(2);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairBooleanType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(2, null, localLinkageError);
                }
              }

              try {
                return (Boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramName);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pairBooleanType()
            {
              Class[] arrayOfClass = { Object.class, Object.class };
              return MethodType.methodType(Boolean.class, arrayOfClass);
            }

            private static VIPAPI getApi(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(3);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(3, null, localLinkageError);
                }
              }

              try {
                return (VIPAPI)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType apiType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(VIPAPI.class, arrayOfClass);
            }

            private static VIP getPlugin(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(4);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(4, null, localLinkageError);
                }
              }

              try {
                return (VIP)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pluginType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(VIP.class, arrayOfClass);
            }

            private static Player getPlayer(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(5);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(5, null, localLinkageError);
                }
              }

              try {
                return (Player)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType playerType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(Player.class, arrayOfClass);
            }

            private static Type resolveType(Object paramObject, Object paramName)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(6);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", typeLookupType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(6, null, localLinkageError);
                }
              }

              try {
                return (Type)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramName);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType typeLookupType()
            {
              Class[] arrayOfClass = { Object.class, Object.class };
              return MethodType.methodType(Type.class, arrayOfClass);
            }

            private static VIPAPI getApiAlt(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(7);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(7, null, localLinkageError);
                }
              }

              try {
                return (VIPAPI)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static VIP getPluginAlt(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(8);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(8, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(8, null, localLinkageError);
                }
              }

              try {
                return (VIP)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static Player getPlayerAlt(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(9);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(9, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(9, null, localLinkageError);
                }
              }

              try {
                return (Player)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static String textForFalse(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(10);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(10, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(10, null, localLinkageError);
                }
              }

              try {
                return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType singleStringType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(String.class, arrayOfClass);
            }

            private static final class CallSiteLinker
            {
              static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(11);
              final Object value;
              final LinkageError error;

              CallSiteLinker(Object paramObject, LinkageError paramLinkageError)
              {
                value = paramObject;
                error = paramLinkageError;
              }

              static CallSiteLinker keep(int paramInt, Object paramObject, LinkageError paramLinkageError)
              {
                cells.compareAndSet(paramInt, null, new CallSiteLinker(paramObject, paramLinkageError));
                return cells.get(paramInt);
              }

              Object get()
              {
                if (error != null) {
                  throw error;
                }
                return value;
              }

              static Object site(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
              {
                try
                {
                  Object localObject = paramMethodHandle.invokeWithArguments(paramArrayOfObject);
                  if (!(localObject instanceof CallSite)) {
                    throw new ClassCastException();
                  }
                  if (!((CallSite)localObject).getTarget().type().equals(paramArrayOfObject[2])) {
                    throw new WrongMethodTypeException();
                  }
                  return localObject;
                } catch (Error localError) {
                  throw localError;
                } catch (Throwable localThrowable) {
                  throw new BootstrapMethodError(localThrowable);
                }
              }

              static Object constant(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
              {
                try {
                  if ((paramMethodHandle.type().parameterCount() < 2) || (paramMethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                  }
                  return MethodHandles.identity((Class)paramArrayOfObject[2]).invoke(paramMethodHandle.invokeWithArguments(paramArrayOfObject));
                } catch (Error localError) {
                  throw localError;
                } catch (Throwable localThrowable) {
                  throw new BootstrapMethodError(localThrowable);
                }
              }

              static LinkageError failure(ReflectiveOperationException paramReflectiveOperationException)
              {
                if ((paramReflectiveOperationException.getCause() instanceof LinkageError)) {
                  return (LinkageError)paramReflectiveOperationException.getCause();
                }
                IncompatibleClassChangeError localIncompatibleClassChangeError = new IncompatibleClassChangeError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof IllegalAccessException))
                  localIncompatibleClassChangeError = new IllegalAccessError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof NoSuchMethodException))
                  localIncompatibleClassChangeError = new NoSuchMethodError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof NoSuchFieldException))
                  localIncompatibleClassChangeError = new NoSuchFieldError(paramReflectiveOperationException.getMessage());
                localIncompatibleClassChangeError.initCause(paramReflectiveOperationException.getCause() == null ? paramReflectiveOperationException : paramReflectiveOperationException.getCause());
                return localIncompatibleClassChangeError;
              }

              static <T extends Throwable> RuntimeException pass(Throwable paramThrowable)
                throws T
              {
                throw (T) paramThrowable;
              }
            }
        });

        registerThird((VIP) MemberIndex.read(this, -22225551), decodeThird(NameDecoder.decode("")), new PlaceholderReplacer()
        {
            @Override
            public String onPlaceholderReplace(PlaceholderReplaceEvent event)
            {
                String id = "";

                if (isTrue(matchPlaceholder(getApi(getPlugin((MVdWPlaceholder) MemberIndex.read(this, -781263486))), getPlayer(event).getName())))
                {
                    id = textForTrue(getApiAlt(getPluginAlt((MVdWPlaceholder) MemberIndex.read(this, -781263486))), getPlayerAlt(event).getName());
                }
                else
                {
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
                return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
                    .asType((MethodType) type));
              } catch (ClassNotFoundException | IllegalAccessException e) {
                throw new BootstrapMethodError(e);
              }
            }

            private static boolean isTrue(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(0);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleBooleanType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(0, null, localLinkageError);
                }
              }

              try {
                return (boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodHandle linkMethodHandle()
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(1);
              if (localCallSite == null) {
                try
                {
                  localCallSite = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MethodHandles.lookup().lookupClass(), "bootstrap", linkMethodType()), null);
                }
                catch (ReflectiveOperationException localReflectiveOperationException) {
                  localCallSite = CallSiteLinker.keep(1, null, CallSiteLinker.failure(localReflectiveOperationException));
                }
                catch (LinkageError localLinkageError)
                {
                  localCallSite = CallSiteLinker.keep(1, null, localLinkageError);
                }
              }

              return (MethodHandle)localCallSite.get();
            }

            private static MethodType linkMethodType()
            {
              Class[] arrayOfClass = { Object.class, Object.class, Object.class };
              return MethodType.methodType(Object.class, arrayOfClass);
            }

            private static MethodType singleBooleanType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(Boolean.TYPE, arrayOfClass);
            }

            private static Boolean matchPlaceholder(Object paramObject, Object paramName)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(2);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairBooleanType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(2, null, localLinkageError);
                }
              }

              try {
                return (Boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramName);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pairBooleanType()
            {
              Class[] arrayOfClass = { Object.class, Object.class };
              return MethodType.methodType(Boolean.class, arrayOfClass);
            }

            private static VIPAPI getApi(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(3);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(3, null, localLinkageError);
                }
              }

              try {
                return (VIPAPI)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType apiType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(VIPAPI.class, arrayOfClass);
            }

            private static VIP getPlugin(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(4);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(4, null, localLinkageError);
                }
              }

              try {
                return (VIP)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pluginType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(VIP.class, arrayOfClass);
            }

            private static Player getPlayer(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(5);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(5, null, localLinkageError);
                }
              }

              try {
                return (Player)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType playerType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(Player.class, arrayOfClass);
            }

            private static String textForTrue(Object paramObject, Object paramName)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(6);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pairStringType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(6, null, localLinkageError);
                }
              }

              try {
                return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramName);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType pairStringType()
            {
              Class[] arrayOfClass = { Object.class, Object.class };
              return MethodType.methodType(String.class, arrayOfClass);
            }

            private static VIPAPI getApiAlt(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(7);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", apiType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(7, null, localLinkageError);
                }
              }

              try {
                return (VIPAPI)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static VIP getPluginAlt(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(8);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(8, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", pluginType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(8, null, localLinkageError);
                }
              }

              try {
                return (VIP)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static Player getPlayerAlt(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(9);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(9, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", playerType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(9, null, localLinkageError);
                }
              }

              try {
                return (Player)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static String textForFalse(Object paramObject)
            {
              CallSiteLinker localCallSite = CallSiteLinker.cells.get(10);
              if (localCallSite == null) {
                try {
                  localCallSite = CallSiteLinker.keep(10, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
                }
                catch (LinkageError localLinkageError) {
                  localCallSite = CallSiteLinker.keep(10, null, localLinkageError);
                }
              }

              try {
                return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
              } catch (Throwable localThrowable) {
                throw CallSiteLinker.pass(localThrowable);
              }
            }

            private static MethodType singleStringType()
            {
              Class[] arrayOfClass = { Object.class };
              return MethodType.methodType(String.class, arrayOfClass);
            }

            private static final class CallSiteLinker
            {
              static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(11);
              final Object value;
              final LinkageError error;

              CallSiteLinker(Object paramObject, LinkageError paramLinkageError)
              {
                value = paramObject;
                error = paramLinkageError;
              }

              static CallSiteLinker keep(int paramInt, Object paramObject, LinkageError paramLinkageError)
              {
                cells.compareAndSet(paramInt, null, new CallSiteLinker(paramObject, paramLinkageError));
                return cells.get(paramInt);
              }

              Object get()
              {
                if (error != null) {
                  throw error;
                }
                return value;
              }

              static Object site(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
              {
                try
                {
                  Object localObject = paramMethodHandle.invokeWithArguments(paramArrayOfObject);
                  if (!(localObject instanceof CallSite)) {
                    throw new ClassCastException();
                  }
                  if (!((CallSite)localObject).getTarget().type().equals(paramArrayOfObject[2])) {
                    throw new WrongMethodTypeException();
                  }
                  return localObject;
                } catch (Error localError) {
                  throw localError;
                } catch (Throwable localThrowable) {
                  throw new BootstrapMethodError(localThrowable);
                }
              }

              static Object constant(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
              {
                try {
                  if ((paramMethodHandle.type().parameterCount() < 2) || (paramMethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                  }
                  return MethodHandles.identity((Class)paramArrayOfObject[2]).invoke(paramMethodHandle.invokeWithArguments(paramArrayOfObject));
                } catch (Error localError) {
                  throw localError;
                } catch (Throwable localThrowable) {
                  throw new BootstrapMethodError(localThrowable);
                }
              }

              static LinkageError failure(ReflectiveOperationException paramReflectiveOperationException)
              {
                if ((paramReflectiveOperationException.getCause() instanceof LinkageError)) {
                  return (LinkageError)paramReflectiveOperationException.getCause();
                }
                IncompatibleClassChangeError localIncompatibleClassChangeError = new IncompatibleClassChangeError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof IllegalAccessException))
                  localIncompatibleClassChangeError = new IllegalAccessError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof NoSuchMethodException))
                  localIncompatibleClassChangeError = new NoSuchMethodError(paramReflectiveOperationException.getMessage());
                if ((paramReflectiveOperationException instanceof NoSuchFieldException))
                  localIncompatibleClassChangeError = new NoSuchFieldError(paramReflectiveOperationException.getMessage());
                localIncompatibleClassChangeError.initCause(paramReflectiveOperationException.getCause() == null ? paramReflectiveOperationException : paramReflectiveOperationException.getCause());
                return localIncompatibleClassChangeError;
              }

              static <T extends Throwable> RuntimeException pass(Throwable paramThrowable)
                throws T
              {
                throw (T) paramThrowable;
              }
            }
        });
    }

    // Decodes from the last character backwards, XOR-ing characters alternately with two fixed keys.
    public static String decodeString(String s)
    {
        int k1 = 5 << 4 ^ (2 ^ 5) << 1;
        int i = lengthOf(s);
        char[] c = new char[i];
        int evenKey = 5;
        int oddKey = 3 ^ 5;

        for (int j = i - 1; j >= 0; j--)
        {
            c[j] = (char)(charAtPrimary(s, j) ^ oddKey);
            if (--j < 0)
                break;
            c[j] = (char)(charAtSecondary(s, j) ^ evenKey);
        }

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
      return new ConstantCallSite(((MethodHandles.Lookup) lookup).unreflect(MemberIndex.method(Integer.valueOf((String) id, 32)))
          .asType((MethodType) type));
    } catch (ClassNotFoundException | IllegalAccessException e) {
      throw new BootstrapMethodError(e);
    }
  }

  private static boolean registerFirst(Object plugin, Object paramString, Object paramPlaceholderReplacer)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(0);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(0, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", tripleBooleanType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(0, null, localLinkageError);
      }
    }

    try {
      return (boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(plugin, paramString, paramPlaceholderReplacer);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static MethodHandle linkMethodHandle()
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(1);
    if (localCallSite == null) {
      try
      {
        localCallSite = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(MVdWPlaceholder.class, "bootstrap", linkMethodType()), null);
      }
      catch (ReflectiveOperationException localReflectiveOperationException) {
        localCallSite = CallSiteLinker.keep(1, null, CallSiteLinker.failure(localReflectiveOperationException));
      }
      catch (LinkageError localLinkageError)
      {
        localCallSite = CallSiteLinker.keep(1, null, localLinkageError);
      }
    }

    return (MethodHandle)localCallSite.get();
  }

  private static MethodType linkMethodType()
  {
    Class[] arrayOfClass = { Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, arrayOfClass);
  }

  private static MethodType tripleBooleanType()
  {
    Class[] arrayOfClass = { Object.class, Object.class, Object.class };
    return MethodType.methodType(Boolean.TYPE, arrayOfClass);
  }

  private static String decodeFirst(Object paramObject)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(2);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(2, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(2, null, localLinkageError);
      }
    }

    try {
      return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static MethodType singleStringType()
  {
    Class[] arrayOfClass = { Object.class };
    return MethodType.methodType(String.class, arrayOfClass);
  }

  private static boolean registerSecond(Object plugin, Object paramString, Object paramPlaceholderReplacer)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(3);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(3, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", tripleBooleanType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(3, null, localLinkageError);
      }
    }

    try {
      return (boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(plugin, paramString, paramPlaceholderReplacer);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static String decodeSecond(Object paramObject)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(4);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(4, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(4, null, localLinkageError);
      }
    }

    try {
      return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static boolean registerThird(Object plugin, Object paramString, Object paramPlaceholderReplacer)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(5);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(5, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", tripleBooleanType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(5, null, localLinkageError);
      }
    }

    try {
      return (boolean)((CallSite)localCallSite.get()).getTarget().invokeExact(plugin, paramString, paramPlaceholderReplacer);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static String decodeThird(Object paramObject)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(6);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(6, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleStringType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(6, null, localLinkageError);
      }
    }

    try {
      return (String)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static int lengthOf(Object paramObject)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(7);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(7, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", singleIntType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(7, null, localLinkageError);
      }
    }

    try {
      return (int)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static MethodType singleIntType()
  {
    Class[] arrayOfClass = { Object.class };
    return MethodType.methodType(Integer.TYPE, arrayOfClass);
  }

  private static char charAtPrimary(Object paramObject, int paramInt)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(8);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(8, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", indexedCharType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(8, null, localLinkageError);
      }
    }

    try {
      return (char)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramInt);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static MethodType indexedCharType()
  {
    Class[] arrayOfClass = { Object.class, Integer.TYPE };
    return MethodType.methodType(Character.TYPE, arrayOfClass);
  }

  private static char charAtSecondary(Object paramObject, int paramInt)
  {
    CallSiteLinker localCallSite = CallSiteLinker.cells.get(9);
    if (localCallSite == null) {
      try {
        localCallSite = CallSiteLinker.keep(9, CallSiteLinker.site(linkMethodHandle(), MethodHandles.lookup(), "", indexedCharType()), null);
      }
      catch (LinkageError localLinkageError) {
        localCallSite = CallSiteLinker.keep(9, null, localLinkageError);
      }
    }

    try {
      return (char)((CallSite)localCallSite.get()).getTarget().invokeExact(paramObject, paramInt);
    } catch (Throwable localThrowable) {
      throw CallSiteLinker.pass(localThrowable);
    }
  }

  private static final class CallSiteLinker
  {
    static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(10);
    final Object value;
    final LinkageError error;

    CallSiteLinker(Object paramObject, LinkageError paramLinkageError)
    {
      value = paramObject;
      error = paramLinkageError;
    }

    static CallSiteLinker keep(int paramInt, Object paramObject, LinkageError paramLinkageError)
    {
      cells.compareAndSet(paramInt, null, new CallSiteLinker(paramObject, paramLinkageError));
      return cells.get(paramInt);
    }

    Object get()
    {
      if (error != null) {
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
    {
      try
      {
        Object localObject = paramMethodHandle.invokeWithArguments(paramArrayOfObject);
        if (!(localObject instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite)localObject).getTarget().type().equals(paramArrayOfObject[2])) {
          throw new WrongMethodTypeException();
        }
        return localObject;
      } catch (Error localError) {
        throw localError;
      } catch (Throwable localThrowable) {
        throw new BootstrapMethodError(localThrowable);
      }
    }

    static Object constant(MethodHandle paramMethodHandle, Object... paramArrayOfObject)
    {
      try {
        if ((paramMethodHandle.type().parameterCount() < 2) || (paramMethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class)paramArrayOfObject[2]).invoke(paramMethodHandle.invokeWithArguments(paramArrayOfObject));
      } catch (Error localError) {
        throw localError;
      } catch (Throwable localThrowable) {
        throw new BootstrapMethodError(localThrowable);
      }
    }

    static LinkageError failure(ReflectiveOperationException paramReflectiveOperationException)
    {
      if ((paramReflectiveOperationException.getCause() instanceof LinkageError)) {
        return (LinkageError)paramReflectiveOperationException.getCause();
      }
      IncompatibleClassChangeError localIncompatibleClassChangeError = new IncompatibleClassChangeError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof IllegalAccessException))
        localIncompatibleClassChangeError = new IllegalAccessError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof NoSuchMethodException))
        localIncompatibleClassChangeError = new NoSuchMethodError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof NoSuchFieldException))
        localIncompatibleClassChangeError = new NoSuchFieldError(paramReflectiveOperationException.getMessage());
      localIncompatibleClassChangeError.initCause(paramReflectiveOperationException.getCause() == null ? paramReflectiveOperationException : paramReflectiveOperationException.getCause());
      return localIncompatibleClassChangeError;
    }

    static <T extends Throwable> RuntimeException pass(Throwable paramThrowable)
      throws T
    {
      throw (T) paramThrowable;
    }
  }
}

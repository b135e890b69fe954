/*
 * Cancels inventory clicks on one particular inventory: invClick compares the name of the
 * inventory returned by getInventory with a title string built from the plugin's Config through
 * combine, toText and translateColors, and cancels the event when they match. Every call on the
 * event, the inventory or the text goes through a private static helper. On first use, that helper
 * links a ConstantCallSite through the bootstrap method and caches it in its own slot of
 * CallLinkage.cells. invClick reads back, under the same key, the plugin instance that the
 * constructor passes to Members.setStatic. Linking failures are cached as well, so a slot that
 * failed keeps rethrowing its stored LinkageError.
 */
package the.max.vip.listeners;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import the.max.vip.VIP;
import the.max.vip.config.Config;

public class Listeners implements Listener {
    private static VIP _vip;
    
      @EventHandler
      public void invClick(InventoryClickEvent e) {
          // The title comparison runs only when both the current item and the clicked inventory
          // are non-null; either null case leaves the event untouched.
          if (getCurrentItem(e) == null) {
         
        } else if (getClickedInventory(e) == null) {
         
        } else if (namesEqual(getInventory(e).getName(), translateColors('&', combine((Config)Members.getField((VIP)Members.getStatic(1627458305), 338365188), toText(StringPool.resolve(""))))))
         {
           // Reached only when the two names are equal, so clicks in any other inventory are never
           // cancelled.
           setCancelledState(e, true);
         }
      }
      
      public Listeners(VIP vip) {
        // Registers the plugin instance under the same numeric key that invClick passes to
        // Members.getStatic, which is how the handler later reaches its Config.
        Members.setStatic(1627458305, vip);
      }
      
      // Bootstrap for the call sites below: the target method is resolved from a base-32 id.
      private static Object bootstrap(Object lookup, Object id, Object type) {
        try {
          if (false)
            throw (ClassNotFoundException)null;
          // asType adapts the unreflected handle to the exact MethodType the caller requested, so
          // CallLinkage.site's type equality check passes and invokeExact in the helpers matches.
          return new ConstantCallSite(((MethodHandles.Lookup)lookup).unreflect(Members.method(Integer.valueOf((String)id, 32))).asType((MethodType)type));
        } catch (ClassNotFoundException | IllegalAccessException e) {
          // Checked lookup failures become a BootstrapMethodError, which site rethrows unchanged
          // because it is an Error.
          throw new BootstrapMethodError(e);
        }
      }
  
      /**
       * Slot 0 caches the linkage; the ItemStack result is whatever the linked target returns for
       * the event.
       */
      private static ItemStack getCurrentItem(Object event) {
        CallLinkage cl = CallLinkage.cells.get(0);
        if (cl == null)
          try {
            // Racing threads may each build a site, but keep stores only the first and returns it,
            // so all callers share one CallSite.
            cl = CallLinkage.keep(0, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCurrentItemType()), null);
          } catch (LinkageError er) {
            // The LinkageError is stored instead of a site, so every later call rethrows it from
            // get() without retrying the link.
            cl = CallLinkage.keep(0, null, er);
          }
        try {
          // invokeExact needs the static types here, an Object argument and an ItemStack cast, to
          // match getCurrentItemType exactly; changing either throws WrongMethodTypeException.
          return (ItemStack)((CallSite)cl.get()).getTarget().invokeExact(event);
        } catch (Throwable thr) {
          // pass rethrows the target's exception unchanged, including checked ones, and its return
          // type lets the line be written as a throw.
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
      
      /**
       * Slot 1 caches a handle to bootstrap, shared by every call site helper.
       */
      private static MethodHandle bootstrapHandle() {
        CallLinkage cl = CallLinkage.cells.get(1);
        if (cl == null)
          try {
            // bootstrapType must describe bootstrap's signature exactly, three Object parameters
            // and an Object result, or findStatic fails.
            cl = CallLinkage.keep(1, MethodHandles.lookup().findStatic(Listeners.class, "bootstrap", bootstrapType()), null);
          } catch (ReflectiveOperationException e) {
            // Reflective failures are converted to the matching LinkageError so they can be cached
            // like any other linking failure.
            cl = CallLinkage.keep(1, null, CallLinkage.failure(e));
          } catch (LinkageError er) {
            cl = CallLinkage.keep(1, null, er);
          }  
        return (MethodHandle)cl.get();
      }
      
      private static MethodType bootstrapType() {
        Class[] parameterTypes = { Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, parameterTypes);
      }
      
    
      private static MethodType getCurrentItemType() {
        Class[] parameterTypes = { Object.class };
        return MethodType.methodType(ItemStack.class, parameterTypes);
      }
      
      /**
       * Uses slot 2 with the same MethodType as getInventory, yet it links and caches its own
       * target separately.
       */
      private static Inventory getClickedInventory(Object event) {
        CallLinkage cl = CallLinkage.cells.get(2);
        if (cl == null)
          try {
            cl = CallLinkage.keep(2, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", inventoryType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(2, null, er);
          }
        try {
          return (Inventory)((CallSite)cl.get()).getTarget().invokeExact(event);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
      
      private static MethodType inventoryType() {
        Class[] parameterTypes = { Object.class };
        return MethodType.methodType(Inventory.class, parameterTypes);
      }
      
      private static boolean namesEqual(Object first, Object second) {
        CallLinkage cl = CallLinkage.cells.get(3);
        if (cl == null)
          try {
            cl = CallLinkage.keep(3, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPairType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(3, null, er);
          }
        try {
          // The primitive boolean result type must stay in step with booleanPairType for
          // invokeExact to succeed.
          return (boolean)((CallSite)cl.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
      
      private static MethodType booleanPairType() {
        Class[] parameterTypes = { Object.class, Object.class };
        return MethodType.methodType(boolean.class, parameterTypes);
      }
    
      private static Inventory getInventory(Object event) {
        CallLinkage cl = CallLinkage.cells.get(4);
        if (cl == null)
          try {
            cl = CallLinkage.keep(4, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", inventoryType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(4, null, er);
          }
        try {
          return (Inventory)((CallSite)cl.get()).getTarget().invokeExact(event);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
    
  
      /**
       * The char parameter is passed as a primitive, matching the char in translateColorsType;
       * boxing it would break the exact invocation.
       */
      private static String translateColors(char c, Object text) {
        CallLinkage cl = CallLinkage.cells.get(5);
        if (cl == null)
          try {
            cl = CallLinkage.keep(5, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", translateColorsType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(5, null, er);
          }
        try {
          return (String)((CallSite)cl.get()).getTarget().invokeExact(c, text);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
      
      private static MethodType translateColorsType() {
        Class[] parameterTypes = { char.class, Object.class };
        return MethodType.methodType(String.class, parameterTypes);
      }
      
    
      private static String combine(Object config, Object key) {
        CallLinkage cl = CallLinkage.cells.get(6);
        if (cl == null)
          try {
            cl = CallLinkage.keep(6, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", combineType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(6, null, er);
          }
        try {
          return (String)((CallSite)cl.get()).getTarget().invokeExact(config, key);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
      
      private static MethodType combineType() {
        Class[] parameterTypes = { Object.class, Object.class };
        return MethodType.methodType(String.class, parameterTypes);
      }
      
    
      private static String toText(Object value) {
        CallLinkage cl = CallLinkage.cells.get(7);
        if (cl == null)
          try {
            cl = CallLinkage.keep(7, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toTextType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(7, null, er);
          }
        try {
          return (String)((CallSite)cl.get()).getTarget().invokeExact(value);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        } 
      }
      
      private static MethodType toTextType() {
        Class[] parameterTypes = { Object.class };
        return MethodType.methodType(String.class, parameterTypes);
      }
      
 
      /**
       * Slot 8; the target returns nothing, matching the void result in setCancelledType.
       */
      private static void setCancelledState(Object event, boolean cancelled) {
        CallLinkage cl = CallLinkage.cells.get(8);
        if (cl == null)
          try {
            cl = CallLinkage.keep(8, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setCancelledType()), null);
          } catch (LinkageError er) {
            cl = CallLinkage.keep(8, null, er);
          }
        try {
          ((CallSite)cl.get()).getTarget().invokeExact(event, cancelled);
        } catch (Throwable thr) {
          throw CallLinkage.<RuntimeException>pass(thr);
        }
      }
    
      private static MethodType setCancelledType() {
        Class[] parameterTypes = { Object.class, boolean.class };
        return MethodType.methodType(void.class, parameterTypes);
      }
    
      /**
       * Holds, for each slot, either a linked result or the error from linking it; entries are
       * never replaced once set.
       */
      private static final class CallLinkage {
        /**
         * One slot per helper, indices 0 to 8; a new helper needs both a new index and a larger
         * array.
         */
        static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(9);
        
 
        final Object callSiteOrMethodHandle;
  
        final LinkageError failure;
    
        CallLinkage(Object callSiteOrMethodHandle, LinkageError failure) {
          this.callSiteOrMethodHandle = callSiteOrMethodHandle;
          this.failure = failure;
        }
    
        /**
         * compareAndSet writes only into an empty slot, and re-reading the slot returns whichever
         * entry won.
         */
        static CallLinkage keep(int i, Object callSiteOrMethodHandle, LinkageError failure) {
          cells.compareAndSet(i, null, new CallLinkage(callSiteOrMethodHandle, failure));
          return cells.get(i);
        }
    
        Object get() {
          if (this.failure != null)
            throw this.failure; 
          return this.callSiteOrMethodHandle;
        }
        
    
        /**
         * The params are the lookup, the name and the requested MethodType, passed in that order
         * as bootstrap's three arguments; params[2] is the type that the resulting target must
         * equal.
         */
        static Object site(MethodHandle bootstrap, Object... params) {
          try {
            Object site = bootstrap.invokeWithArguments(params);
            if (!(site instanceof CallSite))
              throw new ClassCastException(); 
            if (!((CallSite)site).getTarget().type().equals(params[2]))
              throw new WrongMethodTypeException(); 
            return site;
          } catch (Error err) {
            throw err;
          } catch (Throwable thr) {
            throw new BootstrapMethodError(thr);
          } 
        }
    
        /**
         * Checks that the bootstrap takes a Lookup first and at least two parameters, then passes
         * its result through an identity handle for the class in params[2], which throws if the
         * value does not fit that class.
         */
        static Object constant(MethodHandle bootstrap, Object... params) {
          try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap
              .type().parameterType(0) != MethodHandles.Lookup.class)
              throw new BootstrapMethodError(); 
            return MethodHandles.identity((Class)params[2]).invoke(bootstrap.invokeWithArguments(params));
          } catch (Error err) {
            throw err;
          } catch (Throwable thr) {
            throw new BootstrapMethodError(thr);
          } 
        }
    
        /**
         * Maps a reflective exception to the LinkageError of the same kind and defaults to
         * IncompatibleClassChangeError; for example, a NoSuchMethodException with no cause becomes
         * a NoSuchMethodError caused by that exception.
         */
        static LinkageError failure(ReflectiveOperationException reflective) {
          LinkageError error;
          // A cause that is already a LinkageError is returned as is, without wrapping.
          if (reflective.getCause() instanceof LinkageError)
            return (LinkageError)reflective.getCause(); 
          error = new IncompatibleClassChangeError(reflective.getMessage());
    
          
          if (reflective instanceof IllegalAccessException)
            error = new IllegalAccessError(reflective.getMessage()); 
          if (reflective instanceof NoSuchMethodException)
            error = new NoSuchMethodError(reflective.getMessage()); 
          if (reflective instanceof NoSuchFieldException)
            error = new NoSuchFieldError(reflective.getMessage()); 
          error.initCause((reflective.getCause() == null) ? reflective : reflective.getCause());
          return error;
        }
    
        /**
         * Because of erasure the cast to T is unchecked, so the original throwable propagates with
         * its own type even when it is a checked exception.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thr) throws T {
          throw (T)thr;
        }
      }
    }

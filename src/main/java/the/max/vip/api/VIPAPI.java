/*
 * Manages VIP membership keyed by player name: checking status, reading and formatting an end
 * time, granting or extending VIP, expiring it and opening a per-player menu. Every public method
 * reads back the VIP object that the constructor registered through Members, so the constructor
 * must run before any of them. A Boolean field on that object chooses whether records are kept in
 * its Database object or in its Config object. have() gates getTime(), getEndingDate(), getType(),
 * set()'s extension paths and remove(); watchEndVIP() expires entries through remove() or through
 * one database call. Almost every library or plugin call goes through a private static helper that
 * links a method-handle call site once, caches it in a numbered CallSiteLinkage cell and then
 * calls it with invokeExact.
 */
package the.max.vip.api;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import the.max.vip.VIP;
import the.max.vip.config.Config;
import the.max.vip.database.Database;
import the.max.vip.date.Date;
import the.max.vip.menu.Menu;
import the.max.vip.type.Type;

public class VIPAPI {
    private static VIPAPI _api;
    private static VIP _vip;

    /**
     * Returns Boolean true only when the backend chosen by the stored flag holds a value for name
     * that the matching helper accepts against a decoded expected text. Every other path keeps the
     * boxed false set on the next line. A null name is passed straight on to the helpers, so its
     * handling depends on their linked targets.
     */
    public Boolean have(final String name){
        // Starting from false means a missing config entry, a database mismatch or a config
        // mismatch all return false without a separate branch.
        Boolean have = boxBoolean(false);
        // The Boolean field read from the VIP object stored under id 1505516906 selects the
        // database branch when true. getTime, watchEndVIP, set, getType and remove read the same
        // field of the same object in the same way, so all of them agree on which backend holds
        // the records.
        if(isTrue((Boolean) Members.field((VIP) Members.staticField(1505516906), -2080809617))){
            // Database branch: dbGet gets the Database object, the raw name and a decoded key, and
            // matches decides whether the String it returns equals a decoded expected value.
            if(matches(dbGet((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText(TextPool.decode(""))), valueText(TextPool.decode("")))){
                have = boxBoolean2(true);
            }
        }else{
            // Config branch: the path is the name followed by a decoded suffix. A null result
            // means there is no entry, so the value test below is skipped and false is kept.
            if(configGet((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString(builderAppend(new StringBuilder(textOf(name)), textOf2(TextPool.decode(""))))) != null) {
                // The path is rebuilt through its own set of helper sites rather than reused from
                // the line above, and the value read there must satisfy matches2 against a decoded
                // text for the player to count as VIP.
                if(matches2(configGet2((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString2(builderAppend2(new StringBuilder(textOf3(name)), textOf4(TextPool.decode(""))))), textOf5(TextPool.decode("")))){
                    have = boxBoolean3(true);
                }
            }
        }
        return have;
    }

    /**
     * Returns the stored end time for a VIP name, or a boxed 0 when have(name) is false.
     * watchEndVIP compares this value with currentTime(), set() adds to it when extending, and
     * getEndingDate passes it to Calendar.setTimeInMillis, so it is treated as milliseconds.
     */
    public Long getTime(final String name){
        // Zero is the non-VIP result. watchEndVIP never sees it, because it checks have() before
        // it calls getTime().
        Long getTime = boxLong(0L);
        if(isTrue2(have(name))){
            if(isTrue3((Boolean) Members.field((VIP) Members.staticField(1505516906), -2080809617))){
                // The database returns the time as a String. unboxLong hands that String to its
                // linked target and gets a Long back, so the stored column must hold something
                // that target can convert.
                getTime = unboxLong(dbGet2((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText2(TextPool.decode(""))));
            }else{
                // The config keeps the time at name plus a decoded suffix. configLong returns a
                // primitive long, which boxLong2 boxes to fit the Long result.
                getTime = boxLong2(configLong((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString3(builderAppend3(new StringBuilder(textOf6(name)), textOf7(TextPool.decode(""))))));
            }
        }
        return getTime;
    }

    /**
     * Expires VIP entries whose end time has passed. With the config backend it walks the keys
     * returned by configKeys(config, false); for each key that have() accepts and whose getTime()
     * is at or before currentTime(), it calls remove(key). For example, a stored time of 1000 with
     * currentTime() equal to 1000 is removed, while 1001 is kept. With the database backend it
     * makes one purgeExpired call on the Database object and never goes through remove(), so
     * remove()'s command loop does not run from that branch.
     */
    @SuppressWarnings("unchecked")
    public void watchEndVIP(){
        // The flag is negated here: false means the config backend and runs the loop, while true
        // falls through to the database call at the bottom.
        if(!isTrue4((Boolean) Members.field((VIP) Members.staticField(1505516906), -2080809617))){
            // configKeys returns a raw Set, hence the unchecked cast. Each key is then used as a
            // player name by have, getTime and remove.
            for(String key : (Set<String>) configKeys((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), false)){
                // have() filters out keys that are not VIP records, so only active entries reach
                // the time comparison and removal.
                if(isTrue5(have(key))){
                    // The comparison is inclusive, so an entry that expires exactly at the current
                    // time is removed on this pass rather than the next one.
                    if(unboxLong2(getTime(key)) <= currentTime()){
                        // remove() checks have() again, runs the removal commands and rewrites the
                        // entry. Its Boolean result is not used here.
                        remove(key);
                    }
                }
            }
        }else{
            // For the database backend one call on the Database object handles expiry. There is no
            // per-player loop and no command dispatch on this path.
            purgeExpired((Database) Members.field((VIP) Members.staticField(1505516906), 729701741));
        }
    }

    /**
     * Formats a VIP player's end time with a SimpleDateFormat built from a decoded pattern, or
     * returns an empty String when have(name) is false. The time from getTime() is loaded into a
     * Calendar, and the Date taken from it is formatted. SimpleDateFormat built from a pattern
     * alone uses the default locale and time zone.
     */
    public String getEndingDate(final String name){
        // The non-VIP result is the empty String, not null, so callers can show it without a null
        // check.
        String date = "";
        if(isTrue6(have(name))){
            // The Calendar only serves to turn the millisecond value into a java.util.Date for the
            // formatter.
            final Calendar cal = calendarNow();
            // getTime(name) runs have(name) again, so the record is read a second time on this
            // path.
            setTimeInMillis(cal, unboxLong3(getTime(name)));
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between calls.
            date = formatDate(new SimpleDateFormat(patternText(TextPool.decode(""))), calendarTime(cal));
        }
        return date;
    }

    /**
     * Grants or extends VIP for name by amount units of a length taken from the Long field
     * 1060396329 of date. It first runs, as the console, every command in a list from a second
     * Config object, with three tokens replaced; then it writes the record to the database or
     * config backend. Example: now 5000, length 1000 and amount 3 give endTime 8000 for a new
     * config entry, while an active config entry ending at 9000 becomes 12000.
     */
    @SuppressWarnings("unchecked")
    public void set(final String name, final Integer amount, final Date date, final Type type){
        // endTime counts from now and is written only for new or inactive records; the config
        // extension path adds the product to the stored time instead. The (Long) cast unboxes, so
        // a null field throws NullPointerException. The long-by-int product is computed in long.
        final long endTime = currentMillis() + (Long) Members.field(date, 1060396329) * unboxInt(amount);
        // The command list comes from the Config in VIP field -1584177881, which is not the
        // 2116640057 Config that holds records. The commands run before any record is written, for
        // new grants and extensions alike.
        for(String command : (List<String>) configList((Config) Members.field((VIP) Members.staticField(1505516906), -1584177881), keyText3(TextPool.decode("")))){
            // The replacements apply innermost first: one decoded token is replaced by an empty
            // String, a second by name, and a third by the Type's String field 1167351075. The
            // finished text goes to dispatchCommand with the console sender, and the boolean
            // result is ignored.
            dispatchCommand(consoleSender(), replaceText(replaceText2(replaceText3(command, keyText4(TextPool.decode("")), ""), keyText5(TextPool.decode("")), name), keyText6(TextPool.decode("")), (String) Members.field(type, 1167351075)));
        }

        // Database branch. The three cases below are chosen by what the record currently holds.
        if(isTrue7((Boolean) Members.field((VIP) Members.staticField(1505516906), -2080809617))){
            // When the value read under a decoded key satisfies matches3 against the empty String,
            // dbUpdate receives a single text assembled from decoded pieces, the name, endTime and
            // the Type's field 1455119626.
            if(matches3(dbGet3((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText7(TextPool.decode(""))), "")){
                // Assembly order, from the innermost call outward: decoded prefix, name, decoded
                // piece, endTime, decoded piece, the type text, then a decoded closing piece. The
                // Database.Result that comes back is discarded.
                dbUpdate((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), builderToString4(builderAppend4(builderAppend5(builderAppend6(builderAppendLong(builderAppend7(builderAppend8(new StringBuilder(textOf8(TextPool.decode(""))), name), keyText8(TextPool.decode(""))), endTime), keyText9(TextPool.decode(""))), textOf9((String) Members.field(type, 1455119626))), keyText10(TextPool.decode("")))));
            }else if(isTrue8(have(name))){
                // Active VIP: the time column gets the text of an empty builder with getTime(name)
                // appended and then length times amount appended after it.
                dbSetValue((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText11(TextPool.decode("")), builderToString5(builderAppendLong2(builderAppend9(new StringBuilder(), getTime(name)), (Long) Members.field(date, 1060396329) * unboxInt2(amount))));
                // On extension the type column is overwritten with the new Type's field, so the
                // most recent grant decides the stored type.
                dbSetValue2((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText12(TextPool.decode("")), textOf10((String) Members.field(type, 1455119626)));
            }else{
                // Record present but not active: endTime is stored as text, a decoded value goes
                // under a second key and the type under a third, as three separate dbSetValue
                // calls with no save step.
                dbSetValue3((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText13(TextPool.decode("")), builderToString6(builderAppendLong3(new StringBuilder(), endTime)));
                dbSetValue4((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText14(TextPool.decode("")), keyText15(TextPool.decode("")));
                dbSetValue5((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText16(TextPool.decode("")), textOf11((String) Members.field(type, 1455119626)));
            }
        }else{
            // Config branch, split on whether the player is currently VIP.
            if(isTrue9(have(name))){
                // Extension adds length times amount to the stored end time, so the remaining time
                // is kept: 9000 plus 1000 times 3 stores 12000.
                configSet((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString7(builderAppend10(new StringBuilder(textOf12(name)), keyText17(TextPool.decode("")))), boxLong3(unboxLong4(getTime(name)) + (Long) Members.field(date, 1060396329) * unboxInt3(amount)));
                configSet2((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString8(builderAppend11(new StringBuilder(textOf13(name)), keyText18(TextPool.decode("")))), textOf14((String) Members.field(type, 1455119626)));
                // configSave runs only after both sets return, so an exception from either set
                // skips the save.
                configSave((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057));
            }else{
                // New or inactive entry: endTime, a decoded value under a second suffix and the
                // Type's field 1455119626 go to paths made of name plus a suffix, and then one
                // save follows.
                configSet5((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString13(builderAppend15(new StringBuilder(textOf19(name)), keyText32(TextPool.decode("")))), boxLong4(endTime));
                configSet6((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString14(builderAppend16(new StringBuilder(textOf20(name)), keyText33(TextPool.decode("")))), keyText34(TextPool.decode("")));
                configSet7((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString15(builderAppend17(new StringBuilder(textOf21(name)), keyText35(TextPool.decode("")))), textOf22((String) Members.field(type, 1455119626)));
                configSave2((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057));
            }
        }
    }

    /**
     * Returns the Type whose String field 1455119626 matches the type text stored for name, or
     * null when have(name) is false or no Type matches. Candidates come from the ArrayList field
     * -1645519534 of the VIP returned by vipInstance() or vipInstance2(). The loop never breaks,
     * so when several Types match, the last one in the list wins.
     */
    public Type getType(final String name){
        // null stays the result when no branch assigns a Type. remove() passes this result
        // straight to Members.field without checking it.
        Type type = null;
        if(isTrue10(have(name))){
            if(isTrue11((Boolean) Members.field((VIP) Members.staticField(1505516906), -2080809617))){
                // The raw ArrayList and Iterator force a (Type) cast on each element, so an
                // element of another class would throw ClassCastException.
                Iterator iterator = iteratorOf((ArrayList) Members.field(vipInstance(), -1645519534));
                while(iterator.hasNext()){
                    Type types = (Type) iterator.next();
                    // The stored type text is read from the database once per candidate, so a list
                    // of five Types costs five dbGet4 reads per call.
                    if(matches4(typeName((String) Members.field(types, 1455119626)), valueText2(dbGet4((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText19(TextPool.decode("")))))){
                        // There is no break, so a later match overwrites an earlier one.
                        type = types;
                    }
                }
            }else{
                // The same scan for the config backend, reached through its own VIP lookup site
                // and iterator site.
                Iterator iterator = iteratorOf2((ArrayList) Members.field(vipInstance2(), -1645519534));
                while(iterator.hasNext()){
                    Type types = (Type) iterator.next();
                    // Here the type text is read from the path name plus a decoded suffix, again
                    // once for each candidate.
                    if(matches5(typeName2((String) Members.field(types, 1455119626)), valueText3(configGet3((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString9(builderAppend12(new StringBuilder(textOf16(name)), keyText21(TextPool.decode("")))))))){
                        type = types;
                    }
                }
            }
        }
        return type;
    }

    /**
     * Ends VIP for name when have(name) is true. It dispatches the removal commands, then writes
     * the current time in milliseconds into one field and a decoded value into another, and
     * returns true. The record is rewritten, not deleted. When have(name) is false nothing changes
     * and false is returned.
     */
    @SuppressWarnings("unchecked")
    public Boolean remove(final String name){
        // boxBoolean4 also produces the final true, so both results come from the same linked
        // site, cell 149.
        Boolean remove = boxBoolean4(false);
        if(isTrue12(have(name))){
            // The command list is read from the -1584177881 Config under a decoded key. Commands
            // run while the record is still unchanged, so have(name) and getType(name) inside the
            // loop see the entry as it was before removal.
            for(String command : (List<String>) configList2((Config) Members.field((VIP) Members.staticField(1505516906), -1584177881), keyText22(TextPool.decode("")))){
                // getType(name) is called once per command and reads the record each time. If it
                // returns null, that null is what Members.field receives.
                dispatchCommand2(consoleSender2(), replaceText4(replaceText5(replaceText6(command, keyText23(TextPool.decode("")), ""), keyText24(TextPool.decode("")), name), keyText25(TextPool.decode("")), (String) Members.field(getType(name), 1167351075)));
            }
            if(isTrue13((Boolean) Members.field((VIP) Members.staticField(1505516906), -2080809617))){
                // Database branch: currentMillis2() is written as text and a second column gets a
                // decoded value. Unlike the config branch, no save call follows.
                dbSetValue6((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText26(TextPool.decode("")), builderToString10(builderAppendLong4(new StringBuilder(), currentMillis2())));
                dbSetValue7((Database) Members.field((VIP) Members.staticField(1505516906), 729701741), name, keyText27(TextPool.decode("")), keyText28(TextPool.decode("")));
            }else{
                // Config branch: the current time is stored as a Long, a decoded value goes under
                // a second path, and configSave3 then persists both.
                configSet3((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString11(builderAppend13(new StringBuilder(textOf17(name)), keyText29(TextPool.decode("")))), boxLong5(currentMillis3()));
                configSet4((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057), builderToString12(builderAppend14(new StringBuilder(textOf18(name)), keyText30(TextPool.decode("")))), keyText31(TextPool.decode("")));
                configSave3((Config) Members.field((VIP) Members.staticField(1505516906), 2116640057));
            }
            remove = boxBoolean4(true);
        }
        return remove;
    }

    /**
     * Registers this instance and the VIP argument through Members.setStaticField under two ids.
     * Every public method reads the VIP back with Members.staticField(1505516906), the same id
     * written here, so nothing works before this constructor has run.
     */
    public VIPAPI(VIP vipin){
        Members.setStaticField(1618566488, this);
        Members.setStaticField(1505516906, vipin);
    }

    /**
     * Opens the VIP menu for an online player. The first time a given Player is seen it creates a
     * Menu and calls openMenu on it; after that it reuses the stored Menu. The HashMap lives in
     * field 1967873365 of the VIP returned by the vipInstance sites and is keyed by the Player
     * object. Offline players get nothing.
     */
    public void openInventory(final Player player){
        if(player.isOnline()){
        // Only the first call for a Player key builds the Menu and calls openMenu. Later calls go
        // straight to opening its inventory.
        if(!mapContainsKey((HashMap) Members.field(vipInstance3(), 1967873365), player)){
            // The Menu is stored before openMenu runs, so openMenu acts on the same instance that
            // later calls fetch from the map.
            mapPut((HashMap) Members.field(vipInstance4(), 1967873365), player, new Menu(player));
            openMenu((Menu) mapGet((HashMap) Members.field(vipInstance5(), 1967873365), player));
            }

            // Runs on every call for an online player, fetching the Menu from the map again and
            // opening the Inventory that menuInventory returns for it.
            player.openInventory(menuInventory((Menu) mapGet2((HashMap) Members.field(vipInstance6(), 1967873365), player)));
        }
    }

    // Resolves the method whose id is the call site name in base 32 and binds it as a constant call site.
    private static Object bootstrap(Object lookup, Object name, Object callerType) {
        // Access checks in unreflect are made with the lookup the helper created inside VIPAPI. If
        // the call-site name does not parse in radix 32, Integer.valueOf throws
        // NumberFormatException, which link() wraps in BootstrapMethodError.
        try {
            // This branch never executes. It only makes ClassNotFoundException reachable inside
            // the try so that the multi-catch below compiles.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // asType adapts the target to the exact type the helper passed in, which is what lets
            // that helper's invokeExact succeed. A ConstantCallSite keeps that target for good.
            return new ConstantCallSite(((java.lang.invoke.MethodHandles.Lookup) lookup).unreflect(Members.method(Integer.valueOf((java.lang.String) name, 32))).asType((java.lang.invoke.MethodType) callerType));
        } catch (ClassNotFoundException | IllegalAccessException e) {
            // Checked lookup failures become BootstrapMethodError, a LinkageError, which the
            // calling helper's catch then records in its cell.
            throw new BootstrapMethodError(e);
        }
    }

    // Each helper below links its own call site through bootstrap() on first use and keeps it in its cell.
    private static Boolean boxBoolean(boolean value) {
        // Cell 0, read without locking; a null cell means not yet linked. Used by have() to
        // produce its initial false, with site type (boolean)Boolean.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(0);
        if (cs == null) {
            try {
                // link() is called with the lookup, the site name and booleanToBoolean(). It
                // rejects any result that is not a CallSite whose target has exactly that type.
                cs = CallSiteLinkage.store(0, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanToBoolean()), null);
            } catch (LinkageError e) {
                // A LinkageError is stored in place of a site, so cs.get() below throws it now and
                // on every later call, with no second linking attempt.
                cs = CallSiteLinkage.store(0, null, e);
            }
        }
        try {
            // invokeExact requires the static argument and return types to match the site type
            // exactly, which is why the call is cast to Boolean and passes a primitive boolean.
            return (Boolean) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            // rethrow throws the original Throwable unchanged, checked or not; the throw keyword
            // here only satisfies the compiler.
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Returns the handle to bootstrap() that every helper passes to link(). It is cached in cell
     * 1, so the cell array mixes this handle with call sites, and helper indices must avoid 1.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage cs = CallSiteLinkage.cells.get(1);
        if (cs == null) {
            try {
                // findStatic needs the exact type (Object,Object,Object)Object from
                // tripleToObject(), which matches bootstrap's declared signature.
                cs = CallSiteLinkage.store(1, MethodHandles.lookup().findStatic(VIPAPI.class, "bootstrap", tripleToObject()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures are converted to a LinkageError and stored. When cs.get()
                // throws that error inside a helper's linking try, the helper stores it in its own
                // cell as well.
                cs = CallSiteLinkage.store(1, null, CallSiteLinkage.toLinkageError(e));
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(1, null, e);
            }
        }
        return (MethodHandle) cs.get();
    }

    /**
     * Type of bootstrap(): three Object parameters for lookup, name and requested type, returning
     * Object. mapPut's site uses the same shape.
     */
    private static MethodType tripleToObject() {
        final Class<?>[] _ptypes = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, _ptypes);
    }

    /**
     * Site type for the four boxBoolean helpers: a primitive boolean in, a Boolean out.
     */
    private static MethodType booleanToBoolean() {
        final Class<?>[] _ptypes = {boolean.class};
        return MethodType.methodType(Boolean.class, _ptypes);
    }

    private static boolean isTrue(Object object) {
        // Cell 2. Takes the Boolean field as an Object and returns a primitive, so have() can
        // branch on it directly.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(2);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(2, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(2, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * One Object in, primitive boolean out; shared by all thirteen isTrue helpers.
     */
    private static MethodType objectToBoolean() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(boolean.class, _ptypes);
    }

    private static boolean matches(Object left, Object right) {
        // Cell 3. Its boolean result decides whether have()'s database branch sets true.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(3);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(3, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(3, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(left, right);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Two Objects in, boolean out; serves the five matches helpers, both dispatchCommand helpers
     * and mapContainsKey.
     */
    private static MethodType pairToBoolean() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, _ptypes);
    }

    private static String dbGet(Object owner, Object method, Object arguments) {
        // Cell 4. Receives the Database, the name and a key, and returns the String that have()
        // tests.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(4);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(4, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(4, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * (Object,Object,Object)String, shared by the four dbGet helpers and the six replaceText
     * helpers.
     */
    private static MethodType tripleToString() {
        final Class<?>[] _ptypes = {Object.class, Object.class, Object.class};
        return MethodType.methodType(String.class, _ptypes);
    }

    private static String keyText(Object object) {
        // Cell 5. Its String result is the key dbGet uses in have().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(5);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(5, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(5, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * One Object to String, the most widely shared type here: every keyText, textOf, valueText,
     * typeName, patternText and builderToString helper uses it.
     */
    private static MethodType objectToString() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(String.class, _ptypes);
    }

    private static String valueText(Object object) {
        // Cell 6. Supplies the expected value that matches tests the database read against in
        // have().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(6);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(6, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(6, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Boolean boxBoolean2(boolean value) {
        // Cell 7. Boxes true for have()'s database branch; each boxing site has its own cell even
        // though the types are identical.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(7);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(7, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(7, null, e);
            }
        }
        try {
            return (Boolean) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String configGet(Object owner, Object method) {
        // Cell 8. Takes the Config and a built path; its null result tells have() that no entry
        // exists.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(8);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(8, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(8, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * (Object,Object)String, shared by the three configGet helpers and formatDate.
     */
    private static MethodType pairToString() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(String.class, _ptypes);
    }

    private static String builderToString(Object object) {
        // Cell 9. Turns the builder returned by builderAppend into the path that configGet reads.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(9);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(9, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(9, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend(Object receiver, Object argument) {
        // Cell 10. Takes the builder and the suffix and returns a StringBuilder, which lets the
        // calls nest inside one another.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(10);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(10, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(10, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Site type for the Object-argument appends; appends of times use objectLongToBuilder instead,
     * so the long is never boxed.
     */
    private static MethodType pairToBuilder() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, _ptypes);
    }

    private static String textOf(Object object) {
        // Cell 11. Converts name before it seeds the builder for have()'s first config read.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(11);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(11, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(11, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf2(Object object) {
        // Cell 12. Supplies the suffix appended to the name for that first read.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(12);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(12, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(12, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean matches2(Object left, Object right) {
        // Cell 13. Decides whether the second config read in have() equals textOf5's result.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(13);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(13, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(13, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(left, right);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String configGet2(Object owner, Object method) {
        // Cell 14. The second config read in have(), reached only after configGet returned
        // non-null.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(14);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(14, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(14, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString2(Object object) {
        // Cell 15. Finishes the rebuilt path that configGet2 reads.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(15);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(15, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(15, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend2(Object receiver, Object argument) {
        // Cell 16. Appends textOf4's suffix for the second config path in have().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(16);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(16, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(16, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf3(Object object) {
        // Cell 17. Converts name again to seed the rebuilt path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(17);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(17, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(17, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf4(Object object) {
        // Cell 18. Suffix text for configGet2's path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(18);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(18, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(18, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf5(Object object) {
        // Cell 19. The expected config value in have(); a player counts as VIP only when the read
        // value matches it.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(19);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(19, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(19, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Boolean boxBoolean3(boolean value) {
        // Cell 20. Boxes true for have()'s config branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(20);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(20, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(20, null, e);
            }
        }
        try {
            return (Boolean) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Long boxLong(long value) {
        // Cell 21. Boxes the 0L default that getTime() returns for non-VIP names.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(21);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(21, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", longToBoxedLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(21, null, e);
            }
        }
        try {
            return (Long) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * (long)Long for the five boxLong helpers, so a primitive time or sum can be passed without
     * boxing it first.
     */
    private static MethodType longToBoxedLong() {
        final Class<?>[] _ptypes = {long.class};
        return MethodType.methodType(Long.class, _ptypes);
    }

    private static boolean isTrue2(Object object) {
        // Cell 22. Tests have(name) at the start of getTime(); false leaves the boxed 0.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(22);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(22, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(22, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue3(Object object) {
        // Cell 23. Reads the backend flag inside getTime().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(23);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(23, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(23, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Long unboxLong(Object object) {
        // Cell 24. (Object)Long: takes the String from dbGet2 and returns the Long that getTime()
        // hands back as is.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(24);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(24, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoxedLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(24, null, e);
            }
        }
        try {
            return (Long) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Only unboxLong uses this type; unboxLong2 to unboxLong4 return a primitive long through
     * objectToLong.
     */
    private static MethodType objectToBoxedLong() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(Long.class, _ptypes);
    }

    private static String dbGet2(Object owner, Object method, Object arguments) {
        // Cell 25. Reads the time column for getTime()'s database branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(25);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(25, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(25, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText2(Object object) {
        // Cell 26. Key of the time column read in getTime().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(26);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(26, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(26, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Long boxLong2(long value) {
        // Cell 27. Boxes configLong's primitive result in getTime().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(27);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(27, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", longToBoxedLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(27, null, e);
            }
        }
        try {
            return (Long) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static long configLong(Object owner, Object method) {
        // Cell 28. Takes the Config and the time path and returns a primitive long.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(28);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(28, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(28, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Site type for configLong: two Objects in, primitive long out.
     */
    private static MethodType pairToLong() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(long.class, _ptypes);
    }

    private static String builderToString3(Object object) {
        // Cell 29. Finishes the config time path in getTime().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(29);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(29, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(29, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend3(Object receiver, Object argument) {
        // Cell 30. Appends textOf7's suffix to the name for the time path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(30);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(30, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(30, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf6(Object object) {
        // Cell 31. Name text that seeds the time path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(31);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(31, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(31, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf7(Object object) {
        // Cell 32. Suffix of the time path in getTime().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(32);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(32, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(32, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue4(Object object) {
        // Cell 33. Backend flag in watchEndVIP(); the caller negates it to run the config loop.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(33);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(33, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(33, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Set configKeys(Object owner, boolean deep) {
        // Cell 34. (Object,boolean)Set; watchEndVIP passes false as the second argument when
        // listing keys.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(34);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(34, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectBooleanToSet()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(34, null, e);
            }
        }
        try {
            return (Set) ((CallSite) cs.get()).getTarget().invokeExact(owner, deep);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Only configKeys uses this type. The boolean stays primitive so invokeExact matches the false
     * literal without boxing.
     */
    private static MethodType objectBooleanToSet() {
        final Class<?>[] _ptypes = {Object.class, boolean.class};
        return MethodType.methodType(Set.class, _ptypes);
    }

    private static boolean isTrue5(Object object) {
        // Cell 35. The have(key) test inside the expiry loop.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(35);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(35, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(35, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static long unboxLong2(Object object) {
        // Cell 36. (Object)long: unboxes getTime(key) for the inclusive expiry comparison.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(36);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(36, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(36, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Object to primitive long; shared by unboxLong2, unboxLong3 and unboxLong4.
     */
    private static MethodType objectToLong() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(long.class, _ptypes);
    }

    private static long currentTime() {
        // Cell 37. The no-argument long that watchEndVIP compares end times against. It is linked
        // separately from the currentMillis sites, so it has its own target handle.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(37);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(37, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(37, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * No parameters, long result; used by currentTime and all three currentMillis helpers.
     */
    private static MethodType noArgsToLong() {
        final Class<?>[] _ptypes = {};
        return MethodType.methodType(long.class, _ptypes);
    }

    private static void purgeExpired(Object owner) {
        // Cell 38. (Object)void, given the Database object in watchEndVIP's database branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(38);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(38, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(38, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * One Object to void; used by purgeExpired, the three configSave helpers and openMenu.
     */
    private static MethodType objectToVoid() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(void.class, _ptypes);
    }

    private static boolean isTrue6(Object object) {
        // Cell 39. The have(name) test in getEndingDate(); false returns the empty String.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(39);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(39, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(39, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Calendar calendarNow() {
        // Cell 40. Returns a Calendar with no arguments; getEndingDate then overwrites its time.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(40);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(40, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToCalendar()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(40, null, e);
            }
        }
        try {
            return (Calendar) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Site type for calendarNow: no parameters, Calendar result.
     */
    private static MethodType noArgsToCalendar() {
        final Class<?>[] _ptypes = {};
        return MethodType.methodType(Calendar.class, _ptypes);
    }

    private static void setTimeInMillis(Object owner, long value) {
        // Cell 41. (Object,long)void: the Calendar and the end time in milliseconds.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(41);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(41, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectLongToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(41, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Keeps the time argument primitive, so setTimeInMillis's site creates no Long.
     */
    private static MethodType objectLongToVoid() {
        final Class<?>[] _ptypes = {Object.class, long.class};
        return MethodType.methodType(void.class, _ptypes);
    }

    private static long unboxLong3(Object object) {
        // Cell 42. Unboxes getTime(name) for setTimeInMillis.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(42);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(42, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(42, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String formatDate(Object owner, Object method) {
        // Cell 43. Takes the SimpleDateFormat and the java.util.Date, and returns the text that
        // getEndingDate returns.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(43);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(43, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(43, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String patternText(Object object) {
        // Cell 44. Yields the pattern String that the SimpleDateFormat is built from.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(44);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(44, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(44, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static java.util.Date calendarTime(Object owner) {
        // Cell 45. (Object)java.util.Date from the Calendar; fully qualified because
        // the.max.vip.date.Date is imported under the simple name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(45);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(45, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToDate()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(45, null, e);
            }
        }
        try {
            return (java.util.Date) ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Uses java.util.Date explicitly because of the same import clash with the.max.vip.date.Date.
     */
    private static MethodType objectToDate() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(java.util.Date.class, _ptypes);
    }

    private static long currentMillis() {
        // Cell 46. The current time that set() adds length times amount to in order to form
        // endTime.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(46);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(46, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(46, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static int unboxInt(Object object) {
        // Cell 47. (Object)int: unboxes amount; the int is widened to long when multiplied by the
        // length.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(47);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(47, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(47, null, e);
            }
        }
        try {
            return (int) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Object to primitive int; shared by unboxInt, unboxInt2 and unboxInt3.
     */
    private static MethodType objectToInt() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(int.class, _ptypes);
    }

    private static List configList(Object owner, Object method) {
        // Cell 48. Returns a raw List, which is why set() casts to List<String> under
        // @SuppressWarnings.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(48);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(48, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToList()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(48, null, e);
            }
        }
        try {
            return (List) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * (Object,Object)List for both configList helpers.
     */
    private static MethodType pairToList() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(List.class, _ptypes);
    }

    private static String keyText3(Object object) {
        // Cell 49. Key of the command list that set() reads.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(49);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(49, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(49, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean dispatchCommand(Object sender, Object command) {
        // Cell 50. Takes the console sender and the finished command; set() ignores the boolean
        // result.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(50);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(50, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(50, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(sender, command);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static ConsoleCommandSender consoleSender() {
        // Cell 51. Supplies the ConsoleCommandSender; it is called again for every command in
        // set()'s loop.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(51);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(51, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToConsoleSender()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(51, null, e);
            }
        }
        try {
            return (ConsoleCommandSender) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Site type for both consoleSender helpers: no parameters, ConsoleCommandSender result.
     */
    private static MethodType noArgsToConsoleSender() {
        final Class<?>[] _ptypes = {};
        return MethodType.methodType(ConsoleCommandSender.class, _ptypes);
    }

    private static String replaceText(Object owner, Object method, Object arguments) {
        // Cell 52. The outermost replacement in set(); it runs last and inserts the Type's String
        // field.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(52);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(52, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(52, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String replaceText2(Object owner, Object method, Object arguments) {
        // Cell 53. The middle replacement, putting name in place of keyText5's token.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(53);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(53, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(53, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String replaceText3(Object owner, Object method, Object arguments) {
        // Cell 54. The innermost replacement; it runs first on the raw command and replaces
        // keyText4's token with an empty String.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(54);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(54, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(54, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText4(Object object) {
        // Cell 55. The token that set() replaces with an empty String.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(55);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(55, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(55, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText5(Object object) {
        // Cell 56. The token that set() replaces with the player name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(56);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(56, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(56, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText6(Object object) {
        // Cell 57. The token that set() replaces with the Type's field 1167351075.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(57);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(57, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(57, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue7(Object object) {
        // Cell 58. The backend flag in set().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(58);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(58, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(58, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean matches3(Object left, Object right) {
        // Cell 59. Tests the database read in set() against an empty String to pick the dbUpdate
        // branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(59);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(59, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(59, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(left, right);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String dbGet3(Object owner, Object method, Object arguments) {
        // Cell 60. The read in set() that decides between dbUpdate and the two dbSetValue paths.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(60);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(60, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(60, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText7(Object object) {
        // Cell 61. Key of that deciding read.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(61);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(61, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(61, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Database.Result dbUpdate(Object owner, Object method) {
        // Cell 62. Takes the Database and the assembled text; set() discards the Database.Result
        // it returns.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(62);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(62, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToResult()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(62, null, e);
            }
        }
        try {
            return (Database.Result) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Only dbUpdate uses this type. Database.Result is the nested type of the imported Database
     * class.
     */
    private static MethodType pairToResult() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(Database.Result.class, _ptypes);
    }

    private static String builderToString4(Object object) {
        // Cell 63. Produces the text passed to dbUpdate.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(63);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(63, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(63, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend4(Object receiver, Object argument) {
        // Cell 64. The outermost append of the dbUpdate text, adding keyText10's closing piece.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(64);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(64, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(64, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend5(Object receiver, Object argument) {
        // Cell 65. Appends the type text after keyText9's piece.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(65);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(65, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(65, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend6(Object receiver, Object argument) {
        // Cell 66. Appends keyText9's piece after endTime.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(66);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(66, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(66, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppendLong(Object receiver, long argument) {
        // Cell 67. Appends endTime, kept as a primitive long by objectLongToBuilder.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(67);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(67, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectLongToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(67, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * (Object,long)StringBuilder; used by the four builderAppendLong helpers so that times are
     * never boxed.
     */
    private static MethodType objectLongToBuilder() {
        final Class<?>[] _ptypes = {Object.class, long.class};
        return MethodType.methodType(StringBuilder.class, _ptypes);
    }

    private static StringBuilder builderAppend7(Object receiver, Object argument) {
        // Cell 68. Appends keyText8's piece after the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(68);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(68, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(68, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend8(Object receiver, Object argument) {
        // Cell 69. The innermost append of the dbUpdate text, adding name after textOf8's prefix.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(69);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(69, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(69, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf8(Object object) {
        // Cell 70. The prefix that seeds the dbUpdate builder.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(70);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(70, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(70, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText8(Object object) {
        // Cell 71. The piece placed between name and endTime.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(71);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(71, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(71, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText9(Object object) {
        // Cell 72. The piece placed between endTime and the type text.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(72);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(72, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(72, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf9(Object object) {
        // Cell 73. Converts the Type's field 1455119626 for the dbUpdate text.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(73);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(73, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(73, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText10(Object object) {
        // Cell 74. The closing piece of the dbUpdate text.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(74);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(74, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(74, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue8(Object object) {
        // Cell 75. The have(name) check that selects extension in set()'s database branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(75);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(75, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(75, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue(Object owner, Object method, Object first, Object second) {
        // Cell 76. Takes the Database, the name, a key and a value; writes the extended time text.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(76);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(76, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(76, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Four Objects to void; shared by all seven dbSetValue helpers.
     */
    private static MethodType quadToVoid() {
        final Class<?>[] _ptypes = {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(void.class, _ptypes);
    }

    private static String keyText11(Object object) {
        // Cell 77. Key of the time column written on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(77);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(77, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(77, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString5(Object object) {
        // Cell 78. The text stored as the time on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(78);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(78, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(78, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppendLong2(Object receiver, long argument) {
        // Cell 79. Appends length times amount after getTime(name).
        CallSiteLinkage cs = CallSiteLinkage.cells.get(79);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(79, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectLongToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(79, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend9(Object receiver, Object argument) {
        // Cell 80. Appends the Long returned by getTime(name) to an empty builder.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(80);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(80, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(80, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static int unboxInt2(Object object) {
        // Cell 81. Unboxes amount for the extension product.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(81);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(81, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(81, null, e);
            }
        }
        try {
            return (int) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue2(Object owner, Object method, Object first, Object second) {
        // Cell 82. Writes the new Type's field on extension, replacing the stored type.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(82);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(82, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(82, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText12(Object object) {
        // Cell 83. Key of the type column written on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(83);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(83, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(83, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf10(Object object) {
        // Cell 84. The type text written on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(84);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(84, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(84, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue3(Object owner, Object method, Object first, Object second) {
        // Cell 85. Writes endTime text for an existing but inactive record.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(85);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(85, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(85, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText13(Object object) {
        // Cell 86. Key of that time write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(86);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(86, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(86, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString6(Object object) {
        // Cell 87. The text of endTime, built from an empty builder.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(87);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(87, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(87, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppendLong3(Object receiver, long argument) {
        // Cell 88. Appends endTime to that empty builder.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(88);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(88, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectLongToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(88, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue4(Object owner, Object method, Object first, Object second) {
        // Cell 89. The second write for an inactive record: keyText15's value under keyText14's
        // key.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(89);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(89, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(89, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText14(Object object) {
        // Cell 90. Key of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(90);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(90, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(90, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText15(Object object) {
        // Cell 91. Value of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(91);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(91, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(91, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue5(Object owner, Object method, Object first, Object second) {
        // Cell 92. The third write for an inactive record, storing the Type's field.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(92);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(92, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(92, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText16(Object object) {
        // Cell 93. Key of the type column for an inactive record.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(93);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(93, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(93, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf11(Object object) {
        // Cell 94. The type text for that third write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(94);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(94, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(94, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue9(Object object) {
        // Cell 95. The have(name) check in set()'s config branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(95);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(95, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(95, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet(Object owner, Object method, Object arguments) {
        // Cell 96. Takes the Config, a path and a value; stores the extended time as a Long.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(96);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(96, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(96, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Three Objects to void for every configSet helper. Values travel as Object, so a Long and a
     * String share one site type.
     */
    private static MethodType tripleToVoid() {
        final Class<?>[] _ptypes = {Object.class, Object.class, Object.class};
        return MethodType.methodType(void.class, _ptypes);
    }

    private static String builderToString7(Object object) {
        // Cell 97. The path of the extended time.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(97);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(97, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(97, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend10(Object receiver, Object argument) {
        // Cell 98. Appends keyText17's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(98);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(98, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(98, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf12(Object object) {
        // Cell 99. Name text that seeds that path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(99);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(99, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(99, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText17(Object object) {
        // Cell 100. Suffix of the time path on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(100);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(100, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(100, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Long boxLong3(long value) {
        // Cell 101. Boxes the sum before configSet, for example 12000 for 9000 plus 3000.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(101);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(101, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", longToBoxedLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(101, null, e);
            }
        }
        try {
            return (Long) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static long unboxLong4(Object object) {
        // Cell 102. The stored time as a primitive, used for the sum.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(102);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(102, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(102, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static int unboxInt3(Object object) {
        // Cell 103. The amount as a primitive, used for the sum.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(103);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(103, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(103, null, e);
            }
        }
        try {
            return (int) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet2(Object owner, Object method, Object arguments) {
        // Cell 104. Stores the new type text on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(104);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(104, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(104, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString8(Object object) {
        // Cell 105. The type path used on extension.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(105);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(105, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(105, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend11(Object receiver, Object argument) {
        // Cell 106. Appends keyText18's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(106);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(106, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(106, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf13(Object object) {
        // Cell 107. Name text for the type path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(107);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(107, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(107, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText18(Object object) {
        // Cell 108. Suffix of the type path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(108);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(108, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(108, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf14(Object object) {
        // Cell 109. The type text that is stored.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(109);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(109, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(109, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSave(Object owner) {
        // Cell 110. The save after the two extension writes; each save site has its own cell: 110,
        // 129 and 183.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(110);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(110, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(110, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet5(Object owner, Object method, Object arguments) {
        // Cell 111. Stores endTime for a new config entry.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(111);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(111, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(111, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString13(Object object) {
        // Cell 112. Path of the new entry's time.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(112);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(112, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(112, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend15(Object receiver, Object argument) {
        // Cell 113. Appends keyText32's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(113);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(113, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(113, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf19(Object object) {
        // Cell 114. Name text that seeds that path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(114);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(114, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(114, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText32(Object object) {
        // Cell 115. Suffix of the new entry's time path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(115);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(115, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(115, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Long boxLong4(long value) {
        // Cell 116. Boxes endTime, so a new entry stores now plus length times amount, for example
        // 8000.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(116);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(116, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", longToBoxedLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(116, null, e);
            }
        }
        try {
            return (Long) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet6(Object owner, Object method, Object arguments) {
        // Cell 117. The second write for a new entry, storing keyText34's value.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(117);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(117, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(117, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString14(Object object) {
        // Cell 118. Path of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(118);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(118, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(118, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend16(Object receiver, Object argument) {
        // Cell 119. Appends keyText33's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(119);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(119, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(119, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf20(Object object) {
        // Cell 120. Name text for that path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(120);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(120, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(120, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText33(Object object) {
        // Cell 121. Suffix of that second path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(121);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(121, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(121, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText34(Object object) {
        // Cell 122. The value stored by that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(122);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(122, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(122, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet7(Object owner, Object method, Object arguments) {
        // Cell 123. The third write for a new entry, storing the Type's field.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(123);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(123, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(123, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString15(Object object) {
        // Cell 124. Path of the type write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(124);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(124, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(124, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend17(Object receiver, Object argument) {
        // Cell 125. Appends keyText35's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(125);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(125, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(125, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf21(Object object) {
        // Cell 126. Name text for the type path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(126);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(126, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(126, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText35(Object object) {
        // Cell 127. Suffix of the type path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(127);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(127, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(127, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf22(Object object) {
        // Cell 128. The type text that is stored.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(128);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(128, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(128, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSave2(Object owner) {
        // Cell 129. Persists all three new-entry writes in one call.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(129);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(129, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(129, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue10(Object object) {
        // Cell 130. The have(name) check in getType(); false returns null.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(130);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(130, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(130, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue11(Object object) {
        // Cell 131. The backend flag in getType().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(131);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(131, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(131, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Iterator iteratorOf(Object owner) {
        // Cell 132. Returns an Iterator over the Type list from the VIP returned by vipInstance().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(132);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(132, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToIterator()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(132, null, e);
            }
        }
        try {
            return (Iterator) ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * One Object to Iterator; shared by both iteratorOf helpers.
     */
    private static MethodType objectToIterator() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(Iterator.class, _ptypes);
    }

    private static VIP vipInstance() {
        // Cell 133. A no-argument VIP source whose list field getType's database branch scans; it
        // is linked on its own rather than read through Members.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(133);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(133, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVip()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(133, null, e);
            }
        }
        try {
            return (VIP) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * No parameters, VIP result; shared by all six vipInstance helpers.
     */
    private static MethodType noArgsToVip() {
        final Class<?>[] _ptypes = {};
        return MethodType.methodType(VIP.class, _ptypes);
    }

    private static boolean matches4(Object left, Object right) {
        // Cell 134. Decides whether a candidate's type text equals the stored database value.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(134);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(134, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(134, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(left, right);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String typeName(Object object) {
        // Cell 135. Converts a candidate's field 1455119626 before the comparison.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(135);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(135, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(135, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String valueText2(Object object) {
        // Cell 136. Converts the database read before the comparison.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(136);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(136, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(136, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String dbGet4(Object owner, Object method, Object arguments) {
        // Cell 137. Reads the stored type once per candidate.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(137);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(137, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(137, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText19(Object object) {
        // Cell 138. Key of the stored type column.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(138);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(138, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(138, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Iterator iteratorOf2(Object owner) {
        // Cell 139. The iterator for the config branch of getType().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(139);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(139, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToIterator()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(139, null, e);
            }
        }
        try {
            return (Iterator) ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static VIP vipInstance2() {
        // Cell 140. The VIP source for the config branch's Type list.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(140);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(140, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVip()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(140, null, e);
            }
        }
        try {
            return (VIP) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean matches5(Object left, Object right) {
        // Cell 141. Decides whether a candidate matches the stored config value.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(141);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(141, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(141, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(left, right);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String typeName2(Object object) {
        // Cell 142. Converts a candidate's field 1455119626 for the config comparison.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(142);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(142, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(142, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String valueText3(Object object) {
        // Cell 143. Converts the config read before the comparison.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(143);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(143, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(143, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String configGet3(Object owner, Object method) {
        // Cell 144. Reads the stored type from the config once per candidate.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(144);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(144, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(144, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString9(Object object) {
        // Cell 145. The type path used for that read.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(145);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(145, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(145, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend12(Object receiver, Object argument) {
        // Cell 146. Appends keyText21's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(146);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(146, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(146, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf16(Object object) {
        // Cell 147. Name text for the type path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(147);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(147, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(147, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText21(Object object) {
        // Cell 148. Suffix of the type path in getType().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(148);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(148, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(148, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Boolean boxBoolean4(boolean value) {
        // Cell 149. Produces both of remove()'s results, the initial false and the final true.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(149);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(149, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(149, null, e);
            }
        }
        try {
            return (Boolean) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue12(Object object) {
        // Cell 150. The have(name) check in remove(); false means no commands and no writes.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(150);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(150, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(150, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static List configList2(Object owner, Object method) {
        // Cell 151. Returns the removal command list as a raw List.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(151);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(151, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToList()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(151, null, e);
            }
        }
        try {
            return (List) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText22(Object object) {
        // Cell 152. Key of the removal command list.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(152);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(152, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(152, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean dispatchCommand2(Object sender, Object command) {
        // Cell 153. Dispatches each removal command; the boolean result is ignored.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(153);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(153, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(153, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(sender, command);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static ConsoleCommandSender consoleSender2() {
        // Cell 154. The console sender, fetched once per removal command.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(154);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(154, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToConsoleSender()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(154, null, e);
            }
        }
        try {
            return (ConsoleCommandSender) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String replaceText4(Object owner, Object method, Object arguments) {
        // Cell 155. The outermost replacement in remove(); it runs last and inserts the current
        // Type's field.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(155);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(155, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(155, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String replaceText5(Object owner, Object method, Object arguments) {
        // Cell 156. The middle replacement, inserting name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(156);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(156, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(156, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String replaceText6(Object owner, Object method, Object arguments) {
        // Cell 157. The innermost replacement, run first with an empty String as the replacement.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(157);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(157, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(157, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText23(Object object) {
        // Cell 158. The token replaced with an empty String in removal commands.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(158);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(158, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(158, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText24(Object object) {
        // Cell 159. The token replaced with the player name in removal commands.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(159);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(159, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(159, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText25(Object object) {
        // Cell 160. The token replaced with the Type's field in removal commands.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(160);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(160, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(160, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean isTrue13(Object object) {
        // Cell 161. The backend flag in remove().
        CallSiteLinkage cs = CallSiteLinkage.cells.get(161);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(161, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(161, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue6(Object owner, Object method, Object first, Object second) {
        // Cell 162. Writes the current time text to the database on removal.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(162);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(162, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(162, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText26(Object object) {
        // Cell 163. Key of that time write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(163);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(163, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(163, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString10(Object object) {
        // Cell 164. The text of the current time.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(164);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(164, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(164, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppendLong4(Object receiver, long argument) {
        // Cell 165. Appends currentMillis2() to an empty builder.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(165);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(165, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectLongToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(165, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static long currentMillis2() {
        // Cell 166. The removal time used by the database branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(166);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(166, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(166, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void dbSetValue7(Object owner, Object method, Object first, Object second) {
        // Cell 167. The second database write on removal, storing keyText28's value.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(167);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(167, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", quadToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(167, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText27(Object object) {
        // Cell 168. Key of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(168);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(168, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(168, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText28(Object object) {
        // Cell 169. Value of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(169);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(169, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(169, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet3(Object owner, Object method, Object arguments) {
        // Cell 170. Stores the removal time as a Long in the config.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(170);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(170, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(170, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString11(Object object) {
        // Cell 171. Path of that time.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(171);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(171, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(171, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend13(Object receiver, Object argument) {
        // Cell 172. Appends keyText29's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(172);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(172, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(172, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf17(Object object) {
        // Cell 173. Name text for that path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(173);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(173, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(173, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText29(Object object) {
        // Cell 174. Suffix of the removal time path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(174);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(174, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(174, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Long boxLong5(long value) {
        // Cell 175. Boxes currentMillis3() for configSet3.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(175);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(175, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", longToBoxedLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(175, null, e);
            }
        }
        try {
            return (Long) ((CallSite) cs.get()).getTarget().invokeExact(value);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static long currentMillis3() {
        // Cell 176. The removal time used by the config branch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(176);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(176, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToLong()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(176, null, e);
            }
        }
        try {
            return (long) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSet4(Object owner, Object method, Object arguments) {
        // Cell 177. The second config write on removal, storing keyText31's value.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(177);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(177, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(177, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner, method, arguments);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String builderToString12(Object object) {
        // Cell 178. Path of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(178);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(178, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(178, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static StringBuilder builderAppend14(Object receiver, Object argument) {
        // Cell 179. Appends keyText30's suffix to the name.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(179);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(179, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBuilder()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(179, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) cs.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String textOf18(Object object) {
        // Cell 180. Name text for that path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(180);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(180, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(180, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText30(Object object) {
        // Cell 181. Suffix of that second path.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(181);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(181, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(181, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static String keyText31(Object object) {
        // Cell 182. Value of that second write.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(182);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(182, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(182, null, e);
            }
        }
        try {
            return (String) ((CallSite) cs.get()).getTarget().invokeExact(object);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void configSave3(Object owner) {
        // Cell 183. Persists both removal writes to the config.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(183);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(183, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(183, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static boolean mapContainsKey(Object owner, Object method) {
        // Cell 184. Decides whether the menu map already has an entry for this Player.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(184);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(184, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolean()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(184, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static VIP vipInstance3() {
        // Cell 185. The VIP source for the containsKey check.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(185);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(185, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVip()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(185, null, e);
            }
        }
        try {
            return (VIP) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Object mapPut(Object receiver, Object first, Object second) {
        // Cell 186. (Object,Object,Object)Object: the map, the Player and the new Menu; the
        // previous value it returns is ignored.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(186);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(186, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", tripleToObject()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(186, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cs.get()).getTarget().invokeExact(receiver, first, second);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static VIP vipInstance4() {
        // Cell 187. The VIP source for the put.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(187);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(187, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVip()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(187, null, e);
            }
        }
        try {
            return (VIP) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static void openMenu(Object owner) {
        // Cell 188. Called once, on the newly stored Menu.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(188);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(188, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(188, null, e);
            }
        }
        try {
            ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Object mapGet(Object owner, Object method) {
        // Cell 189. Fetches the new Menu back so that openMenu acts on the stored instance.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(189);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(189, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToObject()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(189, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * (Object,Object)Object for both mapGet helpers; callers cast the result to Menu.
     */
    private static MethodType pairToObject() {
        final Class<?>[] _ptypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, _ptypes);
    }

    private static VIP vipInstance5() {
        // Cell 190. The VIP source for the first fetch.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(190);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(190, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVip()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(190, null, e);
            }
        }
        try {
            return (VIP) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static Inventory menuInventory(Object owner) {
        // Cell 191. Returns the Inventory that openInventory shows to the player.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(191);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(191, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToInventory()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(191, null, e);
            }
        }
        try {
            return (Inventory) ((CallSite) cs.get()).getTarget().invokeExact(owner);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * One Object to Inventory, for menuInventory only.
     */
    private static MethodType objectToInventory() {
        final Class<?>[] _ptypes = {Object.class};
        return MethodType.methodType(Inventory.class, _ptypes);
    }

    private static Object mapGet2(Object owner, Object method) {
        // Cell 192. The fetch that runs on every openInventory call for an online player.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(192);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(192, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pairToObject()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(192, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cs.get()).getTarget().invokeExact(owner, method);
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    private static VIP vipInstance6() {
        // Cell 193, the highest index used, which is why the cell array has 194 slots.
        CallSiteLinkage cs = CallSiteLinkage.cells.get(193);
        if (cs == null) {
            try {
                cs = CallSiteLinkage.store(193, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVip()), null);
            } catch (LinkageError e) {
                cs = CallSiteLinkage.store(193, null, e);
            }
        }
        try {
            return (VIP) ((CallSite) cs.get()).getTarget().invokeExact();
        } catch (Throwable _t) {
            throw CallSiteLinkage.rethrow(_t);
        }
    }

    /**
     * Per-site linkage store. Each cell keeps either the linked value or the
     * linkage error; an error is rethrown on every later use instead of retried.
     */
    private static final class CallSiteLinkage {
        /**
         * Capacity 194 covers indices 0 to 193. A new helper needs an unused index and a larger
         * capacity; an index already in use would return another site whose type makes invokeExact
         * fail with WrongMethodTypeException.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(194);
        /**
         * A CallSite for helper cells, or the bootstrap MethodHandle for cell 1; null when linking
         * failed.
         */
        final Object value;
        /**
         * Non-null when linking failed; get() then throws it instead of returning value.
         */
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty cell. When two threads link the same site at once, the
         * first stored entry wins and the other's site or error is dropped.
         */
        static CallSiteLinkage store(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
            // Reads the cell back instead of returning the new object, so every caller uses the
            // winning entry.
            return cells.get(index);
        }

        /**
         * A stored error is thrown on each call, so a site that failed to link never retries.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with (lookup, name, type) and accepts the result only if it is a
         * CallSite whose target type equals arguments[2], the MethodType the helper asked for. For
         * example, a target typed (Object)String returned for a site asked as (Object)boolean
         * fails here rather than at invokeExact.
         */
        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite raises ClassCastException, which the Throwable
                // catch below turns into BootstrapMethodError.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A mismatched target type raises WrongMethodTypeException, wrapped the same way.
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                // Every other Throwable becomes BootstrapMethodError, which is a LinkageError the
                // helper stores.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Runs a bootstrap whose first parameter is a Lookup and treats its result as a constant
         * of the Class in arguments[2]. Passing the result through that class's identity handle
         * with invoke casts it, so a value of the wrong class fails with ClassCastException, which
         * then becomes BootstrapMethodError.
         */
        static Object constantLink(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a bootstrap with fewer than two parameters or with a first parameter
                // other than Lookup before calling it.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                    .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError. A cause that is already a LinkageError is
         * returned as is; otherwise IllegalAccessException gives IllegalAccessError,
         * NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException gives
         * NoSuchFieldError, and any other kind gives IncompatibleClassChangeError, each carrying
         * the original message.
         */
        static LinkageError toLinkageError(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // The new error's cause is the exception's cause when there is one, otherwise the
            // exception itself; a NoSuchMethodException with no cause becomes a NoSuchMethodError
            // caused by that exception.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * Throws any Throwable without wrapping it: the cast to T is erased, so checked exceptions
         * from invokeExact reach the caller unchanged, while the RuntimeException return type lets
         * callers write throw rethrow(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

}

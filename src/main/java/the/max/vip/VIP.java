/*
 * Starts a Bukkit plugin. onEnable prints console progress lines, creates the VIPAPI, registers
 * listeners and a command handler, and loads two Config files. It then turns the keys of one of
 * them into Type objects, reloads the message prefix, hooks up to placeholder plugins that are
 * enabled, picks a Database or a player Config, schedules repeating sync tasks and checks an
 * Updater. Nearly every value passes through a static invokeN helper, which links a CallSite on
 * first use and caches the result or LinkageError in its own CallSiteLinkage.cells slot. send puts
 * the current _prefix on each message, so startup order decides which prefix a line shows.
 */
package the.max.vip;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import the.max.updater.Updater;
import the.max.vip.api.VIPAPI;
import the.max.vip.commands.Commands;
import the.max.vip.config.Config;
import the.max.vip.database.Database;
import the.max.vip.listeners.Listeners;
import the.max.vip.menu.Menu;
import the.max.vip.placeholders.MVdWPlaceholder;
import the.max.vip.placeholders.Placeholder;
import the.max.vip.type.Type;

/**
 * The server loads and enables this class. The static _vip holds the enabled instance, and the
 * public fields are the shared state that other plugin classes read through it after onEnable has
 * filled them.
 */
public class VIP extends JavaPlugin
{
	/**
	 * Filled by onEnable with one Type per key of the _types config, in the iteration order of the
	 * Set that invoke25 returns. It starts empty in the constructor and is not cleared in
	 * onEnable, so another onEnable on the same instance would add to the existing entries.
	 */
	public ArrayList<Type> _typeOfVIP;
	/**
	 * Set once in the constructor and replaced in onEnable by a value built from _config. send
	 * reads it on every call, so each message uses whichever value is current.
	 */
	public String _prefix;
	/**
	 * Created near the end of onEnable and null until then.
	 */
	public Updater _updater;
	/**
	 * Config whose keys and sections onEnable walks to build _typeOfVIP.
	 */
	public Config _types;
	/**
	 * Created only when the storage check in onEnable takes the non-Database branch. When the
	 * Database branch is taken, this stays null.
	 */
	public Config _players;
	/**
	 * The instance getVIP returns. It is assigned in onEnable, or by getVIP itself when that runs
	 * first.
	 */
	private static VIP _vip;
	/**
	 * Boxed flag set in the constructor by invoke0(false). It is reassigned only in the Database
	 * branch of onEnable, by invoke64(true).
	 */
	public Boolean sql;
	/**
	 * Main Config. Its values drive the prefix, the storage choice, both task periods and one
	 * startup message.
	 */
	public Config _config;
	/**
	 * Created only in the Database branch of onEnable and null otherwise. Code that uses it or
	 * _players has to go by sql to know which one exists.
	 */
	public Database _db;
	/**
	 * Set in onEnable and lazily in getAPI. onEnable assigns a new VIPAPI unconditionally,
	 * replacing any instance getAPI made earlier.
	 */
	private VIPAPI _api;
	/**
	 * Plain HashMap keyed by Player that starts empty. Nothing in this class adds entries to it.
	 */
	public HashMap<Player, Menu> _playersMenu;
	
	/**
	 * Runs before onEnable and already calls invoke0, so the first call-site link happens during
	 * construction. A LinkageError raised while linking slot 0 is rethrown from here and stops the
	 * instance from being built.
	 */
	public VIP()
	{
		// Starting prefix, used by every send until onEnable reloads it from _config.
		this._prefix = Text.get("");
		// A primitive false goes in and a Boolean comes out, which is exactly the (boolean)Boolean
		// shape that callType1 describes.
		this.sql = this.invoke0(false);
		this._playersMenu = (new HashMap<Player, Menu>());
		this._typeOfVIP = new ArrayList<Type>();
	}
	
	/**
	 * Steps run in a fixed order. _vip is set before VIPAPI, Listeners and Commands are built, so
	 * getVIP called during their construction returns this instance. _config and _types are loaded
	 * before the Type loop, the prefix lookup, the storage choice and the task scheduling, all of
	 * which read them.
	 */
	public void onEnable()
	{
		// Fetched once and reused for every progress line below.
		ConsoleCommandSender console = this.invoke1();
		
		// Banner line. A StringBuilder seeded with invoke5's string goes with invoke6's string
		// from the plugin description to invoke4. That result goes with invoke7's string to
		// invoke3, and invoke2 turns the final builder into the String that is sent.
		this.send(console, this.invoke2(this.invoke3(this.invoke4(new StringBuilder(this.invoke5(Text.get(""))), this.invoke6(this.getDescription())), this.invoke7(Text.get("")))));
		// Separator lines go through send as well, so they too are built on the current prefix.
		this.send(console, "");
		this.send(console, this.invoke8(Text.get("")));
		
		// Stored before VIPAPI, Listeners and Commands are created, so getVIP called from them
		// returns this enabled instance instead of constructing another one.
		_vip = this;
		
		this.send(console, this.invoke9(Text.get("")));
		this.send(console, "");
		this.send(console, this.invoke10(Text.get("")));
		
		// Replaces any VIPAPI that getAPI may already have created for this instance.
		this._api = new VIPAPI(this);
		
		this.send(console, this.invoke11(Text.get("")));
		this.send(console, "");
		this.send(console, this.invoke12(Text.get("")));
		
		// The Listeners object gets this plugin and is registered with this plugin as its owner,
		// so Bukkit ties its handlers to this plugin's lifecycle.
		PluginManager p = this.invoke13();
		p.registerEvents(new Listeners(this), this);
		
		// getCommand looks up a command by the name invoke15 returns, and gives null if plugin.yml
		// does not declare that command. The result goes with a new Commands to invoke14, which
		// returns nothing.
		this.invoke14(this.getCommand(this.invoke15(Text.get(""))), new Commands(this));
		this.send(console, this.invoke16(Text.get("")));
		this.send(console, "");
		this.send(console, this.invoke17(Text.get("")));
		
		// Both of these configs are built from two strings each, while _players further down uses
		// a one-string Config constructor.
		this._config = new Config(this, this.invoke18(Text.get("")), this.invoke19(Text.get("")));
		this._types = new Config(this, this.invoke20(Text.get("")), this.invoke21(Text.get("")));
		this.send(console, this.invoke22(Text.get("")));
		this.send(console, "");
		this.send(console, this.invoke23(Text.get("")));
		
		// Counter for the Type loop. It is stepped through invoke31 and invoke30 rather than plain
		// Integer arithmetic.
		Integer nb = this.invoke24(0);
		
		// Iterates the Set that invoke25 returns for _types and false. An empty set leaves
		// _typeOfVIP unchanged and nb at its start value.
		for (String path : this.invoke25(this._types,false))
		{
			// The section for the current key. If it were null, the getString calls on the next
			// line would throw NullPointerException and abort the rest of onEnable.
			ConfigurationSection s = this.invoke26(this._types, path);
			// Each Type gets the key plus two strings read from its section under the keys from
			// invoke28 and invoke29. invoke27 receives the list and the new Type, and its boolean
			// result is not checked.
			this.invoke27(this._typeOfVIP, new Type(path, s.getString(this.invoke28(Text.get(""))), s.getString(this.invoke29(Text.get("")))));
			// nb becomes an int through invoke31, gains one, and comes back as an Integer through
			// invoke30. Three keys mean three such round trips.
			nb = this.invoke30(this.invoke31(nb) + 1);
		}
		
		// Same builder chain shape as the banner. invoke34 receives nb as an Object, unlike
		// invoke82 further down, which takes a primitive int.
		this.send(console, this.invoke32(this.invoke33(this.invoke34(new StringBuilder(this.invoke35(Text.get(""))), nb), this.invoke36(Text.get("")))));
		this.send(console, "");
		this.send(console, this.invoke37(Text.get("")));
		
		// Runs after the early progress lines, so those lines used the constructor prefix and
		// every later send uses this one. The char '&' and the _config string from invoke39 are
		// the two arguments of invoke38.
		this._prefix = this.invoke38('&', this.invoke39(this._config, this.invoke40(Text.get(""))));
		
		this.send(console, this.invoke41(Text.get("")));
		this.send(console, "");
		this.send(console, this.invoke42(Text.get("")));
		
		// Reset so the same variable now counts placeholder hooks, rising from its start value by
		// at most two.
		nb = this.invoke43(0);
		
		// The PluginManager comes fresh from invoke45 and the plugin name from invoke44.
		// isPluginEnabled is false when that plugin is absent or disabled, and the hook is then
		// skipped.
		if (this.invoke45().isPluginEnabled(this.invoke44(Text.get(""))))
		{
			// invoke46 takes the new MVdWPlaceholder and returns nothing.
			this.invoke46(new MVdWPlaceholder(this));
			nb = this.invoke47(this.invoke48(nb) + 1);
		}
		
		// A separate, independent check. Both hooks can be active, which gives two increments of
		// nb.
		if (this.invoke50().isPluginEnabled(this.invoke49(Text.get(""))))
		{
			// invoke51 returns a boolean that is ignored, so this branch counts toward nb whatever
			// that result is.
			this.invoke51(new Placeholder(this));
			nb = this.invoke52(this.invoke53(nb) + 1);
		}
		
		// Reports nb through the same builder chain shape as the type count.
		this.send(console, this.invoke54(this.invoke55(this.invoke56(new StringBuilder(this.invoke57(Text.get(""))), nb), this.invoke58(Text.get("")))));
		this.send(console, "");
		this.send(console, this.invoke59(Text.get("")));
		
		// Storage choice: a _config string from invoke61 and a second string from invoke63 go to
		// invoke60. Only a true result takes the Database branch.
		if (this.invoke60(this.invoke61(this._config, this.invoke62(Text.get(""))), this.invoke63(Text.get(""))))
		{
			// The only place sql changes after the constructor.
			this.sql = this.invoke64(true);
			// The Database is built with no arguments, and then invoke65 and invoke66 receive it.
			// Neither the Connection nor the Database.Result they return is kept.
			this._db = new Database();
			this.invoke65(this._db);
			this.invoke66(this._db, this.invoke67(Text.get("")));
			this.send(console, this.invoke68(Text.get("")));
		}
		else
		{
			// File-backed player storage. In this branch _db stays null.
			this._players = new Config(this, this.invoke69(Text.get("")));
			this.send(console, this.invoke70(Text.get("")));
		}
		
		this.send(console, "");
		this.send(console, this.invoke71(Text.get("")));
		
		// The first repeating task is scheduled only when invoke72 returns true for _config and
		// the key from invoke73.
		if (this.invoke72(this._config, this.invoke73(Text.get(""))))
		{
			// Delay 0 and a period of 20L times the configured int, counted in server ticks. At 20
			// ticks per second, a value of 5 gives 100 ticks, about five seconds. The long literal
			// makes the product long, so a large int such as 200000000 gives 4000000000 without
			// int overflow.
			this.invoke76().scheduleSyncRepeatingTask(this, new VIP$1(this), 0L, 20L * this.invoke74(this._config, this.invoke75(Text.get(""))));
		}
		
		// Scheduled every time, whatever invoke72 returned, with its period read under a separate
		// key.
		this.invoke79().scheduleSyncRepeatingTask(this, new VIP$2(this), 0L, 20L * this.invoke77(this._config, this.invoke78(Text.get(""))));
		
		// invoke82 takes the int from invoke84 as a primitive, which matches the (Object,int)
		// shape of callType20.
		this.send(console, this.invoke80(this.invoke81(this.invoke82(new StringBuilder(this.invoke83(Text.get(""))), this.invoke84(this._config, this.invoke85(Text.get("")))), this.invoke86(Text.get("")))));
		this.send(console, "");
		this.send(console, this.invoke87(Text.get("")));
		
		// The Updater gets an Integer made by invoke88 from the fixed int, plus the string that
		// invoke89 takes from the plugin description.
		this._updater = new Updater(this.invoke88(44096), this.invoke89(this.getDescription()));
		
		// invoke91 returns a Boolean from the updater. invoke90 accepts it as an Object and yields
		// the primitive boolean that the if tests.
		if(this.invoke90(this.invoke91(this._updater)))
		{
			// The string that invoke96 reads from _updater is placed into this message.
			this.send(console, this.invoke92(this.invoke93(this.invoke94(new StringBuilder(this.invoke95(Text.get(""))), this.invoke96(this._updater)), this.invoke97(Text.get("")))));
		}
		else 
		{
			this.send(console, this.invoke98(Text.get("")));
		}
		
		this.send(console, this.invoke99(Text.get("")));
		this.send(console, "");
		this.send(console, this.invoke100(Text.get("")));
		this.send(console, "");
	}
	
	/**
	 * Builds each message from the current _prefix and msg. A builder seeded with invoke103's
	 * result for the prefix goes with msg to invoke102, and invoke101 turns the returned builder
	 * into the String handed to sendMessage. A null sender throws NullPointerException at
	 * sendMessage, after the string has been built.
	 */
	public void send(CommandSender s, String msg)
	{
		s.sendMessage(this.invoke101(this.invoke102(new StringBuilder(this.invoke103(this._prefix)), msg)));
	}
	
	/**
	 * Returns the VIPAPI that onEnable made. When called before onEnable has run, it creates one,
	 * and onEnable later replaces it.
	 */
	public VIPAPI getAPI()
	{
		if (this._api == null)
		{
			this._api = new VIPAPI(this);
		}
		
		return this._api;
	}
	
	/**
	 * Returns the instance that onEnable stored. If called before that, it constructs a VIP
	 * itself, and that object stays in _vip until onEnable overwrites it with the enabled
	 * instance.
	 */
	public static VIP getVIP()
	{
		if (_vip == null)
		{
			_vip = new VIP();
		}
		
		return _vip;
	}
	
	/**
	 * Bootstrap target reached through bootstrapHandle. name is parsed as a base-32 integer,
	 * ReflectiveInvoker.findMethod turns that number into a reflected Method, and lookup.unreflect
	 * makes a handle from it. asType then adapts the handle to the requested MethodType, so the
	 * ConstantCallSite's target type equals type and the check in CallSiteLinkage.link passes. All
	 * three parameters are Object to match callType0.
	 */
	private static Object createConstantCallSite(Object lookup, Object name, Object type) {
		try {
			// lets the catch clause name ClassNotFoundException
			if (false) {
				throw (ClassNotFoundException) null;
			}
			// A NumberFormatException from parsing, or a WrongMethodTypeException from asType when
			// the method cannot be converted to type, is a RuntimeException. It escapes the catch
			// below, and link wraps it in BootstrapMethodError.
			return new ConstantCallSite(((MethodHandles.Lookup)lookup).unreflect(ReflectiveInvoker.findMethod(Integer.valueOf((String)name, 32))).asType((MethodType)type));
		} catch (IllegalAccessException | ClassNotFoundException exception) {
			throw new BootstrapMethodError(exception);
		}
	}
	
	/**
	 * Shows the pattern that every invokeN follows: read its own cell, link and keep on first use,
	 * then call the target with invokeExact. Cell 0 uses callType1, so the call must be exactly
	 * (boolean)Boolean. That is why the parameter is a primitive boolean and the result is cast to
	 * Boolean.
	 */
	private static Boolean invoke0(boolean argument) {
		// A non-null cell means linking was already tried, successfully or not, so it is never
		// tried again.
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
		
		// Two threads can both see null here and both link. keep then makes them share whichever
		// record was stored first.
		if (linkage == null) {
			try {
				// The link arguments are the lookup, the name and the type. arguments[2] is the
				// MethodType that link compares with the new target's type.
				linkage = CallSiteLinkage.keep(0, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType1()), null);
			} catch (LinkageError error) {
				// A failed link is stored too, so every later call rethrows the same LinkageError
				// from get() without linking again.
				linkage = CallSiteLinkage.keep(0, null, error);
			}
		}
		
		try {
			// get() either returns the CallSite or throws the stored error. invokeExact needs the
			// cast and argument types here to equal the target type exactly, or it throws
			// WrongMethodTypeException.
			return (Boolean)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			// pass rethrows whatever the target threw, checked or not, without wrapping it. The
			// throw keyword is only there so the compiler sees the method end.
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Lazily finds createConstantCallSite as a static handle of type callType0 and keeps it in
	 * cell 1, which every invokeN shares. A lookup failure is converted by failure into a
	 * LinkageError and cached, so each later call rethrows it. Because each invokeN calls this
	 * inside its own try, that error is also cached in the caller's cell.
	 */
	private static MethodHandle bootstrapHandle() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
		
		if (linkage == null) {
			try {
				// MethodHandles.lookup() here is VIP's own lookup, which is what allows findStatic
				// to reach the private method.
				linkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(VIP.class, "createConstantCallSite", callType0()), null);
			} catch (ReflectiveOperationException exception) {
				linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(exception));
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(1, null, error);
			}
		}
		
		// Throws the cached LinkageError instead of returning when the lookup failed.
		return (MethodHandle)linkage.get();
	}

	/**
	 * (Object,Object,Object)Object, the exact shape of createConstantCallSite. findStatic fails
	 * with NoSuchMethodException if the two differ.
	 */
	private static MethodType callType0() {
		Class[] parameters = new Class[]{Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * (boolean)Boolean, used by invoke0 and invoke64. A new MethodType is built on each call, and
	 * link compares with equals, which matches by structure, so fresh instances still match.
	 */
	private static MethodType callType1() {
		Class[] parameters = new Class[]{Boolean.TYPE};
		return MethodType.methodType(Boolean.class, parameters);
	}
	
	/**
	 * Cell 2, callType2, with no arguments. Its result is the console that onEnable sends progress
	 * lines to.
	 */
	private static ConsoleCommandSender invoke1() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(2, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType2()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(2, null, error);
			}
		}
		
		try {
			return (ConsoleCommandSender)((CallSite)linkage.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * No-argument shape returning ConsoleCommandSender, used only by invoke1.
	 */
	private static MethodType callType2() {
		Class[] parameters = new Class[]{};
		return MethodType.methodType(ConsoleCommandSender.class, parameters);
	}
	
	/**
	 * Cell 3, callType3. It takes the finished banner builder as an Object and returns the String
	 * that onEnable sends.
	 */
	private static String invoke2(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(3, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(3, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object)String, the most common shape. It serves every single-argument invokeN that returns
	 * a String, from text lookups to the builder-to-String steps.
	 */
	private static MethodType callType3() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(String.class, parameters);
	}
	
	/**
	 * Cell 4, callType4. It receives the builder from invoke4 and invoke7's string, and returns
	 * the StringBuilder that invoke2 receives.
	 */
	private static StringBuilder invoke3(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(4, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(4, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,Object)StringBuilder, shared by the builder steps that take a builder and one more
	 * Object: invoke3, invoke4, invoke33, invoke34, invoke55, invoke56, invoke81, invoke93,
	 * invoke94 and invoke102.
	 */
	private static MethodType callType4() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}
	
	/**
	 * Cell 5, the same callType4 shape as invoke3. Its first argument is the builder seeded from
	 * invoke5 and its second is the description string from invoke6.
	 */
	private static StringBuilder invoke4(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(5, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(5, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 6. Its String seeds the banner StringBuilder in onEnable.
	 */
	private static String invoke5(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(6);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(6, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(6, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 7. It is called with the PluginDescriptionFile from getDescription, passed as an
	 * Object.
	 */
	private static String invoke6(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(7);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(7, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(7, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 8. Its String is the second argument of invoke3 in the banner.
	 */
	private static String invoke7(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(8);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(8, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(8, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 9. It gives the line sent right after the banner and its separator.
	 */
	private static String invoke8(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(9);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(9, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(9, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 10. It gives the line sent right after _vip is stored.
	 */
	private static String invoke9(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(10);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(10, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(10, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 11. It gives the line sent just before VIPAPI is created.
	 */
	private static String invoke10(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(11);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(11, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(11, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 12. It gives the line sent once VIPAPI exists.
	 */
	private static String invoke11(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(12);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(12, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(12, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 13. It gives the last line before the PluginManager is fetched.
	 */
	private static String invoke12(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(13);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(13, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(13, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 14, callType5. The manager it returns receives the Listeners registration.
	 */
	private static PluginManager invoke13() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(14);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(14, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType5()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(14, null, error);
			}
		}
		
		try {
			return (PluginManager)((CallSite)linkage.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * ()PluginManager, shared by invoke13, invoke45 and invoke50. Each of them has its own cell,
	 * so the same shape is linked three separate times.
	 */
	private static MethodType callType5() {
		Class[] parameters = new Class[]{};
		return MethodType.methodType(PluginManager.class, parameters);
	}
	
	/**
	 * Cell 15, callType6. It returns void, so the call below has no cast and its result type must
	 * be void to match.
	 */
	private static void invoke14(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(15);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(15, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType6()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(15, null, error);
			}
		}
		
		// The invokeExact call is an expression statement, so it is typed with a void return,
		// which is what callType6 describes.
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * (Object,Object)void, used only by invoke14.
	 */
	private static MethodType callType6() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * Cell 16. Its String is the command name passed to getCommand.
	 */
	private static String invoke15(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(16);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(16, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(16, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 17. It gives the line sent after the command handler step.
	 */
	private static String invoke16(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(17);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(17, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(17, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 18. It gives the line sent before the two Config objects are built.
	 */
	private static String invoke17(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(18);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(18, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(18, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 19. It gives the first string argument of the _config constructor.
	 */
	private static String invoke18(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(19);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(19, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(19, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 20. It gives the second string argument of the _config constructor.
	 */
	private static String invoke19(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(20);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(20, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(20, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 21. It gives the first string argument of the _types constructor.
	 */
	private static String invoke20(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(21);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(21, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(21, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 22. It gives the second string argument of the _types constructor.
	 */
	private static String invoke21(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(22);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(22, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(22, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 23. It gives the line sent after both configs exist.
	 */
	private static String invoke22(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(23);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(23, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(23, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 24. It gives the line sent before the Type loop starts.
	 */
	private static String invoke23(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(24);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(24, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(24, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 25, callType7. It turns the literal 0 into the Integer that the type count starts from.
	 */
	private static Integer invoke24(int argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(25);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(25, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType7()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(25, null, error);
			}
		}
		
		try {
			return (Integer)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (int)Integer, shared by invoke24, invoke30, invoke43, invoke47, invoke52 and invoke88.
	 */
	private static MethodType callType7() {
		Class[] parameters = new Class[]{Integer.TYPE};
		return MethodType.methodType(Integer.class, parameters);
	}
	
	/**
	 * Cell 26, callType8. It takes _types and a primitive false and returns a raw Set, which the
	 * unchecked cast treats as Set<String>. A non-String element would fail with
	 * ClassCastException inside the for loop in onEnable.
	 */
	private static Set<String> invoke25(Object first, boolean second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(26);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(26, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType8()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(26, null, error);
			}
		}
		
		try {
			return (Set<String>)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,boolean)Set, used only by invoke25. The return type is the raw Set class because a
	 * MethodType cannot carry generic arguments.
	 */
	private static MethodType callType8() {
		Class[] parameters = new Class[]{Object.class, Boolean.TYPE};
		return MethodType.methodType(Set.class, parameters);
	}
	
	/**
	 * Cell 27, callType9. Given _types and a key, it returns the ConfigurationSection used to
	 * build one Type.
	 */
	private static ConfigurationSection invoke26(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(27);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(27, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType9()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(27, null, error);
			}
		}
		
		try {
			return (ConfigurationSection)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,Object)ConfigurationSection, used only by invoke26.
	 */
	private static MethodType callType9() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(ConfigurationSection.class, parameters);
	}
	
	/**
	 * Cell 28, callType10. Its primitive boolean result is discarded in the Type loop.
	 */
	private static boolean invoke27(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(28);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(28, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType10()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(28, null, error);
			}
		}
		
		try {
			return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,Object)boolean, shared by invoke27, invoke60 and invoke72.
	 */
	private static MethodType callType10() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(Boolean.TYPE, parameters);
	}
	
	/**
	 * Cell 29. It gives the key whose section value becomes the second Type constructor argument.
	 */
	private static String invoke28(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(29);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(29, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(29, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 30. It gives the key whose section value becomes the third Type constructor argument.
	 */
	private static String invoke29(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(30);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(30, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(30, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 31, callType7. It turns the incremented int back into the Integer stored in nb during
	 * the Type loop.
	 */
	private static Integer invoke30(int argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(31);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(31, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType7()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(31, null, error);
			}
		}
		
		try {
			return (Integer)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 32, callType11. It reads nb as an int before it is raised by one.
	 */
	private static int invoke31(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(32);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(32, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType11()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(32, null, error);
			}
		}
		
		try {
			return (int)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object)int, shared by invoke31, invoke48 and invoke53, which are the three reads of nb.
	 */
	private static MethodType callType11() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Integer.TYPE, parameters);
	}
	
	/**
	 * Cell 33. It turns the type-count builder into the String that is sent.
	 */
	private static String invoke32(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(33);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(33, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(33, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 34. It gets the builder from invoke34 and invoke36's string.
	 */
	private static StringBuilder invoke33(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(34);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(34, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(34, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 35. It gets the builder seeded by invoke35 and nb. callType4 types nb as an Object, so
	 * the Integer is passed without unboxing.
	 */
	private static StringBuilder invoke34(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(35);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(35, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(35, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 36. It seeds the type-count builder.
	 */
	private static String invoke35(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(36);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(36, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(36, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 37. It gives the trailing part of the type-count message.
	 */
	private static String invoke36(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(37);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(37, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(37, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 38. Its line is sent before the prefix is reloaded, so it still shows the constructor
	 * prefix.
	 */
	private static String invoke37(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(38);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(38, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(38, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 39, callType12. It is called with the char '&' and the _config string from invoke39,
	 * and its result becomes the new _prefix.
	 */
	private static String invoke38(char first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(39);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(39, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType12()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(39, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (char,Object)String, used only by invoke38. The first parameter is a primitive char, so the
	 * '&' literal passes without boxing.
	 */
	private static MethodType callType12() {
		Class[] parameters = new Class[]{Character.TYPE, Object.class};
		return MethodType.methodType(String.class, parameters);
	}
	
	/**
	 * Cell 40, callType13. Given _config and the key from invoke40, its String is what invoke38
	 * receives.
	 */
	private static String invoke39(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(40);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(40, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType13()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(40, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,Object)String, shared by invoke39 and invoke61, both of which receive _config and a
	 * key.
	 */
	private static MethodType callType13() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(String.class, parameters);
	}
	
	/**
	 * Cell 41. It gives the _config key used for the prefix.
	 */
	private static String invoke40(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(41);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(41, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(41, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 42. Its line is the first one sent with the reloaded prefix.
	 */
	private static String invoke41(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(42);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(42, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(42, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 43. It gives the line sent before the placeholder checks.
	 */
	private static String invoke42(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(43);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(43, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(43, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 44. It resets nb for the placeholder count.
	 */
	private static Integer invoke43(int argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(44);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(44, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType7()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(44, null, error);
			}
		}
		
		try {
			return (Integer)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 45. It gives the plugin name checked before the MVdWPlaceholder hook.
	 */
	private static String invoke44(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(45);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(45, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(45, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 46, callType5. It supplies the PluginManager for the first isPluginEnabled check.
	 */
	private static PluginManager invoke45() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(46);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(46, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType5()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(46, null, error);
			}
		}
		
		try {
			return (PluginManager)((CallSite)linkage.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 47, callType14. It receives the new MVdWPlaceholder and returns nothing.
	 */
	private static void invoke46(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(47);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(47, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType14()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(47, null, error);
			}
		}
		
		// Again an expression statement, so invokeExact is typed with the void return that
		// callType14 requires.
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object)void, used only by invoke46.
	 */
	private static MethodType callType14() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}
	
	/**
	 * Cell 48. It boxes the count after the first hook.
	 */
	private static Integer invoke47(int argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(48);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(48, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType7()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(48, null, error);
			}
		}
		
		try {
			return (Integer)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 49, callType11. It reads nb before the first hook's increment.
	 */
	private static int invoke48(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(49);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(49, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType11()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(49, null, error);
			}
		}
		
		try {
			return (int)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 50. It gives the plugin name checked before the Placeholder hook.
	 */
	private static String invoke49(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(50);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(50, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(50, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 51, callType5. It supplies the PluginManager for the second check.
	 */
	private static PluginManager invoke50() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(51);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(51, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType5()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(51, null, error);
			}
		}
		
		try {
			return (PluginManager)((CallSite)linkage.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 52, callType15. It receives the new Placeholder and returns a boolean that onEnable
	 * ignores.
	 */
	private static boolean invoke51(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(52);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(52, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType15()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(52, null, error);
			}
		}
		
		try {
			return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object)boolean, shared by invoke51 and invoke90.
	 */
	private static MethodType callType15() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Boolean.TYPE, parameters);
	}
	
	/**
	 * Cell 53. It boxes the count after the second hook.
	 */
	private static Integer invoke52(int argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(53);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(53, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType7()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(53, null, error);
			}
		}
		
		try {
			return (Integer)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 54. It reads nb before the second hook's increment.
	 */
	private static int invoke53(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(54);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(54, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType11()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(54, null, error);
			}
		}
		
		try {
			return (int)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 55. It finishes the placeholder-count message.
	 */
	private static String invoke54(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(55);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(55, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(55, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 56. It gets the builder from invoke56 and invoke58's string.
	 */
	private static StringBuilder invoke55(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(56);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(56, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(56, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 57. It gets the builder seeded by invoke57 and nb as an Object.
	 */
	private static StringBuilder invoke56(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(57);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(57, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(57, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 58. It seeds the placeholder-count builder.
	 */
	private static String invoke57(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(58);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(58, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(58, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 59. It gives the trailing part of the placeholder-count message.
	 */
	private static String invoke58(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(59);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(59, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(59, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 60. It gives the line sent before the storage choice.
	 */
	private static String invoke59(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(60);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(60, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(60, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 61, callType10. It decides the storage branch from invoke61's string and invoke63's
	 * string.
	 */
	private static boolean invoke60(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(61);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(61, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType10()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(61, null, error);
			}
		}
		
		try {
			return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 62, callType13. It reads a string from _config under invoke62's key for the storage
	 * choice.
	 */
	private static String invoke61(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(62);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(62, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType13()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(62, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 63. It gives the key of the storage setting.
	 */
	private static String invoke62(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(63);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(63, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(63, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 64. It gives the second argument of invoke60 in the storage choice.
	 */
	private static String invoke63(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(64);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(64, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(64, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 65, callType1 like invoke0 but with its own cell. Given true, its Boolean replaces sql.
	 */
	private static Boolean invoke64(boolean argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(65);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(65, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType1()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(65, null, error);
			}
		}
		
		try {
			return (Boolean)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 66, callType16. It gets the new Database, and the Connection it returns is dropped.
	 */
	private static Connection invoke65(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(66);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(66, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType16()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(66, null, error);
			}
		}
		
		try {
			return (Connection)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object)Connection, used only by invoke65.
	 */
	private static MethodType callType16() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Connection.class, parameters);
	}
	
	/**
	 * Cell 67, callType17. It gets the Database and invoke67's string and returns a
	 * Database.Result that onEnable does not keep.
	 */
	private static Database.Result invoke66(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(67);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(67, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType17()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(67, null, error);
			}
		}
		
		try {
			return (Database.Result)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,Object)Database.Result, used only by invoke66.
	 */
	private static MethodType callType17() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(Database.Result.class, parameters);
	}
	
	/**
	 * Cell 68. It gives the string passed with the Database to invoke66.
	 */
	private static String invoke67(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(68);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(68, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(68, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 69. It gives the line sent when the Database branch is taken.
	 */
	private static String invoke68(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(69);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(69, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(69, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 70. It gives the single string argument of the _players Config.
	 */
	private static String invoke69(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(70);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(70, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(70, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 71. It gives the line sent when the _players branch is taken.
	 */
	private static String invoke70(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(71);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(71, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(71, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 72. It gives the line sent after either storage branch.
	 */
	private static String invoke71(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(72);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(72, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(72, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 73, callType10. It decides whether the first repeating task is scheduled.
	 */
	private static boolean invoke72(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(73);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(73, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType10()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(73, null, error);
			}
		}
		
		try {
			return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 74. It gives the _config key for that decision.
	 */
	private static String invoke73(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(74);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(74, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(74, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 75, callType18. It returns the first task's period as an int, which onEnable multiplies
	 * by 20 ticks.
	 */
	private static int invoke74(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(75);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(75, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType18()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(75, null, error);
			}
		}
		
		try {
			return (int)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,Object)int, shared by invoke74, invoke77 and invoke84, each of which receives
	 * _config and a key.
	 */
	private static MethodType callType18() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(Integer.TYPE, parameters);
	}
	
	/**
	 * Cell 76. It gives the key for the first task's period.
	 */
	private static String invoke75(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(76);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(76, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(76, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 77, callType19. It supplies the scheduler for the first task.
	 */
	private static BukkitScheduler invoke76() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(77);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(77, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType19()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(77, null, error);
			}
		}
		
		try {
			return (BukkitScheduler)((CallSite)linkage.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * ()BukkitScheduler, shared by invoke76 and invoke79.
	 */
	private static MethodType callType19() {
		Class[] parameters = new Class[]{};
		return MethodType.methodType(BukkitScheduler.class, parameters);
	}
	
	/**
	 * Cell 78, callType18. It gives the period of the second, always-scheduled task, again
	 * multiplied by 20 ticks.
	 */
	private static int invoke77(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(78);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(78, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType18()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(78, null, error);
			}
		}
		
		try {
			return (int)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 79. It gives the key for the second task's period.
	 */
	private static String invoke78(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(79);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(79, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(79, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 80. It supplies the scheduler for the second task.
	 */
	private static BukkitScheduler invoke79() {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(80);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(80, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType19()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(80, null, error);
			}
		}
		
		try {
			return (BukkitScheduler)((CallSite)linkage.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 81. It finishes the message that reports an int read from _config.
	 */
	private static String invoke80(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(81);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(81, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(81, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 82. It gets the builder from invoke82 and invoke86's string.
	 */
	private static StringBuilder invoke81(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(82);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(82, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(82, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 83, callType20. The int from invoke84 stays a primitive, so no boxing happens on this
	 * path.
	 */
	private static StringBuilder invoke82(Object first, int second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(83);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(83, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType20()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(83, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object,int)StringBuilder, used only by invoke82.
	 */
	private static MethodType callType20() {
		Class[] parameters = new Class[]{Object.class, Integer.TYPE};
		return MethodType.methodType(StringBuilder.class, parameters);
	}
	
	/**
	 * Cell 84. It seeds that builder.
	 */
	private static String invoke83(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(84);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(84, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(84, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 85, callType18. It reads the reported int from _config under invoke85's key.
	 */
	private static int invoke84(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(85);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(85, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType18()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(85, null, error);
			}
		}
		
		try {
			return (int)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 86. It gives the key of the reported int.
	 */
	private static String invoke85(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(86);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(86, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(86, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 87. It gives the trailing part of that message.
	 */
	private static String invoke86(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(87);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(87, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(87, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 88. It gives the line sent before the Updater is created.
	 */
	private static String invoke87(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(88);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(88, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(88, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 89, callType7. It boxes the fixed int given to the Updater.
	 */
	private static Integer invoke88(int argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(89);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(89, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType7()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(89, null, error);
			}
		}
		
		try {
			return (Integer)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 90. It takes the plugin description and returns the Updater's second constructor
	 * argument.
	 */
	private static String invoke89(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(90);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(90, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(90, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 91, callType15. It turns the Boolean from invoke91 into the primitive boolean that the
	 * if tests.
	 */
	private static boolean invoke90(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(91);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(91, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType15()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(91, null, error);
			}
		}
		
		try {
			return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 92, callType21. It takes _updater and returns a Boolean.
	 */
	private static Boolean invoke91(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(92);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(92, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType21()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(92, null, error);
			}
		}
		
		try {
			return (Boolean)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * (Object)Boolean, used only by invoke91. It has a boxed return, unlike the primitive boolean
	 * of callType15.
	 */
	private static MethodType callType21() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Boolean.class, parameters);
	}
	
	/**
	 * Cell 93. It finishes the update message.
	 */
	private static String invoke92(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(93);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(93, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(93, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 94. It gets the builder from invoke94 and invoke97's string.
	 */
	private static StringBuilder invoke93(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(94);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(94, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(94, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 95. It gets the builder seeded by invoke95 and invoke96's string.
	 */
	private static StringBuilder invoke94(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(95);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(95, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(95, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 96. It seeds the update builder.
	 */
	private static String invoke95(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(96);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(96, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(96, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 97. It reads a string from _updater for the message.
	 */
	private static String invoke96(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(97);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(97, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(97, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 98. It gives the trailing part of the update message.
	 */
	private static String invoke97(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(98);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(98, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(98, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 99. It gives the line sent when invoke90 is false.
	 */
	private static String invoke98(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(99);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(99, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(99, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 100. It gives the first of the closing lines.
	 */
	private static String invoke99(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(100);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(100, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(100, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 101. It gives the last line onEnable sends before its final separator.
	 */
	private static String invoke100(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(101);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(101, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(101, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 102. It turns the builder in send into the String given to sendMessage.
	 */
	private static String invoke101(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(102);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(102, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(102, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 103. It gets the prefix-seeded builder and msg.
	 */
	private static StringBuilder invoke102(Object first, Object second) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(103);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(103, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType4()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(103, null, error);
			}
		}
		
		try {
			return (StringBuilder)((CallSite)linkage.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Cell 104, the last slot of cells. Its String seeds the builder in send from _prefix.
	 */
	private static String invoke103(Object argument) {
		CallSiteLinkage linkage = CallSiteLinkage.cells.get(104);
		
		if (linkage == null) {
			try {
				linkage = CallSiteLinkage.keep(104, CallSiteLinkage.link(bootstrapHandle(), MethodHandles.lookup(), "", callType3()), null);
			} catch (LinkageError error) {
				linkage = CallSiteLinkage.keep(104, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linkage.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}
	
	/**
	 * Record of one linking attempt for one slot. Every keep call in VIP passes either a value
	 * with a null error or a null value with an error, so get() either returns or throws.
	 */
	private static final class CallSiteLinkage {
		/**
		 * 105 slots: slot 0 for invoke0, slot 1 for the bootstrap handle, and slots 2 to 104 for
		 * invoke1 through invoke103. A helper given a larger index would make cells.get throw
		 * IndexOutOfBoundsException unless this size grows with it.
		 */
		static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray(105);
		final Object value;
		final LinkageError error;
		
		CallSiteLinkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * Stores the record only if the slot is still empty, then returns whatever the slot holds.
		 * When two threads link the same slot at once, both use the first stored record and the
		 * other record is discarded.
		 */
		static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
			return cells.get(cell);
		}
		
		/**
		 * Rethrows the stored LinkageError on every call, so a slot that failed once keeps failing
		 * the same way.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}
		
		/**
		 * Runs the bootstrap, then checks that its result is a CallSite whose target type equals
		 * arguments[2]. Any Error, LinkageError included, passes through unchanged. Any other
		 * Throwable, including the ClassCastException and WrongMethodTypeException raised here, is
		 * wrapped in BootstrapMethodError, which the invokeN callers catch as a LinkageError and
		 * cache.
		 */
		static Object link(MethodHandle bootstrap, Object... arguments) {
			try {
				// invokeWithArguments spreads the array and adapts each element to the bootstrap's
				// parameter types.
				Object made = bootstrap.invokeWithArguments(arguments);
				// Both checks rely on MethodType.equals, which compares return and parameter
				// types, so a freshly built type from a callTypeN method still matches the target.
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				} else {
					return made;
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Runs the bootstrap and passes its result through an identity handle for the class in
		 * arguments[2], which converts the result to that class or throws. Failures other than an
		 * Error are wrapped in BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				// Rejects a bootstrap that takes fewer than two parameters or whose first
				// parameter is not MethodHandles.Lookup.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				} else {
					// invoke, unlike invokeExact, adapts the argument to the identity handle's
					// type, so a result of the wrong class throws ClassCastException, which the
					// catch below wraps.
					return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Maps a reflective lookup exception to the matching LinkageError. A cause that is already
		 * a LinkageError is returned as is. Otherwise IllegalAccessException becomes
		 * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
		 * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
		 * IncompatibleClassChangeError, each keeping the original message.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError) {
				return (LinkageError)exception.getCause();
			} else {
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
				
				// The cause is the exception's own cause when it has one, or else the exception
				// itself, so the stack trace still reaches the failed lookup.
				error.initCause(exception.getCause() == null ? exception : exception.getCause());
				return error;
			}
		}
		
		/**
		 * The unchecked cast to T lets any Throwable leave unwrapped, checked or not. At each call
		 * site Java infers T as RuntimeException, so callers need no throws clause. The method
		 * never returns, and its RuntimeException return type lets callers write throw pass(...)
		 * so the compiler treats that branch as ended.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
	
}

/*
 * Runs one Bukkit command: onCommand checks the command against a decrypted label, then picks a
 * branch from the argument count, the sender's kind, a permission check and the first argument.
 * The branches are help, an add branch that finds a Date and a Type and records a grant, a removal
 * branch, and a no-permission branch. Every step, even comparisons and StringBuilder appends, goes
 * through a private static helper that links a CallSite once into its own slot of
 * CallSiteCell.cells via bootstrap and then calls the target with invokeExact. The constructor
 * stores the plugin instance through ReflectAccess, and every reply reads it back under the same
 * id, so construction must come before any command.
 */
package the.max.vip.commands;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import the.max.vip.VIP;
import the.max.vip.api.VIPAPI;
import the.max.vip.date.Date;
import the.max.vip.type.Type;

/**
 * Bukkit calls onCommand on the thread that dispatches commands; the class keeps no per-instance
 * state, because the plugin reference and all linked call sites live in static storage shared by
 * every instance.
 */
public class Commands implements CommandExecutor {

  private static VIP vip;

  /**
   * Returns true only when parseInt finishes without a NumberFormatException and intValue applied
   * to valueOf's result is zero or more. Any other throwable from those helpers reaches the
   * caller, because CallSiteCell.pass rethrows it unwrapped.
   */
  public boolean isInteger(String input) {
    try {
      // The result is discarded; this call only acts as a gate that can throw
      // NumberFormatException into the catch below.
      parseInt(input);
      // The sign test is the second gate, so input that passes parseInt but yields a negative
      // value still gives false.
      if (intValue(valueOf(input)) >= 0) {
        return true;
      } else {
        return false;
      }
    } catch (NumberFormatException e) {
      // Only NumberFormatException is caught here; it arrives unwrapped because each helper
      // rethrows through pass rather than wrapping the exception.
      return false;
    }
  }

  /**
   * Returns true only after a completed add or a completed removal. Every other path, including
   * the failed date and type lookups, returns false, and Bukkit then sends the command's
   * configured usage text as well. The commandLabel parameter is never read; the match is made
   * against cmd through commandName.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    // When this comparison fails, nothing is sent and control falls through to the final return
    // false.
    if (equalsText(commandName(cmd), commandLabel(CipherWorker.decryptChars("")))) {
      // With no arguments there is no permission check: players get the help view through the
      // VIPAPI from getApi, and any other sender gets three separate lines.
      if (args.length == 0) {
        if (sender instanceof Player) {
          // The stored plugin instance is cast to VIP and handed to getApi; the sender is cast to
          // Player because the instanceof test above just proved it.
          showPlayerHelp(getApi((VIP) ReflectAccess.getStaticFieldValue(330249876)), (Player) sender);
        } else {
          // Non-player senders, such as the console, cannot use the player view, so the help goes
          // out as plain lines in a fixed order, one send helper and one text helper per line.
          sendConsoleFirst((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  helpLineOne(CipherWorker.decryptChars("")));
          sendConsoleSecond((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  helpLineTwo(CipherWorker.decryptChars("")));
          sendConsoleThird((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  helpLineThree(CipherWorker.decryptChars("")));
        }
      } else if (sender.hasPermission(permissionNode(CipherWorker.decryptChars("")))) {
        // The add branch is tested first; the removal test only runs when sameText rejects
        // args[0].
        if (sameText(args[0], subcommandAdd(CipherWorker.decryptChars("")))) {
          // Add needs exactly five arguments: args[1] a player name, args[2] an amount, args[3] a
          // date key, args[4] a type key. Any other count gets one usage line.
          if (args.length == 5) {
            // The name is used as typed; it is not checked against known or online players before
            // the grant is recorded.
            String name = args[1];
            // Non-numeric or negative amounts stop here with two lines of feedback and then fall
            // through to return false.
            if (isInteger(args[2])) {
              // The argument is converted a second time after isInteger, because isInteger returns
              // only a boolean.
              Integer amount = parseAmount(args[2]);
              Date dateGet = null;
              // loadDates returns a plain Object; the cast fails with ClassCastException if the
              // result is not a Date array.
              Date[] dates = (Date[]) loadDates();
              // Every Date is scanned with no break, so when several Dates list the key the last
              // one in array order wins: for D1{"a"} and D2{"a","b"} with key "a", dateGet ends as
              // D2.
              for (Date dcur : dates) {
                // Each Date carries a String array read by reflection under id 511456910; these
                // are the keys that args[3] is matched against.
                String[] dTowns = (String[]) ReflectAccess.getFieldValue(dcur, 511456910);
                for (String dS : dTowns) {
                  // normalizeKey(args[3]) is evaluated again for each stored key because it sits
                  // inside the inner loop.
                  if (sameValue(normalizeKey(args[3]), dS)) {
                    dateGet = dcur;
                  }
                }
              }
              // No Date matched, so no grant is made; the sender gets two lines and false is
              // returned.
              if (dateGet == null) {
                sendConsoleFourth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                        messageOne(CipherWorker.decryptChars("")));
                sendConsoleFifth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                        messageTwo(CipherWorker.decryptChars("")));
                return false;
              }
              // The type search mirrors the date search: no break, so the last matching Type in
              // list order wins.
              Type typeGet = null;
              // The type list is an ArrayList read by reflection under id -11258211 from the VIP
              // returned by getVip; the raw Iterator's elements are cast to Type on each next
              // call.
              Iterator<Type> iterator = typeIterator(
                      (ArrayList) ReflectAccess.getFieldValue(getVip(), -11258211));
              while (iterator.hasNext()) {
                Type tcur = iterator.next();
                // Both sides pass through a converter first: typeKey for the stored name, read
                // under id 665466523, and typeArg for args[4]. The match depends on both
                // conversions.
                if (sameType(typeKey((String) ReflectAccess.getFieldValue(tcur, 665466523)),
                        typeArg(args[4]))) {
                  typeGet = tcur;
                }
              }
              // When no type matches, the reply lists every available type name so the sender can
              // retry.
              if (typeGet == null) {
                // Holds the joined list of type names, filled from the same list field as the
                // search above.
                StringBuilder stringTypes = new StringBuilder();
                // row counts the names already appended; the separator is written only on passes
                // where intOf(row) is non-zero.
                Integer row = boxInitial(0);
                Iterator<Type> it = listIterator(
                        (ArrayList) ReflectAccess.getFieldValue(getVipForList(), -11258211));
                while (it.hasNext()) {
                  Type next = it.next();
                  // If the boxing helpers keep values unchanged, types A, B and C give row 0, 1,
                  // 2, so the separator goes in before B and before C and never before the first
                  // name.
                  if (intOf(row) != 0) {
                    appendLabel(stringTypes, separatorText(CipherWorker.decryptChars("")));
                  }
                  // The appended name is read under the same id 665466523 that the search compared
                  // against.
                  appendPart(stringTypes, (String) ReflectAccess.getFieldValue(next, 665466523));
                  // The +1 is done in this method between unboxIndex and boxNext; the helpers only
                  // move the value between int and Integer.
                  row = boxNext(unboxIndex(row) + 1);
                }
                sendConsoleSixth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                        messageThree(CipherWorker.decryptChars("")));
                // The second line starts a new builder from builderStart's text, adds builderText
                // of the collected names through appendBuilder, and finalMessage turns the result
                // into the text sent.
                sendConsoleSeventh((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                        finalMessage(appendBuilder(
                                new StringBuilder(builderStart(CipherWorker.decryptChars(""))),
                                builderText(stringTypes))));
                // Returns false after the list, so Bukkit's usage text follows the list as well.
                return false;
              }
              // The grant is recorded before any confirmation is sent: if recordVip throws, the
              // exception propagates and neither the sender nor the player gets a message.
              recordVip(vipApi((VIP) ReflectAccess.getStaticFieldValue(330249876)), name, amount, dateGet,
                      typeGet);
              // The pieces pass through the chain from the innermost call outward: messageSix
              // text, name, messageSeven text, type name, messageEight text, amount, messageNine
              // text, the formatted date label, then messageTen text; toText turns the builder
              // into the text sent.
              sendConsoleEighth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                      toText(appendOne(
                              appendTwo(
                                      appendThree(
                                              appendFour(
                                                      appendFive(
                                                              appendSix(
                                                                      appendSeven(
                                                                              appendEight(
                                                                                      new StringBuilder(
                                                                                              messageSix(CipherWorker.decryptChars(""))),
                                                                                      name),
                                                                              messageSeven(CipherWorker.decryptChars(""))),
                                                                      (String) ReflectAccess.getFieldValue(typeGet, 665466523)),
                                                              messageEight(CipherWorker.decryptChars(""))),
                                                      amount),
                                              messageNine(CipherWorker.decryptChars(""))),
                                      formatDate(dateLabel(dateGet))),
                              messageTen(CipherWorker.decryptChars("")))));
              // Finds the named player among those online; with no break, the last player whose
              // name matches wins.
              Player pName = null;
              for (final Player pCur : onlinePlayers()) {
                if (nameMatches(pCur.getName(), name)) {
                  pName = pCur;
                }
              }

              // An offline player gets no notice; the grant recorded above still stands.
              if (pName != null) {
                // The player's notice follows the same pattern: playerStart text, type name,
                // messageEleven text, amount, messageTwelve text, the formatted date from
                // playerDateLabel, and messageThirteen text.
                sendPlayerLineOne((VIP) ReflectAccess.getStaticFieldValue(330249876), pName,
                        playerTextOne(playerAppendOne(
                                playerAppendTwo(
                                        playerAppendThree(
                                                playerAppendFour(
                                                        playerAppendFive(
                                                                playerAppendSix(new StringBuilder(
                                                                                playerStart(CipherWorker.decryptChars(""))),
                                                                        (String) ReflectAccess.getFieldValue(typeGet, 665466523)),
                                                                messageEleven(CipherWorker.decryptChars(""))),
                                                        amount),
                                                messageTwelve(CipherWorker.decryptChars(""))),
                                        formatPlayerDate(playerDateLabel(dateGet))),
                                messageThirteen(CipherWorker.decryptChars("")))));
              }
              // This is the only true return on the add path, reached once the record and the
              // sender's confirmation are done.
              return true;
            } else {
              // Reached when isInteger rejects args[2]; two lines are sent and control falls to
              // the final return false.
              sendConsoleNinth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                      messageFourteen(CipherWorker.decryptChars("")));
              sendConsoleTenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                      messageFifteen(CipherWorker.decryptChars("")));
            }
          } else {
            // Wrong argument count for add: one line, then false.
            sendConsoleEleventh((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                    messageSixteen(CipherWorker.decryptChars("")));
          }
        } else if (startsWith(args[0], messageSeventeen(CipherWorker.decryptChars("")))) {
          // Removal needs exactly two arguments: the subcommand and a player name.
          if (args.length == 2) {
            // The name is final and used as typed for the membership check, the removal and the
            // online lookup.
            final String name = args[1];
            // memberCheck returns a boxed Boolean that isNonEmpty turns into the boolean deciding
            // the branch; both get their VIPAPI from a separate apiOf slot.
            if (isNonEmpty(memberCheck(apiOf((VIP) ReflectAccess.getStaticFieldValue(330249876)), name))) {
              // The Boolean returned by removeMember is discarded, so the confirmation below is
              // sent whatever it reports.
              removeMember(vipApiOf((VIP) ReflectAccess.getStaticFieldValue(330249876)), name);
              // The confirmation is messageNineteen text, the name, then messageTwenty text, built
              // by appendMore and appendStart and turned into text by messageEighteen.
              sendConsoleTwelfth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                      messageEighteen(
                              appendStart(appendMore(
                                              new StringBuilder(messageNineteen(CipherWorker.decryptChars(""))), name),
                                      messageTwenty(CipherWorker.decryptChars("")))));
              // Same online lookup as in the add branch, with its own slots 101 and 102; the last
              // matching player wins.
              Player pName = null;
              for (final Player pCur : onlinePlayersTwo()) {
                if (nameMatchesTwo(pCur.getName(), name)) {
                  pName = pCur;
                }
              }
              // An online player gets two separate lines; an offline one is not told.
              if (pName != null) {
                sendPlayerLineTwo((VIP) ReflectAccess.getStaticFieldValue(330249876), pName,
                        messageTwentyOne(CipherWorker.decryptChars("")));
                sendPlayerLineThree((VIP) ReflectAccess.getStaticFieldValue(330249876), pName,
                        messageTwentyTwo(CipherWorker.decryptChars("")));
              }
              // This is the only true return on the removal path.
              return true;
            } else {
              // The name failed the membership check: the reply is messageTwentyFour text, the
              // name, then messageTwentyFive text, and nothing is removed.
              sendConsoleThirteenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                      toTextTwo(appendPlayerName(
                              appendCurrent(
                                      new StringBuilder(messageTwentyFour(CipherWorker.decryptChars(""))),
                                      name),
                              messageTwentyFive(CipherWorker.decryptChars("")))));
            }
          } else {
            // Wrong argument count for removal: one line, then false.
            sendConsoleFourteenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                    messageTwentySix(CipherWorker.decryptChars("")));
          }
        } else {
          // args[0] matched neither subcommand: three fixed lines are sent and false is returned.
          sendConsoleFifteenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  messageTwentySeven(CipherWorker.decryptChars("")));
          sendConsoleSixteenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  messageTwentyEight(CipherWorker.decryptChars("")));
          sendConsoleSeventeenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  messageTwentyNine(CipherWorker.decryptChars("")));
        }
      } else {
        // Senders without the permission still get a reply: players get the info view through
        // apiInfo's VIPAPI, and others get one line.
        if (sender instanceof Player) {
          showPlayerInfo(apiInfo((VIP) ReflectAccess.getStaticFieldValue(330249876)), (Player) sender);
        } else {
          sendConsoleEighteenth((VIP) ReflectAccess.getStaticFieldValue(330249876), sender,
                  messageThirty(CipherWorker.decryptChars("")));
        }
      }
    }
    // Shared exit for every path that did not return true, including the case where the command
    // did not match.
    return false;
  }

  /**
   * Stores pl in static storage under the id every reply reads. Because the storage is static,
   * building another Commands replaces the instance used by all of them.
   */
  public Commands(VIP pl) {
    ReflectAccess.setStaticFieldValue(330249876, pl);
  }

  // Bootstrap for the call sites below: the name is a base-32 method id resolved through ReflectAccess.
  private static Object bootstrap(Object lookupValue, Object nameValue, Object typeValue) {
    // On success returns a ConstantCallSite, so each slot's target is fixed at first link and
    // never re-resolved.
    try {
      // The guarded throw lets the catch name ClassNotFoundException, which the compiler requires
      // to be throwable in the try block.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // asType adapts the unreflected method to the descriptor the helper passes, adding reference
      // casts and unboxing, so a mismatch in argument types shows up as ClassCastException at call
      // time rather than here.
      return new ConstantCallSite(((MethodHandles.Lookup) lookupValue)
          .unreflect(ReflectAccess.findMethod(Integer.valueOf((String) nameValue, 32)))
          .asType((MethodType) typeValue));
    } catch (ClassNotFoundException | IllegalAccessException e) {
      // BootstrapMethodError is a LinkageError, so the calling helper catches it, stores it in its
      // slot and rethrows it on every later call.
      throw new BootstrapMethodError(e);
    }
  }

  /**
   * Slot 0, descriptor (Object)int; isInteger relies on it to throw NumberFormatException for bad
   * input. Every helper below follows this same shape with its own slot and descriptor.
   */
  static private int parseInt(final Object first) {
    // A null slot means this site has not been linked yet; after linking, the read returns the
    // stored cell, so linking happens once per slot.
    CallSiteCell cell = CallSiteCell.cells.get(0);
    // Two threads can both see null and both link; keep installs only the first result and hands
    // the same cell to both.
    if (cell == null) {
      try {
        // The bootstrap receives this class's lookup, an empty name and the descriptor; site
        // checks that the linked target's type equals that descriptor.
        cell = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToInt()), null);
      } catch (LinkageError e) {
        // A link failure is stored in the slot, so every later call throws the same error without
        // retrying the link.
        cell = CallSiteCell.keep(0, null, e);
      }
    }
    // cell.get throws the stored LinkageError, if any, before the target is reached.
    try {
      // invokeExact needs the call's static types to equal the descriptor exactly; the Object
      // parameter and the (int) cast give (Object)int, so changing either breaks the call with
      // WrongMethodTypeException.
      return (int) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      // Whatever the target throws, checked or not, goes to the caller unwrapped; the throw
      // keyword only satisfies the compiler, since pass never returns.
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 1 caches the handle to bootstrap itself; every other slot's first link passes through
   * here.
   */
  static private MethodHandle bootstrapHandle() {
    // Slot numbering: 0 and 2 to 124 hold call sites, 1 holds this handle, 125 slots in all,
    // matching the array length.
    CallSiteCell cell = CallSiteCell.cells.get(1);
    if (cell == null) {
      try {
        // findStatic needs the exact signature from bootstrapType; a mismatch raises
        // NoSuchMethodException, which is handled below.
        cell = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(Commands.class, "bootstrap", bootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        // Reflective failures become LinkageErrors through failure, so they can be stored and
        // rethrown like any other link failure.
        cell = CallSiteCell.keep(1, null, CallSiteCell.failure(e));
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(1, null, e);
      }
    }
    // The cast holds because slot 1 only ever stores a MethodHandle or an error, and get throws in
    // the error case.
    return (MethodHandle) cell.get();
  }

  /**
   * Must match bootstrap's three Object parameters and Object return exactly, or findStatic finds
   * nothing.
   */
  static private MethodType bootstrapType() {
    return MethodType.methodType(Object.class,
        new Class[] {Object.class,
            Object.class,
            Object.class});
  }

  /**
   * Descriptor for slots 0, 2, 34 and 39; the helpers' (int) casts and Object parameters are
   * written to fit it.
   */
  static private MethodType typeObjectToInt() {
    return MethodType.methodType(int.class,
        new Class[] {Object.class});
  }

  /**
   * Slot 2, (Object)int; isInteger applies it to valueOf's result and compares the int with zero.
   */
  static private int intValue(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(2);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToInt()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(2, null, e);
      }
    }
    try {
      return (int) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 3, (Object)Integer; in isInteger its result goes straight into intValue.
   */
  static private Integer valueOf(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(3);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToInteger()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(3, null, e);
      }
    }
    try {
      return (Integer) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 3 and 18, the helpers that return a boxed Integer from one Object.
   */
  static private MethodType typeObjectToInteger() {
    return MethodType.methodType(Integer.class,
        new Class[] {Object.class});
  }

  /**
   * Slot 4, (Object,Object)boolean; its result alone decides whether onCommand does anything at
   * all.
   */
  static private boolean equalsText(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(4);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(4, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for the two-argument tests in slots 4, 16, 20, 28, 67, 88 and 102.
   */
  static private MethodType typeTwoObjectsToBoolean() {
    return MethodType.methodType(boolean.class,
        new Class[] {Object.class,
            Object.class});
  }

  /**
   * Slot 5, (Object)String; onCommand applies it to the Command object, not to the label string
   * Bukkit passes.
   */
  static private String commandName(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(5);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(5, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for every helper that turns one Object into text, which covers most slots holding
   * messages, keys and labels.
   */
  static private MethodType typeObjectToString() {
    return MethodType.methodType(String.class,
        new Class[] {Object.class});
  }

  /**
   * Slot 6, (Object)String; applied to CipherWorker.decryptChars output to give the text the
   * command is checked against.
   */
  static private String commandLabel(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(6);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(6, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 7, (Object,Object)void; gets the VIPAPI from getApi and the sending Player when a player
   * runs the command without arguments.
   */
  static private void showPlayerHelp(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(7);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(7, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for the two-argument void views in slots 7 and 121.
   */
  static private MethodType typeTwoObjectsToVoid() {
    return MethodType.methodType(void.class,
        new Class[] {Object.class,
            Object.class});
  }

  /**
   * Slot 8, (Object)VIPAPI; applied to the stored plugin instance before the no-argument help
   * view.
   */
  static private VIPAPI getApi(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(8);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToVipApi()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(8, null, e);
      }
    }
    try {
      return (VIPAPI) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 8, 48, 92, 94 and 122, each of which gets a VIPAPI from the plugin
   * instance.
   */
  static private MethodType typeObjectToVipApi() {
    return MethodType.methodType(VIPAPI.class,
        new Class[] {Object.class});
  }

  /**
   * Slot 9, (Object,Object,Object)void: plugin instance, sender, text; sends the first of the
   * three help lines for non-player senders.
   */
  static private void sendConsoleFirst(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(9);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(9, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for every send helper, all taking the plugin instance, a recipient and text.
   */
  static private MethodType typeThreeObjectsToVoid() {
    return MethodType.methodType(void.class,
        new Class[] {Object.class,
            Object.class,
            Object.class});
  }

  /**
   * Slot 10, (Object)String; supplies the text for the first console help line.
   */
  static private String helpLineOne(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(10);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(10, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(10, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 11; sends the second console help line, after sendConsoleFirst and before
   * sendConsoleThird.
   */
  static private void sendConsoleSecond(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(11);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(11, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(11, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 12, (Object)String; text for the second console help line.
   */
  static private String helpLineTwo(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(12);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(12, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(12, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 13; sends the last of the three console help lines.
   */
  static private void sendConsoleThird(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(13);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(13, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(13, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 14, (Object)String; text for the third console help line.
   */
  static private String helpLineThree(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(14);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(14, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(14, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 15, (Object)String; its result is the node passed to sender.hasPermission, which guards
   * every subcommand.
   */
  static private String permissionNode(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(15);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(15, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(15, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 16, (Object,Object)boolean; compares args[0] with subcommandAdd's text to pick the add
   * branch.
   */
  static private boolean sameText(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(16);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(16, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(16, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 17, (Object)String; gives the text that sameText compares args[0] against.
   */
  static private String subcommandAdd(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(17);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(17, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(17, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 18, (Object)Integer; applied to args[2] only after isInteger accepted it, and its result
   * is the amount recorded and shown.
   */
  static private Integer parseAmount(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(18);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(18, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToInteger()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(18, null, e);
      }
    }
    try {
      return (Integer) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 19, ()Object; takes no arguments, and onCommand casts its result to Date[] before
   * scanning.
   */
  static private Object loadDates() {
    CallSiteCell cell = CallSiteCell.cells.get(19);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(19, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeNoArgsToObject()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(19, null, e);
      }
    }
    try {
      return (Object) ((CallSite) cell.get()).getTarget().invokeExact();
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 19 and 66; the empty array means the target takes no parameters.
   */
  static private MethodType typeNoArgsToObject() {
    return MethodType.methodType(Object.class,
        new Class[] {});
  }

  /**
   * Slot 20, (Object,Object)boolean; compares the converted args[3] with each key stored in a
   * Date.
   */
  static private boolean sameValue(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(20);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(20, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(20, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 21, (Object)String; converts args[3] before each comparison in the date search.
   */
  static private String normalizeKey(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(21);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(21, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(21, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 22; sends the first line of the reply when no Date matches args[3].
   */
  static private void sendConsoleFourth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(22);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(22, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(22, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 23, (Object)String; text for that first no-date line.
   */
  static private String messageOne(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(23);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(23, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(23, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 24; sends the second no-date line, just before onCommand returns false.
   */
  static private void sendConsoleFifth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(24);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(24, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(24, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 25, (Object)String; text for the second no-date line.
   */
  static private String messageTwo(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(25);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(25, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(25, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 26, (Object)Iterator; gives the iterator the type search walks over the list read from
   * getVip.
   */
  static private Iterator typeIterator(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(26);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(26, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToIterator()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(26, null, e);
      }
    }
    try {
      return (Iterator) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 26 and 32, the two iterators over the type list.
   */
  static private MethodType typeObjectToIterator() {
    return MethodType.methodType(Iterator.class,
        new Class[] {Object.class});
  }

  /**
   * Slot 27, ()VIP; gives the object whose list field -11258211 the type search reads.
   */
  static private VIP getVip() {
    CallSiteCell cell = CallSiteCell.cells.get(27);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(27, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeNoArgsToVip()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(27, null, e);
      }
    }
    try {
      return (VIP) ((CallSite) cell.get()).getTarget().invokeExact();
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 27 and 33, the no-argument helpers that return a VIP.
   */
  static private MethodType typeNoArgsToVip() {
    return MethodType.methodType(VIP.class,
        new Class[] {});
  }

  /**
   * Slot 28, (Object,Object)boolean; compares a converted stored type name with the converted
   * args[4].
   */
  static private boolean sameType(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(28);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(28, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(28, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 29, (Object)String; converts each stored type name, read under id 665466523, before
   * comparison.
   */
  static private String typeKey(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(29);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(29, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(29, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 30, (Object)String; converts args[4] for the type comparison, once per list element
   * because it sits inside the loop.
   */
  static private String typeArg(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(30);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(30, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(30, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 31, (int)Integer; gives the starting value of row, built from 0.
   */
  static private Integer boxInitial(final int first) {
    CallSiteCell cell = CallSiteCell.cells.get(31);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(31, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntToInteger()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(31, null, e);
      }
    }
    try {
      return (Integer) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 31 and 38, which box an int into an Integer.
   */
  static private MethodType typeIntToInteger() {
    return MethodType.methodType(Integer.class,
        new Class[] {int.class});
  }

  /**
   * Slot 32, (Object)Iterator; walks the type list a second time to build the list of names,
   * separate from slot 26.
   */
  static private Iterator listIterator(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(32);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(32, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToIterator()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(32, null, e);
      }
    }
    try {
      return (Iterator) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 33, ()VIP; gives the object for the listing loop, separate from getVip's slot even though
   * it reads the same field.
   */
  static private VIP getVipForList() {
    CallSiteCell cell = CallSiteCell.cells.get(33);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(33, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeNoArgsToVip()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(33, null, e);
      }
    }
    try {
      return (VIP) ((CallSite) cell.get()).getTarget().invokeExact();
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 34, (Object)int; unboxes row for the separator test, where only a result of zero skips
   * the separator.
   */
  static private int intOf(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(34);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(34, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToInt()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(34, null, e);
      }
    }
    try {
      return (int) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 35, (Object,Object)StringBuilder; adds the separator text to the names builder; its
   * returned builder is ignored.
   */
  static private StringBuilder appendLabel(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(35);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(35, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(35, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for every append helper: a builder and a value in, a builder out, so calls can be
   * nested.
   */
  static private MethodType typeTwoObjectsToBuilder() {
    return MethodType.methodType(StringBuilder.class,
        new Class[] {Object.class,
            Object.class});
  }

  /**
   * Slot 36, (Object)String; gives the separator placed between type names.
   */
  static private String separatorText(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(36);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(36, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(36, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 37; adds one type name to the builder on each pass through the listing loop.
   */
  static private StringBuilder appendPart(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(37);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(37, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(37, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 38, (int)Integer; re-boxes the counter after the +1 in onCommand.
   */
  static private Integer boxNext(final int first) {
    CallSiteCell cell = CallSiteCell.cells.get(38);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(38, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntToInteger()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(38, null, e);
      }
    }
    try {
      return (Integer) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 39, (Object)int; unboxes row just before the increment.
   */
  static private int unboxIndex(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(39);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(39, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToInt()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(39, null, e);
      }
    }
    try {
      return (int) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 40; sends the first line of the no-type reply.
   */
  static private void sendConsoleSixth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(40);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(40, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(40, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 41, (Object)String; text for the first no-type line.
   */
  static private String messageThree(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(41);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(41, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(41, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 42; sends the line that carries the list of available type names.
   */
  static private void sendConsoleSeventh(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(42);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(42, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(42, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 43, (Object)String; turns the builder with the type-name list into the text sent.
   */
  static private String finalMessage(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(43);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(43, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(43, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 44; adds the collected names, as text from builderText, to the builder started from
   * builderStart's text.
   */
  static private StringBuilder appendBuilder(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(44);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(44, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(44, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 45, (Object)String; gives the opening text of the type-list line.
   */
  static private String builderStart(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(45);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(45, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(45, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 46, (Object)String; turns the names builder into text before it is added to the second
   * builder.
   */
  static private String builderText(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(46);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(46, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(46, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 47, five Objects to void: VIPAPI, name, Integer amount, Date, Type. This is the call in
   * the add branch that records the grant, made before any confirmation.
   */
  static private void recordVip(final Object first, final Object second, final Object third, final Object fourth,
      final Object fifth) {
    CallSiteCell cell = CallSiteCell.cells.get(47);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(47, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeFiveObjectsToVoid()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(47, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third, fourth, fifth);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slot 47 alone, the only five-argument site.
   */
  static private MethodType typeFiveObjectsToVoid() {
    return MethodType.methodType(void.class,
        new Class[] {Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class});
  }

  /**
   * Slot 48, (Object)VIPAPI; gives the API object recordVip acts on.
   */
  static private VIPAPI vipApi(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(48);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(48, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToVipApi()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(48, null, e);
      }
    }
    try {
      return (VIPAPI) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 49; sends the add confirmation to the sender who issued the command.
   */
  static private void sendConsoleEighth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(49);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(49, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(49, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 50, (Object)String; turns the finished confirmation builder into text.
   */
  static private String toText(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(50);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(50, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(50, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 51, the outermost link of the confirmation chain; it adds messageTen's text last.
   */
  static private StringBuilder appendOne(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(51);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(51, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(51, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 52; adds the formatted date label to the confirmation.
   */
  static private StringBuilder appendTwo(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(52);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(52, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(52, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 53; adds messageNine's text, just before the date.
   */
  static private StringBuilder appendThree(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(53);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(53, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(53, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 54; adds the Integer amount to the confirmation.
   */
  static private StringBuilder appendFour(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(54);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(54, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(54, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 55; adds messageEight's text, between the type name and the amount.
   */
  static private StringBuilder appendFive(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(55);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(55, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(55, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 56; adds the matched type's name, read under id 665466523.
   */
  static private StringBuilder appendSix(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(56);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(56, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(56, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 57; adds messageSeven's text right after the player name.
   */
  static private StringBuilder appendSeven(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(57);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(57, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(57, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 58, the innermost link; adds the player name to the builder started with messageSix's
   * text.
   */
  static private StringBuilder appendEight(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(58);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(58, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(58, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 59, (Object)String; the text the add confirmation starts with.
   */
  static private String messageSix(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(59);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(59, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(59, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 60, (Object)String; confirmation text between the name and the type.
   */
  static private String messageSeven(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(60);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(60, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(60, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 61, (Object)String; confirmation text between the type and the amount.
   */
  static private String messageEight(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(61);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(61, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(61, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 62, (Object)String; confirmation text between the amount and the date.
   */
  static private String messageNine(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(62);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(62, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(62, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 63, (Object)String; formats the date label for the sender's confirmation.
   */
  static private String formatDate(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(63);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(63, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(63, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 64, (Object)String; gets a label from the matched Date before formatDate works on it.
   */
  static private String dateLabel(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(64);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(64, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(64, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 65, (Object)String; the text that closes the add confirmation.
   */
  static private String messageTen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(65);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(65, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(65, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 66, ()Collection; returns a raw Collection, and the loop in onCommand casts each element
   * to Player.
   */
  static private Collection<? extends Player> onlinePlayers() {
    CallSiteCell cell = CallSiteCell.cells.get(66);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(66, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeNoArgsToCollection()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(66, null, e);
      }
    }
    try {
      // The raw (Collection) cast matches the ()Collection descriptor, which invokeExact needs;
      // the generic return type is unchecked.
      return (Collection) ((CallSite) cell.get()).getTarget().invokeExact();
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 66 and 101, the two online-player lookups.
   */
  static private MethodType typeNoArgsToCollection() {
    return MethodType.methodType(Collection.class,
        new Class[] {});
  }

  /**
   * Slot 67, (Object,Object)boolean; compares an online player's name with args[1] in the add
   * branch.
   */
  static private boolean nameMatches(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(67);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(67, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(67, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 68; sends the add notice to the matched online player rather than to the command's
   * sender.
   */
  static private void sendPlayerLineOne(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(68);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(68, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(68, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 69, (Object)String; turns the player's notice builder into text.
   */
  static private String playerTextOne(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(69);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(69, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(69, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 70, the outermost link of the player's notice; adds messageThirteen's text last.
   */
  static private StringBuilder playerAppendOne(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(70);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(70, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(70, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 71; adds the date label formatted for the player.
   */
  static private StringBuilder playerAppendTwo(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(71);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(71, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(71, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 72; adds messageTwelve's text before the date.
   */
  static private StringBuilder playerAppendThree(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(72);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(72, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(72, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 73; adds the amount to the player's notice.
   */
  static private StringBuilder playerAppendFour(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(73);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(73, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(73, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 74; adds messageEleven's text between the type and the amount.
   */
  static private StringBuilder playerAppendFive(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(74);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(74, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(74, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 75, the innermost link; adds the type name to the builder started with playerStart's
   * text.
   */
  static private StringBuilder playerAppendSix(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(75);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(75, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(75, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 76, (Object)String; the text the player's notice starts with.
   */
  static private String playerStart(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(76);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(76, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(76, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 77, (Object)String; player notice text between the type and the amount.
   */
  static private String messageEleven(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(77);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(77, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(77, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 78, (Object)String; player notice text between the amount and the date.
   */
  static private String messageTwelve(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(78);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(78, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(78, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 79, (Object)String; formats the date label for the player, separately from the sender's
   * formatDate.
   */
  static private String formatPlayerDate(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(79);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(79, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(79, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 80, (Object)String; gets the date label used in the player's notice.
   */
  static private String playerDateLabel(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(80);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(80, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(80, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 81, (Object)String; the text that closes the player's notice.
   */
  static private String messageThirteen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(81);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(81, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(81, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 82; sends the first line when args[2] fails isInteger.
   */
  static private void sendConsoleNinth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(82);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(82, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(82, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 83, (Object)String; text for that first amount line.
   */
  static private String messageFourteen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(83);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(83, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(83, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 84; sends the second line for a rejected amount.
   */
  static private void sendConsoleTenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(84);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(84, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(84, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 85, (Object)String; text for the second amount line.
   */
  static private String messageFifteen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(85);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(85, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(85, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 86; sends the single line for an add with the wrong argument count.
   */
  static private void sendConsoleEleventh(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(86);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(86, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(86, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 87, (Object)String; text for that add usage line.
   */
  static private String messageSixteen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(87);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(87, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(87, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 88, (Object,Object)boolean; tests args[0] against messageSeventeen's text to pick the
   * removal branch.
   */
  static private boolean startsWith(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(88);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(88, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(88, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 89, (Object)String; the text args[0] is tested against for removal.
   */
  static private String messageSeventeen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(89);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(89, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(89, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 90, (Object)boolean; turns memberCheck's boxed Boolean, taken as an Object, into the
   * boolean for the removal test.
   */
  static private boolean isNonEmpty(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(90);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(90, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToBoolean()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(90, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slot 90 alone, the only one-argument boolean site.
   */
  static private MethodType typeObjectToBoolean() {
    return MethodType.methodType(boolean.class,
        new Class[] {Object.class});
  }

  /**
   * Slot 91, (Object,Object)Boolean: VIPAPI and name; its result decides whether removal goes
   * ahead.
   */
  static private Boolean memberCheck(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(91);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(91, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoxedBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(91, null, e);
      }
    }
    try {
      return (Boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Descriptor for slots 91 and 93, the two VIPAPI calls that return a boxed Boolean.
   */
  static private MethodType typeTwoObjectsToBoxedBoolean() {
    return MethodType.methodType(Boolean.class,
        new Class[] {Object.class,
            Object.class});
  }

  /**
   * Slot 92, (Object)VIPAPI; gives the API object for the membership check.
   */
  static private VIPAPI apiOf(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(92);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(92, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToVipApi()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(92, null, e);
      }
    }
    try {
      return (VIPAPI) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 93, (Object,Object)Boolean: VIPAPI and name; performs the removal, and onCommand ignores
   * its result.
   */
  static private Boolean removeMember(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(93);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(93, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoxedBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(93, null, e);
      }
    }
    try {
      return (Boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 94, (Object)VIPAPI; gives the API object for the removal, separate from the check's slot.
   */
  static private VIPAPI vipApiOf(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(94);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(94, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToVipApi()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(94, null, e);
      }
    }
    try {
      return (VIPAPI) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 95; sends the removal confirmation to the sender.
   */
  static private void sendConsoleTwelfth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(95);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(95, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(95, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 96, (Object)String; turns the removal confirmation builder into text.
   */
  static private String messageEighteen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(96);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(96, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(96, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 97; adds messageTwenty's text after the name, finishing the confirmation.
   */
  static private StringBuilder appendStart(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(97);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(97, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(97, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 98; adds the removed name to the builder started with messageNineteen's text.
   */
  static private StringBuilder appendMore(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(98);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(98, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(98, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 99, (Object)String; the text the removal confirmation starts with.
   */
  static private String messageNineteen(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(99);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(99, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(99, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 100, (Object)String; the text after the name in the removal confirmation.
   */
  static private String messageTwenty(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(100);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(100, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(100, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 101, ()Collection; the online players for the removal branch, linked apart from slot 66.
   */
  static private Collection<? extends Player> onlinePlayersTwo() {
    CallSiteCell cell = CallSiteCell.cells.get(101);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(101, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeNoArgsToCollection()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(101, null, e);
      }
    }
    try {
      return (Collection) ((CallSite) cell.get()).getTarget().invokeExact();
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 102, (Object,Object)boolean; compares an online name with args[1] in the removal branch.
   */
  static private boolean nameMatchesTwo(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(102);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(102, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBoolean()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(102, null, e);
      }
    }
    try {
      return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 103; sends the first removal notice to the matched online player.
   */
  static private void sendPlayerLineTwo(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(103);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(103, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(103, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 104, (Object)String; text of that first notice.
   */
  static private String messageTwentyOne(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(104);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(104, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(104, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 105; sends the second removal notice to the same player.
   */
  static private void sendPlayerLineThree(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(105);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(105, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(105, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 106, (Object)String; text of the second notice.
   */
  static private String messageTwentyTwo(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(106);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(106, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(106, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 107; sends the reply when the named player fails the membership check.
   */
  static private void sendConsoleThirteenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(107);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(107, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(107, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 108, (Object)String; turns the not-a-member builder into text.
   */
  static private String toTextTwo(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(108);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(108, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(108, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 109; adds messageTwentyFive's text after the name.
   */
  static private StringBuilder appendPlayerName(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(109);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(109, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(109, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 110; adds the name to the builder started with messageTwentyFour's text.
   */
  static private StringBuilder appendCurrent(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(110);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(110, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToBuilder()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(110, null, e);
      }
    }
    try {
      return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 111, (Object)String; opening text of the not-a-member reply.
   */
  static private String messageTwentyFour(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(111);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(111, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(111, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 112, (Object)String; closing text of the not-a-member reply.
   */
  static private String messageTwentyFive(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(112);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(112, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(112, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 113; sends the single line for a removal with the wrong argument count.
   */
  static private void sendConsoleFourteenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(113);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(113, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(113, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 114, (Object)String; text for that removal usage line.
   */
  static private String messageTwentySix(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(114);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(114, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(114, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 115; first of three lines sent when args[0] matches no subcommand.
   */
  static private void sendConsoleFifteenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(115);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(115, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(115, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 116, (Object)String; text for the first unknown-subcommand line.
   */
  static private String messageTwentySeven(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(116);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(116, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(116, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 117; second unknown-subcommand line.
   */
  static private void sendConsoleSixteenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(117);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(117, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(117, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 118, (Object)String; text for the second unknown-subcommand line.
   */
  static private String messageTwentyEight(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(118);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(118, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(118, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 119; third and last unknown-subcommand line.
   */
  static private void sendConsoleSeventeenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(119);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(119, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(119, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 120, (Object)String; text for the third unknown-subcommand line.
   */
  static private String messageTwentyNine(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(120);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(120, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(120, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 121, (Object,Object)void; gets apiInfo's VIPAPI and the player when a player lacks the
   * permission.
   */
  static private void showPlayerInfo(final Object first, final Object second) {
    CallSiteCell cell = CallSiteCell.cells.get(121);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(121, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeTwoObjectsToVoid()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(121, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 122, (Object)VIPAPI; gives the API object for that no-permission view.
   */
  static private VIPAPI apiInfo(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(122);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(122, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToVipApi()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(122, null, e);
      }
    }
    try {
      return (VIPAPI) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 123; sends the single no-permission line to non-player senders.
   */
  static private void sendConsoleEighteenth(final Object first, final Object second, final Object third) {
    CallSiteCell cell = CallSiteCell.cells.get(123);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(123, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeThreeObjectsToVoid()), null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(123, null, e);
      }
    }
    try {
      ((CallSite) cell.get()).getTarget().invokeExact(first, second, third);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  /**
   * Slot 124, (Object)String, the highest slot; text for the non-player no-permission line.
   */
  static private String messageThirty(final Object first) {
    CallSiteCell cell = CallSiteCell.cells.get(124);
    if (cell == null) {
      try {
        cell = CallSiteCell.keep(124, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectToString()),
            null);
      } catch (LinkageError e) {
        cell = CallSiteCell.keep(124, null, e);
      }
    }
    try {
      return (String) ((CallSite) cell.get()).getTarget().invokeExact(first);
    } catch (Throwable e) {
      throw CallSiteCell.pass(e);
    }
  }

  // One slot per call site: holds the linked value, or the linkage error to rethrow on every use.
  static private final class CallSiteCell {

    /**
     * One cell per slot, 125 in all; a helper that used an index of 125 or more would throw
     * IndexOutOfBoundsException. Atomic access lets command threads share links without locks.
     */
    static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<
        CallSiteCell>(125);
    /**
     * A CallSite for call-site slots or a MethodHandle for slot 1; null when error is set.
     */
    final Object value;
    /**
     * Non-null only when linking failed; once stored it never changes, so that slot fails the same
     * way for the life of the class.
     */
    final LinkageError error;

    CallSiteCell(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Installs a cell only if the slot is empty and then returns whatever the slot holds, so a
     * thread that lost the race uses the winner's cell, even if the winner stored an error and the
     * loser linked successfully.
     */
    static CallSiteCell keep(final int slot, final Object value, final LinkageError error) {
      // compareAndSet against null makes the first write final; later writes for the same slot are
      // dropped without notice.
      cells.compareAndSet(slot,
          (CallSiteCell) null,
          new CallSiteCell(value,
              error));
      return cells.get(slot);
    }

    /**
     * Throws the stored error on every call, so a failed link never falls back to a null value.
     */
    Object get() {
      if (error != null) {
        throw error;
      } else {
        return value;
      }
    }

    /**
     * Calls the bootstrap handle with lookup, name and descriptor, then checks the result before
     * it is cached.
     */
    static Object site(final MethodHandle bootstrap, final Object... arguments) {
      try {
        // invokeWithArguments spreads the array over bootstrap's three Object parameters.
        final Object made = bootstrap.invokeWithArguments(arguments);
        // Anything that is not a CallSite is rejected, so the helpers' (CallSite) casts cannot
        // fail later.
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // arguments[2] is the descriptor the helper asked for; a target of any other type is
        // refused here rather than failing at each invokeExact.
        if (!((CallSite) made).getTarget()
            .type()
            .equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error e) {
        throw e;
      } catch (Throwable e) {
        // Checked and runtime exceptions are wrapped so that every failure leaving site is an
        // Error.
        throw new BootstrapMethodError(e);
      }
    }

    static Object constant(final MethodHandle bootstrap, final Object... arguments) {
      try {
        if (bootstrap.type()
            .parameterCount() < 2 || bootstrap.type()
            .parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap
                .invokeWithArguments(arguments));
      } catch (Error e) {
        throw e;
      } catch (Throwable e) {
        throw new BootstrapMethodError(e);
      }
    }

    /**
     * Turns a reflective failure into a LinkageError that a slot can store: a LinkageError cause
     * is returned as it is, and otherwise a matching error type is built.
     */
    static LinkageError failure(final ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      } else {
        // IncompatibleClassChangeError is the default; the checks below replace it when the
        // exception is of a more specific kind.
        LinkageError generic = new IncompatibleClassChangeError(thrown.getMessage());
        // The three checks name separate exception classes, so at most one of them applies to a
        // given exception.
        if (thrown instanceof IllegalAccessException) {
          generic = new IllegalAccessError(thrown.getMessage());
        }
        if (thrown instanceof NoSuchMethodException) {
          generic = new NoSuchMethodError(thrown.getMessage());
        }
        if (thrown instanceof NoSuchFieldException) {
          generic = new NoSuchFieldError(thrown.getMessage());
        }
        // Links the new error to the original cause, or to the exception itself when it has none:
        // a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
        // exception.
        generic.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
        return generic;
      }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings({"unchecked"})
    static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
      // The cast to T is erased at run time, so any throwable, checked or not, leaves unwrapped.
      // The RuntimeException return type lets callers write throw pass(e), though the method never
      // returns.
      throw (T) thrown;
    }
  }
}

/*
 * Runs one settings write or SQL operation, chosen by opIndex, as a two-argument suspend lambda
 * whose only datum is the string arg. invoke casts its first argument to the receiver type the
 * chosen arm expects. It then asks create for a fresh copy with the same arg and opIndex, stores
 * the receiver in input, and runs the copy's invokeSuspend with Unit. Indices 0–8 edit
 * MutablePreferences entries. Indices 9–13, 19–27 and the default prepare, run and close their own
 * statement on an SqlDatabase. Indices 14–18 bind arg into a Statement the caller supplies. Some
 * arms return a count, a list or a Boolean, and the rest return Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class DatabaseOpLambda extends SuspendLambda implements Function2 {
    /**
     * Receiver of the operation, set by create. It is a MutablePreferences for indices 0–8, a
     * Statement for 14–18 and an SqlDatabase otherwise. invokeSuspend casts it back to that type,
     * so a mismatched receiver fails with ClassCastException.
     */
    public Object input;
    /**
     * Selects the arm in invoke, create and invokeSuspend. All three switches share this
     * numbering, so a new operation needs a matching arm in each of them.
     */
    public final byte opIndex;
    /**
     * The operation's single value. It is the string written to a settings key, or the text bound
     * to placeholder 1 of the statement. create copies it into every new instance unchanged.
     */
    public final String arg;

    /**
     * The arity 2 passed to the super constructor matches the two arguments invoke receives. The
     * byte is kept as opIndex without any range check.
     */
    public DatabaseOpLambda(String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.opIndex = b;
        this.arg = str;
    }

    /**
     * Each arm casts obj to the receiver type its invokeSuspend arm reads and obj2 to the
     * continuation. A wrong receiver therefore fails here before any database or settings work
     * starts. The receiver is bound to a new instance made by create, and this instance's input is
     * left untouched.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opIndex) {
            // Arms like this one ignore what invokeSuspend returns and hand back Unit. Their
            // invokeSuspend arms also end with Unit, so the caller sees the same value either way.
            case 0:
                MutablePreferences statementBinder = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda = (DatabaseOpLambda) create((Continuation) obj2, statementBinder);
                Unit unit = Unit.INSTANCE;
                databaseOpLambda.invokeSuspend(unit);
                return unit;
            case 1:
                MutablePreferences statementBinder2 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda2 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder2);
                Unit unit2 = Unit.INSTANCE;
                databaseOpLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MutablePreferences statementBinder3 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda3 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder3);
                Unit unit3 = Unit.INSTANCE;
                databaseOpLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                MutablePreferences statementBinder4 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda4 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder4);
                Unit unit4 = Unit.INSTANCE;
                databaseOpLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                MutablePreferences statementBinder5 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda5 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder5);
                Unit unit5 = Unit.INSTANCE;
                databaseOpLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                MutablePreferences statementBinder6 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda6 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder6);
                Unit unit6 = Unit.INSTANCE;
                databaseOpLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                MutablePreferences statementBinder7 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda7 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder7);
                Unit unit7 = Unit.INSTANCE;
                databaseOpLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                MutablePreferences statementBinder8 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda8 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder8);
                Unit unit8 = Unit.INSTANCE;
                databaseOpLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                MutablePreferences statementBinder9 = (MutablePreferences) obj;
                DatabaseOpLambda databaseOpLambda9 = (DatabaseOpLambda) create((Continuation) obj2, statementBinder9);
                Unit unit9 = Unit.INSTANCE;
                databaseOpLambda9.invokeSuspend(unit9);
                return unit9;
            // Arms 9, 12, 14–18, 27 and the default return invokeSuspend's result directly. Their
            // invokeSuspend arms produce a count, a row list or a Boolean, and that value reaches
            // the caller unchanged.
            case 9:
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, sqlDatabase)).invokeSuspend(Unit.INSTANCE);
            case 10:
                SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda10 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase2);
                Unit unit10 = Unit.INSTANCE;
                databaseOpLambda10.invokeSuspend(unit10);
                return unit10;
            case 11:
                SqlDatabase sqlDatabase3 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda11 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase3);
                Unit unit11 = Unit.INSTANCE;
                databaseOpLambda11.invokeSuspend(unit11);
                return unit11;
            case 12:
                SqlDatabase sqlDatabase4 = (SqlDatabase) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, sqlDatabase4)).invokeSuspend(Unit.INSTANCE);
            case 13:
                SqlDatabase sqlDatabase5 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda12 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase5);
                Unit unit12 = Unit.INSTANCE;
                databaseOpLambda12.invokeSuspend(unit12);
                return unit12;
            // Through arm 18 the receiver is a Statement rather than a database. The caller
            // prepared it, and the matching invokeSuspend arms only bind and step it.
            case 14:
                Statement statement = (Statement) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, statement)).invokeSuspend(Unit.INSTANCE);
            case 15:
                Statement statement2 = (Statement) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, statement2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                Statement statement3 = (Statement) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, statement3)).invokeSuspend(Unit.INSTANCE);
            case 17:
                Statement statement4 = (Statement) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, statement4)).invokeSuspend(Unit.INSTANCE);
            case 18:
                Statement statement5 = (Statement) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, statement5)).invokeSuspend(Unit.INSTANCE);
            case 19:
                SqlDatabase sqlDatabase6 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda13 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase6);
                Unit unit13 = Unit.INSTANCE;
                databaseOpLambda13.invokeSuspend(unit13);
                return unit13;
            case 20:
                SqlDatabase sqlDatabase7 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda14 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase7);
                Unit unit14 = Unit.INSTANCE;
                databaseOpLambda14.invokeSuspend(unit14);
                return unit14;
            case 21:
                SqlDatabase sqlDatabase8 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda15 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase8);
                Unit unit15 = Unit.INSTANCE;
                databaseOpLambda15.invokeSuspend(unit15);
                return unit15;
            case 22:
                SqlDatabase sqlDatabase9 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda16 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase9);
                Unit unit16 = Unit.INSTANCE;
                databaseOpLambda16.invokeSuspend(unit16);
                return unit16;
            case 23:
                SqlDatabase sqlDatabase10 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda17 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase10);
                Unit unit17 = Unit.INSTANCE;
                databaseOpLambda17.invokeSuspend(unit17);
                return unit17;
            case 24:
                SqlDatabase sqlDatabase11 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda18 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase11);
                Unit unit18 = Unit.INSTANCE;
                databaseOpLambda18.invokeSuspend(unit18);
                return unit18;
            case 25:
                SqlDatabase sqlDatabase12 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda19 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase12);
                Unit unit19 = Unit.INSTANCE;
                databaseOpLambda19.invokeSuspend(unit19);
                return unit19;
            case 26:
                SqlDatabase sqlDatabase13 = (SqlDatabase) obj;
                DatabaseOpLambda databaseOpLambda20 = (DatabaseOpLambda) create((Continuation) obj2, sqlDatabase13);
                Unit unit20 = Unit.INSTANCE;
                databaseOpLambda20.invokeSuspend(unit20);
                return unit20;
            case 27:
                SqlDatabase sqlDatabase14 = (SqlDatabase) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, sqlDatabase14)).invokeSuspend(Unit.INSTANCE);
            // Any opIndex outside 0–27 lands here, and its receiver is cast to SqlDatabase.
            default:
                SqlDatabase sqlDatabase15 = (SqlDatabase) obj;
                return ((DatabaseOpLambda) create((Continuation) obj2, sqlDatabase15)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds the instance that does the work, from the same arg, the given continuation and obj
     * saved as input. Each arm passes its own index to the constructor, so the copy runs the same
     * operation as this instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.opIndex) {
            case 0:
                DatabaseOpLambda databaseOpLambda = new DatabaseOpLambda(this.arg, continuation, (byte) 0);
                databaseOpLambda.input = obj;
                return databaseOpLambda;
            case 1:
                DatabaseOpLambda databaseOpLambda2 = new DatabaseOpLambda(this.arg, continuation, (byte) 1);
                databaseOpLambda2.input = obj;
                return databaseOpLambda2;
            case 2:
                DatabaseOpLambda databaseOpLambda3 = new DatabaseOpLambda(this.arg, continuation, (byte) 2);
                databaseOpLambda3.input = obj;
                return databaseOpLambda3;
            case 3:
                DatabaseOpLambda databaseOpLambda4 = new DatabaseOpLambda(this.arg, continuation, (byte) 3);
                databaseOpLambda4.input = obj;
                return databaseOpLambda4;
            case 4:
                DatabaseOpLambda databaseOpLambda5 = new DatabaseOpLambda(this.arg, continuation, (byte) 4);
                databaseOpLambda5.input = obj;
                return databaseOpLambda5;
            case 5:
                DatabaseOpLambda databaseOpLambda6 = new DatabaseOpLambda(this.arg, continuation, (byte) 5);
                databaseOpLambda6.input = obj;
                return databaseOpLambda6;
            case 6:
                DatabaseOpLambda databaseOpLambda7 = new DatabaseOpLambda(this.arg, continuation, (byte) 6);
                databaseOpLambda7.input = obj;
                return databaseOpLambda7;
            case 7:
                DatabaseOpLambda databaseOpLambda8 = new DatabaseOpLambda(this.arg, continuation, (byte) 7);
                databaseOpLambda8.input = obj;
                return databaseOpLambda8;
            case 8:
                DatabaseOpLambda databaseOpLambda9 = new DatabaseOpLambda(this.arg, continuation, (byte) 8);
                databaseOpLambda9.input = obj;
                return databaseOpLambda9;
            case 9:
                DatabaseOpLambda databaseOpLambda10 = new DatabaseOpLambda(this.arg, continuation, (byte) 9);
                databaseOpLambda10.input = obj;
                return databaseOpLambda10;
            case 10:
                DatabaseOpLambda databaseOpLambda11 = new DatabaseOpLambda(this.arg, continuation, (byte) 10);
                databaseOpLambda11.input = obj;
                return databaseOpLambda11;
            case 11:
                DatabaseOpLambda databaseOpLambda12 = new DatabaseOpLambda(this.arg, continuation, (byte) 11);
                databaseOpLambda12.input = obj;
                return databaseOpLambda12;
            case 12:
                DatabaseOpLambda databaseOpLambda13 = new DatabaseOpLambda(this.arg, continuation, (byte) 12);
                databaseOpLambda13.input = obj;
                return databaseOpLambda13;
            case 13:
                DatabaseOpLambda databaseOpLambda14 = new DatabaseOpLambda(this.arg, continuation, (byte) 13);
                databaseOpLambda14.input = obj;
                return databaseOpLambda14;
            case 14:
                DatabaseOpLambda databaseOpLambda15 = new DatabaseOpLambda(this.arg, continuation, (byte) 14);
                databaseOpLambda15.input = obj;
                return databaseOpLambda15;
            case 15:
                DatabaseOpLambda databaseOpLambda16 = new DatabaseOpLambda(this.arg, continuation, (byte) 15);
                databaseOpLambda16.input = obj;
                return databaseOpLambda16;
            case 16:
                DatabaseOpLambda databaseOpLambda17 = new DatabaseOpLambda(this.arg, continuation, (byte) 16);
                databaseOpLambda17.input = obj;
                return databaseOpLambda17;
            case 17:
                DatabaseOpLambda databaseOpLambda18 = new DatabaseOpLambda(this.arg, continuation, (byte) 17);
                databaseOpLambda18.input = obj;
                return databaseOpLambda18;
            case 18:
                DatabaseOpLambda databaseOpLambda19 = new DatabaseOpLambda(this.arg, continuation, (byte) 18);
                databaseOpLambda19.input = obj;
                return databaseOpLambda19;
            case 19:
                DatabaseOpLambda databaseOpLambda20 = new DatabaseOpLambda(this.arg, continuation, (byte) 19);
                databaseOpLambda20.input = obj;
                return databaseOpLambda20;
            case 20:
                DatabaseOpLambda databaseOpLambda21 = new DatabaseOpLambda(this.arg, continuation, (byte) 20);
                databaseOpLambda21.input = obj;
                return databaseOpLambda21;
            case 21:
                DatabaseOpLambda databaseOpLambda22 = new DatabaseOpLambda(this.arg, continuation, (byte) 21);
                databaseOpLambda22.input = obj;
                return databaseOpLambda22;
            case 22:
                DatabaseOpLambda databaseOpLambda23 = new DatabaseOpLambda(this.arg, continuation, (byte) 22);
                databaseOpLambda23.input = obj;
                return databaseOpLambda23;
            case 23:
                DatabaseOpLambda databaseOpLambda24 = new DatabaseOpLambda(this.arg, continuation, (byte) 23);
                databaseOpLambda24.input = obj;
                return databaseOpLambda24;
            case 24:
                DatabaseOpLambda databaseOpLambda25 = new DatabaseOpLambda(this.arg, continuation, (byte) 24);
                databaseOpLambda25.input = obj;
                return databaseOpLambda25;
            case 25:
                DatabaseOpLambda databaseOpLambda26 = new DatabaseOpLambda(this.arg, continuation, (byte) 25);
                databaseOpLambda26.input = obj;
                return databaseOpLambda26;
            case 26:
                DatabaseOpLambda databaseOpLambda27 = new DatabaseOpLambda(this.arg, continuation, (byte) 26);
                databaseOpLambda27.input = obj;
                return databaseOpLambda27;
            case 27:
                DatabaseOpLambda databaseOpLambda28 = new DatabaseOpLambda(this.arg, continuation, (byte) 27);
                databaseOpLambda28.input = obj;
                return databaseOpLambda28;
            default:
                // Unlisted indices become 28 in the copy. invoke and invokeSuspend send 28, like
                // any unlisted value, to their default arm, so the copy behaves exactly as the
                // original would.
                DatabaseOpLambda databaseOpLambda29 = new DatabaseOpLambda(this.arg, continuation, (byte) 28);
                databaseOpLambda29.input = obj;
                return databaseOpLambda29;
        }
    }

    /**
     * No arm suspends. Each reads input, passes obj through throwOnFailure, performs one operation
     * and leaves the result in handleException, which is returned after the switch. Nothing here
     * changes opIndex, arg or input, so calling it again repeats the same operation on the same
     * receiver.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The outer try routes any throwable through sneakyThrow, whether it comes from
        // throwOnFailure, a cast or a statement call. It therefore leaves this method with its
        // original type even when that type is a checked exception.
        try {
            // Shared by the preference arms that turn a null arg into removal of the key.
            String str;
            Object handleException;
            // opIndex selects which settings write or database statement this lambda runs
            switch (this.opIndex) {
                case 0:
                    MutablePreferences statementBinder = (MutablePreferences) this.input;
                    // As in every branch, the resume value passes through throwOnFailure before
                    // the receiver is used.
                    ResultKt.throwOnFailure(obj);
                    Preferences.Key columnKey = SettingsKeys.definitionLanguageKey;
                    str = this.arg;
                    // Example: an arg of "abc" stores "abc" under definitionLanguageKey, while a
                    // null arg deletes that entry instead of storing a value.
                    if (str == null) {
                        statementBinder.remove(columnKey);
                    } else {
                        statementBinder.set(columnKey, str);
                    }
                    handleException = Unit.INSTANCE;
                    break;
                case 1:
                    MutablePreferences statementBinder2 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Unlike arms 0 and 2–6, this arm writes arg with no null check, as do arms 7
                    // and 8.
                    statementBinder2.set(SettingsKeys.homeSearchSideKey, this.arg);
                    handleException = Unit.INSTANCE;
                    break;
                case 2:
                    MutablePreferences statementBinder3 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    Preferences.Key columnKey2 = SettingsKeys.premiumDeveloperOverrideKey;
                    str = this.arg;
                    if (str == null) {
                        statementBinder3.remove(columnKey2);
                    } else {
                        statementBinder3.set(columnKey2, str);
                    }
                    handleException = Unit.INSTANCE;
                    break;
                // Arms 3 through 6 repeat the pattern of arm 0, each for its own key: a non-null
                // arg is stored and a null arg removes the key.
                case 3:
                    MutablePreferences statementBinder4 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    Preferences.Key columnKey3 = SettingsKeys.readingFontIdKey;
                    str = this.arg;
                    if (str == null) {
                        statementBinder4.remove(columnKey3);
                    } else {
                        statementBinder4.set(columnKey3, str);
                    }
                    handleException = Unit.INSTANCE;
                    break;
                case 4:
                    MutablePreferences statementBinder5 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Unlike the raw Key locals in the neighbouring arms, this key is declared
                    // with String type.
                    Preferences.Key<String> columnKey4 = SettingsKeys.speechUsageKey;
                    str = this.arg;
                    if (str == null) {
                        statementBinder5.remove(columnKey4);
                    } else {
                        statementBinder5.set(columnKey4, str);
                    }
                    handleException = Unit.INSTANCE;
                    break;
                case 5:
                    MutablePreferences statementBinder6 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    Preferences.Key columnKey5 = SettingsKeys.syncLastAccountIdKey;
                    str = this.arg;
                    if (str == null) {
                        statementBinder6.remove(columnKey5);
                    } else {
                        statementBinder6.set(columnKey5, str);
                    }
                    handleException = Unit.INSTANCE;
                    break;
                case 6:
                    MutablePreferences statementBinder7 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    Preferences.Key columnKey6 = SettingsKeys.syncTuningKey;
                    str = this.arg;
                    if (str == null) {
                        statementBinder7.remove(columnKey6);
                    } else {
                        statementBinder7.set(columnKey6, str);
                    }
                    handleException = Unit.INSTANCE;
                    break;
                case 7:
                    MutablePreferences statementBinder8 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Writes arg directly, with no remove branch, like arm 1.
                    statementBinder8.set(SettingsKeys.updateChannelKey, this.arg);
                    handleException = Unit.INSTANCE;
                    break;
                case 8:
                    MutablePreferences statementBinder9 = (MutablePreferences) this.input;
                    ResultKt.throwOnFailure(obj);
                    statementBinder9.set(SettingsKeys.wordDetailNavPositionKey, this.arg);
                    handleException = Unit.INSTANCE;
                    break;
                case 9:
                    // Counts word_collections rows whose word_context has contextSourceId equal to
                    // arg.
                    SqlDatabase sqlDatabase = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare = sqlDatabase.prepare("\n        SELECT COUNT(*) FROM word_collections wc\n        INNER JOIN word_contexts ctx ON wc.wordContextId = ctx.id\n        WHERE ctx.contextSourceId = ?\n        ");
                    try {
                        prepare.bindText(this.arg, 1);
                        // The count is boxed as an Integer. If step reports no row, 0 is returned.
                        // getLong(0) is narrowed to int, so only the low 32 bits survive; for
                        // example a count of 3 returns Integer 3.
                        handleException = new Integer(prepare.step() ? (int) prepare.getLong(0) : 0);
                        // The success path closes the statement before break, and the catch closes
                        // it and rethrows. The statement is therefore closed on both the normal
                        // and the failing path.
                        prepare.close();
                        break;
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                case 10:
                    SqlDatabase sqlDatabase2 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Deletes the context_sources row whose id equals arg. step runs once for its
                    // effect and its result is ignored, so an id that matches nothing still yields
                    // Unit.
                    Statement prepare2 = sqlDatabase2.prepare("DELETE FROM context_sources WHERE id = ?");
                    try {
                        prepare2.bindText(this.arg, 1);
                        prepare2.step();
                        handleException = Unit.INSTANCE;
                        prepare2.close();
                        break;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
                // Arms 11, 13 and 19–26 follow arm 10: delete rows by arg in the named table,
                // ignore step's result, close the statement and return Unit.
                case 11:
                    SqlDatabase sqlDatabase3 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare3 = sqlDatabase3.prepare("DELETE FROM context_source_properties WHERE id = ?");
                    try {
                        prepare3.bindText(this.arg, 1);
                        prepare3.step();
                        handleException = Unit.INSTANCE;
                        prepare3.close();
                        break;
                    } catch (Throwable th3) {
                        prepare3.close();
                        throw th3;
                    }
                case 12:
                    SqlDatabase sqlDatabase4 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Loads every context_source_properties row for the source given by arg, in
                    // ascending id order, into a new ArrayList. No match leaves the list empty,
                    // and the result is never null.
                    Statement prepare4 = sqlDatabase4.prepare("SELECT * FROM context_source_properties WHERE contextSourceId = ? ORDER BY id ASC");
                    try {
                        prepare4.bindText(this.arg, 1);
                        // Column positions are looked up by name once, before stepping, so the
                        // loop does not depend on the column order that SELECT * returns.
                        int columnIndex = CursorUtil.getColumnIndex(prepare4, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(prepare4, "name");
                        int columnIndex3 = CursorUtil.getColumnIndex(prepare4, "type");
                        int columnIndex4 = CursorUtil.getColumnIndex(prepare4, "value");
                        int columnIndex5 = CursorUtil.getColumnIndex(prepare4, "description");
                        int columnIndex6 = CursorUtil.getColumnIndex(prepare4, "data");
                        int columnIndex7 = CursorUtil.getColumnIndex(prepare4, "contextSourceId");
                        ArrayList arrayList = new ArrayList();
                        while (prepare4.step()) {
                            // id and contextSourceId are read without an isNull check. The other
                            // five columns map SQL NULL to Java null, and data is read as a byte
                            // array.
                            String text = prepare4.getText(columnIndex);
                            String text2 = prepare4.isNull(columnIndex2) ? null : prepare4.getText(columnIndex2);
                            String text3 = prepare4.isNull(columnIndex3) ? null : prepare4.getText(columnIndex3);
                            String text4 = prepare4.isNull(columnIndex4) ? null : prepare4.getText(columnIndex4);
                            String text5 = prepare4.isNull(columnIndex5) ? null : prepare4.getText(columnIndex5);
                            byte[] blob = prepare4.isNull(columnIndex6) ? null : prepare4.getBlob(columnIndex6);
                            String text6 = prepare4.getText(columnIndex7);
                            // Constructor arguments follow the lookup order: id, name, type,
                            // value, description, data, contextSourceId.
                            arrayList.add(new ContextSourceProperty(text, text2, text3, text4, text5, blob, text6));
                        }
                        handleException = arrayList;
                        prepare4.close();
                        break;
                    } catch (Throwable th4) {
                        prepare4.close();
                        throw th4;
                    }
                case 13:
                    SqlDatabase sqlDatabase5 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare5 = sqlDatabase5.prepare("DELETE FROM quick_actions WHERE id = ?");
                    try {
                        prepare5.bindText(this.arg, 1);
                        prepare5.step();
                        handleException = Unit.INSTANCE;
                        prepare5.close();
                        break;
                    } catch (Throwable th5) {
                        prepare5.close();
                        throw th5;
                    }
                case 14:
                    Statement statement = (Statement) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Binds arg into the caller's statement and steps it once. The Boolean is
                    // whatever that single step returns, the same value the loops in this method
                    // treat as a row being available. The statement is neither reset nor closed
                    // here, so the caller keeps ownership of it.
                    statement.bindText(this.arg, 1);
                    handleException = Boolean.valueOf(statement.step());
                    break;
                case 15:
                    Statement statement2 = (Statement) this.input;
                    ResultKt.throwOnFailure(obj);
                    statement2.bindText(this.arg, 1);
                    // Collects column 0 of each row, read as text, into a list builder, and
                    // returns what build produces. With no rows nothing is added before build is
                    // called.
                    ListBuilder listBuilder = CollectionUtil.listBuilder();
                    while (statement2.step()) {
                        listBuilder.add(statement2.getText(0));
                    }
                    handleException = CollectionUtil.build(listBuilder);
                    break;
                case 16:
                    Statement statement3 = (Statement) this.input;
                    ResultKt.throwOnFailure(obj);
                    statement3.bindText(this.arg, 1);
                    // Gathers the same column as arm 15 but into a ResultList, again without
                    // closing the caller's statement.
                    ResultList resultList = new ResultList();
                    while (statement3.step()) {
                        resultList.add(statement3.getText(0));
                    }
                    // Column 0 of every row is gathered first, and only then is the whole list
                    // frozen.
                    handleException = resultList.freeze();
                    break;
                // Arms 17 and 18 repeat arm 14: one bind, one step, the step result boxed as a
                // Boolean, and the statement left open for the caller.
                case 17:
                    Statement statement4 = (Statement) this.input;
                    ResultKt.throwOnFailure(obj);
                    statement4.bindText(this.arg, 1);
                    handleException = Boolean.valueOf(statement4.step());
                    break;
                case 18:
                    Statement statement5 = (Statement) this.input;
                    ResultKt.throwOnFailure(obj);
                    statement5.bindText(this.arg, 1);
                    handleException = Boolean.valueOf(statement5.step());
                    break;
                case 19:
                    SqlDatabase sqlDatabase6 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Deletes the topics row with id equal to arg, closing the statement on both
                    // paths.
                    Statement prepare6 = sqlDatabase6.prepare("DELETE FROM topics WHERE id = ?");
                    try {
                        prepare6.bindText(this.arg, 1);
                        prepare6.step();
                        handleException = Unit.INSTANCE;
                        prepare6.close();
                        break;
                    } catch (Throwable th6) {
                        prepare6.close();
                        throw th6;
                    }
                case 20:
                    SqlDatabase sqlDatabase7 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare7 = sqlDatabase7.prepare("DELETE FROM topic_memberships WHERE id = ?");
                    try {
                        prepare7.bindText(this.arg, 1);
                        prepare7.step();
                        handleException = Unit.INSTANCE;
                        prepare7.close();
                        break;
                    } catch (Throwable th7) {
                        prepare7.close();
                        throw th7;
                    }
                case 21:
                    SqlDatabase sqlDatabase8 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Same pattern on word_collections. Only the row whose id equals arg is
                    // removed.
                    Statement prepare8 = sqlDatabase8.prepare("DELETE FROM word_collections WHERE id = ?");
                    try {
                        prepare8.bindText(this.arg, 1);
                        prepare8.step();
                        handleException = Unit.INSTANCE;
                        prepare8.close();
                        break;
                    } catch (Throwable th8) {
                        prepare8.close();
                        throw th8;
                    }
                case 22:
                    SqlDatabase sqlDatabase9 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare9 = sqlDatabase9.prepare("DELETE FROM word_definitions WHERE id = ?");
                    try {
                        prepare9.bindText(this.arg, 1);
                        prepare9.step();
                        handleException = Unit.INSTANCE;
                        prepare9.close();
                        break;
                    } catch (Throwable th9) {
                        prepare9.close();
                        throw th9;
                    }
                case 23:
                    SqlDatabase sqlDatabase10 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare10 = sqlDatabase10.prepare("DELETE FROM word_collection_phrases WHERE id = ?");
                    try {
                        prepare10.bindText(this.arg, 1);
                        prepare10.step();
                        handleException = Unit.INSTANCE;
                        prepare10.close();
                        break;
                    } catch (Throwable th10) {
                        prepare10.close();
                        throw th10;
                    }
                case 24:
                    SqlDatabase sqlDatabase11 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare11 = sqlDatabase11.prepare("DELETE FROM word_contexts WHERE id = ?");
                    try {
                        prepare11.bindText(this.arg, 1);
                        prepare11.step();
                        handleException = Unit.INSTANCE;
                        prepare11.close();
                        break;
                    } catch (Throwable th11) {
                        prepare11.close();
                        throw th11;
                    }
                case 25:
                    SqlDatabase sqlDatabase12 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // This delete matches wordContextId instead of id, so one call removes every
                    // property row of that word context. Arm 26 removes a single row by id.
                    Statement prepare12 = sqlDatabase12.prepare("DELETE FROM word_context_source_properties WHERE wordContextId = ?");
                    try {
                        prepare12.bindText(this.arg, 1);
                        prepare12.step();
                        handleException = Unit.INSTANCE;
                        prepare12.close();
                        break;
                    } catch (Throwable th12) {
                        prepare12.close();
                        throw th12;
                    }
                case 26:
                    SqlDatabase sqlDatabase13 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    Statement prepare13 = sqlDatabase13.prepare("DELETE FROM word_context_source_properties WHERE id = ?");
                    try {
                        prepare13.bindText(this.arg, 1);
                        prepare13.step();
                        handleException = Unit.INSTANCE;
                        prepare13.close();
                        break;
                    } catch (Throwable th13) {
                        prepare13.close();
                        throw th13;
                    }
                case 27:
                    SqlDatabase sqlDatabase14 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Works like arm 12, but on word_context_source_properties filtered by
                    // wordContextId, with each row turned into a ChapterRecord. No match gives an
                    // empty list.
                    Statement prepare14 = sqlDatabase14.prepare("SELECT * FROM word_context_source_properties WHERE wordContextId = ? ORDER BY id ASC");
                    try {
                        prepare14.bindText(this.arg, 1);
                        int columnIndex8 = CursorUtil.getColumnIndex(prepare14, "id");
                        int columnIndex9 = CursorUtil.getColumnIndex(prepare14, "name");
                        int columnIndex10 = CursorUtil.getColumnIndex(prepare14, "type");
                        int columnIndex11 = CursorUtil.getColumnIndex(prepare14, "value");
                        int columnIndex12 = CursorUtil.getColumnIndex(prepare14, "description");
                        int columnIndex13 = CursorUtil.getColumnIndex(prepare14, "data");
                        // The last column looked up is wordContextId, which fills the final
                        // ChapterRecord argument and is read without a null check.
                        int columnIndex14 = CursorUtil.getColumnIndex(prepare14, "wordContextId");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare14.step()) {
                            String text7 = prepare14.getText(columnIndex8);
                            String text8 = prepare14.isNull(columnIndex9) ? null : prepare14.getText(columnIndex9);
                            String text9 = prepare14.isNull(columnIndex10) ? null : prepare14.getText(columnIndex10);
                            String text10 = prepare14.isNull(columnIndex11) ? null : prepare14.getText(columnIndex11);
                            String text11 = prepare14.isNull(columnIndex12) ? null : prepare14.getText(columnIndex12);
                            byte[] blob2 = prepare14.isNull(columnIndex13) ? null : prepare14.getBlob(columnIndex13);
                            String text12 = prepare14.getText(columnIndex14);
                            arrayList2.add(new ChapterRecord(text7, text8, text9, text10, text11, blob2, text12));
                        }
                        handleException = arrayList2;
                        prepare14.close();
                        break;
                    } catch (Throwable th14) {
                        prepare14.close();
                        throw th14;
                    }
                default:
                    SqlDatabase sqlDatabase15 = (SqlDatabase) this.input;
                    ResultKt.throwOnFailure(obj);
                    // Runs the same query and mapping as arm 27. Together with create, this arm
                    // handles index 28 and any index not listed above.
                    Statement prepare15 = sqlDatabase15.prepare("SELECT * FROM word_context_source_properties WHERE wordContextId = ? ORDER BY id ASC");
                    try {
                        prepare15.bindText(this.arg, 1);
                        int columnIndex15 = CursorUtil.getColumnIndex(prepare15, "id");
                        int columnIndex16 = CursorUtil.getColumnIndex(prepare15, "name");
                        int columnIndex17 = CursorUtil.getColumnIndex(prepare15, "type");
                        int columnIndex18 = CursorUtil.getColumnIndex(prepare15, "value");
                        int columnIndex19 = CursorUtil.getColumnIndex(prepare15, "description");
                        int columnIndex20 = CursorUtil.getColumnIndex(prepare15, "data");
                        int columnIndex21 = CursorUtil.getColumnIndex(prepare15, "wordContextId");
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare15.step()) {
                            String text13 = prepare15.getText(columnIndex15);
                            String text14 = prepare15.isNull(columnIndex16) ? null : prepare15.getText(columnIndex16);
                            String text15 = prepare15.isNull(columnIndex17) ? null : prepare15.getText(columnIndex17);
                            String text16 = prepare15.isNull(columnIndex18) ? null : prepare15.getText(columnIndex18);
                            String text17 = prepare15.isNull(columnIndex19) ? null : prepare15.getText(columnIndex19);
                            byte[] blob3 = prepare15.isNull(columnIndex20) ? null : prepare15.getBlob(columnIndex20);
                            String text18 = prepare15.getText(columnIndex21);
                            arrayList3.add(new ChapterRecord(text13, text14, text15, text16, text17, blob3, text18));
                        }
                        handleException = arrayList3;
                        prepare15.close();
                        break;
                    } catch (Throwable th15) {
                        prepare15.close();
                        throw th15;
                    }
            }
            // Every arm above either breaks with handleException assigned or throws, so a value is
            // always returned here; the preference and delete arms return Unit.
            return handleException;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw written here only marks that this branch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}

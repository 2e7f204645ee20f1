/*
 * Runs one of four suspend bodies picked by variant. Variant 0 recomputes a flag on AppComponents
 * from the current Destination and emits RefreshEvent when the flag flips. Variant 2 resets the
 * Navigator and updates a JobHandle when a text state is empty. Variant 3 launches two
 * ListenerTask coroutines, and variant 5 binds a string to a SqliteStatement and reads one row.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. create casts the stored
 * fields back by variant, and for variants 3 and 5 it also puts the invoke argument in first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;

/**
 * SourceTask's variants 0, 2, 3 and 5, which nothing in the first commit builds, moved here verbatim
 * (SourceTask keeps 1, 4 and 6); what first, second and third hold depends on the variant.
 */
public final class SourceTaskKinds extends SuspendLambda implements Function2 {
    public final byte variant;
    /**
     * first is not final because create assigns it after construction for variants 3 and 5, where
     * it carries the scope or statement passed to invoke.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * This five-argument form fills all three fields; create uses it for variants 0 and 2.
     */
    public SourceTaskKinds(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                // Variants 0 and 2 drop invokeSuspend's result and return Unit, while 3 and 5
                // return it, such as the row map from variant 5.
                SourceTaskKinds sourceTask = (SourceTaskKinds) create((Continuation) obj2, coroutineScope2);
                sourceTask.invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) obj;
                SourceTaskKinds sourceTask2 = (SourceTaskKinds) create((Continuation) obj2, coroutineScope22);
                sourceTask2.invokeSuspend(unit);
                return unit;
            case 3:
                return ((SourceTaskKinds) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(unit);
            case 5:
                return ((SourceTaskKinds) create((Continuation) obj2, (SqliteStatement) obj)).invokeSuspend(unit);
            default:
                // Any other value, such as 1, 4 or 6, fails here with the same message that create
                // and invokeSuspend use.
                throw new IllegalStateException("SourceTaskKinds holds kinds 0, 2, 3 and 5 only, not " + b);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.variant;
        // The fields are read into locals before the switch, so each variant can cast them to its
        // own types.
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                return new SourceTaskKinds((AppComponents) obj4, (Destination) obj3, (MutableState) obj2, continuation, (byte) 0);
            case 2:
                return new SourceTaskKinds((Navigator) obj4, (JobHandle) obj3, (MutableState) obj2, continuation, (byte) 2);
            case 3:
                // The four-argument constructor stores these values back into second and third,
                // keeping their positions, and first is then set from obj.
                SourceTaskKinds sourceTask2 = new SourceTaskKinds((WordSnapshotListener) obj3, (SnapshotSource) obj2, continuation, (byte) 3);
                sourceTask2.first = obj;
                return sourceTask2;
            case 5:
                String str2 = (String) obj3;
                SourceTaskKinds sourceTask3 = new SourceTaskKinds(str2, (RemoteProvider) obj2, continuation, (byte) 5);
                sourceTask3.first = obj;
                return sourceTask3;
            default:
                throw new IllegalStateException("SourceTaskKinds holds kinds 0, 2, 3 and 5 only, not " + b);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    // throwOnFailure rethrows when the resume value is a failed Result, before any
                    // of the body runs.
                    ResultKt.throwOnFailure(obj);
                    AppComponents appComponents = (AppComponents) this.first;
                    Destination destination = (Destination) this.second;
                    if (destination == null) {
                        destination = null;
                    }
                    boolean z;
                    if (destination != null) {
                        boolean hasModes = (Boolean) ((MutableState) this.third).getValue();
                        // z is true for the nine listed screens, and for a ModeScreen only while
                        // hasModes is false; a null destination gives false.
                        z = destination.equals(AboutScreen.INSTANCE) || destination.equals(Settings2.INSTANCE)
                                || destination.equals(ExportScreen.INSTANCE) || destination.equals(SignIn.INSTANCE)
                                || destination.equals(GuideScreen.INSTANCE) || destination.equals(PrivacyScreen.INSTANCE)
                                || destination.equals(ManageScreen.INSTANCE) || destination.equals(ReadingStyle.INSTANCE)
                                || destination.equals(NotesScreen.INSTANCE) || (destination instanceof ModeScreen && !hasModes);
                    } else {
                        z = false;
                    }
                    // Emitting depends on the flag changing: false to true emits once, and a
                    // repeated true emits nothing.
                    boolean z2 = appComponents.initialized != z;
                    appComponents.initialized = z;
                    if (z2) {
                        ((SyncWorker) appComponents.lastSyncLazy.getValue()).events.tryEmit(RefreshEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    // third must hold a String; only an empty one triggers the reset, so "a"
                    // leaves everything untouched.
                    if (((String) ((MutableState) this.third).getValue()).length() == 0) {
                        Navigator.reset((Navigator) this.first);
                        JobHandle jobHandle = (JobHandle) this.second;
                        // A null JobHandle is skipped; a non-null one is cast to InputBuffer, so
                        // it must be of that type.
                        if (jobHandle != null) {
                            ((InputBuffer) jobHandle).update();
                        }
                    }
                    return Unit.INSTANCE;
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.first;
                    WordSnapshotListener listener = (WordSnapshotListener) this.second;
                    SnapshotSource snapshotSource = (SnapshotSource) this.third;
                    // Both ListenerTasks, with bytes 1 and 2, run on the same scope; only the
                    // second launch's return value is handed back.
                    CollectionUtil.launch(coroutineScope2, null, new ListenerTask(listener, snapshotSource, null, (byte) 1), 1);
                    return CollectionUtil.launch(coroutineScope2, null, new ListenerTask(listener, snapshotSource, null, (byte) 2), 1);
                }
                case 5:
                    SqliteStatement sqliteStatement = (SqliteStatement) this.first;
                    ResultKt.throwOnFailure(obj);
                    sqliteStatement.bindText((String) this.second, 1);
                    // When step() finds no row the result is null; otherwise one row is read
                    // through SqlRecordStore.readRow, and later rows are left unread.
                    LinkedHashMap row = sqliteStatement.step() ? SqlRecordStore.readRow(sqliteStatement, (RemoteProvider) this.third) : null;
                    return row;
                default:
                    throw new IllegalStateException("SourceTaskKinds holds kinds 0, 2, 3 and 5 only, not " + this.variant);
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, goes back out unchanged, so callers see the
            // original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This form leaves first null, because create fills it in afterwards for variants 3 and 5.
     */
    public SourceTaskKinds(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.second = obj;
        this.third = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

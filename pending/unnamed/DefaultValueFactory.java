/*
 * Produces a default value, chosen by the kind byte, each time invoke is called: serializers,
 * random ids, device details, a frame dispatcher or the unit value. Most kinds build a new object
 * on every call, so a caller that needs a stable value must keep the result. Kinds 8 to 12 never
 * return normally and instead report a missing local. Any unmatched kind, negative bytes included,
 * falls through to the last branch.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class DefaultValueFactory implements Action {
    /**
     * Selects the branch in invoke; it is widened to int, so any byte from -128 to 127 is
     * accepted, but only 0 to 28 have their own case.
     */
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                PlatformRandom random = RandomHolder.DEFAULT;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to Integer.MAX_VALUE without overflowing.
                return Integer.valueOf(RandomHolder.DEFAULT.impl().nextInt(2147418112) + 65536);
            case 1:
                // Returns a fresh random UUID as text here, whereas kinds 13 and 15 return the
                // UUID object itself.
                return UUID.randomUUID().toString();
            case 2:
                return AddWordStep.Companion.serializer();
            case 3:
                return new FontTaskScope(ElementSerializer.INSTANCE);
            case 4:
                return KeyValueEntry.Companion.serializer();
            case 5:
                float f = AddWordComposablesKt.INITIAL_VALUE;
                return TrayLook.DEFAULT;
            case 6:
                return new EnumTypeSerializer("app.ciji.ui.add.AddWordStep", AddWordStep.values());
            case 7:
                ExportDispatcher exportDispatcher = ExportConfig.DISPATCHER;
                return EmptyHolder.INSTANCE;
            case 8:
                // noLocalProvided reports the missing composition local; throw null ends the
                // branch with a NullPointerException if that call ever returns.
                LocalsKt.noLocalProvided("LocalConfiguration");
                throw null;
            case 9:
                LocalsKt.noLocalProvided("LocalContext");
                throw null;
            case 10:
                LocalsKt.noLocalProvided("LocalImageVectorCache");
                throw null;
            case 11:
                LocalsKt.noLocalProvided("LocalResourceIdCache");
                throw null;
            case 12:
                LocalsKt.noLocalProvided("LocalView");
                throw null;
            case 13:
                return UUID.randomUUID();
            case 14:
                return "DEFAULT_TEST_TAG";
            case 15:
                return UUID.randomUUID();
            case 16:
                Object main = ChoreographerDispatcher.MAIN;
                Choreographer choreographer;
                // Choreographer.getInstance() is bound to the calling thread, so fetch it on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    BackgroundDispatcher backgroundDispatcher = DispatcherRegistry.DEFAULT;
                    // Otherwise the calling thread waits in Coroutines.runBlocking for a coroutine
                    // on the main dispatcher to return the Choreographer, so the instance always
                    // belongs to the main thread.
                    choreographer = (Choreographer) Coroutines.runBlocking(MainDispatcherHolder.MAIN, new CoroutineLambda(2, null, (byte) 1));
                }
                Handler handler = Coroutines.createAsyncHandler(Looper.getMainLooper());
                ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
                // The dispatcher is built from that Choreographer and an async handler on the main
                // looper, and the returned value combines the dispatcher with its clock.
                return Coroutines.combine(dispatcher, dispatcher.clock);
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return new ShareRepository();
            case 21:
                RequestParams requestParams = new RequestParams();
                CollectionUtil.put(requestParams, "appVersion", "0.1.0");
                CollectionUtil.put(requestParams, "build", "91");
                CollectionUtil.put(requestParams, "commit", "f56bdcf");
                // Formats the OS from Build.VERSION, for example as Android 14 (API 34).
                String str = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                CollectionUtil.put(requestParams, "os", str);
                Iterable parts = CollectionUtil.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
                ArrayList arrayList = new ArrayList();
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String part = (String) next;
                    // Keeps manufacturer and model only when they are non-null and not blank, so
                    // manufacturer X with a blank model joins to just X.
                    if (part != null && !StringUtil.isBlank(part)) {
                        arrayList.add(next);
                    }
                }
                CollectionUtil.put(requestParams, "model", CollectionUtils.joinToString(arrayList, " ", null, null, null, 62));
                // Language is the default locale's BCP 47 tag and timeZone is the default zone ID,
                // both read at call time rather than cached.
                CollectionUtil.put(requestParams, "language", Locale.getDefault().toLanguageTag());
                CollectionUtil.put(requestParams, "timeZone", TimeZone.getDefault().getID());
                return requestParams.build();
            case 22:
                ZoneId zoneId = ZoneId.systemDefault();
                return zoneId;
            case 23:
                // Kinds 23 to 28 and the default each return a serializer for one route singleton,
                // named by its fully qualified name and carrying no annotations.
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.Account", AccountRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.BackupImport", BackupImportRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.Feedback", Feedback.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.FontLicences", FontLicencesRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.Home", HomeRoute.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.PremiumIntro", PremiumIntro.INSTANCE, new Annotation[0]);
            default:
                // Reached for every kind without its own case, not just for one specific value.
                return new ObjectTypeSerializer("app.ciji.ui.navigation.AppRoute.ReadingStyle", ReadingStyle.INSTANCE, new Annotation[0]);
        }
    }
}

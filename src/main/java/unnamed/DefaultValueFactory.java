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
                RandomSource random = RandomSource.shared;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to Integer.MAX_VALUE without overflowing.
                return Integer.valueOf(random.nextInt(2147418112) + 65536);
            case 1:
                // Returns a fresh random UUID as text here, whereas kinds 13 and 15 return the
                // UUID object itself.
                return UUID.randomUUID().toString();
            case 2:
                // This kind's body is in AddWordDefaults until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 2: see AddWordDefaults");
            case 3:
                // This kind's body is in ElementListDefault until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 3: see ElementListDefault");
            case 4:
                return KeyValueEntry.Companion.serializer();
            case 5:
                // This kind's body is in AddWordDefaults until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 5: see AddWordDefaults");
            case 6:
                // This kind's body is in AddWordDefaults until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 6: see AddWordDefaults");
            case 7:
                // This kind's body is in ExportDefault until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 7: see ExportDefault");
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
                // This kind's body is in FrameClockDefault until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 16: see FrameClockDefault");
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return new ShareRepository();
            case 21:
                // This kind's body is in DeviceDetailsDefault until the names it needs are in the build.
                throw new IllegalStateException("DefaultValueFactory kind 21: see DeviceDetailsDefault");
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

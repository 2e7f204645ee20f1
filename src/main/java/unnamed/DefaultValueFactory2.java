/*
 * Supplies a default value chosen by kind, which the a() switch maps one case at a time. Kinds 0
 * to 5 build x22 descriptors that pair a navigation route's qualified name with its singleton
 * object and an empty annotation array. Other kinds return fresh instances, the system time zone,
 * Boolean.TRUE, y34.a or null. Kinds 22, 24, 25 and 28, and any kind outside 0 to 28, call h60.b
 * with a composition-local name and then throw, so those locals have no usable default.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.time.ZoneId;

public final class DefaultValueFactory2 implements NullaryFunction {
    public final byte kind;

    public DefaultValueFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new x22("app.ciji.ui.navigation.AppRoute.Review", Review.INSTANCE, new Annotation[0]);
            case 1:
                return new x22("app.ciji.ui.navigation.AppRoute.Search", SearchDestination.INSTANCE, new Annotation[0]);
            case 2:
                return new x22("app.ciji.ui.navigation.AppRoute.Settings", Settings2.INSTANCE, new Annotation[0]);
            case 3:
                return new x22("app.ciji.ui.navigation.AppRoute.SignIn", SignIn.INSTANCE, new Annotation[0]);
            case 4:
                return new x22("app.ciji.ui.navigation.AppRoute.StudyExport", StudyExport.INSTANCE, new Annotation[0]);
            case 5:
                return new x22("app.ciji.ui.navigation.AppRoute.Sync", SyncRoute.INSTANCE, new Annotation[0]);
            case 6:
                return y34.a;
            case 7:
                return new mp();
            case 8:
                return new v83(ws.i(1308617531));
            case 9:
                // The zone is read on every call, so a later change to the JVM default zone shows
                // up in values made after it.
                ZoneId systemDefault = ZoneId.systemDefault();
                return systemDefault;
            case 10:
                // Kinds 10, 20, 21, 23 and 27 default to null.
                return null;
            case 11:
                return ColorSchemeKt.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 12:
                return Boolean.TRUE;
            case 13:
                return y34.a;
            case 14:
                return y34.a;
            case 15:
                return y34.a;
            case 16:
                return y34.a;
            case 17:
                return y34.a;
            case 18:
                return y34.a;
            case 19:
                return new ai1(2);
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                h60.b("LocalUriHandler");
                // If h60.b returns, throw null raises a NullPointerException, so these cases never
                // yield a value.
                throw null;
            case 23:
                return null;
            case 24:
                h60.b("LocalViewConfiguration");
                throw null;
            case 25:
                h60.b("LocalWindowInfo");
                throw null;
            case 26:
                return new g60();
            case 27:
                return null;
            case 28:
                h60.b("LocalAutofillTree");
                throw null;
            default:
                h60.b("LocalAutofillManager");
                throw null;
        }
    }
}

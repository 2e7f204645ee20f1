/*
 * Runs one of two user actions chosen by kind. The seven untyped args are cast differently per
 * kind. Each branch guards against a repeat with a boolean state and launches a coroutine on the
 * given scope.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Actions chosen by kind: 1 starts a backup export (the Settings data group builds it), 2 uploads
 * the debug log (the developer group's row). The kinds that nothing builds (0 builds a pt0, any
 * other applies a picked file) stand in ActionLambda2Kinds.
 */
public final class ActionLambda2 implements Action {
    /**
     * The kind fixes how arg0 to arg6 are cast; the same slot holds a scope in one branch and a
     * log sink in the other.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg3;

    @Override
    public final Object a() {
        byte kind = this.kind;
        y34 unit = y34.a;
        switch (kind) {
            case 1:
                {
                    z90 scope = (z90) this.arg0;
                    cz1 running = (cz1) this.arg1;
                    BackupExporter exporter = (BackupExporter) this.arg2;
                    Context context = (Context) this.arg3;
                    cz1 firstState = (cz1) this.arg4;
                    cz1 secondState = (cz1) this.arg5;
                    cz1 thirdState = (cz1) this.arg6;
                    // Taps are ignored while running is true. The flag is set before the launch,
                    // and the coroutine receives running.
                    if ((Boolean) running.getValue()) {
                        ni.h(LogLevel.DEBUG, "backup export already running; ignoring tap");
                    } else {
                        running.setValue(Boolean.TRUE);
                        ni.h(LogLevel.INFO, "backup export started");
                        vs.J(scope, null, new BackupExportCoroutine(exporter, context, running, firstState, secondState, thirdState, null), 3);
                    }
                    return unit;
                }
            case 2:
                {
                    FileLogSink logSource = (FileLogSink) this.arg0;
                    z90 scope = (z90) this.arg1;
                    MutableState sharing = (MutableState) this.arg2;
                    MutableState message = (MutableState) this.arg3;
                    SettingsKeys sender = (SettingsKeys) this.arg4;
                    String text = (String) this.arg5;
                    s11 callback = (s11) this.arg6;
                    // While sharing is true, a tap does nothing and logs nothing.
                    if (!(Boolean) sharing.getValue()) {
                        File file = logSource.flushAndGetLogFile();
                        // With no log file only an error message is set and sharing stays false,
                        // so a later tap can try again.
                        if (file == null) {
                            message.setValue(new ErrorMessage(null, R.string.settings_no_debug_log));
                        } else {
                            sharing.setValue(Boolean.TRUE);
                            vs.J(scope, null, new BackgroundTaskCoroutine(sender, text, callback, file, message, sharing), 3);
                        }
                    }
                    return unit;
                }
            default:
                // Any kind other than 1 or 2 throws, naming the kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * kind comes last, after the seven args in slot order.
     */
    public ActionLambda2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }
}

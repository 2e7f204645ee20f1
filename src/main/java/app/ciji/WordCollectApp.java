/*
 * Application that installs a crash handler, builds the shared components, and starts background
 * database and launch tasks in the app scope; other code reaches the components through
 * getComponents or its aliases, which throw until onCreate has assigned them.
 */
package app.ciji;

import android.app.Application;
import android.content.res.Configuration;

import java.io.File;

import unnamed.ActivityTracker;
import unnamed.AppComponents;
import unnamed.AppLaunchTask;
import unnamed.BackgroundContext;
import unnamed.Checks;
import unnamed.CollectionUtil;
import unnamed.CrashHandler;
import unnamed.CrashPolicy;
import unnamed.DbOperationLambda;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherRegistry;
import unnamed.ExitInfoReporter;
import unnamed.SessionStore;
import unnamed.TaskScope;
import unnamed.Trace;

public final class WordCollectApp extends Application {
    public static final int VERSION = 0;
    public AppComponents components;

    public final AppComponents getComponents() {
        if (this.components != null) {
            return this.components;
        }
        Checks.throwUninitialized("container");
        throw null;
    }

    /** The components under the names other parts of the app ask for them. */
    public final AppComponents container() {
        return getComponents();
    }

    public final AppComponents appComponents() {
        return getComponents();
    }

    public final AppComponents components() {
        return getComponents();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The field is checked directly because getComponents throws while components is still
        // null.
        if (this.components != null) {
            getComponents().updateLocales(newConfig.getLocales());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SessionStore sessionStore = new SessionStore(new File(getNoBackupFilesDir(), "crashes"));
        ExitInfoReporter apiLevel = ExitInfoReporter.INSTANCE;
        CrashPolicy policy = new CrashPolicy((byte) 9);
        Thread.UncaughtExceptionHandler fallback = Thread.getDefaultUncaughtExceptionHandler();
        // The existing default handler is kept as the crash handler's fallback; when it is already
        // a CrashHandler, no second one is wrapped around it.
        if (!(fallback instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(fallback, policy, "f56bdcf", sessionStore));
        }
        // Components are built after the crash handler is installed, so an uncaught exception
        // while building them reaches it.
        this.components = new AppComponents(this);
        // The log store can only be read here, after components exist, since getComponents throws
        // before that.
        Trace.fileLogger = getComponents().logStore;
        AppComponents appComponents = getComponents();
        TaskScope appScope = appComponents.appScope;
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        // Both tasks run in the app scope without being awaited; the launch task gets the same
        // session store the crash handler writes to.
        CollectionUtil.launch$default(appScope, BackgroundContext.INSTANCE, new DbOperationLambda(appComponents, null, (byte) 0), 2);
        getComponents().getAccountStore();
        CollectionUtil.launch$default(getComponents().appScope, null, new AppLaunchTask(this, sessionStore, null), 3);
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }
}

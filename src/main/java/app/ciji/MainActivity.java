/*
 * Entry activity that refreshes the app components' locales, launches a startup task on a
 * coroutine and sets sign-in content as the screen.
 */
package app.ciji;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityKt;
import unnamed.AppComponents;
import unnamed.ComposableLambdaBase;
import unnamed.ComposeActivity;
import unnamed.Coroutines;
import unnamed.DebugFlags;
import unnamed.DefaultDispatchers;
import unnamed.Flag;
import unnamed.SignInContent;
import unnamed.StartupTask;
import unnamed.Timeouts;

public final class MainActivity extends ComposeActivity {

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Timeouts.configure(this);
        super.onCreate(savedInstanceState);
        Flag flag = DebugFlags.flag;
        getIntent();
        Application application = getApplication();
        // The cast requires the application class to be WordCollectApp, and getComponents throws
        // if the application's onCreate has not yet set the components.
        AppComponents components = ((WordCollectApp) application).getComponents();
        components.updateLocales(getResources().getConfiguration().getLocales());
        Intent intent = getIntent();
        // A null intent and an absent extra both yield false.
        boolean signInOnly = intent != null && intent.getBooleanExtra("app.ciji.extra.SIGN_IN_ONLY", false);
        StartupTask startupTask = new StartupTask(components, null, (byte) 1);
        // The task is launched and not awaited, so the content below is set while it may still be
        // running.
        Coroutines.launchMain(DefaultDispatchers.DEFAULT, startupTask);
        SignInContent signInContent = new SignInContent(components, signInOnly, this, (byte) 0);
        ActivityKt.setContent(this, new ComposableLambdaBase(887564112, true, signInContent));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Flag flag = DebugFlags.flag;
    }
}

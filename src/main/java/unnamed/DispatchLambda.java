package unnamed;

import android.content.Context;
import android.widget.Toast;

import app.ciji.R;

import java.io.File;

/**
 * The callbacks of the kinds that the build's screens build, picked by the kind byte fixed at
 * construction: invoke's kind 3 is the capture sheet's save (TopicNavLambda), called with the id of
 * the saved word context; a()'s kind 29 is the developer group's "export debug log" row
 * (SettingsScreenContent). The other kinds stand in DispatchLambdaKinds; their kinds throw here.
 */
public final class DispatchLambda implements Invokable, NoArgCallback, Action, ValueConsumer {
    public final byte kind;
    public final Object operand;
    public final Object context;
    public final Object state;

    /** The captures as a() reads them, in the order of operand, context and state. */
    public Object first;
    public Object third;
    public Object second;

    public DispatchLambda(Object operand, Object context, Object state, byte kind) {
        this.kind = kind;
        this.operand = operand;
        this.context = context;
        this.state = state;
        this.first = operand;
        this.second = context;
        this.third = state;
    }

    @Override
    public final Object invoke(Object argument) {
        // The try wraps every branch so that any throwable, checked or not, passes through rethrow
        // and is thrown again without wrapping.
        try {
            switch (kind) {
                case 3: {
                    // Case 3 handles a saved string. It sends a ContextAdded event on the
                    // container's event sink, shows the saved toast, sets the flag to true and finishes
                    // the activity, in that order.
                    AppComponents container = (AppComponents) operand;
                    HostActivity ctx = (HostActivity) context;
                    MutableFlag savedFlag = (MutableFlag) state;

                    String result = (String) argument;
                    // getClass() makes a null result fail with NullPointerException before any
                    // event is queued or any toast shown.
                    result.getClass();

                    FlowCache scope = container.stateHolder;
                    ContextAdded event = new ContextAdded(result);
                    scope.sink.emit(event);

                    // Duration 0 is Toast.LENGTH_SHORT. The toast is created with the activity as
                    // its context before finish is called on it.
                    Toast.makeText(ctx, ctx.getString(R.string.add_saved_toast), 0).show();
                    savedFlag.setValue(true);
                    ctx.finish();
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The capture sheet hands the saved id to its callback as a value consumer. */
    @Override
    public final Object accept(Object value) {
        return invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 29:
                FileLogSink logSource = (FileLogSink) this.first;
                Context context4 = (Context) this.third;
                o52 logMessage = (o52) this.second;
                File file2 = logSource.flushAndGetLogFile();
                // Without a log file, a message holding the settings_no_debug_log string is set.
                // Otherwise the file is shared as text/plain.
                if (file2 == null) {
                    logMessage.setValue(new ErrorMessage(null, R.string.settings_no_debug_log));
                }
                else {
                    ComposeScreensKt.shareFile(context4, (MutableState) logMessage, file2, "text/plain");
                }
                return re4.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Throws any throwable without wrapping it. The cast to T is erased at run time, so checked
     * exceptions pass through undeclared. The RuntimeException return type only lets callers write
     * throw rethrow(…); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

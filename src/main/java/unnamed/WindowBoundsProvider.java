/*
 * Supplies window bounds, density and layout direction through a variant byte, and also holds
 * shared layout constants and the app's logging helpers. Most static fields are fixed alignments
 * and biases, plus several names for each ComposeUiNode setter. Every logging helper ends in
 * logWithLevel, which labels the message with the caller's file, line and method and sends it to
 * Logcat; for levels other than DEBUG it also appends it to the optional fileLogger.
 * createTextStyle builds a TextColorSet from the composer's color scheme once and caches it on
 * that scheme.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;

import kotlin.text.StringsKt;

/**
 * Only getWindowBounds looks at variant. The density, size and layout-direction methods answer the
 * same for every instance.
 */
public final class WindowBoundsProvider implements WindowBoundsSource, DensitySource, FontScaleSource, SizeSource, LayoutDirectionSource
{

    /**
     * Selects the getWindowBounds calculation: 3 gives the display rect, 4 gives reflective app
     * bounds with corrections, and any other value takes the reflective window-bounds path.
     */
    public final byte variant;
    /**
     * appBounds is also the fallback the default path calls when its reflection fails.
     */
    public static final WindowBoundsProvider displayBounds = new WindowBoundsProvider((byte)3);
    public static final WindowBoundsProvider appBounds = new WindowBoundsProvider((byte)4);
    public static final WindowBoundsProvider windowBounds = new WindowBoundsProvider((byte)5);
    public static final FunctionHelper helper2 = new FunctionHelper((byte)2);
    public static final WindowBoundsProvider defaultInstance = new WindowBoundsProvider((byte)1);
    public static final WindowBoundsProvider provider8 = new WindowBoundsProvider((byte)8);
    public static final DefaultValueFactory2 defaultValue19 = new DefaultValueFactory2((byte)19);
    public static final ModifierLocal modifierLocal10 = new ModifierLocal((byte)10);
    public static final ModifierLocal modifierLocal11 = new ModifierLocal((byte)11);
    public static final ModifierLocal modifierLocal12 = new ModifierLocal((byte)12);
    public static final ModifierLocal modifierLocal13 = new ModifierLocal((byte)13);
    public static final LayoutKey layoutKey19 = new LayoutKey((byte)19);
    public static final AndroidContentDataType contentType0 = new AndroidContentDataType(0);
    public static final AndroidContentDataType contentType1 = new AndroidContentDataType(1);
    public static final AndroidContentDataType contentType2 = new AndroidContentDataType(2);
    public static final WindowBoundsProvider provider10 = new WindowBoundsProvider((byte)10);
    public static final WindowBoundsProvider provider11 = new WindowBoundsProvider((byte)11);
    public static final WindowBoundsProvider provider12 = new WindowBoundsProvider((byte)12);
    public static final WindowBoundsProvider provider13 = new WindowBoundsProvider((byte)13);
    public static final WindowBoundsProvider provider14 = new WindowBoundsProvider((byte)14);
    /**
     * Nine points on a grid of -1, 0 and 1. The first argument follows the start/centre/end part
     * of each name and the second the top/centre/bottom part, so topEnd is (1, -1).
     */
    public static final ChipShape topStartAlignment = new ChipShape(-1.0f, -1.0f);
    public static final ChipShape topCenterAlignment = new ChipShape(0.0f, -1.0f);
    public static final ChipShape topEndAlignment = new ChipShape(1.0f, -1.0f);
    public static final ChipShape centerStartAlignment = new ChipShape(-1.0f, 0.0f);
    public static final ChipShape centerAlignment = new ChipShape(0.0f, 0.0f);
    /** The centre, where a box child that takes the box's size is aligned (LayoutModifier.defaultModifier). */
    public static final ChipShape defaultShape = centerAlignment;
    public static final ChipShape centerEndAlignment = new ChipShape(1.0f, 0.0f);
    public static final ChipShape bottomStartAlignment = new ChipShape(-1.0f, 1.0f);
    public static final ChipShape bottomCenterAlignment = new ChipShape(0.0f, 1.0f);
    public static final ChipShape bottomEndAlignment = new ChipShape(1.0f, 1.0f);
    /**
     * One-axis biases on the same -1 to 1 scale.
     */
    public static final HorizontalBias startBias = new HorizontalBias(-1.0f);
    public static final HorizontalBias centerHorizontalBias = new HorizontalBias(0.0f);
    public static final HorizontalBias endBias = new HorizontalBias(1.0f);
    public static final VerticalBias topBias = new VerticalBias(-1.0f);
    public static final VerticalBias centerVerticalBias = new VerticalBias(0.0f);
    public static final VerticalBias bottomBias = new VerticalBias(1.0f);
    public static final Extras defaultLayoutDirection = Extras.Ltr;
    public static final DensityImpl defaultDensity = new DensityImpl(1.0f, 1.0f);
    public static final WindowBoundsProvider provider15 = new WindowBoundsProvider((byte)15);
    public static final WindowBoundsProvider provider16 = new WindowBoundsProvider((byte)16);
    /**
     * All four values are NaN, which compares unequal to everything under ==, itself included.
     */
    public static final FloatRect unsetRect = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final WindowBoundsProvider provider18 = new WindowBoundsProvider((byte)18);
    public static final WindowBoundsProvider provider19 = new WindowBoundsProvider((byte)19);
    public static final WindowBoundsProvider provider20 = new WindowBoundsProvider((byte)20);
    public static final WindowBoundsProvider provider21 = new WindowBoundsProvider((byte)21);
    public static final WindowBoundsProvider provider22 = new WindowBoundsProvider((byte)22);
    public static final WindowBoundsProvider provider23 = new WindowBoundsProvider((byte)23);
    public static final WindowBoundsProvider provider24 = new WindowBoundsProvider((byte)24);
    public static final WindowBoundsProvider provider25 = new WindowBoundsProvider((byte)25);
    public static final WindowBoundsProvider provider26 = new WindowBoundsProvider((byte)26);
    public static final WindowBoundsProvider provider27 = new WindowBoundsProvider((byte)27);
    public static final WindowBoundsProvider provider28 = new WindowBoundsProvider((byte)28);
    public static final WindowBoundsProvider provider29 = new WindowBoundsProvider((byte)29);
    // The layout node's setters and node steps, and alignments, under the names screens read here.
    public static final ComposeUiNode.Setter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
    /**
     * Each group below holds one ComposeUiNode constant under several names, so the names in a
     * group share one object; SetDensity, for instance, holds SET_LOCAL_MAP.
     */
    public static final ComposeUiNode.Setter SET_MEASURE_POLICY = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter SetMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter measurePolicySetter = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter policySetter = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter E = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter SetModifier = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter modifierSetter = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter C = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter setLocals = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter setLocalMap = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter setCompositionLocalMap = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SET_COMPOSITION = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SetDensity = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter localMapSetter = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter localsSetter = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter D = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter setKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter setCompositeKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter SET_KEY_HASH = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter SetCompositeKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter keyHashSetter = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter F = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter applyKeyHash = ComposeUiNode.APPLY;
    public static final ComposeUiNode.Setter APPLY_KEY_HASH = ComposeUiNode.APPLY;
    public static final ComposeUiNode.Setter applyCallback = ComposeUiNode.APPLY;
    public static final ComposeUiNode.Setter InitLayoutNode = ComposeUiNode.APPLY;
    public static final ComposeUiNode.Setter nodeInitializer = ComposeUiNode.APPLY;
    /** Keys of a coroutine context: its job and its dispatcher. */
    public static final kotlin.coroutines.CoroutineContext.Key exceptionHandlerKey = kotlinx.coroutines.Job.Key;
    public static final kotlin.coroutines.CoroutineContext.Key dispatcherKey = kotlin.coroutines.ContinuationInterceptor.Key;
    /** Marker instances, compared by identity: the end of a chain of entries, and keys. */
    public static final WindowBoundsProvider END_MARKER = new WindowBoundsProvider((byte) -1);
    public static final WindowBoundsProvider DEFAULT = new WindowBoundsProvider((byte) -2);
    public static final WindowBoundsProvider DEFAULT_KEY = new WindowBoundsProvider((byte) -3);
    public static final WindowBoundsProvider ALTERNATE_KEY = new WindowBoundsProvider((byte) -4);
    public static final LayoutKey G = new LayoutKey((byte) 0);
    public static final LayoutKey LAYOUT_KEY = G;
    public static final LayoutKey keyHashBlock = G;
    public static final LayoutKey keyHashUpdater = G;
    public static final NodeConstructor nodeFactory = ComposeUiNode.CONSTRUCTOR;
    /**
     * Further aliases of the alignment and bias objects above; each refers to the same instance as
     * its source.
     */
    public static final ChipShape TOP_START = topStartAlignment;
    public static final ChipShape topStart = topStartAlignment;
    public static final ChipShape h = topStartAlignment;
    public static final ChipShape boxAlignment = centerAlignment;
    public static final ChipShape endAlignment = centerEndAlignment;
    public static final HorizontalBias t = startBias;
    public static final HorizontalBias startAlignment = startBias;
    public static final HorizontalBias centerHorizontally = centerHorizontalBias;
    public static final HorizontalBias columnAlignment = centerHorizontalBias;
    public static final HorizontalBias sheetAlignment = centerHorizontalBias;
    public static final VerticalBias topAlignment = topBias;
    public static final VerticalBias centerVerticalAlignment = centerVerticalBias;
    public static final VerticalBias rowAlignment = centerVerticalBias;
    public static final VerticalBias alignment = centerVerticalBias;
    /**
     * Starts null, and while it is null no file lines are written. Because the field is volatile,
     * a sink assigned on one thread is seen by logging calls on other threads.
     */
    public static volatile FileLogSink fileLogger;

    public WindowBoundsProvider(byte variant) {
        this.variant = variant;
    }

    /**
     * Reads the ColorScheme provided under ColorsToken.TEXT_COLORS. The set is built only while
     * that scheme's cachedStyle is null, so later calls on the same scheme return the stored
     * object without resolving any color again.
     */
    public static final TextColorSet createTextStyle(final Composer composer) {
        final ColorScheme cache = (ColorScheme)composer.consume(ColorsToken.TEXT_COLORS);
        TextColorSet style;
        if ((style = cache.cachedStyle) == null) {
            // Five slots pass a resolved role color through withAlpha with 0.38f, four use a
            // resolved color directly, and three take TextRange.EMPTY.
            style = (cache.cachedStyle = new TextColorSet(ColorsToken.resolve(cache, ColorRoles.primary), TextRange.EMPTY, ColorsToken.resolve(cache, ColorRoles.surface), TextRange.EMPTY, TextRange.withAlpha(0.38f, ColorsToken.resolve(cache, ColorRoles.onSurface)), TextRange.EMPTY, TextRange.withAlpha(0.38f, ColorsToken.resolve(cache, ColorRoles.onSurface)), ColorsToken.resolve(cache, ColorRoles.surface), ColorsToken.resolve(cache, ColorRoles.outline), TextRange.withAlpha(0.38f, ColorsToken.resolve(cache, ColorRoles.onSurface)), TextRange.withAlpha(0.38f, ColorsToken.resolve(cache, ColorRoles.secondary)), TextRange.withAlpha(0.38f, ColorsToken.resolve(cache, ColorRoles.onSurface))));
        }
        return style;
    }

    /**
     * With a throwable, the text is the message, then ": ", then the trimmed stack trace. For
     * example, "load failed" with IOException("disk") gives "load failed: java.io.IOException:
     * disk" followed by the tab-indented "at" lines.
     */
    public static final void logError(final String message, final Throwable t) {
        String s;
        if (t != null) {
            final StringWriter out = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(out);
            t.printStackTrace(printWriter);
            printWriter.flush();
            // printStackTrace ends with a line separator, and trimming removes it so the text does
            // not end in a blank line.
            s = StringsKt.trim(out.toString()).toString();
            final StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append(": ");
            sb.append(s);
            s = sb.toString();
        } else {
            s = message;
        }
        logWithLevel(LogLevel.ERROR, s);
    }

    public static final void logErrorMessage(final String msg) {
        logError(msg, null);
    }

    /** logWithLevel under the name the capture activity calls it by. */
    public static final void log(final LogLevel logLevel, final String str) {
        logWithLevel(logLevel, str);
    }

    /**
     * Builds "file:line - method - [label] - text" from the first stack frame outside this class
     * and sends it to Logcat at the matching priority. Exceptions from the Logcat call and from
     * the file write are swallowed.
     */
    public static final void logWithLevel(final LogLevel logLevel, final String str) {
        // A new Throwable captures the current stack; its first frames are this method and
        // whichever helpers in this class called it.
        final StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        final String name = WindowBoundsProvider.class.getName();
        stackTrace.getClass();
        final int length = stackTrace.length;
        StackTraceElement stackTraceElement = null;
        int i = 0;
        // Skip frames of this class and its inner classes to find the caller.
        while (true) {
            if (i >= length) {
                stackTraceElement = null;
                break;
            }
            final StackTraceElement stackTraceElement2 = stackTrace[i];
            if (!ObjectsUtil.equal(stackTraceElement2.getClassName(), name)) {
                final String className = stackTraceElement2.getClassName();
                className.getClass();
                if (!StringsKt.startsWith(className, name.concat("$"), false)) {
                    stackTraceElement = stackTraceElement2;
                    break;
                }
            }
            ++i;
        }
        String fileName;
        if (stackTraceElement != null) {
            fileName = stackTraceElement.getFileName();
        }
        else {
            fileName = null;
        }
        if (fileName == null) {
            fileName = "Unknown.kt";
        }
        int lineNumber;
        if (stackTraceElement != null) {
            lineNumber = stackTraceElement.getLineNumber();
        }
        else {
            lineNumber = 0;
        }
        int n;
        // getLineNumber is negative when the line is unavailable (-2 for a native method), so any
        // negative value is printed as 0.
        if (lineNumber >= 0) {
            n = lineNumber;
        }
        else {
            n = 0;
        }
        String methodName;
        if (stackTraceElement != null) {
            methodName = stackTraceElement.getMethodName();
        }
        else {
            methodName = null;
        }
        String s;
        if ((s = methodName) == null) {
            s = "unknown";
        }
        final String label = logLevel.label;
        final StringBuilder sb = new StringBuilder();
        sb.append(fileName);
        sb.append(":");
        sb.append(n);
        sb.append(" - ");
        sb.append(s);
        sb.append(" - [");
        sb.append(label);
        sb.append("] - ");
        sb.append(str);
        final String string = sb.toString();
        // A Throwable from the Logcat call is swallowed, so that step never fails the caller and
        // the file write below still runs.
        try {
            // Routing follows LogLevel's declaration order: ordinal 0 goes to Log.d, 1 to Log.i
            // and 2 to Log.e. Higher ordinals reach no Logcat call but can still reach the file,
            // and reordering the enum changes the routing.
            final int n2 = logLevel.ordinal();
            if (n2 != 0) {
                if (n2 != 1) {
                    if (n2 == 2) {
                        Log.e("WordCollect", string);
                    }
                }
                else {
                    Log.i("WordCollect", string);
                }
            }
            else {
                Log.d("WordCollect", string);
            }
        }
        catch (final Throwable t) {}
        if (logLevel != LogLevel.DEBUG) {
            // The volatile field is read once, so the null check and every later use refer to the
            // same sink even if another thread replaces it.
            final FileLogSink fileLogger = WindowBoundsProvider.fileLogger;
            if (fileLogger != null) {
                // The clock is read before the lock is taken, so the timestamp records when the
                // call was made rather than when the line was written.
                final Instant instant = (Instant)fileLogger.clock.invoke();
                // The lock keeps lines from different threads whole. It also keeps bytesWritten in
                // step with what has reached the file.
                synchronized (fileLogger.lock) {
                    if (fileLogger.enabled) {
                        // openStream may return null; then the line is dropped and no rotation
                        // check runs.
                        final FileOutputStream stream = fileLogger.openStream(false);
                        if (stream != null) {
                            // The file line is the Logcat text with a formatted timestamp and a
                            // space in front, ending in a newline.
                            final String line = FileLogSink.TIMESTAMP_FORMAT.format(instant) + " " + fileName + ":" + n + " - " + s + " - [" + logLevel.label + "] - " + str + "\n";
                            try {
                                // bytesWritten counts encoded bytes, not characters, so a
                                // character that takes several bytes in DEFAULT_CHARSET counts for
                                // all of them against maxBytes.
                                final byte[] bytes = line.getBytes(TextEncoding.DEFAULT_CHARSET);
                                stream.write(bytes);
                                stream.flush();
                                // Reached only when write and flush both succeed. A failed write
                                // is swallowed and leaves the count unchanged.
                                fileLogger.bytesWritten += (long)bytes.length;
                            }
                            catch (final Throwable t) {}
                            // Start a new file once the current one grows past its limit.
                            if (fileLogger.bytesWritten > fileLogger.maxBytes) {
                                fileLogger.rotate();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Variant 3 pads the display rect for the navigation bar. Variant 4 reads hidden app or window
     * bounds by reflection, then corrects for the navigation bar and the display cutout. Other
     * variants return the hidden window bounds. Reflection failures are logged as warnings, and
     * other exceptions are rethrown.
     */
    @Override
    public final Rect getWindowBounds(final Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        final byte pos = this.variant;
        // Stays 0 when the platform has no navigation_bar_height resource, so the edge checks then
        // compare against the unpadded bounds.
        int dimensionPixelSize = 0;
        final LogTags logTags = WindowBoundsSource.LOG_TAGS;
        DisplayCutout displayCutout2 = null;
        switch (pos) {
            default: {
                final Configuration configuration = activity.getResources().getConfiguration();
                Rect rect;
                try {
                    // The window configuration lives in a hidden Configuration field, so reading
                    // it needs reflection and setAccessible. A platform without the field or its
                    // method throws one of the exceptions handled below.
                    final Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    final Object value = declaredField.get(configuration);
                    final Method declaredMethod = value.getClass().getDeclaredMethod("getBounds", (Class<?>[])new Class[0]);
                    final Object invoke = declaredMethod.invoke(value, new Object[0]);
                    invoke.getClass();
                    final Rect rect2 = (Rect)invoke;
                    rect = new Rect(rect2);
                }
                catch (final Exception ex) {
                    if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException) && !(ex instanceof IllegalAccessException) && !(ex instanceof InvocationTargetException)) {
                        throw ex;
                    }
                    logTags.getClass();
                    Log.w(LogTags.TAG, ex);
                    // Only reflection failures reach this point. The fallback runs the variant-4
                    // calculation, which in turn falls back to the display rect size.
                    rect = appBounds.getWindowBounds(activity);
                }
                return rect;
            }
            case 4: {
                final Rect rect3 = new Rect();
                final Resources resources = activity.getResources();
                final Configuration configuration2 = resources.getConfiguration();
                try {
                    final Field declaredField2 = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField2.setAccessible(true);
                    final Object value2 = declaredField2.get(configuration2);
                    // In multi-window mode getBounds is read, otherwise getAppBounds; both come
                    // from the same hidden window configuration.
                    if (activity.isInMultiWindowMode()) {
                        final Method declaredMethod2 = value2.getClass().getDeclaredMethod("getBounds", (Class<?>[])new Class[0]);
                        final Object invoke2 = declaredMethod2.invoke(value2, new Object[0]);
                        invoke2.getClass();
                        rect3.set((Rect)invoke2);
                    }
                    else {
                        final Method declaredMethod3 = value2.getClass().getDeclaredMethod("getAppBounds", (Class<?>[])new Class[0]);
                        final Object invoke3 = declaredMethod3.invoke(value2, new Object[0]);
                        invoke3.getClass();
                        rect3.set((Rect)invoke3);
                    }
                }
                catch (final Exception ex2) {
                    if (!(ex2 instanceof NoSuchFieldException) && !(ex2 instanceof NoSuchMethodException) && !(ex2 instanceof IllegalAccessException) && !(ex2 instanceof InvocationTargetException)) {
                        throw ex2;
                    }
                    logTags.getClass();
                    Log.w(LogTags.TAG, ex2);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect3);
                }
                final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                final Point size = new Point();
                // getRealSize gives the full physical screen size. The corrections below extend
                // the bounds toward it.
                defaultDisplay.getRealSize(size);
                // Outside multi-window mode at most one nav-bar correction applies, tried in
                // order. Example: a 1080x2400 screen, a 126-pixel bar and bottom 2274 give 2274 +
                // 126 = 2400, so bottom becomes 2400; a left edge of 126 would instead become 0.
                if (!activity.isInMultiWindowMode()) {
                    final int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (identifier > 0) {
                        dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                    }
                    if (rect3.bottom + dimensionPixelSize == size.y) {
                        rect3.bottom += dimensionPixelSize;
                    }
                    else if (rect3.right + dimensionPixelSize == size.x) {
                        rect3.right += dimensionPixelSize;
                    }
                    else if (rect3.left == dimensionPixelSize) {
                        rect3.left = 0;
                    }
                }
                // The cutout step runs only outside multi-window mode, and only if the bounds are
                // still narrower or shorter than the real screen.
                if ((rect3.width() < size.x || rect3.height() < size.y) && !activity.isInMultiWindowMode()) {
                    try {
                        // The cutout is read by building a hidden DisplayInfo, filling it through
                        // getDisplayInfo and reading its displayCutout field; a value that is not
                        // a DisplayCutout counts as none.
                        final Constructor<?> declaredConstructor = Class.forName("android.view.DisplayInfo").getConstructor((Class<?>[])new Class[0]);
                        declaredConstructor.setAccessible(true);
                        final Object displayInfo = declaredConstructor.newInstance(new Object[0]);
                        final Method declaredMethod4 = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                        declaredMethod4.setAccessible(true);
                        declaredMethod4.invoke(defaultDisplay, displayInfo);
                        final Field declaredField3 = displayInfo.getClass().getDeclaredField("displayCutout");
                        declaredField3.setAccessible(true);
                        final Object value3 = declaredField3.get(displayInfo);
                        DisplayCutout displayCutout;
                        if (value3 instanceof DisplayCutout) {
                            displayCutout = (DisplayCutout)value3;
                        }
                        else {
                            displayCutout = null;
                        }
                        displayCutout2 = displayCutout;
                    }
                    catch (final Exception ex3) {
                        // The six reflection failures are logged and leave the cutout null, which
                        // skips the cutout corrections; any other exception is rethrown.
                        if (!(ex3 instanceof ClassNotFoundException) && !(ex3 instanceof NoSuchMethodException) && !(ex3 instanceof NoSuchFieldException) && !(ex3 instanceof IllegalAccessException) && !(ex3 instanceof InvocationTargetException) && !(ex3 instanceof InstantiationException)) {
                            throw ex3;
                        }
                        logTags.getClass();
                        Log.w(LogTags.TAG, ex3);
                    }
                    // Each edge is corrected independently. Left and top snap to 0 when they equal
                    // the safe inset; right and bottom extend by the inset when their gap to the
                    // real size equals it. Example: screen width 2400, right 2320 and inset 80
                    // make right 2400.
                    if (displayCutout2 != null) {
                        if (rect3.left == displayCutout2.getSafeInsetLeft()) {
                            rect3.left = 0;
                        }
                        if (size.x - rect3.right == displayCutout2.getSafeInsetRight()) {
                            rect3.right += displayCutout2.getSafeInsetRight();
                        }
                        if (rect3.top == displayCutout2.getSafeInsetTop()) {
                            rect3.top = 0;
                        }
                        if (size.y - rect3.bottom == displayCutout2.getSafeInsetBottom()) {
                            rect3.bottom += displayCutout2.getSafeInsetBottom();
                        }
                    }
                }
                return rect3;
            }
            case 3: {
                final Rect rect4 = new Rect();
                final Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                defaultDisplay2.getRectSize(rect4);
                // Variant 3 makes only the bottom and right corrections, with no left-edge or
                // cutout step, and skips them in multi-window mode.
                if (!activity.isInMultiWindowMode()) {
                    final Point size2 = new Point();
                    defaultDisplay2.getRealSize(size2);
                    final Resources resources2 = activity.getResources();
                    final int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (identifier2 > 0) {
                        dimensionPixelSize = resources2.getDimensionPixelSize(identifier2);
                    }
                    // Example: rect bottom 2274 on a 2400-high screen with a 126-pixel bar gives
                    // 2274 + 126 = 2400, so bottom grows to 2400.
                    if (rect4.bottom + dimensionPixelSize == size2.y) {
                        rect4.bottom += dimensionPixelSize;
                    }
                    else if (rect4.right + dimensionPixelSize == size2.x) {
                        rect4.right += dimensionPixelSize;
                    }
                }
                return rect4;
            }
        }
    }

    /**
     * Ignores the variant and the real screen; the real scale comes from getDensityScale.
     */
    @Override
    public final Density2 getDensity() {
        return WindowBoundsProvider.defaultDensity;
    }

    /**
     * DisplayMetrics.density is the screen's dpi divided by 160, so a 480 dpi screen gives 3.0.
     */
    @Override
    public final float getDensityScale(final Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns one fixed long for every instance and call.
     */
    @Override
    public final long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    /**
     * Ignores the variant and the device locale.
     */
    @Override
    public final Extras getLayoutDirection() {
        return WindowBoundsProvider.defaultLayoutDirection;
    }

}

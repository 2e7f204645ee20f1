/*
 * Gathers several separate services in one class. It logs to the platform log and to an optional
 * size-capped file sink. A scheduler turns a memory state and a rating into the next stability,
 * difficulty, lapse count and interval using the weights table. It also caches a colour scheme,
 * gives fixed density, size and direction answers, and measures the window bounds in a way chosen
 * by the kind byte. The static fileLogger is shared by every log call and may be null.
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

import kotlin.text.Charsets;

public class Fsrs implements SafeBoundsProvider, DensityProvider, DensityScaleProvider, UnspecifiedSizeProvider, LayoutDirectionProvider {
   public static final Fsrs KIND_1 = new Fsrs((byte)1);
   /**
    * Chooses the measuring strategy in getSafeBounds: 3, 4 and every other value each take their
    * own path. The other methods ignore it.
    */
   public final byte kind;
   public static final Alignment TOP_START = new Alignment(-1.0F, -1.0F);
   public static final Alignment TOP_CENTER = new Alignment(0.0F, -1.0F);
   public static final Alignment TOP_END = new Alignment(1.0F, -1.0F);
   public static final Alignment CENTER_START = new Alignment(-1.0F, 0.0F);
   public static final Alignment CENTER = new Alignment(0.0F, 0.0F);
   public static final Alignment CENTER_END = new Alignment(1.0F, 0.0F);
   public static final Alignment BOTTOM_START = new Alignment(-1.0F, 1.0F);
   public static final Alignment BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
   public static final Alignment BOTTOM_END = new Alignment(1.0F, 1.0F);
   public static final HorizontalBias HORIZONTAL_START = new HorizontalBias(-1.0F);
   public static final HorizontalBias HORIZONTAL_CENTER = new HorizontalBias(0.0F);
   public static final HorizontalBias HORIZONTAL_END = new HorizontalBias(1.0F);
   public static final VerticalBias VERTICAL_TOP = new VerticalBias(-1.0F);
   public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0F);
   public static final VerticalBias VERTICAL_BOTTOM = new VerticalBias(1.0F);
   public static final Fsrs KIND_3 = new Fsrs((byte)3);
   public static final Fsrs KIND_4 = new Fsrs((byte)4);
   public static final Fsrs KIND_5 = new Fsrs((byte)5);
   public static final Check CHECK_2 = new Check((byte)2);
   public static final Fsrs KIND_8 = new Fsrs((byte)8);
   public static final ModifierKind MODIFIER_KIND_21 = new ModifierKind((byte)21);
   public static final ByteKind BYTE_KIND_23 = new ByteKind((byte)23);
   public static final ByteKind BYTE_KIND_24 = new ByteKind((byte)24);
   public static final ByteKind BYTE_KIND_25 = new ByteKind((byte)25);
   public static final ByteKind BYTE_KIND_26 = new ByteKind((byte)26);
   public static final Factory FACTORY_10 = new Factory((byte)10);
   public static final IntKind INT_KIND_0 = new IntKind(0);
   public static final IntKind INT_KIND_1 = new IntKind(1);
   public static final IntKind INT_KIND_2 = new IntKind(2);
   public static final Fsrs KIND_10 = new Fsrs((byte)10);
   public static final Fsrs KIND_11 = new Fsrs((byte)11);
   public static final Fsrs KIND_12 = new Fsrs((byte)12);
   public static final Fsrs KIND_13 = new Fsrs((byte)13);
   public static final Fsrs KIND_14 = new Fsrs((byte)14);
   public static final LayoutDirection LTR = LayoutDirection.Ltr;
   public static final ScaleFactor UNIT_SCALE = new ScaleFactor(1.0F, 1.0F);
   public static final Fsrs KIND_15 = new Fsrs((byte)15);
   public static final Fsrs KIND_16 = new Fsrs((byte)16);
   public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final Fsrs KIND_18 = new Fsrs((byte)18);
   public static final Fsrs KIND_19 = new Fsrs((byte)19);
   public static final double[] weights = new double[]{0.40255, 1.18385, 3.173, 15.69105, 7.1949, 0.5345, 1.4604, 0.0046, 1.54575, 0.1192, 1.01925, 1.9395, 0.11, 0.29605, 2.2698, 0.2315, 2.9898, 0.51655, 0.6621};
   public static final Fsrs KIND_20 = new Fsrs((byte)20);
   public static final Fsrs KIND_21 = new Fsrs((byte)21);
   public static final Fsrs KIND_22 = new Fsrs((byte)22);
   public static final Fsrs KIND_23 = new Fsrs((byte)23);
   public static final Fsrs KIND_24 = new Fsrs((byte)24);
   public static final Fsrs KIND_25 = new Fsrs((byte)25);
   public static final Fsrs KIND_26 = new Fsrs((byte)26);
   public static final Fsrs KIND_27 = new Fsrs((byte)27);
   public static final Fsrs KIND_28 = new Fsrs((byte)28);
   public static final Fsrs KIND_29 = new Fsrs((byte)29);
   /**
    * Read once into a local on each log call, so the null check and the write always use the same
    * sink even if the field is swapped concurrently.
    */
   public static volatile FileLogSink fileLogger;
   /** The key of the coroutine context's exception handler (a launched effect's job is one). */
   public static final ContextKey exceptionHandlerKey = ExceptionHandlerElement.KEY;
   /** The node-emission setters and the alignments that the screens read under this name. */
   public static final ComposeUiNode.Setter setModifier = ComposeUiNode.SET_MODIFIER, SetModifier = ComposeUiNode.SET_MODIFIER,
         setLocalMap = ComposeUiNode.SET_LOCAL_MAP, SetLocalMap = ComposeUiNode.SET_LOCAL_MAP,
         setKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH, SetCompoundHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH,
         setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY, setMeasureRule = ComposeUiNode.SET_MEASURE_POLICY,
         SetMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY, applyKeyHash = ComposeUiNode.APPLY, applyOnNode = ComposeUiNode.APPLY,
         keyHashUpdate = ComposeUiNode.APPLY, SetEffect = ComposeUiNode.APPLY;
   public static final HorizontalBias alignStart = Layouts.START;
   public static final ChipShape alignTopStart = Layouts.TOP_START, topStart = Layouts.TOP_START, centerAlignment = Layouts.CENTER;
   public static final ChipShape startAlignment = new ChipShape(-1f, 0f);
   public static final VerticalBias columnArrangement = Layouts.CENTER_VERTICALLY;
   public static final Arrangements verticalArrangement = Arrangements.TOP;

   public Fsrs(byte kind) {
      this.kind = kind;
   }

   /**
    * Builds the scheme from the theme tokens on first use and stores it on those tokens, so later
    * calls with the same tokens return the cached object. Several slots take the on-surface or
    * background colour with alpha 0.38, and others take LongWrapper.NONE.
    */
   public static TextColorSet getColorScheme(ProtoWriter writer) {
      ThemeTokens tokens = (ThemeTokens)writer.consume(ColorRoles.THEME_KEY);
      TextColorSet scheme = tokens.colorScheme;
      if (scheme == null) {
         long none = LongWrapper.NONE;
         ColorToken surface = ColorRoles.surface;
         ColorToken onSurface = ColorRoles.onSurface;
         float alpha = 0.38F;
         tokens.colorScheme = new TextColorSet(
               ColorRoles.resolve(tokens, ColorRoles.primary),
               none,
               ColorRoles.resolve(tokens, surface),
               none,
               LongWrapper.withAlpha(alpha, ColorRoles.resolve(tokens, onSurface)),
               none,
               LongWrapper.withAlpha(alpha, ColorRoles.resolve(tokens, onSurface)),
               ColorRoles.resolve(tokens, surface),
               ColorRoles.resolve(tokens, ColorRoles.outline),
               LongWrapper.withAlpha(alpha, ColorRoles.resolve(tokens, onSurface)),
               LongWrapper.withAlpha(alpha, ColorRoles.resolve(tokens, ColorToken.Background)),
               LongWrapper.withAlpha(alpha, ColorRoles.resolve(tokens, onSurface)));
         return tokens.colorScheme;
      } else {
         return scheme;
      }
   }

   public static void logError(String message) {
      logErrorWithCause(message, null);
   }

   /**
    * With a cause, the printed stack trace is trimmed and appended after ": ", so one error entry
    * carries both message and trace. Without a cause the message is logged unchanged.
    */
   public static void logErrorWithCause(String message, Throwable cause) {
      String text = message;
      if (cause != null) {
         StringWriter stringWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stringWriter);
         cause.printStackTrace(printWriter);
         printWriter.flush();
         String trace = stringWriter.toString();
         trace.getClass();
         text = FormatUtils.concat(message, ": ", StringHelpers.trim(trace).toString());
      }

      log(LogLevel.ERROR, text);
   }

   public static void logInfo(String message) {
      message.getClass();
      log(LogLevel.INFO, message);
   }

   @Override
   public final DensityScale getDensityScale() {
      return UNIT_SCALE;
   }

   @Override
   public final float getDensity(Context context) {
      return context.getResources().getDisplayMetrics().density;
   }

   @Override
   public final long getUnspecifiedSize() {
      return 9205357640488583168L;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return LTR;
   }

   /**
    * Computes the next scheduling state. With no memory state, the rating alone seeds it.
    * Otherwise stability and difficulty are clamped, retrievability comes from the forgetting
    * curve over elapsedDays, and stability is updated by one of three rules: failure, same-day
    * review or successful recall. Negative elapsedDays count as 0.
    */
   public final NextState nextStates(MemoryState memory, Rating rating, int elapsedDays) {
      rating.getClass();
      int grade = rating.value;
      Rating again = Rating.Again;
      double[] w = weights;
      if (memory == null) {
         // First review: stability is the weight at index grade-1, at least 0.1, and difficulty is
         // getRetrievability for the rating. Retrievability is reported as 1.0. Grade must index
         // the weights table.
         double s = round4(Math.max(0.1D, w[grade - 1]));
         double difficulty = round4(getRetrievability(rating));
         int lapses;
         int days;
         if (rating == again) {
            lapses = 1;
            days = 1;
         } else {
            days = stabilityToDays(this, s);
            lapses = 0;
         }
         return new NextState(s, difficulty, lapses, days, 1.0D);
      }

      double s0 = Math.max(0.1D, memory.stability);
      double d0 = MathUtil.coerceInDouble(memory.difficulty, 1.0D, 10.0D);
      int lapses = Math.max(0, memory.lapses);
      int days = Math.max(0, elapsedDays);
      double r = 0.0D;
      // A NaN or infinite stability fails this test and leaves r at 0, so the later branches act
      // as if retrievability were zero.
      if (Math.abs(s0) <= Double.MAX_VALUE && !(s0 <= 0.0D)) {
         // 0.2345679012345679 = 19/81, the forgetting-curve factor
         r = Math.pow((double)Math.max(0, elapsedDays) / s0 * 0.2345679012345679D + 1.0D, -0.5D);
      }

      double negW6 = -w[6];
      // With a rating value of 3 this offset is 0, so the difficulty update reduces to (1 - w[7])
      // * d0 + w[7] * easyDifficulty. Other values move d0 by a step proportional to (grade - 3)
      // and (10 - d0)/9, and that step vanishes as d0 reaches 10.
      double gradeOffset = (double)(grade - 3);
      Rating easyRating = Rating.Easy;
      double easyDifficulty = getRetrievability(easyRating);
      double w7 = w[7];
      // new difficulty, mean-reverted towards the initial difficulty of an "easy" answer
      double d1 = MathUtil.coerceInDouble((1.0D - w7) * ((10.0D - d0) / 9.0D * (negW6 * gradeOffset) + d0) + easyDifficulty * w7, 1.0D, 10.0D);
      double s1;
      if (rating == again) {
         double base = Math.pow(d0, -w[12]) * w[11];
         double grown = (Math.pow(s0 + 1.0D, w[13]) - 1.0D) * base;
         // After a failure the new stability is capped at the old one, never below 0.1, and the
         // lapse count grows by one.
         s1 = MathUtil.coerceInDouble(Math.exp((1.0D - r) * w[14]) * grown, 0.1D, Math.max(0.1D, s0));
         lapses++;
      } else if (days == 0) {
         // For a same-day review (0 elapsed days), stability is scaled by exp(w[17] * (grade - 3 +
         // w[18])) and r is not used.
         s1 = Math.max(0.1D, Math.exp((gradeOffset + w[18]) * w[17]) * s0);
      } else {
         // The Hard and Easy multipliers apply only to their own ratings; every other rating uses
         // 1.
         double hard = rating == Rating.Hard ? w[15] : 1.0D;
         double easy = rating == easyRating ? w[16] : 1.0D;
         double scaled = (11.0D - d0) * Math.exp(w[8]);
         double factor = Math.pow(s0, -w[9]) * scaled;
         // Growth shrinks as difficulty rises through (11 - d0) and as s0 rises through s0^-w[9],
         // and it grows as r falls. The result is at least 0.1.
         s1 = Math.max(0.1D, ((Math.exp((1.0D - r) * w[10]) - 1.0D) * factor * hard * easy + 1.0D) * s0);
      }

      double stability = round4(s1);
      double difficulty = round4(d1);
      // A failure is always due the next day; any other rating gets the interval derived from the
      // rounded stability.
      int interval = rating == again ? 1 : stabilityToDays(this, stability);
      return new NextState(stability, difficulty, lapses, interval, round4(r));
   }

   /**
    * The scheduling step that the review store takes; one scheduler serves every caller, since
    * nextStates keeps no state of its own.
    */
   public static NextState nextState(MemoryState memory, Rating rating, int elapsedDays) {
      return KIND_1.nextStates(memory, rating, elapsedDays);
   }

   /**
    * The stability whose interval (see stabilityToDays) is the given number of days, for a word
    * that has an interval but no review history to replay; at least 0.1, rounded to four decimals.
    */
   public static double seedStability(double intervalDays) {
      return round4(Math.max(0.1D, intervalDays * 0.2345679012345679D / (Math.pow(0.9D, -2.0D) - 1.0D)));
   }

   /**
    * Returns the window area for the activity using the strategy chosen by kind. Reflection
    * failures of the listed types are logged as warnings and replaced by a platform-API fallback;
    * any other exception is rethrown.
    */
   @Override
   public final Rect getSafeBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      byte kind = this.kind;
      int navBarHeight = 0;
      LogTags tags = SafeBoundsProvider.TAGS;
      DisplayCutout cutout = null;
      switch (kind) {
         case 3: {
            // Starts from the display rect size. Outside multi-window mode it grows the rect by
            // the navigation bar height along whichever edge then matches the real display size.
            // Example: bottom 2200, bar 80 and real height 2280 give bottom 2280. If neither
            // bottom nor right matches, the rect is kept.
            Rect rect = new Rect();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRectSize(rect);
            if (!activity.isInMultiWindowMode()) {
               Point realSize = new Point();
               display.getRealSize(realSize);
               Resources resources = activity.getResources();
               int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
               // A missing resource id (0) leaves the bar height at 0, so the edge checks only
               // succeed when the rect already equals the real size.
               if (resId > 0) {
                  navBarHeight = resources.getDimensionPixelSize(resId);
               }

               int bottom = rect.bottom + navBarHeight;
               if (bottom == realSize.y) {
                  rect.bottom = bottom;
               } else {
                  int right = rect.right + navBarHeight;
                  if (right == realSize.x) {
                     rect.right = right;
                  }
               }
            }
            return rect;
         }
         case 4: {
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            // bounds come from the hidden Configuration.windowConfiguration
            try {
               Field field = Configuration.class.getDeclaredField("windowConfiguration");
               field.setAccessible(true);
               Object windowConfiguration = field.get(configuration);
               // Multi-window mode uses the full bounds; otherwise the app bounds are used.
               if (activity.isInMultiWindowMode()) {
                  Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                  bounds.getClass();
                  rect.set((Rect)bounds);
               } else {
                  Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfiguration);
                  bounds.getClass();
                  rect.set((Rect)bounds);
               }
            } catch (Exception e) {
               if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                  throw e;
               }

               tags.getClass();
               Log.w(LogTags.TAG, e);
               // The fallback uses the same display rect that kind 3 starts from.
               activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            if (!activity.isInMultiWindowMode()) {
               Resources resources = activity.getResources();
               int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
               int barHeight;
               if (resId > 0) {
                  barHeight = resources.getDimensionPixelSize(resId);
               } else {
                  barHeight = 0;
               }

               int bottom = rect.bottom + barHeight;
               if (bottom == realSize.y) {
                  rect.bottom = bottom;
               } else {
                  int right = rect.right + barHeight;
                  if (right == realSize.x) {
                     rect.right = right;
                  } else if (rect.left == barHeight) {
                     rect.left = 0;
                  }
               }
            }

            // The cutout step runs only when the rect is still smaller than the real display in
            // some dimension.
            if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode()) {
               // the cutout is read from the hidden android.view.DisplayInfo
               try {
                  Object[] args = new Object[1];
                  Class[] types = new Class[1];
                  Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                  constructor.setAccessible(true);
                  Object displayInfo = constructor.newInstance();
                  Class displayClass = display.getClass();
                  types[0] = displayInfo.getClass();
                  args[0] = displayInfo;
                  Method method = displayClass.getDeclaredMethod("getDisplayInfo", types);
                  method.setAccessible(true);
                  method.invoke(display, args);
                  Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                  cutoutField.setAccessible(true);
                  Object value = cutoutField.get(displayInfo);
                  if (value instanceof DisplayCutout) {
                     cutout = (DisplayCutout)value;
                  }
               } catch (Exception e) {
                  if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                     throw e;
                  }

                  tags.getClass();
                  Log.w(LogTags.TAG, e);
               }

               if (cutout != null) {
                  // Each edge is grown only when its gap to the display edge exactly equals the
                  // cutout's safe inset on that side. Gaps of any other size are left alone.
                  if (rect.left == cutout.getSafeInsetLeft()) {
                     rect.left = 0;
                  }

                  if (realSize.x - rect.right == cutout.getSafeInsetRight()) {
                     rect.right += cutout.getSafeInsetRight();
                  }

                  if (rect.top == cutout.getSafeInsetTop()) {
                     rect.top = 0;
                  }

                  if (realSize.y - rect.bottom == cutout.getSafeInsetBottom()) {
                     rect.bottom += cutout.getSafeInsetBottom();
                  }
               }
            }
            return rect;
         }
         default: {
            Configuration configuration = activity.getResources().getConfiguration();
            Rect rect;
            try {
               Field field = Configuration.class.getDeclaredField("windowConfiguration");
               field.setAccessible(true);
               Object windowConfiguration = field.get(configuration);
               Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
               bounds.getClass();
               rect = new Rect((Rect)bounds);
            } catch (Exception e) {
               if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                  throw e;
               }

               tags.getClass();
               Log.w(LogTags.TAG, e);
               // On failure the default kind falls back to kind 4's full measurement, including
               // the bar and cutout adjustments, rather than to the plain display rect.
               rect = KIND_4.getSafeBounds(activity);
            }
            return rect;
         }
      }
   }

   public static int stabilityToDays(Fsrs fsrs, double stabilityDays) {
      // (0.9^-2 - 1) equals 19/81 up to rounding, so it cancels the division. The interval is
      // therefore the stability rounded half up and clamped to 1..365 days: 4.6 gives 5, 0.3 gives
      // 1 and 400 gives 365. The fsrs argument is not used.
      return MathUtil.coerceInInt((int)Math.floor((Math.pow(0.9D, -2.0D) - 1.0D) * (stabilityDays / 0.2345679012345679D) + 0.5D), 1, 365);
   }

   public static double round4(double x) {
      // Rounds half up to four decimals; for example 1.23456 becomes floor(12346.1) / 10000 =
      // 1.2346.
      return Math.floor(x * 1.0E4D + 0.5D) / 1.0E4D;
   }

   public static double getRetrievability(Rating rating) {
      rating.getClass();
      double w4 = weights[4];
      double w5 = weights[5];
      // Computes w[4] - exp(w[5] * (value - 1)) + 1, clamped to 1..10. nextStates uses it as a
      // rating's initial difficulty and, for Easy, as the target the difficulty reverts towards.
      double weightedGrade = w4 - Math.exp(w5 * (double)(rating.value - 1)) + 1.0D;
      return MathUtil.coerceInDouble(weightedGrade, 1.0D, 10.0D);
   }

   /**
    * Formats "file:line - method - [LABEL] - message" and sends it to the platform log at the
    * level's priority. For every level except DEBUG, it also appends the line with a timestamp to
    * the file sink when one is set.
    */
   public static void log(LogLevel level, String message) {
      message.getClass();
      StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
      String ownName = Fsrs.class.getName();
      stackTrace.getClass();
      // the caller is the first frame outside this class and its nested classes
      StackTraceElement caller = null;
      for (int i = 0; i < stackTrace.length; i++) {
         StackTraceElement element = stackTrace[i];
         if (!Comparisons.areEqual(element.getClassName(), ownName)) {
            String elementClass = element.getClassName();
            elementClass.getClass();
            if (!StringExt.startsWith(elementClass, ownName.concat("$"), false)) {
               caller = element;
               break;
            }
         }
      }

      String fileName;
      if (caller == null || (fileName = caller.getFileName()) == null) {
         fileName = "Unknown.kt";
      }

      int lineNumber;
      if (caller == null || (lineNumber = caller.getLineNumber()) < 0) {
         lineNumber = 0;
      }

      String methodName;
      if (caller == null || (methodName = caller.getMethodName()) == null) {
         methodName = "unknown";
      }

      String label = level.label;
      String line = FormatUtils.concatAll((new StringBuilder(fileName)).append(":").append(lineNumber).append(" - ").append(methodName), " - [", label, "] - ", message);

      try {
         int ordinal = level.ordinal();
         // Ordinals 0, 1 and 2 map to debug, info and error, and any other ordinal throws. That
         // throw, and any platform log failure, is swallowed by the catch, so the file sink below
         // still runs.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw new UnmatchedBranchException();
               }
               Log.e("WordCollect", line);
            } else {
               Log.i("WordCollect", line);
            }
         } else {
            Log.d("WordCollect", line);
         }
      } catch (Throwable ignored) {
      }

      if (level != LogLevel.DEBUG) {
         FileLogSink sink = fileLogger;
         if (sink != null) {
            Instant now = (Instant)sink.clock.invoke();
            now.getClass();
            // Writes are serialised on the sink's lock, so entries from different threads do not
            // interleave and bytesWritten stays in step with the file.
            synchronized (sink.lock) {
               if (sink.enabled) {
                  FileOutputStream stream = sink.openStream(false);
                  if (stream != null) {
                     String entry = FileLogSink.TIMESTAMP_FORMAT.format(now) + " " + fileName + ":" + lineNumber + " - " + methodName + " - [" + level.label + "] - " + message + "\n";
                     try {
                        byte[] bytes = entry.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        stream.write(bytes);
                        stream.flush();
                        // A failed write is ignored and leaves bytesWritten unchanged. The size
                        // check still runs, and the sink rotates once the count passes maxBytes.
                        sink.bytesWritten += (long)bytes.length;
                     } catch (Throwable ignored) {
                     }

                     if (sink.bytesWritten > sink.maxBytes) {
                        sink.rotate();
                     }
                  }
               }
            }
         }
      }
   }
}

/*
 * Supplies a default or freshly built value, with one factory per $tag: random ids, serializers
 * and descriptors, composition-local defaults, a frame clock, diagnostic metadata, the system zone
 * and route serializers. Each invoke builds its value anew, so the UUID and random cases differ on
 * every call. Every tag above 28 falls to the last route serializer.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class ProvidedValueFactory implements Action {
  public final byte $tag;

  public ProvidedValueFactory(byte b) {
    this.$tag = b;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch ($tag) {
      case 0:
        RandomSource randomSource = RandomHolder.INSTANCE;
        // If nextInt(n) yields 0 to n-1, the sum spans 65536 through Integer.MAX_VALUE. The top
        // draw, 2147418111, plus 65536 is exactly 2147483647, so the result neither overflows nor
        // drops below 65536.
        return 65536 + RandomHolder.INSTANCE.getRandom().nextInt(2147418112);
      case 1:
        return UUID.randomUUID().toString();
      case 2:
        return AddWordStep.Companion.serializer();
      case 3:
        SerializerHolder serializerHolder = SerializerHolder.INSTANCE;
        return new SetSerializer(serializerHolder);
      case 4:
        return EntryStep.Companion.serializer();
      case 5:
        AddWordStep[] values = AddWordStep.values();
        values.getClass();
        return new EnumDescriptor("app.ciji.ui.add.AddWordStep", values);
      case 6:
        PaddingValues paddingValues = DefaultHolder.INSTANCE;
        return NullValue.INSTANCE;
      case 7:
        // Tags 7 to 11 have no usable default: missingLocal receives the local's name, and if it
        // returns, throw null raises a NullPointerException.
        CompositionLocals.missingLocal("LocalConfiguration");
        throw null;
      case 8:
        CompositionLocals.missingLocal("LocalContext");
        throw null;
      case 9:
        CompositionLocals.missingLocal("LocalImageVectorCache");
        throw null;
      case 10:
        CompositionLocals.missingLocal("LocalResourceIdCache");
        throw null;
      case 11:
        CompositionLocals.missingLocal("LocalView");
        throw null;
      case 12:
        return UUID.randomUUID();
      case 13:
        return "DEFAULT_TEST_TAG";
      case 14:
        return UUID.randomUUID();
      case 15:
        Object defaultClock = FrameClock.DEFAULT;
        Choreographer choreographer;
        // On the main thread the Choreographer is read directly. Any other thread blocks in
        // runBlocking until the main dispatcher has run SuspendAction and returned one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          choreographer = Choreographer.getInstance();
        } else {
          // the Choreographer has to be obtained on the main thread
          MainDispatcherBase mainDispatcher = DispatcherDefaults.main;
          choreographer = (Choreographer) BlockingRunner.runBlocking(
              MainDispatcherLoader.dispatcher, new SuspendAction(2, null, (byte) 1));
        }
        // The handler always uses the main looper, whatever the calling thread, so work the clock
        // posts runs on the main thread.
        Handler handler = CloseableKt.createHandler(Looper.getMainLooper());
        FrameClock frameClock = new FrameClock(choreographer, handler);
        return RoomTransactions.withTransaction(frameClock, frameClock.frameClock);
      case 16:
        return unit;
      case 17:
        return unit;
      case 18:
        return unit;
      case 19:
        return new NoOpReporter();
      case 20:
        MetadataBuilder builder = new MetadataBuilder();
        InsertionAdapter.put(builder, "appVersion", "0.1.0");
        InsertionAdapter.put(builder, "build", "119");
        InsertionAdapter.put(builder, "commit", "483ffd9");
        // The OS entry reads as Android, then the release string, then the API level in
        // parentheses.
        InsertionAdapter.put(builder, "os", "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        String[] strArr = {
          Build.MANUFACTURER,
          Build.MODEL
        };
        Iterable iterable = CoroutineLauncher.listOf(strArr);
        ArrayList parts = new ArrayList<>();
        // Manufacturer and model are kept only when they are non-null and non-blank, then joined
        // by single spaces. With a blank manufacturer and model X, the entry is just X.
        for (Object part : iterable) {
          String s = (String) part;
          if (s != null && !StringHelpers.isBlank(s)) {
            parts.add(part);
          }
        }
        InsertionAdapter.put(
            builder, "model", CollectionUtils.joinToString(
                parts, " ", null, null, null, 62));
        // The language entry is the default locale's BCP 47 tag and timeZone is the default zone
        // id, both read when this case runs.
        InsertionAdapter.put(builder, "language", Locale.getDefault().toLanguageTag());
        InsertionAdapter.put(builder, "timeZone", TimeZone.getDefault().getID());
        return builder.build();
      case 21:
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        zoneIdSystemDefault.getClass();
        return zoneIdSystemDefault;
      case 22:
        AccountRoute accountRoute = AccountRoute.INSTANCE;
        // Each route case wraps its singleton in an ObjectSerializer with the route's qualified
        // name and no annotations.
        Annotation[] annotationArr = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.Account", accountRoute, annotationArr);
      case 23:
        BackupImportRoute backupImportRoute = BackupImportRoute.INSTANCE;
        Annotation[] annotationArr2 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.BackupImport", backupImportRoute, annotationArr2);
      case 24:
        Feedback feedback = Feedback.INSTANCE;
        Annotation[] annotationArr3 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.Feedback", feedback, annotationArr3);
      case 25:
        FocusReviewRoute focusReviewRoute = FocusReviewRoute.INSTANCE;
        Annotation[] annotationArr4 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.FocusReview", focusReviewRoute, annotationArr4);
      case 26:
        FocusReviewRunRoute focusReviewRunRoute = FocusReviewRunRoute.INSTANCE;
        Annotation[] annotationArr5 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.FocusReviewRun", focusReviewRunRoute, annotationArr5);
      case 27:
        FontLicencesRoute fontLicencesRoute = FontLicencesRoute.INSTANCE;
        Annotation[] annotationArr6 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.FontLicences", fontLicencesRoute, annotationArr6);
      case 28:
        HomeRoute homeRoute = HomeRoute.INSTANCE;
        Annotation[] annotationArr7 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.Home", homeRoute, annotationArr7);
      default:
        PackListRoute packListRoute = PackListRoute.INSTANCE;
        Annotation[] annotationArr8 = {};
        return new ObjectSerializer("app.ciji.ui.navigation.AppRoute.PackList", packListRoute, annotationArr8);
    }
  }
}

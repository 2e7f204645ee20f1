/*
 * Holds shared UI constants and top-level helpers for a feedback form, plus baseline profile
 * installation, JSON element-name lookup and color math. The feedback composables nest.
 * FeedbackScreen collects the view model's state and remembers launchers, focus handles and
 * effects. It then lays out sections that host FeedbackTextField, FeedbackImageRow and
 * FeedbackReplyEmailField, while addFeedbackImages feeds picked images back into the state. Each
 * composable opens a restart group, builds dirty bits from its parameters, emits nodes in strictly
 * paired start/end calls, and registers a restart lambda. installBaselineProfile runs a read,
 * transcode and locked-write sequence, and writeLastUpdateTime records the result so later calls
 * can skip.
 */
@file:JvmMultifileClass
@file:JvmName("FeedbackUiKt")

package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Mutable global that starts out null, so every reader has to handle the null case.
 */
var consumer: Consumer? = null

val packRefZero: PackRef = PackRef(0.toByte())

val packRefOne: PackRef = PackRef(1.toByte())

val srgbToXyzMatrix: Array<FloatArray> = arrayOf(floatArrayOf(0.401288f, 0.650173f, -0.051461f), floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

val xyzToSrgbMatrix: Array<FloatArray> = arrayOf(floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f), floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f), floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

/**
 * Reference white as X, Y, Z on a 0–100 scale. argbFromLstar multiplies its normalized values by
 * these entries, so a normalized value of 1 yields exactly 95.047, 100 and 108.883.
 */
val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * Rows produce X, Y and Z from linear RGB. The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722),
 * so equal linear channels give a Y equal to that channel's value.
 */
val linearRgbToXyzMatrix: Array<FloatArray> = arrayOf(floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f), floatArrayOf(0.2126f, 0.7152f, 0.0722f), floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f))

val lambda1: ComposableLambdaHolder = ComposableLambdaHolder(-1610528149, false, IndexedLambda(13.toByte()))

val lambda2: ComposableLambdaHolder = ComposableLambdaHolder(1283619615, false, IndexedLambda(14.toByte()))

val lambda3: ComposableLambdaHolder = ComposableLambdaHolder(1346245722, false, IndexedLambda(15.toByte()))

val lambda4: ComposableLambdaHolder = ComposableLambdaHolder(-183293984, false, IndexedBlock(2.toByte()))

val lambda5: ComposableLambdaHolder = ComposableLambdaHolder(-1539330951, false, IndexedContent(5.toByte()))

val lambda6: ComposableLambdaHolder = ComposableLambdaHolder(-1454202811, false, IndexedBlock(29.toByte()))

val lambda7: ComposableLambdaHolder = ComposableLambdaHolder(-2077768643, false, IndexedSlot(0.toByte()))

val lambda8: ComposableLambdaHolder = ComposableLambdaHolder(1267693350, false, IndexedSlot(1.toByte()))

val lambda9: ComposableLambdaHolder = ComposableLambdaHolder(454094048, false, IndexedSlot(2.toByte()))

val lambda10: ComposableLambdaHolder = ComposableLambdaHolder(1906420854, false, IndexedItem(24.toByte()))

val lambda11: ComposableLambdaHolder = ComposableLambdaHolder(-979165910, false, IndexedItem(25.toByte()))

val lambda12: ComposableLambdaHolder = ComposableLambdaHolder(1379886061, false, IndexedItem(26.toByte()))

val lambda13: ComposableLambdaHolder = ComposableLambdaHolder(215409958, false, IndexedItem(27.toByte()))

val lambda14: ComposableLambdaHolder = ComposableLambdaHolder(-476133309, false, IndexedItem(28.toByte()))

val lambda15: ComposableLambdaHolder = ComposableLambdaHolder(398411023, false, IndexedItem(29.toByte()))

val lambda16: ComposableLambdaHolder = ComposableLambdaHolder(1545262316, false, IndexedEntry(0.toByte()))

val lambda17: ComposableLambdaHolder = ComposableLambdaHolder(-1474802514, false, IndexedEntry(1.toByte()))

val lambda18: ComposableLambdaHolder = ComposableLambdaHolder(-327951221, false, IndexedEntry(2.toByte()))

val lambda19: ComposableLambdaHolder = ComposableLambdaHolder(-1191811775, false, IndexedPart(19.toByte()))

val lambda20: ComposableLambdaHolder = ComposableLambdaHolder(-1881643265, false, IndexedPart(20.toByte()))

val lambda21: ComposableLambdaHolder = ComposableLambdaHolder(-1934299430, false, IndexedEntry(17.toByte()))

val lambda22: ComposableLambdaHolder = ComposableLambdaHolder(-207351450, false, IndexedPart(21.toByte()))

val containerColor: ColorToken = ColorToken.SurfaceContainerHigh

val containerHeight: Float = 568.0f

val containerShape: ShapeToken = ShapeToken.CornerExtraLarge

val containerWidth: Float = 360.0f

val itemHeight: Float = 40.0f

val itemShape: ShapeToken = ShapeToken.CornerFull

val itemWidth: Float = 40.0f

val itemFont: TypographyToken = TypographyToken.BodyLarge

val selectedContainerColor: ColorToken = ColorToken.Primary

val selectedLabelColor: ColorToken = ColorToken.OnPrimary

/**
 * Top-level properties are initialized in the order they appear in the file. These aliases read
 * values defined above them, so moving one above its source would make it read null.
 */
val todayOutlineColor: ColorToken = selectedContainerColor

val outlineWidth: Float = 1.0f

val todayLabelColor: ColorToken = todayOutlineColor

val unselectedLabelColor: ColorToken = ColorToken.OnSurface

val headerHeight: Float = 120.0f

val headerHeadlineColor: ColorToken = ColorToken.OnSurfaceVariant

val headlineFont: TypographyToken = TypographyToken.HeadlineLarge

val headerSupportingColor: ColorToken = headerHeadlineColor

val supportingFont: TypographyToken = TypographyToken.LabelLarge

val rangeContainerColor: ColorToken = ColorToken.SecondaryContainer

val rangeLabelColor: ColorToken = ColorToken.OnSecondaryContainer

val weekdayLabelColor: ColorToken = headerSupportingColor

val subheadColor: ColorToken = unselectedLabelColor

val weekdayFont: TypographyToken = itemFont

val yearItemHeight: Float = 36.0f

val yearItemWidth: Float = 72.0f

val yearLabelFont: TypographyToken = weekdayFont

val yearSelectedContainerColor: ColorToken = todayLabelColor

val yearSelectedLabelColor: ColorToken = selectedLabelColor

val yearItemShape: ShapeToken = itemShape

val yearUnselectedLabelColor: ColorToken = weekdayLabelColor

val dividerColor: ColorToken = ColorToken.OutlineVariant

val dividerThickness: Float = 1.0f

/**
 * Second-level key under each descriptor's entry in json.schemaCache. findElementIndex stores and
 * reads the alternative-name map under this one object.
 */
val cacheKey: SentinelValue = SentinelValue(22.toByte())

val lockObject: Any = Any()

val emptyStackTrace: Array<StackTraceElement> = arrayOf()

val emptyCollector: CollectorFunction = CollectorFunction(25.toByte())

val defaultCallbackHolder: ChainedFunction = ChainedFunction(ChainedFunction(BaseFunction(4.toByte()), 15.toByte()), 16.toByte())

val emptyLongArray: LongArray = LongArray(0)

val statusNone: Symbol = Symbol("NONE", 2.toByte())

val statusPending: Symbol = Symbol("PENDING", 2.toByte())

val defaultColorAlias: ColorToken = yearUnselectedLabelColor

val disabledAlpha: Float = 0.38f

val vectorConverterFirst: ConverterPair = ConverterPair(VectorFunction(25.toByte()), VectorMapper(12.toByte()))

val vectorConverterSecond: ConverterPair = ConverterPair(VectorFunction(26.toByte()), VectorFunction(27.toByte()))

val vectorConverterThird: ConverterPair = ConverterPair(VectorFunction(28.toByte()), VectorFunction(29.toByte()))

val vectorConverterFourth: ConverterPair = ConverterPair(VectorMapper(0.toByte()), VectorMapper(1.toByte()))

val vectorConverterFifth: ConverterPair = ConverterPair(VectorMapper(2.toByte()), VectorMapper(3.toByte()))

val vectorConverterSixth: ConverterPair = ConverterPair(VectorMapper(4.toByte()), VectorMapper(5.toByte()))

val vectorConverterSeventh: ConverterPair = ConverterPair(VectorMapper(6.toByte()), VectorMapper(7.toByte()))

val vectorConverterEighth: ConverterPair = ConverterPair(VectorMapper(8.toByte()), VectorMapper(9.toByte()))

val vectorConverterNinth: ConverterPair = ConverterPair(VectorMapper(10.toByte()), VectorMapper(11.toByte()))

fun rememberScrollPosition(composer: UiComposer): ScrollPosition {
    // With no inputs, the saved position is never reset by a change of keys; only the saver and
    // the init factory decide the value.
    val inputs = arrayOfNulls<Any>(0)
    // changedInt(0) reports a change only the first time 0 is stored in this slot. Together with
    // the empty-sentinel test, the factory is built once and then reused on every later
    // composition.
    val changed = composer.changedInt(0)
    var factory = composer.rememberedValue()
    if (changed || factory === ComposerSentinels.empty) {
        factory = InitialValueFactory(2.toByte())
        composer.updateRememberedValue(factory)
    }
    val init = factory as NoArgFunction
    // The saver lets the position survive a restore of saved instance state. init runs only when
    // nothing was saved.
    return SaveableSupport.rememberSaveable(inputs, ScrollPosition.saver, init, composer, 0) as ScrollPosition
}

/**
 * Runs block inside a new coroutine scope. A FlowAbortException is the way to stop early, so it is
 * swallowed and the call returns as if it had finished; any other exception propagates.
 */
suspend fun collectFlowSuspend(action: NoArgFunction, block: TwoArgFunction) {
    try {
        UiHelpers.coroutineScoped(ScopedBlock(action, block, null, 3.toByte()))
    } catch (e: FlowAbortException) {
    }
}

/**
 * Turns a token class byte into readable text. Any byte not listed, including 0 and 3, is
 * described as "valid token".
 */
fun tokenDescription(token: Byte): String {
    return when (token.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }
}

fun applyDefaultScroll(modifier: UiModifier, state: ScrollPosition): UiModifier {
    // Vertical scrolling in the normal direction.
    return applyScrollModifier(modifier, state, false, true)
}

fun installBaselineProfile(context: Context, executor: Executor, diagnostics: InstallDiagnostics, forceWrite: Boolean) {
    val applicationContext = context.applicationContext
    val packageName = applicationContext.packageName
    val applicationInfo = applicationContext.applicationInfo
    val assets = applicationContext.assets
    // Only the APK's file name is kept; the writer receives it and later supplies it as the apk
    // name when the profile is read.
    val name = File(applicationInfo.sourceDir).name
    val packageManager = context.packageManager
    val packageInfo: PackageInfo
    try {
        // This PackageInfo's lastUpdateTime is the key for both the skip check below and the
        // marker written after a successful install.
        packageInfo = packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        // If the package itself cannot be found, the install stops before any file work.
        // Verification is still recorded as false, as it is on every exit path.
        diagnostics.onResultReceived(7, e)
        ProfileVerifier.writeProfileVerification(context, false)
        return
    }
    val filesDir = context.filesDir
    // forceWrite bypasses the marker check entirely, so the profile is installed even when nothing
    // changed.
    if (!forceWrite) {
        val file = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        var skip = false
        if (file.exists()) {
            // The marker holds one 8-byte long written by writeLastUpdateTime. A truncated or
            // unreadable file counts as having no marker, so installation proceeds.
            val lastUpdateTime: Long? = try {
                DataInputStream(FileInputStream(file)).use { it.readLong() }
            } catch (e: IOException) {
                null
            }
            if (lastUpdateTime != null) {
                // Skip only when the stored time equals the current update time. An app update
                // changes lastUpdateTime, and that forces a reinstall.
                skip = lastUpdateTime == packageInfo.lastUpdateTime
                if (skip) {
                    diagnostics.onResultReceived(2, null)
                }
            }
        }
        if (skip) {
            Log.d("ProfileInstaller", "Skipping profile installation for " + context.packageName)
            ProfileVerifier.writeProfileVerification(context, false)
            return
        }
    }
    Log.d("ProfileInstaller", "Installing profile for " + context.packageName)
    val magic = ProfileTranscoder.MAGIC_PROF
    // The target file is primary.prof in the current-profile directory for user 0, under the
    // package name.
    val file = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
    val manager = assets
    var writer = DeviceProfileWriter(manager, executor, diagnostics, name, file)
    val desiredVersion = writer.desiredVersion as ByteArray?
    if (desiredVersion == null) {
        // With no desired version there is nothing to transcode into, so the SDK level is reported
        // with the result and the install stops.
        writer.result(3, Build.VERSION.SDK_INT)
        ProfileVerifier.writeProfileVerification(context, false)
        return
    }
    // Writability is checked up front. If the file is missing, creating it serves as the check,
    // and an IOException during creation counts as not writable.
    val canWrite = if (file.exists()) {
        file.canWrite()
    } else {
        try {
            file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }
    if (!canWrite) {
        writer.result(4, null)
        ProfileVerifier.writeProfileVerification(context, false)
        return
    }
    // Set before the reads, so the later deviceSupportsAot checks in the transcode and write steps
    // pass.
    writer.deviceSupportsAot = true
    var stream: FileInputStream?
    try {
        // A missing asset and other IO errors report different result codes. Both leave stream
        // null, which skips the profile read.
        stream = writer.openStreamFromAssets(manager, "dexopt/baseline.prof")
    } catch (e: FileNotFoundException) {
        diagnostics.onResultReceived(6, e)
        stream = null
    } catch (e: IOException) {
        diagnostics.onResultReceived(7, e)
        stream = null
    }
    if (stream != null) {
        val readProfile: Array<DexProfileData>?
        try {
            readProfile = try {
                // Each asset starts with a 4-byte magic followed by a 4-byte version. A wrong
                // magic is thrown as IllegalStateException, so it is reported as a format error
                // rather than an IO error.
                if (!Arrays.equals(magic, ByteReads.readBytes(stream, 4))) {
                    throw IllegalStateException("Invalid magic")
                }
                ProfileTranscoder.readProfile(stream, ByteReads.readBytes(stream, 4), writer.apkName as String)
            } catch (e: IOException) {
                diagnostics.onResultReceived(7, e)
                null
            } catch (e: IllegalStateException) {
                diagnostics.onResultReceived(8, e)
                null
            }
        } finally {
            // The stream is closed in every case. A failure to close is reported but does not
            // discard a profile that was already read.
            try {
                stream.close()
            } catch (e: IOException) {
                diagnostics.onResultReceived(7, e)
            }
        }
        // readProfile is null after any failure, and every later stage then skips.
        writer.profile = readProfile
    }
    @Suppress("UNCHECKED_CAST")
    val profile = writer.profile as Array<DexProfileData>?
    if (profile != null && Build.VERSION.SDK_INT >= 31) {
        var metaWriter: DeviceProfileWriter?
        try {
            val metaStream = writer.openStreamFromAssets(manager, "dexopt/baseline.profm")
            // A null metadata stream leaves metaWriter null and the base profile untouched.
            if (metaStream != null) {
                metaStream.use {
                    if (!Arrays.equals(ProfileTranscoder.MAGIC_PROFM, ByteReads.readBytes(it, 4))) {
                        throw IllegalStateException("Invalid magic")
                    }
                    // readMeta takes the profile already read, merges in the metadata for the
                    // desired version, and replaces writer.profile with the result.
                    writer.profile = ProfileTranscoder.readMeta(it, ByteReads.readBytes(it, 4), desiredVersion, profile)
                }
                metaWriter = writer
            } else {
                metaWriter = null
            }
        } catch (e: FileNotFoundException) {
            diagnostics.onResultReceived(9, e)
            metaWriter = null
        } catch (e: IOException) {
            diagnostics.onResultReceived(7, e)
            metaWriter = null
        } catch (e: IllegalStateException) {
            writer.profile = null
            diagnostics.onResultReceived(8, e)
            metaWriter = null
        }
        // metaWriter is either writer itself or null, so this assignment never switches objects;
        // the pipeline always continues with the same writer.
        if (metaWriter != null) {
            writer = metaWriter
        }
    }
    val writerDiagnostics = writer.diagnostics as InstallDiagnostics
    @Suppress("UNCHECKED_CAST")
    val transcodeProfile = writer.profile as Array<DexProfileData>?
    val transcodeVersion = writer.desiredVersion as ByteArray?
    if (transcodeProfile != null && transcodeVersion != null) {
        if (!writer.deviceSupportsAot) {
            MiscSupport.illegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
            return
        }
        try {
            var transcoded = true
            ByteArrayOutputStream().use { output ->
                output.write(magic)
                output.write(transcodeVersion)
                // A false return means the body could not be produced for that version. It is
                // reported, the profile is cleared, and the partial output is never stored.
                if (!ProfileTranscoder.transcodeAndWriteBody(output, transcodeVersion, transcodeProfile)) {
                    writerDiagnostics.onResultReceived(5, null)
                    writer.profile = null
                    transcoded = false
                } else {
                    writer.transcodedProfile = output.toByteArray()
                }
            }
            // After success only the transcoded bytes are needed, so the source profile is
            // released.
            if (transcoded) {
                writer.profile = null
            }
        } catch (e: IOException) {
            writerDiagnostics.onResultReceived(7, e)
            writer.profile = null
        } catch (e: IllegalStateException) {
            writerDiagnostics.onResultReceived(8, e)
            writer.profile = null
        }
    }
    val transcodedProfile = writer.transcodedProfile as ByteArray?
    val written: Boolean
    // No transcoded bytes means an earlier stage failed or was skipped; nothing is written and the
    // marker is left alone.
    if (transcodedProfile == null) {
        written = false
    } else {
        if (!writer.deviceSupportsAot) {
            MiscSupport.illegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
            return
        }
        written = try {
            ByteArrayInputStream(transcodedProfile).use { input ->
                FileOutputStream(writer.currentProfile as File).use { output ->
                    output.channel.use { channel ->
                        channel.tryLock().use { lock ->
                            if (lock == null || !lock.isValid) {
                                throw IOException("Unable to acquire a lock on the underlying file channel.")
                            }
                            // Copies in 512-byte chunks. read returns -1 at the end of input,
                            // which the <= 0 test stops on. For example, a 1,300-byte profile
                            // takes three writes of 512, 512 and 276 bytes.
                            val buffer = ByteArray(512)
                            while (true) {
                                val read = input.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                            // Success is reported while the file lock is still held, before the
                            // streams close.
                            writer.result(1, null)
                        }
                    }
                }
            }
            true
        } catch (e: FileNotFoundException) {
            writer.result(6, e)
            false
        } catch (e: IOException) {
            writer.result(7, e)
            false
        } finally {
            // Both buffers are released whether or not the write succeeded.
            writer.transcodedProfile = null
            writer.profile = null
        }
    }
    // Only a completed write records the marker, so a failed attempt is retried on the next call
    // even without forceWrite.
    if (written) {
        writeLastUpdateTime(packageInfo, filesDir)
    }
    // Verification receives true only when a profile was written on a forced run. Skipped or
    // unforced runs always pass false.
    ProfileVerifier.writeProfileVerification(context, written && forceWrite)
}

fun labLowerScale(): Float {
    // Cubes 0.5689655… and scales the result by 100: 0.56897³ ≈ 0.18419, giving about 18.42.
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

/**
 * Single-line reply email input inside a box. It shows a placeholder while empty, dims the text
 * when disabled, and runs onDone from the keyboard's done action; the field itself is tagged
 * feedback_reply_email_field and bound to focusHandle.
 */
fun FeedbackReplyEmailField(email: String, onEmailChange: OneArgFunction, enabled: Boolean, focusHandle: FocusHandle, onDone: NoArgFunction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1057000085)
    // Each parameter gets a 3-bit slot. A value of 4, 32, 256 or 16384 marks email, onEmailChange,
    // enabled or onDone as changed; 2, 16, 128 or 8192 marks it unchanged. focusHandle's slot
    // (bits 10–12) is taken only from the caller's changed bits.
    val dirty = changed or (if (composer.changed(email)) 4 else 2) or (if (composer.changedInstance(onEmailChange)) 32 else 16) or (if (composer.changedBoolean(enabled)) 256 else 128) or (if (composer.changedInstance(onDone)) 16384 else 8192)
    // 0x2493 selects bit 0 plus the "unchanged" bit of each of the five slots. Example: all four
    // checked parameters unchanged give 2|16|128|8192 = 8338. If the caller also passes 1024 for
    // focusHandle, the total is 9362, and the body is skipped unless the composer forces it.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val base = BaseModifier.INSTANCE
        // The box spans the full width with a 52 minimum height and padding of 16 and 14; its
        // content aligns center-start.
        val boxModifier = LayoutSupport.paddingSymmetric(SizeModifiers.minHeight(SizeModifiers.fillWidth(base, 1.0f), 52.0f, 0.0f, 2), 16.0f, 14.0f)
        val boxPolicy = BoxSupport.measurePolicy(LayoutConstants.alignCenterStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
        // Node emission: create a node on first insertion, otherwise reuse the existing one. Then
        // measure policy, locals, key hash, init hook and modifier are applied in this fixed
        // sequence. The endGroup(true) near the end closes this node.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHash)
        NodeUpdater.init(composer, LayoutConstants.nodeInitHook)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        // The placeholder is emitted only for empty input. It comes before the field in the same
        // box, so the field draws on top of it.
        if (email.length == 0) {
            composer.startReplaceGroup(-1456322965)
            val placeholder = StringLookup.string(app.ciji.R.string.feedback_reply_email_placeholder, composer)
            val placeholderStyle = TextStyleSpec.copy((composer.consume(TypographyLocal.local) as TypographySet).bodyMedium, 0L, UnitHelpers.sp(17), null, null, 0L, null, 0L, null, 0, 16777213)
            TextSupport.text(placeholder, null, (composer.consume(PaletteLocal.local) as ColorPalette).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            // An empty replace group with its own key stands in for the non-empty case, so
            // switching between the two branches keeps their groups apart.
            composer.startReplaceGroup(-1456070873)
            composer.endGroup(false)
        }
        val fontSize = UnitHelpers.sp(17)
        val textColor: Long
        // A disabled field uses the secondary text color. Each branch opens its own replace group,
        // and the shared endGroup below closes whichever one was opened.
        if (enabled) {
            composer.startReplaceGroup(-878244764)
            textColor = ThemeAccess.colors(composer).textColor
        } else {
            composer.startReplaceGroup(-878243445)
            textColor = ThemeAccess.colors(composer).secondaryTextColor
        }
        composer.endGroup(false)
        val textStyle = TextStyleSpec(textColor, fontSize, null, 0L, 0, 0L, 16777212)
        val cursorBrush = SolidBrush(ThemeAccess.colors(composer).accentColor)
        val keyboard = KeyboardSettings(0, 6, 4, 115)
        // Bits 13–15 hold onDone's slot. Exactly 16384 means onDone was reported as changed, which
        // rebuilds the remembered done action; otherwise the cached action is reused.
        val doneChanged = if ((dirty and 0xe000) == 16384) 1 else 0
        var doneValue = composer.rememberedValue()
        if (doneChanged != 0 || doneValue === ComposerSentinels.empty) {
            doneValue = InvokeOnDone(onDone, 2.toByte())
            composer.updateRememberedValue(doneValue)
        }
        val doneAction = doneValue as OneArgFunction
        // Only the done action is set; every other keyboard action is null.
        val actions = KeyboardActionSet(null, null, null, doneAction, 31)
        // The low bits forward this call's dirty slots to the text field. email's bits (0xe) and
        // onEmailChange's bits (0x70) stay in place. enabled's bits 7–9 shift left by 3 into bits
        // 10–12, because enabled is the fourth argument of textField.
        ModifierSupport.textField(email, onEmailChange, TagSupport.testTag(ModifierExtras.focusRequester(SizeModifiers.fillWidth(base, 1.0f), focusHandle), "feedback_reply_email_field"), enabled, textStyle, keyboard, actions, true, 0, 0, null,
            null, null, cursorBrush, null, composer, (dirty and 0xe) or 0x6180000 or (dirty and 0x70) or ((dirty shl 3) and 0x1c00), 0, 48656)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this call can be recomposed on its own. The stored
    // block re-invokes the function with the same arguments and the caller's original changed
    // bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ReplyEmailFieldRestart(email, onEmailChange, enabled, focusHandle, onDone, changed)
    }
}

/**
 * Multi-line feedback input. It uses the same box, placeholder and text colors as the reply email
 * field, but is at least 200 tall, aligned top-start, and has no keyboard actions.
 */
fun FeedbackTextField(text: String, onTextChange: OneArgFunction, enabled: Boolean, focusHandle: FocusHandle, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2117057685)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedInstance(onTextChange)) 32 else 16) or (if (composer.changedBoolean(enabled)) 256 else 128)
    // 0x493 checks bit 0 and the unchanged bits of text, onTextChange, enabled and focusHandle.
    // Example: 2|16|128 = 146 plus the caller's 1024 gives 1170, and the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val base = BaseModifier.INSTANCE
        val boxModifier = LayoutSupport.paddingSymmetric(SizeModifiers.minHeight(SizeModifiers.fillWidth(base, 1.0f), 200.0f, 0.0f, 2), 16.0f, 12.0f)
        val boxPolicy = BoxSupport.measurePolicy(LayoutConstants.alignTopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHash)
        NodeUpdater.init(composer, LayoutConstants.nodeInitHook)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        if (text.length == 0) {
            composer.startReplaceGroup(1374656301)
            val placeholder = StringLookup.string(app.ciji.R.string.feedback_placeholder, composer)
            val placeholderStyle = TextStyleSpec.copy((composer.consume(TypographyLocal.local) as TypographySet).bodyMedium, 0L, UnitHelpers.sp(17), null, null, 0L, null, 0L, null, 0, 16777213)
            TextSupport.text(placeholder, null, (composer.consume(PaletteLocal.local) as ColorPalette).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1374896861)
            composer.endGroup(false)
        }
        val fontSize = UnitHelpers.sp(17)
        val textColor: Long
        if (enabled) {
            composer.startReplaceGroup(1568380430)
            textColor = ThemeAccess.colors(composer).textColor
        } else {
            composer.startReplaceGroup(1568381749)
            textColor = ThemeAccess.colors(composer).secondaryTextColor
        }
        composer.endGroup(false)
        val textStyle = TextStyleSpec(textColor, fontSize, null, 0L, 0, 0L, 16777212)
        val cursorBrush = SolidBrush(ThemeAccess.colors(composer).accentColor)
        val keyboard = KeyboardSettings(3, 0, 0, 126)
        // The inner field has its own 176 minimum height, 24 less than the box's 200, which
        // matches the 12 of vertical padding on each side.
        ModifierSupport.textField(text, onTextChange, TagSupport.testTag(ModifierExtras.focusRequester(SizeModifiers.minHeight(SizeModifiers.fillWidth(base, 1.0f), 176.0f, 0.0f, 2), focusHandle), "feedback_text_field"), enabled, textStyle, keyboard,
            null, false, 0, 0, null, null, null, cursorBrush, null, composer,
            (dirty and 0xe) or 0x180000 or (dirty and 0x70) or ((dirty shl 3) and 0x1c00), 0, 49040)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-invokes the field with the same arguments and the caller's original changed bits when
        // the scope is recomposed.
        scope.updateBlock = TextFieldRestart(text, onTextChange, enabled, focusHandle, changed, 0.toByte())
    }
}

/**
 * Row of attached image thumbnails, each with a remove button, followed by an add tile while fewer
 * than 3 images are attached. Thumbnails are decoded from the image bytes at reduced size and
 * cached per position.
 */
fun FeedbackImageRow(images: List<*>, loading: Boolean, enabled: Boolean, onAdd: NoArgFunction, onRemove: OneArgFunction, composer: UiComposer, changed: Int) {
    val rectangleShape = TagSupport.rectangleShape
    val setModifier = LayoutConstants.setModifier
    val nodeInit = LayoutConstants.nodeInitHook
    val setKeyHash = LayoutConstants.setCompositeKeyHash
    val setLocals = LayoutConstants.setLocals
    val setPolicy = LayoutConstants.setMeasurePolicy
    val centerAlignment = LayoutConstants.alignCenter
    composer.startRestartGroup(-734349674)
    val flags = changed or (if (composer.changed(images)) 4 else 2) or (if (composer.changedBoolean(loading)) 32 else 16) or (if (composer.changedBoolean(enabled)) 256 else 128) or (if (composer.changedInstance(onAdd)) 2048 else 1024)
    // The onRemove slot is computed separately, then merged with the other slots, giving the same
    // bit layout as the other fields.
    val dirty = (if (composer.changedInstance(onRemove)) 16384 else 8192) or flags
    val shouldRun = (dirty and 0x2493) != 9362
    if (composer.shouldExecute(dirty and 1, shouldRun)) {
        val shape = RoundedShapes.rounded(10.0f)
        val addLabel = StringLookup.string(app.ciji.R.string.feedback_add_image, composer)
        val removeLabel = StringLookup.string(app.ciji.R.string.feedback_remove_image, composer)
        val base = BaseModifier.INSTANCE
        val rowModifier = LayoutSupport.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0f), 16.0f, 12.0f)
        // Children are spaced 12 apart and centered vertically.
        val rowPolicy = RowSupport.measurePolicy(SpacedArrangement(12.0f, true, MiscSupport(1.toByte())), LayoutConstants.alignCenterVertically, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNodeFactory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, rowPolicy)
        NodeUpdater.set(setLocals, composer, locals)
        NodeUpdateHelper.setKeyHashAndInit(keyHash, composer, setKeyHash, composer, nodeInit)
        NodeUpdater.set(setModifier, composer, materialized)
        composer.startReplaceGroup(-948850039)
        val empty = ComposerSentinels.empty
        // Each image emits its own box and remove button. Remembered slots inside the loop are
        // positional, so their reuse depends on an image staying at the same index.
        images.forEachIndexed { index, item ->
            val image = item as FeedbackImage
            // The decoded bitmap is cached per position and rebuilt only when the id at that
            // position changes. Removing an earlier image shifts the later ones; they then fail
            // this check and are decoded again.
            val idChanged = composer.changed(image.id)
            var bitmapValue = composer.rememberedValue()
            if (idChanged || bitmapValue === empty) {
                val bytes = image.bytes
                var decoded: Any? = try {
                    val options = BitmapFactory.Options()
                    // The first pass reads only the dimensions, without allocating pixels. If the
                    // bytes are not a decodable image, outWidth and outHeight stay -1 and the loop
                    // below exits at sample size 1.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                    // Halve the sample size until the longer side fits in 480 pixels
                    var sampleSize = 1
                    // Example: a 4000×3000 image gives sample sizes 1, 2, 4 and 8 (longer side
                    // 4000, 2000, 1000, 500), all above 480. The loop stops at 16, and the image
                    // is decoded at about 250×187.
                    while (Math.max(options.outWidth / sampleSize, options.outHeight / sampleSize) > 480) {
                        sampleSize = sampleSize shl 1
                    }
                    val decodeOptions = BitmapFactory.Options()
                    decodeOptions.inSampleSize = sampleSize
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
                    if (bitmap != null) ImageBitmapWrapper(bitmap) else null
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                if (decoded is FailureResult) {
                    decoded = null
                }
                bitmapValue = decoded as ImageBitmapWrapper?
                composer.updateRememberedValue(bitmapValue)
            }
            val bitmap = bitmapValue as ImageBitmapWrapper?
            val imageModifier = TagSupport.testTag(ModifierSupport.border(ModifierSupport.clip(SizeModifiers.size(base, 76.0f), shape), 0.5f, (composer.consume(PaletteLocal.local) as ColorPalette).outlineColor, shape),
                "feedback_image_" + index)
            val imageBoxPolicy = BoxSupport.measurePolicy(LayoutConstants.alignTopStart, false)
            val imageKeyHash = composer.compoundKeyHash.hashCode()
            val imageLocals = composer.currentLocals()
            val imageMaterialized = ModifierMaterializer.materialize(composer, imageModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, imageBoxPolicy)
            NodeUpdater.set(setLocals, composer, imageLocals)
            NodeUpdateHelper.setKeyHashAndInit(imageKeyHash, composer, setKeyHash, composer, nodeInit)
            NodeUpdater.set(setModifier, composer, imageMaterialized)
            // With a null bitmap the box stays empty, but the remove button is still emitted so
            // the entry can be deleted.
            if (bitmap != null) {
                composer.startReplaceGroup(963788274)
                UiHelpers.image(bitmap, null, SizeModifiers.fillSize, ScaleModes.crop, composer, 25008, 232)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(964034848)
                composer.endGroup(false)
            }
            val topEnd = LayoutConstants.alignTopEnd
            // The remove button is a 22 circle in the top-end corner, inset 4, drawn on black at
            // 55% alpha.
            val removeBackground = EffectSupport.background(ModifierSupport.clip(SizeModifiers.size(LayoutSupport.paddingAll(BoxScopeHolder.INSTANCE.align(base, topEnd), 4.0f), 22.0f), RoundedShapes.circle), ColorValues.withAlpha(0.55f, ColorValues.black), rectangleShape)
            val role = ButtonRole(0)
            // Rebuilds the action when onRemove's slot reports a change or the image instance
            // differs, so the button always removes the image currently shown at this position.
            val removeChanged = ((dirty and 0xe000) == 16384) or composer.changedInstance(image)
            var removeAction = composer.rememberedValue()
            if (removeChanged || removeAction === empty) {
                removeAction = RemoveImageAction(onRemove, image, 22.toByte())
                composer.updateRememberedValue(removeAction)
            }
            // Removal depends only on enabled, not on loading, unlike the add tile.
            val clickableRemove = ClickSupport.clickable(removeBackground, enabled, null, role, removeAction as NoArgFunction, 10)
            val removeLabelChanged = composer.changed(removeLabel)
            var removeSemantics = composer.rememberedValue()
            if (removeLabelChanged || removeSemantics === empty) {
                removeSemantics = SemanticsLabel(removeLabel, 9.toByte())
                composer.updateRememberedValue(removeSemantics)
            }
            // Gives the button the localized remove label for accessibility, and a test tag by
            // index such as feedback_remove_image_1.
            val removeModifier = TagSupport.testTag(SemanticsSupport.semantics(clickableRemove, false, removeSemantics as OneArgFunction), "feedback_remove_image_" + index)
            val removePolicy = BoxSupport.measurePolicy(centerAlignment, false)
            val removeKeyHash = composer.compoundKeyHash.hashCode()
            val removeLocals = composer.currentLocals()
            val removeMaterialized = ModifierMaterializer.materialize(composer, removeModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, removePolicy)
            NodeUpdater.set(setLocals, composer, removeLocals)
            NodeUpdateHelper.setKeyHashAndInit(removeKeyHash, composer, setKeyHash, composer, nodeInit)
            NodeUpdater.set(setModifier, composer, removeMaterialized)
            IconSupport.icon(app.ciji.R.drawable.ic_close, null, null, 14.0f, ColorValues.white, composer, 27696, 4)
            // The first endGroup(true) closes the remove button node, the second the image box
            // node.
            composer.endGroup(true)
            composer.endGroup(true)
        }
        composer.endGroup(false)
        // At 3 images the add tile is replaced by an empty replace group, so nothing more can be
        // attached from this row.
        if (images.size < 3) {
            composer.startReplaceGroup(651992371)
            // Adding is blocked both when the row is disabled and while a load is in progress.
            val addEnabled = enabled && !loading
            val addClip = ModifierSupport.clip(SizeModifiers.size(base, 76.0f), shape)
            val colorsLocal = PaletteLocal.local
            val addClickable = ClickSupport.clickable(EffectSupport.background(addClip, ColorValues.withAlpha(0.65f, (composer.consume(colorsLocal) as ColorPalette).surfaceVariantColor), rectangleShape), addEnabled, null, ButtonRole(0), onAdd, 10)
            val addLabelChanged = composer.changed(addLabel)
            var addSemantics = composer.rememberedValue()
            if (addLabelChanged || addSemantics === empty) {
                addSemantics = SemanticsLabel(addLabel, 10.toByte())
                composer.updateRememberedValue(addSemantics)
            }
            val addModifier = TagSupport.testTag(SemanticsSupport.semantics(addClickable, false, addSemantics as OneArgFunction), "feedback_add_image")
            val addPolicy = BoxSupport.measurePolicy(centerAlignment, false)
            val addKeyHash = composer.compoundKeyHash.hashCode()
            val addLocals = composer.currentLocals()
            val addMaterialized = ModifierMaterializer.materialize(composer, addModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, addPolicy)
            NodeUpdater.set(setLocals, composer, addLocals)
            NodeUpdateHelper.setKeyHashAndInit(addKeyHash, composer, setKeyHash, composer, nodeInit)
            NodeUpdater.set(setModifier, composer, addMaterialized)
            // While loading, a 20-size circular progress indicator replaces the icon and label.
            if (loading) {
                composer.startReplaceGroup(1587086449)
                ProgressIndicators.circular(SizeModifiers.size(base, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1587239744)
                val contentColor: Long
                if (addEnabled) {
                    composer.startReplaceGroup(1587253229)
                    contentColor = (composer.consume(colorsLocal) as ColorPalette).secondaryTextColor
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1587349081)
                    // Disabled content uses the secondary text color at 45% alpha.
                    contentColor = ColorValues.withAlpha(0.45f, (composer.consume(colorsLocal) as ColorPalette).secondaryTextColor)
                    composer.endGroup(false)
                }
                val centerHorizontally = LayoutConstants.alignCenterHorizontally
                val columnArrangement = SpacedArrangement(4.0f, true, MiscSupport(1.toByte()))
                val columnModifier = LayoutSupport.paddingSymmetricDefault(base, 4.0f, 0.0f, 2)
                val columnPolicy = ColumnSupport.measurePolicy(columnArrangement, centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                NodeUpdateHelper.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, nodeInit)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                IconSupport.icon(app.ciji.R.drawable.ic_photo, null, null, 22.0f, contentColor, composer, 3120, 4)
                // Shows the add-image label when the list is empty and a count otherwise; for
                // example, two images give "2/3".
                TextSupport.text(if (images.isEmpty()) addLabel else "${images.size}/3", null, contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyleSpec.copy((composer.consume(TypographyLocal.local) as TypographySet).labelSmall, 0L, UnitHelpers.sp(11), null, null, 0L, null, 0L, null, 0, 16777213),
                    composer, 0, 24960, 110586)
                // Closes the column node, then the non-loading replace group.
                composer.endGroup(true)
                composer.endGroup(false)
            }
            // Closes the add box node, then the add-tile replace group.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(653734664)
            composer.endGroup(false)
        }
        // Closes the row node opened before the loop.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ImageRowRestart(images, loading, enabled, onAdd, onRemove, changed)
    }
}

/**
 * Full feedback screen. It collects the view model's state and wires the pickers, focus and
 * one-shot effects. It draws a scrolling column of text, image and email sections under a top bar,
 * and shows a failure dialog while the state holds a failure.
 */
fun FeedbackScreen(viewModel: FeedbackViewModel, onBack: NoArgFunction, onSent: NoArgFunction, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1671211179)
    // 0xc00 sets the modifier slot without checking it, so the modifier never counts as changed
    // and never blocks skipping.
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or (if (composer.changedInstance(onSent)) 256 else 128) or 0xc00
    val resultModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val stateStream = viewModel.uiState
        val state = StateCollectors.collectAsState(stateStream, stateStream.value, composer, 0, 0)
        val context = composer.consume(AndroidLocals.context) as Context
        var scopeValue = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The coroutine scope is created once and never rebuilt; the picker callbacks launch work
        // in it.
        if (scopeValue === empty) {
            scopeValue = EffectSupport.createScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as TaskScope
        val pickContract = PickerContract(1.toByte())
        val viewModelFlag = dirty and 0xe
        // Callbacks are rebuilt when viewModel, scope or context change. viewModelFlag == 4 means
        // the caller already marked viewModel as changed, which short-circuits the instance
        // comparison.
        val pickChanged = (viewModelFlag == 4 || composer.changedInstance(viewModel)) or composer.changedInstance(scope) or composer.changedInstance(context)
        var pickCallback = composer.rememberedValue()
        if (pickChanged || pickCallback === empty) {
            // Both picker callbacks capture viewModel, scope and context, so they are rebuilt
            // whenever any of the three changes.
            pickCallback = ImagesPickedCallback(viewModel, scope, context)
            composer.updateRememberedValue(pickCallback)
        }
        val pickLauncher = ProfileTranscoder.rememberLauncher(pickContract, pickCallback as OneArgFunction, composer)
        val captureContract = PickerContract(2.toByte())
        val captureChanged = (viewModelFlag == 4 || composer.changedInstance(viewModel)) or composer.changedInstance(scope) or composer.changedInstance(context)
        var captureCallback = composer.rememberedValue()
        if (captureChanged || captureCallback === empty) {
            captureCallback = LauncherCallback(viewModel, scope, context, 11.toByte())
            composer.updateRememberedValue(captureCallback)
        }
        val captureLauncher = ProfileTranscoder.rememberLauncher(captureContract, captureCallback as OneArgFunction, composer)
        // Focus handles are created once per composition. textFocus goes to the text section and
        // the first effect; emailFocus goes to the email section and the email error effect.
        var textFocusValue = composer.rememberedValue()
        if (textFocusValue === empty) {
            textFocusValue = FocusHandle()
            composer.updateRememberedValue(textFocusValue)
        }
        val textFocus = textFocusValue as FocusHandle
        var emailFocusValue = composer.rememberedValue()
        if (emailFocusValue === empty) {
            emailFocusValue = FocusHandle()
            composer.updateRememberedValue(emailFocusValue)
        }
        val emailFocus = emailFocusValue as FocusHandle
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = FocusRequestEffect(textFocus, null, 6.toByte())
            composer.updateRememberedValue(focusEffect)
        }
        // Keyed on Unit, so the effect runs once when the screen enters composition and not on
        // later recompositions.
        EffectSupport.launchedEffect(focusEffect as TwoArgFunction, composer, Unit)
        val emailError = (state.value as FeedbackUiState).emailError
        val stateChanged = composer.changed(state)
        var emailEffect = composer.rememberedValue()
        if (stateChanged || emailEffect === empty) {
            emailEffect = EmailErrorEffect(state, emailFocus, null)
            composer.updateRememberedValue(emailEffect)
        }
        // Keyed on emailError, so the effect restarts each time the error value changes; its block
        // holds state and emailFocus.
        EffectSupport.launchedEffect(emailEffect as TwoArgFunction, composer, emailError)
        val sentResult = (state.value as FeedbackUiState).sentResult
        // (dirty and 0x380) == 256 means onSent's slot reported a change, so a new onSent rebuilds
        // the block.
        val sentChanged = composer.changed(state) or ((dirty and 0x380) == 256)
        var sentEffect = composer.rememberedValue()
        if (sentChanged || sentEffect === empty) {
            sentEffect = SentEffect(onSent, state, null, 0.toByte())
            composer.updateRememberedValue(sentEffect)
        }
        // Keyed on sentResult, so the effect restarts only when the send result changes.
        EffectSupport.launchedEffect(sentEffect as TwoArgFunction, composer, sentResult)
        val insetsHolders: WeakHashMap<*, *> = InsetsRegistry.holders
        // The bottom navigation inset feeds the content column's bottom padding below.
        val bottomPadding = InsetsSupport.paddingValues(SaveableSupport.currentInsets(composer).navigationInsets, composer).bottom()
        val fillSize = SizeModifiers.fillSize
        val colorsLocal = PaletteLocal.local
        val background = EffectSupport.background(fillSize, (composer.consume(colorsLocal) as ColorPalette).backgroundColor, TagSupport.rectangleShape)
        val boxPolicy = BoxSupport.measurePolicy(LayoutConstants.alignTopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, background)
        composer.startNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNodeFactory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setMeasurePolicy
        NodeUpdater.set(setPolicy, composer, boxPolicy)
        val setLocals = LayoutConstants.setLocals
        NodeUpdater.set(setLocals, composer, locals)
        val setKeyHash = LayoutConstants.setCompositeKeyHash
        NodeUpdater.set(setKeyHash, composer, keyHash)
        val nodeInit = LayoutConstants.nodeInitHook
        NodeUpdater.init(composer, nodeInit)
        val setModifier = LayoutConstants.setModifier
        NodeUpdater.set(setModifier, composer, materialized)
        // Scrolling is applied first, then IME insets padding, window-inset consumption and 16 of
        // horizontal padding. The bottom padding is the navigation inset plus 56 plus 8; for
        // example, a 24 inset gives 88.
        val contentModifier = LayoutSupport.paddingSides(LayoutSupport.paddingSymmetricDefault(ModifierExtras.consumeWindowInsets(LayoutSupport.insetsPadding(applyScrollModifier(fillSize, rememberScrollPosition(composer), false, true), SaveableSupport.currentInsets(composer).imeInsets)), 16.0f, 0.0f, 2), 0.0f,
            bottomPadding + 56.0f + 8.0f, 0.0f, 12.0f, 5)
        // Sections stack 24 apart and are start-aligned.
        val outerArrangement = SpacedArrangement(24.0f, true, MiscSupport(1.toByte()))
        val startAlignment = LayoutConstants.alignStartHorizontally
        val outerPolicy = ColumnSupport.measurePolicy(outerArrangement, startAlignment, composer, 6)
        val outerKeyHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentLocals()
        val outerMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, outerPolicy)
        NodeUpdater.set(setLocals, composer, outerLocals)
        NodeUpdateHelper.setKeyHashAndInit(outerKeyHash, composer, setKeyHash, composer, nodeInit)
        NodeUpdater.set(setModifier, composer, outerMaterialized)
        val textSection = CommonSupport.composableLambda(1099090033, SectionContent(viewModel, textFocus, state, 0.toByte()), composer)
        // Stays null unless the email section below sets a reply-to line.
        var supportingText: String? = null
        LayoutSupport.section(null, null, null, textSection, composer, 3078, 6)
        val imagesPolicy = ColumnSupport.measurePolicy(SpacedArrangement(8.0f, true, MiscSupport(1.toByte())), startAlignment, composer, 6)
        val imagesKeyHash = composer.compoundKeyHash.hashCode()
        val imagesLocals = composer.currentLocals()
        val base = BaseModifier.INSTANCE
        val imagesMaterialized = ModifierMaterializer.materialize(composer, base)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, imagesPolicy)
        NodeUpdater.set(setLocals, composer, imagesLocals)
        NodeUpdateHelper.setKeyHashAndInit(imagesKeyHash, composer, setKeyHash, composer, nodeInit)
        NodeUpdater.set(setModifier, composer, imagesMaterialized)
        // The images section receives both launchers along with state and viewModel.
        LayoutSupport.section(null, null, null, CommonSupport.composableLambda(305093435, ImagesSectionContent(4.toByte(), state, pickLauncher, captureLauncher, viewModel), composer), composer, 3078, 6)
        // The image load error text appears under the images section only while imageLoadFailed is
        // set.
        if ((state.value as FeedbackUiState).imageLoadFailed) {
            composer.startReplaceGroup(-907209157)
            val message = StringLookup.string(app.ciji.R.string.feedback_image_load_error, composer)
            val errorStyle = TextStyleSpec.copy((composer.consume(TypographyLocal.local) as TypographySet).bodySmall, 0L, UnitHelpers.sp(14), null, null, 0L, null, 0L, null, 0, 16777213)
            val errorColor = (composer.consume(colorsLocal) as ColorPalette).errorColor
            TextSupport.text(message, TagSupport.testTag(LayoutSupport.paddingSymmetricDefault(base, 16.0f, 0.0f, 2), "feedback_image_error"), errorColor, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, errorStyle, composer, 48, 0, 131064)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-906778071)
            composer.endGroup(false)
        }
        // Closes the images column, so the error text stays grouped with the image section.
        composer.endGroup(true)
        val emailPolicy = ColumnSupport.measurePolicy(SpacedArrangement(8.0f, true, MiscSupport(1.toByte())), startAlignment, composer, 6)
        val emailKeyHash = composer.compoundKeyHash.hashCode()
        val emailLocals = composer.currentLocals()
        val emailMaterialized = ModifierMaterializer.materialize(composer, base)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, emailPolicy)
        NodeUpdater.set(setLocals, composer, emailLocals)
        NodeUpdateHelper.setKeyHashAndInit(emailKeyHash, composer, setKeyHash, composer, nodeInit)
        NodeUpdater.set(setModifier, composer, emailMaterialized)
        // The supporting line appears only when replies are enabled and an address exists. In that
        // case the reply-to string is formatted with replyEmail.
        if ((state.value as FeedbackUiState).replyEnabled && (state.value as FeedbackUiState).replyEmail != null) {
            composer.startReplaceGroup(1074046959)
            val formatArgs = arrayOf<Any?>((state.value as FeedbackUiState).replyEmail!!)
            supportingText = StringLookup.formattedString(app.ciji.R.string.feedback_reply_to, formatArgs, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1074163116)
            composer.endGroup(false)
        }
        // The email section receives emailFocus, state and the optional supporting text.
        LayoutSupport.section(null, null, supportingText, CommonSupport.composableLambda(-1364413276, SectionContent(viewModel, emailFocus, state, 1.toByte()), composer), composer, 3078, 2)
        val currentEmailError = (state.value as FeedbackUiState).emailError
        if (currentEmailError == null) {
            composer.startReplaceGroup(1075988829)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1075988830)
            // Ordinal 0 shows the "email required" message and ordinal 1 the "bad email" message;
            // any other ordinal ends through noBranchMatched.
            val ordinal = currentEmailError.ordinal
            val messageId: Int
            if (ordinal != 0) {
                if (ordinal != 1) {
                    MiscSupport.noBranchMatched()
                    return
                }
                messageId = app.ciji.R.string.sync_error_bad_email
            } else {
                messageId = app.ciji.R.string.feedback_reply_email_required
            }
            val message = StringLookup.string(messageId, composer)
            val errorStyle = TextStyleSpec.copy((composer.consume(TypographyLocal.local) as TypographySet).bodySmall, 0L, UnitHelpers.sp(14), null, null, 0L, null, 0L, null, 0, 16777213)
            val errorColor = (composer.consume(colorsLocal) as ColorPalette).errorColor
            TextSupport.text(message, TagSupport.testTag(LayoutSupport.paddingSymmetricDefault(base, 16.0f, 0.0f, 2), "feedback_email_error"), errorColor, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, errorStyle, composer, 48, 0, 131064)
            composer.endGroup(false)
        }
        // Closes the email column, keeping the error under its field.
        composer.endGroup(true)
        LayoutSupport.section(null, null, null, CommonSupport.composableLambda(1457106010, ScreenSlotContent(viewModel, state, 0.toByte()), composer), composer, 3078, 6)
        // Closes the scrolling content column before the top bar is drawn over it.
        composer.endGroup(true)
        val title = StringLookup.string(app.ciji.R.string.feedback_title, composer)
        val topCenter = LayoutConstants.alignTopCenter
        // The top bar is aligned to the top center of the background box, with a back button slot
        // calling onBack and an action slot built from viewModel and state.
        IconSupport.topBar(title, BoxScopeHolder.INSTANCE.align(base, topCenter), CommonSupport.composableLambda(-668772630, BackButtonContent(onBack, 3.toByte()), composer),
            CommonSupport.composableLambda(1354726921, ScreenSlotContent(viewModel, state, 1.toByte()), composer), false, null, composer, 3456, 48)
        // Closes the background box.
        composer.endGroup(true)
        val failure = (state.value as FeedbackUiState).failure
        if (failure == null) {
            composer.startReplaceGroup(-198896518)
            composer.endGroup(false)
            resultModifier = base
        } else {
            composer.startReplaceGroup(-198896517)
            val dismissChanged = if (viewModelFlag != 4 && !composer.changedInstance(viewModel)) 0 else 1
            var dismiss = composer.rememberedValue()
            // The dismiss reference, which calls viewModel.dismissFailure, is rebuilt only when
            // viewModel changes. resultModifier becomes base in both arms.
            if (dismissChanged == 0 && dismiss !== empty) {
                resultModifier = base
            } else {
                resultModifier = base
                dismiss = MethodReference(0, viewModel, FeedbackViewModel::class.java, "dismissFailure", "dismissFailure()V", 0, 21.toByte())
                composer.updateRememberedValue(dismiss)
            }
            // The dialog's two content lambdas are built from viewModel and from failure
            // respectively, and dismiss is used as its dismiss callback.
            LayoutSupport.dialog(dismiss as NoArgFunction, CommonSupport.composableLambda(-1794426797, DialogContent(viewModel, 19.toByte()), composer), null, null, InsetsSupport.defaultSlot,
                CommonSupport.composableLambda(1063020696, DialogContent(failure, 20.toByte()), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
        // When skipped, the caller's modifier is passed to the restart lambda unchanged; after a
        // full run, base is passed instead.
        resultModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = RestartLambda(viewModel, onBack, onSent, resultModifier, changed, 6.toByte())
    }
}

/**
 * Accepts picked images up to a total of 3. It marks the state through a compare-and-set loop,
 * then loads the accepted items in scope. Empty input, or no room left, changes nothing.
 */
fun addFeedbackImages(viewModel: FeedbackViewModel, scope: TaskScope, context: Context, uris: List<*>) {
    if (!uris.isEmpty()) {
        // Example: with 2 images attached and 3 URIs picked, remaining is 1 and only the first URI
        // is taken. A negative remaining is clamped to 0.
        val remaining = 3 - (viewModel.uiState.source.value as FeedbackUiState).images.size
        val accepted = CollectionSupport.take(uris, if (remaining < 0) 0 else remaining)
        if (!accepted.isEmpty()) {
            val stateStream = viewModel.mutableState
            var current: Any?
            var updated: FeedbackUiState
            // Retries until the compare-and-set succeeds on an unchanged snapshot, so a concurrent
            // state update is never overwritten. A submitting state is written back unchanged.
            do {
                val value = stateStream.value
                current = value
                updated = value as FeedbackUiState
                if (!updated.submitting) {
                    updated = FeedbackUiState.copy(updated, null, null, true, false, false, null, null, false, false, null, false, 4083)
                }
            } while (!stateStream.compareAndSet(current, updated))
            // Image loading runs in the caller's scope. The accepted list, viewModel and context
            // are handed to the task.
            CommonSupport.launch(scope, null, LoadImagesTask(accepted, viewModel, context, null), 3)
            return
        }
    }
}

fun createStateStream(value: Any?): MutableStateStream {
    // A null initial value is replaced with nullMarker, so the stream never stores a literal null.
    return MutableStateStream(value ?: ModifierExtras.nullMarker)
}

fun createPaint(): PaintWrapper {
    // Flag 7 combines Paint.ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG (1 | 2 | 4).
    return PaintWrapper(Paint(7))
}

fun charToTokenClass(c: Char): Byte {
    // Characters with codes below 126 are classified through CharClasses.table. Every other
    // character, including '~' itself and everything outside ASCII, gets class 0.
    if (c < '~') {
        return CharClasses.table[c.code]
    }
    return 0
}

/**
 * Appends a pointer input element that runs block under the given key.
 */
fun applyPointerInput(modifier: UiModifier, key: InputKey, block: TwoArgFunction): UiModifier {
    return modifier.then(PointerInputElement(key, block))
}

@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun findViewByAccessibilityId(view: View, id: Int): View? {
    // On API 29 and above the function returns null without searching.
    if (Build.VERSION.SDK_INT < 29) {
        var method: Method? = ReflectionCache.getAccessibilityViewIdMethod
        // The reflective method is looked up once, made accessible and cached in ReflectionCache
        // for all later calls.
        if (method == null) {
            val found: Method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
            ReflectionCache.getAccessibilityViewIdMethod = found
            found.isAccessible = true
            method = found
        }
        // invoke returns a boxed Integer, which areEqual compares with id by value.
        if (Equality.areEqual(method.invoke(view), id)) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                // Children are searched in index order, and the first non-null result stops the
                // loop.
                val child = findViewByAccessibilityId(view.getChildAt(index), id)
                if (child != null) {
                    return child
                }
            }
        }
    }
    return null
}

/**
 * Reads the debug.layout system property through reflection on SystemProperties. The class and
 * method are cached after the first lookup.
 */
fun isDebugLayoutEnabled(): Boolean {
    try {
        if (ReflectionCache.systemPropertiesClass == null) {
            ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
        }
        var method = ReflectionCache.getBooleanMethod
        if (method == null) {
            val systemProperties = ReflectionCache.systemPropertiesClass
            method = systemProperties?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            ReflectionCache.getBooleanMethod = method
        }
        val value = method?.invoke(null, "debug.layout", false)
        // Non-Boolean results, and any exception during lookup or invocation, count as false.
        return Equality.areEqual(if (value is Boolean) value else null, true)
    } catch (e: Exception) {
        return false
    }
}

/**
 * Resolves an element name to its index. When indexOf returns -3 and alternative names are
 * enabled, it falls back to a lazily built name map cached per descriptor.
 */
fun findElementIndex(descriptor: ElementDescriptor, json: JsonSettings, name: String): Int {
    checkKind(json, descriptor)
    val index = descriptor.indexOf(name)
    // -3 is the value indexOf returns for an unknown name; without alternative names it is
    // returned as is.
    if (index == -3 && json.configuration.useAlternativeNames) {
        val builder = AlternativeNamesBuilder(descriptor, json, 2.toByte())
        @Suppress("UNCHECKED_CAST")
        val cache = json.schemaCache.map as ConcurrentHashMap<Any?, Any?>
        val key = cacheKey
        // The cache is two-level: descriptor first, then cacheKey. A descriptor with no entry yet
        // gets a new map with initial capacity 2.
        var names: Any? = (cache[descriptor] as Map<*, *>?)?.get(key)
        if (names == null) {
            names = builder.build()
            var descriptorMap = cache[descriptor]
            if (descriptorMap == null) {
                descriptorMap = ConcurrentHashMap<Any?, Any?>(2)
                cache[descriptor] = descriptorMap
            }
            @Suppress("UNCHECKED_CAST")
            (descriptorMap as MutableMap<Any?, Any?>)[key] = names
        }
        // Names missing from the alternative map still yield -3.
        return ((names as Map<*, *>)[name] as Int?) ?: -3
    }
    return index
}

fun findElementIndexOrThrow(descriptor: ElementDescriptor, json: JsonSettings, name: String, suffix: String): Int {
    val index = findElementIndex(descriptor, json, name)
    if (index == -3) {
        // Example message: "Foo does not contain element with name 'bar'" followed by suffix,
        // where Foo is the descriptor's serial name.
        throw SerializationError(descriptor.serialName() + " does not contain element with name '" + name + "'" + suffix)
    }
    return index
}

fun nativePaint(paint: PaintWrapper?): Paint {
    if (paint == null) {
        Failures.unsupported("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
            + ClassNames.forClass(paint!!.javaClass).qualifiedName())
    }
    return paint!!.paint
}

/**
 * Appends an element that calls callback when the layout size changes.
 */
fun applyOnSizeChanged(modifier: UiModifier, callback: OneArgFunction): UiModifier {
    return modifier.then(SizeChangedElement(callback))
}

/**
 * Applies a graphics layer whose mask bits substitute defaults. Bits 1, 2 and 4 reset scaleX,
 * scaleY and alpha to 1. Bits 0x20 and 0x100 zero the elevation and rotationZ. 0x400 centers the
 * origin, 0x800 uses the rectangle shape, 0x1000 turns clip off, and 0x4000 and 0x8000 use the
 * default shadow colors.
 */
fun applyGraphicsLayer(modifier: UiModifier, scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, rotationZ: Float, transformOrigin: Long, shape: LayerShape, clip: Boolean, ambientShadowColor: Long,
    spotShadowColor: Long, mask: Int): UiModifier {
    val resolvedScaleX = if ((mask and 1) != 0) 1.0f else scaleX
    val resolvedScaleY = if ((mask and 2) != 0) 1.0f else scaleY
    val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
    val resolvedElevation = if ((mask and 0x20) != 0) 0.0f else shadowElevation
    val resolvedRotationZ = if ((mask and 0x100) != 0) 0.0f else rotationZ
    val resolvedOrigin = if ((mask and 0x400) != 0) TransformOrigins.center else transformOrigin
    val resolvedShape = if ((mask and 0x800) != 0) TagSupport.rectangleShape else shape
    val resolvedClip = if ((mask and 0x1000) != 0) false else clip
    val resolvedAmbient = if ((mask and 0x4000) != 0) ShadowColors.defaultColor else ambientShadowColor
    val resolvedSpot = if ((mask and 0x8000) != 0) ShadowColors.defaultColor else spotShadowColor
    val compositing = LayerCompositing.INSTANCE
    // Example: mask 0x4 with alpha 0.5 yields alpha 1. Properties not among the parameters are
    // passed as fixed values, such as 0 and 8.0.
    return modifier.then(GraphicsLayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0f, 0.0f, resolvedElevation, 0.0f, 0.0f, resolvedRotationZ, 8.0f, resolvedOrigin, resolvedShape, resolvedClip, resolvedAmbient, resolvedSpot, 0, 3, null, compositing))
}

fun applyGraphicsLayerDefaults(modifier: UiModifier, scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, shape: LayerShape, mask: Int): UiModifier {
    val shadowColor = ShadowColors.defaultColor
    // Resolves its own mask here, then passes 524288 (0x80000). That bit lies above every bit
    // applyGraphicsLayer tests, so all values already resolved pass through unchanged.
    return applyGraphicsLayer(modifier, if ((mask and 1) != 0) 1.0f else scaleX, if ((mask and 2) != 0) 1.0f else scaleY, if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 0x20) != 0) 0.0f else shadowElevation, 0.0f, TransformOrigins.center, if ((mask and 0x800) != 0) TagSupport.rectangleShape else shape, false, shadowColor, shadowColor, 524288)
}

fun applyScrollModifierDefault(modifier: UiModifier, state: ScrollPosition, mask: Int): UiModifier {
    // Horizontal scrolling; reverseScrolling is true unless bit 8 of mask is set.
    return applyScrollModifier(modifier, state, (mask and 8) == 0, false)
}

fun ignoresUnknownKeys(json: JsonSettings, descriptor: ElementDescriptor): Boolean {
    // The global ignoreUnknownKeys setting wins. Otherwise the result is true only if the
    // descriptor has an IgnoreUnknownAnnotation among its annotations.
    if (!json.configuration.ignoreUnknownKeys) {
        val annotations = descriptor.annotations
        if (!annotations.isEmpty()) {
            val iterator = annotations.iterator()
            // Walks the annotations until one is an IgnoreUnknownAnnotation, returning true;
            // running out returns false.
            do {
                if (!iterator.hasNext()) {
                    return false
                }
            } while (iterator.next() !is IgnoreUnknownAnnotation)
            return true
        }
        return false
    }
    return true
}

fun argbFromLstar(lstar: Float): Int {
    // L* below 1 returns opaque black (0xFF000000) and L* above 99 returns opaque white
    // (0xFFFFFFFF), before any math runs.
    if (lstar < 1.0f) {
        return -16777216
    }
    if (lstar > 99.0f) {
        return -1
    }
    // Example: L* 50 gives fy = 66 / 116 ≈ 0.569 and a cube of about 0.184. This yields X ≈ 17.5,
    // Y ≈ 18.4 and Z ≈ 20.0 after scaling by whitePoint.
    val fy = (lstar + 16.0f) / 116.0f
    // At or below L* 8, Y uses the linear segment lstar / 903.2963 instead of the cube.
    val yNormalized = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
    var xzNormalized = fy * fy * fy
    // X and Z fall back to the linear form when the cube is at or below 0.008856452; NaN also
    // takes this branch because of the negated test.
    if (!(xzNormalized > 0.008856452f)) {
        xzNormalized = (fy * 116.0f - 16.0f) / 903.2963f
    }
    val white = whitePoint
    return ColorMath.argbFromXyz(xzNormalized * white[0], yNormalized * white[1], xzNormalized * white[2])
}

/**
 * Appends an element that uses handler as the drag source.
 */
fun applyDragSource(modifier: UiModifier, handler: DragSourceHandler): UiModifier {
    return modifier.then(DragSourceElement(handler))
}

fun srgbChannelToLinear(channel: Int): Float {
    // Converts an 8-bit sRGB channel to linear light on a 0–100 scale. Example: 128 gives 0.502,
    // then ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216, so about 21.6. A small value such as 10 takes
    // the linear branch: 10 / 255 / 12.92 × 100 ≈ 0.30.
    val normalized = channel / 255.0f
    return (if (normalized <= 0.04045f) normalized / 12.92f else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
}

fun checkKind(json: JsonSettings, descriptor: ElementDescriptor) {
    Equality.areEqual(descriptor.kind(), KindValues.enumKind)
}

fun writeLastUpdateTime(info: PackageInfo, dir: File) {
    // Stores the 8-byte lastUpdateTime that installBaselineProfile compares against on the next
    // call. A write failure is ignored, so the next unforced call installs again.
    val file = File(dir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
    try {
        DataOutputStream(FileOutputStream(file)).use { it.writeLong(info.lastUpdateTime) }
        return
    } catch (e: IOException) {
        return
    }
}

/**
 * Appends an element that calls callback when focus state changes.
 */
fun applyOnFocusChanged(modifier: UiModifier, callback: OneArgFunction): UiModifier {
    return modifier.then(FocusChangedElement(callback))
}

fun localeListToList(list: LocaleList?): List<*> {
    // A null or empty list falls back to a one-element list holding the default locale; otherwise
    // the locales are copied in order.
    if (list != null && !list.isEmpty()) {
        val size = list.size()
        val result = ArrayList<Locale>(size)
        for (index in 0 until size) {
            result.add(list.get(index))
        }
        return result
    }
    return CommonSupport.listOf(Locale.getDefault())
}

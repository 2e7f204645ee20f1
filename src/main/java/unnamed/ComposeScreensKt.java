/*
 * Provides shared content blocks, theme tokens and the home feed, import, feedback and settings
 * screens, plus small helpers for modifiers, animation specs, bitmaps, file sharing and
 * saved-state handles. Every composable here follows one pattern. It opens a restart group and
 * folds its parameters into three-bit slots of a dirty word, where 4 means changed and 2 means
 * same. It runs its body only when some slot differs or the low bit is set, and otherwise skips to
 * the group end; afterwards it stores a block holding its arguments on the restart scope. Values
 * kept across passes use rememberedValue/updateRememberedValue, with ComposerConstants.EMPTY
 * marking the first pass. Screens reuse the smaller pieces: SettingsScreen builds on
 * AccountSyncSection, SettingsGroup and SettingsItem, HomeFeedScreen falls back to HomeEmptyState,
 * and ItemCard and ExpandableSection both lead into SelectionList.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Declared abstract and reached only through its static members; every field is set once when the
 * class loads, either inline or in the static block below.
 */
public abstract class ComposeScreensKt {
    /**
     * A shared ByteWrapper built with tag 0 when the class loads.
     */
    public static final ByteWrapper Companion = new ByteWrapper((byte) 0);
    public static final ComposableLambda emptyTitleContent2;
    public static final ComposableLambda emptyTitleContent3;
    public static final ComposableLambda footerContent11;
    public static final ComposableLambda footerContent12;
    public static final ComposableLambda constantContent0;
    public static final ComposableLambda constantContent1;
    public static final ComposableLambda emptyBodyContent8;
    public static final ComposableLambda emptyBodyContent9;
    public static final ComposableLambda buttonContent10;
    public static final ComposableLambda buttonContent11;
    public static final ComposableLambda buttonContent12;
    public static final ComposableLambda buttonContent13;
    public static final ComposableLambda buttonContent14;
    public static final ComposableLambda buttonContent15;
    public static final ComposableLambda buttonContent16;
    public static final ComposableLambda buttonContent8;
    public static final ComposableLambda buttonContent9;
    public static final ComposableLambda searchContent1;
    public static final ComposableLambda toolbarContent2;
    public static final ComposableLambda toolbarContent3;
    public static final ComposableLambda dialogContent12;
    public static final ComposableLambda toolbarContent4;
    public static final ComposableLambda toolbarContent5;
    public static final ComposableLambda dialogContent13;
    public static final ComposableLambda dialogContent14;
    public static final ComposableLambda dialogContent15;
    /**
     * The topic manage sheet's rename dialog title and delete dialog message, as TopicComposables
     * reads them (ResourceDialogLambda's texts 12 and 13).
     */
    public static final ComposableLambda renameTitle = new ComposableLambda(-1408745423, false, new ResourceDialogLambda((byte) 12));
    /** The text and leading icon of Home's Settings menu item (ThreeArgLambda case 6). */
    public static final ComposableLambda h = new ComposableLambda(-1408745424, false, new DetailMenuLabel(app.ciji.R.string.settings_title, false));
    /**
     * The icon half of the Settings menu label: the same DetailMenuLabel class as h, but built
     * from the settings drawable with the flag set to true, where h passes the string resource
     * with false.
     */
    public static final ComposableLambda i = new ComposableLambda(-1408745425, false, new DetailMenuLabel(app.ciji.R.drawable.ic_settings, true));
    public static final ComposableLambda deleteMessage = new ComposableLambda(1390829283, false, new ResourceDialogLambda((byte) 13));
    /**
     * The two items of a topic row's menu (ComposeLambdaBlock's topic menu): "Rename" and "Delete"
     * in the error colour (ResourceDialogLambda's texts 14 and 15).
     */
    public static final ComposableLambda composableAboutRow = new ComposableLambda(-1069517358, false, new ResourceDialogLambda((byte) 14));
    public static final ComposableLambda composableDeveloperRow = new ComposableLambda(1602364937, false, new ResourceDialogLambda((byte) 15));
    /**
     * The fields from here to defaultOptions are blank finals assigned in the static block, so
     * each holds one value for the life of the process.
     */
    public static final Object coroutineSuspended;
    public static final IndexComparator indexComparator;
    /**
     * Menu-style tokens: a container colour, elevation 3 and extra-small corner shape, with
     * iconColor later made equal to labelColor and a 0.38 opacity for disabled labels.
     */
    public static final ColorToken containerColor;
    public static final float containerElevation;
    public static final ShapeToken containerShape;
    public static final ColorToken labelColor;
    public static final float disabledLabelOpacity;
    public static final ColorToken iconColor;
    public static final ColorToken dividerColor;
    /**
     * A single zero-length array that callers can share instead of allocating a new empty stack
     * trace each time.
     */
    public static final StackTraceElement[] emptyStackTrace;
    public static final ColorToken primaryColor;
    public static final ColorToken secondaryContainerColor;
    // Keys used to read values out of the creation extras map.
    public static final DateConverter savedStateRegistryKey;
    public static final DateConverter savedStateViewModelKey;
    public static final ProviderRegistry viewModelStoreOwnerKey;
    /**
     * A bare Object created once, available as a monitor for synchronized blocks.
     */
    public static final Object lock;
    public static final ColorToken surfaceColor;
    public static final float surfaceOpacity;
    public static final ColorToken onSurfaceColor;
    public static final float disabledOpacity;
    public static final ColorToken disabledColor;
    public static final float disabledContainerOpacity;
    public static final ColorToken disabledContentColor;
    public static final float disabledContentOpacity;
    public static final ColorToken surfaceContainerHighestColor;
    public static final float disabledTrackOpacity;
    public static final ColorToken trackColor;
    /**
     * Switch-like tokens: handle sizes 28, 24 and 16, a track 52 by 32 with a 2 outline, and a
     * state layer of 40; several colours below are aliases of earlier ones.
     */
    public static final ColorToken disabledThumbColor;
    public static final ShapeToken fullShape;
    public static final float handleSize;
    public static final ColorToken onPrimaryColor;
    public static final float selectedHandleSize;
    public static final ColorToken onPrimaryContainerColor;
    public static final ColorToken selectedTrackColor;
    public static final float stateLayerSize;
    public static final float trackHeight;
    public static final float trackOutlineWidth;
    public static final ShapeToken trackShape;
    public static final float trackWidth;
    public static final ColorToken outlineColor;
    public static final ColorToken uncheckedBorderColor;
    public static final float uncheckedHandleSize;
    public static final ColorToken uncheckedTrackColor;
    public static final ColorToken uncheckedFocusTrackColor;
    public static final OptionSet defaultOptions;

    static {
        // Each ComposableLambda is built from a fixed int key, false, and a block object whose
        // byte tag picks the content it draws; the blocks are made once here and shared by every
        // composition that uses the field.
        EmptyTitleBlock emptyTitle2 = new EmptyTitleBlock((byte) 2);
        emptyTitleContent2 = new ComposableLambda(140316216, false, emptyTitle2);
        EmptyTitleBlock emptyTitle3 = new EmptyTitleBlock((byte) 3);
        emptyTitleContent3 = new ComposableLambda(-1362782090, false, emptyTitle3);
        FooterBlock footer11 = new FooterBlock((byte) 11);
        footerContent11 = new ComposableLambda(-425749103, false, footer11);
        FooterBlock footer12 = new FooterBlock((byte) 12);
        footerContent12 = new ComposableLambda(-1177298256, false, footer12);
        ConstantBlock constant0 = new ConstantBlock((byte) 0);
        constantContent0 = new ComposableLambda(636288403, false, constant0);
        ConstantBlock constant1 = new ConstantBlock((byte) 1);
        constantContent1 = new ComposableLambda(-1357803046, false, constant1);
        EmptyBodyBlock emptyBody8 = new EmptyBodyBlock((byte) 8);
        emptyBodyContent8 = new ComposableLambda(-769194361, false, emptyBody8);
        EmptyBodyBlock emptyBody9 = new EmptyBodyBlock((byte) 9);
        emptyBodyContent9 = new ComposableLambda(-1986673974, false, emptyBody9);
        ButtonBlock button10 = new ButtonBlock((byte) 10);
        buttonContent10 = new ComposableLambda(-267546728, false, button10);
        ButtonBlock button11 = new ButtonBlock((byte) 11);
        buttonContent11 = new ComposableLambda(470026381, false, button11);
        ButtonBlock button12 = new ButtonBlock((byte) 12);
        buttonContent12 = new ComposableLambda(1361101003, false, button12);
        ButtonBlock button13 = new ButtonBlock((byte) 13);
        buttonContent13 = new ComposableLambda(1755088910, false, button13);
        ButtonBlock button14 = new ButtonBlock((byte) 14);
        buttonContent14 = new ComposableLambda(-1648803764, false, button14);
        ButtonBlock button15 = new ButtonBlock((byte) 15);
        buttonContent15 = new ComposableLambda(-899156232, false, button15);
        ButtonBlock button16 = new ButtonBlock((byte) 16);
        buttonContent16 = new ComposableLambda(283233267, false, button16);
        ButtonBlock button8 = new ButtonBlock((byte) 8);
        buttonContent8 = new ComposableLambda(-2044418840, false, button8);
        ButtonBlock button9 = new ButtonBlock((byte) 9);
        buttonContent9 = new ComposableLambda(94001723, false, button9);
        SearchBlock search1 = new SearchBlock((byte) 1);
        searchContent1 = new ComposableLambda(-51699941, false, search1);
        ToolbarBlock toolbar2 = new ToolbarBlock((byte) 2);
        toolbarContent2 = new ComposableLambda(2020865422, false, toolbar2);
        ToolbarBlock toolbar3 = new ToolbarBlock((byte) 3);
        toolbarContent3 = new ComposableLambda(613139472, false, toolbar3);
        DialogBlock dialog12 = new DialogBlock((byte) 12);
        dialogContent12 = new ComposableLambda(-496937771, false, dialog12);
        ToolbarBlock toolbar4 = new ToolbarBlock((byte) 4);
        toolbarContent4 = new ComposableLambda(1705913143, false, toolbar4);
        ToolbarBlock toolbar5 = new ToolbarBlock((byte) 5);
        toolbarContent5 = new ComposableLambda(1795973433, false, toolbar5);
        DialogBlock dialog13 = new DialogBlock((byte) 13);
        dialogContent13 = new ComposableLambda(-1938821185, false, dialog13);
        DialogBlock dialog14 = new DialogBlock((byte) 14);
        dialogContent14 = new ComposableLambda(-1781444412, false, dialog14);
        DialogBlock dialog15 = new DialogBlock((byte) 15);
        dialogContent15 = new ComposableLambda(-296498067, false, dialog15);
        // Alias of CoroutineState.COROUTINE_SUSPENDED, kept as a static so code in this class can
        // compare against it directly.
        coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // The comparator that collectVisibleItems sorts its result with; it is built once with tag
        // 8.
        indexComparator = new IndexComparator((byte) 8);
        containerColor = ColorToken.SurfaceContainer;
        containerElevation = 3.0F;
        containerShape = ShapeToken.CornerExtraSmall;
        labelColor = ColorToken.OnSurfaceVariant;
        disabledLabelOpacity = 0.38F;
        iconColor = labelColor;
        dividerColor = ColorToken.OutlineVariant;
        emptyStackTrace = new StackTraceElement[0];
        primaryColor = ColorToken.Primary;
        secondaryContainerColor = ColorToken.SecondaryContainer;
        // In createSavedStateHandle, the value stored under savedStateRegistryKey is read as the
        // SavedStateOwner, the value under savedStateViewModelKey as the StoreOwner, and the value
        // under viewModelStoreOwnerKey as the Bundle of default arguments, so these three keys
        // must match the ones used to fill the extras map.
        savedStateRegistryKey = new DateConverter((byte) 28);
        savedStateViewModelKey = new DateConverter((byte) 29);
        viewModelStoreOwnerKey = new ProviderRegistry((byte) 0);
        lock = new Object();
        surfaceColor = ColorToken.Surface;
        surfaceOpacity = 1.0F;
        onSurfaceColor = ColorToken.OnSurface;
        disabledOpacity = 0.38F;
        disabledColor = onSurfaceColor;
        disabledContainerOpacity = 0.12F;
        disabledContentColor = disabledColor;
        disabledContentOpacity = 0.38F;
        surfaceContainerHighestColor = ColorToken.SurfaceContainerHighest;
        disabledTrackOpacity = 0.38F;
        trackColor = surfaceContainerHighestColor;
        disabledThumbColor = disabledContentColor;
        fullShape = ShapeToken.CornerFull;
        handleSize = 28.0F;
        onPrimaryColor = ColorToken.OnPrimary;
        selectedHandleSize = 24.0F;
        onPrimaryContainerColor = ColorToken.OnPrimaryContainer;
        selectedTrackColor = primaryColor;
        stateLayerSize = 40.0F;
        trackHeight = 32.0F;
        trackOutlineWidth = 2.0F;
        trackShape = fullShape;
        trackWidth = 52.0F;
        outlineColor = ColorToken.Outline;
        uncheckedBorderColor = outlineColor;
        uncheckedHandleSize = 16.0F;
        uncheckedTrackColor = trackColor;
        uncheckedFocusTrackColor = uncheckedTrackColor;
        defaultOptions = new OptionSet(1022);
    }

    /**
     * Appends a LongPressBlock with the action in its second position and null in the first;
     * withLongPressAction below swaps the two, so the argument order decides which gesture the
     * action answers.
     */
    public static final Modifier2 withClickAction(Modifier2 modifier2, ValueConsumer action) {
        return modifier2.then(new LongPressBlock(null, action));
    }

    /**
     * Builds an EmptyState whose only constructor argument is false; each call returns a new
     * instance.
     */
    public static EmptyState createEmptyState() {
        return new EmptyState(false);
    }

    /**
     * mask holds default flags rather than values: bit 1 swaps dampingRatio for 1.0, bit 2 swaps
     * stiffness for 1500, and bit 4 swaps visibilityThreshold for null. For example,
     * springConfig(0.5F, 200F, t, 3) yields ratio 1.0, stiffness 1500 and threshold t.
     */
    public static SpringConfig springConfig(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        float ratio = (mask & 1) != 0 ? 1.0F : dampingRatio;
        float stiffnessValue = (mask & 2) != 0 ? 1500.0F : stiffness;
        Object threshold = (mask & 4) != 0 ? null : visibilityThreshold;
        return new SpringConfig(ratio, stiffnessValue, threshold);
    }

    /**
     * Maps a small integer code to a Bitmap.Config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16
     * and 4 HARDWARE.
     */
    public static final Bitmap.Config toBitmapConfig(int code) {
        if (code == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (code == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (code == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (code == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (code == 4) {
            return Bitmap.Config.HARDWARE;
        }
        // Any other code, negative or above 4, falls back to ARGB_8888, the same as code 0, so an
        // unknown value never throws here.
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * A DispatchedStep supplies its own toString; any other step is rendered as its toString
     * followed by '@' and its identity hash in hex.
     */
    public static final String toDebugString(CoroutineStep step) {
        if (step instanceof DispatchedStep) {
            return ((DispatchedStep) step).toString();
        }
        Object result;
        try {
            // The step's own toString can throw, so the concatenation runs inside try and a
            // failure is kept as a Failure value instead of escaping.
            result = step + "@" + identityHex(step);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // When exceptionOrNull reports an exception on result, the fallback string is built from
        // the class name rather than toString, for example "SomeStep@1a2b3c"; otherwise the
        // concatenated String from the try block is returned.
        return (String) (ExportResult.exceptionOrNull(result) != null
                ? new StringBuilder(step.getClass().getName()).append('@').append(identityHex(step)).toString() : result);
    }

    /**
     * Caps text at 5000 chars, returning the same sequence untouched when it is 5000 chars or
     * shorter.
     */
    public static final CharSequence truncateForDisplay(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // Do not cut a surrogate pair in half.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            // Example: a 6000-char text whose chars at indices 4999 and 5000 form one emoji is cut
            // to 4999 chars, so the emoji is dropped whole instead of leaving a lone high
            // surrogate at the end.
            return StringHelpers.take(sequence, 4999);
        }
        return StringHelpers.take(sequence, 5000);
    }

    /**
     * Like springConfig, mask carries default flags: bit 1 replaces duration with 300 and bit 4
     * replaces easing with MotionSpecs.standardEasing.
     */
    public static RepeatableSpec createRepeatableSpec(int duration, int mask, Easing easing) {
        int durationValue = (mask & 1) != 0 ? 300 : duration;
        // The second value is not taken from any parameter: it is 90 unless mask bit 2 is set,
        // when it becomes 0. So createRepeatableSpec(150, 2, e) gives (150, 0, e) and
        // createRepeatableSpec(0, 7, e) gives (300, 0, standardEasing).
        int delay = (mask & 2) != 0 ? 0 : 90;
        Easing easingValue = (mask & 4) != 0 ? MotionSpecs.standardEasing : easing;
        return new RepeatableSpec(durationValue, delay, easingValue);
    }

    /**
     * Always throws UnsupportedOperationException and never returns normally.
     */
    public static final void preventInstantiation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the pinned entries plus every item whose getIndex lies in the inclusive range from
     * first to last, sorted by indexComparator.
     */
    public static final List collectVisibleItems(int first, int last, ArrayList items, List pinned) {
        // With no items at all, the shared empty list is returned at once and pinned is not copied
        // into the result.
        if (items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The result starts as a new list holding the pinned entries, so sorting it never reorders
        // the caller's pinned list.
        ArrayList result = new ArrayList<>(pinned);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            CacheEntryCursor item = (CacheEntryCursor) items.get(index);
            int itemIndex = item.getIndex();
            // Both ends are inclusive: with first 2 and last 4, items at indices 1, 2 and 5 yield
            // only the item at index 2.
            if (first <= itemIndex && itemIndex <= last) {
                result.add(item);
            }
        }
        CollectionHelpers.sortWith(result, indexComparator);
        return result;
    }

    /** {@link #withInsetsPadding} for the insets of some sides only (ComposableBlock2's sync server editor). */
    public static final Modifier2 insetsPadding(Modifier2 modifier, InsetSides insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /**
     * Same InsetsPaddingElement as insetsPadding, here taking a full InsetsSpec; FeedbackForm and
     * SettingsScreen pass the navigation bar insets through it.
     */
    public static final Modifier2 withInsetsPadding(Modifier2 modifier2, InsetsSpec insets) {
        return modifier2.then(new InsetsPaddingElement(insets));
    }

    /**
     * Draws the account and sync group of the settings screen. A signed-out status shows a sign-in
     * row, with a footer only when the sync state maps to SIGN_IN_AGAIN. A signed-in status shows
     * content rows fed by a ticking clock state, and the footer depends on the pending count and
     * on whether sync runs automatically.
     */
    public static final void AccountSyncSection(SyncStatus status, boolean autoSync, Action onSignIn, Action onSyncNow,
            Action onOpenSync, Modifier2 modifier, Composer composer, int changed) {
        // pendingCount and state are read before the change checks, so a null status fails here
        // with a NullPointerException before any group is opened.
        int pendingCount = status.pendingCount;
        SyncState state = status.state;
        // getClass on each callback is a null check: a null action throws NullPointerException
        // before the composer is touched, so no group is left open.
        onSignIn.getClass();
        onSyncNow.getClass();
        onOpenSync.getClass();
        composer.startRestartGroup(-1266774107);
        int dirty;
        // Slot 1 (bits 1 to 3) tracks status. When the caller already filled it (changed & 6
        // non-zero) it is trusted; otherwise bit 8 of changed picks changedInstance over changed.
        // SettingsScreen passes 8 here, so status is compared with changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(autoSync) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSyncNow) ? 2048 : 1024;
        }
        // 0x30000 fills the modifier's slot as if it were unchanged, so the modifier argument
        // never by itself causes the body to run.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onOpenSync) ? 16384 : 8192) : dirty)
                | 0x30000;
        ScopeUpdate restartScope;
        AccountSyncRestarter restarter;
        Modifier2 finalModifier;
        // 74898 is 2+16+128+1024+8192+65536, every slot reading "same"; the body is skipped only
        // when all slots say same and the low bit is clear.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            boolean signedIn = status.isSignedIn();
            ProviderRegistry issues = SyncIssue.Companion;
            String footer = null;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The signed-out branch returns early, so it must close its own replace group and
            // restart group and set the restart block itself; the shared code at the end of the
            // method is never reached on this path.
            if (!signedIn) {
                composer.startReplaceGroup(1410461959);
                String title = SearchStrings.stringResource(app.ciji.R.string.settings_section_account_sync, composer);
                issues.getClass();
                // Only SIGN_IN_AGAIN gets a footer, the session-ended text; any other state opens
                // and closes an empty replace group so the two branches keep distinct group keys.
                if (ProviderRegistry.issueOf(state) == SyncIssue.SIGN_IN_AGAIN) {
                    footer = ComposeInline.groupedString(composer, 1410722700, app.ciji.R.string.sync_error_session_ended,
                            composer, false);
                } else {
                    composer.startReplaceGroup(1410807609);
                    composer.end(false);
                }
                // 3072 marks the content lambda's slot as fixed; the test tag lets UI tests find
                // the section whichever branch drew it.
                SettingsGroup(title, FormLabel.testTag(base, "settings_section_account_sync"), footer,
                        ComposableLambdas.composableLambda(-815285716, new ScreenBlock(onSignIn, (byte) 1), composer),
                        composer, 3072, 0);
                composer.end(false);
                // The restart block captures base, the empty modifier, rather than the modifier
                // argument, with tag 0 for this signed-out path.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new AccountSyncRestarter(status, autoSync, onSignIn, onSyncNow, onOpenSync, base, changed,
                            (byte) 0);
                    restartScope.block = restarter;
                    return;
                }
                return;
            }
            // An empty replace group stands in for the signed-out branch, so the group structure
            // stays the same shape on the signed-in path.
            composer.startReplaceGroup(1411313405);
            composer.end(false);
            // The clock state starts at the current time and is produced by a TickerBlock that is
            // remembered once, so the producer is not rebuilt on later passes; the clock is handed
            // to the content rows below.
            Long now = System.currentTimeMillis();
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new TickerBlock(2, null, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            MutableState clock = ComposeSetter.produceState((ScopeFunction) remembered, composer, now);
            issues.getClass();
            // The issue is computed from the sync state once per pass and passed to the content
            // rows together with status, onSyncNow and onOpenSync.
            SyncIssue issue = ProviderRegistry.issueOf(state);
            String title = SearchStrings.stringResource(app.ciji.R.string.settings_section_account_sync, composer);
            // Footer choice, for example: 3 pending changes give the plural pending text with 3;
            // no pending and autoSync on give no footer; no pending and autoSync off give the
            // manual-sync text.
            if (pendingCount > 0) {
                composer.startReplaceGroup(-1894121985);
                footer = SearchStrings.pluralStringResource(app.ciji.R.plurals.settings_sync_footer_pending, pendingCount,
                        new Object[]{pendingCount}, composer);
                composer.end(false);
            } else if (autoSync) {
                composer.startReplaceGroup(1411873016);
                composer.end(false);
            } else {
                footer = ComposeInline.groupedString(composer, -1894117511, app.ciji.R.string.settings_sync_footer_manual,
                        composer, false);
            }
            SettingsGroup(title, FormLabel.testTag(base, "settings_section_account_sync"), footer,
                    ComposableLambdas.composableLambda(27491303,
                            new ContentRowsBlock(status, onSyncNow, issue, onOpenSync, clock), composer),
                    composer, 3072, 0);
            // After a full run the restart block receives the empty modifier; only a skipped run
            // keeps the caller's modifier.
            finalModifier = base;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Tag 1 marks the restart block built on the signed-in or skipped path, while tag 0 above
        // belongs to the signed-out early return.
        restarter = new AccountSyncRestarter(status, autoSync, onSignIn, onSyncNow, onOpenSync, finalModifier, changed,
                (byte) 1);
        restartScope.block = restarter;
    }

    /**
     * Thin wrapper that remembers a fixed pair transform, FoldBlocks.noTransform, and forwards
     * everything else to SelectionList.
     */
    public static final void ExpandableSection(TransitionState state, Modifier2 modifier, ValueConsumer transitionSpec,
            ChipShape alignment, ValueConsumer contentKey, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(511725103);
        int dirty;
        // Each of the six parameters gets its own three-bit slot; a slot the caller already filled
        // is kept, otherwise the composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                // noTransform is stored on the first pass only and is the same object on every
                // later pass, so SelectionList never sees this argument change.
                remembered = FoldBlocks.noTransform;
                composer.updateRememberedValue(remembered);
            }
            // SelectionList takes one more parameter, so its slots are regrouped: the first five
            // slots pass through, 0x30000 marks the new pairTransform slot as fixed, and dirty <<
            // 3 & 0x380000 moves content's bits from slot 6 into slot 7.
            SelectionList(state, modifier, transitionSpec, alignment, contentKey, (ValueConsumer) remembered, content,
                    composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                            | dirty << 3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionBlock(state, modifier, transitionSpec, alignment, contentKey, content, changed);
        }
    }

    /**
     * Builds a transition state from target and label and shows it through ExpandableSection,
     * always aligned top-start and keyed by a remembered identity key.
     */
    public static final void ItemCard(Object target, Modifier2 modifier, ValueConsumer transitionSpec,
            ChipShape alignment, String label, ValueConsumer contentKey, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(1501828832);
        // target and modifier are always compared, whatever the caller put in their slots; 0x30c00
        // marks the alignment and contentKey slots as fixed.
        int dirty = (composer.changed(target) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(transitionSpec) ? 256 : 128) : dirty)
                | 0x30c00;
        ValueConsumer key;
        ChipShape align;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            // On a full run the alignment and contentKey arguments are replaced by topStart and
            // FoldBlocks.identityKey, so only the skip branch carries the caller's values on to
            // the restart block.
            align = ComposeLayoutSetter.topStart;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = FoldBlocks.identityKey;
                composer.updateRememberedValue(remembered);
            }
            key = (ValueConsumer) remembered;
            // The transition state is remembered from target and label; 0x30 in its flags marks
            // label's slot as fixed, and dirty2 & 0x1ff0 | 0x36000 passes the modifier, spec and
            // alignment slots while fixing the slots of the key and content.
            ExpandableSection(FormLabel.rememberTransitionState(target, label, composer, dirty2 & 0xe | 0x30, 0),
                    modifier, transitionSpec, align, key, content, composer, dirty2 & 0x1ff0 | 0x36000);
        } else {
            // On a skipped run the caller's alignment and contentKey are kept, so the restart
            // block reruns with the same arguments.
            composer.skipToGroupEnd();
            align = alignment;
            key = contentKey;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemCardBlock(target, modifier, transitionSpec, align, label, key, content, changed);
        }
    }

    /**
     * Shows one composable per state in a list of visible states while a transition runs, keyed so
     * each keeps its content when it moves. It maintains three remembered structures: a
     * TransitionScope, the StateList visible, and contentMap from state to content. It then picks
     * a size animation, emits one layout node, and draws visible in order inside movable groups.
     */
    public static final void SelectionList(TransitionState state, Modifier2 modifier, ValueConsumer transitionSpec,
            ChipShape alignment, ValueConsumer contentKey, ValueConsumer pairTransform, ComposableLambda content,
            Composer composer, int changed) {
        // current is read before the restart group opens and serves as the settled state for every
        // check below.
        TransitionValue current = state.currentState;
        composer.startRestartGroup(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(pairTransform) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Layout direction is consumed here but not read again in this body.
            DirectionValue direction = (DirectionValue) composer.consume(LayoutLocals.layoutDirection);
            int stateBits = dirty & 0xe;
            // A state slot of 4 means the caller reported a new TransitionState; both the scope
            // and the visible list are then rebuilt instead of reused.
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object rememberedScope = composer.rememberedValue();
            Shared empty = ComposerConstants.EMPTY;
            if (stateChanged != 0 || rememberedScope == empty) {
                rememberedScope = new TransitionScope(state, alignment);
                composer.updateRememberedValue(rememberedScope);
            }
            TransitionScope contentScope = (TransitionScope) rememberedScope;
            int stateChangedForList = stateBits == 4 ? 1 : 0;
            Object rememberedList = composer.rememberedValue();
            // A fresh list starts with just the current value, so the first pass always has
            // exactly one entry to draw.
            if (stateChangedForList != 0 || rememberedList == empty) {
                Object[] initial = {current.value()};
                StateList created = new StateList();
                created.addAll(ArrayHelpers.asList(initial));
                composer.updateRememberedValue(created);
                rememberedList = created;
            }
            StateList visible = (StateList) rememberedList;
            ObservableValue pending = state.pendingState;
            ObservableValue target = state.targetState;
            // The content map is rebuilt when the state changed or the pending value differs from
            // the one seen on the last pass.
            boolean mapChanged = stateBits == 4 | composer.changed(pending.getValue());
            Object rememberedMap = composer.rememberedValue();
            if (mapChanged || rememberedMap == empty) {
                long[] emptyGroup = ScatterConstants.emptyGroup;
                rememberedMap = new ScatterMap();
                composer.updateRememberedValue(rememberedMap);
            }
            ScatterMap contentMap = (ScatterMap) rememberedMap;
            // visible must always contain current: if it was lost, the list is reset to hold only
            // current.
            if (!visible.contains(current.value())) {
                visible.clear();
                visible.add(current.value());
            }
            // When nothing is in flight (current equals target and no pending value), visible
            // collapses back to just current and the scope takes the latest alignment.
            if (Layouts.areEqual(current.value(), target.getValue()) && pending.getValue() == null) {
                if (visible.size() != 1 || !Layouts.areEqual(visible.get(0), current.value())) {
                    visible.clear();
                    visible.add(current.value());
                }
                if (contentMap.size != 1 || contentMap.contains(current.value())) {
                    contentMap.clear();
                }
                contentScope.contentAlignment = alignment;
            }
            Object pendingValue = pending.getValue();
            // A pending value that differs from current is merged by contentKey: the loop leaves
            // found at the index of the first entry with the same key, or sets it to -1 when none
            // matches.
            if (pendingValue != null && !pendingValue.equals(current.value())) {
                ListIterator iterator = visible.listIterator();
                int found = 0;
                while (true) {
                    StateListIterator listIterator = (StateListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (Layouts.areEqual(contentKey.apply(listIterator.next()), contentKey.apply(pendingValue))) {
                        break;
                    }
                    found++;
                }
                // No entry shares the key, so pending is appended; an entry with the same key but
                // a different value is replaced in place, keeping its position.
                if (found == -1) {
                    visible.add(pendingValue);
                } else if (!Layouts.areEqual(visible.get(found), pendingValue)) {
                    visible.set(found, pendingValue);
                }
            }
            // While current and target differ, target is merged the same way, except that it must
            // end up last in visible so it draws on top.
            if (!Layouts.areEqual(current.value(), target.getValue())) {
                ListIterator iterator = visible.listIterator();
                int found = 0;
                while (true) {
                    StateListIterator listIterator = (StateListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (Layouts.areEqual(contentKey.apply(listIterator.next()), contentKey.apply(target.getValue()))) {
                        break;
                    }
                    found++;
                }
                if (found == -1) {
                    visible.add(target.getValue());
                } else if (!Layouts.areEqual(visible.get(found), target.getValue()) || found != visible.size() - 1) {
                    Layouts.areEqual(target.getValue(), visible.get(found));
                    visible.remove(found);
                    visible.add(target.getValue());
                }
            }
            // The pair of target and pending is remembered until the pending value changes, and is
            // null whenever there is no pending value.
            Object pendingTarget = pending.getValue();
            boolean pendingChanged = composer.changed(pendingTarget);
            Object rememberedPair = composer.rememberedValue();
            if (pendingChanged || rememberedPair == empty) {
                if (pendingTarget != null) {
                    rememberedPair = new TransitionPair(contentScope, target.getValue(), pendingTarget);
                } else {
                    rememberedPair = null;
                }
                composer.updateRememberedValue(rememberedPair);
            }
            TransitionPair pair = (TransitionPair) rememberedPair;
            boolean pairChanged = composer.changed(pair) | (dirty & 0x70000) == 131072;
            Object rememberedTransform = composer.rememberedValue();
            if (pairChanged || rememberedTransform == empty) {
                if (pair != null && pairTransform.apply(pair) != null) {
                    Checks.unsupported();
                    return;
                }
                composer.updateRememberedValue(null);
                rememberedTransform = null;
            }
            if (rememberedTransform != null) {
                Checks.unsupported();
                return;
            }
            // The content map is reused only when it already has entries for target, current and
            // any pending value; otherwise every entry is rebuilt.
            if (contentMap.containsKey(target.getValue()) && contentMap.containsKey(current.value())
                    && (pendingTarget == null || contentMap.containsKey(pendingTarget))) {
                composer.startReplaceGroup(-297322234);
                composer.end(false);
            } else {
                // Rebuilding clears the map, then makes one SelectionItemBlock lambda per visible
                // item, each capturing the item, state, pair, spec, scope, the visible list and
                // the content.
                composer.startReplaceGroup(-302069574);
                contentMap.clear();
                int size = visible.size();
                int index = 0;
                while (index < size) {
                    Object item = visible.get(index);
                    SelectionItemBlock itemBlock = new SelectionItemBlock(item, state, pair, transitionSpec, contentScope,
                            visible, content);
                    contentMap.set(item, ComposableLambdas.composableLambda(427839334, itemBlock, composer));
                    index++;
                }
                composer.end(false);
            }
            TransitionTarget segment = state.segment();
            Object pendingTarget2 = pending.getValue();
            // The content transform is recomputed by calling transitionSpec with the scope
            // whenever the scope, the current segment or the pending value changes.
            boolean specChanged = composer.changed(contentScope) | composer.changed(segment)
                    | composer.changed(pendingTarget2);
            Object rememberedSpec = composer.rememberedValue();
            if (specChanged || rememberedSpec == empty) {
                rememberedSpec = (ContentTransform) transitionSpec.apply(contentScope);
                composer.updateRememberedValue(rememberedSpec);
            }
            ContentTransform transform = (ContentTransform) rememberedSpec;
            TransitionState transition = contentScope.transition;
            boolean scopeChanged = composer.changed(contentScope);
            Object rememberedFlag = composer.rememberedValue();
            // The animating flag is a state remembered per scope and starts false.
            if (scopeChanged || rememberedFlag == empty) {
                rememberedFlag = SchemaUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState animating = (MutableState) rememberedFlag;
            MutableState sizeTransform = SchemaUtil.rememberUpdatedState(transform.sizeTransform, composer);
            // The flag goes false once the transition settles, turns true only while moving with a
            // non-null size transform, and otherwise keeps its last value, so a size animation
            // that has started stays on until the transition ends.
            if (Layouts.areEqual(transition.currentState.value(), transition.targetState.getValue())) {
                animating.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                animating.setValue(Boolean.TRUE);
            }
            boolean isAnimating = (Boolean) animating.getValue();
            Modifier2 sizeModifier = EmptyModifier.INSTANCE;
            TransitionAnimation animation;
            // While animating, an animated value is made from the scope's transition with the
            // default spring, and a clipped modifier is remembered per animation value.
            if (isAnimating) {
                composer.startReplaceGroup(1353077497);
                animation = FormLabel.animateState(contentScope.transition, UiKit.defaultSpring, null, composer, 0, 2);
                boolean animationChanged = composer.changed(animation);
                Object rememberedClip = composer.rememberedValue();
                if (animationChanged || rememberedClip == empty) {
                    SizeSpec spec = (SizeSpec) sizeTransform.getValue();
                    rememberedClip = ClipHelpers.clip(sizeModifier);
                    composer.updateRememberedValue(rememberedClip);
                }
                sizeModifier = (Modifier2) rememberedClip;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1353343539);
                composer.end(false);
                animation = null;
            }
            // The caller's modifier comes first, then the optional clip, then the size-animation
            // element that reads the animation, the size transform state and the scope.
            Modifier2 combined = modifier.then(
                    sizeModifier.then(new SizeAnimationElement<>(animation, sizeTransform, contentScope)));
            Object rememberedPolicy = composer.rememberedValue();
            // The measure policy is created once per position and reads the scope, so later
            // alignment changes reach it through the scope rather than through a new policy.
            if (rememberedPolicy == empty) {
                rememberedPolicy = new TransitionMeasurePolicy(contentScope);
                composer.updateRememberedValue(rememberedPolicy);
            }
            TransitionMeasurePolicy policy = (TransitionMeasurePolicy) rememberedPolicy;
            // Node emission, in the same order used throughout this class: read the key hash and
            // the local map, materialize the modifier, start a reusable node, create it on insert
            // or reuse it, then set the policy, locals, key hash and modifier; composer.end(true)
            // below closes the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, combined);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeBlocks.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeLayoutSetter.setMeasurePolicy, composer, policy);
            ComposeSetter.set(ComposeLayoutSetter.setLocalMap, composer, localMap);
            ComposeSetter.setCompositeKeyHash(composer, keyHash);
            ComposeSetter.applyUpdate(composer, ComposeLayoutSetter.updateModifier);
            ComposeSetter.set(ComposeLayoutSetter.setModifier, composer, materialized);
            composer.startReplaceGroup(758586195);
            int size = visible.size();
            // Each visible item is drawn inside a movable group keyed by contentKey(item), so an
            // item moved to the end keeps the same content instance instead of being recreated.
            for (int index = 0; index < size; index++) {
                Object item = visible.get(index);
                composer.startMovableGroup(1420119555, contentKey.apply(item));
                ScopeFunction itemContent = (ScopeFunction) contentMap.get(item);
                // An item with no map entry still gets a replace group, an empty one, so every
                // movable group holds exactly one child group before the two end calls.
                if (itemContent == null) {
                    composer.startReplaceGroup(1074069702);
                } else {
                    composer.startReplaceGroup(1420120731);
                    itemContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reuses the ItemCardBlock class, here with this function's eight
        // arguments including pairTransform.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemCardBlock(state, modifier, transitionSpec, alignment, contentKey, pairTransform,
                    content, changed);
        }
    }

    /**
     * Shows the import screen: a scaffold filling the screen whose content receives a
     * document-picker launcher and the busy and error states, and calls onBack to leave.
     */
    public static final void ImportScreen(BackupEntry entry, Action onBack, Modifier2 modifier, Composer composer,
            int changed) {
        // Null checks: a null entry or onBack throws here, before the restart group opens.
        entry.getClass();
        onBack.getClass();
        composer.startRestartGroup(2109119234);
        // entry and onBack are always compared; 0x180 marks the modifier's slot as fixed, so only
        // the first two slots can force a run.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | 0x180;
        Modifier2 finalModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalsKt.context);
            Resources resources = (Resources) composer.consume(LocalsKt.resources);
            Object remembered = composer.rememberedValue();
            Shared empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The coroutine scope, busy flag (false) and error (null) are each remembered
                // once, and stay the same objects for as long as this call stays in the
                // composition.
                remembered = FormLabel.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) remembered;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = SchemaUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busy = (MutableState) rememberedBusy;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            DocumentPicker contract = new DocumentPicker((byte) 0);
            // The picker callback is rebuilt whenever the scope, context, entry or resources
            // change, so a finished import always works with the current entry; a state slot of 4
            // counts as changed without asking the composer.
            boolean callbackChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(entry)) | composer.changedInstance(resources);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new ImportResultBlock(coroutineScope, busy, resources, entry, context, error);
                composer.updateRememberedValue(rememberedCallback);
            }
            // The launcher wraps the DocumentPicker contract with the remembered callback; the
            // content rows below receive it to start the picker.
            ActivityLauncher launcher = UiKit.rememberLauncher(contract, (ValueConsumer) rememberedCallback, composer);
            // The scaffold uses Sizes.fillMaxSize rather than the modifier argument, so that
            // argument only reaches the restart block, and only on a skipped run.
            SearchStrings.scaffold(Sizes.fillMaxSize, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(386583697,
                            new ContentRowsBlock(launcher, resources, busy, error, onBack, (byte) 0), composer),
                    composer, 805306368);
            finalModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ArgBlock(entry, onBack, finalModifier, changed, (byte) 4);
        }
    }

    /**
     * One tappable row: the text fills the remaining width and a dimmed chevron sits at the end;
     * the whole row calls onClick.
     */
    public static final void EntryRow(String text, Action onClick, Modifier2 modifier, long color, Composer composer,
            int changed, int defaults) {
        // Null checks for text and onClick, made before the restart group opens.
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-385253114);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int colorBits;
        // Bit 8 of defaults means the caller left color out; the color slot is then marked
        // unchanged, since the default is read from the theme rather than passed in.
        if ((defaults & 8) == 0 && composer.changedLong(color)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        int dirty2 = dirty | colorBits;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            // On a rerun with valid defaults the defaults group is skipped; otherwise a left-out
            // color takes the theme's onSurface, and the slot bits 0x1c00 are cleared so that
            // default is never treated as a caller change.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                color = ((TextColors) composer.consume(TextColorsKey.local)).onSurface;
                dirty2 &= ~0x1c00;
            }
            composer.endDefaults();
            // The row fills the width, is clickable, is at least 52 tall and is padded with the
            // values 16, 12, 12 and 12.
            Modifier2 rowModifier = Layouts.paddingAll4(
                    Sizes.heightIn(Interactions.clickable(Sizes.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15),
                            52.0F, 0.0F, 2),
                    16.0F, 12.0F, 12.0F, 12.0F);
            // Children are spaced 8 apart and centered vertically; 54 is the flag word passed
            // along to Rows.measurePolicy.
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new FunctionHelper((byte) 1)),
                    ComposeLayoutSetter.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, rowModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeBlocks.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeLayoutSetter.setMeasurePolicy, composer, rowPolicy);
            ComposeSetter.set(ComposeLayoutSetter.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSetter.set(ComposeLayoutSetter.setCompositeHash, composer, hash);
            ComposeSetter.applyUpdate(composer, ComposeLayoutSetter.updateModifier);
            ComposeSetter.set(ComposeLayoutSetter.setModifier, composer, materialized);
            TextStyle2 style = TextStyle2.copy(((TypographyHolder) composer.consume(TypographyKey.local)).bodyLarge, 0L,
                    TextUnits.sp(17), null, null, 0L, null, 0L, null, 0, 16777213);
            // The text uses bodyLarge at 17 sp with a weight of 1 so the chevron keeps its size;
            // dirty2 >> 3 & 0x380 moves color's slot to the position text expects for it.
            TextFieldCore.text(text, new LayoutWeight(1.0F, true), color, 0L, null, 0L, null, 0L, 2, false, 1, 0, style,
                    composer, dirty2 & 0xe | dirty2 >> 3 & 0x380, 24960, 110584);
            // The chevron is 20 in size, tinted with the theme's onSurfaceVariant at 0.6 alpha.
            DialogKit.icon(app.ciji.R.drawable.ic_chevron_right, null, null, 20.0F,
                    Colors.withAlpha(0.6F, ((TextColors) composer.consume(TextColorsKey.local)).onSurfaceVariant),
                    composer, 3120, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EntryRowBlock(text, onClick, modifier, color, changed, defaults);
        }
    }

    /**
     * A multi-line feedback input: a box at least 200 tall that shows a placeholder behind the
     * field while the text is empty, with the text field on top.
     */
    public static final void FeedbackTextField(String text, ValueConsumer onTextChange, boolean enabled,
            FocusHandle focus, Composer composer, int changed) {
        composer.startRestartGroup(-2117057685);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onTextChange) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128);
        // The low bit or any of the three slots showing other than "same" runs the body; 1170 is
        // 2+16+128+1024, every slot at same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 boxModifier = Layouts.paddingHV(Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0F), 200.0F, 0.0F, 2),
                    16.0F, 12.0F);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeLayoutSetter.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, boxModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeBlocks.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeLayoutSetter.setMeasurePolicy, composer, boxPolicy);
            ComposeSetter.set(ComposeLayoutSetter.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSetter.set(ComposeLayoutSetter.setCompositeHash, composer, hash);
            ComposeSetter.applyUpdate(composer, ComposeLayoutSetter.updateModifier);
            ComposeSetter.set(ComposeLayoutSetter.setModifier, composer, materialized);
            // The placeholder shows only for an empty string; because both sit in a box aligned
            // top-start, it is drawn under the field rather than beside it.
            if (text.length() == 0) {
                composer.startReplaceGroup(1374656301);
                String placeholder = SearchStrings.stringResource(app.ciji.R.string.feedback_placeholder, composer);
                TextStyle2 style = TextStyle2.copy(((TypographyHolder) composer.consume(TypographyKey.local)).bodyLarge,
                        0L, TextUnits.sp(17), null, null, 0L, null, 0L, null, 0, 16777213);
                TextFieldCore.text(placeholder, null, ((TextColors) composer.consume(TextColorsKey.local)).onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1374896861);
                composer.end(false);
            }
            long fontSize = TextUnits.sp(17);
            long textColor;
            // Enabled text uses onSurface and disabled text uses onSurfaceVariant; the single end
            // after the if closes whichever replace group was opened.
            if (enabled) {
                composer.startReplaceGroup(1568380430);
                textColor = Buttons.colors(composer).onSurface;
            } else {
                composer.startReplaceGroup(1568381749);
                textColor = Buttons.colors(composer).onSurfaceVariant;
            }
            composer.end(false);
            // The field style carries the chosen colour at 17 sp, and the cursor is painted in the
            // primary colour.
            TextStyle2 fieldStyle = new TextStyle2(textColor, fontSize, null, 0L, 0, 0L, 16777212);
            ColorBrush cursor = new ColorBrush(Buttons.colors(composer).primary);
            KeyboardOptions keyboard = new KeyboardOptions(3, 0, 0, 126);
            // The field is at least 176 tall, takes the focus handle so other code can move focus
            // into it, and is tagged for tests; dirty << 3 & 0x1c00 moves enabled's slot to the
            // field's enabled position.
            UiKit.textField(text, onTextChange,
                    FormLabel.testTag(FocusModifiers.withFocusHandle(
                            Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0F), 176.0F, 0.0F, 2), focus), "feedback_text_field"),
                    enabled, fieldStyle, keyboard, null, false, 0, 0, null, null, null, cursor, null, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty << 3 & 0x1c00, 0, 49040);
            // Closes the box node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FeedbackTextFieldBlock(text, onTextChange, enabled, focus, changed, (byte) 0);
        }
    }

    /**
     * The feedback screen: it collects the UI state, focuses the input once, runs onSubmitted
     * through an effect keyed on the submitted flag, and lays out a scrolling column of the input
     * and body groups under a top bar, with an error dialog on failure.
     */
    public static final void FeedbackForm(FeedbackState state, Action onBack, Action onSubmitted, Modifier2 modifier,
            Composer composer, int changed) {
        state.getClass();
        onBack.getClass();
        onSubmitted.getClass();
        composer.startRestartGroup(1671211179);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onSubmitted) ? 256 : 128) | 0xc00;
        Modifier2 finalModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            UiStateFlow uiFlow = state.uiState;
            // The state flow is collected with its current value as the initial one, so the first
            // pass already has real data rather than a placeholder.
            MutableState ui = FlowBuilders.collectAsState(uiFlow, uiFlow.getValue(), composer, 0, 0);
            Object remembered = composer.rememberedValue();
            Shared empty = ComposerConstants.EMPTY;
            // The focus handle is remembered once and shared by the effect below and by the text
            // field inside the first group.
            if (remembered == empty) {
                remembered = new FocusHandle();
                composer.updateRememberedValue(remembered);
            }
            FocusHandle focus = (FocusHandle) remembered;
            Object rememberedFocusEffect = composer.rememberedValue();
            if (rememberedFocusEffect == empty) {
                // The focus effect is keyed on UnitValue, so it starts once when the screen enters
                // composition and is not restarted by later passes.
                rememberedFocusEffect = new EffectBlock(focus, null, (byte) 6);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            FormLabel.launchedEffect((ScopeFunction) rememberedFocusEffect, composer, UnitValue.INSTANCE);
            Boolean submitted = ((FeedbackUiState) ui.getValue()).submitted;
            // The submit effect block is rebuilt when the UI state object changes or when
            // onSubmitted's slot reads 256 (changed), so it never calls a stale callback.
            boolean submitChanged = composer.changed(ui) | (dirty & 0x380) == 256;
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new FeedbackSubmitBlock(onSubmitted, ui, null, (byte) 0);
                composer.updateRememberedValue(rememberedSubmit);
            }
            // Keyed on the submitted flag, the effect restarts each time that flag changes value.
            FormLabel.launchedEffect((ScopeFunction) rememberedSubmit, composer, submitted);
            WeakHashMap insetsCache = InsetsHolders.cache;
            // The status bar height sets the top padding, so the content starts under the top bar.
            float topInset = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).statusBars, composer)
                    .calculateTopPadding();
            FillModifier fillMax = Sizes.fillMaxSize;
            Modifier2 backgroundModifier = ModifierFactory.background(fillMax,
                    ((TextColors) composer.consume(TextColorsKey.local)).background, UiKit.rectangleShape);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeLayoutSetter.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, backgroundModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactoryFunction constructor = ComposeBlocks.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterBlock setPolicy = ComposeLayoutSetter.setMeasurePolicy;
            ComposeSetter.set(setPolicy, composer, boxPolicy);
            SetterBlock setLocals = ComposeLayoutSetter.setLocalMap;
            ComposeSetter.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            SetterBlock setHash = ComposeLayoutSetter.setCompositeHash;
            ComposeSetter.set(setHash, composer, hash);
            UpdateBlock updateModifier = ComposeLayoutSetter.updateModifier;
            ComposeSetter.applyUpdate(composer, updateModifier);
            SetterBlock setModifier = ComposeLayoutSetter.setModifier;
            ComposeSetter.set(setModifier, composer, materialized);
            // The column scrolls, takes the navigation-bar insets, pads 16 horizontally and pads
            // its top by 56 plus the inset plus 8, with 12 at the bottom; a 24 top inset gives 88.
            Modifier2 columnModifier = Layouts.paddingAll4Default(Layouts.paddingHVDefault(DialogIcons.consumePadding(
                    withInsetsPadding(UiKit.verticalScroll(fillMax, UiKit.rememberScrollState(composer), false, true),
                            SchemaUtil.windowInsets(composer).navigationBars)), 16.0F, 0.0F, 2), 0.0F,
                    56.0F + topInset + 8.0F, 0.0F, 12.0F, 5);
            // Groups are spaced 24 apart and aligned to the start.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(24.0F, true, new FunctionHelper((byte) 1)),
                    ComposeLayoutSetter.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            Composition columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setPolicy, composer, columnPolicy);
            ComposeSetter.set(setLocals, composer, columnLocals);
            ComposeInline.setCompositeHash(columnHash, composer, setHash, composer, updateModifier);
            ComposeSetter.set(setModifier, composer, columnMaterialized);
            // 3078 is 3072 | 6, marking both the content and the title slots as fixed; the
            // defaults mask 6 leaves the modifier and footer at their defaults.
            ComposableLambda fieldContent = ComposableLambdas.composableLambda(1099090033,
                    new TripleBlock(state, focus, ui, (byte) 4), composer);
            SettingsGroup(null, null, null, fieldContent, composer, 3078, 6);
            SettingsGroup(null, null, null,
                    ComposableLambdas.composableLambda(1457106010, new FeedbackBodyBlock(state, ui, (byte) 0), composer),
                    composer, 3078, 6);
            composer.end(true);
            // The top bar is drawn after the column inside the same box, so it sits above the
            // scrolled content.
            String title = SearchStrings.stringResource(app.ciji.R.string.feedback_title, composer);
            ChipShape topCenter = ComposeLayoutSetter.topCenter;
            BoxScope2 boxScope = BoxScope2.INSTANCE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            DialogKit.topBar(title, boxScope.align(base, topCenter),
                    ComposableLambdas.composableLambda(-668772630, new ScreenBlock(onBack, (byte) 3), composer),
                    ComposableLambdas.composableLambda(1354726921, new FeedbackBodyBlock(state, ui, (byte) 1), composer),
                    false, null, composer, 3456, 48);
            composer.end(true);
            // The failure dialog appears only while the UI state holds a failure message.
            FailureMessage failure = ((FeedbackUiState) ui.getValue()).failure;
            if (failure == null) {
                composer.startReplaceGroup(-204785030);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-204785029);
                // The dismiss reference is rebuilt only when the state object changes.
                int stateChanged = (dirty & 0xe) != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedDismiss = composer.rememberedValue();
                if (stateChanged != 0 || rememberedDismiss == empty) {
                    DismissFunction dismiss = new DismissFunction(0, state, FeedbackState.class, "dismissFailure",
                            "dismissFailure()V", 0, (byte) 17);
                    composer.updateRememberedValue(dismiss);
                    rememberedDismiss = dismiss;
                }
                // The dismiss callback is the function reference to dismissFailure on state, used
                // both for the dialog's dismiss request and, through the ValueBlock, for its
                // button.
                ModifierFactory.alertDialog((Action) (FunctionRef) rememberedDismiss,
                        ComposableLambdas.composableLambda(-1794426797, new ValueBlock(state, (byte) 15), composer), null,
                        null, SharedKeys.errorIcon,
                        ComposableLambdas.composableLambda(1063020696, new ValueBlock(failure, (byte) 16), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
                composer.end(false);
            }
            finalModifier = base;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FeedbackFormBlock(state, onBack, onSubmitted, finalModifier, changed, (byte) 4);
        }
    }

    /**
     * Empty home screen: a centered column with a title, a 16 gap, a filled Add button and an
     * outlined Import button, each tagged for tests.
     */
    public static final void HomeEmptyState(Action onAdd, Action onImport, Modifier2 modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1171992660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAdd) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onImport) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, all three slots at "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier is padded 40 horizontally and holds a box that centers the
            // column.
            Modifier2 boxModifier = Layouts.paddingHVDefault(modifier, 40.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeLayoutSetter.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, boxModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactoryFunction constructor = ComposeBlocks.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterBlock setPolicy = ComposeLayoutSetter.setMeasurePolicy;
            ComposeSetter.set(setPolicy, composer, boxPolicy);
            SetterBlock setLocals = ComposeLayoutSetter.setLocalMap;
            ComposeSetter.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            SetterBlock setHash = ComposeLayoutSetter.setCompositeHash;
            ComposeSetter.set(setHash, composer, hash);
            UpdateBlock updateModifier = ComposeLayoutSetter.updateModifier;
            ComposeSetter.applyUpdate(composer, updateModifier);
            SetterBlock setModifier = ComposeLayoutSetter.setModifier;
            ComposeSetter.set(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = ComposeLayoutSetter.centerHorizontally;
            // 48 is the flag word passed to the column policy along with the top arrangement and
            // center alignment.
            ColumnPolicy columnPolicy = Columns.measurePolicy(SharedKeys.topArrangement, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            Composition columnLocals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 columnMaterialized = ComposedModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setPolicy, composer, columnPolicy);
            ComposeSetter.set(setLocals, composer, columnLocals);
            ComposeInline.setCompositeHash(columnHash, composer, setHash, composer, updateModifier);
            ComposeSetter.set(setModifier, composer, columnMaterialized);
            String title = SearchStrings.stringResource(app.ciji.R.string.home_empty_title, composer);
            TextStyle2 style = TextStyle2.copy(((TypographyHolder) composer.consume(TypographyKey.local)).titleLarge, 0L,
                    0L, FontWeights.semiBold, null, 0L, null, 0L, null, 0, 16777211);
            TextFieldCore.text(title, null, ((TextColors) composer.consume(TextColorsKey.local)).onSurface, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            Spacers.spacer(composer, Sizes.height(base, 16.0F));
            // dirty & 0xe passes onAdd's slot as the button's first slot; the button's label is
            // the shared buttonContent8.
            Buttons.filledButton(onAdd, FormLabel.testTag(base, "home_empty_add_button"), false, null, null, null, null,
                    null, buttonContent8, composer, dirty & 0xe | 0x30000030, 508);
            // dirty >> 3 & 0xe moves onImport's slot down into the first slot of the outlined
            // button, whose label is buttonContent9.
            Buttons.outlinedButton(onImport, FormLabel.testTag(base, "home_empty_import_button"), false, null, null, null,
                    buttonContent9, composer, dirty >> 3 & 0xe | 0x30000030, 508);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HomeEmptyBlock(onAdd, onImport, modifier, changed, (byte) 9);
        }
    }

    /**
     * The home feed screen. It resolves its many optional arguments, shows the feed layout or the
     * empty state, watches sync phases, draws the top bar and sort bar, and hosts the section
     * picker and item dialogs. defaults has one bit per optional argument, from 2 for pageGroup up
     * to 0x800 for footer; a set bit means the argument was left out.
     */
    public static final void HomeFeedScreen(Modifier2 modifier, PageGroup pageGroup, DyLayout layout,
            OverviewState overviewState, SyncManager syncManager, Action onSettings, Action onImport,
            ValueConsumer onOpen, ValueConsumer onOpenLink, Action onMenu, Action onSort, ScopeFunction footer,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1774128992);
        // dirtyBase ORs 6 into the modifier's slot, so the modifier never counts toward a rerun.
        int dirtyBase = changed | 6;
        int groupDefault = defaults & 2;
        int dirty1;
        // A left-out pageGroup fills its slot with 0x30 (fixed); otherwise bit 0x40 of changed
        // picks changedInstance over changed.
        if (groupDefault != 0) {
            dirty1 = changed | 0x36;
        } else {
            dirty1 = dirtyBase
                    | (((changed & 0x40) == 0 ? composer.changed(pageGroup) : composer.changedInstance(pageGroup)) ? 32 : 16);
        }
        int layoutDefault = defaults & 4;
        int dirty2;
        if (layoutDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = dirty1
                    | (((changed & 0x200) == 0 ? composer.changed(layout) : composer.changedInstance(layout)) ? 256 : 128);
        }
        int overviewDefault = defaults & 8;
        int dirty3;
        OverviewState overview;
        if (overviewDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            overview = overviewState;
        } else {
            overview = overviewState;
            dirty3 = dirty2 | (composer.changed(overviewState) ? 2048 : 1024);
        }
        int syncDefault = defaults & 0x10;
        int dirty4;
        if (syncDefault != 0) {
            dirty4 = dirty3 | 0x6000;
        } else {
            dirty4 = dirty3
                    | (((changed & 0x8000) == 0 ? composer.changed(syncManager) : composer.changedInstance(syncManager))
                            ? 16384 : 8192);
        }
        int settingsDefault = defaults & 0x20;
        int dirty5;
        Action settingsAction;
        if (settingsDefault != 0) {
            dirty5 = dirty4 | 0x30000;
            settingsAction = onSettings;
        } else {
            settingsAction = onSettings;
            dirty5 = dirty4 | (composer.changedInstance(onSettings) ? 131072 : 65536);
        }
        int importDefault = defaults & 0x40;
        int dirty6;
        Action importAction;
        if (importDefault != 0) {
            dirty6 = dirty5 | 0x180000;
            importAction = onImport;
        } else {
            importAction = onImport;
            dirty6 = dirty5 | (composer.changedInstance(onImport) ? 1048576 : 524288);
        }
        int openDefault = defaults & 0x80;
        int dirty7;
        ValueConsumer openAction;
        if (openDefault != 0) {
            dirty7 = dirty6 | 0xc00000;
            openAction = onOpen;
        } else {
            openAction = onOpen;
            dirty7 = dirty6 | (composer.changedInstance(onOpen) ? 8388608 : 4194304);
        }
        // 100663296 is 0x6000000, a full slot for onOpenLink; a caller-filled slot is left as it
        // came in changed.
        int linkDefault = defaults & 0x100;
        int linkBits = 100663296;
        if (linkDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                linkBits = composer.changedInstance(onOpenLink) ? 67108864 : 33554432;
                dirty7 |= linkBits;
            }
        } else {
            dirty7 |= linkBits;
        }
        int menuDefault = defaults & 0x200;
        int dirty8;
        if (menuDefault != 0) {
            dirty8 = dirty7 | 0x30000000;
        } else {
            dirty8 = dirty7 | (composer.changedInstance(onMenu) ? 536870912 : 268435456);
        }
        // The first dirty word has room for ten slots, so onSort and footer use a second word,
        // dirtyExtra; a left-out onSort counts as fixed (6).
        int sortDefault = defaults & 0x400;
        int dirtyExtra;
        if (sortDefault != 0) {
            dirtyExtra = 6;
        } else if (composer.changedInstance(onSort)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        int footerDefault = defaults & 0x800;
        int dirtyExtra2;
        if (footerDefault != 0) {
            dirtyExtra2 = dirtyExtra | 0x30;
        } else {
            dirtyExtra2 = dirtyExtra | (composer.changedInstance(footer) ? 32 : 16);
        }
        Action sortAction;
        Action settingsResult;
        DyLayout layoutResult;
        ValueConsumer linkAction;
        PageGroup group;
        SyncManager sync;
        Modifier2 finalModifier;
        ScopeFunction footerContent;
        Action menuAction;
        // 306783378 is 0x12492492, all ten slots at "same"; the second word must read 18 (both
        // slots same) to allow a skip.
        if (composer.shouldExecute(dirty8 & 1,
                (dirty8 & 0x12492493) != 306783378 || (dirtyExtra2 & 0x13) != 18)) {
            // Left-out pageGroup, layout, overview and sync become null, and each left-out
            // callback becomes a block remembered once, so its identity stays stable across
            // passes.
            if (groupDefault != 0) {
                group = null;
            } else {
                group = pageGroup;
            }
            if (layoutDefault != 0) {
                layoutResult = null;
            } else {
                layoutResult = layout;
            }
            if (overviewDefault != 0) {
                overview = null;
            }
            if (syncDefault != 0) {
                sync = null;
            } else {
                sync = syncManager;
            }
            // Defaults chosen here: ContextBlock tags 25 to 28 for settings, import, menu and
            // sort, SelectBlock 16 for open, SetterBlock 26 for the footer, and null for the link
            // callback.
            Shared empty = ComposerConstants.EMPTY;
            if (settingsDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ContextBlock((byte) 25);
                    composer.updateRememberedValue(remembered);
                }
                settingsAction = (Action) remembered;
            }
            if (importDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ContextBlock((byte) 26);
                    composer.updateRememberedValue(remembered);
                }
                importAction = (Action) remembered;
            }
            if (openDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SelectBlock((byte) 16);
                    composer.updateRememberedValue(remembered);
                }
                openAction = (ValueConsumer) remembered;
            }
            linkAction = linkDefault != 0 ? null : onOpenLink;
            if (menuDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ContextBlock((byte) 27);
                    composer.updateRememberedValue(remembered);
                }
                menuAction = (Action) remembered;
            } else {
                menuAction = onMenu;
            }
            if (sortDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ContextBlock((byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                sortAction = (Action) remembered;
            } else {
                sortAction = onSort;
            }
            if (footerDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SetterBlock((byte) 26);
                    composer.updateRememberedValue(remembered);
                }
                footerContent = (ScopeFunction) remembered;
            } else {
                footerContent = footer;
            }
            // The context is passed to the copy dialogs further down.
            Context context = (Context) composer.consume(LocalsKt.context);
            Object rememberedSearch = composer.rememberedValue();
            if (rememberedSearch == empty) {
                rememberedSearch = SchemaUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSearch);
            }
            MutableState searchState = (MutableState) rememberedSearch;
            Object rememberedSelectedId = composer.rememberedValue();
            if (rememberedSelectedId == empty) {
                rememberedSelectedId = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelectedId);
            }
            StateValue selectedIdState = (MutableState) rememberedSelectedId;
            Object rememberedPicker = composer.rememberedValue();
            if (rememberedPicker == empty) {
                rememberedPicker = SchemaUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableState pickerVisible = (MutableState) rememberedPicker;
            Object rememberedItem = composer.rememberedValue();
            if (rememberedItem == empty) {
                rememberedItem = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItem);
            }
            MutableState selectedItem = (MutableState) rememberedItem;
            // The state read at the end of the method shows a snackbar whenever it holds data.
            MutableState snackbar = Interactions.rememberSnackbarState(composer);
            Sort sort;
            PackListState feed;
            // Without a group, the screen uses a fresh PackListState(3) and Sort.Right on every
            // composition.
            if (group != null) {
                composer.startReplaceGroup(-789774315);
                feed = (PackListState) FlowBuilders.collectAsStateSimple(group.feed, composer).getValue();
                composer.end(false);
                composer.startReplaceGroup(-789506444);
                sort = (Sort) FlowBuilders.collectAsStateSimple(group.sort, composer).getValue();
                composer.end(false);
            } else {
                composer.startReplaceGroup(-789693002);
                composer.end(false);
                feed = new PackListState(3);
                composer.startReplaceGroup(-789424418);
                composer.end(false);
                sort = Sort.Right;
            }
            // Feed layout default config; the feed state itself is saved with FeedState.saver and
            // first built by ContextBlock 20, so scroll position survives recreation.
            FeedConfig feedConfig = FeedLayout.defaultConfig;
            Object[] saveKeys = new Object[0];
            StateSaver saver = FeedState.saver;
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new ContextBlock((byte) 20);
                composer.updateRememberedValue(rememberedInit);
            }
            FeedState feedState = (FeedState) SchemaUtil.rememberSaveable(saveKeys, saver, (Action) rememberedInit,
                    composer, 384);
            // The layout is re-remembered when its slot reads 256, or when the caller set bit
            // 0x200 and composer.changed reports a new value.
            int layoutChanged = (dirty8 & 0x380) != 256 && ((dirty8 & 0x200) == 0 || !composer.changed(layoutResult)) ? 0
                    : 1;
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged != 0 || rememberedLayout == empty) {
                // A null layout becomes a new DyLayout(null, 3), created once and reused until the
                // layout argument changes.
                if (layoutResult == null) {
                    rememberedLayout = new DyLayout(null, 3);
                } else {
                    rememberedLayout = layoutResult;
                }
                composer.updateRememberedValue(rememberedLayout);
            }
            DyLayout currentLayout = (DyLayout) rememberedLayout;
            // The scroll effect is keyed on overview and rebuilt when overview's slot reads 2048
            // (changed) or the feed state object changes.
            boolean overviewChanged = (dirty8 & 0x1c00) == 2048 | composer.changed(feedState);
            Object rememberedScroll = composer.rememberedValue();
            if (overviewChanged || rememberedScroll == empty) {
                rememberedScroll = new ScrollEffectBlock(overview, feedState, null, (byte) 29);
                composer.updateRememberedValue(rememberedScroll);
            }
            FormLabel.launchedEffect((ScopeFunction) rememberedScroll, composer, overview);
            WeakHashMap insetsCache = InsetsHolders.cache;
            float topInset = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).statusBars, composer)
                    .calculateTopPadding();
            float bottomInset = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).navigationBars, composer)
                    .calculateBottomPadding();
            FillModifier fillMax = Sizes.fillMaxSize;
            Modifier2 backgroundModifier = ModifierFactory.background(fillMax,
                    ((TextColors) composer.consume(TextColorsKey.local)).background, UiKit.rectangleShape);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeLayoutSetter.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, backgroundModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeBlocks.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeLayoutSetter.setMeasurePolicy, composer, boxPolicy);
            ComposeSetter.set(ComposeLayoutSetter.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSetter.set(ComposeLayoutSetter.setCompositeHash, composer, hash);
            ComposeSetter.applyUpdate(composer, ComposeLayoutSetter.updateModifier);
            ComposeSetter.set(ComposeLayoutSetter.setModifier, composer, materialized);
            // An empty feed shows nothing while loading and the empty state once loaded, so users
            // never see the empty message flash during loading.
            if (feed.items.isEmpty()) {
                composer.startReplaceGroup(-877516194);
                // The Add action wraps the open callback in an AddBlock that is rebuilt when
                // onOpen's slot reads 8388608 (changed).
                if (feed.loaded) {
                    composer.startReplaceGroup(-877481908);
                    int openChanged = (dirty8 & 0x1c00000) == 8388608 ? 1 : 0;
                    Object rememberedAdd = composer.rememberedValue();
                    if (openChanged != 0 || rememberedAdd == empty) {
                        rememberedAdd = new AddBlock(openAction, (byte) 3);
                        composer.updateRememberedValue(rememberedAdd);
                    }
                    // dirty8 >> 15 & 0x70 moves onImport's slot (bits 19 to 21) into
                    // HomeEmptyState's second slot; a changed code 1048576 becomes 32.
                    HomeEmptyState((Action) rememberedAdd, importAction,
                            Layouts.paddingAll4Default(fillMax, 0.0F, topInset + 56.0F, 0.0F, bottomInset, 5), composer,
                            dirty8 >> 15 & 0x70);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-877159012);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-877068492);
                List items = feed.items;
                SpringConfig spring = SortBar.defaultSpring;
                // Feed padding: top inset plus 56 for the top bar, bottom inset plus 32 plus 52 so
                // the last items clear the sort bar; with insets 24 and 16 this gives 80 and 100.
                ContentPadding contentPadding = Layouts.paddingValuesDefault(0.0F, topInset + 56.0F, 0.0F,
                        bottomInset + 32.0F + 52.0F, 5);
                Modifier2 feedModifier = FormLabel.testTag(fillMax, "home_feed_layout");
                FeedItemBlock itemBlock = new FeedItemBlock(feed, selectedIdState, pickerVisible, selectedItem, (byte) 0);
                FeedLayout.show(items, feedState, currentLayout,
                        ComposableLambdas.composableLambda(-1451318615, itemBlock, composer),
                        ComposableLambdas.composableLambda(-387166106,
                                new FeedFooterBlock(currentLayout, footerContent, (byte) 0), composer),
                        feedModifier, contentPadding, composer, 224768);
                composer.end(false);
            }
            // The local phase stays IDLE unless a SyncManager is present and its effect has
            // reported another phase.
            SyncPhase phase = SyncPhase.IDLE;
            if (sync != null) {
                composer.startReplaceGroup(-2106436471);
                Set observers = SyncManager.observers;
                // The sync slot is shifted down to bits 1 to 3 and given the 8 bit before the
                // change tests below; the phase state is rebuilt when those tests report a new
                // manager.
                int syncBits = dirty8 >> 12 & 0xe | 8;
                int syncFlags = syncBits & 0xe ^ 6;
                int syncChanged;
                if ((syncFlags <= 4 || !composer.changed(sync)) && (syncBits & 6) != 4) {
                    syncChanged = 0;
                } else {
                    syncChanged = 1;
                }
                Object rememberedPhase = composer.rememberedValue();
                if (syncChanged != 0 || rememberedPhase == empty) {
                    rememberedPhase = SchemaUtil.mutableStateOf(phase);
                    composer.updateRememberedValue(rememberedPhase);
                }
                MutableState phaseState = (MutableState) rememberedPhase;
                boolean effectChanged = (syncFlags > 4 && composer.changedInstance(sync) || (syncBits & 6) == 4)
                        | composer.changed(phaseState);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new SyncPhaseEffect(sync, phaseState, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on sync, so a new manager restarts the effect that writes
                // phases into phaseState.
                FormLabel.launchedEffect((ScopeFunction) rememberedEffect, composer, sync);
                phase = (SyncPhase) phaseState.getValue();
            } else {
                composer.startReplaceGroup(-2106434518);
            }
            composer.end(false);
            // The top bar's status slot receives both the repository's global phase and this
            // screen's local phase.
            SyncPhase globalPhase = (SyncPhase) SyncRepository.phaseState.getValue();
            String appName = SearchStrings.stringResource(app.ciji.R.string.app_name, composer);
            ChipShape topCenter = ComposeLayoutSetter.topCenter;
            BoxScope2 boxScope = BoxScope2.INSTANCE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            settingsResult = settingsAction;
            // The top bar: the app name as title, a menu button, actions built from open, search
            // state and settings, and a status block.
            DialogKit.topBar(appName, boxScope.align(base, topCenter),
                    ComposableLambdas.composableLambda(1002846081, new ScreenBlock(menuAction, (byte) 4), composer),
                    ComposableLambdas.composableLambda(-1153281342,
                            new TripleBlock(openAction, searchState, settingsAction, (byte) 5), composer),
                    false,
                    ComposableLambdas.composableLambda(-2107593828, new StatusBlock(globalPhase, phase, (byte) 16), composer),
                    composer, 200064, 16);
            // The sort bar appears only when a sort value exists; without a group the fixed
            // Sort.Right is used, so it always shows in that case.
            if (sort != null) {
                composer.startReplaceGroup(-872458575);
                int groupChanged;
                // The sort change block is rebuilt when the group's slot reads 32 (changed), or
                // when bit 0x40 is set and the instance differs.
                if ((dirty8 & 0x70) != 32 && ((dirty8 & 0x40) == 0 || !composer.changedInstance(group))) {
                    groupChanged = 0;
                } else {
                    groupChanged = 1;
                }
                Object rememberedSort = composer.rememberedValue();
                if (groupChanged != 0 || rememberedSort == empty) {
                    rememberedSort = new SortChangeBlock(group, (byte) 5);
                    composer.updateRememberedValue(rememberedSort);
                }
                // dirtyExtra2 << 6 & 0x380 moves onSort's slot from the second word into SortBar's
                // third slot; the bar sits above the bottom inset.
                SortBar.show(sort, (ValueConsumer) rememberedSort, sortAction,
                        Layouts.paddingAll4Default(base, 0.0F, 0.0F, 0.0F, bottomInset, 7), composer,
                        dirtyExtra2 << 6 & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-872201988);
                composer.end(false);
            }
            composer.end(true);
            // The picker needs a selected id; when none is stored it is derived from what is on
            // screen.
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(-783088359);
                SortOrder header = feed.sort;
                List items = feed.items;
                String selectedId = (String) selectedIdState.getValue();
                if (selectedId == null) {
                    ScrollOffset offset = feedState.scrollOffset;
                    LayoutInfo layoutInfo = feedState.layoutInfo();
                    search: {
                        // The first choice is the visible item that straddles the scroll start:
                        // its top minus spacing lies before start and its bottom after it. With
                        // start 300 and spacing 8, an item from 250 to 320 qualifies.
                        if (layoutInfo != null) {
                            float start = offset.floatValue();
                            float startAgain = offset.floatValue();
                            float end = feedState.viewportSize() + startAgain;
                            float spacing = layoutInfo.layout.spacing;
                            List visibleItems = layoutInfo.items;
                            Iterator iterator = visibleItems.iterator();
                            while (true) {
                                FeedItemInfo info;
                                if (!iterator.hasNext()) {
                                    // If none straddles the start, the first item intersecting the
                                    // viewport range from start to start plus viewport size is
                                    // used, then the first visible item.
                                    Iterator fallback = visibleItems.iterator();
                                    Object candidate;
                                    do {
                                        if (!fallback.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = fallback.next();
                                    } while (!((FeedItemInfo) candidate).bounds.intersects(start, end));
                                    info = (FeedItemInfo) candidate;
                                    if (info == null) {
                                        info = (FeedItemInfo) ListHelpers.firstOrNull(visibleItems);
                                    }
                                } else {
                                    info = (FeedItemInfo) iterator.next();
                                    ItemBounds bounds = info.bounds;
                                    if (!(bounds.top - spacing < start) || !(bounds.bottom() > start)) {
                                        continue;
                                    }
                                }
                                if (info != null) {
                                    selectedId = info.key;
                                    break search;
                                }
                                break;
                            }
                        }
                        selectedId = null;
                    }
                    // With no layout info or no visible items, the first feed item's id is used,
                    // or null on an empty feed.
                    if (selectedId == null) {
                        FeedItem first = (FeedItem) ListHelpers.firstOrNull(feed.items);
                        if (first != null) {
                            selectedId = first.id;
                        } else {
                            selectedId = null;
                        }
                    }
                }
                // The jump block is rebuilt when the feed state or the group changes; the
                // scroll-to block depends only on the feed state, and the close block is
                // remembered once.
                boolean jumpChanged = composer.changed(feedState)
                        | ((dirty8 & 0x70) == 32 || (dirty8 & 0x40) != 0 && composer.changedInstance(group));
                Object rememberedJump = composer.rememberedValue();
                if (jumpChanged || rememberedJump == empty) {
                    rememberedJump = new JumpBlock(feedState, group, selectedIdState, (byte) 14);
                    composer.updateRememberedValue(rememberedJump);
                }
                ValueConsumer onJump = (ValueConsumer) rememberedJump;
                boolean scrollChanged = composer.changed(feedState);
                Object rememberedScrollTo = composer.rememberedValue();
                if (scrollChanged || rememberedScrollTo == empty) {
                    rememberedScrollTo = new ScrollToBlock(feedState, pickerVisible, (byte) 25);
                    composer.updateRememberedValue(rememberedScrollTo);
                }
                ValueConsumer onScrollTo = (ValueConsumer) rememberedScrollTo;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new DismissBlock(pickerVisible, (byte) 8);
                    composer.updateRememberedValue(rememberedClose);
                }
                // 196608 is the flag word passed to SectionPicker.show with the header, items,
                // selected id and three callbacks.
                SectionPicker.show(header, items, selectedId, onJump, onScrollTo, (Action) rememberedClose, composer,
                        196608);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-782064894);
                composer.end(false);
            }
            // A selected item opens one of two dialogs: a plain one for items with null or blank
            // text, and a copy dialog otherwise.
            FeedItem selected = (FeedItem) selectedItem.getValue();
            if (selected != null) {
                String text = selected.text;
                // The plain dialog confirms with the open callback and offers a link button only
                // when both a link callback and a link exist.
                if (text == null || StringHelpers.isBlank(text)) {
                    composer.startReplaceGroup(-781893433);
                    String link = selected.link;
                    ComposableLambda linkButton;
                    if (linkAction != null && link != null) {
                        composer.startReplaceGroup(-781643139);
                        linkButton = ComposableLambdas.composableLambda(-1534860955,
                                new ArgBlock(linkAction, link, selectedItem, (byte) 8), composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-781169986);
                        composer.end(false);
                        linkButton = null;
                    }
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new DismissBlock(selectedItem, (byte) 9);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Action dismiss = (Action) rememberedDismiss;
                    ComposableLambda confirm = ComposableLambdas.composableLambda(54739050,
                            new ArgBlock(openAction, selected, selectedItem, (byte) 9), composer);
                    ComposableLambda cancel = ComposableLambdas.composableLambda(945813672,
                            new LabelBlock(selectedItem, (byte) 9), composer);
                    ComposableLambda title = ComposableLambdas.composableLambda(1836888294,
                            new FeedItemTextBlock(selected, (byte) 0), composer);
                    ModifierFactory.alertDialog(dismiss, confirm, null, cancel, title, linkButton, null, 0L, 0L, 0L, 0L,
                            null, composer, 199734, 16276);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-780698910);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-780698910);
                composer.end(false);
            }
            // A snackbar appears whenever the snackbar state holds data; its dismiss block is
            // rebuilt with the state.
            SnackbarData snackbarData = (SnackbarData) snackbar.getValue();
            if (snackbarData == null) {
                composer.startReplaceGroup(-780682760);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-780682759);
                boolean snackbarChanged = composer.changed(snackbar);
                Object rememberedSnackbarDismiss = composer.rememberedValue();
                if (snackbarChanged || rememberedSnackbarDismiss == empty) {
                    rememberedSnackbarDismiss = new DismissBlock(snackbar, (byte) 3);
                    composer.updateRememberedValue(rememberedSnackbarDismiss);
                }
                Interactions.snackbar(snackbarData, (Action) rememberedSnackbarDismiss, composer, 8);
                composer.end(false);
            }
            String copyText;
            // Items with text get a dialog that can copy the text, showing the copied message
            // through the snackbar, plus actions for link and open.
            if (selected != null && (copyText = selected.text) != null && !StringHelpers.isBlank(copyText)) {
                composer.startReplaceGroup(-780434201);
                String textValue = selected.text;
                String link = selected.link;
                String copiedMessage = SearchStrings.stringResource(app.ciji.R.string.detail_copied_to_clipboard, composer);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissBlock(selectedItem, (byte) 4);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ModifierFactory.alertDialog((Action) rememberedDismiss,
                        ComposableLambdas.composableLambda(1339801579,
                                new CopyContentBlock(selected, snackbar, selectedItem, context, textValue), composer),
                        null,
                        ComposableLambdas.composableLambda(-2064091095,
                                new CopyConfirmBlock(context, textValue, copiedMessage, selectedItem, (byte) 0), composer),
                        ComposableLambdas.composableLambda(-1173016473, new FeedItemTextBlock(selected, (byte) 1), composer),
                        ComposableLambdas.composableLambda(-727479162,
                                new DialogActionsBlock(textValue, linkAction, link, openAction, selected, selectedItem),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-777548318);
                composer.end(false);
            }
            // As in the other screens, a full run stores the empty modifier in the restart block.
            finalModifier = base;
        } else {
            // On a skip every argument passes through unchanged, and the still-set defaults mask
            // lets the rerun resolve left-out values again.
            composer.skipToGroupEnd();
            finalModifier = modifier;
            group = pageGroup;
            layoutResult = layout;
            sync = syncManager;
            menuAction = onMenu;
            sortAction = onSort;
            settingsResult = settingsAction;
            linkAction = onOpenLink;
            footerContent = footer;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        // The restart block receives the resolved callbacks, so a rerun reuses the same remembered
        // defaults objects.
        if (restartScope != null) {
            restartScope.block = new HomeFeedBlock(finalModifier, group, layoutResult, overview, sync, settingsResult,
                    importAction, openAction, linkAction, menuAction, sortAction, footerContent, changed, defaults);
        }
    }

    /** {@link #SettingsItem} under the name SwitchedContentLambda's reading-style row calls it by. */
    public static final void settingsRow(String title, Modifier2 modifier, String subtitle, Action onClick, long color,
            ComposableLambda trailing, Composer composer, int changed, int defaults) {
        SettingsItem(title, modifier, subtitle, onClick, color, trailing, composer, changed, defaults);
    }

    /** {@link #SettingsDivider} under the name SwitchedContentLambda calls it by. */
    public static final void divider(int changed, Composer composer) {
        SettingsDivider(changed, composer);
    }

    /** {@link #SettingsDivider} under the name the settings rows of the other screens call it by. */
    public static final void Divider(int changed, Composer composer) {
        SettingsDivider(changed, composer);
    }

    /**
     * A thin horizontal divider, 0.5 thick, inset 16 at the start, in the theme's divider colour.
     */
    public static final void SettingsDivider(int changed, Composer composer) {
        composer.startRestartGroup(-1980108958);
        // With no parameters to compare, the body runs whenever changed is non-zero and may be
        // skipped when it is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            DialogKit.divider(Layouts.paddingAll4Default(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F,
                    ((TypographyScheme) composer.consume(ThemeKeys.colors)).divider, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DividerBlock(changed);
        }
    }

    /**
     * A settings group: an optional title, a rounded card holding the content, and an optional
     * footer, stacked in a full-width column.
     */
    public static final void SettingsGroup(String title, Modifier2 modifier, String footer, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1745657053);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // defaults bit 2 means the modifier was left out and bit 4 the footer; left-out slots are
        // marked fixed so they never force a rerun.
        int modifierDefault = defaults & 2;
        Modifier2 groupModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            groupModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            groupModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            groupModifier = modifier;
        }
        int footerDefault = defaults & 4;
        int dirty2;
        String footerText;
        if (footerDefault != 0) {
            dirty2 = dirty | 0x180;
            footerText = footer;
        } else {
            footerText = footer;
            dirty2 = dirty | (composer.changed(footer) ? 256 : 128);
        }
        // 1170 is 2+16+128+1024, every slot at "same"; the content slot is expected to come in
        // fixed from the caller, for example through 3072.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Left-out values are resolved only on a run: the modifier becomes empty and the
            // footer null, whatever was passed in those positions.
            if (modifierDefault != 0) {
                groupModifier = base;
            }
            if (footerDefault != 0) {
                footerText = null;
            }
            Modifier2 columnModifier = Sizes.fillMaxWidth(groupModifier, 1.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(SharedKeys.topArrangement, ComposeLayoutSetter.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, columnModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeBlocks.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeLayoutSetter.setMeasurePolicy, composer, columnPolicy);
            ComposeSetter.set(ComposeLayoutSetter.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSetter.set(ComposeLayoutSetter.setCompositeHash, composer, hash);
            ComposeSetter.applyUpdate(composer, ComposeLayoutSetter.updateModifier);
            ComposeSetter.set(ComposeLayoutSetter.setModifier, composer, materialized);
            // The title uses labelMedium at 14 sp in medium weight, padded 16 by 6.
            if (title != null) {
                composer.startReplaceGroup(-33462908);
                TextStyle2 style = TextStyle2.copy(((TypographyHolder) composer.consume(TypographyKey.local)).labelMedium,
                        0L, TextUnits.sp(14), null, null, 0L, null, 0L, null, 0, 16777213);
                long textColor = ((TextColors) composer.consume(TextColorsKey.local)).onSurfaceVariant;
                FontWeights medium = FontWeights.medium;
                TextFieldCore.text(title, Layouts.paddingHV(base, 16.0F, 6.0F), textColor, 0L, medium, 0L, null, 0L, 0,
                        false, 0, 0, style, composer, dirty2 & 0xe | 0x180030, 0, 131000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-33134897);
                composer.end(false);
            }
            // The card fills the width with a 12 corner radius and the theme's card colour, and
            // draws the content inside it.
            Surfaces.surface(Sizes.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(12.0F),
                    ((TypographyScheme) composer.consume(ThemeKeys.colors)).card, 0L, 0.0F, 0.0F,
                    ComposableLambdas.composableLambda(-1893448466, new SlotBlock(content, (byte) 9), composer), composer,
                    12582918, 120);
            // The footer uses bodySmall at 13 sp and carries a test tag; dirty2 >> 6 & 0xe moves
            // the footer's slot to text's first slot.
            if (footerText != null) {
                composer.startReplaceGroup(-32829485);
                TextStyle2 style = TextStyle2.copy(((TypographyHolder) composer.consume(TypographyKey.local)).bodySmall,
                        0L, TextUnits.sp(13), null, null, 0L, null, 0L, null, 0, 16777213);
                long textColor = ((TextColors) composer.consume(TextColorsKey.local)).onSurfaceVariant;
                TextFieldCore.text(footerText,
                        FormLabel.testTag(Layouts.paddingHV(base, 16.0F, 6.0F), "settings_group_footer"), textColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty2 >> 6 & 0xe | 0x30, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-32515889);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block holds the resolved modifier and footer with the original defaults
            // mask, so a rerun resolves them the same way.
            restartScope.block = new SettingsGroupBlock(title, groupModifier, footerText, content, changed, defaults);
        }
    }

    /**
     * One settings row: title, optional subtitle and optional trailing content in a row at least
     * 52 tall, clickable only when onClick is given. defaults bits 2, 4, 8, 0x10 and 0x20 mark the
     * modifier, subtitle, onClick, color and trailing as left out.
     */
    public static final void SettingsItem(String title, Modifier2 modifier, String subtitle, Action onClick,
            long color, ComposableLambda trailing, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-2004539754);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        // Each optional slot is filled in one of three ways: fixed when left out, left as the
        // caller passed it, or compared by the composer.
        int modifierDefault = defaults & 2;
        Modifier2 itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            itemModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            itemModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            itemModifier = modifier;
        }
        int subtitleDefault = defaults & 4;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitleText = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleText = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleText = subtitle;
        }
        int clickDefault = defaults & 8;
        Action clickAction;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int colorBits;
        // A left-out color always counts as unchanged, since it is filled from the theme.
        if ((defaults & 0x10) == 0 && composer.changedLong(color)) {
            colorBits = 16384;
        } else {
            colorBits = 8192;
        }
        int dirty2 = dirty | colorBits;
        int trailingDefault = defaults & 0x20;
        ComposableLambda trailingContent;
        if (trailingDefault != 0) {
            dirty2 |= 0x30000;
            trailingContent = trailing;
        } else if ((0x30000 & changed) == 0) {
            trailingContent = trailing;
            dirty2 |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingContent = trailing;
        }
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            composer.startDefaults();
            Modifier2 base = EmptyModifier.INSTANCE;
            // Defaults are resolved only on a first or invalidated pass; a rerun with valid
            // defaults skips this group and keeps the values as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    itemModifier = base;
                }
                if (subtitleDefault != 0) {
                    subtitleText = null;
                }
                if (clickDefault != 0) {
                    clickAction = null;
                }
                if ((defaults & 0x10) != 0) {
                    color = ((TextColors) composer.consume(TextColorsKey.local)).onSurface;
                }
                if (trailingDefault != 0) {
                    trailingContent = null;
                }
            }
            composer.endDefaults();
            Modifier2 rowModifier;
            // Clickable rows pad 16 by 12; other rows pad 16 by 6 and give the title and subtitle
            // an extra vertical padding of 4 through base.
            if (clickAction != null) {
                rowModifier = Layouts.paddingHV(Sizes.heightIn(
                        Interactions.clickable(Sizes.fillMaxWidth(itemModifier, 1.0F), false, null, null, clickAction, 15),
                        52.0F, 0.0F, 2), 16.0F, 12.0F);
            } else {
                rowModifier = Layouts.paddingHV(Sizes.heightIn(Sizes.fillMaxWidth(itemModifier, 1.0F), 52.0F, 0.0F, 2),
                        16.0F, 6.0F);
                base = Layouts.paddingHVDefault(base, 0.0F, 4.0F, 1);
            }
            // The three slots, title, subtitle and trailing, are combined into one content lambda
            // and measured by a row policy remembered once with Arrangements.start.
            List slots = ComposableLambdas.listOf(new ScopeFunction[]{
                    ComposableLambdas.composableLambda(1809410262, new TitleBlock(title, base, color), composer),
                    ComposableLambdas.composableLambda(1125179957, new SubtitleBlock(subtitleText, base, (byte) 12),
                            composer),
                    ComposableLambdas.composableLambda(440949652, new SlotBlock(trailingContent, (byte) 8), composer)});
            Object rememberedArrangement = composer.rememberedValue();
            Shared empty = ComposerConstants.EMPTY;
            if (rememberedArrangement == empty) {
                rememberedArrangement = Arrangements.start;
                composer.updateRememberedValue(rememberedArrangement);
            }
            RowMeasureSpec spec = (RowMeasureSpec) rememberedArrangement;
            ComposableLambda combined = ContentHelpers.combine(slots);
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                rememberedPolicy = new RowMeasurePolicy(spec);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy rowPolicy = (MeasurePolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, rowModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeBlocks.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ComposeLayoutSetter.setMeasurePolicy, composer, rowPolicy);
            ComposeSetter.set(ComposeLayoutSetter.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSetter.set(ComposeLayoutSetter.setCompositeHash, composer, hash);
            ComposeSetter.applyUpdate(composer, ComposeLayoutSetter.updateModifier);
            ComposeSetter.set(ComposeLayoutSetter.setModifier, composer, materialized);
            // Draws the combined content inside the row node and closes it.
            ComposeInline.invokeContent(0, combined, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsItemBlock(title, itemModifier, subtitleText, clickAction, color,
                    trailingContent, changed, defaults);
        }
    }

    /**
     * The settings screen. It collects preferences, premium and sync states, sets up effects and
     * an export launcher, and lays out the account sync, preferences, data, premium, about and
     * developer groups under a top bar. It also shows backup, export and error dialogs from
     * remembered states.
     */
    public static final void SettingsScreen(SettingsKeys entry, FileLogSink nav, BackupExporter versions, Action onBack,
            Action onExport, RepositoryHolder share, Action onImport, Action onUpgrade, Function2 onDebugAction,
            Action onSendLogs, ComposableBlock onDebugCommand, SyncManager2 sync, Action onOpenSync, Action onSignIn,
            Action onSyncNow, Action onOpenLicenses, Modifier2 modifier, UpdateChecker updates, SearchRepository dbSearch,
            FontManager fonts, Action onAccount, LocaleGuard mappings, ServerUrlRepository address, Composer composer,
            int changed) {
        // These sixteen checks throw on a null argument before the restart group opens; modifier,
        // updates, dbSearch, fonts, onAccount, mappings and address are not checked, and the code
        // below handles null dbSearch, fonts and mappings.
        entry.getClass();
        nav.getClass();
        versions.getClass();
        onBack.getClass();
        onExport.getClass();
        share.getClass();
        onImport.getClass();
        onUpgrade.getClass();
        onDebugAction.getClass();
        onSendLogs.getClass();
        onDebugCommand.getClass();
        sync.getClass();
        onOpenSync.getClass();
        onSignIn.getClass();
        onSyncNow.getClass();
        onOpenLicenses.getClass();
        composer.startRestartGroup(-1016648418);
        // The twenty-three tracked arguments need three dirty words; the modifier has no tracked
        // slot.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changedInstance(nav) ? 32 : 16)
                | (composer.changedInstance(versions) ? 256 : 128);
        int dirty2 = dirty | (composer.changedInstance(onBack) ? 2048 : 1024);
        int dirty3 = dirty2 | (composer.changedInstance(onExport) ? 16384 : 8192);
        int dirty4 = dirty3 | (composer.changed(share) ? 131072 : 65536)
                | (composer.changedInstance(onImport) ? 1048576 : 524288)
                | (composer.changedInstance(onUpgrade) ? 8388608 : 4194304);
        int dirty5 = dirty4 | (composer.changed(onDebugAction) ? 67108864 : 33554432);
        int dirty6 = dirty5 | (composer.changedInstance(onSendLogs) ? 536870912 : 268435456);
        int dirty7 = 0x48000040 | (composer.changed(onDebugCommand) ? 4 : 2) | (composer.changedInstance(sync) ? 32 : 16)
                | (composer.changedInstance(onOpenSync) ? 256 : 128) | (composer.changedInstance(onSignIn) ? 2048 : 1024)
                | (composer.changedInstance(onSyncNow) ? 16384 : 8192)
                | (composer.changedInstance(onOpenLicenses) ? 131072 : 65536) | 0x180000
                | (!composer.changed(updates) ? 4194304 : 8388608)
                | (composer.changedInstance(dbSearch) ? 67108864 : 33554432)
                | (composer.changedInstance(fonts) ? 536870912 : 268435456);
        // The third word holds onAccount, mappings and address in slots 1 to 3.
        int dirty8 = (composer.changedInstance(onAccount) ? 4 : 2) | (composer.changed(mappings) ? 32 : 16)
                | (composer.changed(address) ? 256 : 128);
        Modifier2 finalModifier;
        // Each full word is compared with 0x12492492 (ten slots at same) and the third with 146
        // (three slots at same).
        if (composer.shouldExecute(dirty6 & 1, (dirty6 & 0x12492493) != 306783378
                || (dirty7 & 0x12492493) != 306783378 || (dirty8 & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalsKt.context);
            Object remembered = composer.rememberedValue();
            Shared empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = FormLabel.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) remembered;
            // developerMode starts false and debugLogging true until their flows emit.
            kotlinx.coroutines.flow.Flow developerFlow = entry.developerMode;
            Boolean no = Boolean.FALSE;
            MutableState developerState = FlowBuilders.collectAsState(developerFlow, no, composer, 48, 2);
            kotlinx.coroutines.flow.Flow debugFlow = entry.debugLogging;
            Boolean yes = Boolean.TRUE;
            MutableState debugState = FlowBuilders.collectAsState(debugFlow, yes, composer, 48, 2);
            MutableState premiumState = FlowBuilders.collectAsState(share.collector, null, composer, 48, 2);
            PremiumState premium = (PremiumState) premiumState.getValue();
            // Premium counts only when the state is present and active; a null state means not
            // premium.
            boolean isPremium;
            if (premium != null && premium.active) {
                isPremium = true;
            } else {
                isPremium = false;
            }
            // With no dbSearch, a flow of null remembered once stands in, so the collector always
            // has a flow to read.
            MutableState syncState = FlowBuilders.collectAsStateSimple(sync.status, composer);
            Object rememberedFlow = composer.rememberedValue();
            if (rememberedFlow == empty) {
                rememberedFlow = UiKit.mutableFlowOf(null);
                composer.updateRememberedValue(rememberedFlow);
            }
            ReadableFlow emptyFlow = (MutableFlow) rememberedFlow;
            MutableState dbState = FlowBuilders.collectAsStateSimple(dbSearch != null ? dbSearch.results : emptyFlow,
                    composer);
            Boolean signedIn = ((SyncStatus) syncState.getValue()).isSignedIn();
            Boolean premiumKey = isPremium;
            // The sync effect is keyed on the signed-in flag and premium, and its block is rebuilt
            // when the sync state, premium or dbSearch change.
            boolean syncEffectChanged = composer.changed(syncState) | composer.changedBoolean(isPremium)
                    | ((dirty7 & 0xe000000) == 67108864 || composer.changedInstance(dbSearch));
            Object rememberedSyncEffect = composer.rememberedValue();
            if (syncEffectChanged || rememberedSyncEffect == empty) {
                rememberedSyncEffect = new SyncEffectBlock(isPremium, dbSearch, syncState, null);
                composer.updateRememberedValue(rememberedSyncEffect);
            }
            FormLabel.launchedEffectKeys(signedIn, premiumKey, (ScopeFunction) rememberedSyncEffect, composer);
            // autoSync and analytics both start true until their flows emit.
            StateValue autoSyncState = FlowBuilders.collectAsState(entry.autoSync, yes, composer, 48, 2);
            MutableState analyticsState = FlowBuilders.collectAsState(entry.analytics, yes, composer, 48, 2);
            // The tap counter and the busy, backup, export, share, error and log states are each
            // remembered once; the dialogs at the end read them.
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new VersionTapCounter();
                composer.updateRememberedValue(rememberedCounter);
            }
            VersionTapCounter tapCounter = (VersionTapCounter) rememberedCounter;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = SchemaUtil.mutableStateOf(no);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;
            Object rememberedBackup = composer.rememberedValue();
            if (rememberedBackup == empty) {
                rememberedBackup = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedBackup);
            }
            MutableState backupState = (MutableState) rememberedBackup;
            Object rememberedExportState = composer.rememberedValue();
            if (rememberedExportState == empty) {
                rememberedExportState = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedExportState);
            }
            MutableState exportState = (MutableState) rememberedExportState;
            Object rememberedShare = composer.rememberedValue();
            if (rememberedShare == empty) {
                rememberedShare = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedShare);
            }
            MutableState shareState = (MutableState) rememberedShare;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SchemaUtil.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedUploading = composer.rememberedValue();
            if (rememberedUploading == empty) {
                rememberedUploading = SchemaUtil.mutableStateOf(no);
                composer.updateRememberedValue(rememberedUploading);
            }
            MutableState logUploading = (MutableState) rememberedUploading;
            Object rememberedDone = composer.rememberedValue();
            if (rememberedDone == empty) {
                rememberedDone = SchemaUtil.mutableStateOf(no);
                composer.updateRememberedValue(rememberedDone);
            }
            MutableState logDone = (MutableState) rememberedDone;
            // The upload error text is read here during composition and handed to the developer
            // block, which may use it outside composition.
            String uploadError = SearchStrings.stringResource(app.ciji.R.string.settings_log_upload_server_error, composer);
            // The start block is rebuilt when sync's slot reads 32 (changed) or the instance
            // differs; both effects here are keyed on UnitValue.
            int syncChanged = (dirty7 & 0x70) != 32 && !composer.changedInstance(sync) ? 0 : 1;
            Object rememberedStart = composer.rememberedValue();
            if (syncChanged != 0 || rememberedStart == empty) {
                rememberedStart = new SyncStartBlock(sync, null, (byte) 1);
                composer.updateRememberedValue(rememberedStart);
            }
            ScopeFunction startEffect = (ScopeFunction) rememberedStart;
            UnitValue unit = UnitValue.INSTANCE;
            FormLabel.launchedEffect(startEffect, composer, unit);
            Object rememberedStartup = composer.rememberedValue();
            if (rememberedStartup == empty) {
                rememberedStartup = new StartupBlock(2, null, (byte) 4);
                composer.updateRememberedValue(rememberedStartup);
            }
            FormLabel.launchedEffect((ScopeFunction) rememberedStartup, composer, unit);
            // The export launcher asks for an "application/json" document and reports through
            // ExportBlock, rebuilt when the scope or context change.
            DocumentContract contract = new DocumentContract("application/json");
            boolean exportChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object rememberedExport = composer.rememberedValue();
            if (exportChanged || rememberedExport == empty) {
                rememberedExport = new ExportBlock(coroutineScope, shareState, context, errorState, (byte) 14);
                composer.updateRememberedValue(rememberedExport);
            }
            ActivityLauncher exportLauncher = UiKit.rememberLauncher(contract, (ValueConsumer) rememberedExport, composer);
            Object rememberedVersion = composer.rememberedValue();
            if (rememberedVersion == empty) {
                // A fixed version label stored on the first pass and shown in the About group.
                rememberedVersion = "0.1.0 (91 \u00b7 f56bdcf)";
                composer.updateRememberedValue("0.1.0 (91 \u00b7 f56bdcf)");
            }
            String version = (String) rememberedVersion;
            WeakHashMap insetsCache = InsetsHolders.cache;
            float topInset = ModifierFactory.asPaddingValues(SchemaUtil.windowInsets(composer).statusBars, composer)
                    .calculateTopPadding();
            FillModifier fillMax = Sizes.fillMaxSize;
            Modifier2 backgroundModifier = ModifierFactory.background(fillMax,
                    ((TextColors) composer.consume(TextColorsKey.local)).background, UiKit.rectangleShape);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeLayoutSetter.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Composition localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, backgroundModifier);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactoryFunction constructor = ComposeBlocks.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterBlock setPolicy = ComposeLayoutSetter.setMeasurePolicy;
            ComposeSetter.set(setPolicy, composer, boxPolicy);
            SetterBlock setLocals = ComposeLayoutSetter.setLocalMap;
            ComposeSetter.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            SetterBlock setHash = ComposeLayoutSetter.setCompositeHash;
            ComposeSetter.set(setHash, composer, hash);
            UpdateBlock updateModifier = ComposeLayoutSetter.updateModifier;
            ComposeSetter.applyUpdate(composer, updateModifier);
            SetterBlock setModifier = ComposeLayoutSetter.setModifier;
            ComposeSetter.set(setModifier, composer, materialized);
            // Same column layout as FeedbackForm: scrolling, navigation insets, 16 horizontal
            // padding and a top of inset plus 56 plus 8.
            Modifier2 columnModifier = Layouts.paddingAll4Default(Layouts.paddingHVDefault(
                    withInsetsPadding(UiKit.verticalScroll(fillMax, UiKit.rememberScrollState(composer), false, true),
                            SchemaUtil.windowInsets(composer).navigationBars), 16.0F, 0.0F, 2), 0.0F,
                    topInset + 56.0F + 8.0F, 0.0F, 12.0F, 5);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(24.0F, true, new FunctionHelper((byte) 1)),
                    ComposeLayoutSetter.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            Composition columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setPolicy, composer, columnPolicy);
            ComposeSetter.set(setLocals, composer, columnLocals);
            ComposeInline.setCompositeHash(columnHash, composer, setHash, composer, updateModifier);
            ComposeSetter.set(setModifier, composer, columnMaterialized);
            ObservableValue phase = SyncRepository.phaseState;
            // The status is normalized before AccountSyncSection sees it.
            SyncStatus status = SyncRepository.normalize((SyncStatus) syncState.getValue());
            boolean autoSync = (Boolean) autoSyncState.getValue();
            int shifted = dirty7 >> 3;
            // 8 sets bit 8 so status is compared by instance; shifted & 0x380 and & 0x1c00 move
            // onSignIn and onSyncNow down one slot, and dirty7 << 6 & 0xe000 moves onOpenSync up
            // into slot 5.
            AccountSyncSection(status, autoSync, onSignIn, onSyncNow, onOpenSync, null, composer,
                    8 | shifted & 0x380 | shifted & 0x1c00 | dirty7 << 6 & 0xe000);
            List mappingList;
            // With mappings present, the loaded list is registered into the registry on every run,
            // and the flow is collected starting from the default list.
            if (mappings != null) {
                composer.startReplaceGroup(-1342799369);
                MappingFlow mappingFlow = mappings.flow;
                Shared registry = Mappings.registry;
                List loaded = (List) mappings.loader.load();
                registry.getClass();
                Shared.register(loaded);
                mappingList = (List) FlowBuilders.collectAsState(mappingFlow, ListHelpers.toList(Mappings.defaults),
                        composer, 0, 2).getValue();
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1342629675);
                composer.end(false);
                mappingList = EmptyList.INSTANCE;
            }
            // The preferences group shows when fonts or mappings exist.
            if (fonts == null && mappings == null) {
                composer.startReplaceGroup(-1341642976);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1342429074);
                SettingsGroup(null, null, null, ComposableLambdas.composableLambda(69549161,
                        new SwitchedContentLambda(fonts, mappings, onAccount, mappingList, (byte) 8), composer), composer, 3078, 6);
                composer.end(false);
            }
            // The data group gets the scope, exporter, context, callbacks, premium flags and the
            // states behind the dialogs below.
            SettingsGroup(SearchStrings.stringResource(app.ciji.R.string.settings_section_data, composer), null, null,
                    ComposableLambdas.composableLambda(1936900452,
                            new DataSectionBlock(coroutineScope, versions, context, onExport, isPremium, share, onImport,
                                    onUpgrade, busyState, backupState, exportState, errorState, premiumState),
                            composer),
                    composer, 3072, 6);
            // The premium group shows only once a premium state exists.
            PremiumState premiumValue = (PremiumState) premiumState.getValue();
            if (premiumValue == null) {
                composer.startReplaceGroup(-1339749838);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1339749837);
                String premiumTitle = SearchStrings.stringResource(app.ciji.R.string.settings_section_premium, composer);
                String premiumFooter = SearchStrings.stringResource(app.ciji.R.string.settings_premium_footer, composer);
                // The footer shows unless the tier is Beta or premium is active.
                String footerText = premiumValue.tier != wi2.Beta && !premiumValue.active ? premiumFooter : null;
                PremiumScreenContent premiumBlock = new PremiumScreenContent(premiumValue, onUpgrade, status, dbState, syncState,
                        coroutineScope, entry, analyticsState);
                SettingsGroup(premiumTitle, null, footerText,
                        ComposableLambdas.composableLambda(1002549973, premiumBlock, composer), composer, 3072, 2);
                composer.end(false);
            }
            // The About group's block receives the version, tap counter and developer state.
            SettingsGroup(SearchStrings.stringResource(app.ciji.R.string.settings_section_about, composer), null, null,
                    ComposableLambdas.composableLambda(-2134572019,
                            new SettingsPageContent(onOpenLicenses, version, tapCounter, developerState, (z90) coroutineScope, entry,
                                    updates, address, syncState, context, errorState),
                            composer),
                    composer, 3072, 6);
            boolean developerMode = (Boolean) developerState.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The developer group shows only while developer mode is on.
            if (developerMode) {
                composer.startReplaceGroup(-1334516479);
                String developerTitle = SearchStrings.stringResource(app.ciji.R.string.settings_section_developer,
                        composer);
                Modifier2 developerModifier = FormLabel.testTag(base, "settings_section_developer");
                SettingsScreenContent developerBlock = new SettingsScreenContent(entry, nav, context, onSendLogs,
                        coroutineScope, onDebugAction, uploadError, onDebugCommand, debugState, isPremium, share, errorState,
                        logDone, logUploading);
                SettingsGroup(developerTitle, developerModifier, null,
                        ComposableLambdas.composableLambda(-1362832942, developerBlock, composer), composer, 3120, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1326614176);
                composer.end(false);
            }
            Spacers.spacer(composer, Sizes.height(base, 16.0F));
            composer.end(true);
            String title = SearchStrings.stringResource(app.ciji.R.string.settings_title, composer);
            ChipShape topCenter = ComposeLayoutSetter.topCenter;
            DialogKit.topBar(title, BoxScope2.INSTANCE.align(base, topCenter),
                    ComposableLambdas.composableLambda(-476734819, new ScreenBlock(onBack, (byte) 9), composer), null,
                    false, null, composer, 384, 56);
            composer.end(true);
            // The backup dialog reports the size in whole megabytes, at least 1: 512 KiB gives 0
            // and is raised to 1, and 3.5 MiB gives 3.
            BackupFile backup = (BackupFile) backupState.getValue();
            if (backup != null) {
                composer.startReplaceGroup(1161297014);
                int sizeMb = backup.data.length / 1048576;
                if (sizeMb < 1) {
                    sizeMb = 1;
                }
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new CloseBlock(backupState, (byte) 10);
                    composer.updateRememberedValue(rememberedClose);
                }
                ModifierFactory.alertDialog((Action) rememberedClose,
                        ComposableLambdas.composableLambda(308473387,
                                new ArgBlock((byte) 25, backupState, backup, exportState), composer),
                        null,
                        ComposableLambdas.composableLambda(-869395667, new LabelBlock(backupState, (byte) 15), composer),
                        DialogIcons.storageIcon,
                        ComposableLambdas.composableLambda(1658768048, new BackupExportComposable(sizeMb, (byte) 1), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1162233028);
                composer.end(false);
            }
            // The export dialog offers actions built from the file, launcher and share state;
            // closing clears the export state.
            BackupFile exported = (BackupFile) exportState.getValue();
            if (exported != null) {
                composer.startReplaceGroup(1162363228);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new CloseBlock(exportState, (byte) 13);
                    composer.updateRememberedValue(rememberedClose);
                }
                ModifierFactory.alertDialog((Action) rememberedClose,
                        ComposableLambdas.composableLambda(1013345364,
                                new DialogActionsBlock(context, exported, exportLauncher, exportState, errorState,
                                        shareState),
                                composer),
                        null, null, DialogIcons.shareIcon,
                        ComposableLambdas.composableLambda(1566391193, new MessageBlock(exported, (byte) 1), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1163693252);
                composer.end(false);
            }
            // The error dialog shows its message slot only when the error carries a message.
            ErrorDialog error = (ErrorDialog) errorState.getValue();
            if (error != null) {
                composer.startReplaceGroup(1163790654);
                String message = error.message;
                ComposableLambda messageText;
                if (message == null) {
                    composer.startReplaceGroup(1163964160);
                    composer.end(false);
                    messageText = null;
                } else {
                    composer.startReplaceGroup(1163964161);
                    messageText = ComposableLambdas.composableLambda(-1395474625, new DetailBlock(message, (byte) 1),
                            composer);
                    composer.end(false);
                }
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new CloseBlock(errorState, (byte) 15);
                    composer.updateRememberedValue(rememberedClose);
                }
                ModifierFactory.alertDialog((Action) rememberedClose,
                        ComposableLambdas.composableLambda(972390003, new LabelBlock(errorState, (byte) 17), composer),
                        null, null,
                        ComposableLambdas.composableLambda(555833207, new MessageBlock(error, (byte) 2), composer),
                        messageText, null, 0L, 0L, 0L, 0L, null, composer, 196662, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1164325156);
                composer.end(false);
            }
            // A full run stores the empty modifier in the restart block.
            finalModifier = base;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsScreenBlock(entry, nav, versions, onBack, onExport, share, onImport,
                    onUpgrade, onDebugAction, onSendLogs, onDebugCommand, sync, onOpenSync, onSignIn, onSyncNow,
                    onOpenLicenses, finalModifier, updates, dbSearch, fonts, onAccount, mappings, address, changed);
        }
    }

    /**
     * Shares a file through the system chooser and turns any failure into an error dialog state
     * rather than a crash.
     */
    public static final void shareFile(Context context, MutableState errorState, File file, String mimeType) {
        Object result;
        try {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and
            // that lands in the catch.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(mimeType);
            intent.putExtra("android.intent.extra.STREAM", uri);
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
            // content URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, file.getName()));
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Failures such as a missing target activity are logged and shown with the backup export
        // failed title.
        Throwable failure = ExportResult.exceptionOrNull(result);
        if (failure != null) {
            ComposeLayoutSetter.logError("Failed to present share sheet", failure);
            errorState.setValue(new ErrorDialog(failure.getLocalizedMessage(), app.ciji.R.string.backup_export_failed_title));
        }
    }

    /**
     * Returns the wrapped bitmap of an AndroidImage.
     */
    public static final Bitmap asAndroidBitmap(AndroidImage image) {
        // A null image fails the instanceof test and throws UnsupportedOperationException.
        if (!(image instanceof AndroidImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    public static final Modifier2 applyScrollBehavior(Modifier2 modifier2, ScrollBehavior behavior) {
        return modifier2.then(new ScrollBehaviorElement(behavior));
    }

    /**
     * Returns the SavedHandle for the key in the extras, creating it on first use from restored
     * state or default arguments. The owner, store owner and key must all be present.
     */
    public static final SavedHandle createSavedStateHandle(CopiedLinkedMap extras) {
        LinkedHashMap values = extras.map;
        // The three extras are checked in order, and the first one missing is reported with its
        // own message.
        SavedStateOwner owner = (SavedStateOwner) values.get(savedStateRegistryKey);
        Bundle restored = null;
        if (owner != null) {
            StoreOwner storeOwner = (StoreOwner) values.get(savedStateViewModelKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) values.get(viewModelStoreOwnerKey);
                String key = (String) values.get(SharedKeys.viewModelKey);
                if (key != null) {
                    SavedStateEntry entry = owner.registry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    HandlesProvider provider;
                    if (entry instanceof HandlesProvider) {
                        provider = (HandlesProvider) entry;
                    } else {
                        provider = null;
                    }
                    // The provider exists only after enableSavedStateHandles has registered it.
                    if (provider != null) {
                        LinkedHashMap handles = getSavedStateHandlesViewModel(storeOwner).handles;
                        // Handles are cached per key in the store owner's view model, so later
                        // calls return the same handle.
                        SavedHandle existing = (SavedHandle) handles.get(key);
                        if (existing == null) {
                            // The provider is restored before its state is read.
                            provider.performRestore();
                            Bundle state = provider.restoredState;
                            if (state != null && state.containsKey(key)) {
                                restored = state.getBundle(key);
                                if (restored == null) {
                                    // A key present with a null bundle yields an empty bundle, so
                                    // the restored entry still replaces the defaults.
                                    restored = ComposedModifier.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                }
                                // The consumed key is removed, and the provider's state is dropped
                                // once empty, so restored state is applied only once.
                                state.remove(key);
                                if (state.isEmpty()) {
                                    provider.restoredState = null;
                                }
                            }
                            if (restored != null) {
                                defaultArgs = restored;
                            }
                            SavedHandle created;
                            if (defaultArgs == null) {
                                created = new SavedHandle();
                            } else {
                                // The class loader is set so that parcelable values in the bundle
                                // can be read.
                                ClassLoader classLoader = SavedHandle.class.getClassLoader();
                                classLoader.getClass();
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                KeyedMap map = new KeyedMap(size);
                                for (String name : defaultArgs.keySet()) {
                                    name.getClass();
                                    map.put(name, defaultArgs.get(name));
                                }
                                KeyedMap built = map.build();
                                created = new SavedHandle(built);
                            }
                            handles.put(key, created);
                            return created;
                        }
                        return existing;
                    }
                    // Reaching this line means no provider was registered.
                    FunctionHelper.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                FunctionHelper.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            FunctionHelper.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        FunctionHelper.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    public static final Modifier2 createObservedState(Observable observable, ScopeFunction function) {
        return new ObservedModifier<>(observable, function);
    }

    /**
     * Registers the handles provider once per owner and ties it to the owner's lifecycle.
     */
    public static final void enableSavedStateHandles(SavedStateOwner owner) {
        LifecycleState state = owner.lifecycle().state;
        // Only INITIALIZED or CREATED are accepted; any later state throws
        // IllegalArgumentException.
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            String message = "Failed to enable `SavedStateHandle` for `" + owner
                    + "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `" + state
                    + "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.";
            throw new IllegalArgumentException(message.toString());
        }
        // A second call finds the provider already registered and does nothing.
        if (owner.registry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            HandlesProvider provider = new HandlesProvider(owner.registry(), (StoreOwner) owner);
            owner.registry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            // The owner is cast to StoreOwner, so it must also implement that type.
            owner.lifecycle().addObserver(new ObserverBlock(provider, (byte) 3));
        }
    }

    /**
     * Example: an identity hash of 305419896 gives "12345678".
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Fetches the handles view model from the owner's store under a fixed key, so each store owner
     * shares one.
     */
    public static final HandlesViewModel getSavedStateHandlesViewModel(StoreOwner owner) {
        HandlesFactory factory = new HandlesFactory();
        CreationExtras extras = SchemaUtil.defaultExtras(owner);
        extras.getClass();
        Store store = owner.store();
        store.getClass();
        return (HandlesViewModel) new ModelStoreProvider(store, factory, extras).restoreExpansionStatus(ClassRefs.kotlinClass(HandlesViewModel.class),
                "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * True when the node is not hidden and has a primary or secondary action; a missing visibility
     * entry counts as not hidden.
     */
    public static final boolean hasVisibleActions(SemanticsNodeRef node) {
        SemanticsKey visibility = SemanticsKeys.visibility;
        ScatterMap config = node.config;
        Object value = config.get(visibility);
        return !Layouts.areEqual(value == null ? null : value, ComposeLayoutSetter.hiddenValue)
                && (config.containsKey(SemanticsActions.primaryAction) || config.containsKey(SemanticsActions.secondaryAction));
    }

    /**
     * Sums the two sizes on the chosen axis: the main axis when mainAxis is true, otherwise the
     * cross axis.
     */
    public static final int computeInsetSize(CacheEntryCursor item, boolean mainAxis) {
        int leading;
        int trailing;
        if (mainAxis) {
            leading = item.leadingSize();
            trailing = item.trailingSize();
        } else {
            leading = item.crossLeadingSize();
            trailing = item.crossTrailingSize();
        }
        return trailing + leading;
    }

    public static final Modifier2 withGesture(Modifier2 modifier2, ValueConsumer action) {
        return modifier2.then(new GestureElement(action));
    }

    public static final Modifier2 withLongPressAction(Modifier2 modifier2, ValueConsumer action) {
        return modifier2.then(new LongPressBlock(action, null));
    }

    /**
     * The capture sheet's background on the light theme: the sheet colour of the theme colours that
     * colors holds (InsetsSides kind 32), painted behind modifier2.
     */
    public static final Modifier withBackground(Modifier2 modifier2, InsetsSides colors) {
        return UiKit.background(modifier2, ((ColorSet) colors.value).sheetBackground, UiFunctions.RECT_SHAPE);
    }

    /** A settings row as ThreeArgLambda's account rows call it: see SettingsItem. */
    public static final void m(String title, Modifier2 modifier, String subtitle, Action onClick, long color,
            ComposableLambda trailing, Composer composer, int changed, int defaults) {
        SettingsItem(title, modifier, subtitle, onClick, color, trailing, composer, changed, defaults);
    }

    /** The rows' divider as ThreeArgLambda's account rows call it: see Divider. */
    public static final void k(int changed, Composer composer) {
        Divider(changed, composer);
    }
}

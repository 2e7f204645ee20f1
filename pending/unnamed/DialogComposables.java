/*
 * Hosts composable content in a separate popup window and reports whether a view's window is
 * marked secure. SecureDialog follows the composer's restart-group protocol. It folds $changed
 * into a dirty mask and skips when every argument is unchanged. Otherwise it reads composition
 * locals, remembers one PopupWindowLayout for its slot, and keeps that layout in step through
 * dispose, side, position and launched effects keyed on the dialog and the arguments. It then
 * emits a layout node whose measure policy and global-position callback are bound to the same
 * layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class DialogComposables {
    /**
     * Composition local read as a String and passed into the popup, its dispose effect and its
     * side effect; a change of its value re-creates both effects.
     */
    public static final ChildFactory defaultSpec;
    /**
     * Composition local read as a Boolean and given only to the PopupWindowLayout constructor, so
     * a later change of its value does not reach a popup that is already remembered.
     */
    public static final ChildFactory alternateSpec;

    static {
        DefaultValueFactory fac1 = new DefaultValueFactory((byte)14);
        defaultSpec = new ChildFactory(fac1, (byte)0);
        LazyFactory fac = new LazyFactory((byte)22);
        alternateSpec = new ChildFactory(fac, (byte)0);
    }

    /**
     * $changed holds one slot per parameter: mask 6 for closeIcon, 0x30 for onDismissRequest,
     * 0x180 for opacity and 0xc00 for content, with bit 0 as the force flag.
     */
    public static final void SecureDialog(OffsetComputer closeIcon, Action onDismissRequest, PopupSettings opacity, ComposableLambda content, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1772091631);
        int $dirty;
        // A zero slot means the caller gave no information, so the composer compares closeIcon
        // with its stored value and records 4 for changed or 2 for same.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(closeIcon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Value 2 in $default means onDismissRequest was omitted: its slot is set to 0x30 so it
        // never counts as changed, and inside the executing branch the callback becomes null.
        int skipDismiss = $default & 2;
        Action dismissOnClickOutside;
        if (skipDismiss != 0) {
            $dirty |= 0x30;
            dismissOnClickOutside = onDismissRequest;
        } else if (($changed & 0x30) == 0) {
            dismissOnClickOutside = onDismissRequest;
            $dirty |= $composer.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismissOnClickOutside = onDismissRequest;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(opacity) ? 256 : 128;
        }
        int $dirty1 = ($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(content) ? 2048 : 1024) : $dirty;
        // 0x493 keeps bit 0 and the lower bit of each slot, and 1170 (0x492) is every slot at same
        // (2, 0x10, 0x80, 0x400) with bit 0 clear, the only case where the body may be skipped.
        // Example: a changed closeIcon gives 0x494 & 0x493 = 0x490, so the body runs.
        if ($composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            if (skipDismiss != 0) {
                dismissOnClickOutside = null;
            }
            View composeView = (View) $composer.consume(LocalsKt.LOCAL_VIEW);
            ScreenDensity density = (ScreenDensity) $composer.consume(LocalsKt2.LOCAL_DENSITY);
            String defaultAccessibleReportTitle = (String) $composer.consume(defaultSpec);
            LayoutDir layoutDirection = (LayoutDir) $composer.consume(LocalsKt2.LOCAL_LAYOUT_DIRECTION);
            CompositionParent parentScope = Coroutines.rememberCompositionContext($composer);
            // Wrapping content as updated state lets the remembered popup read the newest lambda
            // without being rebuilt when content changes.
            MutableState currentContent = FlagsUtil.rememberUpdatedState(content, $composer);
            Object[] inputs = new Object[0];
            // The id factory is remembered, so rememberSaveable, which has no inputs, receives the
            // same factory each time, and the UUID is made once and then restored from saved
            // state.
            Object idFactory = $composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            if (idFactory == empty) {
                idFactory = new DefaultValueFactory((byte)15);
                $composer.updateRememberedValue(idFactory);
            }
            UUID dialogId = (UUID) FlagsUtil.rememberSaveable(inputs, (Action) idFactory, $composer, 48);
            boolean isDialogSecure = (Boolean) $composer.consume(alternateSpec);
            // The popup layout is built once per slot; later argument changes reach it only
            // through the effects below, never by re-creating it.
            Object rememberedDialog = $composer.rememberedValue();
            if (rememberedDialog == empty) {
                PopupWindowLayout it = new PopupWindowLayout(dismissOnClickOutside, opacity, defaultAccessibleReportTitle, composeView, density, closeIcon, dialogId, isDialogSecure);
                PopupContentLambda action = new PopupContentLambda(it, currentContent, (byte)1);
                it.setContent(parentScope, new ComposableLambda(-297523940, true, action));
                $composer.updateRememberedValue(it);
                rememberedDialog = it;
            }
            PopupWindowLayout dialog = (PopupWindowLayout) rememberedDialog;
            boolean dismissChanged = ($dirty1 & 0x70) == 32;
            boolean settingsChanged = ($dirty1 & 0x380) == 256;
            // The non-short-circuit | makes every changed() call run on each pass; each call reads
            // and writes its own composer slot, so skipping one would shift the slots.
            // dismissChanged and settingsChanged read the dirty slots, where 32 and 256 mean
            // changed.
            boolean invalid = $composer.changedInstance(dialog) | dismissChanged | settingsChanged
                    | $composer.changed(defaultAccessibleReportTitle) | $composer.changed(layoutDirection.ordinal());
            Object disposeEffect = $composer.rememberedValue();
            if (invalid || disposeEffect == empty) {
                PopupDisposeEffect effect = new PopupDisposeEffect(dialog, dismissOnClickOutside, opacity, defaultAccessibleReportTitle, layoutDirection);
                $composer.updateRememberedValue(effect);
                disposeEffect = effect;
            }
            Effects.disposableEffect(dialog, (ValueConsumer) disposeEffect, $composer);
            boolean updateInvalid = $composer.changedInstance(dialog) | dismissChanged | settingsChanged
                    | $composer.changed(defaultAccessibleReportTitle) | $composer.changed(layoutDirection.ordinal());
            Object sideEffect = $composer.rememberedValue();
            if (updateInvalid || sideEffect == empty) {
                PopupSideEffect update = new PopupSideEffect(dialog, dismissOnClickOutside, opacity, defaultAccessibleReportTitle, layoutDirection);
                $composer.updateRememberedValue(update);
                sideEffect = update;
            }
            Effects.sideEffect((Action) sideEffect, $composer);
            // The position effect is keyed on closeIcon and re-created when that slot reads 4,
            // that is when closeIcon changed.
            boolean positionInvalid = $composer.changedInstance(dialog) | ($dirty1 & 0xe) == 4;
            Object positionEffect = $composer.rememberedValue();
            if (positionInvalid || positionEffect == empty) {
                positionEffect = new EffectLambdas(dialog, closeIcon, (byte)6);
                $composer.updateRememberedValue(positionEffect);
            }
            Effects.disposableEffect(closeIcon, (ValueConsumer) positionEffect, $composer);
            boolean dialogChanged = $composer.changedInstance(dialog);
            Object launchBlock = $composer.rememberedValue();
            if (dialogChanged || launchBlock == empty) {
                launchBlock = new SuspendLambdas(dialog, null, (byte)6);
                $composer.updateRememberedValue(launchBlock);
            }
            // Keyed on the dialog only, so the suspend block restarts just when a different
            // PopupWindowLayout instance appears.
            Effects.launchedEffect((Function2) launchBlock, $composer, dialog);
            boolean callbackChanged = $composer.changedInstance(dialog);
            Object positionedCallback = $composer.rememberedValue();
            if (callbackChanged || positionedCallback == empty) {
                positionedCallback = new LayoutCallbacks(dialog, (byte)1);
                $composer.updateRememberedValue(positionedCallback);
            }
            ValueConsumer onPositioned = (ValueConsumer) positionedCallback;
            Modifier modifier = ClickableKt.onGloballyPositioned(IdentityModifier.INSTANCE, onPositioned);
            boolean policyInvalid = $composer.changedInstance(dialog) | $composer.changed(layoutDirection.ordinal());
            Object policy = $composer.rememberedValue();
            if (policyInvalid || policy == empty) {
                policy = new PopupMeasurePolicy(dialog, layoutDirection, (byte)0);
                $composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize($composer, modifier);
            // Reusable node group: a new node is created while inserting and the existing one is
            // reused otherwise. The setters then apply the measure policy, locals, key hash and
            // modifier, and end(true) closes the node.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            WindowBoundsProvider.set(NodeSetters.SET_MEASURE_POLICY, $composer, measurePolicy);
            WindowBoundsProvider.set(NodeSetters.SET_LOCAL_MAP, $composer, currentCompositionLocalMap);
            Integer hash = hashCode;
            WindowBoundsProvider.set(NodeSetters.SET_KEY_HASH, $composer, hash);
            WindowBoundsProvider.update($composer, NodeSetters.UPDATE_NODE);
            WindowBoundsProvider.set(NodeSetters.SET_MODIFIER, $composer, materialized);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means the body read state; the restart lambda calls SecureDialog again
        // with the same arguments and flags when that scope is invalidated.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PopupRestartLambda(closeIcon, dismissOnClickOutside, opacity, content, $changed, $default);
        }
    }

    /**
     * Reads the flags of the root view's layout params; only WindowManager.LayoutParams carry
     * window flags, so any other type, or none, gives false.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params = layoutParams instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) layoutParams
                : null;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return params != null && (params.flags & 0x2000) != 0;
    }
}

package unnamed;

import java.util.Map;
import kotlinx.coroutines.channels.Channel;

/**
 * Builds composable animated state for Dp and Float targets. animateDp and animateFloat resolve
 * defaulted arguments from a mask and then delegate to animateInternal. animateInternal remembers
 * a result state, the animation options, a spec state, a channel, an emitter and a collecting
 * coroutine. The emitter is handed to an effect together with the target, and the coroutine
 * collects from the same channel with the options and spec. The returned value is whatever
 * StateRef has been stored so far, or else the options' initial value.
 */
public abstract class FloatAnimations {
    /**
     * Shared default spring. animateFloat compares against it by identity to tell that the caller
     * gave no spec.
     */
    public static final Anchor defaultSpec = ComposeScreensKt.createSpringSpec(0.0F, 0.0F, null, 7);

    static {
        Map thresholds = DefaultValues.thresholds;
        ComposeScreensKt.createSpringSpec(0.0F, 0.0F, new FloatValue(0.4F), 3);
    }

    public static final StateRef animateDp(float f, FiniteSpec finiteAnimationSpec, Composer composer, int i, int i2) {
        // When mask bit 4 is set, the default label is used; otherwise the other fixed string is
        // used, since no caller label is accepted. The caller's changed bits are shifted into
        // animateInternal's parameter slots. The trailing 8 marks the threshold as defaulted, so
        // animateInternal resets it to null.
        String label = (i2 & 4) != 0 ? "DpAnimation" : "pickBottomRoom";
        return animateInternal(new FloatValue(f), RowDefaults.DpConverter, finiteAnimationSpec, null, label, composer, i << 3 & 0x380 | i << 6 & 0xe000, 8);
    }

    public static final StateRef animateFloat(float f, FiniteSpec finiteAnimationSpec, String str, Composer composer, int i, int i2) {
        Anchor defaultSpec2 = FloatAnimations.defaultSpec;
        // Mask bit 2 means no spec was passed, and bit 8 means no label was passed.
        if ((i2 & 2) != 0) {
            finiteAnimationSpec = defaultSpec2;
        }
        String label = (i2 & 8) != 0 ? "FloatAnimation" : str;
        // With the default spec, a spring with threshold 0.01 is remembered in its own replace
        // group and rebuilt only when the composer reports that value changed. The other path
        // opens an empty group under a different key, so both paths keep the group structure
        // balanced.
        if (finiteAnimationSpec == defaultSpec2) {
            composer.startReplaceGroup(1144115775);
            boolean changed = composer.changed(0.01F);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = ComposeScreensKt.createSpringSpec(0.0F, 0.0F, 0.01F, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            finiteAnimationSpec = (Anchor) rememberedValue;
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(1144225701);
            composer.endReplaceGroup(false);
        }
        // The trailing 0 leaves the null threshold argument as given.
        return animateInternal(f, RowDefaults.FloatConverter, finiteAnimationSpec, null, label, composer, i << 3 & 0xe000, 0);
    }

    /**
     * The composer returns remembered values by position. Each remembered slot (result state,
     * options, listener state, spec state, channel, emitter, coroutine) must therefore be read in
     * the same order on every composition; reordering or skipping one would hand values to the
     * wrong slot.
     */
    public static final StateRef animateInternal(Object target, AnimationSpec animationSpec, Spec spec, Float f, String str, Composer composer, int i, int i2) {
        if ((i2 & 8) != 0) {
            f = null;
        }
        Object rememberedValue = composer.rememberedValue();
        Sentinel empty = ComposerSentinels.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = FlagsUtil.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        Object rememberedOptions = composer.rememberedValue();
        if (rememberedOptions == empty) {
            // The options are built once, from the first target only. Later targets reach the
            // animation only through the channel.
            rememberedOptions = new BackupOptions(target, animationSpec, f);
            composer.updateRememberedValue(rememberedOptions);
        }
        BackupOptions animationOptions = (BackupOptions) rememberedOptions;
        MutableState listenerState = FlagsUtil.remember(null, composer);
        // A given threshold replaces the spring's own one
        if (f != null && spec instanceof Anchor) {
            Anchor anchor = (Anchor) spec;
            // Example: given f = 0.5, a spring with stiffness s, damping d and threshold 0.01
            // becomes new Anchor(s, d, 0.5). A spring that already has threshold 0.5 is kept as it
            // is.
            if (!Intrinsics.areEqual(anchor.threshold, f)) {
                float stiffness = anchor.stiffness;
                float damping = anchor.damping;
                spec = new Anchor(stiffness, damping, f);
            }
        }
        MutableState animationSpec2 = FlagsUtil.remember(spec, composer);
        Object rememberedChannel = composer.rememberedValue();
        if (rememberedChannel == empty) {
            // One channel is created for the lifetime of this call site and is shared by the
            // emitter and the collecting coroutine.
            rememberedChannel = Channels.create(-1, 6, null);
            composer.updateRememberedValue(rememberedChannel);
        }
        Channel channel = (Channel) rememberedChannel;
        boolean changed = composer.changedInstance(channel) | composer.changedInstance(target);
        Object rememberedEmitter = composer.rememberedValue();
        // A new emitter is remembered whenever the channel or the target instance changes. It is
        // passed to RoundUtil.effect on every composition.
        if (changed || rememberedEmitter == empty) {
            rememberedEmitter = new ChannelEmitter(channel, target, (byte) 7);
            composer.updateRememberedValue(rememberedEmitter);
        }
        RoundUtil.effect((Action) rememberedEmitter, composer);
        boolean changed2 = composer.changedInstance(channel) | composer.changedInstance(animationOptions) | composer.changed(animationSpec2) | composer.changed(listenerState);
        Object rememberedCoroutine = composer.rememberedValue();
        // The collecting coroutine is recreated if the channel, the options, the spec state or the
        // listener state changes identity.
        if (changed2 || rememberedCoroutine == empty) {
            BackupExportCoroutine coroutine = new BackupExportCoroutine(channel, animationOptions, animationSpec2, listenerState, null);
            composer.updateRememberedValue(coroutine);
            rememberedCoroutine = coroutine;
        }
        RoundUtil.collect((Function2) rememberedCoroutine, composer, channel);
        StateRef current = (StateRef) mutableState.getValue();
        // Until the coroutine stores a StateRef in the result state, the initial value held by the
        // options is returned.
        return current == null ? animationOptions.initial : current;
    }
}

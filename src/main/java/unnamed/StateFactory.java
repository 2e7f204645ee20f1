package unnamed;

/** Makes the snapshot states that composables remember and view models hold. */
public final class StateFactory {
    private StateFactory() {
    }

    /** A mutable state holding {@code value}; setting an equal value changes nothing. */
    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder().init(value, EqualityPolicy.STRUCTURAL);
    }

    /** A mutable state holding {@code value}, with the given policy for what counts as a change. */
    public static StateHolder mutableStateOf(Object value, EqualityPolicy policy) {
        return new StateHolder().init(value, policy);
    }

    /** A state flow holding {@code value} (kotlinx's MutableStateFlow, settable as a state). */
    public static StateFlowCell create(Object value) {
        return new StateFlowCell(value);
    }

    /** A state whose value {@code calculation} (a function of no arguments) computes from other states. */
    public static DerivedState derivedStateOf(Object calculation) {
        return new DerivedState(calculation);
    }

    /**
     * A remembered state that always holds the latest {@code value} passed here, for effects and
     * callbacks that outlive the composition that made them.
     */
    public static StateHolder rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        StateHolder state = (StateHolder) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * The value {@code init} (a function of no arguments) makes, remembered here until one of the
     * {@code inputs} changes. Values are kept in the composition; with no saved-state registry in
     * the host, nothing outlives the activity, so the saver is not used.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerConstants.EMPTY) {
            remembered = ((kotlin.jvm.functions.Function0<?>) init).invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}

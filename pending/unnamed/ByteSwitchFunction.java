/*
 * Runs one of several small actions. The opcode byte fixed at construction picks the action; it
 * invokes the stored Action and returns Unit.INSTANCE or a value built from the Action's result.
 * Every branch first casts the target to the type it expects, and most then use the target only as
 * a type or null check. Opcode 4 writes the result as a float into a FloatSink, opcodes 5 and 6
 * publish it as progress range info on a SemanticsTarget, 8 returns it as a Float, and the default
 * branch returns it as an Outcome. Opcode 0 is the only branch that checks the action for null.
 */
package unnamed;

public final class ByteSwitchFunction implements ValueConsumer {
    /**
     * Picks the branch in accept: 0 to 10 each have a case, and any other value, negative ones
     * included, runs the default branch.
     */
    public final byte opcode;
    public final Action action;

    public ByteSwitchFunction(Action action, byte opcode) {
        this.opcode = opcode;
        this.action = action;
    }

    @Override
    public final Object accept(Object target) {
        switch (opcode) {
            case 0:
                ((ImeActionHandler) target).getClass();
                // A null action is allowed here; the target is still checked and Unit.INSTANCE
                // returned.
                if (action != null) {
                    action.call();
                }
                return Unit.INSTANCE;
            case 1:
                PointerUpdate pointerUpdate = (PointerUpdate) target;
                action.call();
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) target;
                action.call();
                return Unit.INSTANCE;
            case 3:
                Outcome outcome = (Outcome) target;
                action.call();
                return Unit.INSTANCE;
            case 4:
                FloatSink rememberUpdatedState = (FloatSink) target;
                rememberUpdatedState.getClass();
                // The Action must return a Number, which is narrowed to float, so a Long 7 is
                // stored as 7.0f.
                rememberUpdatedState.setValue(((Number) action.call()).floatValue());
                return Unit.INSTANCE;
            case 5:
                SemanticsTarget semantics = (SemanticsTarget) target;
                Object value = action.call();
                // NaN progress is reported as 0
                Float f = (Float) (!Float.isNaN(((Number) value).floatValue()) ? value : null);
                float floatValue = f != null ? f.floatValue() : 0.0f;
                // The progress span is fixed at 0 to 1 on every call, whatever value is reported.
                FloatOffset floatOffset = new FloatOffset(0.0f, 1.0f);
                ChannelUtils.setRangeInfo(semantics, new ProgressBarRangeInfo(floatValue, 0, floatOffset));
                return Unit.INSTANCE;
            case 6:
                SemanticsTarget semantics2 = (SemanticsTarget) target;
                Object value2 = action.call();
                Float f2 = (Float) (!Float.isNaN(((Number) value2).floatValue()) ? value2 : null);
                float floatValue2 = f2 != null ? f2.floatValue() : 0.0f;
                FloatOffset floatOffset2 = new FloatOffset(0.0f, 1.0f);
                ChannelUtils.setRangeInfo(semantics2, new ProgressBarRangeInfo(floatValue2, 0, floatOffset2));
                return Unit.INSTANCE;
            case 7:
                ((Boolean) target).booleanValue();
                action.call();
                return Unit.INSTANCE;
            case 8:
                ((Float) target).floatValue();
                // The Float target is unboxed, so a null target throws, but its value is ignored;
                // the Action's Number comes back as a Float, e.g. Integer 3 yields 3.0f.
                return Float.valueOf(((Number) action.call()).floatValue());
            case 9:
                ((ImeActionHandler) target).getClass();
                action.call();
                return Unit.INSTANCE;
            case 10:
                ((ImeActionHandler) target).getClass();
                action.call();
                return Unit.INSTANCE;
            default:
                ScopeInput scopeInput = (ScopeInput) target;
                // The cast only checks the target's type; the Action's result is returned cast to
                // Outcome.
                return (Outcome) action.call();
        }
    }
}

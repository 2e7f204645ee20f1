/*
 * Edit operation that clears the buffer's composition range by setting both ends to -1; it holds
 * no state, so any two instances are equal and share one class-based hash code.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditOp {
    @Override
    public final void apply(EditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ReflectionHelper.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}

/*
 * Runs one of two actions on an untyped target, chosen by mode. Mode 0 sets an o52 value to false;
 * any other mode checks two states of an mb4 record.
 */
package unnamed;

public final class ExitGuardTask extends om1 implements NoArgCallback {

    public final byte mode;
    public final Object target;

    public ExitGuardTask(Object target, byte mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 clears the flag; otherwise reports whether the transition has fully exited.
    @Override
    public final Object a() {
        byte m = this.mode;
        Object t = this.target;
        switch (m) {
            case 0:
                ((o52) t).setValue(Boolean.FALSE);
                // Returns the shared re4.a value, because this action has no result of its own.
                return re4.a;
                
            default:
                mb4 record = (mb4) t;
                // Both record.a.h() and record.d's value must equal PostExit; if only one matches,
                // the result is false.
                boolean allowed = record.a.h() == eu0.PostExit
                               && record.d.getValue() == eu0.PostExit;
                return allowed;
        }
    }
}

/*
 * One reusable no-argument action bound to a single o52 holder, with kind deciding what a() does.
 * Most kinds store TRUE, FALSE or null in flag and return re4.a. A few read the value instead:
 * they check a pending list, return the value as a Target, or return a required ViewStateValue.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BooleanStateSetter implements NoArgCallback {
    public final byte kind;

    public BooleanStateSetter(o52 flag, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    public final o52 flag;
    @Override
    public final Object a() {
        byte kind = this.kind;
        boolean result = true;
        ViewStateValue requiredValue = null;
        re4 unit = re4.a;
        o52 flag = this.flag;
        // Kinds 0 to 15 and 20 to 28 are fixed writes; for example, kind 8 clears flag to null and
        // kind 25 sets TRUE.
        switch (kind) {
            case 0:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 1:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 2:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 3:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 4:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 5:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 6:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 7:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 8:
                flag.setValue(null);
                return unit;
            case 9:
                flag.setValue(null);
                return unit;
            case 10:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 11:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 12:
                flag.setValue(null);
                return unit;
            case 13:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 14:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 15:
                flag.setValue(null);
                return unit;
            // Returns true as soon as one PendingItem has non-null pendingData. It returns false
            // if none does or the list is empty. For example, [null, data] gives true and [] gives
            // false.
            case 16: {
                float defaultValue = Defaults.threshold;
                List value = (List) flag.getValue();
                if (value != null && !value.isEmpty()) {
                    Iterator iterator = value.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            boolean found = false;
                            return found;
                        }
                    } while (((PendingItem) iterator.next()).pendingData == null);
                    return result;
                }
                result = false;
                return result;
            }
            case 17:
                return (Target) flag.getValue();
            // A non-null value is returned as is. On null, vf1.d is given "Required value was
            // null." and vf.d() is called, and null is returned if those return.
            case 18: {
                ViewStateValue value = (ViewStateValue) flag.getValue();
                if (value != null) {
                    requiredValue = value;
                } else {
                    vf1.d("Required value was null.");
                    vf.d();
                }
                return requiredValue;
            }
            // The write goes through QuickActionComposablesKt.setBooleanState, not a direct
            // setValue.
            case 19:
                QuickActionComposablesKt.setBooleanState(flag, true);
                return unit;
            case 20:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 21:
                flag.setValue(null);
                return unit;
            case 22:
                flag.setValue(null);
                return unit;
            case 23:
                flag.setValue(null);
                return unit;
            case 24:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 25:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 26:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 27:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 28:
                flag.setValue(null);
                return unit;
            // Kind 29 and above all set TRUE.
            default:
                flag.setValue(Boolean.TRUE);
                return unit;
        }
    }
}

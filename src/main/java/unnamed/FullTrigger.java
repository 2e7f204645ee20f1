/*
 * Wraps a trigger string. Two instances are equal when their strings are equal, hashCode is the
 * string's hash, and toString renders Full(trigger=...). A null trigger makes hashCode throw
 * NullPointerException, and equals throws too when compared with another FullTrigger.
 */
package unnamed;

public final class FullTrigger implements Trigger {
    public final String trigger;

    public FullTrigger(String trigger) {
        this.trigger = trigger;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = this == o;
        if (equal) {
            return true;
        } else {
            if (o instanceof FullTrigger) {
                FullTrigger other = (FullTrigger) o;
                equal = this.trigger.equals(other.trigger);
            } else {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {
        return this.trigger.hashCode();
    }

    @Override
    public final String toString() {
        return "Full(trigger=" + this.trigger + ")";
    }
}

/*
 * Wraps a duration spec for infinite repetition in restart mode and rejects, at construction, any
 * spec whose length is zero. For a given converter it builds a RepeatingVectorSpec from the
 * measured spec.
 */
package unnamed;

public final class RepeatingAnimationSpec implements ServiceFactory {
    public final DurationSpec spec;

    public RepeatingAnimationSpec(DurationSpec durationSpec) {
        this.spec = durationSpec;
        if (durationSpec instanceof TimedSpec) {
            TimedSpec timedSpec = (TimedSpec) durationSpec;
            if (timedSpec.duration != 0 || timedSpec.delay != 0) {
                return;
            }
        } else if (durationSpec instanceof DelayedSpec ? ((DelayedSpec) durationSpec).delay != 0 : !(durationSpec instanceof KeyframeSpec) || ((KeyframeSpec) durationSpec).config.duration != 0) {
            return;
        }
        Check.illegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final Flagged create(VectorConverter converter) {
        return new RepeatingVectorSpec(this.spec.measure(converter));
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof RepeatingAnimationSpec) && ((RepeatingAnimationSpec) obj).spec.equals(this.spec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // RepeatMode.Restart is mixed into the hash, while equals compares only the wrapped spec.
        return (RepeatMode.Restart.hashCode() + (this.spec.hashCode() * 31)) * 31;
    }
}

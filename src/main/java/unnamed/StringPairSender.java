/*
 * Two-argument callback that casts both arguments to String, adds a FallbackRoute built from them
 * to the sink, and returns Unit.
 */
package unnamed;

public final class StringPairSender implements BiCallback
{
    /**
     * Chooses a switch case, but cases 0, 1 and default take identical steps, so the value does
     * not change the outcome.
     */
    public final byte variant;
    public final SerializableList sink;
    
    public StringPairSender(final SerializableList sink, final byte variant) {
        this.variant = variant;
        this.sink = sink;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final String s = (String)o;
                this.sink.add(new FallbackRoute(s, (String)o2));
                return UnitValue.INSTANCE;
            }
            case 1: {
                final String s2 = (String)o;
                this.sink.add(new FallbackRoute(s2, (String)o2));
                return UnitValue.INSTANCE;
            }
            case 0: {
                final String s3 = (String)o;
                this.sink.add(new FallbackRoute(s3, (String)o2));
                return UnitValue.INSTANCE;
            }
        }
    }
}

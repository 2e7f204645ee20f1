/*
 * Holds six optional sync settings and serializes only the ones that are set. toJson writes each
 * non-null field under its own name in declaration order and returns null for an instance equal to
 * EMPTY, which toString turns into "{}". equals and hashCode both cover all six fields in the same
 * order.
 */
package unnamed;

import java.util.Map;

/**
 * A partial set of sync timing values; a null field is left unset and is not written.
 */
public final class SyncConfig {
    public static final Companion Companion = new Companion();
    // allowed range per key
    public static final Map RANGES;

    public final Long writeDelayMs;

    public final Long writeGapMs;

    public final Long toldGapMs;

    public final Long minGapMs;

    public final Long periodMs;

    public final Boolean listen;

    public static final SyncConfig EMPTY;

    static {
        // Each of the five Long settings gets a bound here, for example periodMs from 60,000 to
        // 3,600,000; listen, a Boolean, has none.
        RANGES = MapFunctions.j0(new PairValue[] {
                new PairValue("writeDelayMs", new ClosedLongRange(500L, 30_000L)),
                new PairValue("writeGapMs", new ClosedLongRange(1_000L, 60_000L)),
                new PairValue("toldGapMs", new ClosedLongRange(1_000L, 60_000L)),
                new PairValue("minGapMs", new ClosedLongRange(5_000L, 300_000L)),
                new PairValue("periodMs", new ClosedLongRange(60_000L, 3_600_000L))
        });
        // EMPTY, with all six fields null, is the instance toJson compares against to decide
        // whether there is anything to write.
        EMPTY = new SyncConfig(
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    public SyncConfig(Long writeDelayMs, Long writeGapMs, Long toldGapMs, Long minGapMs, Long periodMs, Boolean listen) {
        this.writeDelayMs = writeDelayMs;
        this.writeGapMs = writeGapMs;
        this.toldGapMs = toldGapMs;
        this.minGapMs = minGapMs;
        this.periodMs = periodMs;
        this.listen = listen;
    }

    public final String toJson() {
        // An instance equal to EMPTY gives null rather than an empty object, so callers must
        // handle a null result.
        if (this.equals(EMPTY)) {
            return null;
        }
        // With only periodMs = 60000 set, the built object carries that one key and nothing else.
        JsonObjectDraft params = new JsonObjectDraft();
        Long l = this.writeDelayMs;
        if (l != null) {
            vs.T(params, "writeDelayMs", l);
        }
        Long l2 = this.writeGapMs;
        if (l2 != null) {
            vs.T(params, "writeGapMs", l2);
        }
        Long l3 = this.toldGapMs;
        if (l3 != null) {
            vs.T(params, "toldGapMs", l3);
        }
        Long l4 = this.minGapMs;
        if (l4 != null) {
            vs.T(params, "minGapMs", l4);
        }
        Long l5 = this.periodMs;
        if (l5 != null) {
            vs.T(params, "periodMs", l5);
        }
        Boolean bool = this.listen;
        if (bool != null) {
            // listen is written through vs.S, while the Long fields go through vs.T.
            vs.S(params, "listen", bool);
        }
        return params.a().toString();
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SyncConfig))
            return false;
        SyncConfig that = (SyncConfig) o;
        if (!cd1.K(this.writeDelayMs, that.writeDelayMs))
            return false;
        if (!cd1.K(this.writeGapMs, that.writeGapMs))
            return false;
        if (!cd1.K(this.toldGapMs, that.toldGapMs))
            return false;
        if (!cd1.K(this.minGapMs, that.minGapMs))
            return false;
        if (!cd1.K(this.periodMs, that.periodMs))
            return false;
        return cd1.K(this.listen, that.listen);
    }

    public final int hashCode() {
        // A null field adds 0 before each multiply by 31, mirroring equals field by field so that
        // equal instances hash alike.
        int result = this.writeDelayMs
                == null ? 0 : this.writeDelayMs.hashCode();
        result = (result * 31) + (this.writeGapMs
                == null ? 0 : this.writeGapMs.hashCode());
        result = (result * 31) + (this.toldGapMs
                == null ? 0 : this.toldGapMs.hashCode());
        result = (result * 31) + (this.minGapMs
                == null ? 0 : this.minGapMs.hashCode());
        result = (result * 31) + (this.periodMs
                == null ? 0 : this.periodMs.hashCode());
        return (result * 31) + (this.listen
                == null ? 0 : this.listen.hashCode());
    }

    public final String toString() {
        String value = this.toJson();
        // toString never returns null: the EMPTY case prints as "{}".
        return value == null ? "{}" : value;
    }
}

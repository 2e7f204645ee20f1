/*
 * Implements ValueConsumer with one accept method that runs one of many unrelated small functions,
 * chosen by the byte $opcode fixed at construction. Each case casts the input to the type it
 * expects, so a mismatched input throws ClassCastException. Many cases do their work as a side
 * effect and return the shared y34.a.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class OpcodeFunction implements ValueConsumer {
    public final byte $opcode;

    /**
     * Ignores both arguments and selects opcode 4, which returns y34.a without reading its input.
     */
    public OpcodeFunction(int i, wl1 marker) {
        this.$opcode = 4;
    }

    public OpcodeFunction(byte b) {
        this.$opcode = b;
    }

    @Override // unnamed.ValueConsumer
    public final Object accept(Object input) {
        switch ($opcode) {
            // Returns -1 for any Integer; getClass makes a null input throw NullPointerException.
            case 0:
                ((Integer) input).getClass();
                return -1;
            // Returns null for any Integer; a null input also throws here.
            case 1:
                ((Integer) input).getClass();
                return null;
            case 2:
                return y34.a;
            case 3:
                // The list needs at least two Number elements. Example: [2.7, 5] gives IntPair(2,
                // 5), because intValue truncates a Double.
                List list = (List) input;
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 4:
                return y34.a;
            case 5:
                return y34.a;
            case 6:
                // The list's first two elements must be int[] arrays, or the casts throw.
                List arrays = (List) input;
                return new IntArrayPair((int[]) arrays.get(0), (int[]) arrays.get(1));
            case 7:
                return y34.a;
            case 8:
                return y34.a;
            case 9:
                return y34.a;
            case 10:
                ValueWrapper valueWrapper = (ValueWrapper) input;
                valueWrapper.getClass();
                return valueWrapper.a;
            case 11:
                // Example: input 3 yields "online-3".
                StringBuilder sb = new StringBuilder("online-");
                sb.append((Integer) input);
                return sb.toString();
            case 12:
                ReviewStateHolder reviewStateHolder = (ReviewStateHolder) input;
                // Work runs only when the holder is enabled and settings.s is false. A non-null
                // owner.c() leads straight to N0. Otherwise a null next clears l, m and k before
                // N0, while a non-null next clears l and m, calls u0 and then stores next in k.
                if (reviewStateHolder.isEnabled()) {
                    JobState jobState = reviewStateHolder.settings;
                    if (!jobState.s) {
                        ValueConsumer next = reviewStateHolder.owner.e();
                        if (reviewStateHolder.owner.c() != null) {
                            jobState.N0();
                        } else if (next == null) {
                            jobState.l = null;
                            jobState.m = null;
                            jobState.k = null;
                            jobState.N0();
                        } else {
                            jobState.l = null;
                            jobState.m = null;
                            jobState.u0(reviewStateHolder, 9223372034707292159L, 0L);
                            jobState.k = next;
                        }
                    }
                }
                return y34.a;
            case 13:
                ReviewStateHolder stateHolder = (ReviewStateHolder) input;
                if (stateHolder.isEnabled()) {
                    // Acts only when the holder is enabled and its scope key maps to a handle in
                    // the registry. A listener, if set, hears about the key before L0 receives the
                    // handle, and b runs on the handle last.
                    JobKey jobKey = stateHolder.scope;
                    if (jobKey != null) {
                        JobState state = stateHolder.settings;
                        JobRegistry jobRegistry = state.v;
                        JobHandle jobHandle = null;
                        if (jobRegistry != null) {
                            jobHandle = (JobHandle) jobRegistry.g(jobKey);
                        }
                        if (jobHandle != null) {
                            JobListener jobListener = state.u;
                            if (jobListener != null) {
                                jobListener.r(jobKey);
                            }
                            state.L0(jobHandle);
                            jobHandle.b();
                        }
                    }
                }
                return y34.a;
            case 14:
                ((Long) input).getClass();
                return y34.a;
            case 15:
                RetryPolicy retryPolicy = (RetryPolicy) input;
                retryPolicy.getClass();
                // Example: c of 5000 gives TRUE and 4999 gives FALSE.
                return Boolean.valueOf(retryPolicy.c >= 5000);
            case 16:
                RetryPolicy policy = (RetryPolicy) input;
                policy.getClass();
                return policy.a;
            case 17:
                return Boolean.TRUE;
            case 18:
                z13.q((b23) input);
                return y34.a;
            case 19:
                ((b23) input).a(y13.y, y34.a);
                return y34.a;
            case 20:
                RangeFormatter rangeFormatter = (RangeFormatter) input;
                // The range text is built by HashUtil.i from the bracket and comma pieces around b
                // and c.
                return HashUtil.i("[", rangeFormatter.b, ", ", rangeFormatter.c, ")");
            case 21:
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object value = entry.getValue();
                // Each line starts with two spaces, then the key's a and " = ". byte[] values go
                // through ByteFormatter.j0 with ", " as separator, and any other value, including
                // null, goes through String.valueOf.
                return "  " + ((ColumnKey) entry.getKey()).a + " = " + (value instanceof byte[] ? ByteFormatter.j0((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue()));
            case 22:
                return new DataSourceWrapper((r53) input);
            case 23:
                // Cases 23 and 24 build identical Bounds2 values, each from two fresh
                // createRepeatableSpec(700, 6, null) results passed through MathUtils.c and
                // MathUtils.d with 2.
                return new Bounds2(MathUtils.c(ComposeScreensKt.createRepeatableSpec(700, 6, null), 2), MathUtils.d(ComposeScreensKt.createRepeatableSpec(700, 6, null), 2));
            case 24:
                return new Bounds2(MathUtils.c(ComposeScreensKt.createRepeatableSpec(700, 6, null), 2), MathUtils.d(ComposeScreensKt.createRepeatableSpec(700, 6, null), 2));
            case 25:
                return y34.a;
            case 26:
                SchemaBuilder schemaBuilder = (SchemaBuilder) input;
                // Adds two entries: type with StringType.b, and value with the ComposeSetter.g
                // result for "Any" and an empty p23 array.
                SchemaBuilder.a(schemaBuilder, "type", StringType.b);
                SchemaBuilder.a(schemaBuilder, "value", ComposeSetter.g("Any", new p23[0]));
                return y34.a;
            case 27:
                // The runner in ResultHolder.a may be null; when present it runs directly on the
                // calling thread.
                ThunkRunner thunkRunner = ((ResultHolder) input).a;
                if (thunkRunner != null) {
                    thunkRunner.run();
                }
                return y34.a;
            case 28:
                s12 coordinates = (s12) input;
                ai1 node = coordinates.y;
                try {
                    // A1(true) runs only when B() reports true, and any throwable raised here is
                    // passed to the node's Z.
                    if (coordinates.B()) {
                        coordinates.A1(true);
                    }
                    return y34.a;
                } catch (Throwable error) {
                    node.Z(error);
                    throw null;
                }
            default:
                // Any opcode not matched above lands here, including every negative byte. A null X
                // is skipped.
                ListenerHolder listenerHolder = ((s12) input).X;
                if (listenerHolder != null) {
                    ((Closeable2) listenerHolder).c();
                }
                return y34.a;
        }
    }
}

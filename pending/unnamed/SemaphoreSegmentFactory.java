/*
 * Function-reference object of arity 2 that builds a new PermitSegment from a numeric id and the
 * previous segment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements TwoArgFunction {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The id may arrive as any Number and is narrowed with longValue; the new segment always
        // gets 0 as its third constructor argument.
        long id = ((Number) p0).longValue();
        PermitSegment prev = (PermitSegment) p1;
        int i = SemaphoreSupport.SEGMENT_SIZE;
        return new PermitSegment(id, prev, 0);
    }
}

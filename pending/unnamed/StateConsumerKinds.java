/*
 * Consumes a scope value in one of two ways, chosen by tag. Tag 0 places each measured item into a
 * PlacingScope at a precomputed vertical position, aligned horizontally by the item's own
 * alignment or else by the arranger's. Tag 1 builds an enter/exit transition pair whose halves
 * depend on the target state's mode, then applies it to the SizeSpec scope with a Pusher. The four
 * Object fields are set once by a constructor and are only read afterwards.
 */
package unnamed;

/**
 * StateConsumer's tags that nothing in the first commit constructs (0: a column's placement of its
 * measured items, 1: the enter/exit transform of animated content), moved here verbatim so that
 * StateConsumer keeps the kind that is built (2: the paragraph speaker's retry after a playback
 * error, AudioLoadContinuation). The captured objects are cast to different types for each tag.
 */
public final class StateConsumerKinds implements ValueConsumer {
    /**
     * Decides which branch of accept runs and how the Object fields are cast there; any value
     * other than 0 or 1 makes accept throw IllegalArgumentException.
     */
    public final byte tag;
    public final Object first;
    /**
     * Under tag 0 this is passed as the second argument of every align call; under tag 1 it goes
     * into each WithBaseline.
     */
    public final int mode;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Parameter order differs from field order: m goes to mode, t2 to third and s2 to fourth.
     */
    public StateConsumerKinds(byte t, int m, Object f, Object s, Object t2, Object s2) {
        tag = t;
        first = f;
        second = s;
        third = t2;
        mode = m;
        fourth = s2;
    }

    /**
     * Accept reads one entry of placeables per item, so the array needs at least items.length
     * entries, or tag 0 throws ArrayIndexOutOfBoundsException.
     */
    public StateConsumerKinds(MeasuredItem[] items, Arranger arranger, int endPadding, LayoutFactory layout, int[] placeables) {
        tag = (byte) 0x0;
        first = items;
        second = arranger;
        mode = endPadding;
        third = layout;
        fourth = placeables;
    }

    @Override
    public final Object accept(Object obj) {
        byte tag = this.tag;
        UnitResult unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // itemIndex and position advance together, so item i is placed at positions[i]; with three
        // items, positions[0], positions[1] and positions[2] are used.
        int itemIndex = 0;
        switch (tag) {
            case 0:
                {
                    MeasuredItem[] items = (MeasuredItem[]) first;
                    Arranger arranger = (Arranger) second;
                    DirectionProvider directions = (LayoutFactory) third;
                    int[] positions = (int[]) fourth;
                    PlacingScope scope = (PlacingScope) obj;
                    int length = items.length;
                    int position = 0;
                    while (itemIndex < length) {
                        MeasuredItem item = items[itemIndex];
                        int nextPosition = position + 1;
                        Object parentData = item.parentData();
                        LayoutData data;
                        // Parent data of any other type, or null, counts as having no alignment,
                        // so the arranger's spec decides x.
                        if (parentData instanceof LayoutData) {
                            data = (LayoutData) parentData;
                        } else {
                            data = null;
                        }
                        // The layout direction is read again for every item and handed to align,
                        // so the same alignment can give a different x for a different direction.
                        Direction direction = directions.getLayoutDirection();
                        AlignmentData alignment;
                        if (data != null) {
                            alignment = data.alignment;
                        } else {
                            alignment = null;
                        }
                        int x;
                        // An item's own alignment overrides the arranger's spec.
                        if (alignment != null) {
                            int width = item.width;
                            x = alignment.horizontal.align(width, mode, direction);
                        } else {
                            x = arranger.spec.align(item.width, mode, direction);
                        }
                        PlacingScope.place(scope, item, x, positions[position]);
                        itemIndex++;
                        position = nextPosition;
                    }
                    // Returns the shared unit instance; the placements are the only effect.
                    return unit;
                }
            case 1:
                {
                    Anchor anchor = (Anchor) first;
                    Anchor enterAnchor = (Anchor) second;
                    Anchor exitAnchor = (Anchor) third;
                    Anchor pushAnchor = (Anchor) fourth;
                    SizeSpec scope = (SizeSpec) obj;
                    TransformPair transform;
                    // The two branches swap roles. With mode 1, enter uses ExpandedHeight and exit
                    // uses WithBaseline; otherwise enter uses WithBaseline and exit uses
                    // ExpandedHeight.
                    if (((InputMode) scope.targetState()).mode == 1) {
                        ExpandedHeight height = new ExpandedHeight((byte) 0x1b);
                        EasingSpec spec = MathUtils.spec;
                        SpecWrapper wrapper = new SpecWrapper(height, (byte) 0);
                        EnterTransitionSpec enter = new EnterTransitionSpec(new Transition2(null, new Transition3(wrapper, anchor), null, null, null, 125)).plus(MathUtils.enterFrom(enterAnchor, 2));
                        ExitTransitionSpec fade = MathUtils.exitTo(exitAnchor, 2);
                        WithBaseline baseline = new WithBaseline(mode, (byte) 0);
                        SpecWrapper wrapper1 = new SpecWrapper(baseline, (byte) 1);
                        // Here the exitTo part comes first and the wrapped transition is added
                        // with plus; the other branch puts the wrapped transition first.
                        ExitTransitionSpec exit = fade.plus(new ExitTransitionSpec(new Transition2(null, new Transition3(wrapper1, anchor), null, null, null, 125)));
                        transform = new TransformPair(enter, exit);
                    } else {
                        WithBaseline baseline = new WithBaseline(mode, (byte) 0);
                        EasingSpec spec = MathUtils.spec;
                        SpecWrapper wrapper = new SpecWrapper(baseline, (byte) 0);
                        EnterTransitionSpec enter = new EnterTransitionSpec(new Transition2(null, new Transition3(wrapper, anchor), null, null, null, 125)).plus(MathUtils.enterFrom(enterAnchor, 2));
                        ExpandedHeight height = new ExpandedHeight((byte) 0x1b);
                        SpecWrapper wrapper1 = new SpecWrapper(height, (byte) 1);
                        ExitTransitionSpec exit = new ExitTransitionSpec(new Transition2(null, new Transition3(wrapper1, anchor), null, null, null, 125)).plus(MathUtils.exitTo(exitAnchor, 2));
                        transform = new TransformPair(enter, exit);
                    }
                    // The push anchor affects only this Pusher, which is wrapped in Pusher2.
                    // Whatever scope.transform returns becomes accept's result.
                    Pusher pusher = new Pusher(pushAnchor, (byte) 9);
                    return scope.transform(transform, new Pusher2(pusher));
                }            default:
                throw new IllegalArgumentException("StateConsumerKinds has no tag " + tag);
        }
    }
}

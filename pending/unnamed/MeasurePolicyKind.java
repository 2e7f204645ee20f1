/*
 * Measures a node's children according to a one-byte kind fixed at construction. measure switches
 * on kind, calls e with constraints on each child it needs, and derives a size either from the
 * returned Brush values or from the bounds in j. It passes that size, a shared EmptyMap and a
 * placer object to scope.createLayout. The static block builds one shared instance for each kind
 * from 0 through 9, plus a SpacePolicy that kind 4 reuses. Kind 6 splits the maximum height among
 * three children, and kind 7 lays children out as width-sized columns with gaps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MeasurePolicyKind implements IntrinsicMeasurePolicy {

    public static final MeasurePolicyKind rowPolicy;
    public static final MeasurePolicyKind boxPolicy;
    public static final MeasurePolicyKind columnPolicy;
    public static final MeasurePolicyKind textPolicy;
    public static final MeasurePolicyKind emptyPolicy;
    public static final SpacePolicy emptySpacePolicy;
    public static final MeasurePolicyKind imagePolicy;
    public static final MeasurePolicyKind fixedPolicy;
    public static final MeasurePolicyKind gridPolicy;
    public static final MeasurePolicyKind stackPolicy;
    public static final MeasurePolicyKind spacerPolicy;
    /**
     * Selects the branch in measure. Values 0 to 8 have their own cases, and any other value,
     * including the 9 used by spacerPolicy, takes the default branch.
     */
    public final byte kind;

    public MeasurePolicyKind(byte b) {
        this.kind = b;
    }

    @Override
    public final MeasureResult measure(LayoutFactory scope, List measurables, long j) {
        MeasureResult measureResultCreateLayout;
        // Every branch passes this same EmptyMap as the third createLayout argument.
        EmptyMap emptyMap = EmptyMap.e;
        switch (this.kind) {
            case 0:
                // Each child gets the incoming constraints j unchanged, and the layout takes the
                // largest e and the largest f among the results. For example, results with (e, f)
                // of (40, 10) and (20, 30) give a size of 40 and 30.
                ArrayList arrayList = new ArrayList(measurables.size());
                int size = measurables.size();
                int iMax = 0;
                int iMax2 = 0;
                for (int i = 0; i < size; i++) {
                    Brush brushE = ((Measurable) measurables.get(i)).e(j);
                    iMax = Math.max(iMax, brushE.e);
                    iMax2 = Math.max(iMax2, brushE.f);
                    arrayList.add(brushE);
                }
                // With no children both maxima stay 0, so the constraint minimums are used
                // instead. Case 8 runs the same loop without this fallback and reports 0 and 0.
                if (measurables.isEmpty()) {
                    iMax = BitUtil.minWidth(j);
                    iMax2 = BitUtil.minHeight(j);
                }
                measureResultCreateLayout = scope.createLayout(iMax, iMax2, emptyMap, new ChildrenPlacer(arrayList, (byte)0));
                break;
            case 1:
                // Branches on the child count. No children give a 0 by 0 layout with EmptyPlacer,
                // and one child passes its own e and f straight through with a single-result
                // ChildPlacer. Two or more take the maxima as in case 0, but with a ChildPlacer
                // over the whole list.
                int size2 = measurables.size();
                if (size2 != 0) {
                    if (size2 != 1) {
                        ArrayList arrayList2 = new ArrayList(measurables.size());
                        int size3 = measurables.size();
                        int iMax3 = 0;
                        int iMax4 = 0;
                        for (int i2 = 0; i2 < size3; i2++) {
                            Brush brushE2 = ((Measurable) measurables.get(i2)).e(j);
                            iMax3 = Math.max(iMax3, brushE2.e);
                            iMax4 = Math.max(iMax4, brushE2.f);
                            arrayList2.add(brushE2);
                        }
                        measureResultCreateLayout = scope.createLayout(iMax3, iMax4, emptyMap, new ChildPlacer(arrayList2, (byte)1));
                    } else {
                        Brush brushE3 = ((Measurable) measurables.get(0)).e(j);
                        measureResultCreateLayout = scope.createLayout(brushE3.e, brushE3.f, emptyMap, new ChildPlacer(brushE3, (byte)0));
                    }
                } else {
                    measureResultCreateLayout = scope.createLayout(0, 0, emptyMap, EmptyPlacer.INSTANCE);
                }
                break;
            case 2:
                // Children are measured with j, but their results do not affect the size, which is
                // the constraint maximums.
                ArrayList arrayList3 = new ArrayList(measurables.size());
                int size4 = measurables.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    arrayList3.add(((Measurable) measurables.get(i4)).e(j));
                }
                measureResultCreateLayout = scope.createLayout(BitUtil.maxWidth(j), BitUtil.maxHeight(j), emptyMap, new ChildrenPlacer(arrayList3, (byte)1));
                break;
            case 3:
                // Measures no children and sizes the layout to the constraint minimums; case 5
                // does the same with a different placer.
                measureResultCreateLayout = scope.createLayout(BitUtil.minWidth(j), BitUtil.minHeight(j), emptyMap, new LayoutKey((byte)11));
                break;
            case 4:
                // Uses the constraint maximums and the shared emptySpacePolicy as placer instead
                // of allocating one per call.
                measureResultCreateLayout = scope.createLayout(BitUtil.maxWidth(j), BitUtil.maxHeight(j), emptyMap, emptySpacePolicy);
                break;
            case 5:
                measureResultCreateLayout = scope.createLayout(BitUtil.minWidth(j), BitUtil.minHeight(j), emptyMap, new SpacePolicy((byte)18));
                break;
            case 6:
                measurables.getClass();
                // Needs at least three children, since indices 0, 1 and 2 are read. Index 1 is
                // measured first at the full width, so its f is known before the cap for index 0
                // is computed. Index 2 then takes whatever height is left.
                int iH = BitUtil.maxWidth(j);
                int iG = BitUtil.maxHeight(j);
                int iT = scope.roundToPx(14.0f);
                long jB = ConstraintsFactory.createDefault(iH, iH, 0, 0, 12);
                Brush brushE4 = ((Measurable) measurables.get(1)).e(jB);
                // iT is the gap placed above and below the middle child, and it appears twice in
                // i7. iT2 is height held back from the top child so that room stays for the bottom
                // one.
                int iT2 = scope.roundToPx(156.0f);
                // the top child keeps at least 96 units of height
                int topHeight = Math.max(iG - brushE4.f - (iT << 1) - iT2, Math.min(scope.roundToPx(96.0f), iG));
                // Taking iG as 1000, middle f as 200, the gap as 14 px and the reserve as 156 px
                // gives topHeight = max(1000 - 200 - 28 - 156, 96) = 616. If the top child uses
                // all 616, then i7 = 616 + 14 + 200 + 14 = 844 and the bottom child gets exactly
                // 156.
                Brush brushE5 = ((Measurable) measurables.get(0)).e(BitUtil.copy(jB, 0, 0, 0, topHeight, 7));
                int i7 = brushE5.f + iT + brushE4.f + iT;
                Measurable measurable = (Measurable) measurables.get(2);
                // The remaining height is floored at 0 when the first three parts exceed iG, so
                // the bottom child's exact-height constraints are not negative.
                int i8 = iG - i7;
                if (i8 < 0) {
                    i8 = 0;
                }
                if ((iH < 0) | (i8 < 0)) {
                    LayoutChecks.fail("width and height must be >= 0");
                }
                Brush brushE6 = measurable.e(ConstraintsFactory.createUnchecked(iH, iH, i8, i8));
                // The layout fills the maximum width and height, and the placer receives the three
                // results, the gap and the summed height i7.
                measureResultCreateLayout = scope.createLayout(iH, iG, emptyMap, new StackLayoutPlacer(brushE5, brushE4, iT, brushE6, i7));
                break;
            case 7:
                measurables.getClass();
                int size5 = measurables.size();
                if (size5 != 0) {
                    // Columns are separated by a gap of roundToPx(6). n children need n - 1 gaps,
                    // so three children use two gaps.
                    int iT3 = scope.roundToPx(6.0f);
                    int i9 = size5 - 1;
                    int i10 = iT3 * i9;
                    ArrayList arrayList4 = new ArrayList(CollectionSizing.collectionSizeOrDefault(measurables, 10));
                    Iterator it = measurables.iterator();
                    while (it.hasNext()) {
                        // Each child's X value for Integer.MAX_VALUE, floored at 0, becomes its
                        // desired column width.
                        int iX = ((Measurable) it.next()).X(Integer.MAX_VALUE);
                        if (iX < 0) {
                            iX = 0;
                        }
                        arrayList4.add(Integer.valueOf(iX));
                    }
                    int totalWidth = ListSums.sumOfInts(arrayList4);
                    // With a fixed width the layout takes maxWidth; otherwise it takes the desired
                    // total plus the gaps. i11 is the width left for columns once the gaps are
                    // removed, floored at 0.
                    int layoutWidth = BitUtil.hasFixedWidth(j) ? BitUtil.maxWidth(j) : totalWidth + i10;
                    int i11 = layoutWidth - i10;
                    if (i11 < 0) {
                        i11 = 0;
                    }
                    int[] iArr = new int[size5];
                    if (totalWidth > i11) {
                        // shrink proportionally, the last column takes the remainder
                        if (totalWidth > 0) {
                            int i12 = 0;
                            for (int i13 = 0; i13 < size5; i13++) {
                                int iIntValue = i13 == i9 ? i11 - i12 : (int) ((((long) ((Number) arrayList4.get(i13)).intValue()) * i11) / totalWidth);
                                if (iIntValue < 0) {
                                    iIntValue = 0;
                                }
                                iArr[i13] = iIntValue;
                                i12 += iIntValue;
                            }
                        }
                    } else {
                        // spread the spare width, the first columns take the leftover pixels
                        int i14 = (i11 - totalWidth) / size5;
                        int i15 = (i11 - totalWidth) % size5;
                        for (int i16 = 0; i16 < size5; i16++) {
                            iArr[i16] = ((Number) arrayList4.get(i16)).intValue() + i14 + (i16 < i15 ? 1 : 0);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList(CollectionSizing.collectionSizeOrDefault(measurables, 10));
                    Iterator it2 = measurables.iterator();
                    int i17 = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i18 = i17 + 1;
                        if (i17 < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        int i19 = iArr[i17];
                        // Each child is measured fixed at its computed column width, with a height
                        // range from 0 to the constraint maximum.
                        arrayList5.add(((Measurable) next).e(ConstraintsFactory.create(i19, i19, 0, BitUtil.maxHeight(j))));
                        i17 = i18;
                    }
                    // The layout height is the tallest f among the column results, clamped to the
                    // constraint height range. The null case would start from 0 before clamping.
                    Integer maxHeight = null;
                    Iterator it3 = arrayList5.iterator();
                    if (it3.hasNext()) {
                        maxHeight = ((Brush) it3.next()).f;
                        while (it3.hasNext()) {
                            Integer height = ((Brush) it3.next()).f;
                            if (maxHeight.compareTo(height) < 0) {
                                maxHeight = height;
                            }
                        }
                    }
                    int iS = CursorUtil.coerceIn(maxHeight != null ? maxHeight.intValue() : 0, BitUtil.minHeight(j), BitUtil.maxHeight(j));
                    measureResultCreateLayout = scope.createLayout(layoutWidth, iS, emptyMap, new GridLayoutPlacer(arrayList5, iS, size5, iT3));
                } else {
                    // No children means no columns, so the constraint minimums are used with a
                    // GridPlaceholder.
                    measureResultCreateLayout = scope.createLayout(BitUtil.minWidth(j), BitUtil.minHeight(j), emptyMap, new GridPlaceholder((byte)7));
                }
                break;
            case 8:
                ArrayList arrayList6 = new ArrayList(measurables.size());
                int size6 = measurables.size();
                int iMax5 = 0;
                int iMax6 = 0;
                for (int i20 = 0; i20 < size6; i20++) {
                    Brush brushE7 = ((Measurable) measurables.get(i20)).e(j);
                    iMax5 = Math.max(iMax5, brushE7.e);
                    iMax6 = Math.max(iMax6, brushE7.f);
                    arrayList6.add(brushE7);
                }
                measureResultCreateLayout = scope.createLayout(iMax5, iMax6, emptyMap, new ChildrenPlacer(arrayList6, (byte)6));
                break;
            default:
                // Measures no children. Each bounded dimension takes its maximum, and an unbounded
                // one takes 0.
                measureResultCreateLayout = scope.createLayout(BitUtil.hasBoundedWidth(j) ? BitUtil.maxWidth(j) : 0, BitUtil.hasBoundedHeight(j) ? BitUtil.maxHeight(j) : 0, emptyMap, new SnapshotLock((byte)29));
        }
        return measureResultCreateLayout;
    }

    static {
        // Instances are created in kind order 0 to 9, with the SpacePolicy used by case 4 created
        // between kinds 4 and 5.
        MeasurePolicyKind measurePolicyKind = new MeasurePolicyKind((byte)0);
        rowPolicy = measurePolicyKind;
        MeasurePolicyKind measurePolicyKind2 = new MeasurePolicyKind((byte)1);
        boxPolicy = measurePolicyKind2;
        MeasurePolicyKind measurePolicyKind3 = new MeasurePolicyKind((byte)2);
        columnPolicy = measurePolicyKind3;
        MeasurePolicyKind measurePolicyKind4 = new MeasurePolicyKind((byte)3);
        textPolicy = measurePolicyKind4;
        MeasurePolicyKind measurePolicyKind5 = new MeasurePolicyKind((byte)4);
        emptyPolicy = measurePolicyKind5;
        SpacePolicy spacePolicy = new SpacePolicy((byte)4);
        emptySpacePolicy = spacePolicy;
        MeasurePolicyKind measurePolicyKind6 = new MeasurePolicyKind((byte)5);
        imagePolicy = measurePolicyKind6;
        MeasurePolicyKind measurePolicyKind7 = new MeasurePolicyKind((byte)6);
        fixedPolicy = measurePolicyKind7;
        MeasurePolicyKind measurePolicyKind8 = new MeasurePolicyKind((byte)7);
        gridPolicy = measurePolicyKind8;
        MeasurePolicyKind measurePolicyKind9 = new MeasurePolicyKind((byte)8);
        stackPolicy = measurePolicyKind9;
        MeasurePolicyKind measurePolicyKind10 = new MeasurePolicyKind((byte)9);
        spacerPolicy = measurePolicyKind10;
    }
}

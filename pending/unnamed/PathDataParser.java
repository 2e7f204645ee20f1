/*
 * Turns an SVG-style path string into a list of node objects, one per drawing command. parse trims
 * the outer whitespace and finds each command letter. It reads the numbers that follow into the
 * parser's mode array, then slices that array into fixed-size groups for the command and appends
 * one node per complete group. The mode array is scratch state owned by the parser passed in, and
 * it is replaced when it grows, so one parser must not serve two parse calls at once. The
 * constructors only set a byte tag and the initial array, and toString reports a fixed label for
 * the array-built kind.
 */
package unnamed;

import java.util.ArrayList;

public final class PathDataParser {
    /**
     * Shared instance built by the array constructor, so its tag is 0 and toString returns the
     * fixed label.
     */
    public static final PathDataParser DEFAULT_VALUES = new PathDataParser(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
    /**
     * Kind tag: 0 from the array constructor, 1 from the no-arg one; only toString reads it.
     */
    public final byte values;
    /**
     * Number buffer for parse, which fills it from index 0 for each command and swaps in a doubled
     * copy when it fills, so after parse it may be a different, larger array. The no-arg
     * constructor leaves it null, and parse needs it non-null with at least one element.
     */
    public float[] mode;

    public PathDataParser(float[] initialValues) {
        this.values = 0;
        this.mode = initialValues;
    }

    public PathDataParser() {
        this.values = 1;
    }

    /**
     * Returns the nodes in command order. Trailing numbers that do not fill a whole group are
     * dropped, and letters other than the listed commands and e raise IllegalArgumentException. An
     * empty or all-whitespace string gives an empty list. Example: "M1 2 3 4z" yields a move to
     * (1,2), a line to (3,4) and a close node.
     */
    public static ArrayList parse(PathDataParser parser, String pathData) {
        ArrayList nodes = new ArrayList();
        int length = pathData.length();
        int i = 0;
        // Skips leading characters that CommonUtils.compare places at or below a space (code 32).
        while (i < length && CommonUtils.compare(pathData.charAt(i), 32) <= 0) {
            i++;
        }
        // Drops trailing whitespace the same way by shrinking length, so every later scan stops
        // before it.
        while (length > i && CommonUtils.compare(pathData.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int count = 0;
        while (i < length) {
            int index;
            char lower;
            // Skip ahead to the next command letter; 'e' belongs to numbers
            while (true) {
                index = i + 1;
                lower = pathData.charAt(i);
                int lowerCase = lower | 32;
                // ORing with 32 folds upper case to lower case, and the product is positive only
                // when the folded char lies outside 'a'..'z', so digits, signs, separators and the
                // letter e are stepped over. Example: '5' stays 53, and (53-122)*(53-97) = 3036 >
                // 0.
                if ((lowerCase - 122) * (lowerCase - 97) > 0 || lowerCase == 101) {
                    if (index >= length) {
                        // No command letter remains: 0 marks that nothing is emitted, and index
                        // set to length ends the outer loop.
                        lower = 0;
                        index = length;
                        break;
                    }
                    i = index;
                } else {
                    break;
                }
            }
            if (lower != 0) {
                int lowerCase2 = lower | 32;
                // z takes no numbers, so the number scan is skipped and count keeps its old value,
                // which the z case ignores.
                if (lowerCase2 != 122) {
                    while (index < length && CommonUtils.compare(pathData.charAt(index), 32) <= 0) {
                        index++;
                    }
                    boolean isArc = lowerCase2 == 97;
                    // count restarts for each command; it is both the number of values read so far
                    // and the next free slot in mode.
                    count = 0;
                    loop2:
                    while (true) {
                        long j;
                        // Arc flag values (positions 3 and 4) are read one character at a time
                        if (isArc && 3 <= count && count < 5) {
                            // Example: in "a5 5 0 11 9 9" the flag text "11" is read as 1 and then
                            // 1, not as eleven, giving seven values in total.
                            j = CommonUtils.nextFloat(index, Math.min(index + 1, length), pathData);
                        } else {
                            j = CommonUtils.nextFloat(index, length, pathData);
                        }
                        // High 32 bits: end index, low 32 bits: float bits
                        int end = (int) (j >>> 32);
                        long parsedValue = j & 4294967295L;
                        index = end;
                        float parsedFloat = Float.intBitsToFloat((int) parsedValue);
                        // NaN means no number started at index; the value is not stored and count
                        // stays put.
                        if (!Float.isNaN(parsedFloat)) {
                            float[] buffer = parser.mode;
                            buffer[count] = parsedFloat;
                            int newCount = count + 1;
                            // The buffer grows before the next write: once the slot just filled is
                            // the last one, it doubles. Example: a 9-element buffer filled at slot
                            // 8 gives newCount 9 and an 18-element copy.
                            if (newCount >= buffer.length) {
                                parser.mode = new float[newCount << 1];
                                System.arraycopy(buffer, 0, parser.mode, 0, buffer.length);
                            }
                            count++;
                        }
                        // Steps over whitespace and commas between numbers. The command ends at
                        // the string end, or at a non-separator after a failed read, which is
                        // where the next command letter or a stray character sits; after a good
                        // read it goes back for another number.
                        while (true) {
                            if (index >= length) {
                                break loop2;
                            }
                            if (CommonUtils.compare(pathData.charAt(index), 32) > 0 && pathData.charAt(index) != ',') {
                                if (Float.isNaN(parsedFloat)) {
                                    break loop2;
                                }
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Read after parsing because growth may have replaced the array.
                float[] args = parser.mode;
                switch (lower) {
                    case 'A':
                        // Each arc takes seven values; a flag is true for any value that
                        // Float.compare finds different from 0.0f, and that includes -0.0f.
                        for (int k = 0; k <= count - 7; k += 7) {
                            nodes.add(new ArcToNode(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0f) != 0, Float.compare(args[k + 4], 0.0f) != 0, args[k + 5], args[k + 6]));
                        }
                        break;
                    case 'C':
                        for (int k = 0; k <= count - 6; k += 6) {
                            nodes.add(new CurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                        }
                        break;
                    case 'H':
                        for (int k = 0; k <= count - 1; k++) {
                            nodes.add(new HorizontalToNode(args[k]));
                        }
                        break;
                    case 'L':
                        for (int k = 0; k <= count - 2; k += 2) {
                            nodes.add(new LineToNode(args[k], args[k + 1]));
                        }
                        break;
                    case 'M': {
                        // The first pair of a move starts the subpath and further pairs become
                        // lines; with fewer than two values nothing is added. Example: count 5
                        // gives last 3, so the pairs (0,1) and (2,3) are used and the fifth value
                        // is dropped.
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new MoveToNode(args[0], args[1]));
                            for (int k = 2; k <= last; k += 2) {
                                nodes.add(new LineToNode(args[k], args[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q':
                        for (int k = 0; k <= count - 4; k += 4) {
                            nodes.add(new QuadToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    case 'S':
                        for (int k = 0; k <= count - 4; k += 4) {
                            nodes.add(new ReflectiveCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    case 'T':
                        for (int k = 0; k <= count - 2; k += 2) {
                            nodes.add(new ReflectiveQuadToNode(args[k], args[k + 1]));
                        }
                        break;
                    case 'V':
                        for (int k = 0; k <= count - 1; k++) {
                            nodes.add(new VerticalToNode(args[k]));
                        }
                        break;
                    case 'Z':
                    case 'z':
                        nodes.add(CloseNode.INSTANCE);
                        break;
                    case 'a':
                        for (int k = 0; k <= count - 7; k += 7) {
                            nodes.add(new RelativeArcToNode(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0f) != 0, Float.compare(args[k + 4], 0.0f) != 0, args[k + 5], args[k + 6]));
                        }
                        break;
                    case 'c':
                        for (int k = 0; k <= count - 6; k += 6) {
                            nodes.add(new RelativeCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                        }
                        break;
                    case 'h':
                        for (int k = 0; k <= count - 1; k++) {
                            nodes.add(new RelativeHorizontalToNode(args[k]));
                        }
                        break;
                    case 'l':
                        for (int k = 0; k <= count - 2; k += 2) {
                            nodes.add(new RelativeLineToNode(args[k], args[k + 1]));
                        }
                        break;
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new RelativeMoveToNode(args[0], args[1]));
                            for (int k = 2; k <= last; k += 2) {
                                nodes.add(new RelativeLineToNode(args[k], args[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q':
                        for (int k = 0; k <= count - 4; k += 4) {
                            nodes.add(new RelativeQuadToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    case 's':
                        for (int k = 0; k <= count - 4; k += 4) {
                            nodes.add(new RelativeReflectiveCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    case 't':
                        for (int k = 0; k <= count - 2; k += 2) {
                            nodes.add(new RelativeReflectiveQuadToNode(args[k], args[k + 1]));
                        }
                        break;
                    case 'v':
                        for (int k = 0; k <= count - 1; k++) {
                            nodes.add(new RelativeVerticalToNode(args[k]));
                        }
                        break;
                    default:
                        // Reached by any letter other than e that is not one of the path commands.
                        throw new IllegalArgumentException("Unknown command for: " + lower);
                }
            }
            // Resumes scanning at the first character after this command's numbers.
            i = index;
        }
        return nodes;
    }

    @Override
    public final String toString() {
        // Only the array-built kind (tag 0) has a custom label; other instances use Object's
        // default text.
        switch (this.values) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}

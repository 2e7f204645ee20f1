/*
 * Builds a ColorStateList from a color selector XML resource. inflate moves the parser to the
 * first start tag and hands off to parseSelector. parseSelector requires a selector root and reads
 * each direct item child. For each item it takes the color, an alpha multiplier, an optional
 * target lightness (L*), and the remaining boolean attributes as that item's state spec. Color
 * references that are not plain color ints are inflated recursively, and their default color is
 * used. Colors and specs collect in two parallel growable arrays that are trimmed to size at the
 * end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import app.ciji.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, reused by parseSelector for every referenced color so each
     * item does not allocate one. It is a raw ThreadLocal, so each read has to be cast.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * Skips text, comments and other events until the first START_TAG, then parses from there. If
     * END_DOCUMENT arrives first, it throws. parseSelector calls back into this method for nested
     * color resources, so inflation can recurse.
     */
    public static ColorStateList inflate(Resources res, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int next;
        do {
            next = parser.next();
            // 2 = START_TAG, 1 = END_DOCUMENT
            if (next == 2) {
                return parseSelector(res, parser, attrs, theme);
            }
        } while (next != 1);
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Expects the parser on the root start tag, and reads events up to the root's end tag or the
     * end of the document. A root tag with any other name is rejected with its position in the
     * message.
     */
    public static ColorStateList parseSelector(Resources res, XmlResourceParser parser, AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are direct children, one level below the selector. An END_TAG seen above that
        // depth is the selector's own closing tag, which ends the loop.
        int innerDepth = parser.getDepth() + 1;
        // Starts with room for 20 entries. stateSpecs is typed Object[], but its runtime type is
        // int[][], and the growth step keeps it that way.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // 3 = END_TAG
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Only item tags at most one level below the selector are read. Deeper tags, other tag
            // names and their attributes are passed over.
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = StyleableIds.colorStateListItem;
                TypedArray array;
                // With no theme, attributes are read from resources alone. With a theme, theme
                // attribute references in the item are resolved through it.
                if (theme == null) {
                    array = res.obtainAttributes(attrs, itemAttrs);
                } else {
                    array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                // Gives -1 when index 0 of the item styleable is not a resource reference, for
                // example a literal hex color. That case goes straight to getColor.
                int resourceId = array.getResourceId(0, -1);
                int color;
                // -65281 is opaque magenta, the fallback for a missing color
                if (resourceId != -1) {
                    ThreadLocal cache = ColorStateListInflater.typedValueCache;
                    TypedValue value = (TypedValue) cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    // resolveRefs is true, so chains of references are followed down to the final
                    // value before its type is checked.
                    res.getValue(resourceId, value, true);
                    int type = value.type;
                    // Types 28..31 are plain color ints; anything else may be a nested color state list.
                    if (type < 28 || type > 31) {
                        // Any failure here falls back to the color the TypedArray gives, as does a
                        // resource that cannot be opened or parsed as XML.
                        try {
                            XmlResourceParser nested = res.getXml(resourceId);
                            try {
                                color = inflate(res, nested, theme).getDefaultColor();
                            } finally {
                                nested.close();
                            }
                        } catch (Exception e) {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    color = array.getColor(0, -65281);
                }
                float alphaMod;
                // Styleable index 1 is preferred over index 3. With neither present the multiplier
                // is 1.0, which leaves alpha alone unless a lightness is also set.
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // Index 2 is only consulted from API 31 up; otherwise index 4 is read. The default
                // of -1 is outside 0..100 and so means no lightness change.
                if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }
                // The TypedArray is returned here, after its last read. Nothing below touches it.
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specCount = 0;
                // Every attribute other than color, alpha and lStar becomes a state: its resource
                // id is kept as is when true and negated when false. For example,
                // state_pressed="true" with state_enabled="false" gives [pressed, -enabled].
                for (int index = 0; index < attributeCount; index++) {
                    int attrName = attrs.getAttributeNameResource(index);
                    if (attrName != android.R.attr.color && attrName != android.R.attr.alpha
                            && attrName != R.attr.alpha && attrName != R.attr.lStar) {
                        int nextSpecCount = specCount + 1;
                        // A state set to false is stored negated.
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attrName = -attrName;
                        }
                        stateSpec[specCount] = attrName;
                        specCount = nextSpecCount;
                    }
                }
                // Cuts the spec down to the specCount entries actually filled. The array was sized
                // for every attribute, including the skipped ones.
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specCount);
                // Both bounds are inclusive, so 0 and 100 count as requested lightnesses.
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                if (alphaMod != 1.0F || hasLStar) {
                    // Alpha is scaled and rounded half up from the original color, before any
                    // lightness change. For example, 255 × 0.5 + 0.5 = 128.0 gives 128, and a
                    // multiplier of 2.0 gives 510, which is clamped to 255.
                    int alpha = (int) (Color.alpha(color) * alphaMod + 0.5F);
                    int clampedAlpha;
                    if (alpha < 0) {
                        clampedAlpha = 0;
                    } else {
                        clampedAlpha = 255;
                        if (alpha <= 255) {
                            clampedAlpha = alpha;
                        }
                    }
                    // The label lets an exact hit on the first pass leave the whole search at
                    // once. The alpha is still applied after the block.
                    applyLStar: {
                        if (hasLStar) {
                            ColorAppearance source = ColorAppearance.fromArgb(color);
                            float hue = source.hue;
                            float chroma = source.chroma;
                            ViewConditions conditions = ViewConditions.DEFAULT;
                            // Near-grey sources (chroma under 1), and targets that round to 0 or
                            // 100, skip the search and use ColorMath.argbFromLStar directly.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                if (hue < 0.0F) {
                                    clampedHue = 0.0F;
                                } else {
                                    clampedHue = Math.min(360.0F, hue);
                                }
                                // Bisect the chroma, and for each chroma the lightness, to find the closest color with the requested L*.
                                float lowChroma = 0.0F;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                ColorAppearance best = null;
                                // The outer loop narrows the chroma range between lowChroma and
                                // chroma until it is under 0.4 wide. midChroma starts at the full
                                // chroma, so the first pass tries the original chroma unchanged.
                                while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                    float bestDeltaL = 1000.0F;
                                    float high = 100.0F;
                                    float low = 0.0F;
                                    float bestDeltaE = 1000.0F;
                                    ColorAppearance candidate = null;
                                    // The inner loop bisects appearance lightness over 0..100
                                    // until the interval is at most 0.01. Each midpoint is
                                    // converted to ARGB, its channels are linearized, and the Y
                                    // row of RGB_TO_XYZ gives a luminance that is scaled down by
                                    // 100.
                                    while (Math.abs(low - high) > 0.01F) {
                                        float mid = (high - low) / 2.0F + low;
                                        int argb = ColorAppearance.fromLightnessChromaHue(mid, midChroma, clampedHue).toArgb(ViewConditions.DEFAULT);
                                        float red = ColorMath.linearize(Color.red(argb));
                                        float green = ColorMath.linearize(Color.green(argb));
                                        float blue = ColorMath.linearize(Color.blue(argb));
                                        float[] row = ColorMath.RGB_TO_XYZ[1];
                                        float redPart = red * row[0];
                                        float redGreenPart = green * row[1] + redPart;
                                        float y = (blue * row[2] + redGreenPart) / 100.0F;
                                        float computedLStar;
                                        // This is the CIE L* curve: linear below the small-Y
                                        // threshold, cube-root above it. For example, Y = 0.18
                                        // gives 116 × 0.5646 − 16 ≈ 49.5.
                                        if (y <= 0.008856452F) {
                                            computedLStar = y * 903.2963F;
                                        } else {
                                            computedLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                        }
                                        float deltaL = Math.abs(lStar - computedLStar);
                                        // A midpoint within 0.2 L* of the target is also tested
                                        // for hue fidelity. It is rebuilt at the clamped hue, its
                                        // distance in the UCS J/a/b space is taken, and the
                                        // distance is rescaled as 1.41·d^0.63. It is kept only if
                                        // the result is at most 1.0.
                                        if (deltaL < 0.2F) {
                                            ColorAppearance found = ColorAppearance.fromArgb(argb);
                                            ColorAppearance reference = ColorAppearance.fromLightnessChromaHue(found.lightness, found.chroma, clampedHue);
                                            float deltaJ = found.ucsJ - reference.ucsJ;
                                            float deltaA = found.ucsA - reference.ucsA;
                                            float deltaB = found.ucsB - reference.ucsB;
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            // A later acceptable midpoint replaces an earlier one.
                                            // The candidate is therefore the last match found, not
                                            // necessarily the closest one.
                                            if (deltaE <= 1.0F) {
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                                candidate = found;
                                            }
                                        }
                                        // Ends the bisection early only on an exact zero for both
                                        // deltas. Otherwise it runs until the interval collapses.
                                        if (bestDeltaL == 0.0F && bestDeltaE == 0.0F) {
                                            break;
                                        }
                                        // Computed L* rises with lightness, so a result below the
                                        // target moves the lower bound up.
                                        if (computedLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // An exact match on the first pass, at full chroma, is used
                                    // immediately. Otherwise the search switches to halving the
                                    // chroma range.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toArgb(conditions);
                                            break applyLStar;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // With no match, the upper chroma bound drops to
                                        // midChroma. With a match, it is kept as best and the
                                        // lower bound rises. For example, chroma 40 tries 20, then
                                        // 30 after a hit at 20, then 25 after a miss at 30, until
                                        // the range is under 0.4.
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // No chroma in the range produced an acceptable color, so the
                                // fallback from the lightness alone is used.
                                if (best == null) {
                                    color = ColorMath.argbFromLStar(lStar);
                                } else {
                                    color = best.toArgb(conditions);
                                }
                            } else {
                                color = ColorMath.argbFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB of the possibly lightness-adjusted color and swaps in the
                    // scaled alpha.
                    color = color & 0xffffff | clampedAlpha << 24;
                }
                // When full, each array grows to 8 if count is at most 4, and to twice count
                // otherwise. Starting from 20, the 21st item makes both arrays 40 long.
                int newCount = count + 1;
                int length = colors.length;
                int newSize = 8;
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count << 1];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // Growing through the existing component type keeps the new array an int[][]
                    // rather than a plain Object[].
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        newSize = count << 1;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedSpec;
                count = newCount;
            }
        }
        // Copies exactly count entries into arrays sized to fit. A selector with no items gives
        // empty arrays.
        int[] finalColors = new int[count];
        int[][] finalSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
        return new ColorStateList(finalSpecs, finalColors);
    }
}

/*
 * Maps each StyleKey to one of thirty style specs held in a TypeScale, which is supplied through
 * the LocalColors composition local. colorFor reads the current scale from the composer and picks
 * a field by the key's ordinal. The ordinals do not follow level order, so this table must be
 * edited in step with the enum.
 */
package unnamed;

public abstract class ColorTokens {
    public static final Adapter LocalColors;

    static {
        ParserConfig parserConfig = new ParserConfig((byte) 29);
        // The local is created once when the class loads and is shared by every colorFor call.
        LocalColors = new Adapter(parserConfig, (byte) 1);
    }

    public static final StyleSpec colorFor(StyleKey key, ComposeContext composer) {
        TypeScale scale = (TypeScale) composer.current(LocalColors);
        // Each run of three ordinals maps to the Large, Medium and Small variants of one level, in
        // that order. For example, ordinal 4 is level1Medium and ordinal 16 is level9Medium.
        switch (key.ordinal()) {
            case 0:
                return scale.level4Large;
            case 1:
                return scale.level4Medium;
            case 2:
                return scale.level4Small;
            case 3:
                return scale.level1Large;
            case 4:
                return scale.level1Medium;
            case 5:
                return scale.level1Small;
            case 6:
                return scale.level2Large;
            case 7:
                return scale.level2Medium;
            case 8:
                return scale.level2Small;
            case 9:
                return scale.level5Large;
            case 10:
                return scale.level5Medium;
            case 11:
                return scale.level5Small;
            case 12:
                return scale.level3Large;
            case 13:
                return scale.level3Medium;
            case 14:
                return scale.level3Small;
            case 15:
                return scale.level9Large;
            case 16:
                return scale.level9Medium;
            case 17:
                return scale.level9Small;
            case 18:
                return scale.level6Large;
            case 19:
                return scale.level6Medium;
            case 20:
                return scale.level6Small;
            case 21:
                return scale.level7Large;
            case 22:
                return scale.level7Medium;
            case 23:
                return scale.level7Small;
            case 24:
                return scale.level10Large;
            case 25:
                return scale.level10Medium;
            case 26:
                return scale.level10Small;
            case 27:
                return scale.level8Large;
            case 28:
                return scale.level8Medium;
            case 29:
                return scale.level8Small;
            default:
                // An ordinal above 29 means a StyleKey constant that has no mapping in this table.
                Check.unreachable();
                return null;
        }
    }
}

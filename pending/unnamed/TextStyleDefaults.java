/*
 * Builds a fixed set of text styles once, when the class is first initialized. Each style is a
 * copy of one shared base style whose size, weight, font, letter tracking and line height come
 * from the matching numbered entries in TypeScaleValues. The results are exposed as public static
 * final fields, so callers read them directly and never build styles themselves.
 */
package unnamed;

/**
 * Declared abstract and holds only static members, so it serves as a holder of constants and is
 * never instantiated.
 */
public abstract class TextStyleDefaults {
    /**
     * Each field is final and gets its value exactly once in the static block below. That block,
     * not this declaration order, fixes the order in which the styles are built.
     */
    public static final TextStyle2 textStyle1;
    public static final TextStyle2 textStyle10;
    public static final TextStyle2 textStyle11;
    public static final TextStyle2 textStyle12;
    public static final TextStyle2 textStyle13;
    public static final TextStyle2 textStyle14;
    public static final TextStyle2 textStyle15;
    public static final TextStyle2 textStyle2;
    public static final TextStyle2 textStyle3;
    public static final TextStyle2 textStyle4;
    public static final TextStyle2 textStyle5;
    public static final TextStyle2 textStyle6;
    public static final TextStyle2 textStyle7;
    public static final TextStyle2 textStyle8;
    public static final TextStyle2 textStyle9;

    static {
        // Every style starts from this same base, so anything not overridden in a copy call is
        // inherited unchanged from it.
        TextStyle2 baseStyle = BaseTextStyles.DEFAULT;
        // Only the size, weight, font, tracking and line-height arguments differ between calls.
        // The leading 0L, the two nulls, the 0 and the final int are the same in every call, so a
        // new style added here should repeat them as they stand and vary only the five
        // TypeScaleValues entries.
        textStyle1 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style1Size, TypeScaleValues.style1Weight, TypeScaleValues.style1Font, TypeScaleValues.style1Tracking, null, TypeScaleValues.style1LineHeight, null, 0, 16645977);
        // Same pattern as above with the second set of scale values, so the number in each field
        // name matches the number of the TypeScaleValues entries it reads.
        textStyle2 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style2Size, TypeScaleValues.style2Weight, TypeScaleValues.style2Font, TypeScaleValues.style2Tracking, null, TypeScaleValues.style2LineHeight, null, 0, 16645977);
        textStyle3 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style3Size, TypeScaleValues.style3Weight, TypeScaleValues.style3Font, TypeScaleValues.style3Tracking, null, TypeScaleValues.style3LineHeight, null, 0, 16645977);
        textStyle4 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style4Size, TypeScaleValues.style4Weight, TypeScaleValues.style4Font, TypeScaleValues.style4Tracking, null, TypeScaleValues.style4LineHeight, null, 0, 16645977);
        textStyle5 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style5Size, TypeScaleValues.style5Weight, TypeScaleValues.style5Font, TypeScaleValues.style5Tracking, null, TypeScaleValues.style5LineHeight, null, 0, 16645977);
        textStyle6 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style6Size, TypeScaleValues.style6Weight, TypeScaleValues.style6Font, TypeScaleValues.style6Tracking, null, TypeScaleValues.style6LineHeight, null, 0, 16645977);
        textStyle7 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style7Size, TypeScaleValues.style7Weight, TypeScaleValues.style7Font, TypeScaleValues.style7Tracking, null, TypeScaleValues.style7LineHeight, null, 0, 16645977);
        // Styles 8 through 15 follow the same argument layout, each reading its own numbered
        // entries.
        textStyle8 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style8Size, TypeScaleValues.style8Weight, TypeScaleValues.style8Font, TypeScaleValues.style8Tracking, null, TypeScaleValues.style8LineHeight, null, 0, 16645977);
        textStyle9 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style9Size, TypeScaleValues.style9Weight, TypeScaleValues.style9Font, TypeScaleValues.style9Tracking, null, TypeScaleValues.style9LineHeight, null, 0, 16645977);
        textStyle10 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style10Size, TypeScaleValues.style10Weight, TypeScaleValues.style10Font, TypeScaleValues.style10Tracking, null, TypeScaleValues.style10LineHeight, null, 0, 16645977);
        textStyle11 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style11Size, TypeScaleValues.style11Weight, TypeScaleValues.style11Font, TypeScaleValues.style11Tracking, null, TypeScaleValues.style11LineHeight, null, 0, 16645977);
        textStyle12 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style12Size, TypeScaleValues.style12Weight, TypeScaleValues.style12Font, TypeScaleValues.style12Tracking, null, TypeScaleValues.style12LineHeight, null, 0, 16645977);
        textStyle13 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style13Size, TypeScaleValues.style13Weight, TypeScaleValues.style13Font, TypeScaleValues.style13Tracking, null, TypeScaleValues.style13LineHeight, null, 0, 16645977);
        textStyle14 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style14Size, TypeScaleValues.style14Weight, TypeScaleValues.style14Font, TypeScaleValues.style14Tracking, null, TypeScaleValues.style14LineHeight, null, 0, 16645977);
        // The last of the assignments; fifteen numbered styles end up stored in fields.
        textStyle15 = TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style15Size, TypeScaleValues.style15Weight, TypeScaleValues.style15Font, TypeScaleValues.style15Tracking, null, TypeScaleValues.style15LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style16Size, TypeScaleValues.style16Weight, TypeScaleValues.style16Font, TypeScaleValues.style16Tracking, null, TypeScaleValues.style16LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style17Size, TypeScaleValues.style17Weight, TypeScaleValues.style17Font, TypeScaleValues.style17Tracking, null, TypeScaleValues.style17LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style18Size, TypeScaleValues.style18Weight, TypeScaleValues.style18Font, TypeScaleValues.style18Tracking, null, TypeScaleValues.style18LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style19Size, TypeScaleValues.style19Weight, TypeScaleValues.style19Font, TypeScaleValues.style19Tracking, null, TypeScaleValues.style19LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style20Size, TypeScaleValues.style20Weight, TypeScaleValues.style20Font, TypeScaleValues.style20Tracking, null, TypeScaleValues.style20LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style21Size, TypeScaleValues.style21Weight, TypeScaleValues.style21Font, TypeScaleValues.style21Tracking, null, TypeScaleValues.style21LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style22Size, TypeScaleValues.style22Weight, TypeScaleValues.style22Font, TypeScaleValues.style22Tracking, null, TypeScaleValues.style22LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style23Size, TypeScaleValues.style23Weight, TypeScaleValues.style23Font, TypeScaleValues.style23Tracking, null, TypeScaleValues.style23LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style24Size, TypeScaleValues.style24Weight, TypeScaleValues.style24Font, TypeScaleValues.style24Tracking, null, TypeScaleValues.style24LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style25Size, TypeScaleValues.style25Weight, TypeScaleValues.style25Font, TypeScaleValues.style25Tracking, null, TypeScaleValues.style25LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style26Size, TypeScaleValues.style26Weight, TypeScaleValues.style26Font, TypeScaleValues.style26Tracking, null, TypeScaleValues.style26LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style27Size, TypeScaleValues.style27Weight, TypeScaleValues.style27Font, TypeScaleValues.style27Tracking, null, TypeScaleValues.style27LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style28Size, TypeScaleValues.style28Weight, TypeScaleValues.style28Font, TypeScaleValues.style28Tracking, null, TypeScaleValues.style28LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style29Size, TypeScaleValues.style29Weight, TypeScaleValues.style29Font, TypeScaleValues.style29Tracking, null, TypeScaleValues.style29LineHeight, null, 0, 16645977);
        TextStyle2.copy(baseStyle, 0L, TypeScaleValues.style30Size, TypeScaleValues.style30Weight, TypeScaleValues.style30Font, TypeScaleValues.style30Tracking, null, TypeScaleValues.style30LineHeight, null, 0, 16645977);
    }
}

/*
 * Acts as a two-argument composable whose byte index, fixed at construction, selects one of thirty
 * fixed elements: a text from a string resource or an icon from a drawable. Every branch casts its
 * arguments to a ProtoWriter and an Integer of change bits and asks shouldExecute whether to emit;
 * when it says no, the branch calls skipToGroupEnd instead. Every branch returns the shared
 * UnitValue. Indexes 29 and above, and negative ones, fall to the default branch, so any byte
 * produces some output.
 */
package unnamed;

import app.ciji.R;

public final class ResourceTextComposable implements x61 {
    /**
     * Fixed at construction and read on every call; any byte is accepted, and values outside 0 to
     * 28 reach the default branch.
     */
    public final byte index;

    public ResourceTextComposable(byte b) {
        this.index = b;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // UnitValue is fetched once and returned from every branch, whether the element was
        // emitted or skipped.
        byte b = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        // All thirty branches repeat the same sequence of cast, check, then emit or skip; a new
        // branch should keep both the shouldExecute test and the skipToGroupEnd fallback that
        // every other branch has.
        switch (b) {
            // Indexes 0 to 4 all draw detail-screen strings through the plain text path.
            case 0:
                ProtoWriter protoWriter = (ProtoWriter) obj;
                int changed = (Integer) obj2;
                // The second test is false only when the low two bits are exactly binary 10:
                // changed 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true). Every
                // branch below uses this same test.
                if (protoWriter.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Plain text cases pass only the resolved string, the writer and the final
                    // value 262142, leaving the style arguments at zero or null.
                    TextComposables.text(CursorColumns.resolveString(R.string.detail_add_custom_definition, protoWriter), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter, 0, 0, 262142);
                    return unitValue;
                }
                // Reached only when shouldExecute refuses; no text call is made and the writer is
                // told to skip to the group's end.
                protoWriter.skipToGroupEnd();
                return unitValue;
            // Same shape as case 0; the change bits are unboxed from obj2 the same way, so a null
            // Integer throws here too.
            case 1:
                ProtoWriter protoWriter2 = (ProtoWriter) obj;
                int changed2 = (Integer) obj2;
                if (protoWriter2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.detail_refresh_definitions, protoWriter2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter2, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter2.skipToGroupEnd();
                return unitValue;
            // Cases 2 to 4 differ from case 0 only in the resource id; each resolves its string
            // through CursorColumns.resolveString with this writer.
            case 2:
                ProtoWriter protoWriter3 = (ProtoWriter) obj;
                int changed3 = (Integer) obj2;
                if (protoWriter3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.detail_definition_delete_confirm, protoWriter3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter3, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter3.skipToGroupEnd();
                return unitValue;
            // Cases 3 and 4 resolve the two required-field strings, one for the definition word
            // and one for its text.
            case 3:
                ProtoWriter protoWriter4 = (ProtoWriter) obj;
                int changed4 = (Integer) obj2;
                if (protoWriter4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.detail_definition_word_required, protoWriter4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter4, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter4.skipToGroupEnd();
                return unitValue;
            case 4:
                ProtoWriter protoWriter5 = (ProtoWriter) obj;
                int changed5 = (Integer) obj2;
                if (protoWriter5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.detail_definition_text_required, protoWriter5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter5, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter5.skipToGroupEnd();
                return unitValue;
            // Case 5 switches to the definition-language title; the call arguments are otherwise
            // unchanged.
            case 5:
                ProtoWriter protoWriter6 = (ProtoWriter) obj;
                int changed6 = (Integer) obj2;
                if (protoWriter6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.definition_language_title, protoWriter6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter6, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter6.skipToGroupEnd();
                return unitValue;
            // Cases 6 to 8 resolve context-edit strings; the delete title used by case 7 is shared
            // with case 10.
            case 6:
                ProtoWriter protoWriter7 = (ProtoWriter) obj;
                int changed7 = (Integer) obj2;
                if (protoWriter7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.context_edit_changed_title, protoWriter7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter7, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter7.skipToGroupEnd();
                return unitValue;
            // Same string as case 10, so indexes 7 and 10 render identical text.
            case 7:
                ProtoWriter protoWriter8 = (ProtoWriter) obj;
                int changed8 = (Integer) obj2;
                if (protoWriter8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.context_edit_delete_title, protoWriter8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter8, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter8.skipToGroupEnd();
                return unitValue;
            case 8:
                ProtoWriter protoWriter9 = (ProtoWriter) obj;
                int changed9 = (Integer) obj2;
                if (protoWriter9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.context_edit_delete_message, protoWriter9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter9, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter9.skipToGroupEnd();
                return unitValue;
            // Cases 9 and 11 cover the edit-marks delete strings, with case 10 between them
            // reusing the context-edit delete title.
            case 9:
                ProtoWriter protoWriter10 = (ProtoWriter) obj;
                int changed10 = (Integer) obj2;
                if (protoWriter10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.edit_marks_delete_some_title, protoWriter10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter10, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter10.skipToGroupEnd();
                return unitValue;
            // Identical output to case 7.
            case 10:
                ProtoWriter protoWriter11 = (ProtoWriter) obj;
                int changed11 = (Integer) obj2;
                if (protoWriter11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.context_edit_delete_title, protoWriter11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter11, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter11.skipToGroupEnd();
                return unitValue;
            case 11:
                ProtoWriter protoWriter12 = (ProtoWriter) obj;
                int changed12 = (Integer) obj2;
                if (protoWriter12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.edit_marks_delete_all_message, protoWriter12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter12, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter12.skipToGroupEnd();
                return unitValue;
            // Case 12 resolves the feedback-failed title through the same plain text call.
            case 12:
                ProtoWriter protoWriter13 = (ProtoWriter) obj;
                int changed13 = (Integer) obj2;
                if (protoWriter13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.feedback_failed_title, protoWriter13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter13, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter13.skipToGroupEnd();
                return unitValue;
            // First icon case: the icon call gets the drawable, null for its second and third
            // arguments, size 22, color 0L and the values 3120 and 20.
            case 13:
                ProtoWriter protoWriter14 = (ProtoWriter) obj;
                int changed14 = (Integer) obj2;
                if (protoWriter14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    RoomTransactions.icon(R.drawable.ic_arrow_back, null, null, 22.0f, 0L, protoWriter14, 3120, 20);
                    return unitValue;
                }
                protoWriter14.skipToGroupEnd();
                return unitValue;
            // Matches case 13 except for the drawable, so both arrows share size and arguments.
            case 14:
                ProtoWriter protoWriter15 = (ProtoWriter) obj;
                int changed15 = (Integer) obj2;
                if (protoWriter15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    RoomTransactions.icon(R.drawable.ic_arrow_forward, null, null, 22.0f, 0L, protoWriter15, 3120, 20);
                    return unitValue;
                }
                protoWriter15.skipToGroupEnd();
                return unitValue;
            // Unlike the plain text cases, this one reads isDark from
            // ThemeLocals.LOCAL_EXTRA_COLORS and passes one of two fixed ARGB colors as the text
            // color.
            case 15:
                ProtoWriter protoWriter16 = (ProtoWriter) obj;
                int changed16 = (Integer) obj2;
                if (protoWriter16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    // The final argument here is 262138 rather than the 262142 used by the cases
                    // that pass color 0L.
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_clear, protoWriter16), null, ((WcExtraColors) protoWriter16.consume(ThemeLocals.LOCAL_EXTRA_COLORS)).isDark ? ColorUtils.fromArgb(4294919482L) : ColorUtils.fromArgb(4294916912L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter16, 0, 0, 262138);
                    return unitValue;
                }
                protoWriter16.skipToGroupEnd();
                return unitValue;
            // The only icon case that passes a resolved string as its second argument; it also
            // takes the hint color from ColorLocals.LOCAL_COLORS, with size 18 and the values 3072
            // and 4.
            case 16:
                ProtoWriter protoWriter17 = (ProtoWriter) obj;
                int changed17 = (Integer) obj2;
                if (protoWriter17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    RoomTransactions.icon(R.drawable.ic_close, CursorColumns.resolveString(R.string.review_remove_focus, protoWriter17), null, 18.0f, ((AppColors) protoWriter17.consume(ColorLocals.LOCAL_COLORS)).hintColor, protoWriter17, 3072, 4);
                    return unitValue;
                }
                protoWriter17.skipToGroupEnd();
                return unitValue;
            // Case 17 supplies the search placeholder text, and the next case draws the ic_search
            // drawable.
            case 17:
                ProtoWriter protoWriter18 = (ProtoWriter) obj;
                int changed18 = (Integer) obj2;
                if (protoWriter18.shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_search_placeholder, protoWriter18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter18, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter18.skipToGroupEnd();
                return unitValue;
            // Search icon at size 18, otherwise built like the arrow icons in cases 13 and 14.
            case 18:
                ProtoWriter protoWriter19 = (ProtoWriter) obj;
                int changed19 = (Integer) obj2;
                if (protoWriter19.shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
                    RoomTransactions.icon(R.drawable.ic_search, null, null, 18.0f, 0L, protoWriter19, 3120, 20);
                    return unitValue;
                }
                protoWriter19.skipToGroupEnd();
                return unitValue;
            // Index 19 resolves review_focus_filter_all, the same string used by 23 and 24, so
            // those three indexes render identical text.
            case 19:
                ProtoWriter protoWriter20 = (ProtoWriter) obj;
                int changed20 = (Integer) obj2;
                if (protoWriter20.shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_filter_all, protoWriter20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter20, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter20.skipToGroupEnd();
                return unitValue;
            // Case 20 resolves the often-forgotten filter label with the default text arguments.
            case 20:
                ProtoWriter protoWriter21 = (ProtoWriter) obj;
                int changed21 = (Integer) obj2;
                if (protoWriter21.shouldExecute(changed21 & 1, (changed21 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_filter_often_forgotten, protoWriter21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter21, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter21.skipToGroupEnd();
                return unitValue;
            // Cases 21 and 22 resolve the content-packs title and the topics menu label.
            case 21:
                ProtoWriter protoWriter22 = (ProtoWriter) obj;
                int changed22 = (Integer) obj2;
                if (protoWriter22.shouldExecute(changed22 & 1, (changed22 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.packs_content_packs_title, protoWriter22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter22, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter22.skipToGroupEnd();
                return unitValue;
            case 22:
                ProtoWriter protoWriter23 = (ProtoWriter) obj;
                int changed23 = (Integer) obj2;
                if (protoWriter23.shouldExecute(changed23 & 1, (changed23 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.detail_menu_topics, protoWriter23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter23, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter23.skipToGroupEnd();
                return unitValue;
            // Same output as case 19.
            case 23:
                ProtoWriter protoWriter24 = (ProtoWriter) obj;
                int changed24 = (Integer) obj2;
                if (protoWriter24.shouldExecute(changed24 & 1, (changed24 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_filter_all, protoWriter24), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter24, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter24.skipToGroupEnd();
                return unitValue;
            // Same output as cases 19 and 23.
            case 24:
                ProtoWriter protoWriter25 = (ProtoWriter) obj;
                int changed25 = (Integer) obj2;
                if (protoWriter25.shouldExecute(changed25 & 1, (changed25 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_filter_all, protoWriter25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter25, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter25.skipToGroupEnd();
                return unitValue;
            // The delete icon applies the same isDark choice between two ARGB colors as case 15,
            // at size 18, with the values 3120 and 4.
            case 25:
                ProtoWriter protoWriter26 = (ProtoWriter) obj;
                int changed26 = (Integer) obj2;
                if (protoWriter26.shouldExecute(changed26 & 1, (changed26 & 3) != 2)) {
                    RoomTransactions.icon(R.drawable.ic_delete, null, null, 18.0f, ((WcExtraColors) protoWriter26.consume(ThemeLocals.LOCAL_EXTRA_COLORS)).isDark ? ColorUtils.fromArgb(4294919482L) : ColorUtils.fromArgb(4294916912L), protoWriter26, 3120, 4);
                    return unitValue;
                }
                protoWriter26.skipToGroupEnd();
                return unitValue;
            // Case 26 resolves the clear-confirm title and case 27 the featured-packs title, both
            // through the plain text path.
            case 26:
                ProtoWriter protoWriter27 = (ProtoWriter) obj;
                int changed27 = (Integer) obj2;
                if (protoWriter27.shouldExecute(changed27 & 1, (changed27 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.review_focus_clear_confirm_title, protoWriter27), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter27, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter27.skipToGroupEnd();
                return unitValue;
            case 27:
                ProtoWriter protoWriter28 = (ProtoWriter) obj;
                int changed28 = (Integer) obj2;
                if (protoWriter28.shouldExecute(changed28 & 1, (changed28 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.packs_featured_title, protoWriter28), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter28, 0, 0, 262142);
                    return unitValue;
                }
                protoWriter28.skipToGroupEnd();
                return unitValue;
            // Book icon at size 20, the only icon drawn at that size.
            case 28:
                ProtoWriter protoWriter29 = (ProtoWriter) obj;
                int changed29 = (Integer) obj2;
                if (protoWriter29.shouldExecute(changed29 & 1, (changed29 & 3) != 2)) {
                    RoomTransactions.icon(R.drawable.ic_book, null, null, 20.0f, 0L, protoWriter29, 3120, 20);
                    return unitValue;
                }
                protoWriter29.skipToGroupEnd();
                return unitValue;
            // Reached for index 29 and for any other value not listed above, including negative
            // bytes; it shows the settings title.
            default:
                ProtoWriter protoWriter30 = (ProtoWriter) obj;
                int changed30 = (Integer) obj2;
                if (protoWriter30.shouldExecute(changed30 & 1, (changed30 & 3) != 2)) {
                    TextComposables.text(CursorColumns.resolveString(R.string.settings_title, protoWriter30), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, protoWriter30, 0, 0, 262142);
                    return unitValue;
                }
                // As in every branch, a refused shouldExecute still returns UnitValue after
                // skipping.
                protoWriter30.skipToGroupEnd();
                return unitValue;
        }
    }
}

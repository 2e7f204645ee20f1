/*
 * Builds export-related strings from Android resources, with prefix passed as an argument to each
 * of them and classId choosing the kind of string. Variant 0 builds a pluralised PDF metadata line
 * from a count and a base name. Variant 1 builds a footer from two integers. Any other value
 * builds a file name for a Meta export type. Each result produced by a format call is checked for
 * null before it is returned.
 */
package unnamed;

import android.content.res.Resources;

import app.ciji.R;

public final class ExportTextFormatter implements StringResourceLambda {
    public final byte classId;
    public final Resources resources;
    public final String prefix;

    /**
     * b is stored as classId, which picks the branch in invoke.
     */
    public ExportTextFormatter(Resources resources, String str, byte b) {
        this.classId = b;
        this.resources = resources;
        this.prefix = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        String str = this.prefix;
        Resources resources = this.resources;
        switch (b) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                String baseName = (String) obj2;
                baseName.getClass();
                // The count both selects the plural form and is the first format argument. For
                // example, 3 picks the form for 3 and formats it with 3, the base name and the
                // prefix.
                String quantityString = resources.getQuantityString(R.plurals.export_pdf_meta, intValue, Integer.valueOf(intValue), baseName, str);
                quantityString.getClass();
                return quantityString;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                int intValue3 = ((Integer) obj2).intValue();
                // Format arguments are, in order, the prefix, the first integer and the second
                // integer.
                String string = resources.getString(R.string.export_pdf_footer, str, Integer.valueOf(intValue2), Integer.valueOf(intValue3));
                string.getClass();
                return string;
            default:
                Meta file = (Meta) obj;
                String baseName2 = (String) obj2;
                file.getClass();
                baseName2.getClass();
                String string2 = null;
                // Ordinals 0 and 1 both use export_filename_table and also pass the type's suffix.
                // Ordinal 2 uses the PDF list name and ordinal 3 the PDF cloze name, neither with
                // a suffix. For other ordinals string2 stays null, and that null is returned if
                // noWhenBranch returns.
                int ordinal = file.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Logger2.noWhenBranch();
                            } else {
                                string2 = resources.getString(R.string.export_filename_pdf_cloze, str, baseName2);
                                string2.getClass();
                            }
                        } else {
                            string2 = resources.getString(R.string.export_filename_pdf_list, str, baseName2);
                            string2.getClass();
                        }
                    } else {
                        string2 = resources.getString(R.string.export_filename_table, str, baseName2, file.suffix);
                        string2.getClass();
                    }
                } else {
                    string2 = resources.getString(R.string.export_filename_table, str, baseName2, file.suffix);
                    string2.getClass();
                }
                return string2;
        }
    }
}

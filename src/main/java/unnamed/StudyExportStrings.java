/*
 * Bundles the fixed text an export needs with a letter-count object, three string-resource lambdas
 * for meta, footer and file name, and demo definitions. The text covers the app name, definition
 * separator, CSV and XLSX header lists, titles and an answers heading. All thirteen fields are
 * final and set once by the constructor. equals, hashCode and toString each walk the fields in
 * declaration order, so adding a field means extending all three in that same order.
 */
package unnamed;

import java.util.List;

public final class StudyExportStrings {
    public final String appName;
    public final String definitionSeparator;
    public final List csvHeaders;
    public final List xlsxHeaders;
    public final String undated;
    public final String listTitle;
    public final String clozeTitle;
    public final String answersHeading;
    public final LetterCount letterCount;
    public final StringResourceLambda meta;
    public final StringResourceLambda footer;
    public final StringResourceLambda fileName;
    public final DemoDefinitions demoDefinitions;

    /**
     * No argument is checked, yet hashCode calls hashCode on every field and equals calls equals
     * on nine of them, so each argument is expected to be non-null.
     */
    public StudyExportStrings(
        final String appName,
        final String definitionSeparator,
        final List csvHeaders,
        final List xlsxHeaders,
        final String undated,
        final String listTitle,
        final String clozeTitle,
        final String answersHeading,
        final LetterCount letterCount,
        final StringResourceLambda meta,
        final StringResourceLambda footer,
        final StringResourceLambda fileName,
        final DemoDefinitions demoDefinitions
    ) {

        this.appName = appName;
        this.definitionSeparator = definitionSeparator;
        this.csvHeaders = csvHeaders;
        this.xlsxHeaders = xlsxHeaders;
        this.undated = undated;
        this.listTitle = listTitle;
        this.clozeTitle = clozeTitle;
        this.answersHeading = answersHeading;
        this.letterCount = letterCount;
        this.meta = meta;
        this.footer = footer;
        this.fileName = fileName;
        this.demoDefinitions = demoDefinitions;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this != that) {
            if (that instanceof StudyExportStrings) {
                final StudyExportStrings studyexportstrings = (StudyExportStrings) that;

                // Nine fields are compared with equals, but letterCount, meta, footer and fileName
                // are compared by identity. Two bundles built with equal but separate lambda or
                // letter-count instances are therefore unequal.
                if (this.appName.equals(studyexportstrings.appName) && this.definitionSeparator.equals(studyexportstrings.definitionSeparator) && this.csvHeaders.equals(studyexportstrings.csvHeaders) && this.xlsxHeaders.equals(studyexportstrings.xlsxHeaders) && this.undated.equals(studyexportstrings.undated) && this.listTitle.equals(studyexportstrings.listTitle) && this.clozeTitle.equals(studyexportstrings.clozeTitle) && this.answersHeading.equals(studyexportstrings.answersHeading) && this.letterCount == studyexportstrings.letterCount && this.meta == studyexportstrings.meta && this.footer == studyexportstrings.footer && this.fileName == studyexportstrings.fileName && this.demoDefinitions.equals(studyexportstrings.demoDefinitions)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, each step using multiplier 31.
        // Because each field's own hashCode is used, fields that are identical by reference always
        // contribute the same value.
        int result = HashUtil.combine(this.appName.hashCode() * 31, 31, this.definitionSeparator);
        result = HashUtil.combineList(this.csvHeaders, result, 31);
        result = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combineList(this.xlsxHeaders, result, 31), 31, this.undated), 31, this.listTitle), 31, this.clozeTitle), 31, this.answersHeading);
        // Each remaining field is added and then multiplied by 31, and the last, demoDefinitions,
        // is added without a final multiply. For example, accumulator 2 and letterCount hash 5
        // give (5 + 2) * 31 = 217.
        result = (this.letterCount.hashCode() + result) * 31;
        result = (this.meta.hashCode() + result) * 31;
        result = (this.footer.hashCode() + result) * 31;
        result = (this.fileName.hashCode() + result) * 31;
        return this.demoDefinitions.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();

        // The output takes the form StudyExportStrings(appName=..., definitionSeparator=..., ...),
        // with the header lists printed through their own toString.
        sb.append("StudyExportStrings(appName=");
        sb.append(this.appName);
        sb.append(", definitionSeparator=");
        sb.append(this.definitionSeparator);
        sb.append(", csvHeaders=");
        sb.append(this.csvHeaders);
        sb.append(", xlsxHeaders=");
        sb.append(this.xlsxHeaders);
        sb.append(", undated=");
        sb.append(this.undated);
        sb.append(", listTitle=");
        sb.append(this.listTitle);
        sb.append(", clozeTitle=");
        sb.append(this.clozeTitle);
        sb.append(", answersHeading=");
        sb.append(this.answersHeading);
        sb.append(", letterCount=");
        sb.append(this.letterCount);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", footer=");
        sb.append(this.footer);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", demoDefinitions=");
        sb.append(this.demoDefinitions);
        sb.append(')');
        return sb.toString();
    }
}

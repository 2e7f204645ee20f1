package unnamed;

import java.util.Map;

/**
 * The texts of the backup import report (CommonUtils.buildBackupSchema): the summary line, the line
 * per entity, the errors heading, the line for errors beyond those listed, and the display name of
 * each entity.
 */
public final class ImportTexts {
    public final ResourcesWrapper summaryText;
    public final ResourcesHolder lineText;
    public final String errorsHeader;
    public final ResourceLabels moreErrors;
    public final Map entityNames;

    public ImportTexts(ResourcesWrapper summaryText, ResourcesHolder lineText, String errorsHeader, ResourceLabels moreErrors, Map entityNames) {
        this.summaryText = summaryText;
        this.lineText = lineText;
        this.errorsHeader = errorsHeader;
        this.moreErrors = moreErrors;
        this.entityNames = entityNames;
    }
}

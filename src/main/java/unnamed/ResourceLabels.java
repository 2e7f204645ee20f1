package unnamed;

import android.content.res.Resources;

import app.ciji.R;

/**
 * A label made from a count, picked by kind: kind 1 is the import report's line for the errors not
 * listed, kind 2 the study export's letter count after a first-letter hint (as its LetterCount).
 */
public final class ResourceLabels implements LetterCount {
    public final Resources resources;
    public final byte kind;

    public ResourceLabels(Resources resources, byte kind) {
        this.resources = resources;
        this.kind = kind;
    }

    public String format(Integer count) {
        switch (kind) {
            case 1:
                return resources.getQuantityString(R.plurals.backup_import_more_errors, count, count);
            case 2:
                return resources.getQuantityString(R.plurals.export_letter_count, count, count);
            default:
                throw new IllegalStateException("ResourceLabels has no kind " + kind);
        }
    }

    @Override
    public Object apply(Object count) {
        return format((Integer) count);
    }
}

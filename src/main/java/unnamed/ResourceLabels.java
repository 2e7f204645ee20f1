package unnamed;

import android.content.res.Resources;

import app.ciji.R;

/** A label made from a count, picked by kind; kind 1 is the import report's line for the errors not listed. */
public final class ResourceLabels {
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
            default:
                throw new IllegalStateException("ResourceLabels has no kind " + kind);
        }
    }
}

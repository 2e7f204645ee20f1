/*
 * Immutable snapshot of the export screen state: format, scope, date range, hint, optional count,
 * whether an export is running, the produced file and any error. copy builds a changed snapshot
 * from an existing one and a bit mask. equals, hashCode and toString cover all nine fields, so two
 * snapshots holding equal values compare equal and hash alike.
 */
package unnamed;

import java.io.File;
import java.time.LocalDate;

public final class StudyExportUiState implements PickerState {
    public final ExportFormat format;
    public final ExportScope scope;
    public final LocalDate from;
    public final LocalDate to;
    public final ExportHint hint;
    /**
     * May be null; equals and hashCode handle null explicitly.
     */
    public final Integer count;
    public final boolean exporting;
    /**
     * File and error may be null, and both go through null-tolerant comparison in equals.
     */
    public final File file;
    public final ExportError error;

    public StudyExportUiState(ExportFormat format, ExportScope scope, LocalDate from, LocalDate to, ExportHint hint, Integer count, boolean exporting, File file, ExportError error) {
        this.format = format;
        this.scope = scope;
        this.from = from;
        this.to = to;
        this.hint = hint;
        this.count = count;
        this.exporting = exporting;
        this.file = file;
        this.error = error;
    }

    /**
     * Each set mask bit keeps one field from state instead of the passed argument, in declaration
     * order: 1 format, 2 scope, 4 from, 8 to, 16 hint, 32 count, 64 exporting, 128 file, 256
     * error. For example, mask 447 (511 minus 64) keeps every field except exporting, which takes
     * the passed value.
     */
    public static StudyExportUiState copy(StudyExportUiState state, ExportFormat format, ExportScope scope, LocalDate from, LocalDate to, ExportHint hint, Integer count, boolean exporting, File file, ExportError error, int mask) {
        if ((mask & 1) != 0) {
            format = state.format;
        }
        if ((mask & 2) != 0) {
            scope = state.scope;
        }
        if ((mask & 4) != 0) {
            from = state.from;
        }
        if ((mask & 8) != 0) {
            to = state.to;
        }
        if ((mask & 16) != 0) {
            hint = state.hint;
        }
        if ((mask & 32) != 0) {
            count = state.count;
        }
        if ((mask & 64) != 0) {
            exporting = state.exporting;
        }
        if ((mask & 128) != 0) {
            file = state.file;
        }
        if ((mask & 256) != 0) {
            error = state.error;
        }
        // Dereferences state, so a null state fails here even when mask is 0.
        state.getClass();
        return new StudyExportUiState(format, scope, from, to, hint, count, exporting, file, error);
    }

    /** {@link #copy} under the name the view model calls it by. */
    public static StudyExportUiState copy$default(StudyExportUiState state, ExportFormat format, ExportScope scope, LocalDate from, LocalDate to, ExportHint hint, Integer count, boolean exporting, File file, ExportError error, int mask) {
        return copy(state, format, scope, from, to, hint, count, exporting, file, error, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudyExportUiState o)) {
            return false;
        }
        // format, scope and hint are compared by identity and from and to by equals, so this.from
        // and this.to must not be null; the optional fields go through Comparisons.areEqual.
        if (this.format != o.format) {
            return false;
        }
        if (this.scope != o.scope) {
            return false;
        }
        if (!this.from.equals(o.from)) {
            return false;
        }
        if (!this.to.equals(o.to)) {
            return false;
        }
        if (this.hint != o.hint) {
            return false;
        }
        if (!Comparisons.areEqual(this.count, o.count)) {
            return false;
        }
        if (this.exporting != o.exporting) {
            return false;
        }
        if (!Comparisons.areEqual(this.file, o.file)) {
            return false;
        }
        if (!Comparisons.areEqual(this.error, o.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; null optional fields contribute 0.
        var result = this.format.hashCode();
        result = result * 31 + this.scope.hashCode();
        result = result * 31 + this.from.hashCode();
        result = result * 31 + this.to.hashCode();
        result = result * 31 + this.hint.hashCode();
        var count = this.count;
        result = result * 31 + (count == null ? 0 : count.hashCode());
        result = Format.hashBoolean(result * 31, 31, this.exporting);
        var file = this.file;
        result = (result + (file == null ? 0 : file.hashCode())) * 31;
        var error = this.error;
        result = result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "StudyExportUiState(format=" + this.format + ", scope=" + this.scope + ", from=" + this.from + ", to=" + this.to + ", hint=" + this.hint + ", count=" + this.count + ", exporting=" + this.exporting + ", file=" + this.file + ", error=" + this.error + ")";
    }
}

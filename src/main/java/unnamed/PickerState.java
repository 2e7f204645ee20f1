package unnamed;

import java.io.File;
import java.time.LocalDate;

/** The study export's state under the name its date picker's confirm (EpochDateSetter) gives it; {@link StudyExportUiState} is it. */
public interface PickerState {
    /** {@link StudyExportUiState#copy}: each set bit of mask keeps that field of state. */
    static StudyExportUiState copy(PickerState state, ExportFormat format, ExportScope scope, LocalDate from, LocalDate to, ExportHint hint,
            Integer count, boolean exporting, File file, ExportError error, int mask) {
        return StudyExportUiState.copy((StudyExportUiState) state, format, scope, from, to, hint, count, exporting, file, error, mask);
    }
}

/*
 * Holds the report-export filter state and loads the matching report data whenever it is asked to.
 * The constructor seeds the state with defaults: XLSX format, scope All, the last seven days and a
 * first-letter-and-length hint mode. It wraps that state in a read-only flow and starts the first
 * load at once. Each reload cancels the previous load and clears one field with a compare-and-set
 * loop. It then turns the current scope into a ReportStrategy and launches a WordEnqueueJob with
 * it. clearSelection and clearDetails use the same retry loop, each resetting a different field.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

public final class ReportViewModel extends ei4 implements Sharer {

    public final ContextLoader repository;
    public final vm3 filterState;
    public final ReadonlyStateFlow stateFlow;
    public km3 loadJob;

    public ReportViewModel(ContextLoader repository) {
        this.repository = repository;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        // Both ends of the range are included, so this gives seven days: if today is day 10, start
        // is day 4.
        LocalDate start = today.minusDays(6);
        ExportFormat defaultFormat = ExportFormat.XLSX;
        ExportScope defaultScope = ExportScope.All;
        this.filterState = d54.f(new StudyExportUiState(defaultFormat, defaultScope, start, today, HintMode.FIRST_LETTER_AND_LENGTH, null, false, null, null));
        // Other code reads the state through this flow; only this class writes to filterState.
        this.stateFlow = es.n(this.filterState);
        reload();
    }

    public final void reload() {
        ReportStrategy strategyKind;
        // Cancel the load that is still running, if any.
        sj1 launchedJob = this.loadJob;
        if (launchedJob != null) {
            launchedJob.a(null);
        }
        vm3 mutableState = this.filterState;
        // This is a compare-and-set retry loop: i succeeds only if the value is still the one just
        // read, so an update that lands in between is not lost.
        while (true) {
            Object value = mutableState.getValue();
            // The mask argument tells copy$default which fields keep their current value; the
            // three methods pass different masks, so each resets a different field.
            if (mutableState.i(value, StudyExportUiState.copy$default((StudyExportUiState) value, null, null, null, null, null, null, false, null, null, 479))) {
                break;
            }
        }
        // The strategy is built after the reset, so it sees the updated state.
        strategyKind = createStrategy((StudyExportUiState) mutableState.getValue());
        // The new job gets this view model and the chosen strategy, and its handle is stored so
        // the next reload can cancel it.
        this.loadJob = pp.O(tc4.z(this), null, new WordEnqueueJob(this, strategyKind, null, (byte) 23), 3);
    }

    /**
     * Writes the words of the chosen scope in the chosen format (the export action): marks the state
     * exporting with no file or error (mask 63 keeps the choices), then the job stores the file or
     * the reason it failed.
     */
    public final void export() {
        vm3 mutableState = this.filterState;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.i(value, StudyExportUiState.copy$default((StudyExportUiState) value, null, null, null, null, null, null, true, null, null, 63)));
        pp.O(tc4.z(this), null, new WordEnqueueJob(this, mutableState.getValue(), null, (byte) 24), 3);
    }

    public final void clearSelection() {
        vm3 mutableState;
        Object value;
        // This uses the same retry as reload, with a different mask, so it resets a different
        // field and starts no load.
        do {
            mutableState = this.filterState;
            value = mutableState.getValue();
        } while (!mutableState.i(value, StudyExportUiState.copy$default((StudyExportUiState) value, null, null, null, null, null, null, false, null, null, 255)));
    }

    public final void clearDetails() {
        vm3 mutableState;
        Object value;
        do {
            mutableState = this.filterState;
            value = mutableState.getValue();
        } while (!mutableState.i(value, StudyExportUiState.copy$default((StudyExportUiState) value, null, null, null, null, null, null, false, null, null, 383)));
    }

    public static ReportStrategy createStrategy(StudyExportUiState $this$toQueryParams) {
        ExportScope scope = $this$toQueryParams.scope;
        // The switch uses ordinal position, so reordering the ExportScope constants silently
        // changes which strategy each scope gets. Position 1 gives a 7-day window, position 2 a
        // 30-day window, and position 3 uses the state's own from and to dates.
        switch (scope.ordinal()) {
            case 0:
                return AllStrategy.INSTANCE;
            case 1:
                return new DaysStrategy(7);
            case 2:
                return new DaysStrategy(30);
            case 3:
                return new RangeStrategy($this$toQueryParams.from, $this$toQueryParams.to);
            case 4:
                return NoneStrategy.INSTANCE;
            default:
                // An unknown ordinal goes through Check.fail; the null after it is only there to
                // satisfy the compiler.
                Check.fail();
                return null;
        }
    }
}

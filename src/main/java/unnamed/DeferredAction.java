/*
 * Packs one deferred UI or data action into a single Action object. The kind byte picks the branch
 * in run(), and holder and payload carry the two objects that branch needs, cast back to their
 * real types only when run() is called. Most branches perform a side effect and return
 * UnitValue.INSTANCE; kind 6 instead computes and returns an Offset. The fields are final and set
 * once by a constructor, so the same instance can be run repeatedly, and each run repeats its
 * effect.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

public final class DeferredAction implements Action {
    /**
     * Selects the branch in run(). Values 0 to 13 each have their own case, and every other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * holder and payload are untyped. If they do not match what the kind expects, the mismatch
     * only surfaces as a ClassCastException inside run().
     */
    public final Object holder;
    public final Object payload;

    @Override
    public final Object run() {
        switch (this.kind) {
            // Logs the interruption with the clip's tag and the reason string from payload, then
            // stops the clip with the argument 1000.
            case 0:
                return new OutputLostAction((ActiveClip) this.holder, (String) this.payload).run();
            // Replaces the secondary filter in the shared filter state, then asks the view model
            // to reload.
            case 1: {
                ReportViewModel reportViewModel = (ReportViewModel) this.holder;
                ExportScope secondaryFilter = (ExportScope) this.payload;
                // getClass() throws NullPointerException here if the view model is null, before
                // any state is touched.
                reportViewModel.getClass();
                StateCell filterState = reportViewModel.filterState;
                Object current;
                // retry until the state was not changed concurrently
                while (!filterState.compareAndSet(current = filterState.getValue(),
                        StudyExportUiState.copy((StudyExportUiState) current, null, secondaryFilter, null, null, null, null, false, null, null, 509))) {
                }
                // Runs only after the compare-and-set has succeeded, so the reload sees the new
                // secondary filter.
                reportViewModel.reload();
                return UnitValue.INSTANCE;
            }
            // Uses the same retry loop as kind 1 but replaces the hint mode, and it does not
            // trigger a reload.
            case 2: {
                ReportViewModel reportViewModel = (ReportViewModel) this.holder;
                HintMode hintMode = (HintMode) this.payload;
                reportViewModel.getClass();
                StateCell filterState = reportViewModel.filterState;
                Object current;
                while (!filterState.compareAndSet(current = filterState.getValue(),
                        StudyExportUiState.copy((StudyExportUiState) current, null, null, null, null, hintMode, null, false, null, null, 495))) {
                }
                return UnitValue.INSTANCE;
            }
            // Replaces the primary filter with the same retry loop. Like kind 2, it does not
            // reload.
            case 3: {
                ReportViewModel reportViewModel = (ReportViewModel) this.holder;
                ExportFormat primaryFilter = (ExportFormat) this.payload;
                reportViewModel.getClass();
                StateCell filterState = reportViewModel.filterState;
                Object current;
                while (!filterState.compareAndSet(current = filterState.getValue(),
                        StudyExportUiState.copy((StudyExportUiState) current, primaryFilter, null, null, null, null, null, false, null, null, 510))) {
                }
                return UnitValue.INSTANCE;
            }
            // Clears the developer server override first, logs it, and only then sets the observed
            // flag to false.
            case 4:
                RegionSettings regionSettings = (RegionSettings) this.holder;
                MutableValue mutableValue = (MutableValue) this.payload;
                regionSettings.setDeveloperServerUrl(null);
                Fsrs.log(LogLevel.INFO, "[sync] developer server override cleared");
                mutableValue.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Fires the classification's own intent through a PendingIntent built for the holder
            // context.
            case 5:
                Context context = (Context) this.holder;
                TextClassification textClassification = (TextClassification) this.payload;
                // The request code is the text's hash, or 0 for null text, so classifications with
                // equal text get equal request codes.
                String text = textClassification.getText();
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                CursorColumns.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        textClassification.getIntent(), 201326592));
                return UnitValue.INSTANCE;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                throw new IllegalStateException("DeferredAction kind " + this.kind + ": its body stands in DeferredActionKinds");
            // Catches every kind outside 0..13 and passes the pack's value to the holder's invoke.
            default:
                ((Invokable) this.holder).invoke(((ImportedPack) this.payload).value);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor. The caller must pair holder and payload with the types that the chosen
     * kind casts them to.
     */
    public DeferredAction(Object holder, Object payload, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }
}

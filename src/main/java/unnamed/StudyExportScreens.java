package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The StudyExport route's screen. The first commit gives its blocks but no frame: the
 * plain screen titled Export with its back button (ScreenBlock kind 11), and under the bar the
 * scope list (ComposeLambdaBlock kind 9), the format and hint lists and the export button
 * (ExportOptionsContent kinds 0, 1 and 2), over the study export's view model (ReportViewModel
 * over the components' ReportDataSource). A file the export has written goes to the system's
 * create-document screen under its own name and is copied into the document chosen there.
 */
public final class StudyExportScreens {
    private StudyExportScreens() {
    }

    /** The screen, whose back button calls back. */
    public static void studyExportScreen(AppComponents components, Action back, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ReportViewModel((ReportDataSource) components.getReviewLazy().getValue());
            composer.updateRememberedValue(remembered);
        }
        ReportViewModel model = (ReportViewModel) remembered;
        MutableState state = StateCollectors.collectAsState(FlowTwinsKt.asKotlinFlow(model.stateFlow),
                model.filterState.getValue(), composer, 0, 0);
        // Which end of the custom range is being chosen (DateLambda), none at first.
        Object picker = composer.rememberedValue();
        if (picker == ComposerConstants.EMPTY) {
            picker = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(picker);
        }
        Object save = composer.rememberedValue();
        if (save == ComposerConstants.EMPTY) {
            save = new Save((Context) composer.consume(UiLocals.CONTEXT));
            composer.updateRememberedValue(save);
        }
        StudyExportUiState value = (StudyExportUiState) state.getValue();
        ActivityLauncher launcher = UiKit.rememberLauncher(new DocumentContract(mimeType(value.format)),
                (ValueConsumer) save, composer);
        if (value.file != null) {
            Effects.sideEffect(new Launch(launcher, model, (Save) save), composer);
        }
        PlainScreens.plainScreen(app.ciji.R.string.export_title, 11, back,
                new Rows(model, state, (MutableState) picker), composer);
        // The date choice of the custom range's end that the From or To row opened (DateLambda).
        ExportDatePicker.show(model, (MutableState) picker, composer);
    }

    /** The document type the create-document screen offers for the format's file. */
    static String mimeType(ExportFormat format) {
        if (format == Meta.XLSX) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }
        return format == Meta.CSV ? "text/csv" : "application/pdf";
    }

    /** The blocks under the bar, in the order the screen lists them. */
    static final class Rows implements ComposableBlock {
        final ReportViewModel model;
        final MutableState state;
        final MutableState picker;

        Rows(ReportViewModel model, MutableState state, MutableState picker) {
            this.model = model;
            this.state = state;
            this.picker = picker;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ComposableLambdas.composableLambda(-1590235610, new ComposeLambdaBlock(this.model, this.state, this.picker),
                    composer).invoke(scope, composer, 0);
            for (byte kind = 0; kind < 3; kind++) {
                ComposableLambdas.composableLambda(-1590235609 + kind, new ExportOptionsContent(this.model, this.state, kind),
                        composer).invoke(scope, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The side effect of a pass that shows a written file: hands the file to the launcher's
     * callback, clears it from the state and opens the create-document screen under its name.
     */
    static final class Launch implements Action {
        final ActivityLauncher launcher;
        final ReportViewModel model;
        final Save save;

        Launch(ActivityLauncher launcher, ReportViewModel model, Save save) {
            this.launcher = launcher;
            this.model = model;
            this.save = save;
        }

        @Override
        public Object invoke() {
            File written = ((StudyExportUiState) this.model.filterState.getValue()).file;
            if (written != null) {
                this.save.file = written;
                this.model.clearDetails();
                this.launcher.launch(written.getName());
            }
            return Unit.INSTANCE;
        }
    }

    /** The launcher's callback: copies the file it was handed into the document chosen. */
    static final class Save implements ValueConsumer {
        final Context context;
        File file;

        Save(Context context) {
            this.context = context;
        }

        @Override
        public Object accept(Object value) {
            File written = this.file;
            if (value == null || written == null) {
                return Unit.INSTANCE;
            }
            this.file = null;
            try (OutputStream out = this.context.getContentResolver().openOutputStream((Uri) value)) {
                if (out == null) {
                    throw new java.io.IOException("cannot write " + value);
                }
                out.write(Files.readAllBytes(written.toPath()));
            } catch (Exception failure) {
                ComposeLayoutSetter.logError("Failed to save the export", failure);
            }
            return Unit.INSTANCE;
        }
    }
}

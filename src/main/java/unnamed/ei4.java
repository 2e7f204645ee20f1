package unnamed;

/**
 * The view model base under its short name (androidx's ViewModel role, {@link BaseViewModel}):
 * the study export's {@link ReportViewModel} extends it.
 */
public abstract class ei4 extends BaseViewModel {
}

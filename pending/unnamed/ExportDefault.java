package unnamed;

/**
 * The empty holder that comes after the export dispatcher's set-up (DefaultValueFactory's kind 7,
 * moved here verbatim so that DefaultValueFactory does not wait for ExportConfig, ExportDispatcher
 * and EmptyHolder, names of the export area that no file of the build declares).
 */
public final class ExportDefault implements Action {

    @Override
    public final Object invoke() {
        ExportDispatcher exportDispatcher = ExportConfig.DISPATCHER;
        return EmptyHolder.INSTANCE;
    }
}

package unnamed;

/** The app log under the name the menu code writes to (= AppCommon.log). */
public final class WalletRoot {
    private WalletRoot() {
    }

    public static void printLog(LogLevel level, String message) {
        AppCommon.log(level, message);
    }
}

package unnamed;

/** The update dialog while a build is being checked for or downloaded (or the download failed). */
public final class BusyPrompt {
    public static final BusyPrompt INSTANCE = new BusyPrompt();

    private BusyPrompt() {
    }
}

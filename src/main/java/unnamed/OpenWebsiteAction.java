package unnamed;

import android.content.Context;

/**
 * The website line of the settings' About group: ActionTask2's tag 24 (the site of the account's
 * region, or of the chosen server region, opened in a browser), built with the About group's
 * captures. The column scope is captured as the About group hands it; the action does not use it.
 */
public final class OpenWebsiteAction extends ActionTask2 {
    public OpenWebsiteAction(ServerUrlRepository repository, p20 column, cz1 syncStatus, Context context) {
        // Tag 24 reads the repository as first, the context as second and the status as third.
        super(repository, syncStatus, context, (byte) 24);
    }
}

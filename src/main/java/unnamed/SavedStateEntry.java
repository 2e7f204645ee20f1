package unnamed;

import android.os.Bundle;

/** One provider of saved state, registered under a key in a {@link StateController}. */
public interface SavedStateEntry {
    /** The state to keep when the owner is saved. */
    Bundle saveState();
}

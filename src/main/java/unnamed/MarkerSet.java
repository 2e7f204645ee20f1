package unnamed;

import java.util.Arrays;
import java.util.List;

/** Edit commands that are applied together, in order. */
public final class MarkerSet {
    public final List commands;

    public MarkerSet(Marker[] commands) {
        this.commands = Arrays.asList(commands);
    }
}

package unnamed;

import java.util.Map;

/**
 * The JSON object under the short name that the network and font code use; JsonTreeParser builds
 * its objects as this.
 */
public final class if1 extends ChangeInfo {
    public if1(Map members) {
        super(members);
    }
}

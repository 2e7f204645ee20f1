/*
 * Value object for a finished round: a round key plus the isWin flag, stored in
 * basePopupContainerId and printed as own. Equality, hashing and toString all use both fields.
 */
package unnamed;

public final class RoundEnded implements RoundState {

    public final RoundKey localRound;
    public final boolean basePopupContainerId;

    public RoundEnded(RoundKey roundKey, boolean isWin) {
        // A null round key fails here with NullPointerException, so localRound is never null when
        // equals or hashCode run.
        roundKey.getClass();
        this.localRound = roundKey;
        this.basePopupContainerId = isWin;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RoundEnded) {
            RoundEnded other = (RoundEnded) object;
            return (
                ObjectsUtil.equal(
                    this.localRound,
                    other.localRound
                ) && this.basePopupContainerId == other.basePopupContainerId
            );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean
            .valueOf(this.basePopupContainerId)
            .hashCode() + this.localRound.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Ended(round=" + this.localRound + ", own=" + this.basePopupContainerId + ')';
    }
}

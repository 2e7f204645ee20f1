/*
 * A value object that records only whether a user is signed in. equals, hashCode and toString all
 * come from that one boolean, so any two Session(true) objects are equal.
 */
package unnamed;

public final class Session {
    public final boolean signedIn;

    public Session(boolean signedIn) {
        this.signedIn = signedIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        return this.signedIn == session.signedIn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.signedIn);
    }

    @Override
    public final String toString() {
        return "Session(signedIn=" + this.signedIn + ")";
    }
}

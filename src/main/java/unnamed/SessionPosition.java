/*
 * Value type for a session list, an index into it and two flags, with equals, hashCode and
 * toString covering all four fields; toString prints it under the name LeftAt.
 */
package unnamed;

import java.util.List;

public final class SessionPosition {
    public final List session;
    public final int index;
    public final boolean includesAll;
    public final boolean allAgain;

    public SessionPosition(final List session, final int index, final boolean includesAll, final boolean allAgain) {
        this.session = session;
        this.index = index;
        this.includesAll = includesAll;
        this.allAgain = allAgain;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SessionPosition) {
                final SessionPosition session = (SessionPosition) o;
                // List.equals compares the lists element by element, so two positions over
                // separate but equal lists are equal; a null session makes this line throw
                // NullPointerException.
                if (this.session.equals(session.session)) {
                    if (this.index == session.index) {
                        if (this.includesAll == session.includesAll) {
                            if (this.allAgain == session.allAgain) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields through HashUtil with factor 31, so positions equal under
        // equals hash alike.
        return Boolean.hashCode(this.allAgain) + HashUtil.addBoolean(HashUtil.addInt(this.index, this.session.hashCode() * 31, 31), 31, this.includesAll);
    }

    @Override
    public final String toString() {
        return "LeftAt(session=" + this.session + ", index=" + this.index + ", includesAll=" + this.includesAll + ", allAgain=" + this.allAgain + ")";
    }
}

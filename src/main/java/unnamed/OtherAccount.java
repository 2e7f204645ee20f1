/*
 * An account option identified only by its email. Equality and hash code use the email alone, so
 * two instances with the same email are equal, and a null email makes equals and hashCode throw.
 */
package unnamed;

public final class OtherAccount implements AccountOption {
    public final String email;

    public OtherAccount(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A non-matching type returns false; this.email is dereferenced, so it must be
            // non-null.
            return (obj instanceof OtherAccount) && this.email.equals(((OtherAccount) obj).email);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.concat("OtherAccount(email=", this.email, ")");
    }
}

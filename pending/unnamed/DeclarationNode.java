/*
 * Represents a markup declaration token. It prints as <?name?> until it is marked bogus, then as
 * <!name>. finish always marks it bogus, so a finished token prints in the <! ... > form.
 */
package unnamed;

public final class DeclarationNode extends TagToken {
    public boolean bogus;

    public DeclarationNode(int type, TokenSource source) {
        super(type, source);
    }

    @Override
    public final void finish() {
        this.setBogus();
    }

    @Override
    public final TagToken asBogus() {
        this.setBogus();
        return this;
    }

    /**
     * Calls super.asBogus rather than this.asBogus, because the override above calls back into
     * this method and would loop forever.
     */
    public final void setBogus() {
        super.asBogus();
        this.bogus = true;
    }

    @Override
    public final String toString() {
        String open;
        String close;
        // The bogus flag alone picks the delimiters, e.g. a non-bogus token named xml with no
        // attributes prints <?xml?>, and the same token once bogus prints <!xml>.
        if(this.bogus) {
            open = "<!";
            close = ">";
        }
        else {
            open = "<?";
            close = "?>";
        }

        // A null attribute set and an empty one take the same path: the name alone between the
        // delimiters. Otherwise one space separates the name from the attributes.
        if(this.attributes != null && this.attributes.size() > 0) {
            StringBuilder builder = new StringBuilder().append(open);
            return builder.append(this.tagName()).append(" ").append(this.attributes.toString()).append(close).toString();
        }

        StringBuilder builder = new StringBuilder().append(open);
        return builder.append(this.tagName()).append(close).toString();
    }
}

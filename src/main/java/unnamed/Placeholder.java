package unnamed;

/**
 * A placeholder chip of the quick-action editor: the template type it stands for, shown in the
 * editor's text as its token ("{Word}", the type's label in braces) and saved as the type's value
 * ("{word}").
 */
public final class Placeholder {
    public final TemplateType type;
    /** The type whose value replaces the token on save. */
    public final TemplateType kind;

    public Placeholder(TemplateType type) {
        this.type = type;
        this.kind = type;
    }

    public String token() {
        return "{" + this.type.label + "}";
    }
}

/*
 * A serializable dictionary entry whose five fields may all be null. equals, hashCode and toString
 * cover every field in the same order: word, lang, phonetic, form, text.
 */
package unnamed;

@SerializableModel
public final class DictionaryDefinition {
    public static final DefinitionCompanion Companion = new DefinitionCompanion();
    public final String word;
    public final String lang;
    public final String phonetic;
    public final Definition form;
    public final String text;

    /**
     * The first argument is a presence mask: 1 word, 2 lang, 4 phonetic, 8 form, 16 text. A clear
     * bit leaves that field null even when a value is passed. Example: mask 5 keeps word and
     * phonetic and nulls the other three.
     */
    public DictionaryDefinition(int i, String str, String str2, String str3, Definition definition, String str4) {
        if ((i & 1) == 0) {
            this.word = null;
        } else {
            this.word = str;
        }
        if ((i & 2) == 0) {
            this.lang = null;
        } else {
            this.lang = str2;
        }
        if ((i & 4) == 0) {
            this.phonetic = null;
        } else {
            this.phonetic = str3;
        }
        if ((i & 8) == 0) {
            this.form = null;
        } else {
            this.form = definition;
        }
        if ((i & 16) == 0) {
            this.text = null;
        } else {
            this.text = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryDefinition)) {
            return false;
        }
        DictionaryDefinition definition = (DictionaryDefinition) obj;
        // Intrinsics.areEqual treats two nulls as equal, so entries missing the same fields can
        // still match.
        if (!Intrinsics.areEqual(this.word, definition.word) || !Intrinsics.areEqual(this.lang, definition.lang) || !Intrinsics.areEqual(this.phonetic, definition.phonetic) || !Intrinsics.areEqual(this.form, definition.form) || !Intrinsics.areEqual(this.text, definition.text)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain over the fields in order, with 0 for null, keeps equal entries at
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        String str = this.word;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lang;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.phonetic;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Definition definition = this.form;
        int hashCode4 = (hashCode3 + (definition == null ? 0 : definition.hashCode())) * 31;
        String str4 = this.text;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * The printed form starts with Definition( rather than the class name.
     */
    @Override
    public final String toString() {
        String str = this.word;
        String str2 = this.lang;
        StringBuilder builder = Strings.builder("Definition(word=", str, ", lang=", str2, ", phonetic=");
        builder.append(this.phonetic);
        builder.append(", form=");
        builder.append(this.form);
        builder.append(", text=");
        return Strings.finish(builder, this.text, ")");
    }
}

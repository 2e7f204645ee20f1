/*
 * Attribute selector with fixed specificity 8. It matches an element that has the key and whose
 * attribute value satisfies the ValueMatcher, and it prints as "[key~=matcher]".
 */
package unnamed;

public final class AttributeMatch extends Selector {
    public final String key;
    public final ValueMatcher valueMatcher;

    public AttributeMatch(String key, ValueMatcher valueMatcher) {
        // The key is normalised once here, so matches and toString both use the normalised form,
        // not the text given to the constructor.
        this.key = PcmUtil.normalize(key);
        this.valueMatcher = valueMatcher;
    }

    @Override
    public int getSpecificity() {
        return 8;
    }

    @Override
    public boolean matches(Element root, Element element) {
        String normalizedKey = this.key;
        return element.hasAttr(normalizedKey)
                && valueMatcher.match(element.attr(normalizedKey)).isMatch();
    }

    @Override
    public String toString() {
        return ArrayUtils.concat("[", this.key, "~=", valueMatcher.toString(), "]");
    }
}

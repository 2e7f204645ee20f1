/*
 * Walks a node tree and writes each node's output through BaseRule. Before each element, data
 * node, element end and text node it decides whether a separating space is needed and which flags
 * the text is written with. isBlockBoundary classifies nodes, and needsLeadingSpace combines it
 * with checks on siblings and the parent. The preserveWhitespace field turns the spacing logic off
 * for everything in between: head sets it at a tag with option 64, and tail clears it once no such
 * ancestor remains.
 */
package unnamed;

/**
 * Text rule that decides where separating spaces are inserted around block-level nodes.
 */
public final class WhitespaceAwareSpaceRule extends BaseRule {
    // set while inside an element whose tag carries option 64
    public boolean preserveWhitespace;

    public WhitespaceAwareSpaceRule(Object scope, Object output, Object settings) {
        super(scope, output, settings);
    }

    public static boolean isBlankText(Node node) {
        return node instanceof TextNode && StringUtil.isBlank(((TextNode)node).text());
    }

    /**
     * True for br and block elements, false for null and non-elements. An inline element whose tag
     * has option 1 is never a boundary. Any other inline element is one when its parent is the
     * Document, or when one of its first five child elements is a block or lacks option 1, so an
     * inline element with no child elements is not.
     */
    public final boolean isBlockBoundary(Node node) {
        if(node != null && node instanceof Element) {
            Element element = (Element)node;
            if(!element.isTag("br") && !element.isBlock()) {
                if((element.tag.options & 1) != 0) {
                    return false;
                }

                if(!(element.parent instanceof Document)) {
                    // look at no more than five child elements
                    Element child = element.firstChildElement();
                    int i = 0;
                    for(; i < 5 && child != null; child = child.nextElementSibling(), i++) {
                        if(child.isBlock() || (child.tag.options & 1) == 0) {
                            return true;
                        }
                    }

                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Null, the scope node, blank text and anything inside a whitespace-preserving tag never get a
     * space; a block boundary always does.
     */
    public final boolean needsLeadingSpace(Node node) {
        if(node != null && node != (Node)this.scope && !this.preserveWhitespace && !WhitespaceAwareSpaceRule.isBlankText(node)) {
            if(!this.isBlockBoundary(node)) {
                Node previous;
                // Blank text siblings are skipped so whitespace-only text does not hide the real
                // previous node.
                for(previous = node.previousSibling(); WhitespaceAwareSpaceRule.isBlankText(previous); previous = previous.previousSibling()) {
                }

                if(!this.isBlockBoundary(previous)) {
                    Element parent = node.parent;
                    // isBlockBoundary(null) is false, so a node with no parent stops here before
                    // parent.tag is read.
                    if(this.isBlockBoundary(parent) && !parent.tag.hasOption(8)) {
                        // look at no more than five children of the parent
                        Node sibling = parent.firstChild();
                        int i = 0;
                        for(; i < 5 && sibling != null; sibling = sibling.nextSibling(), i++) {
                            if(!(sibling instanceof TextNode)) {
                                // The first non-text child among the parent's first five decides
                                // the result. Because previous is already known not to be a
                                // boundary, this is true only when previous is null or a node that
                                // is neither an element nor text. If all five are text, the answer
                                // is false.
                                return previous == null || !(previous instanceof TextNode) && (this.isBlockBoundary(previous) || !(previous instanceof Element));
                            }
                        }

                        return false;
                    }

                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public void head(Element element, int position) {
        // The space goes in before the element's own output, and preserveWhitespace is set only
        // afterwards, so a preserving tag's own leading space is still decided normally.
        if(this.needsLeadingSpace(element)) {
            this.insertSpace(position);
        }

        element.applyRule((OutputAccumulator)this.pcm, (OutputSettings)this.attributes);

        if(element.tag.hasOption(64)) {
            this.preserveWhitespace = true;
        }
    }

    @Override
    public void dataNode(DataNode node, int position) {
        if(this.needsLeadingSpace(node)) {
            this.insertSpace(position);
        }

        node.applyRule((OutputAccumulator)this.pcm, (OutputSettings)this.attributes);
    }

    @Override
    public void tail(Element element, int position) {
        Node child;
        // The first non-blank child decides whether a closing space is inserted; an element with
        // no such child gets none, since needsLeadingSpace(null) is false.
        for(child = element.firstChild(); WhitespaceAwareSpaceRule.isBlankText(child); child = child.nextSibling()) {
        }

        if(this.needsLeadingSpace(child)) {
            this.insertSpace(position);
        }

        element.applyRuleEnd((OutputAccumulator)this.pcm, (OutputSettings)this.attributes);

        // With nested preserving tags the flag stays set until the outermost one closes, because
        // the walk returns early at any ancestor that has option 0x40.
        if(this.preserveWhitespace && element.tag.hasOption(64)) {
            while(true) {
                element = element.parent;
                if(element == null) {
                    break;
                }

                if((element.tag.options & 0x40) != 0) {
                    return;
                }
            }

            this.preserveWhitespace = false;
            return;
        }
    }

    @Override
    public void text(TextNode node, int flags, int position) {
        // Inside a preserving tag the text is written with flags 0; the incoming flags argument is
        // never used in either branch.
        boolean preserve = this.preserveWhitespace;
        int newFlags = 0;
        if(!preserve) {
            boolean parentIsBlock = this.isBlockBoundary(node.parent);
            newFlags = 4;
            if(parentIsBlock) {
                Node previous = node.previousSibling();
                Node next = node.nextSibling();
                // Bit 8 is added when the previous sibling is not an inline element and is either
                // absent or a non-text node that needs a leading space.
                if((!(previous instanceof Element) || this.isBlockBoundary(previous)) && (previous == null || !(previous instanceof TextNode) && this.needsLeadingSpace(previous))) {
                    newFlags = 12;
                }

                // Bit 0x10 is added when nothing follows, when a non-text next sibling needs a
                // leading space, or when the next non-blank text starts with whitespace. The only
                // text child of a block parent therefore gets 4 | 8 | 0x10 = 28.
                if(next != null && (next instanceof TextNode || !this.needsLeadingSpace(next))) {
                    for(; WhitespaceAwareSpaceRule.isBlankText(next); next = next.nextSibling()) {
                    }

                    if(next instanceof TextNode && StringUtil.isWhitespace(((TextNode)next).text().codePointAt(0))) {
                        newFlags |= 0x10;
                    }
                }
                else {
                    newFlags |= 0x10;
                }
            }

            // Non-blank text that needs a space gets it before its output, after the flags have
            // been worked out.
            if(!StringUtil.isBlank(node.text()) && this.isBlockBoundary(node.parent) && this.needsLeadingSpace(node)) {
                this.insertSpace(position);
            }
        }

        super.text(node, newFlags, position);
    }
}

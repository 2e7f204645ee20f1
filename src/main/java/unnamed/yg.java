package unnamed;

import java.util.ArrayList;

/**
 * Builds an annotated text (ah) as the j21 files do (AnnotatedString.Builder): e holds the text,
 * f every range added, g the ranges still open (a stack). c appends text, f(style) opens a style
 * range, d closes the last open range and e(index) closes the open ranges down to index; g()
 * gives the text with every range, an open one running to the end.
 */
public final class yg {
    public final StringBuilder e = new StringBuilder();
    public final ArrayList f = new ArrayList();
    public final ArrayList g = new ArrayList();

    public void c(String text) {
        this.e.append(text);
    }

    /** Opens a style range at the current end of the text; the answer is its index for e(index). */
    public int f(Object style) {
        xg range = new xg(style, this.e.length(), 0, 4);
        this.f.add(range);
        this.g.add(range);
        return this.g.size() - 1;
    }

    /** Closes the last open range at the current end of the text. */
    public void d() {
        if (this.g.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        ((xg) this.g.remove(this.g.size() - 1)).end = this.e.length();
    }

    /** Closes the open ranges down to (and with) the one at index. */
    public void e(int index) {
        if (index >= this.g.size()) {
            throw new IllegalStateException(index + " should be less than " + this.g.size());
        }
        while (this.g.size() - 1 >= index) {
            d();
        }
    }

    public ah g() {
        String text = this.e.toString();
        ArrayList ranges = new ArrayList();
        for (Object range : this.f) {
            ranges.add(((xg) range).toRange(text.length()));
        }
        return new ah(text, ranges);
    }
}

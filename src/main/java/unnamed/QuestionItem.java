/*
 * Holds one numbered cloze question as an export value: its number, its list of content parts and
 * an optional definition, with equals, hashCode and toString all built from those three fields so
 * two items made from the same data compare and hash alike.
 */
package unnamed;

import java.util.List;

/**
 * A numbered cloze question: its content (lists of {@link Segment}s, shown in order) and the
 * definition shown under it, if any.
 */
public final class QuestionItem implements ExportItem {
    public final int number;
    public final List content;
    public final String definition;

    public QuestionItem(int number, List content, String definition) {
        // Throws NullPointerException when content is null, so content is required while
        // definition may stay null.
        content.getClass();
        this.number = number;
        this.content = content;
        this.definition = definition;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuestionItem)) {
            return false;
        }
        QuestionItem that = (QuestionItem) other;
        // List equality compares element by element in order, so the same segments in another
        // order make a different question.
        return this.number == that.number && this.content.equals(that.content) && MachineParts.areEqual(this.definition, that.definition);
    }

    @Override
    public int hashCode() {
        // A null definition adds 0: number 2, content hash 5 and no definition give (2*31+5)*31 =
        // 2077.
        return (this.number * 31 + this.content.hashCode()) * 31 + (this.definition == null ? 0 : this.definition.hashCode());
    }

    @Override
    public String toString() {
        return "QuestionItem(number=" + this.number + ", content=" + this.content + ", definition=" + this.definition + ")";
    }
}

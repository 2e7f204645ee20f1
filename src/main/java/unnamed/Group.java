package unnamed;

import java.util.List;

/**
 * A suggested phrase of the sentence being marked: the ranges of all its words, and the members
 * still free to mark (the suggestion underline spans from the first member to the last).
 */
public final class Group extends Phrase {
    public final List ranges;
    public final List members;

    public Group(List ranges, List members) {
        super(ranges, members);
        this.ranges = ranges;
        this.members = members;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Group && this.ranges.equals(((Group) other).ranges) && this.members.equals(((Group) other).members);
    }

    @Override
    public int hashCode() {
        return this.ranges.hashCode() * 31 + this.members.hashCode();
    }

    @Override
    public String toString() {
        return "Group(ranges=" + this.ranges + ", members=" + this.members + ")";
    }
}

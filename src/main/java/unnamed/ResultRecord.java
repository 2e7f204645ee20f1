package unnamed;

/** A lazy grid's prefetch request for a line: the packed sizes of the line's items once measured (null before). */
public class ResultRecord {
    public SizeList sizes;
}

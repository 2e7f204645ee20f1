package unnamed;

/** An alignment in two dimensions under the name some screens hold it in; see bt and ChipShape. */
public interface AlignmentValue extends bt {
}

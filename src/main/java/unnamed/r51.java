package unnamed;

/**
 * The weight of one font of a variable font file, as FontCache builds one font per weight (the
 * short name stands beside FontWeight).
 */
public final class r51 extends FontWeight {
    public r51(int weight) {
        super(weight);
    }
}

package unnamed;

/** A shape with rounded corners under its j21 name (RoundedShape is one). */
public class yv2 {
    protected yv2() {
    }
}

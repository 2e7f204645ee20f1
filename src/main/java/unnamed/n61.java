package unnamed;

/** A shape under its j21 name (RoundedShape is one). */
public interface n61 extends Shape {
}

package unnamed;

/** A shape under the name the card sections keep the background shape by (RoundedShape is one). */
public interface ShapeSpec extends Shape {
}

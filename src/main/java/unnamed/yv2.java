package unnamed;

/** A shape with rounded corners under its j21 name (RoundedShape is one; its outline is the shape's). */
public abstract class yv2 implements Shape {
    protected yv2() {
    }
}

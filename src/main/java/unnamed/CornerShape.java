package unnamed;

/** A shape with rounded corners under the name the topic cards keep it by (see RoundedShape). */
public final class CornerShape extends RoundedShape {
    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart, false);
    }
}

package unnamed;

/** Int-map helpers under their short name: a() answers the empty int map. */
public class vb1 {
    public static Cache a() {
        return EmptyCaches.EMPTY;
    }
}

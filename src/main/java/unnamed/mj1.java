package unnamed;

/** The animation that {@link zm1} holds beside its velocity; zm1 calls no member of it. */
public class mj1 {
}

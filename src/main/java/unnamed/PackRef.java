package unnamed;

/** A focus requester (see Navigator) under the name the source sheet's fields hold it by. */
public final class PackRef extends Navigator {
}

package unnamed;

/** What a clickable shows while pressed (its indication); the local HostOwnerKey.key gives one or none. */
public interface HostOwner {
}

package unnamed;

/** What a {@link ServiceFactory} is asked to make a {@link Flagged} from. No member of it is called. */
public interface ServiceRequest {
}

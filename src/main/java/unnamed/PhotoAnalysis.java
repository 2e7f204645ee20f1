package unnamed;

/** What the photo screen found in a photo (the words it recognised), as the add-word screen hands it on. */
public interface PhotoAnalysis {
}

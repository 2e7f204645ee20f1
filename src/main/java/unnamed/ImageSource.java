package unnamed;

/**
 * The word explain client (CachedLookupRepository's explain call; AppDataSource builds it).
 * AddWordViewModel is handed it; its calls come with the look-up's own files.
 */
public class ImageSource {
}

package unnamed;

/**
 * The vision photo stage's controller, made anew for each photo headline: the stage's gesture
 * handler and handle drawing take it, and the stage keeps an effect running while running says so.
 */
public final class PhotoStageController {
    public final MutableState running = StateFactory.mutableStateOf(false);
}

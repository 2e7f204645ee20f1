package unnamed;

/**
 * What a clip does when its output goes away while it plays (headphones unplugged, the route
 * lost): it is given the reason, and the clip stays paused so it can be resumed.
 */
public interface SourceFile extends Invokable {
}

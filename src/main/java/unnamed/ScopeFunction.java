package unnamed;

/**
 * A function of two arguments under the name ComposeScreensKt gives its effect blocks (a suspend
 * block over the effect's scope: scope and continuation) and content slots.
 */
public interface ScopeFunction extends Function2<Object, Object, Object> {
}

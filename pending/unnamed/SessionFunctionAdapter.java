/*
 * Restart block for SessionContent.render: it keeps the nine arguments of one call and, when the
 * composer invokes it with a composer and a changed value, calls render again with the same
 * arguments.
 */
package unnamed;

public final class SessionFunctionAdapter implements Function2 {
    public final IntPair scope;
    public final Long id;
    public final ValueConsumer onStart;
    public final ValueConsumer onEnd;
    public final SearchCriteria config;
    public final ValueRange state;
    public final SessionProvider provider;
    public final SessionHandler handler;
    public final SessionListener listener;

    public SessionFunctionAdapter(IntPair scope, Long id, ValueConsumer onStart, ValueConsumer onEnd, SearchCriteria config, ValueRange state, SessionProvider provider, SessionHandler handler, SessionListener listener, int flags) {
        this.scope = scope;
        this.id = id;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.config = config;
        this.state = state;
        this.provider = provider;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Flags of 1 set only the force bit, the form a restart call uses to make render run again
        // instead of skipping.
        int changedFlags = FlagsUtil.updateChangedFlags(1);
        SessionContent.render(scope, id, onStart, onEnd, config, state, provider, handler, listener, $composer,
                changedFlags);
        return Unit.INSTANCE;
    }}

package unnamed;

import java.net.HttpURLConnection;

/**
 * A completion handler over an open connection: kind 1 disconnects it, so that a download whose
 * job is cancelled stops waiting on the network (BackgroundWorkJob kind 8).
 */
public final class ConnectionWrapper implements Invokable {
    public final HttpURLConnection connection;
    public final byte kind;

    public ConnectionWrapper(HttpURLConnection connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        this.connection.disconnect();
        return kotlin.Unit.INSTANCE;
    }
}

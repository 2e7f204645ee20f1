package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The owner of a bindable service and of the reference to its live connection, which
 * ServiceController binds and unbinds.
 */
public final class ServiceOwner {
    public final Service service;
    public final AtomicReference ref = new AtomicReference();

    public ServiceOwner(Service service) {
        this.service = service;
    }

    /** The service itself: what bind and unbind do is its own. */
    public interface Service {
        void bind();

        void unbind();
    }
}

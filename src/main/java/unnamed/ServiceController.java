package unnamed;

/**
 * Binds or unbinds the owner's service. release always unbinds, while update binds only when the
 * owner's connection reference still holds a connection.
 */
public final class ServiceController {
    public final ServiceOwner owner;

    public ServiceController(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    public final void release() {
        this.owner.service.unbind();
    }

    public final void update() {
        ServiceOwner serviceOwner = this.owner;
        if (((ServiceConnection) serviceOwner.ref.get()) != null) {
            serviceOwner.service.bind();
        }
    }
}

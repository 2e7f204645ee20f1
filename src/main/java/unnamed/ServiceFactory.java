/*
 * Contract that turns a ServiceRequest into a Flagged result.
 */
package unnamed;

public interface ServiceFactory {
    Flagged create(ServiceRequest serviceRequest);
}

/*
 * Abstract view model that adds nothing to BaseViewModel, serving only as a shared base type.
 */
package unnamed;

public abstract class AbstractViewModel extends BaseViewModel {}

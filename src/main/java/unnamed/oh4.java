package unnamed;

/**
 * The look-up client that the components hub builds (AppDataSource case 9, the hub's apiLazy): the
 * phrase look-up client over the server base URL that the hub resolves for the current user
 * (AppDataSource mode 3), read at each call.
 */
public final class oh4 extends ImageLoader {
    public oh4(Action baseUrl) {
        super(baseUrl);
    }
}

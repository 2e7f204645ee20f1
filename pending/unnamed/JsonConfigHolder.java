/*
 * Builds a lambda provider and a default JsonConfig once, at class load, as shared static values.
 */
package unnamed;

public abstract class JsonConfigHolder {
    public static final LambdaProvider provider;
    public static final JsonConfig defaultConfig;

    static {
        ProviderLambda lambda = new ProviderLambda((byte) 2);
        provider = new LambdaProvider(lambda, (byte) 1);
        defaultConfig = new JsonConfig();
    }
}

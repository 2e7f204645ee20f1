/*
 * Reads the pool size once, at class load, from a system property.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object result;
        try {
            String value = System.getProperty("kotlinx.serialization.json.pool.size");
            result = value != null ? ed3.S(value) : null;
        } catch (Throwable th) {
            result = new FailedResult(th);
        }
        // A throwable becomes FailedResult. That, an absent property or a null from ed3.S all fall
        // back to 1024 * 2048, which is 2,097,152.
        Integer value = (Integer)(result instanceof FailedResult ? null : result);
        poolSize = value != null ? value : 1024 * 2048;
    }
}

/*
 * Enumerates four platform constants: ANDROID, JVM, NATIVE and WEB.
 */
package unnamed;

public enum Platform {
   ANDROID,
   JVM,
   NATIVE,
   WEB;
}

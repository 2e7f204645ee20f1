package unnamed;

/** A composable body of one argument (argument, composer, changed) under the name the seam chip gives it; RestartableLambda calls it as a Function3. */
public interface TriInvokable extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

/*
 * Names that Kotlin files of this package mean as Kotlin's own. The Java type unnamed.Unit (the
 * program's unit value for the Java files) would take the place of kotlin.Unit, since a
 * declaration in the same package wins over Kotlin's default imports; and the program's
 * continuation is Kotlin's kotlin.coroutines.Continuation, which some Kotlin files name without
 * importing it.
 */
package unnamed

typealias Unit = kotlin.Unit

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

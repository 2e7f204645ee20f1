/*
 * Kotlin files of this package mean kotlin.Unit when they write Unit. The Java type unnamed.Unit
 * (the program's unit value for the Java files) would otherwise take its place, since a
 * declaration in the same package wins over Kotlin's default imports; this alias keeps the name
 * pointing at kotlin.Unit for Kotlin.
 */
package unnamed

typealias Unit = kotlin.Unit

package unnamed;

/**
 * The type of the program's unit value (see {@link UnitValue}); Unit.INSTANCE and Unit.a are that
 * one instance. Kotlin files of this package keep using kotlin.Unit through the type alias in
 * KotlinAliases.kt, which Kotlin prefers over this Java type.
 */
public interface Unit extends y34 {
    UnitValue INSTANCE = UnitValue.INSTANCE;
}

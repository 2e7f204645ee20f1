package unnamed;

import java.util.List;

/** The list of an enum's constants in ordinal order (Kotlin's EnumEntries). */
public interface EnumEntries extends List<Object> {
}

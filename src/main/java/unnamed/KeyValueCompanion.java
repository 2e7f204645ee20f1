package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * The companion of {@link KeyValueEntry} (a word's source in the add-word draft): serializer()
 * gives the serializer the draft stores the source with. The entry's concrete kinds (ImageBytes
 * and the others the add-word screen names) are not written yet, so it is kotlinx's polymorphic
 * serializer over the interface; once they exist it becomes a sealed one over them.
 */
public final class KeyValueCompanion {
    public static final KeyValueCompanion INSTANCE = new KeyValueCompanion();

    private KeyValueCompanion() {
    }

    public final KSerializer<KeyValueEntry> serializer() {
        return new PolymorphicSerializer<>(kotlin.jvm.JvmClassMappingKt.getKotlinClass(KeyValueEntry.class));
    }
}

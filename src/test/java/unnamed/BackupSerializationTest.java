package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.time.Instant;
import java.util.Collections;
import org.junit.Test;

/**
 * A backup topic goes to JSON and back through its generated serializer (WCDataTopicSerializer)
 * and the JSON format, and a topic without its required id is refused.
 */
public final class BackupSerializationTest {
    private static final String TOPIC_JSON =
            "{\"id\":\"t1\",\"title\":\"Travel\",\"addDate\":\"2024-03-05T10:15:00Z\",\"updateDate\":\"2024-03-06T08:00:30.250Z\"}";

    /**
     * id, title, addDate and updateDate set (bits 0, 1, 6, 7); the other fields left null.
     */
    private static WCDataTopic topic() {
        return new WCDataTopic(0xC3, "t1", "Travel", null, null, null, null, null,
                Instant.parse("2024-03-05T10:15:00Z"), Instant.parse("2024-03-06T08:00:30.250Z"));
    }

    @Test
    public void topicEncodesToJsonAndDecodesBackEqual() {
        String json = JsonCodec.Default.encodeToString(WCDataTopicSerializer.INSTANCE, topic());
        // Null optional fields are left out; the rest keep the descriptor's element order.
        assertEquals(TOPIC_JSON, json);

        WCDataTopic decoded = (WCDataTopic) JsonCodec.Default.decodeFromString(WCDataTopicSerializer.INSTANCE, json);
        assertEquals(topic(), decoded);
        assertNull(decoded.kind);
    }

    @Test
    public void topicWithoutIdIsRefused() {
        try {
            JsonCodec.Default.decodeFromString(WCDataTopicSerializer.INSTANCE, "{\"title\":\"Travel\",\"addDate\":\"2024-03-05T10:15:00Z\"}");
            fail("a topic without id was accepted");
        } catch (MissingFieldsException e) {
            assertEquals(Collections.singletonList("id"), e.missingFields);
            assertEquals("Field 'id' is required for type with serial name 'app.ciji.data.backup.model.WCDataTopic', but it was missing", e.getMessage());
        }
    }
}

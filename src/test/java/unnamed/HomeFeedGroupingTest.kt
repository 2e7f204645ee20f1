/*
 * Feeds PageGroup.sections fixed rows as one-shot flows and checks the groups built for each sort
 * order. The CatalogHost supplies the date formatter, the fallback titles and a name resolver.
 * group() collects the first emitted map, and the test reads its date, source, topic and pack
 * groups by SortOrder.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The Home feed's grouping (CatalogTask kind 0, through PageGroup.sections as the app joins it):
 * the saved sentences by day (newest first), by source, by topic and by pack.
 */
class HomeFeedGroupingTest {
    private fun label(text: String): Action = object : Action {
        override fun invoke(): Any? = text
    }

    /**
     * Days are formatted as ISO dates in UTC, so 2024-01-02T10:00:00Z becomes the title
     * 2024-01-02. The name resolver returns the name and ignores the language, so group titles are
     * the stored names.
     */
    private val host = CatalogHost(
        DateTimeFormatter.ISO_LOCAL_DATE.withZone(ZoneOffset.UTC),
        label("No source"), label("No topic"), label("No pack"),
        object : BiInvokable {
            override fun invoke(name: Any?, language: Any?): Any? = name
        },
    )

    private fun at(text: String): Instant = Instant.parse(text)

    @Suppress("UNCHECKED_CAST")
    private fun group(): Map<SortOrder, List<CatalogGroup>> = runBlocking {
        // c1 (10:00) and c3 (09:00) share source s1 and the day 2024-01-02; c2 has no source,
        // belongs to pack p1 and lies a day earlier.
        val contexts = listOf(
            ContextRow("c1", "I run fast", at("2024-01-02T10:00:00Z"), null, "s1", null, null, null),
            ContextRow("c2", "We swim", at("2024-01-01T08:00:00Z"), null, null, "p1", "001", null),
            ContextRow("c3", "Hello world", at("2024-01-02T09:00:00Z"), null, "s1", null, null, null),
        )
        val collections = listOf(
            WordCollection(id = "w1", text = "run", start = 2, length = 3, createDate = null, updateDate = null, sourceId = "c1"),
        )
        val sources = listOf(ContextSource("s1", "Book A", null, null, null, "Book", null, null))
        val packs = listOf(ImportedPack("p1", "pack-one", 1, "words", "Pack One", null, null, null, null, null, at("2024-01-01T00:00:00Z"), null))
        val topics = listOf(Topic("t1", "Sports", "user", null, null, null, null, null))
        val entries = listOf(TopicFeedEntry("e1", "t1", "c1", "w1", 0, null, null))
        PageGroup.sections(
            host, flowOf(contexts), flowOf(collections), flowOf(emptyList<Any>()),
            flowOf(PageKey(sources, packs)), flowOf(PageKey(topics, entries)),
        ).first() as Map<SortOrder, List<CatalogGroup>>
    }

    /**
     * Reads each group's items as CatalogItem row ids; any other item type makes the cast throw.
     */
    private fun rows(group: CatalogGroup): List<String> = group.items.map { (it as CatalogItem).rowId }

    @Test
    fun sentencesAreGroupedByDaySourceTopicAndPack() {
        val pages = group()

        val days = pages.getValue(SortOrder.DateDesc)
        assertEquals(listOf("2024-01-02", "2024-01-01"), days.map { it.title })
        assertEquals(listOf("c1", "c3"), rows(days[0]))

        val sources = pages.getValue(SortOrder.Source)
        // c2 has no source, so it falls under the fallback title, which comes before Book A.
        assertEquals(listOf("No source", "Book A"), sources.map { it.title })
        assertEquals(listOf("c2"), rows(sources[0]))
        assertEquals(GroupIcon.SourceBook, sources[1].icon)
        assertEquals(listOf("c1", "c3"), rows(sources[1]))

        val topicGroups = pages.getValue(SortOrder.Topic)
        assertEquals(listOf("Sports"), topicGroups.map { it.title })
        assertEquals(GroupIcon.UserTopic, topicGroups[0].icon)
        // The topic item takes its id from the feed entry e1, and its collection and span from w1.
        val item = topicGroups[0].items[0] as CatalogItem
        assertEquals("e1", item.id)
        assertEquals("w1", item.collectionId)
        val span = item.spans.single() as TextSpan
        assertEquals(2, span.start)
        assertEquals(3, span.length)

        val packGroups = pages.getValue(SortOrder.Pack)
        // Pack groups run the other way round: the named pack comes first and the fallback title
        // last.
        assertEquals(listOf("Pack One", "No pack"), packGroups.map { it.title })
        assertEquals(listOf("c2"), rows(packGroups[0]))
        assertEquals(listOf("c1", "c3"), rows(packGroups[1]))
    }
}

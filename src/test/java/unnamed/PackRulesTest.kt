/*
 * Builds a one-item PackBundle and checks PackUtils.validatePack, resolveMark and fingerprint on
 * it. bundle() varies only the schema version, the starter count and the marked word.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The pack rules an import rests on: refusal kinds, mark placement, and the order-free baseline hash. */
class PackRulesTest {
    private fun bundle(schemaVersion: Int = 1, starters: Int = 2, word: String = "boils at") = PackBundle(
        "wordscollect.pack", schemaVersion,
        PackMetadata("en.daily-1", 1, "official", "daily", PlainText("Daily"), null, null, starters, null),
        emptyList(),
        listOf(PackItem("i1", "Water boils at a lower temperature.", null,
            listOf(MarkSpec("m1", word, 1, null, null, null, emptyList())), null)),
        emptyList(),
    )

    @Test
    fun aNewerSchemaAndTooManyStarterWordsAreRefusedWithTheirKinds() {
        assertEquals(PackErrorCode.UNSUPPORTED_VERSION, PackUtils.validatePack(bundle(schemaVersion = 2)).errorKind)
        val tooMany = PackUtils.validatePack(bundle(starters = 21))
        assertFalse(tooMany.valid)
        assertEquals(PackErrorCode.INVALID_CONTENT, tooMany.errorKind)
        // 21 is one past the allowed 0..20, giving exactly one error message.
        assertEquals(listOf("pack.reviewStarterCount must be 0..20"), tooMany.errors)
    }

    @Test
    fun aSpacedMarkIsSplitIntoItsWordsAndTheHashIgnoresMarkOrder() {
        val mark = PackUtils.resolveMark("Water boils at a lower temperature.", bundle().items[0].marks[0])!!
        // "Water " is 6 characters long, so "boils at" starts at 6 with length 8, and its second
        // word starts at 6 + 5 + 1 = 12.
        assertEquals(listOf(6, 8, "boils at"), listOf(mark.start, mark.length, mark.word))
        assertEquals(listOf("6:boils", "12:at"), mark.segments.map { (it as TermMatch).let { part -> "${part.start}:${part.text}" } })

        val a = BaselineHashMark(6, 5, "boils", null, emptyList<Any>())
        // "temperature" starts at 23 in the sentence and has length 11. These marks only feed the
        // fingerprint, whose 16 characters come out the same in either order.
        val b = BaselineHashMark(23, 11, " temperature ", "", emptyList<Any>())
        val hash = PackUtils.fingerprint("Water boils at a lower temperature.", arrayListOf(a, b))
        assertEquals(hash, PackUtils.fingerprint("Water boils at a lower temperature.", arrayListOf(b, a)))
        assertEquals(16, hash.length)
    }
}

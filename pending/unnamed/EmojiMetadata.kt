/*
 * Reads the emoji metadata of a loaded font. It keeps the typeface and its TableReader, copies
 * each entry's code point into a char array, and files each entry in a PrefixTable. Counts and
 * fields are read through the reader's buffer, where a field offset of 0 means the field is absent
 * and yields 0.
 */
package unnamed

import android.graphics.Typeface
import java.nio.ByteBuffer

/**
 * The emoji metadata a loaded font brings (TypefaceCallbackAdapter.onLoaded): the typeface, its
 * metadata table, the prefix table of emoji sequences and the code points of the table's entries.
 * Its body stood in TopicLemmaProcessor, a file that held several classes under one name.
 */
class EmojiMetadata {
    @JvmField
    var typeface: Any? = null

    @JvmField
    var filter: Any? = null

    @JvmField
    var fontwise: Any? = null

    @JvmField
    var conditions: Any? = null

    /**
     * The entry count at field 6 is the int found at the field's position plus the relative offset
     * stored there; it sizes the char array and bounds the loop.
     */
    constructor(typeface: Typeface, filter: TableReader) {
        this.typeface = typeface
        this.filter = filter
        fontwise = PrefixTable(1024)
        val modelOffset1 = filter.fieldOffset(6)
        var aliasesLength = if (modelOffset1 != 0) {
            val offset = modelOffset1 + filter.position
            (filter.buffer as ByteBuffer).getInt(offset + (filter.buffer as ByteBuffer).getInt(offset))
        }
        else 0
        // two chars per code point
        conditions = CharArray(aliasesLength * 2)
        val modelOffset2 = filter.fieldOffset(6)
        aliasesLength = if (modelOffset2 != 0) {
            val offset = modelOffset2 + filter.position
            (filter.buffer as ByteBuffer).getInt(offset + (filter.buffer as ByteBuffer).getInt(offset))
        }
        else 0
        for (ruleIndex in 0 until aliasesLength) {
            val substitutionRule = Substitution(this, ruleIndex)
            val aliasTable = substitutionRule.metadataItem()
            val offsetInTable = aliasTable.fieldOffset(4)
            // Character.toChars writes one char for a code point below 0x10000 and two for a
            // higher one, each entry starting at ruleIndex * 2; an absent field writes code point
            // 0.
            Character.toChars(
                if (offsetInTable != 0) (aliasTable.buffer as ByteBuffer).getInt(offsetInTable + aliasTable.position) else 0,
                conditions as CharArray,
                ruleIndex * 2
            )
            val entryAnchor = substitutionRule.metadataItem()
            val entryDescriptors = entryAnchor.fieldOffset(16)
            val numAliases = if (entryDescriptors != 0) {
                val offset = entryDescriptors + entryAnchor.position
                (entryAnchor.buffer as ByteBuffer).getInt(offset + (entryAnchor.buffer as ByteBuffer).getInt(offset))
            }
            else 0
            // Each entry must carry a non-empty sequence at field 16, or construction throws
            // IllegalArgumentException; the PrefixTable then receives the entry with the range 0
            // to length - 1.
            require(numAliases > 0) { "invalid metadata codepoint length" }
            val contextTable = fontwise as PrefixTable
            val actionTable1 = substitutionRule.metadataItem()
            val position = actionTable1.fieldOffset(16)
            val contextLength = if (position != 0) {
                val offset = position + actionTable1.position
                (actionTable1.buffer as ByteBuffer).getInt(offset + (actionTable1.buffer as ByteBuffer).getInt(offset))
            }
            else 0
            contextTable.put(substitutionRule, 0, contextLength - 1)
        }
    }
}

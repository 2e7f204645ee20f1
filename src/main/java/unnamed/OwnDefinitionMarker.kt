package unnamed

/**
 * The launch work's definition fix (AppLaunchTask), run on the database's connection inside one
 * transaction: a definition under the app's own context label (the label that the note editor and
 * the word-pack import give a definition taken from the word's context, which the pack import
 * stores with category 1) is the person's own definition, so each such row gets category 1
 * (custom), which the dictionary-definition checks leave out. Answers the number of rows changed.
 */
object OwnDefinitionMarker : (Any?, Any?) -> Any? {
    private const val CONTEXT_LABEL = "\u8bcd\u8ff9\u8bed\u5883"

    override fun invoke(connection: Any?, continuation: Any?): Any? {
        val statement = (connection as Database).db.compileStatement(
            "UPDATE word_definitions SET category = 1 WHERE vendor = ? AND (category IS NULL OR category != 1)"
        )
        try {
            statement.bindString(1, CONTEXT_LABEL)
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}

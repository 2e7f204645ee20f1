package unnamed

import app.ciji.data.db.AppDatabase

// What the source editor sheet's loader (RefreshTopicFeedSuspend, BookEditorScreens) reads besides
// the source row itself: the source's properties and how many contexts were saved from it.

/** The context source's properties (author, publisher, ISBN, ...), in the order they were added. */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.sourceProperties(sourceId: String): List<ContextSourceProperty> =
    DatabaseCalls.perform({ connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare(
            "SELECT id, name, type, value, description, data, contextSourceId FROM context_source_properties WHERE contextSourceId = ? ORDER BY rowid"
        )
        try {
            statement.bindText(sourceId, 1)
            val rows = ArrayList<ContextSourceProperty>()
            while (statement.step()) {
                rows.add(ContextSourceProperty(statement.getText(0), text(statement, 1), text(statement, 2), text(statement, 3),
                    text(statement, 4), if (statement.isNull(5)) null else statement.getBlob(5), text(statement, 6)))
            }
            rows
        } finally {
            statement.close()
        }
    }, this, true, false) as List<ContextSourceProperty>

/** How many contexts were saved from the source (its words come with them). */
suspend fun AppDatabase.sourceWordCount(sourceId: String): Int =
    DatabaseCalls.perform({ connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare("SELECT COUNT(*) FROM word_contexts WHERE contextSourceId = ?")
        try {
            statement.bindText(sourceId, 1)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }, this, true, false) as Int

private fun text(statement: SqliteStatement, index: Int): String? = if (statement.isNull(index)) null else statement.getText(index)

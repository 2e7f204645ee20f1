/*
 * Builds keyed UPDATE statements for several tables: createQuery gives the SQL for the kind, and
 * bind fills its placeholders from an entity of the matching class. The two switches must stay in
 * step, because each bind index counts the query's question marks from 1 and the last index
 * carries the WHERE id. Both methods throw IllegalStateException for any other kind.
 */
package unnamed;

/**
 * Updates the row of one entity by its id, for the stores, picked by kind: 2 imported_packs,
 * 9 topics, 20 topics without the pack column (the schema the app opens), 10 topic_memberships, 11 topic_feed_entries, 15 word_contexts (a full row) and 16
 * word_contexts (a row without its baseline hash). The SET list names every column in the order
 * of the table's insert, and the id follows last.
 */
public class KindUpdateAdapter extends EntityUpdateAdapter {
    /**
     * Picks both the query text and the binding, so createQuery and bind must be used with the
     * same adapter.
     */
    public final byte kind;

    public KindUpdateAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // The number of placeholders here fixes the highest index bind may use for the same kind.
        switch (this.kind) {
            case 2:
                // Twelve SET columns plus the WHERE id make 13 placeholders, matching bind's
                // indices 1 to 13 for kind 2.
                return "UPDATE OR ABORT `imported_packs` SET `id` = ?,`packId` = ?,`version` = ?,`kind` = ?,`title` = ?,`subtitle` = ?,`authorName` = ?,`authorUrl` = ?,`accentColor` = ?,`icon` = ?,`importedAt` = ?,`updateDate` = ? WHERE `id` = ?";
            case 9:
                return "UPDATE OR ABORT `topics` SET `id` = ?,`title` = ?,`kind` = ?,`rulePayload` = ?,`autoLemmaLanguage` = ?,`autoLemmaLemma` = ?,`addDate` = ?,`updateDate` = ?,`importedPackId` = ? WHERE `id` = ?";
            case 20:
                // Kind 20 leaves out importedPackId, so its WHERE id moves from index 10 down to
                // 9.
                return "UPDATE OR ABORT `topics` SET `id` = ?,`title` = ?,`kind` = ?,`rulePayload` = ?,`autoLemmaLanguage` = ?,`autoLemmaLemma` = ?,`addDate` = ?,`updateDate` = ? WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `topic_memberships` SET `id` = ?,`topicId` = ?,`wordCollectionId` = ?,`wordCollectionPhraseId` = ?,`role` = ?,`origin` = ?,`confidence` = ?,`note` = ?,`addDate` = ?,`updateDate` = ? WHERE `id` = ?";
            case 11:
                return "UPDATE OR ABORT `topic_feed_entries` SET `id` = ?,`topicId` = ?,`contextId` = ?,`occurrenceId` = ?,`sectionRank` = ?,`itemSortDate` = ?,`topicSortDate` = ? WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `word_contexts` SET `id` = ?,`context` = ?,`addDate` = ?,`updateDate` = ?,`contextSourceId` = ?,`importedPackId` = ?,`packItemKey` = ?,`packBaselineHash` = ? WHERE `id` = ?";
            case 16:
                return "UPDATE OR ABORT `word_contexts` SET `id` = ?,`context` = ?,`addDate` = ?,`updateDate` = ?,`contextSourceId` = ?,`importedPackId` = ?,`packItemKey` = ? WHERE `id` = ?";
            default:
                throw new IllegalStateException("KindUpdateAdapter has no table for kind " + this.kind);
        }
    }

    @Override
    public void bind(SqliteStatement statement, Object entity) {
        // The entity is cast to the class of the kind, so passing another class fails with a
        // ClassCastException before anything is bound.
        switch (this.kind) {
            case 2: {
                ImportedPack pack = (ImportedPack) entity;
                text(statement, 1, pack.id);
                text(statement, 2, pack.packId);
                // bindLong takes the index first, while the text helper's bindText call takes the
                // value first.
                statement.bindLong(3, pack.version);
                text(statement, 4, pack.kind);
                text(statement, 5, pack.title);
                text(statement, 6, pack.subtitle);
                text(statement, 7, pack.authorName);
                text(statement, 8, pack.authorUrl);
                text(statement, 9, pack.accentColor);
                text(statement, 10, pack.icon);
                time(statement, 11, pack.importedAt);
                time(statement, 12, pack.updateDate);
                // The id bound a second time fills the WHERE placeholder, so a row is matched by
                // the id it already has.
                text(statement, 13, pack.id);
                return;
            }
            case 9: {
                Topic topic = (Topic) entity;
                text(statement, 1, topic.id);
                text(statement, 2, topic.title);
                text(statement, 3, topic.kind);
                text(statement, 4, topic.rulePayload);
                text(statement, 5, topic.autoLemmaLanguage);
                text(statement, 6, topic.autoLemmaLemma);
                time(statement, 7, topic.addDate);
                time(statement, 8, topic.updateDate);
                text(statement, 9, topic.importedPackId);
                text(statement, 10, topic.id);
                return;
            }
            case 20: {
                PageEntity page = (PageEntity) entity;
                text(statement, 1, page.id);
                text(statement, 2, page.title);
                text(statement, 3, page.kind);
                text(statement, 4, page.rulePayload);
                text(statement, 5, page.autoLemmaLanguage);
                text(statement, 6, page.autoLemmaLemma);
                time(statement, 7, page.addDate);
                time(statement, 8, page.updateDate);
                // With no importedPackId column, the WHERE id sits at index 9.
                text(statement, 9, page.id);
                return;
            }
            case 10: {
                ItemEntity membership = (ItemEntity) entity;
                text(statement, 1, membership.id);
                text(statement, 2, membership.topicId);
                text(statement, 3, membership.wordCollectionId);
                text(statement, 4, membership.wordCollectionPhraseId);
                text(statement, 5, membership.role);
                text(statement, 6, membership.origin);
                // Confidence goes in as a double at index 7.
                statement.bindDouble(7, membership.confidence);
                text(statement, 8, membership.note);
                time(statement, 9, membership.addDate);
                time(statement, 10, membership.updateDate);
                text(statement, 11, membership.id);
                return;
            }
            case 11: {
                TopicFeedEntry feedEntry = (TopicFeedEntry) entity;
                text(statement, 1, feedEntry.id);
                text(statement, 2, feedEntry.topicId);
                text(statement, 3, feedEntry.contextId);
                text(statement, 4, feedEntry.occurrenceId);
                // sectionRank is bound as a long at index 5.
                statement.bindLong(5, feedEntry.sectionRank);
                time(statement, 6, feedEntry.itemSortDate);
                time(statement, 7, feedEntry.topicSortDate);
                text(statement, 8, feedEntry.id);
                return;
            }
            case 15:
                // EntityAdapter kind 2 binds the SET part of kind 15. Only the WHERE id is added
                // here, at index 9, right after the query's eight SET placeholders.
                new EntityAdapter((byte) 2).bind(statement, entity);
                text(statement, 9, ((ContextRow) entity).id);
                return;
            case 16:
                // Index 8 follows kind 16's seven SET placeholders, because packBaselineHash is
                // not in that query.
                new EntityAdapter((byte) 3).bind(statement, entity);
                text(statement, 8, ((NewContextRow) entity).id);
                return;
            default:
                throw new IllegalStateException("KindUpdateAdapter has no table for kind " + this.kind);
        }
    }

    /**
     * A null string is bound as SQL NULL instead of being passed to bindText.
     */
    private static void text(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(value, index);
        }
    }

    /**
     * Instants are stored as epoch milliseconds, so Instant.ofEpochSecond(2) binds 2000. A null
     * instant becomes SQL NULL.
     */
    private static void time(SqliteStatement statement, int index, java.time.Instant value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.toEpochMilli());
        }
    }
}

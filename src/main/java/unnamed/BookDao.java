package unnamed;

import app.ciji.data.db.AppDatabase_Impl;

import java.util.Collections;
import java.util.List;

/**
 * The store for topics, topic_memberships and topic_feed_entries. AppDatabase builds one on demand through DaoFactory; every statement runs on
 * the database's connection.
 */
public final class BookDao {
    public final AppDatabase_Impl database;
    /** Inserts with SwitchableInsertionAdapter type 17. */
    public final SwitchableInsertionAdapter insert17 = new SwitchableInsertionAdapter((byte) 17);
    /** Inserts with SwitchableInsertionAdapter type 19. */
    public final SwitchableInsertionAdapter insert19 = new SwitchableInsertionAdapter((byte) 19);
    /** Inserts with SwitchableInsertionAdapter type 18. */
    public final SwitchableInsertionAdapter insert18 = new SwitchableInsertionAdapter((byte) 18);
    /** Inserts with SwitchableInsertionAdapter type 20. */
    public final SwitchableInsertionAdapter insert20 = new SwitchableInsertionAdapter((byte) 20);
    /** Inserts with SwitchableInsertionAdapter type 21. */
    public final SwitchableInsertionAdapter insert21 = new SwitchableInsertionAdapter((byte) 21);

    public BookDao(AppDatabase_Impl database) {
        this.database = database;
    }

    /** Every topic. */
    public List<PageEntity> getAllPages() {
        return (List<PageEntity>) read("SELECT * FROM topics", null, EntityRows.TOPICS);
    }

    /** The topic with this id, or null. */
    public PageEntity getPageById(String id) {
        List<PageEntity> pages = (List<PageEntity>) read("SELECT * FROM topics WHERE id = ?", Collections.singletonList(id), EntityRows.TOPICS);
        return pages.isEmpty() ? null : pages.get(0);
    }

    /** Writes the topic: inserts it, or updates the row with its id. */
    public void upsertPage(PageEntity page) {
        write(connection -> new UpsertionAdapter(this.insert19, new KindUpdateAdapter((byte) 20)).upsert(connection, page));
    }

    /** Deletes the topic; its memberships go with it (foreign key). */
    public void deletePage(String id) {
        write(connection -> DbBlock.execute(connection, "DELETE FROM topics WHERE id = ?", Collections.singletonList(id)));
    }

    /** The memberships of these word collections, in any topic. */
    public List<ItemEntity> getItemsByIds(List<String> wordCollectionIds) {
        StringBuilder sql = new StringBuilder("SELECT * FROM topic_memberships WHERE wordCollectionId IN (");
        SqlText.appendPlaceholders(wordCollectionIds.size(), sql);
        return (List<ItemEntity>) read(sql.append(")").toString(), wordCollectionIds, EntityRows.TOPIC_MEMBERSHIPS);
    }

    /** The memberships of the topic. */
    public List<ItemEntity> getItemsByPage(String topicId) {
        return (List<ItemEntity>) read("SELECT * FROM topic_memberships WHERE topicId = ?", Collections.singletonList(topicId), EntityRows.TOPIC_MEMBERSHIPS);
    }

    /** Adds the membership; one whose id exists already is left as it is. */
    public void insertItem(ItemEntity item) {
        write(connection -> this.insert18.insert(connection, item));
    }

    /** Deletes the membership with this id. */
    public void deleteItem(String id) {
        write(connection -> DbBlock.execute(connection, "DELETE FROM topic_memberships WHERE id = ?", Collections.singletonList(id)));
    }

    /** The feed entries of the topic. */
    public List<IdEntity> getEntries(String topicId) {
        return (List<IdEntity>) read("SELECT * FROM topic_feed_entries WHERE topicId = ?", Collections.singletonList(topicId), EntityRows.FEED_ENTRIES);
    }

    private Object read(String sql, List<String> values, int table) {
        return Database2.perform(this.database, new DbBlock() {
            @Override
            protected Object run(SqlConnection connection) {
                return EntityRows.readAll(connection, sql, values, table);
            }
        }, true, false, null);
    }

    private void write(java.util.function.Consumer<SqlConnection> body) {
        Database2.perform(this.database, new DbBlock() {
            @Override
            protected Object run(SqlConnection connection) {
                body.accept(connection);
                return Unit.INSTANCE;
            }
        }, false, true, null);
    }

    /** Every topic (the word lists a word can be put on), read again after each write to topics. */
    public QueryFlow observeAll() {
        return RoomFlowFactory.createFlow(this.database, new String[]{"topics"}, new TopicQuery2(this, null, (byte) 3));
    }
}

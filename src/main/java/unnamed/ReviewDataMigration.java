/*
 * Runs one of two schema and data migrations on a SqlConnection, picked by the version byte.
 * Version 0 regroups review tags, topics and topic memberships under keys derived from their
 * content through FlagsUtil.toKeyed, then collapses today's review tasks into one row per local
 * day and indexes that day uniquely. Any other version builds review_days and new status columns
 * from the legacy plan and record tables, drops those tables and queues the new rows in
 * sync_state. Each prepared query is stepped fully into an in-memory list and handed to li4.C
 * before the writes that depend on it begin.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReviewDataMigration extends MigrationBase {
    /**
     * Picks the migrate branch: 0 runs the tag, topic and task merge, and any other value runs the
     * review_days rebuild; it also picks the numbers passed to MigrationBase.
     */
    public final byte version;
    /**
     * Invoked once per migrate run; its result is cast straight to ZoneId, so it must return one.
     */
    public final Action zoneSupplier;

    public ReviewDataMigration(Action zoneSupplier, byte version) {
        // Version 1 passes 3 and 4 to MigrationBase, and every other value, including 0, passes 1
        // and 2; since migrate only singles out 0, a value such as 2 gets the numbers 1 and 2 but
        // runs the default branch.
        super(version == 1 ? 3 : 1, version == 1 ? 4 : 2);
        this.version = version;
        this.zoneSupplier = zoneSupplier;
    }

    @Override
    public final void migrate(SqlConnection database) {
        byte version = this.version;
        Action zoneSupplier = this.zoneSupplier;
        switch (version) {
            case 0:
                // SQLite's defer_foreign_keys postpones foreign key enforcement until the
                // transaction commits, so the deletes and id rewrites below may leave references
                // inconsistent midway as long as they line up at the end.
                FlagsUtil.execute(database, "PRAGMA defer_foreign_keys = ON");

                SqliteStatement statement;

                // Review tags
                {
                    ArrayList<ReviewItem> seedTags;

                    statement = database.prepare(
                            "SELECT id, name, userCreate, createTime FROM word_collection_review_tags");

                    try {
                        seedTags = new ArrayList<>();

                        while (statement.step()) {
                            String tagId  = statement.getText(0);
                            String name    = Timeouts.getNullableText(statement, 1);
                            boolean userCreated = statement.getLong(2) != 0L;
                            Instant createTime = Timeouts.readInstant(statement, 3);

                            // A tag gets a content key only if it is not user-created and its name
                            // is non-empty; the key is PointerType.nameUuid over "reviewTag" and
                            // the name, so two built-in tags with the same name get keys from
                            // identical inputs, while a user tag or an unnamed tag gets null.
                            ReviewItem seed = (userCreated || (name == null) || (name.length() == 0))
                                    ? null
                                    : new ReviewItem(tagId,
                                            PointerType.nameUuid("reviewTag", name),
                                            createTime);

                            // Null seeds are still appended, so the list holds one entry per row
                            // in query order before it goes through CollectionUtils.indexed.
                            seedTags.add(seed);
                        }

                    } catch (Throwable ignored) {
                        // On any failure while reading, the statement and the error go to li4.C in
                        // this finally block and the error propagates unchanged; the later call
                        // with null runs only on success, so li4.C sees each statement once on
                        // either path.
                        try {
                            throw ignored;
                        } finally {
                            li4.C(statement, ignored);
                        }
                    }

                    li4.C(statement, null);

                    // The secondary map's keys are later passed to deleteMissing, and secondaryFor
                    // supplies the id each of those keys maps to.
                    KeyedResult<ReviewItem> tagKeyed = FlagsUtil.toKeyed(CollectionUtils.indexed(seedTags));

                    Map<String, String> duplicateToCanonical = tagKeyed.secondary;

                    LinkedHashMap<String, String> reviewRecord = tagKeyed.primaryCopy();

                    // Pairs each secondary key with its secondaryFor value, with the capacity
                    // taken from MapBuilder.mapCapacity for the secondary map's size.
                    LinkedHashMap<String, String> tagIdMap = new LinkedHashMap<>(
                            MapBuilder.mapCapacity(duplicateToCanonical.size()));

                    for (java.util.Map.Entry<String, String> mapEntry : duplicateToCanonical.entrySet()) {
                        tagIdMap.put(mapEntry.getKey(), tagKeyed.secondaryFor(mapEntry.getKey()));
                    }

                    // Primary entries go in first and tagIdMap is put over them, so for a tag id
                    // present in both, the secondaryFor value is the one given to
                    // review_record_tags.
                    LinkedHashMap<String, String> tagMembershipMap = new LinkedHashMap<>(reviewRecord);
                    tagMembershipMap.putAll(tagIdMap);

                    // review_record_tags.tagId is rewritten through the combined map before
                    // deleteMissing and the id rewrite run on word_collection_review_tags, so the
                    // referencing rows already carry the new ids when the tag rows change.
                    Timeouts.replaceRows(database, "review_record_tags", "tagId", tagMembershipMap, true);
                    Timeouts.deleteMissing(database, "word_collection_review_tags", duplicateToCanonical.keySet());
                    Timeouts.replaceRows(database, "word_collection_review_tags", "id", tagKeyed.primaryCopy(), false);
                }

                // Topics and topic memberships
                {
                    ArrayList<ReviewItem> topicSeeds;

                    statement = database.prepare(
                            "SELECT id, kind, autoLemmaLanguage, autoLemmaLemma, addDate FROM topics");

                    try {
                        topicSeeds = new ArrayList<>();

                        while (statement.step()) {
                            String topicId = statement.getText(0);
                            String kind              = Timeouts.getNullableText(statement, 1);
                            String autoLemmaLanguage = Timeouts.getNullableText(statement, 2);
                            String autoLemmaLemma    = Timeouts.getNullableText(statement, 3);
                            Instant addDate          = Timeouts.readInstant(statement, 4);

                            // A topic gets a key only when kind equals "auto.lemma" and both
                            // autoLemmaLanguage and autoLemmaLemma are non-null and non-empty; an
                            // auto.lemma topic with an empty lemma gets null, as does a topic of
                            // any other kind.
                            ReviewItem seed = ObjectsUtil.isEqual(kind, "auto.lemma")
                                    && (autoLemmaLanguage != null) && (autoLemmaLanguage.length() != 0)
                                    && (autoLemmaLemma != null) && (autoLemmaLemma.length() != 0)
                                    ? new ReviewItem(topicId,
                                            PointerType.autoLemmaTopic(autoLemmaLanguage, autoLemmaLemma),
                                            addDate)
                                    : null;

                            topicSeeds.add(seed);
                        }

                    } catch (Throwable ignored) {
                        try {
                            throw ignored;
                        } finally {
                            li4.C(statement, ignored);
                        }
                    }

                    li4.C(statement, null);

                    KeyedResult<ReviewItem> topicKeyed = FlagsUtil.toKeyed(CollectionUtils.indexed(topicSeeds));

                    HashMap<String, TopicRef> membershipMap = new HashMap<>();

                    ArrayList<ReviewItem> memberSeeds;

                    statement = database.prepare(
                            "SELECT id, topicId, wordCollectionId, wordCollectionPhraseId, addDate FROM topic_memberships");

                    try {
                        memberSeeds = new ArrayList<>();

                        while (statement.step()) {
                            String membershipId = statement.getText(0);

                            // Each membership's stored topicId passes through
                            // topicKeyed.secondaryFor first, so both the membership key and
                            // membershipMap use the topic id after regrouping rather than the
                            // stored one.
                            String canonicalTopicId = topicKeyed.secondaryFor(statement.getText(1));

                            membershipMap.put(membershipId, new TopicRef(membershipId, canonicalTopicId));

                            String wordCollectionId      = Timeouts.getNullableText(statement, 2);
                            String wordCollectionPhraseId = Timeouts.getNullableText(statement, 3);
                            Instant addDate               = Timeouts.readInstant(statement, 4);

                            // The key combines that topic id with wordCollectionId and
                            // wordCollectionPhraseId, so memberships of the same word or phrase
                            // under topics that map to one id get keys from identical inputs;
                            // unlike tags and topics, every membership gets a non-null seed.
                            ReviewItem memberSeed = new ReviewItem(
                                    membershipId,
                                    PointerType.membershipKey(canonicalTopicId, wordCollectionId, wordCollectionPhraseId),
                                    addDate);

                            memberSeeds.add(memberSeed);
                        }

                    } catch (Throwable ignored) {
                        try {
                            throw ignored;
                        } finally {
                            li4.C(statement, ignored);
                        }
                    }

                    li4.C(statement, null);

                    // This list goes to toKeyed directly, without going through
                    // CollectionUtils.indexed as the tag and topic lists do.
                    KeyedResult<ReviewItem> membershipKeyed = FlagsUtil.toKeyed(memberSeeds);

                    // Membership rows are pruned and rewritten through this result before the
                    // topics table is touched.
                    Timeouts.deleteMissing(database, "topic_memberships", membershipKeyed.secondary.keySet());
                    Timeouts.replaceRows(database, "topic_memberships", "id", membershipKeyed.primaryCopy(), false);

                    statement = database.prepare(
                            "UPDATE topic_memberships SET topicId = ? WHERE id = ?");

                    try {
                        // For each primary entry, the membership's TopicRef is looked up in
                        // membershipMap by the entry key, and the TopicRef's id and the mapped
                        // value are bound to the UPDATE.
                        java.util.Iterator iterator = membershipKeyed.primary.entrySet().iterator();
                        while (iterator.hasNext()) {
                            java.util.Map.Entry mapEntry = (java.util.Map.Entry) iterator.next();
                            String membershipId  = (String) mapEntry.getKey();
                            String canonicalId   = (String) mapEntry.getValue();

                            Timeouts.bindArgs(statement, new String[]{
                                    ((TopicRef) MapBuilder.getOrFail(membershipId, membershipMap)).id,
                                    canonicalId});
                        }

                    } catch (Throwable ignored) {
                        try {
                            throw ignored;
                        } finally {
                            li4.C(statement, ignored);
                        }
                    }

                    li4.C(statement, null);

                    // Topics are pruned and rewritten last, after every membership has already
                    // been mapped through topicKeyed.
                    Timeouts.deleteMissing(database, "topics", topicKeyed.secondary.keySet());
                    Timeouts.replaceRows(database, "topics", "id", topicKeyed.primaryCopy(), false);
                }

                // Today's review tasks, merged into one task per day
                {
                    // The zone decides which local date each task falls on and is fetched once for
                    // the whole grouping.
                    ZoneId zone = (ZoneId) zoneSupplier.invoke();

                    // The new day column starts as '' on every row; the merge below gives each
                    // surviving task its real day.
                    FlagsUtil.execute(database,
                            "ALTER TABLE review_tasks_today ADD COLUMN day TEXT NOT NULL DEFAULT ''");

                    ArrayList<TimeRange> tasks;

                    // Ordering by addDate and then localId lists each day's tasks oldest first,
                    // with ties on addDate going to the lower localId, which decides both the kept
                    // row and the merged end time below.
                    statement = database.prepare(
                            "SELECT localId, addDate, updateDate FROM review_tasks_today ORDER BY addDate ASC, localId ASC");

                    try {
                        tasks = new ArrayList<>();

                        while (statement.step()) {
                            long localId = statement.getLong(0);
                            // addDate is read as a plain millisecond value, while updateDate goes
                            // through readInstant and may come back null, which the merge checks
                            // for.
                            Instant start    = Instant.ofEpochMilli(statement.getLong(1));
                            Instant end        = Timeouts.readInstant(statement, 2);

                            tasks.add(new TimeRange(localId, start, end));
                        }

                    } catch (Throwable ignored) {
                        try {
                            throw ignored;
                        } finally {
                            li4.C(statement, ignored);
                        }
                    }

                    li4.C(statement, null);

                    // LinkedHashMap keeps days in the order they are first met, which under the
                    // query order is ascending by local date.
                    LinkedHashMap<String, List<TimeRange>> grouped = new LinkedHashMap<>();
                    int size = tasks.size();

                    int index = 0;
                    while (index < size) {
                        TimeRange task = tasks.get(index++);
                        // The day key is the ISO local date of addDate in the supplied zone: a
                        // task added at 23:30 UTC lands on the next calendar day in a zone two
                        // hours ahead and joins that day's group.
                        String day = task.startTime.atZone(zone).toLocalDate().toString();
                        
                        List<TimeRange> group = grouped.get(day);
                        if (group == null) {
                            group = (List<TimeRange>) CollectionUtilsKt.putNewList(grouped, day);
                        }
                        
                        group.add(task);
                    }

                    for (java.util.Map.Entry<String, List<TimeRange>> groupEntry : grouped.entrySet()) {
                        String day        = groupEntry.getKey();
                        List<TimeRange> group = groupEntry.getValue();

                        // The first task of the group, the oldest, is the one that survives; no
                        // group is empty, because each list is created only when its first task
                        // arrives.
                        TimeRange keep  = (TimeRange) CollectionUtils.firstOrNull(group);

                        ArrayList<Instant> endTimes = new ArrayList<>();
                        for (TimeRange member : group) {
                            if (member.endTime != null) {
                                endTimes.add(member.endTime);
                            }
                        }
                        // mergedEnd is the last non-null updateDate in addDate order, not the
                        // largest: for tasks added at 9:00 and 10:00 with updateDates 11:00 and
                        // 10:30 it is 10:30, and it is null when no task in the group has one.
                        Instant mergedEnd = (Instant) CollectionUtils.lastOrNull(endTimes);

                        // Every task after the first is folded into the kept one and then removed.
                        for (TimeRange extra : (List<TimeRange>) CollectionUtils.subListFrom(1, group)) {
                            // The extra task's word links are copied to the kept task's id; OR
                            // IGNORE drops any copied row that hits a constraint conflict instead
                            // of aborting the migration.
                            SqliteStatement copy = database.prepare(
                                    "INSERT OR IGNORE INTO review_task_today_words (taskId, wordCollectionId) SELECT ?, wordCollectionId FROM review_task_today_words WHERE taskId = ?");

                            try {
                                // Each TimeRange's durationMillis is what serves as the task id
                                // here and in the deletes and the UPDATE below.
                                copy.bindLong(1, keep.durationMillis);
                                copy.bindLong(2, extra.durationMillis);
                                copy.step();

                            } catch (Throwable ignored) {
                                try {
                                    throw ignored;
                                } finally {
                                    li4.C(copy, ignored);
                                }
                            }

                            li4.C(copy, null);

                            // The extra task's word links and its task row are deleted only after
                            // its words have been copied; its id is a long concatenated straight
                            // into the SQL text.
                            FlagsUtil.execute(database,
                                    "DELETE FROM review_task_today_words WHERE taskId = " + extra.durationMillis);
                            
                            FlagsUtil.execute(database,
                                    "DELETE FROM review_tasks_today WHERE localId = " + extra.durationMillis);
                        }

                        // The surviving row gets the group's day key and mergedEnd as updateDate,
                        // or NULL when no task in the group had one.
                        SqliteStatement update = database.prepare(
                                "UPDATE review_tasks_today SET day = ?, updateDate = ? WHERE localId = ?");

                        try {
                            update.bindText(day, 1);

                            if (mergedEnd == null) {
                                update.bindNull(2);
                            } else {
                                update.bindLong(2, mergedEnd.toEpochMilli());
                            }

                            update.bindLong(3, keep.durationMillis);
                            update.step();

                        } catch (Throwable ignored) {
                            try {
                                throw ignored;
                            } finally {
                                li4.C(update, ignored);
                            }
                        }
                        
                        li4.C(update, null);
                    }

                    // The unique day index can be built only now that every day group has been
                    // reduced to one row; run before the merge, it would fail on duplicate day
                    // values.
                    FlagsUtil.execute(database,
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_review_tasks_today_day` ON `review_tasks_today` (`day`)");
                    // Every topic feed entry is cleared, not just those linked to merged topics.
                    FlagsUtil.execute(database, "DELETE FROM topic_feed_entries");
                }
                
                break;

            default:
                // Every version other than 0 runs this branch, again deferring foreign key checks
                // for the drops and rewrites that follow.
                FlagsUtil.execute(database, "PRAGMA defer_foreign_keys = ON");

                // Create review_days and the new status columns
                FlagsUtil.execute(database,
                        "CREATE TABLE IF NOT EXISTS `review_days` (`id` TEXT NOT NULL, `wordCollectionId` TEXT NOT NULL, `day` TEXT NOT NULL, `addDate` INTEGER, `meaning` TEXT, `meaningDate` INTEGER, `spelling` TEXT, `spellingDate` INTEGER, `result` TEXT, `resultDate` INTEGER, `meaningSeconds` INTEGER NOT NULL DEFAULT 0, `spellingSeconds` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // review_days rows reference word_collections with ON DELETE CASCADE, and the
                // table is indexed both by wordCollectionId and by day.
                FlagsUtil.execute(database,
                        "CREATE INDEX IF NOT EXISTS `index_review_days_wordCollectionId` ON `review_days` (`wordCollectionId`)");
                FlagsUtil.execute(database,
                        "CREATE INDEX IF NOT EXISTS `index_review_days_day` ON `review_days` (`day`)");

                // Existing status rows get intervalDays 1 and NULL resultDay and result until the
                // update loop below fills them in.
                FlagsUtil.execute(database,
                        "ALTER TABLE word_collection_review_statuses ADD COLUMN intervalDays INTEGER NOT NULL DEFAULT 1");
                FlagsUtil.execute(database,
                        "ALTER TABLE word_collection_review_statuses ADD COLUMN resultDay TEXT");
                FlagsUtil.execute(database,
                        "ALTER TABLE word_collection_review_statuses ADD COLUMN result TEXT");

                // The zone is read once and passed to summarizeReviews together with both legacy
                // lists.
                ZoneId reviewZone = (ZoneId) zoneSupplier.invoke();

                ArrayList<ReviewPlan> reviewPlans;

                statement = database.prepare(
                        "SELECT id, type, addDate, reviewDate, finishDate, dayResult, wordCollectionId FROM word_collection_review_plans");

                try {
                    reviewPlans = new ArrayList<>();

                    while (statement.step()) {
                        String planId                = statement.getText(0);
                        // Nullable text columns are checked with isNull before getText, and the
                        // three date columns go through ComposableHost.readNullableInstant; id and
                        // wordCollectionId are read as required text.
                        String type                  = statement.isNull(1) ? null : statement.getText(1);
                        Instant addDate              = ComposableHost.readNullableInstant(statement, 2);
                        Instant reviewDate           = ComposableHost.readNullableInstant(statement, 3);
                        Instant finishDate           = ComposableHost.readNullableInstant(statement, 4);

                        String dayResult = statement.isNull(5) ? null : statement.getText(5);
                        String wordCollectionId = statement.getText(6);

                        reviewPlans.add(new ReviewPlan(planId, type, addDate, reviewDate, finishDate, dayResult, wordCollectionId));
                    }

                } catch (Throwable ignored) {
                    try {
                        throw ignored;
                    } finally {
                        li4.C(statement, ignored);
                    }
                }

                li4.C(statement, null);

                ArrayList<ReviewRecord> reviewRecords;

                statement = database.prepare(
                        "SELECT id, reviewState, start, `end`, timespend, reviewPlanId FROM word_collection_review_records");

                try {
                    reviewRecords = new ArrayList<>();

                    while (statement.step()) {
                        String recordId = statement.getText(0);

                        String reviewState  = statement.isNull(1) ? null : statement.getText(1);

                        Instant start = ComposableHost.readNullableInstant(statement, 2);
                        Instant end = ComposableHost.readNullableInstant(statement, 3);

                        long timespend    = statement.getLong(4);

                        String reviewPlanId = statement.isNull(5) ? null : statement.getText(5);

                        reviewRecords.add(new ReviewRecord(recordId, reviewState, start, end, timespend, reviewPlanId));
                    }

                } catch (Throwable ignored) {
                    try {
                        throw ignored;
                    } finally {
                        li4.C(statement, ignored);
                    }
                }

                li4.C(statement, null);

                // Both legacy tables are fully read before this call, and the returned list is the
                // only source for the review_days inserts and for the per-word latest status
                // below.
                List<ReviewDayEntry> reviewDays = ReviewStatsBuilder.summarizeReviews(reviewPlans, reviewRecords, reviewZone);

                SqliteStatement insert = database.prepare(
                        "INSERT INTO review_days (id, wordCollectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, meaningSeconds, spellingSeconds) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

                // One prepared INSERT serves every entry: each absent nullable field is bound as
                // NULL, instants are bound as epoch milliseconds, every parameter is bound again
                // on each pass, and reset after step readies the statement for the next row.
                try {
                    Iterator iterator = reviewDays.iterator();
                    while (iterator.hasNext()) {
                        ReviewDayEntry day = (ReviewDayEntry) iterator.next();

                        insert.bindText(day.id, 1);
                        insert.bindText(day.wordCollectionId, 2);
                        insert.bindText(day.day, 3);

                        if (day.addDate == null) {
                            insert.bindNull(4);
                        } else {
                            insert.bindLong(4, day.addDate.toEpochMilli());
                        }

                        if (day.meaning == null) {
                            insert.bindNull(5);
                        } else {
                            insert.bindText(day.meaning, 5);
                        }

                        if (day.meaningDate == null) {
                            insert.bindNull(6);
                        } else {
                            insert.bindLong(6, day.meaningDate.toEpochMilli());
                        }

                        if (day.spelling == null) {
                            insert.bindNull(7);
                        } else {
                            insert.bindText(day.spelling, 7);
                        }

                        if (day.spellingDate == null) {
                            insert.bindNull(8);
                        } else {
                            insert.bindLong(8, day.spellingDate.toEpochMilli());
                        }

                        if (day.result == null) {
                            insert.bindNull(9);
                        } else {
                            insert.bindText(day.result, 9);
                        }

                        if (day.resultDate == null) {
                            insert.bindNull(10);
                        } else {
                            insert.bindLong(10, day.resultDate.toEpochMilli());
                        }

                        insert.bindLong(11, day.meaningSeconds);
                        insert.bindLong(12, day.spellingSeconds);
                        insert.step();
                        insert.reset();
                    }

                } catch (Throwable ignored) {
                    try {
                        throw ignored;
                    } finally {
                        li4.C(insert, ignored);
                    }
                }

                li4.C(insert, null);

                // Condenses the new day entries into one ReviewStatus per wordCollectionId, which
                // supplies resultDay and result for the status rows below.
                HashMap<String, ReviewStatus> latestStatusByWord = ReviewStatsBuilder.indexLatestByWord(reviewDays);

                ArrayList<LabeledCount> legacyStatuses;

                // The LEFT JOIN returns every word collection, with the third column 1 when a
                // status row exists and 0 otherwise, so collections without a status row can be
                // given one.
                statement = database.prepare(
                        "SELECT c.id, c.userReviewIntervalDays, s.wordCollectionId IS NOT NULL FROM word_collections c LEFT JOIN word_collection_review_statuses s ON s.wordCollectionId = c.id");

                try {
                    legacyStatuses = new ArrayList<>();

                    while (statement.step()) {
                        String wordCollectionId = statement.getText(0);

                        // userReviewIntervalDays is read as an Integer, or null when the column is
                        // NULL, and passes through positiveOrDefault before it is used as
                        // intervalDays.
                        int interval = ReviewStatsBuilder.positiveOrDefault(
                                statement.isNull(1) ? null : (int) statement.getLong(1));

                        boolean hadStatus = statement.getLong(2) != 0L;

                        legacyStatuses.add(new LabeledCount(wordCollectionId, interval, hadStatus));
                    }

                } catch (Throwable ignored) {
                    try {
                        throw ignored;
                    } finally {
                        li4.C(statement, ignored);
                    }
                }

                li4.C(statement, null);

                SqliteStatement updateStatus = database.prepare(
                        "UPDATE word_collection_review_statuses SET intervalDays = ?, resultDay = ?, result = ? WHERE wordCollectionId = ?");

                try {
                    // New rows get the literal state 'NotReviewed' built into the SQL text; the
                    // other four values are bound.
                    insert = database.prepare(
                            "INSERT INTO word_collection_review_statuses (wordCollectionId, state, intervalDays, resultDay, result) VALUES (?, '" + "NotReviewed" + "', ?, ?, ?)");

                    try {
                        int size = legacyStatuses.size();
                        int index = 0;

                        while (index < size) {
                            LabeledCount legacy = (LabeledCount) legacyStatuses.get(index++);

                            String wordCollectionId = legacy.label;
                            int interval   = legacy.count;
                            ReviewStatus latest      = (ReviewStatus) latestStatusByWord.get(wordCollectionId);

                            // A collection that already has a status row is always updated. One
                            // without a row gets a new one only if indexLatestByWord has an entry
                            // for it or its interval exceeds 1: interval 1 with no review history
                            // creates nothing, while interval 3 with none creates a row with NULL
                            // resultDay and result.
                            if (legacy.enabled) {
                                updateStatus.bindLong(1, interval);

                                String resultDay = latest != null ? latest.resultDay : null;

                                if (resultDay == null) {
                                    updateStatus.bindNull(2);
                                } else {
                                    updateStatus.bindText(resultDay, 2);
                                }

                                String result = latest != null ? latest.result : null;

                                if (result == null) {
                                    updateStatus.bindNull(3);
                                } else {
                                    updateStatus.bindText(result, 3);
                                }

                                updateStatus.bindText(wordCollectionId, 4);
                                updateStatus.step();
                                updateStatus.reset();

                            } else if ((latest != null) || (interval > 1)) {
                                insert.bindText(wordCollectionId, 1);
                                insert.bindLong(2, interval);

                                String resultDay = latest != null ? latest.resultDay : null;

                                if (resultDay == null) {
                                    insert.bindNull(3);
                                } else {
                                    insert.bindText(resultDay, 3);
                                }

                                String result = latest != null ? latest.result : null;

                                if (result == null) {
                                    insert.bindNull(4);
                                } else {
                                    insert.bindText(result, 4);
                                }

                                insert.step();
                                insert.reset();
                            }
                        }

                    } catch (Throwable ignored) {
                        try {
                            throw ignored;
                        } finally {
                            li4.C(insert, ignored);
                        }
                    }

                    // The INSERT statement reaches li4.C inside the UPDATE statement's try, so on
                    // either path it is handed over before updateStatus.
                    li4.C(insert, null);

                } catch (Throwable ignored) {
                    try {
                        throw ignored;
                    } finally {
                        li4.C(updateStatus, ignored);
                    }
                }

                li4.C(updateStatus, null);

                // Remove review tasks without words

                FlagsUtil.execute(database,
                        "DELETE FROM review_tasks_today WHERE localId NOT IN (SELECT taskId FROM review_task_today_words)");

                // Drop legacy review tables

                java.util.Iterator tableIterator = CollectionUtil.asList(new String[]{
                        "review_record_tags",
                        "word_collection_review_records",
                        "word_collection_review_plans",
                        "word_collection_review_tags",
                        "word_collection_review_sessions"
                }).iterator();

                // The five legacy tables are dropped only after all their data has been read into
                // memory, and IF EXISTS lets a drop pass when a table is absent.
                while (tableIterator.hasNext()) {
                    FlagsUtil.execute(database,
                            "DROP TABLE IF EXISTS `" + (String) tableIterator.next() + "`");
                }

                // Sync Update

                FlagsUtil.execute(database,
                        "DELETE FROM sync_state WHERE collection IN ('reviewPlans', 'reviewRecords', 'reviewTags', 'reviewSessions')");

                RemoteProvider reviewDaysProvider = RemoteProvider.REVIEW_DAYS;

                // Every review_days row gets a sync_state row marked pending and not deleted, with
                // changedAt taken from the provider's SQL expression; OR REPLACE overwrites any
                // row already there.
                FlagsUtil.execute(database,
                        HashUtil.concatSql(
                                "INSERT OR REPLACE INTO sync_state (collection, recordId, base, pending, deleted, changedAt) SELECT '",
                                reviewDaysProvider.collection, "', id, 0, 1, 0, ",
                                reviewDaysProvider.changedAtExpr, " FROM review_days"));

                RemoteProvider reviewStatusesProvider = RemoteProvider.REVIEW_STATUSES;

                // Status rows use OR IGNORE, so an existing sync_state row keeps its base and
                // changedAt; the UPDATE right after then marks those rows pending and not deleted,
                // so every status ends up queued either way.
                FlagsUtil.execute(database,
                        HashUtil.concatSql(
                                "INSERT OR IGNORE INTO sync_state (collection, recordId, base, pending, deleted, changedAt) SELECT '",
                                reviewStatusesProvider.collection, "', wordCollectionId, 0, 1, 0, ",
                                reviewStatusesProvider.changedAtExpr, " FROM word_collection_review_statuses"));

                FlagsUtil.execute(database,
                        "UPDATE sync_state SET pending = 1, deleted = 0 WHERE collection = '"
                                + reviewStatusesProvider.collection
                                + "' AND recordId IN (SELECT wordCollectionId FROM word_collection_review_statuses)");

                // Sync triggers are created only after all of the bulk writes above have run.
                SyncTriggers.createTriggers(database);
        }
    }
}

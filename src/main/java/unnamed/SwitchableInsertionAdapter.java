/*
 * Supplies SQL insert text and parameter binding for many tables from one class, with the byte
 * passed to the constructor choosing the case in both createQuery and bind. createQuery returns an
 * INSERT naming one table, its columns and a conflict mode (OR IGNORE, OR ABORT or none). bind
 * casts the entity to the row class that table expects and writes its fields into the statement's
 * numbered placeholders in column order. The type field is the only state the two switches share,
 * and they must agree: a statement prepared from one type's query should only be bound by that
 * same type, since placeholder counts and entity classes differ between cases.
 */
package unnamed;

/* Insert adapter shared by several tables; the type selects the query and how an entity is bound. */
public class SwitchableInsertionAdapter extends InsertionAdapter {
    /**
     * Read by both createQuery and bind on every call. It is final, so one instance serves a
     * single table and conflict mode for its whole life; for example an adapter built with 10
     * always produces the OR IGNORE review_days query and always casts to WordReviewRecord.
     */
    public final byte type;

    /**
     * Stores the selector without any range check, so an out-of-range value is not rejected. It
     * silently selects the default branch in both methods rather than failing at construction.
     */
    public SwitchableInsertionAdapter(byte type) {
        this.type = type;
    }

    /**
     * Returns a fixed string per type, with every column listed explicitly. The number of ?
     * placeholders equals the highest index bind fills for the same type. For example, type 16
     * names six sync_state columns and bind sets indices 1 to 6, and type 24 names thirteen
     * word_definitions columns and bind sets indices 1 to 13. Adding a column means changing both
     * the query and the matching bind case.
     */
    @Override
    public String createQuery() {
        // In SQLite, the OR IGNORE variants skip a row that would break a uniqueness or other
        // constraint, leave the existing row untouched and report no error. The plain INSERT
        // variants use SQLite's default ABORT action, so such a row makes the statement fail and
        // undoes that statement's own changes.
        switch (this.type) {
            case 0:
                // Types 0 and 2 write the same eight context_sources columns and differ only in
                // conflict handling. bind handles them with identical code, so a column change
                // must touch both queries and both bind cases.
                return "INSERT OR IGNORE INTO `context_sources` (`id`,`name`,`icon`,`location`,`description`,`type`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                // Types 1 and 3 target context_source_properties with seven columns. The last is
                // contextSourceId, bound in bind without a null branch, unlike the optional text
                // columns before it.
                return "INSERT OR IGNORE INTO `context_source_properties` (`id`,`name`,`type`,`value`,`description`,`data`,`contextSourceId`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT INTO `context_sources` (`id`,`name`,`icon`,`location`,`description`,`type`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT INTO `context_source_properties` (`id`,`name`,`type`,`value`,`description`,`data`,`contextSourceId`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                // `order` is an SQL keyword, so the backtick quoting is what lets the statement
                // parse with that column name. The same applies in type 7 and in the
                // word_definitions queries of types 24 and 27. Types 4 and 7 write the same eleven
                // quick_actions columns.
                return "INSERT OR IGNORE INTO `quick_actions` (`id`,`name`,`type`,`content`,`note`,`data`,`icon`,`enable`,`order`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // `offset` is also an SQL keyword and is kept quoted for the same reason. Types 5
                // and 8 write the same ten bookmarks columns.
                return "INSERT OR IGNORE INTO `bookmarks` (`id`,`name`,`type`,`groupBy`,`itemId`,`sectionId`,`offset`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // nullif(?, 0) turns a bound localId of 0 into NULL and passes any other value
                // through: 0 becomes NULL and 42 stays 42. Where localId is an integer primary
                // key, SQLite then picks a new key for the NULL. OR ABORT is SQLite's default
                // conflict action, written out here, so on conflict this behaves like a plain
                // INSERT.
                return "INSERT OR ABORT INTO `add_word_edits` (`localId`,`word`,`context`,`highlightStart`,`highlightLength`,`note`,`source`,`sourceName`,`url`,`addDate`,`updateDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `quick_actions` (`id`,`name`,`type`,`content`,`note`,`data`,`icon`,`enable`,`order`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `bookmarks` (`id`,`name`,`type`,`groupBy`,`itemId`,`sectionId`,`offset`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // Types 9 and 13 write review statuses whose first column is wordCollectionId
                // rather than a separate id. The first placeholder is therefore filled from the
                // status entity's wordCollectionId.
                return "INSERT OR IGNORE INTO `word_collection_review_statuses` (`wordCollectionId`,`state`,`nextReview`,`requestReview`,`updateDate`,`intervalDays`,`resultDay`,`result`) VALUES (?,?,?,?,?,?,?,?)";
            case 10:
                // review_days has twelve columns, the widest set apart from word_definitions.
                // Types 10 and 14 both bind all twelve, ending with the two seconds counters.
                return "INSERT OR IGNORE INTO `review_days` (`id`,`wordCollectionId`,`day`,`addDate`,`meaning`,`meaningDate`,`spelling`,`spellingDate`,`result`,`resultDate`,`meaningSeconds`,`spellingSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                // Same localId-to-NULL rule as type 6: a DayTally whose localId is 0 gets NULL in
                // that column, and any other value is stored as given.
                return "INSERT OR ABORT INTO `review_tasks_today` (`localId`,`addDate`,`updateDate`,`day`) VALUES (nullif(?, 0),?,?,?)";
            case 12:
                // Link table with two columns. This class offers only the OR IGNORE form for it,
                // so inserting a pair that violates a constraint is skipped without error.
                return "INSERT OR IGNORE INTO `review_task_today_words` (`taskId`,`wordCollectionId`) VALUES (?,?)";
            case 13:
                return "INSERT INTO `word_collection_review_statuses` (`wordCollectionId`,`state`,`nextReview`,`requestReview`,`updateDate`,`intervalDays`,`resultDay`,`result`) VALUES (?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT INTO `review_days` (`id`,`wordCollectionId`,`day`,`addDate`,`meaning`,`meaningDate`,`spelling`,`spellingDate`,`result`,`resultDate`,`meaningSeconds`,`spellingSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Type 15 repeats the nullif rule of type 11 without a conflict clause. SQLite
                // treats that the same as OR ABORT, so types 11 and 15 behave alike when a
                // constraint is broken.
                return "INSERT INTO `review_tasks_today` (`localId`,`addDate`,`updateDate`,`day`) VALUES (nullif(?, 0),?,?,?)";
            case 16:
                // sync_state has only a plain INSERT here. A row that breaks a table constraint
                // makes the statement fail rather than being skipped, and there is no OR IGNORE
                // variant to choose instead.
                return "INSERT INTO `sync_state` (`collection`,`recordId`,`base`,`pending`,`deleted`,`changedAt`) VALUES (?,?,?,?,?,?)";
            case 17:
                // Types 17 and 19 write the same eight topics columns. bind fills them from a
                // PageEntity.
                return "INSERT OR IGNORE INTO `topics` (`id`,`title`,`kind`,`rulePayload`,`autoLemmaLanguage`,`autoLemmaLemma`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?)";
            case 18:
                // Types 18 and 20 write ten topic_memberships columns. confidence, at position
                // seven, is the one column bound as a floating-point value.
                return "INSERT OR IGNORE INTO `topic_memberships` (`id`,`topicId`,`wordCollectionId`,`wordCollectionPhraseId`,`role`,`origin`,`confidence`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT INTO `topics` (`id`,`title`,`kind`,`rulePayload`,`autoLemmaLanguage`,`autoLemmaLemma`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT INTO `topic_memberships` (`id`,`topicId`,`wordCollectionId`,`wordCollectionPhraseId`,`role`,`origin`,`confidence`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // topic_feed_entries has only a plain INSERT, with seven columns filled from an
                // IdEntity.
                return "INSERT INTO `topic_feed_entries` (`id`,`topicId`,`contextId`,`occurrenceId`,`sectionRank`,`itemSortDate`,`topicSortDate`) VALUES (?,?,?,?,?,?,?)";
            case 22:
                // Types 22 and 25 write nine word_collections columns, ending with
                // userReviewIntervalDays, which may be NULL.
                return "INSERT OR IGNORE INTO `word_collections` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordContextId`,`userReviewIntervalDays`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 23:
                // Types 23 and 26 write eight word_collection_phrases columns. Type 23 binds
                // inline, while type 26 binds through bindWordCollectionPhrase.
                return "INSERT OR IGNORE INTO `word_collection_phrases` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordCollectionId`) VALUES (?,?,?,?,?,?,?,?)";
            case 24:
                // Types 24 and 27 write thirteen word_definitions columns. Type 24 binds inline,
                // while type 27 binds through bindWordDefinition.
                return "INSERT OR IGNORE INTO `word_definitions` (`id`,`word`,`vendor`,`category`,`definition`,`phonetic`,`phoneticUK`,`phoneticUS`,`updateDate`,`wordCollectionId`,`order`,`state`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT INTO `word_collections` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordContextId`,`userReviewIntervalDays`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT INTO `word_collection_phrases` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordCollectionId`) VALUES (?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT INTO `word_definitions` (`id`,`word`,`vendor`,`category`,`definition`,`phonetic`,`phoneticUK`,`phoneticUS`,`updateDate`,`wordCollectionId`,`order`,`state`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 28:
                // word_contexts has only this OR IGNORE form, with five columns bound through
                // bindWordContext.
                return "INSERT OR IGNORE INTO `word_contexts` (`id`,`context`,`addDate`,`updateDate`,`contextSourceId`) VALUES (?,?,?,?,?)";
            // Reached for 29 and for every value outside 0 to 28, including negative bytes. bind's
            // default branch binds a ChapterRecord into the same seven columns, so the two
            // defaults must stay paired.
            default:
                return "INSERT OR IGNORE INTO `word_context_source_properties` (`id`,`name`,`type`,`value`,`description`,`data`,`wordContextId`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds an AuthorRecord into the eight word_collection_phrases placeholders with the same
     * steps as case 23 of bind. Type 26 uses it, so both conflict variants of that table store the
     * same values. The cast throws ClassCastException if the entity is of another class.
     */
    private final void bindWordCollectionPhrase(SqliteStatement statement, Object entity) {
        AuthorRecord authorRecord = (AuthorRecord) entity;
        // id and, at the end, wordCollectionId are bound with no null branch, while word, note and
        // the two dates fall back to SQL NULL when missing. At these call sites bindText takes the
        // text first and the index second, the reverse of bindLong, bindBlob and bindNull.
        statement.bindText(authorRecord.id, 1);
        String word = authorRecord.word;
        if (word == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(word, 2);
        }
        // highlightStart and highlightLength are passed straight to bindLong, so columns 3 and 4
        // always receive numbers, never NULL.
        statement.bindLong(3, authorRecord.highlightStart);
        statement.bindLong(4, authorRecord.highlightLength);
        String note = authorRecord.note;
        if (note == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(note, 5);
        }
        // Each date is converted to a boxed Long before binding. A null result leads to bindNull
        // instead of being unboxed for bindLong, which would otherwise throw NullPointerException.
        Long addDate = DateConverter.dateToTimestamp(authorRecord.addDate);
        if (addDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, addDate);
        }
        Long updateDate = DateConverter.dateToTimestamp(authorRecord.updateDate);
        if (updateDate == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, updateDate);
        }
        // The owning collection id is bound last, at index 8, matching the last column of the type
        // 23 and type 26 queries.
        statement.bindText(authorRecord.wordCollectionId, 8);
    }

    /**
     * Fills the thirteen word_definitions placeholders from a DictionaryItem with the same steps
     * as case 24, and bind calls it for type 27. Boxed Integer and Long fields are checked for
     * null before unboxing, so an absent category, order or state becomes NULL instead of
     * throwing.
     */
    private final void bindWordDefinition(SqliteStatement statement, Object entity) {
        DictionaryItem dictionaryItem = (DictionaryItem) entity;
        statement.bindText(dictionaryItem.id, 1);
        String word = dictionaryItem.word;
        if (word == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(word, 2);
        }
        String vendor = dictionaryItem.vendor;
        if (vendor == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(vendor, 3);
        }
        // category is a boxed Integer. intValue is only called after the null check and the result
        // is widened to long, so a category of 3 binds as 3.
        Integer category = dictionaryItem.category;
        if (category == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) category.intValue());
        }
        String definition = dictionaryItem.definition;
        if (definition == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(definition, 5);
        }
        String phonetic = dictionaryItem.phonetic;
        if (phonetic == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(phonetic, 6);
        }
        String phoneticUK = dictionaryItem.phoneticUK;
        if (phoneticUK == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(phoneticUK, 7);
        }
        // phonetic, phoneticUK and phoneticUS are independent optional columns 6 to 8. Any of them
        // can be NULL while the others hold text.
        String phoneticUS = dictionaryItem.phoneticUS;
        if (phoneticUS == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(phoneticUS, 8);
        }
        // updateDate is this table's only date. It sits at index 9, between the phonetic columns
        // and wordCollectionId.
        Long updateDate = DateConverter.dateToTimestamp(dictionaryItem.updateDate);
        if (updateDate == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, updateDate);
        }
        // wordCollectionId is the one field after id with no null branch.
        statement.bindText(dictionaryItem.wordCollectionId, 10);
        Long order = dictionaryItem.order;
        if (order == null) {
            statement.bindNull(11);
        } else {
            // order is already a Long, so longValue needs no widening cast, unlike category and
            // state.
            statement.bindLong(11, order.longValue());
        }
        Integer state = dictionaryItem.state;
        if (state == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, (long) state.intValue());
        }
        // lang fills index 13, the thirteenth and last placeholder of the word_definitions query.
        String lang = dictionaryItem.lang;
        if (lang == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(lang, 13);
        }
    }

    /**
     * Writes a WordContextEntity into the five word_contexts placeholders for type 28. id and
     * context are bound as given, the two dates go through the converter with a NULL fallback, and
     * contextSourceId may be NULL.
     */
    private final void bindWordContext(SqliteStatement statement, Object entity) {
        WordContextEntity wordContextEntity = (WordContextEntity) entity;
        statement.bindText(wordContextEntity.id, 1);
        statement.bindText(wordContextEntity.context, 2);
        Long addDate = DateConverter.dateToTimestamp(wordContextEntity.addDate);
        if (addDate == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, addDate);
        }
        Long updateDate = DateConverter.dateToTimestamp(wordContextEntity.updateDate);
        if (updateDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, updateDate);
        }
        // contextSourceId is optional in this table, so a context row can be stored with NULL
        // there. By contrast, ContextSourceProperty's contextSourceId in types 1 and 3 has no null
        // branch.
        String contextSourceId = wordContextEntity.contextSourceId;
        if (contextSourceId == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(contextSourceId, 5);
        }
    }

    /**
     * Casts the entity to the class matching this type and binds its fields by 1-based index in
     * the column order of that type's query. Every case ends in a return, so control never falls
     * into the next case. Types 26 to 28 delegate to the private helpers, and the other cases bind
     * inline. A statement prepared from a different type's query would have a different
     * placeholder count.
     */
    @Override
    public void bind(SqliteStatement statement, Object obj) {
        switch (this.type) {
            // Types 0 and 2 bind a ContextSourceEntity in the same way. name, location and
            // description may be NULL, icon is a byte array bound as a blob, and type at index 6
            // has no null branch.
            case 0: {
                ContextSourceEntity contextSourceEntity = (ContextSourceEntity) obj;
                statement.bindText(contextSourceEntity.id, 1);
                String name = contextSourceEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                // A null icon stores NULL. A non-null array, even an empty one, goes through
                // bindBlob.
                byte[] icon = contextSourceEntity.icon;
                if (icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, icon);
                }
                String location = contextSourceEntity.location;
                if (location == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(location, 4);
                }
                String description = contextSourceEntity.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(description, 5);
                }
                // The entity's type field is text bound without a null check. It is unrelated to
                // the adapter's own type selector despite the shared name.
                statement.bindText(contextSourceEntity.type, 6);
                Long addDate = DateConverter.dateToTimestamp(contextSourceEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, addDate);
                }
                // The last field of each case returns from both branches, which is what keeps the
                // switch from dropping into the next case.
                Long updateDate = DateConverter.dateToTimestamp(contextSourceEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, updateDate);
                    return;
                }
            }
            // Types 1 and 3 bind a ContextSourceProperty: four optional text fields, an optional
            // data blob at index 6, and contextSourceId at index 7.
            case 1: {
                ContextSourceProperty contextSourcePropertyEntity = (ContextSourceProperty) obj;
                statement.bindText(contextSourcePropertyEntity.id, 1);
                String name = contextSourcePropertyEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = contextSourcePropertyEntity.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String value = contextSourcePropertyEntity.value;
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(value, 4);
                }
                String description = contextSourcePropertyEntity.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(description, 5);
                }
                // data follows the same rule as icon in case 0: null becomes NULL, and any array,
                // empty or not, is stored as a blob.
                byte[] data = contextSourcePropertyEntity.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                // contextSourceId is bound last and unconditionally, linking the property to its
                // context source.
                statement.bindText(contextSourcePropertyEntity.contextSourceId, 7);
                return;
            }
            // Same steps as case 0. Only the query it pairs with differs, so a column change must
            // be made in both cases.
            case 2: {
                ContextSourceEntity contextSourceEntity = (ContextSourceEntity) obj;
                statement.bindText(contextSourceEntity.id, 1);
                String name = contextSourceEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                byte[] icon = contextSourceEntity.icon;
                if (icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, icon);
                }
                String location = contextSourceEntity.location;
                if (location == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(location, 4);
                }
                String description = contextSourceEntity.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(description, 5);
                }
                statement.bindText(contextSourceEntity.type, 6);
                Long addDate = DateConverter.dateToTimestamp(contextSourceEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(contextSourceEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, updateDate);
                    return;
                }
            }
            // Same binding as case 1, paired with the plain INSERT of context_source_properties.
            case 3: {
                ContextSourceProperty contextSourcePropertyEntity = (ContextSourceProperty) obj;
                statement.bindText(contextSourcePropertyEntity.id, 1);
                String name = contextSourcePropertyEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = contextSourcePropertyEntity.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String value = contextSourcePropertyEntity.value;
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(value, 4);
                }
                String description = contextSourcePropertyEntity.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(description, 5);
                }
                byte[] data = contextSourcePropertyEntity.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                statement.bindText(contextSourcePropertyEntity.contextSourceId, 7);
                return;
            }
            // Types 4 and 7 bind a QuickActionEntity into eleven placeholders. data and icon are
            // separate optional blobs at indices 6 and 7.
            case 4: {
                QuickActionEntity quickActionEntity = (QuickActionEntity) obj;
                statement.bindText(quickActionEntity.id, 1);
                String name = quickActionEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = quickActionEntity.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String content = quickActionEntity.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(content, 4);
                }
                String note = quickActionEntity.note;
                if (note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(note, 5);
                }
                byte[] data = quickActionEntity.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                byte[] icon = quickActionEntity.icon;
                if (icon == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, icon);
                }
                // enable and order are bound as numbers with no null branch, so indices 8 and 9
                // always hold values. order is widened to long before binding.
                statement.bindLong(8, quickActionEntity.enable);
                statement.bindLong(9, (long) quickActionEntity.order);
                // The two dates close the row at indices 10 and 11, each NULL when the converter
                // yields null.
                Long addDate = DateConverter.dateToTimestamp(quickActionEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(quickActionEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, updateDate);
                    return;
                }
            }
            // Types 5 and 8 bind a BookmarkEntity: five optional text fields, the numeric offset
            // at index 7, the optional note at 8, then the two dates at 9 and 10.
            case 5: {
                BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
                statement.bindText(bookmarkEntity.id, 1);
                String name = bookmarkEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = bookmarkEntity.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String groupBy = bookmarkEntity.groupBy;
                if (groupBy == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(groupBy, 4);
                }
                // itemId and sectionId are optional text, so a bookmark row can leave either or
                // both as NULL.
                String itemId = bookmarkEntity.itemId;
                if (itemId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(itemId, 5);
                }
                String sectionId = bookmarkEntity.sectionId;
                if (sectionId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(sectionId, 6);
                }
                // offset is widened to long and bound unconditionally, so a bookmark row never has
                // NULL in that column.
                statement.bindLong(7, (long) bookmarkEntity.offset);
                String note = bookmarkEntity.note;
                if (note == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(note, 8);
                }
                Long addDate = DateConverter.dateToTimestamp(bookmarkEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(bookmarkEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindLong(10, updateDate);
                    return;
                }
            }
            // Type 6 binds an AddWordEditEntity. localId goes in first as a number so that the
            // query's nullif can replace 0 with NULL. For example, a new edit with localId 0
            // inserts NULL there, while 5 inserts 5.
            case 6: {
                AddWordEditEntity addWordEditEntity = (AddWordEditEntity) obj;
                statement.bindLong(1, addWordEditEntity.localId);
                String word = addWordEditEntity.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(word, 2);
                }
                String context = addWordEditEntity.context;
                if (context == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(context, 3);
                }
                // highlightStart and highlightLength are widened to long and always bound, as in
                // the phrase and collection cases.
                statement.bindLong(4, (long) addWordEditEntity.highlightStart);
                statement.bindLong(5, (long) addWordEditEntity.highlightLength);
                String note = addWordEditEntity.note;
                if (note == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(note, 6);
                }
                // source, sourceName and url are each optional and become NULL when absent. They
                // are not replaced by an empty string.
                String source = addWordEditEntity.source;
                if (source == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(source, 7);
                }
                String sourceName = addWordEditEntity.sourceName;
                if (sourceName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(sourceName, 8);
                }
                String url = addWordEditEntity.url;
                if (url == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(url, 9);
                }
                Long addDate = DateConverter.dateToTimestamp(addWordEditEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, addDate);
                }
                // updateDate is the eleventh and last value, matching the eleven columns of the
                // add_word_edits query.
                Long updateDate = DateConverter.dateToTimestamp(addWordEditEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, updateDate);
                    return;
                }
            }
            // Same binding as case 4, paired with the plain INSERT of quick_actions.
            case 7: {
                QuickActionEntity quickActionEntity = (QuickActionEntity) obj;
                statement.bindText(quickActionEntity.id, 1);
                String name = quickActionEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = quickActionEntity.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String content = quickActionEntity.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(content, 4);
                }
                String note = quickActionEntity.note;
                if (note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(note, 5);
                }
                byte[] data = quickActionEntity.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                byte[] icon = quickActionEntity.icon;
                if (icon == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, icon);
                }
                statement.bindLong(8, quickActionEntity.enable);
                statement.bindLong(9, (long) quickActionEntity.order);
                Long addDate = DateConverter.dateToTimestamp(quickActionEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(quickActionEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, updateDate);
                    return;
                }
            }
            // Same binding as case 5, paired with the plain INSERT of bookmarks.
            case 8: {
                BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
                statement.bindText(bookmarkEntity.id, 1);
                String name = bookmarkEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = bookmarkEntity.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String groupBy = bookmarkEntity.groupBy;
                if (groupBy == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(groupBy, 4);
                }
                String itemId = bookmarkEntity.itemId;
                if (itemId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(itemId, 5);
                }
                String sectionId = bookmarkEntity.sectionId;
                if (sectionId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(sectionId, 6);
                }
                statement.bindLong(7, (long) bookmarkEntity.offset);
                String note = bookmarkEntity.note;
                if (note == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(note, 8);
                }
                Long addDate = DateConverter.dateToTimestamp(bookmarkEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(bookmarkEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindLong(10, updateDate);
                    return;
                }
            }
            // Types 9 and 13 bind a WordCollectionReviewStatusEntity. The wordCollectionId key
            // comes first, then three dates, each of which may be NULL.
            case 9: {
                WordCollectionReviewStatusEntity wordCollectionReviewStatusEntity = (WordCollectionReviewStatusEntity) obj;
                statement.bindText(wordCollectionReviewStatusEntity.wordCollectionId, 1);
                String state = wordCollectionReviewStatusEntity.state;
                if (state == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(state, 2);
                }
                // nextReview, requestReview and updateDate all go through the same converter, so
                // the three are stored in one timestamp form and can be compared directly in SQL.
                Long nextReview = DateConverter.dateToTimestamp(wordCollectionReviewStatusEntity.nextReview);
                if (nextReview == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, nextReview);
                }
                Long requestReview = DateConverter.dateToTimestamp(wordCollectionReviewStatusEntity.requestReview);
                if (requestReview == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, requestReview);
                }
                Long updateDate = DateConverter.dateToTimestamp(wordCollectionReviewStatusEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, updateDate);
                }
                // intervalDays is widened to long and bound without a null branch, so an interval
                // of 7 stores 7.
                statement.bindLong(6, (long) wordCollectionReviewStatusEntity.intervalDays);
                // resultDay is text, not a date, so it skips the converter and is bound with
                // bindText.
                String resultDay = wordCollectionReviewStatusEntity.resultDay;
                if (resultDay == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(resultDay, 7);
                }
                String result = wordCollectionReviewStatusEntity.result;
                if (result == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindText(result, 8);
                    return;
                }
            }
            // Types 10 and 14 bind a WordReviewRecord. id, wordCollectionId and day are bound as
            // given, and the rest pair text results with their converted dates.
            case 10: {
                WordReviewRecord wordReviewRecord = (WordReviewRecord) obj;
                statement.bindText(wordReviewRecord.id, 1);
                statement.bindText(wordReviewRecord.wordCollectionId, 2);
                statement.bindText(wordReviewRecord.day, 3);
                Long addDate = DateConverter.dateToTimestamp(wordReviewRecord.addDate);
                if (addDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, addDate);
                }
                // meaning, spelling and result are each followed by their own date column, and
                // either half of a pair may be NULL independently of the other.
                String meaning = wordReviewRecord.meaning;
                if (meaning == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(meaning, 5);
                }
                Long meaningDate = DateConverter.dateToTimestamp(wordReviewRecord.meaningDate);
                if (meaningDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, meaningDate);
                }
                String spelling = wordReviewRecord.spelling;
                if (spelling == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(spelling, 7);
                }
                Long spellingDate = DateConverter.dateToTimestamp(wordReviewRecord.spellingDate);
                if (spellingDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, spellingDate);
                }
                String result = wordReviewRecord.result;
                if (result == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(result, 9);
                }
                Long resultDate = DateConverter.dateToTimestamp(wordReviewRecord.resultDate);
                if (resultDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, resultDate);
                }
                // meaningSeconds and spellingSeconds close the row as numbers at indices 11 and
                // 12, filling the last two of the twelve placeholders.
                statement.bindLong(11, (long) wordReviewRecord.meaningSeconds);
                statement.bindLong(12, (long) wordReviewRecord.spellingSeconds);
                return;
            }
            // Types 11 and 15 bind a DayTally into four placeholders. localId at index 1 is the
            // value the query passes through nullif.
            case 11: {
                DayTally dayTally = (DayTally) obj;
                statement.bindLong(1, dayTally.localId);
                Long addDate = DateConverter.dateToTimestamp(dayTally.addDate);
                if (addDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(dayTally.updateDate);
                if (updateDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, updateDate);
                }
                // day is text, bound last without a null branch.
                statement.bindText(dayTally.day, 4);
                return;
            }
            // Type 12 binds the two keys of a ReviewTaskTodayWordEntity: the numeric taskId at
            // index 1 and the text wordCollectionId at index 2.
            case 12: {
                ReviewTaskTodayWordEntity reviewTaskTodayWordEntity = (ReviewTaskTodayWordEntity) obj;
                statement.bindLong(1, reviewTaskTodayWordEntity.taskId);
                statement.bindText(reviewTaskTodayWordEntity.wordCollectionId, 2);
                return;
            }
            // Same binding as case 9, paired with the plain INSERT of review statuses.
            case 13: {
                WordCollectionReviewStatusEntity wordCollectionReviewStatusEntity = (WordCollectionReviewStatusEntity) obj;
                statement.bindText(wordCollectionReviewStatusEntity.wordCollectionId, 1);
                String state = wordCollectionReviewStatusEntity.state;
                if (state == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(state, 2);
                }
                Long nextReview = DateConverter.dateToTimestamp(wordCollectionReviewStatusEntity.nextReview);
                if (nextReview == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, nextReview);
                }
                Long requestReview = DateConverter.dateToTimestamp(wordCollectionReviewStatusEntity.requestReview);
                if (requestReview == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, requestReview);
                }
                Long updateDate = DateConverter.dateToTimestamp(wordCollectionReviewStatusEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, updateDate);
                }
                statement.bindLong(6, (long) wordCollectionReviewStatusEntity.intervalDays);
                String resultDay = wordCollectionReviewStatusEntity.resultDay;
                if (resultDay == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(resultDay, 7);
                }
                String result = wordCollectionReviewStatusEntity.result;
                if (result == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindText(result, 8);
                    return;
                }
            }
            // Same binding as case 10, paired with the plain INSERT of review_days.
            case 14: {
                WordReviewRecord wordReviewRecord = (WordReviewRecord) obj;
                statement.bindText(wordReviewRecord.id, 1);
                statement.bindText(wordReviewRecord.wordCollectionId, 2);
                statement.bindText(wordReviewRecord.day, 3);
                Long addDate = DateConverter.dateToTimestamp(wordReviewRecord.addDate);
                if (addDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, addDate);
                }
                String meaning = wordReviewRecord.meaning;
                if (meaning == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(meaning, 5);
                }
                Long meaningDate = DateConverter.dateToTimestamp(wordReviewRecord.meaningDate);
                if (meaningDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, meaningDate);
                }
                String spelling = wordReviewRecord.spelling;
                if (spelling == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(spelling, 7);
                }
                Long spellingDate = DateConverter.dateToTimestamp(wordReviewRecord.spellingDate);
                if (spellingDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, spellingDate);
                }
                String result = wordReviewRecord.result;
                if (result == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(result, 9);
                }
                Long resultDate = DateConverter.dateToTimestamp(wordReviewRecord.resultDate);
                if (resultDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, resultDate);
                }
                statement.bindLong(11, (long) wordReviewRecord.meaningSeconds);
                statement.bindLong(12, (long) wordReviewRecord.spellingSeconds);
                return;
            }
            // Same binding as case 11; the query it pairs with has no conflict clause.
            case 15: {
                DayTally dayTally = (DayTally) obj;
                statement.bindLong(1, dayTally.localId);
                Long addDate = DateConverter.dateToTimestamp(dayTally.addDate);
                if (addDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(dayTally.updateDate);
                if (updateDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, updateDate);
                }
                statement.bindText(dayTally.day, 4);
                return;
            }
            // Type 16 binds a ChangeRecord with no null branches anywhere. collection and recordId
            // are text, while base and changedAt are bound directly as numbers.
            case 16: {
                ChangeRecord changeRecord = (ChangeRecord) obj;
                statement.bindText(changeRecord.collection, 1);
                statement.bindText(changeRecord.recordId, 2);
                statement.bindLong(3, changeRecord.base);
                // SQLite has no separate boolean storage type, so flags become integers: pending
                // true stores 1 and false stores 0, and deleted follows the same rule.
                statement.bindLong(4, changeRecord.pending ? 1 : 0);
                statement.bindLong(5, changeRecord.deleted ? 1 : 0);
                statement.bindLong(6, changeRecord.changedAt);
                return;
            }
            // Types 17 and 19 bind a PageEntity into the eight topics placeholders. Only id is
            // bound without a null branch.
            case 17: {
                PageEntity pageEntity = (PageEntity) obj;
                statement.bindText(pageEntity.id, 1);
                String title = pageEntity.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(title, 2);
                }
                String kind = pageEntity.kind;
                if (kind == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(kind, 3);
                }
                // rulePayload is stored as the text it holds; nothing here parses or checks it.
                String rulePayload = pageEntity.rulePayload;
                if (rulePayload == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(rulePayload, 4);
                }
                String autoLemmaLanguage = pageEntity.autoLemmaLanguage;
                if (autoLemmaLanguage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(autoLemmaLanguage, 5);
                }
                String autoLemmaLemma = pageEntity.autoLemmaLemma;
                if (autoLemmaLemma == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(autoLemmaLemma, 6);
                }
                Long addDate = DateConverter.dateToTimestamp(pageEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(pageEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, updateDate);
                    return;
                }
            }
            // Types 18 and 20 bind an ItemEntity. id and topicId are bound without null branches,
            // while wordCollectionId and wordCollectionPhraseId may each be NULL.
            case 18: {
                ItemEntity itemEntity = (ItemEntity) obj;
                statement.bindText(itemEntity.id, 1);
                statement.bindText(itemEntity.topicId, 2);
                String wordCollectionId = itemEntity.wordCollectionId;
                if (wordCollectionId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(wordCollectionId, 3);
                }
                String wordCollectionPhraseId = itemEntity.wordCollectionPhraseId;
                if (wordCollectionPhraseId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(wordCollectionPhraseId, 4);
                }
                String role = itemEntity.role;
                if (role == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(role, 5);
                }
                String origin = itemEntity.origin;
                if (origin == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(origin, 6);
                }
                // confidence goes through bindDouble, the only floating-point binding among all
                // these cases, and has no null branch.
                statement.bindDouble(7, (double) itemEntity.confidence);
                String note = itemEntity.note;
                if (note == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(note, 8);
                }
                Long addDate = DateConverter.dateToTimestamp(itemEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(itemEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindLong(10, updateDate);
                    return;
                }
            }
            // Same binding as case 17, paired with the plain INSERT of topics.
            case 19: {
                PageEntity pageEntity = (PageEntity) obj;
                statement.bindText(pageEntity.id, 1);
                String title = pageEntity.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(title, 2);
                }
                String kind = pageEntity.kind;
                if (kind == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(kind, 3);
                }
                String rulePayload = pageEntity.rulePayload;
                if (rulePayload == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(rulePayload, 4);
                }
                String autoLemmaLanguage = pageEntity.autoLemmaLanguage;
                if (autoLemmaLanguage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(autoLemmaLanguage, 5);
                }
                String autoLemmaLemma = pageEntity.autoLemmaLemma;
                if (autoLemmaLemma == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(autoLemmaLemma, 6);
                }
                Long addDate = DateConverter.dateToTimestamp(pageEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(pageEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, updateDate);
                    return;
                }
            }
            // Same binding as case 18, paired with the plain INSERT of topic_memberships.
            case 20: {
                ItemEntity itemEntity = (ItemEntity) obj;
                statement.bindText(itemEntity.id, 1);
                statement.bindText(itemEntity.topicId, 2);
                String wordCollectionId = itemEntity.wordCollectionId;
                if (wordCollectionId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(wordCollectionId, 3);
                }
                String wordCollectionPhraseId = itemEntity.wordCollectionPhraseId;
                if (wordCollectionPhraseId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(wordCollectionPhraseId, 4);
                }
                String role = itemEntity.role;
                if (role == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(role, 5);
                }
                String origin = itemEntity.origin;
                if (origin == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(origin, 6);
                }
                statement.bindDouble(7, (double) itemEntity.confidence);
                String note = itemEntity.note;
                if (note == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(note, 8);
                }
                Long addDate = DateConverter.dateToTimestamp(itemEntity.addDate);
                if (addDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(itemEntity.updateDate);
                if (updateDate == null) {
                    statement.bindNull(10);
                    return;
                } else {
                    statement.bindLong(10, updateDate);
                    return;
                }
            }
            // Type 21 binds an IdEntity into the seven topic_feed_entries placeholders. The four
            // ids go in without null branches, sectionRank is widened to long, and two sort dates
            // follow.
            case 21: {
                IdEntity idEntity = (IdEntity) obj;
                statement.bindText(idEntity.id, 1);
                statement.bindText(idEntity.topicId, 2);
                statement.bindText(idEntity.contextId, 3);
                statement.bindText(idEntity.occurrenceId, 4);
                statement.bindLong(5, (long) idEntity.sectionRank);
                // itemSortDate and topicSortDate are converted like the other dates, and either
                // becomes NULL when the converter yields null.
                Long itemSortDate = DateConverter.dateToTimestamp(idEntity.itemSortDate);
                if (itemSortDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, itemSortDate);
                }
                Long topicSortDate = DateConverter.dateToTimestamp(idEntity.topicSortDate);
                if (topicSortDate == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, topicSortDate);
                    return;
                }
            }
            // Types 22 and 25 bind a LogEntry into the nine word_collections placeholders.
            // wordContextId at index 8 is bound without a null branch.
            case 22: {
                LogEntry logEntry = (LogEntry) obj;
                statement.bindText(logEntry.id, 1);
                String word = logEntry.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(word, 2);
                }
                statement.bindLong(3, (long) logEntry.highlightStart);
                statement.bindLong(4, (long) logEntry.highlightLength);
                String note = logEntry.note;
                if (note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(note, 5);
                }
                Long addDate = DateConverter.dateToTimestamp(logEntry.addDate);
                if (addDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(logEntry.updateDate);
                if (updateDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, updateDate);
                }
                statement.bindText(logEntry.wordContextId, 8);
                // userReviewIntervalDays is a boxed Integer, so null stores NULL. Otherwise the
                // value is unboxed and widened, so 14 stores 14.
                Integer userReviewIntervalDays = logEntry.userReviewIntervalDays;
                if (userReviewIntervalDays == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindLong(9, (long) userReviewIntervalDays.intValue());
                    return;
                }
            }
            // Type 23 binds an AuthorRecord inline with the same steps as
            // bindWordCollectionPhrase, which type 26 uses. Keep the two in step when columns
            // change.
            case 23: {
                AuthorRecord authorRecord = (AuthorRecord) obj;
                statement.bindText(authorRecord.id, 1);
                String word = authorRecord.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(word, 2);
                }
                statement.bindLong(3, authorRecord.highlightStart);
                statement.bindLong(4, authorRecord.highlightLength);
                String note = authorRecord.note;
                if (note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(note, 5);
                }
                Long addDate = DateConverter.dateToTimestamp(authorRecord.addDate);
                if (addDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(authorRecord.updateDate);
                if (updateDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, updateDate);
                }
                statement.bindText(authorRecord.wordCollectionId, 8);
                return;
            }
            // Type 24 binds a DictionaryItem inline with the same steps as bindWordDefinition,
            // which type 27 uses. Keep the two in step when columns change.
            case 24: {
                DictionaryItem dictionaryItem = (DictionaryItem) obj;
                statement.bindText(dictionaryItem.id, 1);
                String word = dictionaryItem.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(word, 2);
                }
                String vendor = dictionaryItem.vendor;
                if (vendor == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(vendor, 3);
                }
                Integer category = dictionaryItem.category;
                if (category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) category.intValue());
                }
                String definition = dictionaryItem.definition;
                if (definition == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(definition, 5);
                }
                String phonetic = dictionaryItem.phonetic;
                if (phonetic == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(phonetic, 6);
                }
                String phoneticUK = dictionaryItem.phoneticUK;
                if (phoneticUK == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(phoneticUK, 7);
                }
                String phoneticUS = dictionaryItem.phoneticUS;
                if (phoneticUS == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(phoneticUS, 8);
                }
                Long updateDate = DateConverter.dateToTimestamp(dictionaryItem.updateDate);
                if (updateDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, updateDate);
                }
                statement.bindText(dictionaryItem.wordCollectionId, 10);
                Long order = dictionaryItem.order;
                if (order == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, order.longValue());
                }
                Integer state = dictionaryItem.state;
                if (state == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) state.intValue());
                }
                // lang is the final column, so its branches carry the case's returns.
                String lang = dictionaryItem.lang;
                if (lang == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindText(lang, 13);
                    return;
                }
            }
            case 25: {
                LogEntry logEntry = (LogEntry) obj;
                statement.bindText(logEntry.id, 1);
                String word = logEntry.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(word, 2);
                }
                statement.bindLong(3, (long) logEntry.highlightStart);
                statement.bindLong(4, (long) logEntry.highlightLength);
                String note = logEntry.note;
                if (note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(note, 5);
                }
                Long addDate = DateConverter.dateToTimestamp(logEntry.addDate);
                if (addDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, addDate);
                }
                Long updateDate = DateConverter.dateToTimestamp(logEntry.updateDate);
                if (updateDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, updateDate);
                }
                statement.bindText(logEntry.wordContextId, 8);
                Integer userReviewIntervalDays = logEntry.userReviewIntervalDays;
                if (userReviewIntervalDays == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindLong(9, (long) userReviewIntervalDays.intValue());
                    return;
                }
            }
            // The plain INSERT forms of phrases and definitions, and the single word_contexts
            // form, go through the private helpers. The values they bind match the inline cases 23
            // and 24 for the same tables.
            case 26:
                bindWordCollectionPhrase(statement, obj);
                return;
            case 27:
                bindWordDefinition(statement, obj);
                return;
            case 28:
                bindWordContext(statement, obj);
                return;
            // Any type outside 0 to 28 lands here and binds a ChapterRecord into the seven
            // word_context_source_properties placeholders of the default query. An entity of
            // another class throws ClassCastException at the cast before anything is bound.
            default: {
                ChapterRecord chapterRecord = (ChapterRecord) obj;
                statement.bindText(chapterRecord.id, 1);
                String name = chapterRecord.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(name, 2);
                }
                String type = chapterRecord.type;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(type, 3);
                }
                String value = chapterRecord.value;
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(value, 4);
                }
                String description = chapterRecord.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(description, 5);
                }
                // data is an optional blob: null stores NULL, and any array is bound with
                // bindBlob.
                byte[] data = chapterRecord.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                // wordContextId is bound last, at index 7, without a null branch.
                statement.bindText(chapterRecord.wordContextId, 7);
                return;
            }
        }
    }

    /**
     * Keeps only the type selector, so the resulting adapter behaves like one built with the
     * single-argument constructor and the same byte.
     */
    public SwitchableInsertionAdapter(Object obj, byte type) {
        this.type = type;
    }
}

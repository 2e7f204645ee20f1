/*
 * Maps application entities to SQLite INSERT statements, with one table and one conflict policy
 * for each value of kind. createQuery returns the SQL text for the current kind, and bind fills
 * that statement's positional parameters from one entity, in exactly the column order the SQL
 * lists. The two switches must stay in step: for a given kind, bind casts the entity to the type
 * whose table createQuery names, so passing any other entity type throws ClassCastException.
 * Nullable fields become SQL NULL, timestamps go through Converters.toTimestamp, and booleans
 * become 1 or 0. Several tables have two kinds that bind identically but differ only in INSERT
 * versus INSERT OR IGNORE or OR ABORT.
 */
package unnamed;

/**
 * The only state is the final kind, so bind and createQuery give the same table and column layout
 * on every call to a given instance.
 */
public final class AppInsertionAdapter
extends InsertionAdapter {
    // Selects the entity type and the insert statement this adapter handles.
    public final byte kind;

    /**
     * Any byte is accepted. Values with no case in the switches reach the default branches, which
     * bind a WordDefinitionEntity and return the plain INSERT into word_definitions.
     */
    public AppInsertionAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * Binds ten parameters for topic_memberships and serves both kind 20 (INSERT OR IGNORE) and
     * kind 22 (plain INSERT). id and topicId are bound unconditionally, while wordCollectionId,
     * wordCollectionPhraseId, role, origin and note may each become NULL.
     */
    private final void bindTopicMembership(DatabaseStatement statement, Object entity) {
        TopicMembership topicMembership = (TopicMembership)entity;
        // Watch the argument order throughout the file. bindString takes the value first and the
        // index second, while bindLong, bindDouble and bindBlob take the index first, and bindNull
        // takes only the index.
        statement.bindString(topicMembership.id, 1);
        statement.bindString(topicMembership.topicId, 2);
        String wordCollectionId = topicMembership.wordCollectionId;
        if (wordCollectionId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(wordCollectionId, 3);
        }
        if (topicMembership.wordCollectionPhraseId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(topicMembership.wordCollectionPhraseId, 4);
        }
        if (topicMembership.role == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(topicMembership.role, 5);
        }
        if (topicMembership.origin == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(topicMembership.origin, 6);
        }
        // confidence has no null branch and is always written with bindDouble, so a value such as
        // 0.75 goes to parameter 7 unchanged.
        statement.bindDouble(7, topicMembership.confidence);
        if (topicMembership.note == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(topicMembership.note, 8);
        }
        // Only the Long that Converters.toTimestamp returns is written. When it returns null the
        // column gets NULL, not zero, so a missing addDate stays distinct from a stored 0.
        Long l = Converters.toTimestamp(topicMembership.addDate);
        if (l == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, l.longValue());
        }
        // updateDate is converted the same way into parameter 10, the last of the ten placeholders
        // in the topic_memberships queries.
        Long l2 = Converters.toTimestamp(topicMembership.updateDate);
        if (l2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, l2.longValue());
        }
    }

    /**
     * Binds nine parameters for word_collections and is reached only through kind 24, whose query
     * is INSERT OR IGNORE. id and wordContextId are bound with no null check, and the other
     * reference fields fall back to NULL.
     */
    private final void bindWordCollection(DatabaseStatement statement, Object entity) {
        WordCollection wordCollection = (WordCollection)entity;
        statement.bindString(wordCollection.id, 1);
        if (wordCollection.word == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(wordCollection.word, 2);
        }
        // The highlight is bound as two integers widened to long, start at 3 and length at 4. A
        // highlight starting at 12 and spanning 5 characters binds 12 and 5.
        statement.bindLong(3, (long)wordCollection.highlightStart);
        statement.bindLong(4, (long)wordCollection.highlightLength);
        if (wordCollection.note == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(wordCollection.note, 5);
        }
        Long l = Converters.toTimestamp(wordCollection.addDate);
        if (l == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, l.longValue());
        }
        Long l2 = Converters.toTimestamp(wordCollection.updateDate);
        if (l2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, l2.longValue());
        }
        // Parameter 8 is wordContextId, placed after both timestamps to match the query's column
        // list. Moving it would shift every later column.
        statement.bindString(wordCollection.wordContextId, 8);
        // The last parameter returns early on null, so the bindLong below runs only for a present
        // value. For example, userReviewIntervalDays 7 binds 7, while null binds NULL and ends the
        // method.
        if (wordCollection.userReviewIntervalDays == null) {
            statement.bindNull(9);
            return;
        }
        statement.bindLong(9, (long)wordCollection.userReviewIntervalDays.intValue());
    }

    /**
     * Binds eight parameters for word_collection_phrases and is reached by kind 25 with INSERT OR
     * IGNORE. The layout repeats word_collections, except that the final column is
     * wordCollectionId and there is no review-interval column.
     */
    private final void bindWordCollectionPhrase(DatabaseStatement statement, Object entity) {
        WordCollectionPhrase wordCollectionPhrase = (WordCollectionPhrase)entity;
        statement.bindString(wordCollectionPhrase.id, 1);
        if (wordCollectionPhrase.word == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(wordCollectionPhrase.word, 2);
        }
        statement.bindLong(3, (long)wordCollectionPhrase.highlightStart);
        statement.bindLong(4, (long)wordCollectionPhrase.highlightLength);
        if (wordCollectionPhrase.note == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(wordCollectionPhrase.note, 5);
        }
        Long l = Converters.toTimestamp(wordCollectionPhrase.addDate);
        if (l == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, l.longValue());
        }
        Long l2 = Converters.toTimestamp(wordCollectionPhrase.updateDate);
        if (l2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, l2.longValue());
        }
        // wordCollectionId is bound with bindString and no null branch, so it is treated as
        // required here.
        statement.bindString(wordCollectionPhrase.wordCollectionId, 8);
    }

    /**
     * Binds thirteen parameters for word_definitions and serves kind 26 with INSERT OR IGNORE. The
     * default branch of bind repeats the same steps inline for the plain INSERT query.
     */
    private final void bindWordDefinition(DatabaseStatement statement, Object entity) {
        WordDefinitionEntity wordDefinitionEntity = (WordDefinitionEntity)entity;
        statement.bindString(wordDefinitionEntity.id, 1);
        if (wordDefinitionEntity.word == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(wordDefinitionEntity.word, 2);
        }
        if (wordDefinitionEntity.vendor == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(wordDefinitionEntity.vendor, 3);
        }
        // category is a boxed integer. When present, its int value is widened and bound as a long,
        // so category 2 binds 2 at parameter 4; when absent, the column is NULL.
        if (wordDefinitionEntity.category == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long)wordDefinitionEntity.category.intValue());
        }
        if (wordDefinitionEntity.definition == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(wordDefinitionEntity.definition, 5);
        }
        if (wordDefinitionEntity.phonetic == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(wordDefinitionEntity.phonetic, 6);
        }
        if (wordDefinitionEntity.phoneticUK == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(wordDefinitionEntity.phoneticUK, 7);
        }
        if (wordDefinitionEntity.phoneticUS == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(wordDefinitionEntity.phoneticUS, 8);
        }
        Long l = Converters.toTimestamp(wordDefinitionEntity.updateDate);
        if (l == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, l.longValue());
        }
        // wordCollectionId at 10 is bound directly as a string. Apart from id, it is the only
        // column here with no null fallback.
        statement.bindString(wordDefinitionEntity.wordCollectionId, 10);
        // order is already a Long and is bound as is, while state at 12 is an Integer widened to
        // long. Both become NULL when unset.
        Long l2 = wordDefinitionEntity.order;
        if (l2 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, l2.longValue());
        }
        Integer n = wordDefinitionEntity.state;
        if (n == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, (long)n.intValue());
        }
        // lang is the last column, so its null branch can return at once.
        if (wordDefinitionEntity.lang == null) {
            statement.bindNull(13);
            return;
        }
        statement.bindString(wordDefinitionEntity.lang, 13);
    }

    /**
     * Binds the same nine word_collections columns in the same order as bindWordCollection, but
     * serves kind 27, whose query is a plain INSERT. There, a row that breaks a constraint makes
     * the statement fail instead of being skipped. Any column change to the table has to be made
     * in both methods.
     */
    private final void bindWordCollectionCopy(DatabaseStatement statement, Object entity) {
        WordCollection wordCollection = (WordCollection)entity;
        statement.bindString(wordCollection.id, 1);
        if (wordCollection.word == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(wordCollection.word, 2);
        }
        statement.bindLong(3, (long)wordCollection.highlightStart);
        statement.bindLong(4, (long)wordCollection.highlightLength);
        if (wordCollection.note == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(wordCollection.note, 5);
        }
        Long l = Converters.toTimestamp(wordCollection.addDate);
        if (l == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, l.longValue());
        }
        Long l2 = Converters.toTimestamp(wordCollection.updateDate);
        if (l2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, l2.longValue());
        }
        statement.bindString(wordCollection.wordContextId, 8);
        if (wordCollection.userReviewIntervalDays == null) {
            statement.bindNull(9);
            return;
        }
        statement.bindLong(9, (long)wordCollection.userReviewIntervalDays.intValue());
    }

    /**
     * Mirrors bindWordCollectionPhrase parameter for parameter and serves kind 28, the plain
     * INSERT into word_collection_phrases. Kind 25 uses the other method with INSERT OR IGNORE.
     */
    private final void bindWordCollectionPhraseCopy(DatabaseStatement statement, Object entity) {
        WordCollectionPhrase wordCollectionPhrase = (WordCollectionPhrase)entity;
        statement.bindString(wordCollectionPhrase.id, 1);
        if (wordCollectionPhrase.word == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(wordCollectionPhrase.word, 2);
        }
        statement.bindLong(3, (long)wordCollectionPhrase.highlightStart);
        statement.bindLong(4, (long)wordCollectionPhrase.highlightLength);
        if (wordCollectionPhrase.note == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(wordCollectionPhrase.note, 5);
        }
        Long l = Converters.toTimestamp(wordCollectionPhrase.addDate);
        if (l == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, l.longValue());
        }
        Long l2 = Converters.toTimestamp(wordCollectionPhrase.updateDate);
        if (l2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, l2.longValue());
        }
        statement.bindString(wordCollectionPhrase.wordCollectionId, 8);
    }

    /**
     * Fills the parameters of a statement prepared from createQuery for the same kind. Each branch
     * casts entity to one type, so the caller must pass an object of that type. Every branch ends
     * after binding exactly as many parameters as the matching query has placeholders.
     */
    @Override
    public final void bind(DatabaseStatement statement, Object entity) {
        // The order of the cases has no effect on which branch runs. What matters is that each
        // case number here has the same entity type and column list as the same number in
        // createQuery. Pairs such as 7 and 10, or 11 and 15, bind identically and differ only in
        // the SQL conflict clause.
        switch (this.kind) {
            // Any kind without its own case lands here and is bound as a WordDefinitionEntity with
            // thirteen parameters. This matches createQuery's default plain INSERT into
            // word_definitions.
            default: {
                // The steps match bindWordDefinition one for one. For example, an entity with word
                // "run", vendor null and category 1 binds "run" at 2, NULL at 3 and 1 at 4.
                statement.bindString(((WordDefinitionEntity)entity).id, 1);
                if (((WordDefinitionEntity)entity).word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((WordDefinitionEntity)entity).word, 2);
                }
                if (((WordDefinitionEntity)entity).vendor == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((WordDefinitionEntity)entity).vendor, 3);
                }
                if (((WordDefinitionEntity)entity).category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long)((WordDefinitionEntity)entity).category.intValue());
                }
                if (((WordDefinitionEntity)entity).definition == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((WordDefinitionEntity)entity).definition, 5);
                }
                if (((WordDefinitionEntity)entity).phonetic == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((WordDefinitionEntity)entity).phonetic, 6);
                }
                if (((WordDefinitionEntity)entity).phoneticUK == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((WordDefinitionEntity)entity).phoneticUK, 7);
                }
                if (((WordDefinitionEntity)entity).phoneticUS == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((WordDefinitionEntity)entity).phoneticUS, 8);
                }
                // updateDate is the only timestamp in word_definitions; this column list has no
                // addDate.
                Long l = Converters.toTimestamp(((WordDefinitionEntity)entity).updateDate);
                if (l == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l.longValue());
                }
                statement.bindString(((WordDefinitionEntity)entity).wordCollectionId, 10);
                Long order = ((WordDefinitionEntity)entity).order;
                if (order == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, order.longValue());
                }
                Integer state = ((WordDefinitionEntity)entity).state;
                if (state == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long)state.intValue());
                }
                if (((WordDefinitionEntity)entity).lang == null) {
                    statement.bindNull(13);
                    return;
                }
                statement.bindString(((WordDefinitionEntity)entity).lang, 13);
                return;
            }
            // Kind 9 binds quick_actions for the plain INSERT, and kind 6 binds the same eleven
            // parameters for INSERT OR IGNORE.
            case (byte)9: {
                statement.bindString(((QuickAction)entity).id, 1);
                if (((QuickAction)entity).name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((QuickAction)entity).name, 2);
                }
                if (((QuickAction)entity).type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((QuickAction)entity).type, 3);
                }
                if (((QuickAction)entity).content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((QuickAction)entity).content, 4);
                }
                if (((QuickAction)entity).note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((QuickAction)entity).note, 5);
                }
                // data and icon are byte arrays bound as blobs at 6 and 7, or NULL when the array
                // reference is null. An empty array is not null and still takes the bindBlob path.
                byte[] data = ((QuickAction)entity).data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                byte[] icon = ((QuickAction)entity).icon;
                if (icon == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, icon);
                }
                // enable and order have no null branch and are widened to long, so they are always
                // written. For example, enable 1 and order 3 bind 1 at 8 and 3 at 9.
                statement.bindLong(8, (long)((QuickAction)entity).enable);
                statement.bindLong(9, (long)((QuickAction)entity).order);
                Long l = Converters.toTimestamp(((QuickAction)entity).addDate);
                if (l == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((QuickAction)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(11);
                    return;
                }
                statement.bindLong(11, l2.longValue());
                return;
            }
            // Kind 10 binds bookmarks for plain INSERT, and kind 7 repeats these ten parameters
            // for INSERT OR IGNORE.
            case (byte)10: {
                statement.bindString(((Bookmark)entity).id, 1);
                if (((Bookmark)entity).name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((Bookmark)entity).name, 2);
                }
                if (((Bookmark)entity).type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((Bookmark)entity).type, 3);
                }
                if (((Bookmark)entity).groupBy == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((Bookmark)entity).groupBy, 4);
                }
                if (((Bookmark)entity).itemId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((Bookmark)entity).itemId, 5);
                }
                if (((Bookmark)entity).sectionId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((Bookmark)entity).sectionId, 6);
                }
                // offset is always bound, widened to long, at parameter 7. Every other field from
                // 2 to 8 may be NULL.
                statement.bindLong(7, (long)((Bookmark)entity).offset);
                if (((Bookmark)entity).note == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((Bookmark)entity).note, 8);
                }
                Long l = Converters.toTimestamp(((Bookmark)entity).addDate);
                if (l == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((Bookmark)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(10);
                    return;
                }
                statement.bindLong(10, l2.longValue());
                return;
            }
            // Kind 17 inserts into review_tasks_today with plain INSERT, and kind 13 binds the
            // same four parameters for INSERT OR ABORT.
            case (byte)17: {
                // localId is bound as a long into a nullif(?, 0) placeholder, so a value of 0
                // reaches the table as NULL, while any other value, such as 42, is stored as
                // given.
                statement.bindLong(1, ((ReviewTaskToday)entity).localId);
                Long l = Converters.toTimestamp(((ReviewTaskToday)entity).addDate);
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ReviewTaskToday)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l2.longValue());
                }
                // day is required here: it is bound with bindString and no null fallback.
                statement.bindString(((ReviewTaskToday)entity).day, 4);
                return;
            }
            // Kind 16 fills the thirteen review_days parameters for plain INSERT; kind 12 is the
            // INSERT OR IGNORE twin with identical binding.
            case (byte)16: {
                // id, wordCollectionId and day take the first three parameters and are always
                // bound as strings.
                statement.bindString(((ReviewDay)entity).id, 1);
                statement.bindString(((ReviewDay)entity).wordCollectionId, 2);
                statement.bindString(((ReviewDay)entity).day, 3);
                Long l = Converters.toTimestamp(((ReviewDay)entity).addDate);
                if (l == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l.longValue());
                }
                // Each stage pairs a text value with its own timestamp: meaning with meaningDate
                // at 5 and 6, spelling with spellingDate at 7 and 8, and result with resultDate at
                // 9 and 10. Each half is null-checked on its own, so a text may be present while
                // its date is NULL.
                if (((ReviewDay)entity).meaning == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((ReviewDay)entity).meaning, 5);
                }
                Long l2 = Converters.toTimestamp(((ReviewDay)entity).meaningDate);
                if (l2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l2.longValue());
                }
                if (((ReviewDay)entity).spelling == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((ReviewDay)entity).spelling, 7);
                }
                Long l3 = Converters.toTimestamp(((ReviewDay)entity).spellingDate);
                if (l3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l3.longValue());
                }
                if (((ReviewDay)entity).result == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(((ReviewDay)entity).result, 9);
                }
                Long l4 = Converters.toTimestamp(((ReviewDay)entity).resultDate);
                if (l4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l4.longValue());
                }
                // The second counts are always bound, widened to long. For example, meaningSeconds
                // 14 and spellingSeconds 0 bind 14 and 0, never NULL.
                statement.bindLong(11, (long)((ReviewDay)entity).meaningSeconds);
                statement.bindLong(12, (long)((ReviewDay)entity).spellingSeconds);
                // rating is the last parameter and the only nullable value after the two counts.
                if (((ReviewDay)entity).rating == null) {
                    statement.bindNull(13);
                    return;
                }
                statement.bindString(((ReviewDay)entity).rating, 13);
                return;
            }
            // Kind 15 binds word_collection_review_statuses for plain INSERT, and kind 11 binds
            // the same thirteen parameters for INSERT OR IGNORE. wordCollectionId is the first
            // column and has no null branch.
            case (byte)15: {
                statement.bindString(((ReviewStateEntity)entity).wordCollectionId, 1);
                if (((ReviewStateEntity)entity).state == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((ReviewStateEntity)entity).state, 2);
                }
                // Three timestamps follow in column order: nextReview, requestReview and
                // updateDate at 3, 4 and 5. Each becomes NULL when Converters.toTimestamp returns
                // null.
                Long l = Converters.toTimestamp(((ReviewStateEntity)entity).nextReview);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ReviewStateEntity)entity).requestReview);
                if (l2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l2.longValue());
                }
                Long l3 = Converters.toTimestamp(((ReviewStateEntity)entity).updateDate);
                if (l3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l3.longValue());
                }
                // intervalDays at 6 and lapses at 11 are always bound as longs, while resultDay
                // and result at 7 and 8 are nullable strings.
                statement.bindLong(6, (long)((ReviewStateEntity)entity).intervalDays);
                if (((ReviewStateEntity)entity).resultDay == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((ReviewStateEntity)entity).resultDay, 7);
                }
                if (((ReviewStateEntity)entity).result == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((ReviewStateEntity)entity).result, 8);
                }
                // stability and difficulty are read through Number and bound as doubles, so a
                // stored 2.5 binds 2.5. When either field is null, its column is NULL instead.
                if (((ReviewStateEntity)entity).stability == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, ((Number)((ReviewStateEntity)entity).stability).doubleValue());
                }
                if (((ReviewStateEntity)entity).difficulty == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, ((Number)((ReviewStateEntity)entity).difficulty).doubleValue());
                }
                statement.bindLong(11, (long)((ReviewStateEntity)entity).lapses);
                Long l4 = Converters.toTimestamp(((ReviewStateEntity)entity).suspendedAt);
                if (l4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, l4.longValue());
                }
                // focusAddedAt is the last column, so its null case returns straight away.
                Long l5 = Converters.toTimestamp(((ReviewStateEntity)entity).focusAddedAt);
                if (l5 == null) {
                    statement.bindNull(13);
                    return;
                }
                statement.bindLong(13, l5.longValue());
                return;
            }
            // Kind 12 repeats kind 16's review_days binding step for step. Only the SQL differs:
            // INSERT OR IGNORE here, so a conflicting row is skipped instead of failing the
            // statement.
            case (byte)12: {
                statement.bindString(((ReviewDay)entity).id, 1);
                statement.bindString(((ReviewDay)entity).wordCollectionId, 2);
                statement.bindString(((ReviewDay)entity).day, 3);
                Long l = Converters.toTimestamp(((ReviewDay)entity).addDate);
                if (l == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l.longValue());
                }
                if (((ReviewDay)entity).meaning == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((ReviewDay)entity).meaning, 5);
                }
                Long l2 = Converters.toTimestamp(((ReviewDay)entity).meaningDate);
                if (l2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l2.longValue());
                }
                if (((ReviewDay)entity).spelling == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((ReviewDay)entity).spelling, 7);
                }
                Long l3 = Converters.toTimestamp(((ReviewDay)entity).spellingDate);
                if (l3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l3.longValue());
                }
                if (((ReviewDay)entity).result == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(((ReviewDay)entity).result, 9);
                }
                Long l4 = Converters.toTimestamp(((ReviewDay)entity).resultDate);
                if (l4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l4.longValue());
                }
                statement.bindLong(11, (long)((ReviewDay)entity).meaningSeconds);
                statement.bindLong(12, (long)((ReviewDay)entity).spellingSeconds);
                if (((ReviewDay)entity).rating == null) {
                    statement.bindNull(13);
                    return;
                }
                statement.bindString(((ReviewDay)entity).rating, 13);
                return;
            }
            // Kind 13 binds review_tasks_today exactly as kind 17 does. Its query adds OR ABORT,
            // which in SQLite gives the same conflict behaviour as a plain INSERT.
            case (byte)13: {
                statement.bindLong(1, ((ReviewTaskToday)entity).localId);
                Long l = Converters.toTimestamp(((ReviewTaskToday)entity).addDate);
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ReviewTaskToday)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l2.longValue());
                }
                statement.bindString(((ReviewTaskToday)entity).day, 4);
                return;
            }
            // Kind 14 writes a two-column row, taskId as a long at 1 and wordCollectionId as a
            // string at 2. With INSERT OR IGNORE, a pair rejected by a constraint is skipped.
            case (byte)14: {
                statement.bindLong(1, ((ReviewTaskTodayWord)entity).taskId);
                statement.bindString(((ReviewTaskTodayWord)entity).wordCollectionId, 2);
                return;
            }
            // Kind 11 is the INSERT OR IGNORE twin of kind 15 and must stay parameter for
            // parameter identical to it.
            case (byte)11: {
                statement.bindString(((ReviewStateEntity)entity).wordCollectionId, 1);
                if (((ReviewStateEntity)entity).state == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((ReviewStateEntity)entity).state, 2);
                }
                Long l = Converters.toTimestamp(((ReviewStateEntity)entity).nextReview);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ReviewStateEntity)entity).requestReview);
                if (l2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l2.longValue());
                }
                Long l3 = Converters.toTimestamp(((ReviewStateEntity)entity).updateDate);
                if (l3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l3.longValue());
                }
                statement.bindLong(6, (long)((ReviewStateEntity)entity).intervalDays);
                if (((ReviewStateEntity)entity).resultDay == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((ReviewStateEntity)entity).resultDay, 7);
                }
                if (((ReviewStateEntity)entity).result == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((ReviewStateEntity)entity).result, 8);
                }
                if (((ReviewStateEntity)entity).stability == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, ((Number)((ReviewStateEntity)entity).stability).doubleValue());
                }
                if (((ReviewStateEntity)entity).difficulty == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, ((Number)((ReviewStateEntity)entity).difficulty).doubleValue());
                }
                statement.bindLong(11, (long)((ReviewStateEntity)entity).lapses);
                Long l4 = Converters.toTimestamp(((ReviewStateEntity)entity).suspendedAt);
                if (l4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, l4.longValue());
                }
                Long l5 = Converters.toTimestamp(((ReviewStateEntity)entity).focusAddedAt);
                if (l5 == null) {
                    statement.bindNull(13);
                    return;
                }
                statement.bindLong(13, l5.longValue());
                return;
            }
            // Kind 8 fills eleven parameters for add_word_edits under INSERT OR ABORT. localId at
            // 1 goes into a nullif(?, 0) placeholder, so 0 is inserted as NULL.
            case (byte)8: {
                statement.bindLong(1, ((AddWordEdit)entity).localId);
                if (((AddWordEdit)entity).word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((AddWordEdit)entity).word, 2);
                }
                if (((AddWordEdit)entity).context == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((AddWordEdit)entity).context, 3);
                }
                // The highlight start and length are always bound, widened to long, at 4 and 5.
                // The text fields around them (word, context, note, source, sourceName and url)
                // each fall back to NULL.
                statement.bindLong(4, (long)((AddWordEdit)entity).highlightStart);
                statement.bindLong(5, (long)((AddWordEdit)entity).highlightLength);
                if (((AddWordEdit)entity).note == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((AddWordEdit)entity).note, 6);
                }
                if (((AddWordEdit)entity).source == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((AddWordEdit)entity).source, 7);
                }
                if (((AddWordEdit)entity).sourceName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((AddWordEdit)entity).sourceName, 8);
                }
                if (((AddWordEdit)entity).url == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(((AddWordEdit)entity).url, 9);
                }
                Long l = Converters.toTimestamp(((AddWordEdit)entity).addDate);
                if (l == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((AddWordEdit)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(11);
                    return;
                }
                statement.bindLong(11, l2.longValue());
                return;
            }
            // Kind 3 binds seven context_source_properties parameters for plain INSERT, and kind 1
            // is its INSERT OR IGNORE twin.
            case (byte)3: {
                statement.bindString(((ContextSourceProperty)entity).id, 1);
                if (((ContextSourceProperty)entity).name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).name, 2);
                }
                if (((ContextSourceProperty)entity).type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).type, 3);
                }
                if (((ContextSourceProperty)entity).value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).value, 4);
                }
                if (((ContextSourceProperty)entity).description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).description, 5);
                }
                // data is the only blob in this table and goes to 6. contextSourceId at 7 is then
                // bound as a string with no null branch.
                byte[] data = ((ContextSourceProperty)entity).data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                statement.bindString(((ContextSourceProperty)entity).contextSourceId, 7);
                return;
            }
            // Kind 7 binds bookmarks identically to kind 10 but is paired with INSERT OR IGNORE.
            case (byte)7: {
                statement.bindString(((Bookmark)entity).id, 1);
                if (((Bookmark)entity).name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((Bookmark)entity).name, 2);
                }
                if (((Bookmark)entity).type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((Bookmark)entity).type, 3);
                }
                if (((Bookmark)entity).groupBy == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((Bookmark)entity).groupBy, 4);
                }
                if (((Bookmark)entity).itemId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((Bookmark)entity).itemId, 5);
                }
                if (((Bookmark)entity).sectionId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((Bookmark)entity).sectionId, 6);
                }
                statement.bindLong(7, (long)((Bookmark)entity).offset);
                if (((Bookmark)entity).note == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((Bookmark)entity).note, 8);
                }
                Long l = Converters.toTimestamp(((Bookmark)entity).addDate);
                if (l == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((Bookmark)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(10);
                    return;
                }
                statement.bindLong(10, l2.longValue());
                return;
            }
            // Kind 1 repeats kind 3's binding for the INSERT OR IGNORE query on
            // context_source_properties.
            case (byte)1: {
                statement.bindString(((ContextSourceProperty)entity).id, 1);
                if (((ContextSourceProperty)entity).name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).name, 2);
                }
                if (((ContextSourceProperty)entity).type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).type, 3);
                }
                if (((ContextSourceProperty)entity).value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).value, 4);
                }
                if (((ContextSourceProperty)entity).description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((ContextSourceProperty)entity).description, 5);
                }
                byte[] data = ((ContextSourceProperty)entity).data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                statement.bindString(((ContextSourceProperty)entity).contextSourceId, 7);
                return;
            }
            // Kind 18 fills sync_state. collection and recordId are bound as strings, base and
            // changedAt as longs, none with a null branch, and the two flags as integers.
            case (byte)18: {
                statement.bindString(((SyncStateEntity)entity).collection, 1);
                statement.bindString(((SyncStateEntity)entity).recordId, 2);
                statement.bindLong(3, ((SyncStateEntity)entity).base);
                // Booleans are written as 1 or 0, so pending true and deleted false bind 1 at 4
                // and 0 at 5.
                statement.bindLong(4, (long)(((SyncStateEntity)entity).pending ? 1 : 0));
                statement.bindLong(5, (long)(((SyncStateEntity)entity).deleted ? 1 : 0));
                statement.bindLong(6, ((SyncStateEntity)entity).changedAt);
                return;
            }
            // Kind 27 delegates to bindWordCollectionCopy, the binder paired with the plain INSERT
            // into word_collections.
            case (byte)27: {
                this.bindWordCollectionCopy(statement, entity);
                return;
            }
            // Kind 5 binds imported_packs for plain INSERT, and kind 4 repeats these twelve
            // parameters for INSERT OR IGNORE.
            case (byte)5: {
                statement.bindString(((ImportedPack)entity).id, 1);
                statement.bindString(((ImportedPack)entity).packId, 2);
                // version is bound as a long with no null check. id, packId, kind and title are
                // required strings, while subtitle through icon at 6 to 10 are nullable.
                statement.bindLong(3, ((ImportedPack)entity).version);
                statement.bindString(((ImportedPack)entity).kind, 4);
                statement.bindString(((ImportedPack)entity).title, 5);
                if (((ImportedPack)entity).subtitle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((ImportedPack)entity).subtitle, 6);
                }
                if (((ImportedPack)entity).authorName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((ImportedPack)entity).authorName, 7);
                }
                if (((ImportedPack)entity).authorUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((ImportedPack)entity).authorUrl, 8);
                }
                if (((ImportedPack)entity).accentColor == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(((ImportedPack)entity).accentColor, 9);
                }
                if (((ImportedPack)entity).icon == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(((ImportedPack)entity).icon, 10);
                }
                Long l = Converters.toTimestamp(((ImportedPack)entity).importedAt);
                if (l == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ImportedPack)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(12);
                    return;
                }
                statement.bindLong(12, l2.longValue());
                return;
            }
            // Kind 6 binds quick_actions the same way as kind 9 but is paired with INSERT OR
            // IGNORE.
            case (byte)6: {
                statement.bindString(((QuickAction)entity).id, 1);
                if (((QuickAction)entity).name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((QuickAction)entity).name, 2);
                }
                if (((QuickAction)entity).type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((QuickAction)entity).type, 3);
                }
                if (((QuickAction)entity).content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((QuickAction)entity).content, 4);
                }
                if (((QuickAction)entity).note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((QuickAction)entity).note, 5);
                }
                byte[] data = ((QuickAction)entity).data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, data);
                }
                byte[] icon = ((QuickAction)entity).icon;
                if (icon == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, icon);
                }
                statement.bindLong(8, (long)((QuickAction)entity).enable);
                statement.bindLong(9, (long)((QuickAction)entity).order);
                Long l = Converters.toTimestamp(((QuickAction)entity).addDate);
                if (l == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((QuickAction)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(11);
                    return;
                }
                statement.bindLong(11, l2.longValue());
                return;
            }
            // Kind 0 binds nine context_sources parameters for INSERT OR IGNORE, and kind 2 does
            // the same for plain INSERT.
            case (byte)0: {
                statement.bindString(((ContextSource)entity).id, 1);
                String name = ((ContextSource)entity).name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(name, 2);
                }
                // Here icon is a byte array bound as a blob, unlike the imported_packs icon, which
                // is bound as a string.
                byte[] icon = ((ContextSource)entity).icon;
                if (icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, icon);
                }
                if (((ContextSource)entity).location == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((ContextSource)entity).location, 4);
                }
                if (((ContextSource)entity).description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((ContextSource)entity).description, 5);
                }
                // type at 6 is required and has no null branch; it sits between the nullable
                // description and the timestamps.
                statement.bindString(((ContextSource)entity).type, 6);
                Long l = Converters.toTimestamp(((ContextSource)entity).addDate);
                if (l == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ContextSource)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l2.longValue());
                }
                // importedPackId ends the list and is NULL when unset, so the early return skips
                // no further parameter.
                if (((ContextSource)entity).importedPackId == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(((ContextSource)entity).importedPackId, 9);
                return;
            }
            // Kinds 25, 28, 24 and 26 delegate to the private binders. The binder chosen fixes the
            // column list, so each must match the query of the same kind in createQuery.
            case (byte)25: {
                this.bindWordCollectionPhrase(statement, entity);
                return;
            }
            // Kind 28 uses the phrase binder that pairs with the plain INSERT into
            // word_collection_phrases.
            case (byte)28: {
                this.bindWordCollectionPhraseCopy(statement, entity);
                return;
            }
            // Kind 24 uses bindWordCollection, paired with INSERT OR IGNORE into word_collections.
            case (byte)24: {
                this.bindWordCollection(statement, entity);
                return;
            }
            // Kind 26 binds word_definitions through the helper, while the default branch binds
            // the same columns inline.
            case (byte)26: {
                this.bindWordDefinition(statement, entity);
                return;
            }
            // Kind 23 fills topic_feed_entries: four required string ids, sectionRank at 5 with
            // bindLong, then two sort timestamps that may be NULL.
            case (byte)23: {
                statement.bindString(((TopicFeedEntry)entity).id, 1);
                statement.bindString(((TopicFeedEntry)entity).topicId, 2);
                statement.bindString(((TopicFeedEntry)entity).contextId, 3);
                statement.bindString(((TopicFeedEntry)entity).occurrenceId, 4);
                statement.bindLong(5, ((TopicFeedEntry)entity).sectionRank);
                Long l = Converters.toTimestamp(((TopicFeedEntry)entity).itemSortDate);
                if (l == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((TopicFeedEntry)entity).topicSortDate);
                if (l2 == null) {
                    statement.bindNull(7);
                    return;
                }
                statement.bindLong(7, l2.longValue());
                return;
            }
            // Kind 2 binds context_sources exactly as kind 0 does, but is paired with the plain
            // INSERT.
            case (byte)2: {
                statement.bindString(((ContextSource)entity).id, 1);
                String name = ((ContextSource)entity).name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(name, 2);
                }
                byte[] icon = ((ContextSource)entity).icon;
                if (icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, icon);
                }
                if (((ContextSource)entity).location == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((ContextSource)entity).location, 4);
                }
                if (((ContextSource)entity).description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((ContextSource)entity).description, 5);
                }
                statement.bindString(((ContextSource)entity).type, 6);
                Long l = Converters.toTimestamp(((ContextSource)entity).addDate);
                if (l == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ContextSource)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l2.longValue());
                }
                if (((ContextSource)entity).importedPackId == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(((ContextSource)entity).importedPackId, 9);
                return;
            }
            // Kind 20 shares bindTopicMembership with kind 22; only the query differs, with INSERT
            // OR IGNORE here.
            case (byte)20: {
                this.bindTopicMembership(statement, entity);
                return;
            }
            // Kinds 19 and 21 share one branch because both bind a Topic into the same nine
            // columns. createQuery gives 19 INSERT OR IGNORE and 21 plain INSERT.
            case (byte)19: 
            case (byte)21: {
                // id is required, while title, kind, rulePayload, autoLemmaLanguage and
                // autoLemmaLemma at 2 to 6 each become NULL when unset.
                statement.bindString(((Topic)entity).id, 1);
                if (((Topic)entity).title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(((Topic)entity).title, 2);
                }
                if (((Topic)entity).kind == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(((Topic)entity).kind, 3);
                }
                if (((Topic)entity).rulePayload == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(((Topic)entity).rulePayload, 4);
                }
                if (((Topic)entity).autoLemmaLanguage == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(((Topic)entity).autoLemmaLanguage, 5);
                }
                if (((Topic)entity).autoLemmaLemma == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((Topic)entity).autoLemmaLemma, 6);
                }
                Long l = Converters.toTimestamp(((Topic)entity).addDate);
                if (l == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((Topic)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l2.longValue());
                }
                if (((Topic)entity).importedPackId == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(((Topic)entity).importedPackId, 9);
                return;
            }
            // Kind 4 binds imported_packs exactly as kind 5 does. In createQuery, 4 has no return
            // of its own and drops out of the switch to the INSERT OR IGNORE query at the end.
            case (byte)4: {
                statement.bindString(((ImportedPack)entity).id, 1);
                statement.bindString(((ImportedPack)entity).packId, 2);
                statement.bindLong(3, ((ImportedPack)entity).version);
                statement.bindString(((ImportedPack)entity).kind, 4);
                statement.bindString(((ImportedPack)entity).title, 5);
                if (((ImportedPack)entity).subtitle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(((ImportedPack)entity).subtitle, 6);
                }
                if (((ImportedPack)entity).authorName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(((ImportedPack)entity).authorName, 7);
                }
                if (((ImportedPack)entity).authorUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(((ImportedPack)entity).authorUrl, 8);
                }
                if (((ImportedPack)entity).accentColor == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(((ImportedPack)entity).accentColor, 9);
                }
                if (((ImportedPack)entity).icon == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(((ImportedPack)entity).icon, 10);
                }
                Long l = Converters.toTimestamp(((ImportedPack)entity).importedAt);
                if (l == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, l.longValue());
                }
                Long l2 = Converters.toTimestamp(((ImportedPack)entity).updateDate);
                if (l2 == null) {
                    statement.bindNull(12);
                    return;
                }
                statement.bindLong(12, l2.longValue());
                return;
            }
            // Kind 22 uses the same topic membership binder as kind 20 but is paired with the
            // plain INSERT.
            case (byte)22: {
                this.bindTopicMembership(statement, entity);
                return;
            }
        }
    }

    /**
     * Returns the SQL for the current kind; the number and order of its columns must match what
     * bind writes for that kind. In SQLite, plain INSERT fails on a constraint conflict, INSERT OR
     * IGNORE skips the row, and INSERT OR ABORT acts like plain INSERT.
     */
    @Override
    public final String createQuery() {
        // Any kind not listed below, such as 29 or -1, returns the default plain INSERT into
        // word_definitions, consistent with bind's default branch.
        switch (this.kind) {
            // Thirteen placeholders, matching the thirteen bindings in bind's default branch and
            // in bindWordDefinition.
            default: {
                return "INSERT INTO `word_definitions` (`id`,`word`,`vendor`,`category`,`definition`,`phonetic`,`phoneticUK`,`phoneticUS`,`updateDate`,`wordCollectionId`,`order`,`state`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Eleven placeholders. data and icon at 6 and 7 take blobs, and enable and order at 8
            // and 9 take longs.
            case (byte)9: {
                return "INSERT INTO `quick_actions` (`id`,`name`,`type`,`content`,`note`,`data`,`icon`,`enable`,`order`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)10: {
                return "INSERT INTO `bookmarks` (`id`,`name`,`type`,`groupBy`,`itemId`,`sectionId`,`offset`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)17: {
                // The first placeholder is wrapped in nullif(?, 0), which in SQLite yields NULL
                // when the bound localId equals 0. So localId 0 inserts NULL and localId 5 inserts
                // 5.
                return "INSERT INTO `review_tasks_today` (`localId`,`addDate`,`updateDate`,`day`) VALUES (nullif(?, 0),?,?,?)";
            }
            case (byte)16: {
                return "INSERT INTO `review_days` (`id`,`wordCollectionId`,`day`,`addDate`,`meaning`,`meaningDate`,`spelling`,`spellingDate`,`result`,`resultDate`,`meaningSeconds`,`spellingSeconds`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)15: {
                return "INSERT INTO `word_collection_review_statuses` (`wordCollectionId`,`state`,`nextReview`,`requestReview`,`updateDate`,`intervalDays`,`resultDay`,`result`,`stability`,`difficulty`,`lapses`,`suspendedAt`,`focusAddedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)12: {
                // With OR IGNORE, a review_days row whose insert would break a constraint is
                // dropped and the statement still succeeds, unlike kind 16.
                return "INSERT OR IGNORE INTO `review_days` (`id`,`wordCollectionId`,`day`,`addDate`,`meaning`,`meaningDate`,`spelling`,`spellingDate`,`result`,`resultDate`,`meaningSeconds`,`spellingSeconds`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)13: {
                // OR ABORT backs out the current statement on conflict, which is SQLite's default,
                // so this acts like kind 17's plain INSERT.
                return "INSERT OR ABORT INTO `review_tasks_today` (`localId`,`addDate`,`updateDate`,`day`) VALUES (nullif(?, 0),?,?,?)";
            }
            case (byte)14: {
                // Only two columns; a taskId and wordCollectionId pair is skipped if a constraint
                // rejects it.
                return "INSERT OR IGNORE INTO `review_task_today_words` (`taskId`,`wordCollectionId`) VALUES (?,?)";
            }
            case (byte)11: {
                // Kind 11 is the OR IGNORE counterpart of kind 15's plain INSERT into the same
                // table.
                return "INSERT OR IGNORE INTO `word_collection_review_statuses` (`wordCollectionId`,`state`,`nextReview`,`requestReview`,`updateDate`,`intervalDays`,`resultDay`,`result`,`stability`,`difficulty`,`lapses`,`suspendedAt`,`focusAddedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)8: {
                // Eleven placeholders, with nullif(?, 0) on localId, matching kind 8's bind.
                return "INSERT OR ABORT INTO `add_word_edits` (`localId`,`word`,`context`,`highlightStart`,`highlightLength`,`note`,`source`,`sourceName`,`url`,`addDate`,`updateDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)3: {
                // Seven placeholders, ending with contextSourceId, which bind writes with no null
                // branch.
                return "INSERT INTO `context_source_properties` (`id`,`name`,`type`,`value`,`description`,`data`,`contextSourceId`) VALUES (?,?,?,?,?,?,?)";
            }
            case (byte)1: {
                // Kind 1 is the OR IGNORE twin of kind 3 above.
                return "INSERT OR IGNORE INTO `context_source_properties` (`id`,`name`,`type`,`value`,`description`,`data`,`contextSourceId`) VALUES (?,?,?,?,?,?,?)";
            }
            case (byte)18: {
                // Six placeholders, collection through changedAt; pending and deleted receive the
                // 1 or 0 integers from bind.
                return "INSERT INTO `sync_state` (`collection`,`recordId`,`base`,`pending`,`deleted`,`changedAt`) VALUES (?,?,?,?,?,?)";
            }
            case (byte)5: {
                // Plain INSERT for kind 5; kind 4's OR IGNORE form is the return after the switch.
                return "INSERT INTO `imported_packs` (`id`,`packId`,`version`,`kind`,`title`,`subtitle`,`authorName`,`authorUrl`,`accentColor`,`icon`,`importedAt`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)6: {
                // Kind 6 pairs with kind 9's plain INSERT on quick_actions.
                return "INSERT OR IGNORE INTO `quick_actions` (`id`,`name`,`type`,`content`,`note`,`data`,`icon`,`enable`,`order`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)0: {
                // Kind 0 uses OR IGNORE, while kind 2 further down inserts into the same table
                // with a plain INSERT.
                return "INSERT OR IGNORE INTO `context_sources` (`id`,`name`,`icon`,`location`,`description`,`type`,`addDate`,`updateDate`,`importedPackId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case (byte)25: {
                // Kinds 25 and 28 target word_collection_phrases with the same eight columns: 25
                // skips conflicting rows and 28 fails on them.
                return "INSERT OR IGNORE INTO `word_collection_phrases` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordCollectionId`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case (byte)28: {
                return "INSERT INTO `word_collection_phrases` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordCollectionId`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case (byte)24: {
                // Kinds 24 and 27 form the same pair for word_collections, with nine columns
                // ending in userReviewIntervalDays.
                return "INSERT OR IGNORE INTO `word_collections` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordContextId`,`userReviewIntervalDays`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case (byte)26: {
                // Kind 26 is the OR IGNORE counterpart of the default query above.
                return "INSERT OR IGNORE INTO `word_definitions` (`id`,`word`,`vendor`,`category`,`definition`,`phonetic`,`phoneticUK`,`phoneticUS`,`updateDate`,`wordCollectionId`,`order`,`state`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)27: {
                return "INSERT INTO `word_collections` (`id`,`word`,`highlightStart`,`highlightLength`,`note`,`addDate`,`updateDate`,`wordContextId`,`userReviewIntervalDays`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case (byte)7: {
                // Kind 7 pairs with kind 10's plain INSERT on bookmarks.
                return "INSERT OR IGNORE INTO `bookmarks` (`id`,`name`,`type`,`groupBy`,`itemId`,`sectionId`,`offset`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)2: {
                return "INSERT INTO `context_sources` (`id`,`name`,`icon`,`location`,`description`,`type`,`addDate`,`updateDate`,`importedPackId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case (byte)22: {
                // Kinds 22 and 20 share these ten columns; confidence at 7 is the only value bound
                // with bindDouble.
                return "INSERT INTO `topic_memberships` (`id`,`topicId`,`wordCollectionId`,`wordCollectionPhraseId`,`role`,`origin`,`confidence`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)20: {
                return "INSERT OR IGNORE INTO `topic_memberships` (`id`,`topicId`,`wordCollectionId`,`wordCollectionPhraseId`,`role`,`origin`,`confidence`,`note`,`addDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case (byte)23: {
                // Seven placeholders; no other kind inserts into topic_feed_entries.
                return "INSERT INTO `topic_feed_entries` (`id`,`topicId`,`contextId`,`occurrenceId`,`sectionRank`,`itemSortDate`,`topicSortDate`) VALUES (?,?,?,?,?,?,?)";
            }
            case (byte)21: {
                // Kinds 21 and 19 share the Topic branch of bind.
                return "INSERT INTO `topics` (`id`,`title`,`kind`,`rulePayload`,`autoLemmaLanguage`,`autoLemmaLemma`,`addDate`,`updateDate`,`importedPackId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case (byte)19: {
                return "INSERT OR IGNORE INTO `topics` (`id`,`title`,`kind`,`rulePayload`,`autoLemmaLanguage`,`autoLemmaLemma`,`addDate`,`updateDate`,`importedPackId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            // Case 4 has an empty body, so control leaves the switch and reaches the return below.
            case (byte)4: 
        }
        // Reached only by kind 4, since every other case and the default return inside the switch.
        return "INSERT OR IGNORE INTO `imported_packs` (`id`,`packId`,`version`,`kind`,`title`,`subtitle`,`authorName`,`authorUrl`,`accentColor`,`icon`,`importedAt`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Accepts a database argument but stores only kind, so it behaves exactly like the
     * one-argument constructor.
     */
    public AppInsertionAdapter(Object database, byte kind) {
        this.kind = kind;
    }
}

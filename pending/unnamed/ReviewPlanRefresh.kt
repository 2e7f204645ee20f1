/*
 * Two suspend functions maintain a per-key daily review plan. syncPlanWords removes the given
 * words from storage: it deletes today-word rows for their collections and their word contexts,
 * then drops or re-saves the plan's tasks and topics depending on what remains. refreshReviewPlan
 * reuses the stored plan's words or collects and inserts new ones, creating the plan if needed. It
 * then refreshes the plan and writes the session state into the holder.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId

suspend fun syncPlanWords(source: PackSyncService, words: List<String>, planKey: String) {
    val database = source.database
    val wordContextDao = database.wordContextRepository()
    val wordMappingDao = database.wordContextSource()
    val historyDao = database.todayTaskDao()
    val updateIntervalDao = database.topicMembershipDao()
    val assignmentDao = database.planDao()
    val subCollectionDao = database.importedPacksRepository()

    if (words.isNotEmpty()) {
        // Ids from every word go into one list; a collection shared by two words appears twice,
        // which the IN clause tolerates.
        val allCollectionIds = mutableListOf<String>()
        for (word in words) {
            for (wc in wordMappingDao.getCollectionsByWord(word)) {
                allCollectionIds.add(wc.id)
            }
        }
        // Skipping the delete when nothing matched avoids issuing an IN clause with no values.
        if (allCollectionIds.isNotEmpty()) {
            // The placeholder string is built from the id count, so the IN list lines up with the
            // bound id arguments.
            val placeholders = buildString { MathUtil.appendPlaceholders(allCollectionIds.size, this) }
            assignmentDao.database.perform(readOnly = false, inTransaction = true) { db ->
                db.query(RawDeleteQuery("DELETE FROM review_task_today_words WHERE wordCollectionId IN ($placeholders)", allCollectionIds))
            }
        }
    }

    for (word in words) {
        wordContextDao.deleteByWord(word)
    }

    val existingTasks = historyDao.database.perform(readOnly = true, inTransaction = false) { db ->
        db.query(TodayTaskQuery(planKey))
    }

    for (task in existingTasks) {
        val remaining = wordContextDao.database.perform(readOnly = true, inTransaction = false) { db ->
            db.query(TaskQuery(task.id))
        }
        // A task whose query returns zero is deleted; any other count keeps it and re-saves a
        // copy.
        if (remaining == 0) {
            historyDao.deleteByTaskId(task.id)
        } else {
            historyDao.update(task.copy())
        }
    }

    val existingTopics = updateIntervalDao.database.perform(readOnly = true, inTransaction = false) { db ->
        db.query(WordCollectionQuery(planKey))
    }

    for (topic in existingTopics) {
        // Topics follow the same rule: a topic with no remaining entries is removed, otherwise
        // re-saved.
        if (updateIntervalDao.getByTopic(topic.id).isEmpty()) {
            updateIntervalDao.deleteByTopic(topic.id)
        } else {
            updateIntervalDao.updateTopic(topic.copy())
        }
    }

    wordContextDao.database.perform(readOnly = false, inTransaction = true) { db ->
        db.query(TaskQuery(planKey))
    }
    subCollectionDao.dataStore.perform(readOnly = false, inTransaction = true) { db ->
        db.query(TaskQuery(planKey))
    }
}

suspend fun refreshReviewPlan(
    repo: ReviewRepository,
    planKey: String,
    today: Instant,
    zone: ZoneId,
    out: ValueHolder3,
) {
    val planDao = repo.database.planDao()

    var storedPlan = planDao.getPlan(planKey)
    val existingWords: List<ReviewTaskTodayWord> = if (storedPlan != null) {
        planDao.getTasksForPlan(storedPlan.id)
    } else {
        emptyList()
    }

    if (existingWords.isNotEmpty()) {
        // existingWords is non-empty only when storedPlan was found, so the first !! holds; the
        // second throws if the plan has no date.
        val date = storedPlan!!.date!!.atZone(zone).toLocalDate().toString()
        Fsrs.log(LogLevel.INFO, "[review] plan reuse date=$date count=${existingWords.size}")
    } else {
        // A plan that exists but has no words is refilled from its own date; with no plan,
        // collection starts at today.
        val startInstant = storedPlan?.date ?: today
        val newWords = repo.collectWords(startInstant, zone, today)
        if (newWords.isNotEmpty()) {
            // A new plan row is inserted only when words were collected, so an empty day leaves
            // storage untouched.
            if (storedPlan == null) {
                val newPlan = ReviewTaskToday(
                    date = today,
                    createdAtEpochMillis = null,
                    examId = planKey,
                )
                val planId = planDao.insert(newPlan)
                storedPlan = newPlan.copy(id = planId)
            }
            planDao.insertAll(
                words = newWords.map { word ->
                    ReviewTaskTodayWord(planKey = storedPlan!!.id, word = word)
                },
            )
        }
    }

    val planWithNextDay = repo.refreshPlan(
        plan = storedPlan,
        examId = planKey,
        today = today,
    )

    // If refreshPlan returns null, the session uses today and carries a null planId.
    val sessionDate = planWithNextDay?.date ?: today
    out.value = SessionState(planKey = planKey, date = sessionDate, planId = planWithNextDay?.id)
}

/*
 * Turns review records and their linked entries into per-word, per-day statistics.
 * summarizeReviews groups entries by category and reviews by word and local date in the given
 * zone. For each day it derives a meaning label and a spelling label through pickLatestEntry, a
 * Fail or Pass outcome, timestamps and summed weights, then returns the stats sorted.
 * collectByCategory links a day's reviews of one kind to their entries. indexLatestByWord reduces
 * the stats to the newest outcome per word.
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

public abstract class ReviewStatsBuilder {
    /**
     * Maps the status of the latest meaning entry to the day's reported label. Any status not
     * listed here, such as ForgotSpelling, gives a null meaning label.
     */
    public static final Map masteredStatuses = MapBuilder.mapOf(
            new Pair3("Mastered", "MasteredWithDefAndPron"),
            new Pair3("MasteredWithDefAndPron", "MasteredWithDefAndPron"),
            new Pair3("ForgotDefinition", "ForgotDefinition"),
            new Pair3("ForgotPronunciation", "ForgotPronunciation"),
            new Pair3("ForgottenWithDefAndPron", "ForgottenWithDefAndPron")
    );

    /**
     * Spelling keeps only two statuses, each mapped to itself; every other status gives a null
     * spelling label.
     */
    public static final Map spellingStatuses = MapBuilder.mapOf(
            new Pair3("Mastered", "Mastered"),
            new Pair3("ForgotSpelling", "ForgotSpelling")
    );

    public static List summarizeReviews(ArrayList reviews, ArrayList entries, ZoneId zone) {
        // Fails at once on a null zone, since every date key needs it.
        zone.getClass();

        ArrayList arrayList = new ArrayList();

        for (ReviewEntry reviewEntry : (ArrayList<ReviewEntry>) entries) {
            // Entries without a category are dropped here and never reach any label or weight.
            if (reviewEntry.category != null) {
                arrayList.add(reviewEntry);
            }
        }

        // Entry lists are keyed by category string, and collectByCategory later looks them up by
        // each review's entryId.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (ReviewEntry entry : (ArrayList<ReviewEntry>) arrayList) {
            String cat = entry.category;
            Object group = linkedHashMap.get(cat);
            if (group == null) {
                group = ComposeLayoutSetter.createListFor(linkedHashMap, cat);
            }
            ((List) group).add(entry);
        }

        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (ReviewRecord reviewRecord : (ArrayList<ReviewRecord>) reviews) {
            Instant instant = reviewRecord.primaryTime;
            // Grouping uses primaryTime, falling back to fallbackTime; a review with neither joins
            // no group.
            if (instant == null) instant = reviewRecord.fallbackTime;
            if (instant != null) {
                String word = reviewRecord.word;
                // The date key is the yyyy-MM-dd string of the instant in the given zone. Two
                // reviews of one word minutes apart across local midnight therefore fall on
                // different days.
                String localDate = instant.atZone(zone).toLocalDate().toString();
                localDate.getClass();

                Pair3 pair = new Pair3(word, localDate);
                Object group = linkedHashMap2.get(pair);
                if (group == null) {
                    group = new ArrayList();
                    linkedHashMap2.put(pair, group);
                }
                ((List) group).add(reviewRecord);
            }
        }

        ArrayList stats = new ArrayList();
        for (Map.Entry groupEntry : ((Map<Pair3, List<ReviewRecord>>) linkedHashMap2).entrySet()) {
            Pair3 pair = (Pair3) groupEntry.getKey();
            List<ReviewRecord> dayGroup = (List) groupEntry.getValue();
            String word = (String) pair.first;
            String day = (String) pair.second;

            ArrayList meaningEntries = collectByCategory(dayGroup, linkedHashMap, "Meaning");
            Dimension mDim = pickLatestEntry(meaningEntries, masteredStatuses);

            ArrayList spellEntries = collectByCategory(dayGroup, linkedHashMap, "Spell");
            Dimension sDim = pickLatestEntry(spellEntries, spellingStatuses);

            // Any Fail in the group makes the day a Fail. Otherwise any Pass makes it a Pass;
            // otherwise the outcome is null.
            boolean hasFail = false;
            if (!dayGroup.isEmpty()) {
                for (ReviewRecord r : dayGroup) {
                    if (ObjectsUtil.equalsSafe(r.outcome, "Fail")) { hasFail = true; break; }
                }
            }

            String dayOutcome;
            if (hasFail) {
                dayOutcome = "Fail";
            } else {
                boolean hasPass = false;
                if (!dayGroup.isEmpty()) {
                    for (ReviewRecord r : dayGroup) {
                        if (ObjectsUtil.equalsSafe(r.outcome, "Pass")) { hasPass = true; break; }
                    }
                }
                dayOutcome = hasPass ? "Pass" : null;
            }

            // A day with no meaning label, no spelling label and no outcome yields no stat.
            if (mDim.label == null && sDim.label == null && dayOutcome == null) {
                continue;
            }

            ArrayList focusedReviews = new ArrayList();
            // Only reviews whose outcome equals the day outcome feed the completion time. On a day
            // that has both passes and fails, for example, only the Fail reviews count.
            for (ReviewRecord r : dayGroup) {
                if (ObjectsUtil.equalsSafe(r.outcome, dayOutcome)) {
                    focusedReviews.add(r);
                }
            }

            Instant firstCompletedAt = null;
            // The completion time first tries the focused reviews' completedAt values in group
            // order, then the two label times, then the focused reviews' primary-or-fallback
            // times. A null outcome leaves it null.
            if (dayOutcome != null) {
                ArrayList completedTimes = new ArrayList();
                for (ReviewRecord r : (ArrayList<ReviewRecord>) focusedReviews) {
                    if (r.completedAt != null) completedTimes.add(r.completedAt);
                }
                firstCompletedAt = (Instant) CollectionUtils.firstOrNull(completedTimes);

                if (firstCompletedAt == null) {
                    firstCompletedAt = (Instant) CollectionUtils.firstOrNull(ByteFormatter.asList(new Instant[]{(Instant) mDim.time, (Instant) sDim.time}));
                    if (firstCompletedAt == null) {
                        ArrayList times = new ArrayList();
                        for (ReviewRecord r : (ArrayList<ReviewRecord>) focusedReviews) {
                            Instant t = r.primaryTime;
                            if (t == null) t = r.fallbackTime;
                            if (t != null) times.add(t);
                        }
                        firstCompletedAt = (Instant) CollectionUtils.firstOrNull(times);
                    }
                }
            }

            word.getClass();
            day.getClass();
            String id = PointerType.nameUuid("reviewDay", word, day);

            // Here fallbackTime is preferred over primaryTime, the reverse of the grouping order.
            // The last such time in group order becomes lastReviewedAt.
            ArrayList reviewTimes = new ArrayList();
            for (ReviewRecord r : dayGroup) {
                Instant t = r.fallbackTime;
                if (t == null) t = r.primaryTime;
                if (t != null) reviewTimes.add(t);
            }
            Instant lastReviewedAt = (Instant) CollectionUtils.lastOrNull(reviewTimes);

            ArrayList meaningsForWeight = collectByCategory(dayGroup, linkedHashMap, "Meaning");
            long meaningWeight = 0L;
            // Negative weights count as zero: weights 3, -2 and 5 sum to 8.
            for (ReviewEntry entry : (ArrayList<ReviewEntry>) meaningsForWeight) {
                meaningWeight += Math.max(0L, entry.weight);
            }

            ArrayList spellsForWeight = collectByCategory(dayGroup, linkedHashMap, "Spell");
            long spellWeight = 0L;
            for (ReviewEntry entry : (ArrayList<ReviewEntry>) spellsForWeight) {
                spellWeight += Math.max(0L, entry.weight);
            }

            stats.add(new ReviewStat(
                    id, word, day, lastReviewedAt,
                    (String) mDim.label, (Instant) mDim.time,
                    (String) sDim.label, (Instant) sDim.time,
                    dayOutcome, firstCompletedAt,
                    meaningWeight, spellWeight
            ));
        }

        return CollectionUtils.sortedWith(stats, new ByteComparatorB((byte) 1));
    }

    /**
     * Keeps the reviews whose kind equals category, then appends the entry list stored under each
     * review's entryId, or nothing if none is found. Two reviews that share an entryId add its
     * entries twice.
     */
    public static final ArrayList collectByCategory(List reviews, LinkedHashMap categoryMap, String category) {
        ArrayList filtered = new ArrayList();
        for (ReviewRecord r : (List<ReviewRecord>) reviews) {
            if (ObjectsUtil.equalsSafe(r.kind, category)) {
                filtered.add(r);
            }
        }

        ArrayList result = new ArrayList();
        for (ReviewRecord r : (ArrayList<ReviewRecord>) filtered) {
            List entries = (List) categoryMap.get(r.entryId);
            if (entries == null) entries = EmptyList.EMPTY;
            ListHelpers.addAll(result, entries);
        }
        return result;
    }

    /**
     * Returns num when it is at least 1. Null, zero or negative values fall back to the value
     * pickOrNull picks from ReviewDefaults.DEFAULT_VALUE, so 0 gives that default.
     */
    public static int positiveOrDefault(Integer num) {
        if (num != null && num.intValue() >= 1) {
            return num;
        }
        return ((Number) CollectionUtils.pickOrNull(ReviewDefaults.DEFAULT_VALUE)).intValue();
    }

    /**
     * Skips entries whose status is null or NotReviewed, then picks the one with the latest
     * primary-or-fallback time. A missing time counts as Instant.MIN, and ties go to the larger
     * wordId. It returns that entry's mapped label with its time; an unmapped status, or no
     * candidate, gives null for both.
     */
    public static Dimension pickLatestEntry(ArrayList entries, Map statuses) {
        ArrayList valid = new ArrayList();
        for (ReviewEntry e : (ArrayList<ReviewEntry>) entries) {
            String s = e.status;
            if (s != null && !s.equals("NotReviewed")) {
                valid.add(e);
            }
        }

        Iterator iterator = valid.iterator();
        ReviewEntry best = null;
        if (iterator.hasNext()) {
            best = (ReviewEntry) iterator.next();
            while (iterator.hasNext()) {
                ReviewEntry next = (ReviewEntry) iterator.next();

                Instant nextTime = next.primaryTime;
                if (nextTime == null) nextTime = next.fallbackTime;
                if (nextTime == null) nextTime = Instant.MIN;

                Instant bestTime = best.primaryTime;
                if (bestTime == null) bestTime = best.fallbackTime;
                if (bestTime == null) bestTime = Instant.MIN;

                int cmp = Channels.compare(bestTime, nextTime);
                if (cmp == 0) {
                    cmp = Channels.compare(best.wordId, next.wordId);
                }
                if (cmp < 0) {
                    best = next;
                }
            }
        }

        String status = best != null ? best.status : null;
        String mappedStatus = status != null ? (String) statuses.get(status) : null;

        Instant updateTime = null;
        if (mappedStatus != null) {
            updateTime = best.primaryTime;
            if (updateTime == null) updateTime = best.fallbackTime;
        }
        return new Dimension(mappedStatus, updateTime, (byte) 7);
    }

    /**
     * For each word, keeps the stat with the greatest date string among those with a non-null
     * outcome. yyyy-MM-dd strings sort in date order, and on an equal date the stat met first is
     * kept.
     */
    public static HashMap indexLatestByWord(List stats) {
        HashMap latestMap = new HashMap();
        for (ReviewStat stat : (List<ReviewStat>) stats) {
            String outcome = stat.outcome;
            if (outcome != null) {
                String date = stat.date;
                String w = stat.word;

                LatestEntry existing = (LatestEntry) latestMap.get(w);
                if (existing == null || existing.date.compareTo(date) < 0) {
                    latestMap.put(w, new LatestEntry(date, outcome));
                }
            }
        }
        return latestMap;
    }
}

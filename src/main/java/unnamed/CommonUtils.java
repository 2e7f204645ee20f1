/*
 * Collects static helpers used across the app: JSON error text, the backup entity label map,
 * crash-report serialization, compiled-statement database helpers, binary searches over text
 * paragraphs and lines, packed int and float pair arithmetic, resource closing with suppressed
 * exceptions, composer-driven flow layout and local-value providers, and phrase and token
 * highlighting over a TextAnalysis. The helpers keep no static state of their own. The database
 * helpers share bindAndExecute and closeResource, the text searches share a start-inclusive,
 * end-exclusive test, and the highlight code relies on overlaps and findMatchingSpan. The composer
 * methods open and close their groups in matched pairs and read remembered slots in a fixed order
 * on every run. The instance methods resolve item keys and content types for subclasses that
 * supply an IntervalList through getIntervals.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.view.inputmethod.HandwritingGesture;

import app.ciji.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {
   /**
    * Pairs the shared message from nonFiniteValueMessage with a hint naming the flag that lets
    * such values through; the cause is left null.
    */
   public static final JsonError nonFiniteError(Number value, String key) {
      return new JsonError(nonFiniteValueMessage(value, key), "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", null, 10);
   }

   /**
    * For value NaN and key "x" the text reads "Unexpected special floating-point value NaN with
    * key x. By default, ..."; with a null key the key clause shrinks to ". " before the fixed
    * explanation.
    */
   public static final String nonFiniteValueMessage(Number value, String key) {
      return TextBuilders.finish(new StringBuilder("Unexpected special floating-point value ").append(value),
            key != null ? TextBuilders.concat(" with key ", key, ". ") : ". ",
            "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
   }

   public static final JsonError mapKeyTypeError(Descriptor keyDescriptor) {
      // The message embeds both the descriptor's name and its kind, so the reader sees which key
      // type was rejected and why.
      String message = "Value of type '" + keyDescriptor.name() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.kind() + "'";
      keyDescriptor.name();
      return new JsonError(message, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.", null, 8);
   }

   /**
    * Reports the failure one character before the lexer's current position rather than at it.
    */
   public static final void throwTrailingCommaError(JsonLexer lexer, String entity) {
      String message = "Trailing comma before the end of JSON ".concat(entity);
      lexer.fail(lexer.currentPosition - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
      throw null;
   }

   /**
    * Parts are appended in a fixed order and each optional part is dropped when absent: position
    * 5, message "Expected ':'", path "$.a" and null selectedPath and input give "Unexpected JSON
    * token at offset 5: Expected ':' at path: $.a". A blank path counts as absent, and
    * selectedPath and input each start on a new line.
    */
   public static final String buildJsonErrorMessage(int position, String message, String path, String selectedPath, String input) {
      StringBuilder builder = new StringBuilder();
      // A negative position means no offset is known, so the offset prefix is left out entirely.
      if (position >= 0) {
         builder.append("Unexpected JSON token at offset " + position + ": ");
      }

      builder.append(message);
      if (path != null && !StringHelpers.isBlank(path)) {
         builder.append(" at path: ");
         builder.append(path);
      }

      if (selectedPath != null && !StringHelpers.isBlank(selectedPath)) {
         builder.append("\n" + selectedPath);
      }

      if (input != null) {
         builder.append("\nJSON input: ");
         builder.append(input);
      }

      return builder.toString();
   }

   /**
    * Gathers localized strings for reporting backup import problems: a header, three helpers built
    * over the same Resources, and a map from each entity type name to its localized display label.
    */
   public static ImportTexts buildBackupSchema(Resources res) {
      ResourcesWrapper wrapper = new ResourcesWrapper(res, (byte) 5);
      ResourceStrings strings = new ResourceStrings(res, (byte) 5);
      String header = res.getString(R.string.backup_import_errors_header);
      ResourceLabels labels = new ResourceLabels(res, (byte) 1);
      // The array length must match the number of entries filled below; adding an entity type
      // means growing it and adding a matching string resource, otherwise a null slot or an
      // out-of-bounds store results.
      PageKey[] entities = new PageKey[15];
      entities[0] = new PageKey("WordCollection", res.getString(R.string.backup_entity_word_collection));
      entities[1] = new PageKey("WordContext", res.getString(R.string.backup_entity_word_context));
      entities[2] = new PageKey("ContextSource", res.getString(R.string.backup_entity_context_source));
      entities[3] = new PageKey("WordCollectionPhrase", res.getString(R.string.backup_entity_word_collection_phrase));
      entities[4] = new PageKey("WordDefinition", res.getString(R.string.backup_entity_word_definition));
      entities[5] = new PageKey("WordCollectionReviewStatus", res.getString(R.string.backup_entity_review_status));
      entities[6] = new PageKey("ReviewDay", res.getString(R.string.backup_entity_review_day));
      entities[7] = new PageKey("ReviewTaskToday", res.getString(R.string.backup_entity_review_task_today));
      entities[8] = new PageKey("Topic", res.getString(R.string.backup_entity_topic));
      entities[9] = new PageKey("TopicMembership", res.getString(R.string.backup_entity_topic_membership));
      entities[10] = new PageKey("QuickAction", res.getString(R.string.backup_entity_quick_action));
      entities[11] = new PageKey("Bookmarks", res.getString(R.string.backup_entity_bookmarks));
      entities[12] = new PageKey("AddWordEdit", res.getString(R.string.backup_entity_add_word_edit));
      entities[13] = new PageKey("ContextSourceProperty", res.getString(R.string.backup_entity_context_source_property));
      entities[14] = new PageKey("WordContextSourceProperty", res.getString(R.string.backup_entity_word_context_source_property));
      Map entityNames = MapHelpers.mapOf(entities);
      return new ImportTexts(wrapper, strings, header, labels, entityNames);
   }

   /**
    * Writes a fixed set of fields: capture time, kind "exception", the class name cut to 200
    * chars, the thread name cut to 100 or null, build and commit ids, and source "handler". The
    * stack goes under "stack" as a JSON list of strings.
    */
   public static ChangeInfo buildCrashReport(Throwable ex, String threadName, long capturedAtMs, String buildId, String gitSha) {
      ChangeBuilder builder = new ChangeBuilder();
      BuilderHelpers.putLong(builder, "at", capturedAtMs);
      BuilderHelpers.putString(builder, "kind", "exception");
      BuilderHelpers.putString(builder, "name", StringHelpers.take(ex.getClass().getName(), 200));
      BuilderHelpers.putString(builder, "thread", threadName != null ? StringHelpers.take(threadName, 100) : null);
      BuilderHelpers.putString(builder, "build", buildId);
      BuilderHelpers.putString(builder, "commit", gitSha);
      BuilderHelpers.putString(builder, "source", "handler");
      // frames holds at most 300 lines in total across the whole cause chain, headers included,
      // and each line is cut to 300 chars.
      ArrayList frames = new ArrayList<>();
      // identity set guards against cause cycles
      Set visited = Collections.newSetFromMap(new IdentityHashMap<>());
      Throwable current = ex;
      // Stops at the end of the chain, on a cause already seen, or once the line cap is hit.
      // Example: 250 frames on ex plus a cause with 100 frames yields 250 lines, one "Caused by:"
      // header and 49 cause frames, 300 in all. Only getCause is followed; suppressed exceptions
      // are not recorded.
      while (current != null && visited.add(current) && frames.size() < 300) {
         // The top exception's class already sits in "name", so only causes get a header line.
         if (current != ex) {
            frames.add(StringHelpers.take("Caused by: ".concat(current.getClass().getName()), 300));
         }

         StackTraceElement[] stackTrace = current.getStackTrace();
         for (StackTraceElement frame : stackTrace) {
            if (frames.size() >= 300) {
               break;
            }

            frames.add(StringHelpers.take(frame.toString(), 300));
         }
         current = current.getCause();
      }

      // Copies the collected lines into JSON string values in the same order, presizing the list
      // from the frame count.
      ArrayList values = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(frames, 10));
      int size = frames.size();
      int i = 0;
      while (i < size) {
         Object frame = frames.get(i);
         i++;
         values.add(JsonValues.ofString((String) frame));
      }

      builder.putJson(new JsonList(values), "stack");
      return builder.build();
   }

   /**
    * Converts the event's Android key code through KeyHelpers.keyOf; the event's action and
    * modifiers play no part.
    */
   public static final long keyEventId(KeyEvent event) {
      return KeyHelpers.keyOf(event.getKeyCode());
   }

   /**
    * Returns the inner value only when the holder currently holds a StateValue; any other content,
    * including null, yields null.
    */
   public static final Object unwrapStateValue(StateHolder holder) {
      Object value = holder.getValue();
      StateValue state;
      if (value instanceof StateValue) {
         state = (StateValue) value;
      } else {
         state = null;
      }

      if (state != null) {
         return state.getValue();
      }
      return null;
   }

   /**
    * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; every other action, such as
    * ACTION_MULTIPLE, maps to 0.
    */
   public static final int keyActionToType(KeyEvent event) {
      switch (event.getAction()) {
         case 0:
            return 2;
         case 1:
            return 1;
         default:
            return 0;
      }
   }

   /**
    * A SQL NULL column becomes a null Instant; otherwise the stored long is read as milliseconds
    * since the epoch.
    */
   public static final Instant readInstant(DatabaseStatement statement, int index) {
      if (statement.isNull(index)) {
         return null;
      }
      return Instant.ofEpochMilli(statement.getLong(index));
   }

   /**
    * Checks isNull first so a NULL column gives null rather than whatever getString reports for
    * it.
    */
   public static final String readNullableString(DatabaseStatement statement, int index) {
      if (statement.isNull(index)) {
         return null;
      }
      return statement.getString(index);
   }

   /**
    * Binds each argument to a parameter in order, runs the statement, then resets it so the same
    * compiled statement can be bound and run again on the caller's next call.
    */
   public static final void bindAndExecute(DatabaseStatement statement, String... args) {
      int index = 0;
      for (String arg : args) {
         // Incremented before binding because statement parameters start at 1, so the first
         // argument binds to parameter 1.
         index++;
         statement.bindString(arg, index);
      }

      statement.execute();
      statement.reset();
   }

   /**
    * Deletes rows one id at a time through a single compiled statement; an empty collection
    * returns before anything is compiled. Each element is cast to String, so every id must be one.
    */
   public static final void deleteByIds(WordDatabase database, String table, Collection ids) {
      if (ids.isEmpty()) {
         return;
      }
      // The table name is placed into the SQL text, while each id goes through a bound parameter.
      DatabaseStatement statement = database.compile("DELETE FROM `" + table + "` WHERE `id` = ?");
      try {
         Iterator iterator = ids.iterator();
         while (iterator.hasNext()) {
            bindAndExecute(statement, (String) iterator.next());
         }
      } catch (Throwable e) {
         // On failure the statement is closed with the exception passed along, so a close error is
         // attached as suppressed and the original exception is what propagates.
         try {
            throw e;
         } finally {
            closeResource(statement, e);
         }
      }
      // Reached only on success; closing with null lets any close failure escape.
      closeResource(statement, null);
   }

   /**
    * Renames values in column id of table, mapping each old value in moveMap to its new one, in
    * two passes through one compiled UPDATE. Example {a→b, b→a}: pass one renames a to "moving:a"
    * and b to "moving:b", pass two renames "moving:a" to b and "moving:b" to a. No existing key
    * may already have the form "moving:<old key>", or pass one would hit it. An empty map does
    * nothing.
    */
   public static final void moveRowKeys(WordDatabase database, String table, String id, LinkedHashMap moveMap, boolean ignoreIfTargetExists) {
      if (!moveMap.isEmpty()) {
         // The statement's first parameter is the new value and the second the current value to
         // match; with ignoreIfTargetExists an update that would break a constraint is skipped
         // instead of failing.
         DatabaseStatement statement = database.compile(TextBuilders.builderOf(ignoreIfTargetExists ? "UPDATE OR IGNORE" : "UPDATE", " `", table, "` SET `", id)
               .append("` = ? WHERE `").append(id).append("` = ?").toString());
         try {
            // first move every key to a temporary name so swapped keys do not collide
            Iterator iterator = moveMap.keySet().iterator();
            while (iterator.hasNext()) {
               String oldId = (String) iterator.next();
               // Binds the temporary name as the new value and the old key as the value to match.
               bindAndExecute(statement, "moving:" + oldId, oldId);
            }

            Iterator entries = moveMap.entrySet().iterator();
            while (entries.hasNext()) {
               Map.Entry entry = (Map.Entry) entries.next();
               String oldId = (String) entry.getKey();
               String newId = (String) entry.getValue();
               // Iterates the same LinkedHashMap, so its insertion order holds in both passes.
               bindAndExecute(statement, newId, "moving:" + oldId);
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               closeResource(statement, e);
            }
         }
         closeResource(statement, null);

         // Runs after the UPDATE statement has been closed; the delete pass is only needed in
         // ignore mode, since a plain UPDATE reports such conflicts as errors instead of leaving
         // rows behind.
         if (ignoreIfTargetExists) {
            // rows whose move was ignored still carry the temporary name
            DatabaseStatement deleteStatement = database.compile(StringJoins.join("DELETE FROM `", table, "` WHERE `", id, "` = ?"));
            try {
               Iterator iterator = moveMap.keySet().iterator();
               while (iterator.hasNext()) {
                  bindAndExecute(deleteStatement, "moving:" + (String) iterator.next());
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  closeResource(deleteStatement, e);
               }
            }
            closeResource(deleteStatement, null);
         }
      }
   }

   /**
    * True for characters either check accepts, so both Java whitespace and Unicode space
    * separators such as the no-break space count.
    */
   public static boolean isWhitespaceOrSpace(char c) {
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }

   /**
    * Piecewise-linear lookup on |x| with x's sign put back on the result; xData must be sorted
    * ascending for the binary search, and yData must be at least as long. Example xData {1, 2, 4},
    * yData {10, 20, 40}: x = -3 lies between 2 and 4 with t = 0.5, giving -(20 + 0.5 * 20) = -30;
    * x = 0.5 interpolates from the origin to (1, 10), giving 5; x = 5 extrapolates with slope 40 /
    * 4, giving 50.
    */
   public static float interpolateCurve(float x, float[] xData, float[] yData) {
      float xAbs = Math.abs(x);
      float sign = Math.signum(x);
      // An exact hit returns the stored y with x's sign applied.
      int idx = Arrays.binarySearch(xData, xAbs);
      if (idx >= 0) {
         return sign * yData[idx];
      }
      int insertionPoint = -(idx + 1);
      int previous = insertionPoint - 1;
      // Past the last sample the line through the origin and the last point is used, with signed x
      // so no extra sign step is needed; a last x of 0 gives 0 instead of dividing by zero.
      if (previous >= xData.length - 1) {
         float lastX = xData[xData.length - 1];
         float lastY = yData[xData.length - 1];
         if (lastX == 0.0F) {
            return 0.0F;
         }
         return lastY / lastX * x;
      }
      float y1;
      float x1;
      float x0;
      float y0;
      // Below the first sample the segment starts at the origin, so the curve passes through (0,
      // 0).
      if (previous == -1) {
         x1 = xData[0];
         y1 = yData[0];
         x0 = 0.0F;
         y0 = 0.0F;
      } else {
         x0 = xData[previous];
         x1 = xData[insertionPoint];
         y0 = yData[previous];
         y1 = yData[insertionPoint];
      }
      // The fraction is clamped to [0, 1], and equal neighbouring x values give 0 instead of
      // dividing by zero.
      return ((y1 - y0) * Math.max(0.0F, Math.min(1.0F, x0 == x1 ? 0.0F : (xAbs - x0) / (x1 - x0))) + y0) * sign;
   }

   /**
    * Calls function on each non-empty paragraph that overlaps selection, walking from the
    * paragraph holding the selection's start; selection packs a start and end read through
    * IntPair. The start must not exceed the last paragraph's end, because findParagraphIndex fails
    * otherwise.
    */
   public static final void forEachSegment(ArrayList paragraphs, long selection, ValueFunction function) {
      int index = findParagraphIndex(IntPair.start(selection), paragraphs);
      int size = paragraphs.size();
      for (; index < size; index++) {
         TextLine paragraph = (TextLine) paragraphs.get(index);
         // Paragraphs are in offset order, so the first one starting at or after the selection's
         // end ends the walk.
         if (paragraph.startOffset >= IntPair.end(selection)) {
            break;
         }

         // Zero-length paragraphs are skipped, so the function never sees an empty one.
         if (paragraph.startOffset != paragraph.endOffset) {
            function.invoke(paragraph);
         }
      }
   }

   /**
    * Shortens queries of 200 or more characters for display and leaves shorter ones untouched.
    * With an index, 30 characters are kept on each side: length 250 and index 100 give "....." +
    * characters 70 to 129 + ".....", and each marker is dropped when its side reaches the text's
    * edge.
    */
   public static final CharSequence ellipsizeAroundIndex(CharSequence query, int index) {
      if (query.length() >= 200) {
         String ellipsis = ".....";
         if (index != -1) {
            int from = index - 30;
            int to = index + 30;
            String before = from <= 0 ? "" : ".....";
            String after = to >= query.length() ? "" : ellipsis;
            StringBuilder builder = new StringBuilder(before);
            int start = from < 0 ? 0 : from;
            int length = query.length();
            return builder.append(query.subSequence(start, to > length ? length : to).toString()).append(after)
                  .toString();
         }
         // Without an index the last 60 characters are kept behind a leading ".....".
         int start = query.length() - 60;
         if (start > 0) {
            return "....." + query.subSequence(start, query.length()).toString();
         }
      }
      return query;
   }

   /**
    * Fills each component of a fresh FloatHolder from curve.valueAt, passing time for component 0
    * and 0 for the others, then returns the holder's value.
    */
   public static final float computeCurveValue(CurveSpec spec, float time) {
      CurveFunction curve = spec.curve;
      FloatHolder vector = new FloatHolder(0.0F);
      int size = vector.size();
      for (int i = 0; i < size; i++) {
         vector.set(curve.valueAt(0.0F, i == 0 ? time : 0.0F), i);
      }
      return vector.value;
   }

   /**
    * Binary search for the paragraph with startOffset <= index < endOffset; paragraphs must be
    * non-empty, sorted and non-overlapping. Example: with paragraphs [0,5), [5,12), [12,20), index
    * 7 returns 1, and index 5 also returns 1 because ends are exclusive.
    */
   public static final int findParagraphIndex(int index, List paragraphs) {
      int lastEnd = ((TextLine) ListHelpers.last(paragraphs)).endOffset;
      // Rejects indexes past the last paragraph's end before searching.
      if (index > ((TextLine) ListHelpers.last(paragraphs)).endOffset) {
         InternalErrors.fail("Index " + index + " should be less or equal than last line's end " + lastEnd);
      }
      int high = paragraphs.size() - 1;
      int low = 0;
      int found;
      while (true) {
         if (low > high) {
            found = -(low + 1);
            break;
         }
         // The + binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
         // midpoint non-negative even if the sum overflows.
         found = low + high >>> 1;
         TextLine paragraph = (TextLine) paragraphs.get(found);
         int comparison;
         // Negative means search right, positive means search left, and zero means this paragraph
         // holds index.
         if (paragraph.startOffset > index) {
            comparison = 1;
         } else if (paragraph.endOffset <= index) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = found + 1;
            continue;
         }
         if (comparison <= 0) {
            break;
         }
         high = found - 1;
      }
      // A miss leaves found as -(insertion point + 1), which is negative, so every miss reaches
      // the failure below with the paragraph list in the debug text.
      if (found >= 0 && found < paragraphs.size()) {
         return found;
      }
      int size = paragraphs.size();
      String debugInfo = JoinHelpers.joinToString(paragraphs, null, new FormatLambdas((byte) 13), 31);
      InternalErrors.fail(StringJoins.builderWithInts(found, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=").append(index)
            .append(", paragraphs=[").append(debugInfo).append("]").toString());
      return found;
   }

   /**
    * Maps a vertical position to a paragraph using the [startPosition, endPosition) test after
    * clamping: positions at or below 0 give the first index, and positions at or past the last end
    * give the last index. A position in a gap between paragraphs returns -(insertion point + 1).
    */
   public static final int findItemIndexByPosition(ArrayList paragraphs, float position) {
      if (position <= 0.0F) {
         return 0;
      }
      if (position >= ((TextLine) ListHelpers.last(paragraphs)).endPosition) {
         return paragraphs.size() - 1;
      }
      int high = paragraphs.size() - 1;
      int low = 0;
      while (low <= high) {
         int middle = low + high >>> 1;
         TextLine paragraph = (TextLine) paragraphs.get(middle);
         int comparison;
         if (paragraph.startPosition > position) {
            comparison = 1;
         } else if (paragraph.endPosition <= position) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = middle + 1;
            continue;
         }
         if (comparison <= 0) {
            return middle;
         }
         high = middle - 1;
      }
      return -(low + 1);
   }

   /**
    * Same half-open search as findParagraphIndex but over startLine and endLine, and without its
    * checks: a miss returns -(insertion point + 1) for the caller to handle.
    */
   public static final int findLineIndex(int index, List paragraphs) {
      int high = paragraphs.size() - 1;
      int low = 0;
      while (low <= high) {
         int middle = low + high >>> 1;
         TextLine paragraph = (TextLine) paragraphs.get(middle);
         int comparison;
         if (paragraph.startLine > index) {
            comparison = 1;
         } else if (paragraph.endLine <= index) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = middle + 1;
            continue;
         }
         if (comparison <= 0) {
            return middle;
         }
         high = middle - 1;
      }
      return -(low + 1);
   }

   /**
    * Adjusts range for the removal of the text covered by selection; both are packed start and end
    * values. A range after the selection shifts left by its length: [10,20) with selection [2,5)
    * becomes [7,17). A range inside the selection collapses to the selection's start, and a range
    * enclosing it shrinks by its length. Partial overlaps are trimmed: [3,8) with [5,10) gives
    * [3,5), and [6,12) with [4,8) gives [4,8). A range ending at or before the selection's start
    * comes back unchanged.
    */
   public static final long intersectRanges(long range, long selection) {
      int start = IntPair.start(range);
      int end = IntPair.end(range);
      int selectionStart = IntPair.start(selection);
      int rangeEnd = IntPair.end(range);
      int length;
      // The non-short-circuit & evaluates both sides; together they test for a proper overlap of
      // two half-open ranges.
      if ((selectionStart < rangeEnd) & (IntPair.start(range) < IntPair.end(selection))) {
         if ((IntPair.start(selection) <= IntPair.start(range)) & (IntPair.end(range) <= IntPair.end(selection))) {
            start = IntPair.start(selection);
            end = start;
         } else if ((IntPair.start(range) <= IntPair.start(selection)) & (IntPair.end(selection) <= IntPair.end(range))) {
            length = IntPair.length(selection);
            end -= length;
         } else {
            // Partial overlap: if the selection starts after the range, the range keeps its start
            // and ends at the selection's start; otherwise it starts where the selection started
            // and its end moves back by the selection's length.
            int otherStart = IntPair.start(selection);
            if (start >= IntPair.end(selection) || otherStart > start) {
               end = IntPair.start(selection);
            } else {
               start = IntPair.start(selection);
               length = IntPair.length(selection);
               end -= length;
            }
         }
      } else if (end > IntPair.start(selection)) {
         start -= IntPair.length(selection);
         length = IntPair.length(selection);
         end -= length;
      }
      return WireTypes.packRange(start, end);
   }

   /**
    * Checks for an exact match first and folds case only when ignoreCase is set.
    */
   public static final boolean charsEqualIgnoreCase(char c, char other, boolean ignoreCase) {
      if (c == other) {
         return true;
      }
      if (!ignoreCase) {
         return false;
      }
      char upper = Character.toUpperCase(c);
      char otherUpper = Character.toUpperCase(other);
      // The second comparison catches pairs whose upper-case forms differ but whose lower-case
      // forms of those agree.
      return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
   }

   /**
    * When adjust is set, widens a range that starts or ends inside a word out to the word's edge,
    * then emits markers for the result through sink. Only one side is widened. If the code point
    * before start passes isWordChar and the one after end passes isSpaceOrBreak or isPunctuation,
    * start walks back over isWordChar code points and stops at 0. In the mirror case, end walks
    * forward and stops at the text's length. The range packs start in its high 32 bits and end in
    * its low 32 bits.
    */
   public static void adjustToWordBoundary(long range, TextBuffer buffer, boolean adjust, Sink sink) {
      if (adjust) {
         int start = (int) (range >> 32);
         int end = (int) (range & 0xffffffffL);
         // At either edge of the buffer the neighbouring code point defaults to 10, a line feed.
         int after = 10;
         int before;
         if (start > 0) {
            before = Character.codePointBefore(buffer, start);
         } else {
            before = 10;
         }
         if (end < buffer.text.length()) {
            after = Character.codePointAt(buffer, end);
         }
         if (CharHelpers.isWordChar(before) && (CharHelpers.isSpaceOrBreak(after) || CharHelpers.isPunctuation(after))) {
            do {
               // Steps by charCount so a surrogate pair is crossed as one code point.
               start -= Character.charCount(before);
               if (start == 0) {
                  break;
               }
               before = Character.codePointBefore(buffer, start);
            } while (CharHelpers.isWordChar(before));
            range = WireTypes.packRange(start, end);
         } else if (CharHelpers.isWordChar(after) && (CharHelpers.isSpaceOrBreak(before) || CharHelpers.isPunctuation(before))) {
            while (true) {
               end += Character.charCount(after);
               if (end != buffer.text.length()) {
                  after = Character.codePointAt(buffer, end);
                  if (CharHelpers.isWordChar(after)) {
                     continue;
                  }
               }
               range = WireTypes.packRange(start, end);
               break;
            }
         }
      }
      // The start marker takes the adjusted end for both of its values, and the end marker takes
      // the range's length.
      int end = (int) (0xffffffffL & range);
      StartMarker startMarker = new StartMarker(end, end);
      int length = IntPair.length(range);
      Marker[] markers = {startMarker, new EndMarker(length, 0)};
      sink.emit(new MarkerSet(markers));
   }

   /**
    * Both longs pack two 32-bit halves, high then low, and each float half gains the matching int
    * half. Example: floats (1.5, 2.0) and ints (3, -1) give (4.5, 1.0), packed the same way.
    */
   public static final long addFloatPairs(long floats, long ints) {
      float first = Float.intBitsToFloat((int) (floats >> 32)) + (int) (ints >> 32);
      float second = Float.intBitsToFloat((int) (floats & 0xffffffffL)) + (int) (ints & 0xffffffffL);
      // The low half is masked so its sign bits do not overwrite the high half when the two are
      // combined.
      return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
   }

   /**
    * Starts the buffer at the larger of 8192 bytes and the stream's available() estimate, then
    * copies until end of stream.
    */
   public static final byte[] readAllBytes(InputStream stream) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
      copyStream(stream, output);
      return output.toByteArray();
   }

   /**
    * Rounds each packed float half to an int with Math.round, which rounds halves up: (2.5, -2.5)
    * gives (3, -2).
    */
   public static final long roundFloatPair(long floats) {
      return (long) Math.round(Float.intBitsToFloat((int) (floats >> 32))) << 32
            | Math.round(Float.intBitsToFloat((int) (floats & 0xffffffffL))) & 0xffffffffL;
   }

   /**
    * Integer.MAX_VALUE acts as an unbounded value and is returned as is; other results below zero
    * clamp to 0, so (5, 8) gives 0 and (MAX_VALUE, 3) stays MAX_VALUE.
    */
   public static final int subtractClampedToZero(int value, int amount) {
      if (value == Integer.MAX_VALUE) {
         return value;
      }
      int result = value - amount;
      return result < 0 ? 0 : result;
   }

   /**
    * Accepts 1 and above; zero or negative parallelism is reported through
    * Failures.illegalArgument.
    */
   public static final void checkParallelism(int parallelism) {
      if (parallelism >= 1) {
         return;
      }
      Failures.illegalArgument(StringJoins.joinInt("Expected positive parallelism level, but got ", parallelism));
   }

   /**
    * Accepts radixes 2 through 36, the range that Character.forDigit and Integer.toString support.
    */
   public static void checkRadix(int radix) {
      if (2 > radix || radix >= 37) {
         throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new NumberRange(2, 36, 1));
      }
   }

   /**
    * Returns false when a directory's listing cannot be read. For a directory the result is true
    * only if every child call returned true, and a failing child does not stop the others from
    * being tried.
    */
   public static boolean deleteRecursively(File file) {
      if (file.isDirectory()) {
         File[] files = file.listFiles();
         if (files == null) {
            return false;
         }
         boolean deleted = true;
         for (File child : files) {
            if (deleteRecursively(child) && deleted) {
               deleted = true;
            } else {
               deleted = false;
            }
         }
         return deleted && file.delete();
      }
      // A non-directory is passed to delete and reports true whatever delete returns.
      file.delete();
      return true;
   }

   /**
    * Closes closeable in one of two modes. With a pending throwable, any close failure is attached
    * to it as suppressed and swallowed, so the caller's exception stays primary. With none, close
    * failures propagate, rethrown unchecked through sneakyThrow. A null closeable does nothing.
    */
   public static final void closeResource(AutoCloseable closeable, Throwable throwable) {
      try {
         if (closeable != null) {
            if (throwable != null) {
               try {
                  StringJoins.closeAny(closeable);
                  return;
               } catch (Throwable suppressed) {
                  addSuppressedSafe(throwable, suppressed);
                  return;
               }
            }
            if (closeable instanceof AutoCloseable) {
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService) closeable;
               // The common ForkJoinPool is never shut down here.
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     // After shutdown, waits in one-day slices until the service terminates; the
                     // first interrupt escalates to shutdownNow, and the thread's interrupt flag
                     // is restored once waiting ends.
                     service.shutdown();
                     boolean interrupted = false;
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else if (closeable instanceof TypedArray) {
               ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever) closeable).release();
            } else {
               if (!(closeable instanceof MediaDrm)) {
                  throw new IllegalArgumentException();
               }
               ((MediaDrm) closeable).release();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Entry point with defaults for modifier and alignment: bit 1 of defaults selects the empty
    * modifier and bit 8 selects the default alignment. Each argument owns a group of bits in
    * changed and dirty, and the composer.changed checks below write 4 into a group when the value
    * changed and 2 when it is the same. When nothing relevant changed and no run is forced, the
    * group is skipped and its previous output is kept.
    */
   public static final void flowLayout(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment, int maxItems, int maxLines, ContentBlock content, GroupComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-1303174015);
      int modifierDefault = defaults & 1;
      int dirty;
      // A defaulted modifier has its bit group filled with 6 instead of being compared.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int alignmentDefault = defaults & 8;
      if (alignmentDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(alignment) ? 2048 : 1024;
      }
      int dirtyAll = dirty | 0x36000;
      UiModifier actualModifier;
      VerticalAlignment actualAlignment;
      // The remaining parameters get fixed bits (0x36000) before the skip test.
      if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
         actualModifier = modifierDefault != 0 ? EmptyUiModifier.INSTANCE : modifier;
         actualAlignment = alignmentDefault != 0 ? LayoutDefaults.DEFAULT_ALIGNMENT : alignment;
         // Calls renderInternal with the default overflow and repacks the changed bits of the
         // forwarded arguments into renderInternal's layout.
         renderInternal(actualModifier, horizontal, vertical, actualAlignment, LayoutDefaults.DEFAULT_OVERFLOW, content, composer, dirtyAll & 0xe | 0x1801b0 | dirtyAll & 0x1c00 | 0xc36000);
         maxItems = Integer.MAX_VALUE;
         maxLines = Integer.MAX_VALUE;
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualAlignment = alignment;
      }
      // A non-null scope means this call can be rerun later; the lambda captures the actual
      // arguments so recomposition calls back in with the same values.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowRestartLambda(actualModifier, horizontal, vertical, actualAlignment, maxItems, maxLines, content, changed, defaults);
      }
   }

   /**
    * Builds a flow-layout node. Each argument is first compared with its stored value. Unless the
    * whole call can be skipped, the remembered overflow state, measure logic, content list and
    * measure policy are reused or rebuilt, and then the layout node is created or updated. The
    * four rememberedValue reads happen in the same order on every run, because the composer hands
    * out slots sequentially.
    */
   public static final void renderInternal(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment, LayoutDefaults overflow, ContentBlock content, GroupComposer composer, int changed) {
      composer.startRestartGroup(-1956591841);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(horizontal) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(vertical) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(alignment) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // The two Integer.MAX_VALUE checks track item and line limits that are fixed at that
         // value.
         dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(overflow) ? 1048576 : 524288;
      }
      int dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
         int overflowBits = dirtyAll & 0x380000;
         int overflowChanged = overflowBits == 1048576 ? 1 : 0;
         // The overflow state is recreated when overflow changed, or on the first run while the
         // slot still holds SlotMarkers.EMPTY.
         Object remembered = composer.rememberedValue();
         EmptySlot empty = SlotMarkers.EMPTY;
         if (overflowChanged != 0 || remembered == empty) {
            remembered = new OverflowState();
            composer.updateRememberedValue(remembered);
         }
         OverflowState overflowState = (OverflowState) remembered;
         int shifted = dirtyAll >> 3;
         // Decides whether the measure logic must be rebuilt. For each input, its bit group either
         // records a change or, when the state is unknown, the composer compares the value again;
         // a new overflow state also counts.
         boolean policyInvalid = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4)
               | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32)
               | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
               | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
               | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | composer.changed(overflowState);
         Object rememberedLogic = composer.rememberedValue();
         if (policyInvalid || rememberedLogic == empty) {
            float horizontalSpacing = horizontal.getSpacing();
            AlignmentWrapper crossAlignment = new AlignmentWrapper(alignment);
            float verticalSpacing = vertical.getSpacing();
            FlowMeasureLogic created = new FlowMeasureLogic(horizontal, vertical, horizontalSpacing, crossAlignment, verticalSpacing, overflowState);
            composer.updateRememberedValue(created);
            rememberedLogic = created;
         }
         FlowMeasureLogic measureLogic = (FlowMeasureLogic) rememberedLogic;
         // The content list is rebuilt when the bits for overflow, content or the second limit
         // report a change.
         int contentsInvalid = (overflowBits == 1048576 ? 1 : 0) | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0)
               | ((dirtyAll & 0x70000) == 131072 ? 1 : 0);
         Object rememberedContents = composer.rememberedValue();
         if (contentsInvalid != 0 || rememberedContents == empty) {
            ArrayList blocks = new ArrayList<>();
            rememberedContents = blocks;
            ContentWrapper wrapper = new ContentWrapper(content, (byte) 3);
            blocks.add(new ContentBlock(-1192950673, true, wrapper));
            composer.updateRememberedValue(rememberedContents);
         }
         // Merges the remembered list of content blocks into one block that becomes the node's
         // children.
         ContentBlock combined = ContentCombiner.combine((List) rememberedContents);
         boolean logicChanged = composer.changed(measureLogic);
         Object rememberedPolicy = composer.rememberedValue();
         if (logicChanged || rememberedPolicy == empty) {
            rememberedPolicy = new MeasurePolicyAdapter(measureLogic);
            composer.updateRememberedValue(rememberedPolicy);
         }
         MeasureLogic measurePolicy = (MeasureLogic) rememberedPolicy;
         // Passes the composer's compound key hash to the node as an int, narrowed with
         // Long.hashCode.
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentLocals();
         UiModifier materialized = BuilderHelpers.materializeModifier(composer, modifier);
         composer.startNode();
         // A first composition creates a layout node; later runs reuse the existing one, which the
         // setters below then update.
         if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         RangeHelpers.setNodeValue(LayoutDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
         RangeHelpers.setNodeValue(LayoutDefaults.SET_LOCALS, composer, locals);
         Integer hash = hashCode;
         RangeHelpers.setNodeValue(LayoutDefaults.SET_COMPOSITE_HASH, composer, hash);
         RangeHelpers.initNode(composer, LayoutDefaults.ON_NODE_INIT);
         RangeHelpers.setNodeValue(LayoutDefaults.SET_MODIFIER, composer, materialized);
         // Renders the children and closes the node opened by startNode.
         TextBuilders.renderContentAndEndNode(0, combined, composer, true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FlowInternalRestartLambda(modifier, horizontal, vertical, alignment, overflow, content, changed, (byte) 0);
      }
   }

   /**
    * Averages the sizes of the visible items with integer division, then adds the item spacing; an
    * empty list yields 0. Example: sizes 100, 110 and 121 with spacing 8 give 331 / 3 = 110, plus
    * 8 = 118.
    */
   public static final int computeAverageHeight(LayoutInfo info) {
      List items = info.visibleItems;
      if (items.isEmpty()) {
         return 0;
      }
      int size = items.size();
      int total = 0;
      for (int i = 0; i < size; i++) {
         total += ((VisibleItem) items.get(i)).size;
      }
      return total / items.size() + info.itemSpacing;
   }

   public static UnitScale createUnitScale() {
      return new UnitScale(1.0F, 1.0F);
   }

   /**
    * The config is completed with null straight after construction, so callers receive it already
    * completed.
    */
   public static DefaultConfig createDefaultConfig() {
      DefaultConfig config = new DefaultConfig(true);
      config.complete(null);
      return config;
   }

   /**
    * Half-open spans overlap only when each starts before the other ends, so spans that merely
    * touch do not: [0,5) and [5,8) give false, while [0,5) and [4,8) give true.
    */
   public static boolean overlaps(TextRange first, TextRange second) {
      return first.start < second.end() && second.start < first.end();
   }

   /**
    * Collects lower-cased forms of the tokens ranked 5000 or more. Each such token adds both its
    * stored text and the slice of text under its span, so a token whose span text differs adds two
    * entries. Duplicates collapse in the returned set.
    */
   public static Set collectTokenWords(String text, TextAnalysis analysis) {
      Iterable tokens = analysis.tokens;
      ArrayList frequent = new ArrayList<>();
      for (Object token : tokens) {
         if (((TokenMatch) token).rank >= 5000) {
            frequent.add(token);
         }
      }
      ArrayList words = new ArrayList<>();
      int size = frequent.size();
      int i = 0;
      while (i < size) {
         String[] pair = new String[2];
         TokenMatch token = (TokenMatch) frequent.get(i);
         i++;
         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps lower-casing independent of the device locale, which matters for
         // cases such as the Turkish dotted and dotless i.
         pair[0] = token.text.toLowerCase(locale);
         TextRange span = token.span;
         // Span bounds are clamped to the text's length, so a span reaching past the text is cut
         // at its end.
         pair[1] = text.substring(RangeHelpers.coerceIn(span.start, 0, text.length()), RangeHelpers.coerceIn(span.end(), 0, text.length())).toLowerCase(locale);
         MutableCollectionHelpers.addAll(words, KeyHelpers.asList(pair));
      }
      return ListHelpers.toSet(words);
   }

   /**
    * Rejects only negative indexes; there is no upper-bound check here.
    */
   public static final void requireNonNegativeIndex(String name, int index) {
      if (index < 0) {
         throw new IndexOutOfBoundsException("Illegal index " + index + ", " + name + " expects only non-negative indices");
      }
   }

   /**
    * Chooses phrase highlights and, when includeFlagged is set, up to 8 extra words. A null
    * analysis gives SuggestionState.EMPTY. Phrases are taken in analysis order, and an accepted
    * phrase wins over any later phrase that overlaps it.
    */
   public static SuggestionState buildHighlights(String text, TextAnalysis analysis, List ranges, boolean includeFlagged, Set excludedPhrases, Set excludedWords) {
      if (analysis == null) {
         return SuggestionState.EMPTY;
      }
      // allSpans covers every marked range and confirmedSpans only the confirmed ones. A phrase
      // touching a confirmed span is dropped outright, while a span touching any marked range
      // merely stops counting as free.
      ArrayList allSpans = new ArrayList<>();
      Iterator iterator = ranges.iterator();
      while (iterator.hasNext()) {
         MutableCollectionHelpers.addAll(allSpans, ((MarkedRanges) iterator.next()).spans);
      }
      ArrayList confirmed = new ArrayList<>();
      Iterator confirmedIterator = ranges.iterator();
      while (confirmedIterator.hasNext()) {
         Object range = confirmedIterator.next();
         if (((MarkedRanges) range).isConfirmed()) {
            confirmed.add(range);
         }
      }
      ArrayList confirmedSpans = new ArrayList<>();
      int size = confirmed.size();
      int i = 0;
      while (i < size) {
         Object range = confirmed.get(i);
         i++;
         MutableCollectionHelpers.addAll(confirmedSpans, ((MarkedRanges) range).spans);
      }
      ArrayList hits = new ArrayList<>();
      phrases: for (PhraseMatch phrase : (List<PhraseMatch>) analysis.phrases) {
         List spans = phrase.spans;
         // excludedPhrases is checked against the phrase's whole span list, so it must hold lists
         // equal to that list.
         if (!excludedPhrases.contains(spans)) {
            // skip phrases touching a confirmed range
            for (TextRange span : (List<TextRange>) spans) {
               int confirmedCount = confirmedSpans.size();
               int j = 0;
               while (j < confirmedCount) {
                  Object other = confirmedSpans.get(j);
                  j++;
                  if (overlaps((TextRange) other, span)) {
                     continue phrases;
                  }
               }
            }
            // skip phrases overlapping an already accepted phrase
            int hitCount = hits.size();
            int j = 0;
            while (j < hitCount) {
               Object hit = hits.get(j);
               j++;
               List hitSpans = ((Group) hit).ranges;
               for (TextRange hitSpan : (List<TextRange>) hitSpans) {
                  Iterator spanIterator = spans.iterator();
                  while (spanIterator.hasNext()) {
                     if (overlaps(hitSpan, (TextRange) spanIterator.next())) {
                        continue phrases;
                     }
                  }
               }
            }
            // Collects the phrase's spans that no marked range covers.
            ArrayList freeSpans = new ArrayList<>();
            Iterator spanIterator = spans.iterator();
            spansLoop: while (spanIterator.hasNext()) {
               Object candidate = spanIterator.next();
               TextRange span = (TextRange) candidate;
               int allCount = allSpans.size();
               int k = 0;
               while (k < allCount) {
                  Object other = allSpans.get(k);
                  k++;
                  if (overlaps((TextRange) other, span)) {
                     continue spansLoop;
                  }
               }
               freeSpans.add(candidate);
            }
            // A phrase is kept when at least one span is free and either some span is already
            // marked, or flagged phrases are wanted and this one is flagged. Example: spans [0,3)
            // and [4,7) with a marked range on [0,3) leave one free span [4,7), so the phrase is
            // kept with it.
            if (!freeSpans.isEmpty() && (freeSpans.size() < spans.size() || includeFlagged && phrase.flagged)) {
               hits.add(new Group(spans, freeSpans));
            }
         }
      }
      // Without includeFlagged no word list is built.
      if (!includeFlagged) {
         return new SuggestionState(hits, EmptyCollections.LIST);
      }
      ArrayList hitSpans = new ArrayList<>();
      int hitCount = hits.size();
      int j = 0;
      while (j < hitCount) {
         Object hit = hits.get(j);
         j++;
         MutableCollectionHelpers.addAll(hitSpans, ((Group) hit).ranges);
      }
      // seen carries across the chain so the collecting stage can drop repeats before the limit
      // applies.
      HashSet seen = new HashSet<>();
      List tokens = analysis.tokens;
      IterableSequence source = new IterableSequence(tokens, (byte) 0);
      PredicateLambdas firstPredicate = new PredicateLambdas((byte) 26);
      FilteringSequence firstFiltered = new FilteringSequence(source, firstPredicate, (byte) 0);
      SpanExclusionFilter exclusionFilter = new SpanExclusionFilter(allSpans, hitSpans, (byte) 0);
      FilteringSequence withoutSpans = new FilteringSequence(firstFiltered, exclusionFilter, (byte) 0);
      WordSetFilter wordFilter = new WordSetFilter(excludedWords, text);
      FilteringSequence withoutWords = new FilteringSequence(withoutSpans, wordFilter, (byte) 0);
      SelectorLambdas firstSelector = new SelectorLambdas((byte) 24);
      TransformingSequence selected = new TransformingSequence(withoutWords, firstSelector, (byte) 3);
      CollectingLambdas collector = new CollectingLambdas(seen, (byte) 16);
      // Tokens pass a first predicate, must avoid marked and hit spans and the excluded words, and
      // are then selected. The take keeps at most 8 items from those stages, and the following
      // filter may drop some, so the final list holds 8 words or fewer.
      ValueSequence limited = SequenceOps.take(new FilteringSequence(selected, collector, (byte) 0), 8);
      PredicateLambdas secondPredicate = new PredicateLambdas((byte) 27);
      FilteringSequence secondFiltered = new FilteringSequence(limited, secondPredicate, (byte) 1);
      SelectorLambdas secondSelector = new SelectorLambdas((byte) 23);
      List words = SequenceOps.toList(new TransformingSequence(secondFiltered, secondSelector, (byte) 3));
      return new SuggestionState(hits, words);
   }

   /**
    * Provides one local value to content, and the holder is remembered and replaced only when it
    * changes. On first insertion the value goes into the current locals unless it is already
    * present and may not be overridden. On recomposition the previous map is kept when nothing
    * changed or the local is fixed, unless providers are already invalid; otherwise the value is
    * written in.
    */
   public static final void provideLocal(ProvidedLocalValue value, ComposableContent content, GroupComposer composer, int changed) {
      composer.startRestartGroup(-149765515);
      IntValueStack invalidStack = composer.providersInvalidStack;
      LocalsMap locals = composer.currentLocals();
      composer.startGroup(201, GroupKeys.providerKey);
      Object remembered = composer.rememberedValue();
      LocalValueHolder previous;
      // SlotMarkers.EMPTY marks a slot never written, so there is no previous holder yet.
      if (Equality.areEqual(remembered, SlotMarkers.EMPTY)) {
         previous = null;
      } else {
         previous = (LocalValueHolder) remembered;
      }
      LocalKey local = value.local;
      LocalValueHolder holder = local.updatedHolder(value, previous);
      boolean unchanged = holder.equals(previous);
      if (!unchanged) {
         composer.updateRememberedValue(holder);
      }
      boolean invalid;
      if (composer.inserting) {
         if (value.canOverride || !locals.containsKey(local)) {
            locals = locals.putValue(local, holder);
         }
         composer.writerHasProvider = true;
         invalid = false;
      } else {
         SlotTableReader reader = composer.reader;
         Object old = reader.groupAux(reader.current, reader.parent);
         LocalsMap oldLocals = (LocalsMap) old;
         // Either the call is skipping with an unchanged holder, or the local is present and
         // cannot be overridden; the old map is then reused only while providers are not already
         // invalid.
         if (composer.isSkipping() && unchanged || !value.canOverride && locals.containsKey(local)) {
            if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
               locals = oldLocals;
            }
         } else {
            locals = locals.putValue(local, holder);
         }
         // The maps are compared by identity, so any newly built map counts as a change, and
         // reusing always does.
         invalid = composer.reusing || oldLocals != locals;
      }
      if (invalid && !composer.inserting) {
         composer.recordProviderUpdate(locals);
      }
      // Pushes the outer flag and restores it after content, so nested providers do not leak their
      // invalid state outward.
      invalidStack.push(composer.providersInvalid ? 1 : 0);
      composer.providersInvalid = invalid;
      composer.providerCache = locals;
      // Group 201 opened above and this group 202 carrying locals are closed by the two end calls
      // after content, in reverse order.
      composer.startGroupWithData(202, 0, GroupKeys.localMapKey, locals);
      // Shifts the bits of the second parameter down to the first position, where content reads
      // its own changed value.
      content.invoke(composer, changed >> 3 & 0xe);
      composer.end(false);
      composer.end(false);
      composer.providersInvalid = invalidStack.pop() != 0;
      // providerCache is only valid while content runs and is cleared afterwards.
      composer.providerCache = null;
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProvideRestartLambda((byte) 3, changed, value, content);
      }
   }

   /**
    * Provides several local values at once. On insertion, provided is built from values against
    * the parent locals, overlaid on the parent, and both maps are stored in slots 0 and 1 of group
    * 204. On recomposition those slots are read back in the same order. If the call is skipping,
    * not reusing, and provided is unchanged, the stored group is skipped and the old locals are
    * kept.
    */
   public static final void provideLocals(ProvidedLocalValue[] values, ContentBlock content, GroupComposer composer, int changed) {
      composer.startRestartGroup(415205898);
      IntValueStack invalidStack = composer.providersInvalidStack;
      LocalsMap parentLocals = composer.currentLocals();
      composer.startGroup(201, GroupKeys.providerKey);
      GroupKeyObject mapsKey = GroupKeys.providerMapsKey;
      LocalsMap locals;
      boolean invalid;
      if (composer.inserting) {
         LocalsMap provided = CharHelpers.mergeProvidedValues(values, parentLocals, LocalsMap.EMPTY);
         LocalsMapBuilder builder = new LocalsMapBuilder(parentLocals);
         builder.map = parentLocals;
         builder.putAll(provided);
         locals = builder.build();
         composer.startGroup(204, mapsKey);
         // Each writeSlot is preceded by advanceSlot; slot 0 holds the merged locals and slot 1
         // the provided map, matching the indexes read below.
         composer.advanceSlot();
         composer.writeSlot(locals);
         composer.advanceSlot();
         composer.writeSlot(provided);
         composer.end(false);
         composer.writerHasProvider = true;
         invalid = false;
      } else {
         SlotTableReader reader = composer.reader;
         LocalsMap oldLocals = (LocalsMap) reader.groupSlot(reader.current, 0);
         SlotTableReader secondReader = composer.reader;
         LocalsMap oldProvided = (LocalsMap) secondReader.groupSlot(secondReader.current, 1);
         LocalsMap provided = CharHelpers.mergeProvidedValues(values, parentLocals, oldProvided);
         if (composer.isSkipping() && !composer.reusing && oldProvided.equals(provided)) {
            int nodeCount = composer.groupNodeCount;
            // Skipping the stored group adds its node count, so the parent's node total stays
            // right.
            composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
            locals = oldLocals;
            invalid = false;
         } else {
            LocalsMapBuilder builder = new LocalsMapBuilder(parentLocals);
            builder.map = parentLocals;
            builder.putAll(provided);
            locals = builder.build();
            composer.startGroup(204, mapsKey);
            composer.advanceSlot();
            composer.writeSlot(locals);
            composer.advanceSlot();
            composer.writeSlot(provided);
            composer.end(false);
            // Invalid when reusing, or when the rebuilt map differs from the stored one by
            // equality.
            invalid = composer.reusing || !Equality.areEqual(locals, oldLocals);
         }
      }
      // Only recompositions record the update; a first insertion has nothing to invalidate.
      if (invalid && !composer.inserting) {
         composer.recordProviderUpdate(locals);
      }
      invalidStack.push(composer.providersInvalid ? 1 : 0);
      composer.providersInvalid = invalid;
      composer.providerCache = locals;
      composer.startGroupWithData(202, 0, GroupKeys.localMapKey, locals);
      content.invoke(composer, changed >> 3 & 0xe);
      composer.end(false);
      composer.end(false);
      composer.providersInvalid = invalidStack.pop() != 0;
      composer.providerCache = null;
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProvideRestartLambda((byte) 2, changed, values, content);
      }
   }

   /**
    * Renders host content, comparing host by instance; when host is unchanged and no run is
    * forced, the group is skipped. The restart lambda reruns the call with the original arguments.
    */
   public static final void renderHost(ContentHost host, ContentBlock content, GroupComposer composer, int changed) {
      composer.startRestartGroup(2080741862);
      int dirty = (composer.changedInstance(host) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         BuilderHelpers.renderHostContent(host, content, composer, dirty & 0x7e);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentHostRestart(host, content, changed, (byte) 1);
      }
   }

   /**
    * Adds suppressed to target and never lets a checked exception escape. A target is never made
    * to suppress itself, which Throwable.addSuppressed rejects. When RuntimeVersion.value is null
    * or at least 19, addSuppressed is called directly; otherwise the cached reflective method is
    * used if present, and nothing happens if it is absent. Any failure is rethrown unchecked.
    */
   public static void addSuppressedSafe(Throwable target, Throwable suppressed) {
      try {
         if (target != suppressed) {
            Integer version = RuntimeVersion.value;
            if (version == null || version.intValue() >= 19) {
               target.addSuppressed(suppressed);
               return;
            }
            // older runtimes expose addSuppressed only reflectively
            Method method = SuppressedAccess.addSuppressedMethod;
            if (method != null) {
               method.invoke(target, suppressed);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Re-anchors each phrase and token span onto the word spans of text using findMatchingSpan. A
    * phrase is kept only if every span maps, at least two spans result, and no two map to the same
    * word; the kept spans are then sorted. Tokens whose span maps nowhere are dropped, and the
    * others keep their text and rank. Example: phrase spans [0,3) and [4,8) over word spans [0,3)
    * and [4,9) map to those two words, while two spans inside [4,9) would collapse to one and drop
    * the phrase.
    */
   public static TextAnalysis remapAnalysis(String text, TextAnalysis analysis) {
      List wordSpans = Tokenizer.wordSpans(text);
      Iterable phrases = analysis.phrases;
      ArrayList remappedPhrases = new ArrayList<>();
      Iterator iterator = phrases.iterator();
      while (iterator.hasNext()) {
         PhraseMatch remapped = null;
         PhraseMatch phrase = (PhraseMatch) iterator.next();
         Iterable spans = phrase.spans;
         ArrayList mappedSpans = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(spans, 10));
         Iterator spanIterator = spans.iterator();
         while (true) {
            if (!spanIterator.hasNext()) {
               // Duplicates are found by converting to a set and comparing sizes, so span equality
               // decides.
               if (mappedSpans.size() >= 2 && ListHelpers.toList(ListHelpers.toMutableSet(mappedSpans)).size() == mappedSpans.size()) {
                  List sorted = ListHelpers.sortedWith(mappedSpans, new SelectorLambdas((byte) 22));
                  remapped = new PhraseMatch(phrase.text, sorted, phrase.flagged);
               }
               break;
            }
            TextRange mapped = findMatchingSpan(wordSpans, (TextRange) spanIterator.next());
            // The first span that maps to nothing abandons the phrase.
            if (mapped == null) {
               break;
            }
            mappedSpans.add(mapped);
         }
         if (remapped != null) {
            remappedPhrases.add(remapped);
         }
      }
      Iterable tokens = analysis.tokens;
      ArrayList remappedTokens = new ArrayList<>();
      for (TokenMatch token : (Iterable<TokenMatch>) tokens) {
         TextRange mapped = findMatchingSpan(wordSpans, token.span);
         TokenMatch remapped;
         if (mapped != null) {
            remapped = new TokenMatch(mapped, token.text, token.rank);
         } else {
            remapped = null;
         }
         if (remapped != null) {
            remappedTokens.add(remapped);
         }
      }
      return new TextAnalysis(remappedPhrases, remappedTokens);
   }

   /**
    * Returns the first span in list order containing target, otherwise the first one overlapping
    * it, otherwise null. Example: target [2,4) against [0,3) and [2,6) picks [2,6) as containing;
    * against [0,3) and [3,6) only overlaps remain, and [0,3) is chosen.
    */
   public static final TextRange findMatchingSpan(List spans, TextRange target) {
      // prefer a span containing the target, else the first overlapping one
      Iterator iterator = spans.iterator();
      Object containing = null;
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         TextRange span = (TextRange) candidate;
         if (span.start <= target.start && target.end() <= span.end()) {
            containing = candidate;
            break;
         }
      }
      TextRange found = (TextRange) containing;
      if (found == null) {
         Object overlapping = null;
         Iterator overlapIterator = spans.iterator();
         while (overlapIterator.hasNext()) {
            Object candidate = overlapIterator.next();
            if (overlaps((TextRange) candidate, target)) {
               overlapping = candidate;
               break;
            }
         }
         return (TextRange) overlapping;
      }
      return found;
   }

   /**
    * The constructor always makes a new object, so results never share identity the way cached
    * valueOf results can.
    */
   public static final Integer boxInt(int value) {
      return new Integer(value);
   }

   public static final Long boxLong(long value) {
      return new Long(value);
   }

   /**
    * Copies with an 8 KB buffer until read returns -1 and returns the number of bytes written;
    * both streams are left open.
    */
   public static final long copyStream(InputStream input, OutputStream output) throws IOException {
      byte[] buffer = new byte[8192];
      int read = input.read(buffer);
      long total = 0L;
      for (; read >= 0; read = input.read(buffer)) {
         output.write(buffer, 0, read);
         total += (long) read;
      }
      return total;
   }

   /**
    * Commits a handwriting gesture's fallback text. With text present, it emits a commit command
    * carrying that text and 1 and returns 5; without text, it returns 3 and emits nothing.
    */
   public static int performFallback(HandwritingGesture gesture, Sink sink) {
      String fallbackText = gesture.getFallbackText();
      if (fallbackText == null) {
         return 3;
      }
      sink.emit(new CommitTextCommand(fallbackText, 1));
      return 5;
   }

   /**
    * Finds the interval holding the global index and asks its content-type function about the
    * local position. Example: an interval starting at 10 maps index 13 to local index 3.
    */
   public final Object getContentType(int index) {
      IntervalEntry entry = getIntervals().get(index);
      int localIndex = index - entry.startIndex;
      return entry.value.contentType().invoke(localIndex);
   }

   /**
    * Applies the interval's key function to the local index; when there is no function or it
    * returns null, falls back to a DefaultItemKey built from the global index.
    */
   public final Object getKey(int index) {
      IntervalEntry entry = getIntervals().get(index);
      int localIndex = index - entry.startIndex;
      ValueFunction key = entry.value.getKey();
      if (key != null) {
         Object result = key.invoke(localIndex);
         if (result != null) {
            return result;
         }
      }
      return new DefaultItemKey(index);
   }

   /**
    * Subclasses supply the interval list that both lookups above index into.
    */
   public abstract IntervalList getIntervals();

   /**
    * Rethrows any Throwable, checked or not, without declaring it: T is inferred as an unchecked
    * type at each call, and erasure removes the cast. The return type lets callers write throw
    * sneakyThrow(e) so the compiler sees the path end; it never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

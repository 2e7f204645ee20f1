/*
 * Validates and inspects word-collection pack bundles: it checks format, version, metadata,
 * sources, items, marks and topics, locates marked words inside item sentences, picks localized
 * text by language, and computes a short content fingerprint. Mark location flows from resolveMark
 * through findMatch into findOccurrence. All three search an ASCII-lowercased copy of the sentence
 * whose indices must line up with the original, which toLowerAscii guarantees. validatePack calls
 * resolveMark on every mark to count how many can be placed, and calls hasText on every localized
 * field. fingerprint serializes marks into sorted, trimmed JSON and hashes it with sha256Hex.
 */
package unnamed;

import java.security.MessageDigest;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class PackUtils {
   /**
    * Lowercase ASCII letters and digits in runs joined by single dots or hyphens: "en.daily-1"
    * passes, while "a..b", "-a" and "A1" fail.
    */
   public static final Pattern2 ID_PATTERN = new Pattern2("^[a-z0-9]+(?:[.-][a-z0-9]+)*$");

   /**
    * One to 64 characters, the first a letter or digit and the rest letters, digits, dot,
    * underscore or hyphen, so a 65-character key fails.
    */
   public static final Pattern2 KEY_PATTERN = new Pattern2("^[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}$");

   /**
    * A hash followed by exactly six hex digits of either case, e.g. "#1A2b3C"; the three-digit
    * shorthand "#abc" fails.
    */
   public static final Pattern2 COLOR_PATTERN = new Pattern2("^#[0-9A-Fa-f]{6}$");

   /**
    * Allowed pack.kind values. validatePack checks membership with exact, case-sensitive string
    * equality, as it does for CATEGORIES and TYPES below.
    */
   public static final Set KINDS = HexFormatter.setOf(new String[]{"official", "community", "shared"});

   public static final Set CATEGORIES = HexFormatter.setOf(new String[]{"starter", "daily", "reading", "work", "exam", "other"});

   public static final Set TYPES = HexFormatter.setOf(new String[]{"Book", "Web", "Other"});

   public static final Pattern2 WHITESPACE_PATTERN;

   static {
      CoroutineLauncher.listOf(new String[]{"zh-Hans", "zh-Hant", "en", "ja", "ko"});
      // Matches runs of non-whitespace; resolveMark uses it to split a matched phrase into
      // separate words.
      WHITESPACE_PATTERN = new Pattern2("\\S+");
   }

   /**
    * Produces a 16-hex-character digest that depends only on the id and the trimmed content of the
    * marks, not on their input order. Segments inside each mark, and then the marks themselves,
    * are sorted before serialization, so the same marks in a different order give the same
    * fingerprint. A null word or note counts as the empty string, so null and "" fingerprint
    * identically.
    */
   public static String fingerprint(String id, ArrayList marks) {
      ArrayList serializedMarks = new ArrayList<>(CollectionUtil.sizeOrDefault(marks, 10));
      int markCount = marks.size();
      int markIndex = 0;

      while(markIndex < markCount) {
         BaselineHashMark mark = (BaselineHashMark)marks.get(markIndex);
         markIndex++;
         Iterable segments = mark.segments;
         ArrayList words = new ArrayList<>(CollectionUtil.sizeOrDefault(segments, 10));

         for(TermMatch match : (Iterable<TermMatch>)segments) {
            // Segment text is trimmed before sorting, so "  run " and "run" serialize the same.
            words.add(new WordSegment(match.start, match.length, StringHelpers.trim(match.text).toString()));
         }

         // Segments are ordered by a three-key comparator so that their stored order does not
         // affect the result.
         List sortedWords = CollectionUtils.sortedWith(words, ComparatorHelpers.compareBy(new Factory((byte)17), new Factory((byte)18), new Factory((byte)19)));
         int start = mark.start;
         int length = mark.length;
         String word = mark.word;
         String note = "";
         if (word == null) {
            word = "";
         }

         String trimmedWord = StringHelpers.trim(word).toString();
         if (mark.note != null) {
            note = mark.note;
         }

         String trimmedNote = StringHelpers.trim(note).toString();
         serializedMarks.add(new SerializedMark(start, length, trimmedWord, trimmedNote, sortedWords));
      }

      // Marks are ordered by a four-key comparator for the same reason.
      Iterable sortedMarks = CollectionUtils.sortedWith(serializedMarks, ComparatorHelpers.compareBy(new Factory((byte)20), new Factory((byte)21), new Factory((byte)22), new Factory((byte)23)));
      ArrayList markObjects = new ArrayList<>(CollectionUtil.sizeOrDefault(sortedMarks, 10));

      for(SerializedMark mark : (Iterable<SerializedMark>)sortedMarks) {
         PageKey lengthEntry = new PageKey("l", JsonUtil.ofInt(mark.length));
         PageKey noteEntry = new PageKey("n", JsonUtil.ofString(mark.note));
         Iterable segments = mark.segments;
         ArrayList segmentObjects = new ArrayList<>(CollectionUtil.sizeOrDefault(segments, 10));

         for(WordSegment segment : (Iterable<WordSegment>)segments) {
            // Entry keys appear in alphabetical order here and below, giving the JSON a fixed
            // layout. Any change to key names or values alters every existing fingerprint.
            Map segmentMap = MapHelpers.mapOf(new PageKey[]{new PageKey("l", JsonUtil.ofInt(segment.length)), new PageKey("s", JsonUtil.ofInt(segment.start)), new PageKey("w", JsonUtil.ofString(segment.word))});
            segmentObjects.add(new ChangeInfo(segmentMap));
         }

         Map markMap = MapHelpers.mapOf(new PageKey[]{lengthEntry, noteEntry, new PageKey("p", new JsonList(segmentObjects)), new PageKey("s", JsonUtil.ofInt(mark.start)), new PageKey("w", JsonUtil.ofString(mark.word))});
         markObjects.add(new ChangeInfo(markMap));
      }

      JsonList markArray = new JsonList(markObjects);
      Map rootMap = MapHelpers.mapOf(new PageKey[]{new PageKey("c", JsonUtil.ofString(id)), new PageKey("m", markArray)});
      ChangeInfo root = new ChangeInfo(rootMap);
      DateTimeFormatter formatter = JsonWriter.ISO_DATE_TIME_FORMAT;
      StringBuilder builder = new StringBuilder();
      JsonWriter.write(builder, root);
      // The JSON text is encoded as UTF-8 explicitly, so non-ASCII words hash the same whatever
      // the platform default charset is.
      byte[] bytes = builder.toString().getBytes(TextEncodings.UTF_8);
      return sha256Hex(bytes).substring(0, 16);
   }

   /**
    * Returns the occurrence-th (1-based) case-insensitive match of term in sentence at or after
    * fromIndex. It returns null if the trimmed term is empty, if occurrence is below 1, or if
    * there are not that many matches. fromIndex is clamped into 0..sentence.length(), so -5 acts
    * as 0 and a value past the end finds nothing. The returned text is cut from the original
    * sentence and keeps its case.
    */
   public static TermMatch findMatch(int occurrence, int fromIndex, String sentence, String term) {
      String trimmedTerm = StringHelpers.trim(term).toString();
      if (trimmedTerm.length() != 0 && occurrence >= 1) {
         int start = MathUtil.coerceInInt(fromIndex, 0, sentence.length());
         String lowerSentence = toLowerAscii(sentence);
         String lowerTerm = toLowerAscii(trimmedTerm);
         // A word-boundary check applies only to an edge of the term that is an ASCII letter or
         // digit, so a term like "-ish" may directly follow a letter even in the whole-word pass.
         boolean startsAlphanumeric = isAsciiAlphanumeric(trimmedTerm.charAt(0));
         boolean endsAlphanumeric = isAsciiAlphanumeric(trimmedTerm.charAt(trimmedTerm.length() - 1));
         // Prefer whole-word matches, then fall back to plain substring matches.
         TermMatch match = findOccurrence(start, lowerSentence, lowerTerm, startsAlphanumeric, sentence, endsAlphanumeric, occurrence, true);
         return match == null ? findOccurrence(start, lowerSentence, lowerTerm, startsAlphanumeric, sentence, endsAlphanumeric, occurrence, false) : match;
      } else {
         return null;
      }
   }

   /**
    * Scans haystack for needle, but checks boundaries and cuts the result from original, so both
    * strings must have equal length. A counted match resumes the search at its end, so matches
    * never overlap; a match rejected at a boundary resumes one character later. Example: in "cat
    * concat cat", searching "cat" whole-word for occurrence 2, index 0 is counted, index 7 is
    * rejected because 'n' precedes it, and index 11 is counted and returned as (11, 3).
    */
   public static final TermMatch findOccurrence(int from, String haystack, String needle, boolean checkStart, String original, boolean checkEnd, int occurrence, boolean wholeWord) {
      int found = 0;

      // Stops once fewer characters remain than the needle needs.
      while(from <= haystack.length() - needle.length()) {
         from = StringHelpers.indexOf(haystack, needle, from, false, 4);
         if (from < 0) {
            break;
         }

         int end = needle.length() + from;
         // A boundary holds at the sentence start or end, or where the neighbouring character is
         // not an ASCII letter or digit; non-ASCII letters therefore count as boundaries.
         boolean startOk = !(wholeWord && checkStart && from != 0 && isAsciiAlphanumeric(original.charAt(from - 1)));
         boolean endOk = !(wholeWord && checkEnd && end != original.length() && isAsciiAlphanumeric(original.charAt(end)));
         if (startOk && endOk) {
            ++found;
            if (found == occurrence) {
               return new TermMatch(from, needle.length(), original.substring(from, end));
            }

            from = end;
         } else {
            ++from;
         }
      }

      return null;
   }

   /**
    * Tests only the ASCII ranges '0'-'9' (48-57), 'A'-'Z' (65-90) and 'a'-'z' (97-122), so
    * accented letters give false.
    */
   public static boolean isAsciiAlphanumeric(int ch) {
      return 48 <= ch && ch < 58 || 65 <= ch && ch < 91 || 97 <= ch && ch < 123;
   }

   /**
    * True when at least one value is non-blank: either the plain text itself or any one
    * translation of a LocalizedText. Null, an empty translation map or all-whitespace values give
    * false.
    */
   public static boolean hasText(Localizable text) {
      if (text != null) {
         if (!(text instanceof PlainText)) {
            if (text instanceof LocalizedText) {
               Collection values = ((LocalizedText)text).translations.values();
               if (values.isEmpty()) {
                  return false;
               }

               Iterator iterator = values.iterator();

               while(iterator.hasNext()) {
                  if (StringHelpers.trim((String)iterator.next()).toString().length() > 0) {
                     return true;
                  }
               }

               return false;
            } else {
               Check.unreachable();
               return false;
            }
         } else {
            return StringHelpers.trim(((PlainText)text).text).toString().length() > 0;
         }
      } else {
         return false;
      }
   }

   /**
    * Lowercases text while guaranteeing the result has the same length, so indices found in it
    * also apply to the original.
    */
   public static String toLowerAscii(String text) {
      String lower = text.toLowerCase(Locale.ROOT);
      // In the usual case no character changes length, and the root-locale result is kept; it also
      // lowers non-ASCII letters. A string containing "İ" (U+0130) gets longer under root-locale
      // lowercasing and goes through the loop below instead.
      if (lower.length() == text.length()) {
         return lower;
      } else {
         // Unicode lowercasing changed the length; lower only ASCII letters so indices stay aligned.
         StringBuilder builder = new StringBuilder(text.length());
         int length = text.length();

         for(int index = 0; index < length; ++index) {
            int ch = text.charAt(index);
            char lowered;
            if (65 <= ch && ch < 91) {
               // Adding 32 maps 'A' (65) to 'a' (97).
               lowered = (char)(ch + 32);
            } else {
               lowered = text.charAt(index);
            }

            builder.append(lowered);
         }

         return builder.toString();
      }
   }

   /**
    * Maps a language tag to one of "zh-Hant", "zh-Hans", "ja", "ko" or "en". Underscores become
    * hyphens and case is ignored, so "zh_TW" becomes "zh-tw" and yields "zh-Hant". Null, blank and
    * unrecognized tags such as "pt-BR" fall back to "en".
    */
   public static String normalizeLanguage(String language) {
      if (language == null) {
         return "en";
      } else {
         String trimmed = StringHelpers.trim(language).toString();
         if (trimmed != null) {
            String tag = trimmed.replace('_', '-').toLowerCase(Locale.ROOT);
            if (tag.length() <= 0) {
               tag = null;
            }

            if (tag != null) {
               // Traditional Chinese is tested first because the next check accepts every other
               // "zh-" tag and would otherwise also take "zh-hant" and "zh-tw".
               if (!tag.equals("zh-hant") && !StringExt.startsWith(tag, "zh-hant-", false) && !tag.equals("zh-tw") && !tag.equals("zh-hk") && !tag.equals("zh-mo")) {
                  // Any remaining Chinese tag, including an unlisted region such as "zh-my", is
                  // treated as Simplified.
                  if (!tag.equals("zh") && !tag.equals("zh-hans") && !StringExt.startsWith(tag, "zh-hans-", false) && !tag.equals("zh-cn") && !tag.equals("zh-sg") && !StringExt.startsWith(tag, "zh-", false)) {
                     if (!tag.equals("ja") && !StringExt.startsWith(tag, "ja-", false)) {
                        if (!tag.equals("ko") && !StringExt.startsWith(tag, "ko-", false)) {
                           if (tag.equals("en")) {
                              return "en";
                           } else {
                              StringExt.startsWith(tag, "en-", false);
                              return "en";
                           }
                        } else {
                           return "ko";
                        }
                     } else {
                        return "ja";
                     }
                  } else {
                     return "zh-Hans";
                  }
               } else {
                  return "zh-Hant";
               }
            } else {
               return "en";
            }
         } else {
            return "en";
         }
      }
   }

   /**
    * Returns the best translation, trimmed. The lookup order is the normalized preferred language,
    * then the other Chinese script when that language is Chinese, then "en", then the first
    * non-blank value in the map. It returns "" if every value is blank. Example: preference
    * "zh_HK" tries "zh-Hant", then "zh-Hans", then "en".
    */
   public static String pickText(Localizable text, String preferredLanguage) {
      if (text == null) {
         return "";
      } else if (text instanceof PlainText) {
         return StringHelpers.trim(((PlainText)text).text).toString();
      } else if (text instanceof LocalizedText) {
         LocalizedText localized = (LocalizedText)text;
         String language = normalizeLanguage(preferredLanguage);
         ArrayList candidates = new ArrayList<>(4);
         candidates.add(language);
         if (language.equals("zh-Hant")) {
            candidates.add("zh-Hans");
         } else if (language.equals("zh-Hans")) {
            candidates.add("zh-Hant");
         }

         candidates.add("en");
         Iterator iterator = candidates.iterator();

         while(iterator.hasNext()) {
            String candidate = (String)iterator.next();
            String value = (String)localized.translations.get(candidate);
            String trimmed;
            if (value != null) {
               trimmed = StringHelpers.trim(value).toString();
            } else {
               trimmed = null;
            }

            if (trimmed != null && trimmed.length() != 0) {
               return trimmed;
            }
         }

         // As a last resort, the winning translation depends on the map's iteration order.
         for(String value : (Collection<String>)localized.translations.values()) {
            String trimmed = StringHelpers.trim(value).toString();
            if (trimmed.length() > 0) {
               return trimmed;
            }
         }

         return "";
      } else {
         Check.unreachable();
         return null;
      }
   }

   /**
    * Places a mark inside a sentence and returns its start, length, text and parts, or null when
    * it cannot be placed. A mark with terms is resolved as a sequence of terms. Otherwise its
    * single word is placed by its stored range, or else found by searching for its occurrence. An
    * empty sentence always gives null.
    */
   public static ResolvedMark resolveMark(String sentence, MarkSpec mark) {
      String word = mark.word;
      if (sentence.length() == 0) {
         return null;
      } else {
         List terms = mark.terms;
         EmptyItemList empty = EmptyItemList.INSTANCE;
         if (terms != null && !terms.isEmpty()) {
            ArrayList matches = new ArrayList<>(terms.size());
            int from = 0;

            // Each term is searched from the end of the previous match, so terms must appear left
            // to right; a single blank or missing term fails the whole mark.
            for(Term term : (List<Term>)terms) {
               if (StringHelpers.trim(term.term).toString().length() == 0) {
                  return null;
               }

               TermMatch match = findMatch(term.occurrence, from, sentence, term.term);
               if (match == null) {
                  return null;
               }

               matches.add(match);
               from = match.start + match.length;
            }

            if (matches.size() == 1) {
               TermMatch only = (TermMatch)matches.get(0);
               return new ResolvedMark(only.start, only.length, only.text, empty);
            } else {
               // The span runs from the first match start to the furthest match end and covers the
               // text between terms. Example: "take it off" with terms "take" and "off" gives
               // matches (0,4) and (8,3), so the mark is (0, 11, "take it off") with both matches
               // as parts.
               int start = ((TermMatch)matches.get(0)).start;
               Iterator iterator = matches.iterator();
               if (iterator.hasNext()) {
                  TermMatch first = (TermMatch)iterator.next();
                  int end = first.start + first.length;

                  while(iterator.hasNext()) {
                     TermMatch next = (TermMatch)iterator.next();
                     int nextEnd = next.start + next.length;
                     if (end < nextEnd) {
                        end = nextEnd;
                     }
                  }

                  if (end < start) {
                     end = start;
                  }

                  return new ResolvedMark(start, end - start, sentence.substring(start, end), matches);
               } else {
                  Check.unreachableEmpty();
                  return null;
               }
            }
         } else if (StringHelpers.trim(word).toString().length() == 0) {
            return null;
         } else {
            ValueHolder3 found = new ValueHolder3();
            List range = mark.range;
            // A stored range [start, length] is used only if it lies inside the sentence and its
            // text, trimmed and lowercased, equals the word. Otherwise it is ignored and the word
            // is searched from the sentence start.
            if (range != null && range.size() == 2) {
               int rangeStart = ((Number)range.get(0)).intValue();
               int rangeLength = ((Number)range.get(1)).intValue();
               if (rangeStart >= 0 && rangeLength > 0) {
                  int rangeEnd = rangeStart + rangeLength;
                  if (rangeEnd <= sentence.length()) {
                     String slice = sentence.substring(rangeStart, rangeEnd);
                     if (toLowerAscii(StringHelpers.trim(slice).toString()).equals(toLowerAscii(StringHelpers.trim(word).toString()))) {
                        found.value = new TermMatch(rangeStart, rangeLength, StringHelpers.trim(slice).toString());
                     }
                  }
               }
            }

            if (found.value == null) {
               found.value = findMatch(mark.occurrence, 0, sentence, word);
            }

            if (found.value == null) {
               return null;
            } else {
               String text = ((TermMatch)found.value).text;
               int index = 0;

               // A match containing whitespace is split into its separate words.
               while(index < text.length()) {
                  if (!CharChecks.isWhitespace(text.charAt(index))) {
                     index++;
                     continue;
                  }

                  String matchedText = ((TermMatch)found.value).text;
                  Pattern2 pattern = WHITESPACE_PATTERN;
                  if (matchedText.length() < 0) {
                     throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + matchedText.length());
                  }

                  RegexSeed seed = new RegexSeed(pattern, matchedText, (byte)25);
                  GeneratedSequence results = new GeneratedSequence(seed, MatchValues.VALUE, (byte)2);
                  ValueGuard guard = new ValueGuard(found, (byte)2);
                  List parts = SequenceHelpers.toList(new MappedSequence(results, guard, (byte)1));
                  // A split is kept as parts only when it yields two or more words; otherwise the
                  // match is returned with an empty part list.
                  if (parts.size() >= 2) {
                     TermMatch result = (TermMatch)found.value;
                     return new ResolvedMark(result.start, result.length, result.text, parts);
                  }
                  // Only the first whitespace character triggers the split attempt; the loop never
                  // looks further.
                  break;
               }

               TermMatch result = (TermMatch)found.value;
               return new ResolvedMark(result.start, result.length, result.text, empty);
            }
         }
      }
   }

   /**
    * Returns the SHA-256 digest of bytes as a hex string. Any exception, including a checked one
    * from getInstance, is rethrown unchanged through sneakyThrow.
    */
   public static String sha256Hex(byte[] bytes) {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
         return HexFormatter.toHex(digest, "", new Factory((byte)16), 30);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Checks a bundle in stages. A wrong format, a schemaVersion other than 1, or missing metadata
    * each return at once with a single message. After that, problems are collected into errors and
    * checking continues, so one result can list many problems. The result is valid only when no
    * error was recorded, and it reports the item count, total marks, number of distinct valid
    * source keys and topic count.
    */
   public static ValidationResult validatePack(PackBundle bundle) {
      List topics = bundle.topics;
      List items = bundle.items;
      ArrayList errors = new ArrayList<>();
      boolean formatOk = QuickActionComposablesKt.areEqual(bundle.format, "wordscollect.pack");
      PackErrorCode invalidFormat = PackErrorCode.INVALID_FORMAT;
      if (!formatOk) {
         return new ValidationResult(invalidFormat, CoroutineLauncher.listOf("format must be \"wordscollect.pack\""));
      }

      int schemaVersion = bundle.schemaVersion;
      // A version of 0 or below is reported as INVALID_FORMAT, while any version above 1 is
      // reported as UNSUPPORTED_VERSION.
      if (schemaVersion < 1) {
         return new ValidationResult(invalidFormat, CoroutineLauncher.listOf("invalid schemaVersion: " + schemaVersion));
      }

      if (schemaVersion > 1) {
         return new ValidationResult(PackErrorCode.UNSUPPORTED_VERSION, CoroutineLauncher.listOf("unsupported schemaVersion: " + schemaVersion));
      }

      PackMetadata meta = bundle.pack;
      PackErrorCode invalidContent = PackErrorCode.INVALID_CONTENT;
      if (meta == null) {
         return new ValidationResult(invalidContent, CoroutineLauncher.listOf("missing pack metadata object"));
      }

      String accentColor = meta.accentColor;
      String category = meta.category;
      String kind = meta.kind;
      String id = meta.id;
      if (!ID_PATTERN.matches(id)) {
         errors.add("invalid pack.id: ".concat(id));
      }

      if (meta.version < 1) {
         errors.add("pack.version must be >= 1");
      }

      if (!KINDS.contains(kind)) {
         errors.add("invalid pack.kind: " + kind);
      }

      if (!CATEGORIES.contains(category)) {
         errors.add("invalid pack.category: " + category);
      }

      if (!hasText(meta.title)) {
         errors.add("pack.title missing required language text");
      }

      Localizable subtitle = meta.subtitle;
      if (subtitle != null && !hasText(subtitle)) {
         errors.add("pack.subtitle missing required language text");
      }

      if (accentColor != null && !COLOR_PATTERN.matches(accentColor)) {
         errors.add("invalid pack.accentColor: ".concat(accentColor));
      }

      int reviewStarterCount = meta.reviewStarterCount;
      // The allowed range is 0 to 20 inclusive, so 21 is rejected.
      if (reviewStarterCount < 0 || reviewStarterCount >= 21) {
         errors.add("pack.reviewStarterCount must be 0..20");
      }

      HashSet sourceKeys = new HashSet<>();
      Iterator sources = bundle.sources.iterator();

      while(sources.hasNext()) {
         PackSource source = (PackSource)sources.next();
         String sourceKey = source.key;
         String type = source.type;
         // add returns false for a repeat, so a later source with an already used key is reported
         // as a duplicate and its type and name go unchecked. A key that fails the pattern is
         // never added.
         if (KEY_PATTERN.matches(sourceKey) && sourceKeys.add(sourceKey)) {
            if (!TYPES.contains(type)) {
               errors.add("source " + sourceKey + ": invalid type " + type);
            }

            if (StringHelpers.trim(source.name).toString().length() == 0) {
               errors.add("source " + sourceKey + ": missing name");
            }
         } else {
            errors.add("invalid or duplicate source key: " + sourceKey);
         }
      }

      // With no items there is nothing further to check, so the errors gathered so far are
      // returned immediately.
      if (items.isEmpty()) {
         errors.add("items must be non-empty");
         return new ValidationResult(invalidContent, errors);
      }

      // Exceeding 500 items is reported, but every item is still checked.
      if (items.size() > 500) {
         errors.add("items exceeds limit 500");
      }

      HashSet itemKeys = new HashSet<>();
      HashSet markKeys = new HashSet<>();
      int totalMarks = 0;
      int resolvableMarks = 0;

      for(PackItem item : (List<PackItem>)items) {
         String itemKey = item.key;
         List marks = item.marks;
         String sourceKey = item.sourceKey;
         String context = item.context;
         if (KEY_PATTERN.matches(itemKey) && itemKeys.add(itemKey)) {
            // An item with blank context is not examined further: its marks are neither counted in
            // totalMarks nor tried with resolveMark.
            if (StringHelpers.trim(context).toString().length() == 0) {
               errors.add("item " + itemKey + ": empty context");
            } else {
               // A null sourceKey is allowed; a non-null one must name a source accepted above.
               if (sourceKey != null && !sourceKeys.contains(sourceKey)) {
                  errors.add("item " + itemKey + ": unknown sourceKey " + sourceKey);
               }

               if (marks.isEmpty()) {
                  errors.add("item " + itemKey + ": marks must be non-empty");
               } else {
                  Iterator markIterator = marks.iterator();
                  int markIndex = 0;

                  while(markIterator.hasNext()) {
                     Object element = markIterator.next();
                     int nextMarkIndex = markIndex + 1;
                     if (markIndex < 0) {
                        CoroutineLauncher.throwIndexOverflow();
                        throw null;
                     }

                     MarkSpec mark = (MarkSpec)element;
                     totalMarks++;
                     String markKey = mark.key;
                     List definitions = mark.definitions;
                     if (markKey == null || !KEY_PATTERN.matches(markKey)) {
                        markKey = null;
                     }

                     if (markKey != null) {
                        markKeys.add(itemKey + ":" + markKey);
                     }

                     // An unresolvable mark is not an error by itself; it only counts toward the
                     // pack-wide rule that at least one mark must resolve.
                     if (resolveMark(context, mark) != null) {
                        resolvableMarks++;
                     }

                     if (!definitions.isEmpty()) {
                        Iterator definitionIterator = definitions.iterator();
                        int definitionIndex = 0;

                        while(definitionIterator.hasNext()) {
                           Object definition = definitionIterator.next();
                           int nextDefinitionIndex = definitionIndex + 1;
                           if (definitionIndex < 0) {
                              CoroutineLauncher.throwIndexOverflow();
                              throw null;
                           }

                           if (!hasText(((MarkDefinition)definition).text)) {
                              // Positions in the message are zero-based, so the second definition
                              // of the first mark appears as "mark[0] definition[1]".
                              errors.add("item " + itemKey + " mark[" + markIndex + "] definition[" + definitionIndex + "]: missing required language text");
                           }

                           definitionIndex = nextDefinitionIndex;
                        }
                     }

                     markIndex = nextMarkIndex;
                  }
               }
            }
         } else {
            errors.add("invalid or duplicate item key: " + itemKey);
         }
      }

      // This limit counts marks across all items that have non-blank context.
      if (totalMarks > 5000) {
         errors.add("total marks (" + totalMarks + ") exceeds limit 5000");
      }

      if (resolvableMarks == 0) {
         errors.add("pack has no resolvable marks");
      }

      HashSet topicKeys = new HashSet<>();

      for(PackTopic topic : (List<PackTopic>)topics) {
         String topicKey = topic.key;
         if (KEY_PATTERN.matches(topicKey) && topicKeys.add(topicKey)) {
            if (!hasText(topic.title)) {
               errors.add("topic " + topicKey + ": missing required title");
            }

            if (topic.members.isEmpty()) {
               errors.add("topic " + topicKey + ": members must be non-empty");
            }
         } else {
            errors.add("invalid or duplicate topic key: " + topicKey);
         }
      }

      boolean valid = errors.isEmpty();
      PackErrorCode errorCode = errors.isEmpty() ? null : invalidContent;
      // topics.size() counts every topic, including those reported invalid, whereas the source
      // count covers only accepted unique keys.
      return new ValidationResult(valid, errorCode, errors, items.size(), totalMarks, sourceKeys.size(), topics.size());
   }

   // The names the pack catalogue (PackCatalog) calls these by.
   public static final Pattern2 packIdPattern = ID_PATTERN;

   public static ValidationResult validate(PackBundle bundle) {
      return validatePack(bundle);
   }

   public static String normalizeLocale(String language) {
      return normalizeLanguage(language);
   }

   public static String resolveText(Localizable text, String preferredLanguage) {
      return pickText(text, preferredLanguage);
   }

   /**
    * Throws any Throwable without wrapping it. T is inferred as an unchecked type at the call site
    * and the cast is erased, so a checked exception escapes without a throws clause. The
    * RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

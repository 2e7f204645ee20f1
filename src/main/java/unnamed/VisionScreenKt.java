/*
 * Builds a photo text-recognition screen out of composable functions. VisionContent keeps three
 * pieces of state keyed on the headline and export style: the recognition state, the selected
 * block indices and the seam overrides. It launches VisionRecognitionEffect, folds the selected
 * blocks into a PhotoSummary whose text is joined by seams, and hands state and callbacks to a
 * dialog. VisionResults maps the VisionState either to a VisionStatusCard or to BlockChip rows
 * plus SeamedText, which renders the summary as annotated text with inline seam chips.
 * VisionPhotoStage draws the photo with fade, scan and box overlays. Each composable computes a
 * dirty mask, reads stored values with composer.P() and writes new ones with composer.m0 only when
 * their inputs are flagged, then assigns a restart object to the scope from composer.u() when
 * there is one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import unnamed.PointerInputEventHandler;

import app.ciji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class VisionScreenKt {
   /**
    * These go through vm2.L. SeamedText uses titleFontSize as the width of a compact seam
    * placeholder, headlineFontSize as the width of every other placeholder, and bodyFontSize as
    * the height of all of them. Changing these values resizes the seam chips inside the summary
    * text.
    */
   public static final long headlineFontSize = vm2.L(26);
   public static final long titleFontSize = vm2.L(23);
   public static final long bodyFontSize = vm2.L(18);
   /**
    * SeamedText converts spacingLarge through the density into the touch radius given to
    * SeamTapHandler. spacingSmall and spacingXSmall are the two values passed to cd1.a0 around the
    * text. spacingXSmall is also converted into the pixel offset handed to SeamedTextScrollEffect.
    */
   public static final float spacingLarge;
   public static final float spacingMedium;
   public static final float spacingSmall;
   public static final float spacingXSmall;
   public static final ConfiguredJsonCodec json;
   /**
    * VisionContent passes these three specs to h54.H, in order, with the recognition state, the
    * selected indices and the seam overrides. All three calls are keyed on headline and export
    * style.
    */
   public static final w52 enterTransitionSpec;
   public static final w52 exitTransitionSpec;
   public static final w52 pulseTransitionSpec;

   static {
      spacingLarge = 22.0F;
      spacingMedium = 18.0F;
      spacingSmall = 14.0F;
      spacingXSmall = 12.0F;
      json = mt.f(new VisionScreenFunctions((byte) 14));
      // Each spec pairs an fm1 with a VisionScreenFunctions chosen by byte tags: 10 with 16, 11
      // with 17 and 12 with 18. All three pass the same trailing tag 10 to w52.
      fm1 enterSave = new fm1((byte) 10);
      VisionScreenFunctions enterRestore = new VisionScreenFunctions((byte) 16);
      enterTransitionSpec = new w52(enterSave, enterRestore, (byte) 10);
      fm1 exitSave = new fm1((byte) 11);
      VisionScreenFunctions exitRestore = new VisionScreenFunctions((byte) 17);
      exitTransitionSpec = new w52(exitSave, exitRestore, (byte) 10);
      fm1 pulseSave = new fm1((byte) 12);
      VisionScreenFunctions pulseRestore = new VisionScreenFunctions((byte) 18);
      pulseTransitionSpec = new w52(pulseSave, pulseRestore, (byte) 10);
   }

   /**
    * The order of steps matters: null checks and dirty masks, then defaults for style, sweep and
    * animation flag, then keyed state, the recognition effect, the summary built from the selected
    * blocks, the callbacks, and finally the dialog. exportStyle, photoScanSweep and
    * animationsEnabled from the caller survive only when bit 1 of changed is set and composer.B()
    * returns false. In every other case they are replaced by defaults.
    */
   public static final void VisionContent(ScanTarget target, String headline, w52 photoAspect, NullaryFunction onPick, UnaryFunction onClick,
         Bitmap capturedBitmap, NullaryFunction onRepick, boolean fromCache, NullaryFunction onSignIn, boolean signedIn, ExportStyle exportStyle,
         SweepSpec photoScanSweep, boolean animationsEnabled, UnaryFunction onSeamTap, j21 composer, int changed, int changed1) {
      // headline, onPick and onClick are dereferenced first, so a null one fails here with a
      // NullPointerException rather than inside the dialog content. The other reference parameters
      // are not checked.
      headline.getClass();
      onPick.getClass();
      onClick.getClass();
      composer.e0(162034186);
      int dirty;
      // Each parameter owns a field in dirty: target at 2 or 4, headline at 16 or 32, photoAspect
      // at 128 or 256, and so on, each step multiplying by eight. A field the caller filled is
      // copied from changed. An empty field is filled from a composer call, taking the higher
      // value when the call returns true. With changed 0 and composer.f(headline) true, dirty
      // gains 32.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(target) : composer.h(target)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(headline) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.f(photoAspect) : composer.h(photoAspect)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onPick) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onClick) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.h(capturedBitmap) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.h(onRepick) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.g(fromCache) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.h(onSignIn) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.g(signedIn) ? 536870912 : 268435456;
      }
      // The style and sweep fields get no composer check. An empty 0x30 field in changed1 adds
      // 0x16, a filled one adds 6, and an empty 0x180 field adds 0x80. Only onSeamTap is queried,
      // giving 1024 or 2048. With changed1 = 0 and onSeamTap flagged, dirty1 becomes 0x16 | 0x80 |
      // 2048.
      int dirty1 = (changed1 & 0x30) == 0 ? changed1 | 0x16 : changed1 | 6;
      if ((changed1 & 0x180) == 0) {
         dirty1 |= 0x80;
      }
      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.h(onSeamTap) ? 2048 : 1024;
      }
      SweepSpec sweep;
      ExportStyle style;
      // The body runs when composer.U accepts the lowest dirty bit and the comparison of masked
      // dirty and dirty1 against fixed patterns. Otherwise composer.X() is called, and the passed
      // style and sweep go into the restart object.
      if (composer.U(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
         composer.Z();
         // n50.a is compared with every value read through composer.P() below to decide whether a
         // new object must be built and stored.
         ho empty = n50.a;
         SweepSpec sweepValue;
         int dirtyDefaults;
         // In the default branch the style becomes ExportStyle.Text and the sweep
         // DefaultSweepSpec.INSTANCE. The caller's animationsEnabled is overwritten by the stored
         // animator reading. Both branches clear the 0x3f0 bits of dirty1 into dirtyDefaults,
         // which the later style and seam-tap tests read.
         if ((changed & 1) != 0 && !composer.B()) {
            composer.X();
            dirtyDefaults = dirty1 & ~0x3f0;
            style = exportStyle;
            sweepValue = photoScanSweep;
         } else {
            sweepValue = DefaultSweepSpec.INSTANCE;
            int sweepFlags = SweepSpecDefaults.flags;
            // ValueAnimator.areAnimatorsEnabled() is queried only while the slot holds n50.a. The
            // Boolean is then stored, so later compositions reuse that first reading instead of
            // asking the system again.
            Object animatorsEnabled = composer.P();
            if (animatorsEnabled == empty) {
               animatorsEnabled = ValueAnimator.areAnimatorsEnabled();
               composer.m0(animatorsEnabled);
            }
            animationsEnabled = (Boolean) animatorsEnabled;
            dirtyDefaults = dirty1 & ~0x3f0;
            style = ExportStyle.Text;
         }
         composer.r();
         // This value goes to the toggle, seam-change, remove and long-press callbacks below. Each
         // of those callbacks is rebuilt whenever composer.h(feedback) returns true.
         p41 feedback = (p41) composer.j(h60.l);
         boolean isDark = ((TypographyScheme) composer.j(AppTheme.LocalTypographyScheme)).isDark;
         // The three h54.H calls share the key contents {headline, style} and pass 384 as their
         // changed value. Each initializer is a VisionStateInit with its own tag (28, 29, 27),
         // built once and then reused.
         Object[] recognitionKeys = {headline, style};
         Object recognitionInit = composer.P();
         if (recognitionInit == empty) {
            recognitionInit = new VisionStateInit((byte) 28);
            composer.m0(recognitionInit);
         }
         NullaryFunction initRecognition = (NullaryFunction) recognitionInit;
         cz1 recognitionState = h54.H(recognitionKeys, enterTransitionSpec, initRecognition, composer, 384);
         Object[] selectionKeys = {headline, style};
         Object selectionInit = composer.P();
         if (selectionInit == empty) {
            selectionInit = new VisionStateInit((byte) 29);
            composer.m0(selectionInit);
         }
         NullaryFunction initSelection = (NullaryFunction) selectionInit;
         cz1 selectedIndices = h54.H(selectionKeys, exitTransitionSpec, initSelection, composer, 384);
         Object[] overrideKeys = {headline, style};
         Object overridesInit = composer.P();
         if (overridesInit == empty) {
            overridesInit = new VisionStateInit((byte) 27);
            composer.m0(overridesInit);
         }
         NullaryFunction initOverrides = (NullaryFunction) overridesInit;
         cz1 seamOverrides = h54.H(overrideKeys, pulseTransitionSpec, initOverrides, composer, 384);
         // The retry counter, loading flag, pinned flag and shown summary are recreated when the
         // headline field equals 32 or styleDirty equals 4, as well as when their slot holds
         // n50.a. After a headline change, for example, the counter restarts at 0, both flags at
         // false, and the shown summary at an empty PhotoSummary with zp0.e lists and empty text.
         int headlineDirty = dirty & 0x70;
         int styleDirty = dirtyDefaults & 0xe;
         int resetRetry = (headlineDirty == 32 ? 1 : 0) | (styleDirty == 4 ? 1 : 0);
         Object retryValue = composer.P();
         if (resetRetry != 0 || retryValue == empty) {
            retryValue = new SnapshotIntState(0);
            composer.m0(retryValue);
         }
         SnapshotIntState retryCount = (SnapshotIntState) retryValue;
         int resetLoading = (headlineDirty == 32 ? 1 : 0) | (styleDirty == 4 ? 1 : 0);
         Object loadingValue = composer.P();
         if (resetLoading != 0 || loadingValue == empty) {
            loadingValue = h54.y(Boolean.FALSE);
            composer.m0(loadingValue);
         }
         cz1 loadingState = (cz1) loadingValue;
         int resetPinned = (headlineDirty == 32 ? 1 : 0) | (styleDirty == 4 ? 1 : 0);
         Object pinnedValue = composer.P();
         if (resetPinned != 0 || pinnedValue == empty) {
            pinnedValue = h54.y(Boolean.FALSE);
            composer.m0(pinnedValue);
         }
         cz1 pinnedState = (cz1) pinnedValue;
         int resetShown = (headlineDirty == 32 ? 1 : 0) | (styleDirty == 4 ? 1 : 0);
         Object shownValue = composer.P();
         zp0 emptyList = zp0.e;
         if (resetShown != 0 || shownValue == empty) {
            shownValue = h54.y(new PhotoSummary(emptyList, emptyList, ""));
            composer.m0(shownValue);
         }
         cz1 shownSummary = (cz1) shownValue;
         // The array handed to yt1.O holds headline, style, the reading from retryCount.h(),
         // signedIn and target, alongside the current VisionRecognitionEffect.
         Object[] effectKeys = {headline, style, retryCount.h(), signedIn, target};
         // VisionRecognitionEffect captures signedIn, target, photoAspect, style and four state
         // objects. It is rebuilt when signedIn's field is 536870912, when the target or
         // photoAspect field is flagged, when styleDirty is 4, or when composer.f reports a
         // different state object.
         boolean effectChanged = composer.f(recognitionState) | (dirty & 0x70000000) == 536870912
               | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(target)) | composer.f(loadingState)
               | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(photoAspect)) | styleDirty == 4
               | composer.f(seamOverrides) | composer.f(selectedIndices);
         Object recognitionEffect = composer.P();
         if (effectChanged || recognitionEffect == empty) {
            recognitionEffect = new VisionRecognitionEffect(signedIn, target, photoAspect, style, recognitionState, loadingState, seamOverrides,
                  selectedIndices, null);
            composer.m0(recognitionEffect);
         }
         yt1.O(effectKeys, (r11) recognitionEffect, composer);
         boolean busy;
         // busy stays true while the loading flag is set or no VisionState exists yet. Only a
         // non-null state with loading false makes it false.
         if (!(Boolean) loadingState.getValue() && (VisionState) recognitionState.getValue() != null) {
            busy = false;
         } else {
            busy = true;
         }
         // A seamTapDirty of 2048 means onSeamTap's field holds its higher value. In that case the
         // ud2 object is rebuilt before yt1.M receives it together with onSeamTap.
         int seamTapDirty = dirtyDefaults & 0x1c00;
         int seamTapChanged = seamTapDirty == 2048 ? 1 : 0;
         Object seamTapEffect = composer.P();
         if (seamTapChanged != 0 || seamTapEffect == empty) {
            seamTapEffect = new ud2(onSeamTap, null, (byte) 0);
            composer.m0(seamTapEffect);
         }
         yt1.M((r11) seamTapEffect, composer, onSeamTap);
         // Blocks come only from a VisionReady state. Any other state, null included, yields the
         // empty zp0.e list, so the summary below then has nothing to pick.
         VisionState currentState = (VisionState) recognitionState.getValue();
         VisionReady ready;
         if (currentState instanceof VisionReady) {
            ready = (VisionReady) currentState;
         } else {
            ready = null;
         }
         List blocks;
         if (ready != null) {
            blocks = ready.blocks;
         } else {
            blocks = null;
         }
         if (blocks == null) {
            blocks = emptyList;
         }
         Set selected = (Set) selectedIndices.getValue();
         Map overrides = (Map) seamOverrides.getValue();
         // The summary is recomputed when composer.f flags the blocks list, the selected set or
         // the override map, or when onSeamTap's field is 2048, because
         // HyphenationRules.isHyphenated receives onSeamTap. The selection and overrides are read
         // from their states again at this point.
         boolean summaryChanged = composer.f(blocks) | composer.f(selected) | composer.f(overrides) | seamTapDirty == 2048;
         Object summaryValue = composer.P();
         if (summaryChanged || summaryValue == empty) {
            wp2 rules = SeamGenerator.rules;
            Set selectedNow = (Set) selectedIndices.getValue();
            Map overridesNow = (Map) seamOverrides.getValue();
            selectedNow.getClass();
            overridesNow.getClass();
            // Indices are visited in the order CollectionFunctions.I0 returns, and that order
            // fixes the order of parts, seams and text. An index whose lookup yields no block, or
            // whose text is empty after CharSequenceFunctions.w0, is dropped. For selection {0, 2}
            // with block 2 empty after w0, only block 0 is picked and no seam is produced.
            Iterable sortedIndices = CollectionFunctions.I0((Iterable) selectedNow);
            ArrayList picked = new ArrayList<>();
            for (Number number : (Iterable<Number>) sortedIndices) {
               int index = number.intValue();
               Segment block = (Segment) CollectionFunctions.u0(index, blocks);
               PairValue entry;
               if (block == null) {
                  entry = null;
               } else {
                  // A new Segment carries the processed text together with the original type,
                  // bounds and confidence, rather than altering the block stored in the
                  // recognition state.
                  String trimmed = CharSequenceFunctions.w0(block.text).toString();
                  if (trimmed.length() == 0) {
                     entry = null;
                  } else {
                     Integer boxedIndex = index;
                     String type = block.type;
                     SegmentBounds bounds = block.bounds;
                     Float confidence = block.confidence;
                     type.getClass();
                     Segment trimmedBlock = new Segment(type, trimmed, bounds, confidence);
                     entry = new PairValue(boxedIndex, trimmedBlock);
                  }
               }
               if (entry != null) {
                  picked.add(entry);
               }
            }
            built: {
               // When nothing is picked, the result is an empty summary and both the seam and
               // comma branches are skipped.
               if (picked.isEmpty()) {
                  summaryValue = new PhotoSummary(emptyList, emptyList, "");
               } else {
                  // parts holds one SegmentText per picked entry, with its text and its original
                  // block index. SeamedText later keys its character ranges by that index.
                  ArrayList parts = new ArrayList<>(r10.h0(picked, 10));
                  int size = picked.size();
                  int i = 0;
                  while (i < size) {
                     Object item = picked.get(i);
                     i++;
                     PairValue pair = (PairValue) item;
                     int index = ((Number) pair.e).intValue();
                     Segment block = (Segment) pair.f;
                     parts.add(new SegmentText(block.text, index));
                  }
                  // Blocks that are all of type "object" are listed with commas instead of seams.
                  mixed: {
                     // The do-while stops at the first picked entry whose type cd1.K does not
                     // match against "object". Running past the end leaves the labelled block and
                     // reaches the comma join at the bottom.
                     if (!picked.isEmpty()) {
                        int count = picked.size();
                        int position = 0;
                        Object item;
                        do {
                           if (position >= count) {
                              break mixed;
                           }
                           item = picked.get(position);
                           position++;
                        } while (cd1.K(((Segment) ((PairValue) item).f).type, "object"));
                        // For n picked entries, n - 1 seams are built, one per adjacent pair. The
                        // builder starts with the first entry's text. Three picked blocks
                        // therefore give two seams and two appended pieces.
                        ArrayList seams = new ArrayList<>(picked.size() - 1);
                        StringBuilder builder = new StringBuilder(((Segment) ((PairValue) picked.get(0)).f).text);
                        int pickedCount = picked.size();
                        for (int n = 1; n < pickedCount; n++) {
                           PairValue previousEntry = (PairValue) picked.get(n - 1);
                           int previousIndex = ((Number) previousEntry.e).intValue();
                           Segment previous = (Segment) previousEntry.f;
                           PairValue nextEntry = (PairValue) picked.get(n);
                           int nextIndex = ((Number) nextEntry.e).intValue();
                           Segment next = (Segment) nextEntry.f;
                           // The key stores the original block indices, not positions in the
                           // picked list. Selecting blocks 3 and 7 gives SeamKey(3, 7), and
                           // overridesNow is queried with that key.
                           SeamKey key = new SeamKey(previousIndex, nextIndex);
                           SegmentBounds previousBounds = previous.bounds;
                           String previousText = previous.text;
                           SeamType inline = SeamType.Inline;
                           SegmentBounds nextBounds;
                           SeamType type;
                           // The default type is Inline only when both blocks have bounds and
                           // SeamGenerator.canJoinInline accepts the pair. Missing bounds on
                           // either side forces Newline. A non-null override entry then replaces
                           // the default.
                           if (previousBounds != null && (nextBounds = next.bounds) != null
                                 && SeamGenerator.canJoinInline(previousText, next.text, previousBounds, nextBounds)) {
                              type = inline;
                           } else {
                              type = SeamType.Newline;
                           }
                           SeamType override = (SeamType) overridesNow.get(key);
                           if (override != null) {
                              type = override;
                           }
                           String nextText = next.text;
                           String separator = SeamGenerator.separatorBetween(previousText, nextText);
                           // A seam is hyphenated only when its final type is Inline and
                           // isHyphenated accepts the texts. It is hidden only when it is Inline,
                           // the previous text passes endsJoinable and the next passes
                           // startsJoinable. A hyphenated seam stores an empty separator.
                           boolean hyphenated;
                           if (type == inline && HyphenationRules.isHyphenated(previousText, nextText, onSeamTap)) {
                              hyphenated = true;
                           } else {
                              hyphenated = false;
                           }
                           boolean hidden = type == inline && HyphenationRules.endsJoinable(previousText)
                                 && HyphenationRules.startsJoinable(nextText);
                           seams.add(new JoinedSeam(key, type, hyphenated ? "" : separator, hyphenated, hidden));
                           // The text follows the seam ordinal. Ordinal 0 appends the separator
                           // and the next text; for a hyphenated seam it first deletes the
                           // builder's last character, so "exam-" followed by "ple" becomes
                           // "example". Ordinal 1 inserts one newline and 2 a blank line. Any
                           // other ordinal calls oh.k() and returns.
                           int ordinal = type.ordinal();
                           if (ordinal != 0) {
                              if (ordinal != 1) {
                                 if (ordinal != 2) {
                                    oh.k();
                                    return;
                                 }
                                 builder.append("\n\n");
                                 builder.append(nextText);
                              } else {
                                 builder.append('\n');
                                 builder.append(nextText);
                              }
                           } else if (hyphenated && builder.length() > 0) {
                              builder.deleteCharAt(builder.length() - 1);
                              builder.append(nextText);
                           } else {
                              builder.append(separator);
                              builder.append(nextText);
                           }
                        }
                        // Seams were built on this path, so break built skips the comma join.
                        summaryValue = new PhotoSummary(parts, seams, builder.toString());
                        break built;
                     }
                  }
                  // This line is reached only when every picked type matched "object". The summary
                  // gets no seams, and its text is CollectionFunctions.x0 over the parts with ", "
                  // and a SegmentTextGetter with tag 11.
                  summaryValue = new PhotoSummary(parts, emptyList, CollectionFunctions.x0(parts, ", ", null, null, new SegmentTextGetter((byte) 11), 30));
               }
            }
            composer.m0(summaryValue);
         }
         PhotoSummary summary = (PhotoSummary) summaryValue;
         // summaryText always carries the newest text, while shownSummary is updated only when the
         // pinned flag is false. Pinning therefore freezes the summary object the dialog receives
         // without stopping recomputation.
         String summaryText = summary.text;
         if (!(Boolean) pinnedState.getValue()) {
            shownSummary.setValue(summary);
         }
         // onToggleBlock and onRemoveBlock are both BlockSelectionChange objects over the same
         // selected-indices state, told apart by byte 0 or 1. Each callback here is rebuilt when
         // composer.h(feedback) or composer.f of its state object returns true. Otherwise it is
         // reused.
         boolean toggleChanged = composer.h(feedback) | composer.f(selectedIndices);
         Object toggleValue = composer.P();
         if (toggleChanged || toggleValue == empty) {
            toggleValue = new BlockSelectionChange(feedback, selectedIndices, (byte) 0);
            composer.m0(toggleValue);
         }
         UnaryFunction onToggleBlock = (UnaryFunction) toggleValue;
         boolean seamChangeChanged = composer.h(feedback) | composer.f(seamOverrides);
         Object seamChangeValue = composer.P();
         if (seamChangeChanged || seamChangeValue == empty) {
            seamChangeValue = new SeamOverrideSetter(feedback, seamOverrides, (byte) 26);
            composer.m0(seamChangeValue);
         }
         r11 onSeamChange = (r11) seamChangeValue;
         boolean removeChanged = composer.f(selectedIndices) | composer.h(feedback);
         Object removeValue = composer.P();
         if (removeChanged || removeValue == empty) {
            removeValue = new BlockSelectionChange(feedback, selectedIndices, (byte) 1);
            composer.m0(removeValue);
         }
         UnaryFunction onRemoveBlock = (UnaryFunction) removeValue;
         boolean feedbackChanged = composer.h(feedback);
         Object feedbackValue = composer.P();
         if (feedbackChanged || feedbackValue == empty) {
            feedbackValue = new LongPressHaptic(feedback, (byte) 10);
            composer.m0(feedbackValue);
         }
         NullaryFunction feedbackAction = (NullaryFunction) feedbackValue;
         boolean retryChanged = composer.f(recognitionState) | composer.f(seamOverrides) | composer.f(retryCount);
         Object retryActionValue = composer.P();
         if (retryChanged || retryActionValue == empty) {
            // onRetry is an n2 built over the recognition state, the overrides and the retry
            // counter with tag 18. The counter's reading is also one of the effect keys above.
            retryActionValue = new n2(recognitionState, seamOverrides, retryCount, (byte) 18, false);
            composer.m0(retryActionValue);
         }
         NullaryFunction onRetry = (NullaryFunction) retryActionValue;
         // The last argument moves onPick's field from bits 0xc00 into the lowest field and adds
         // 0x1b0; an onPick field of 2048 shifted right by 9 gives 4. The sweep assignment inside
         // the argument list is what gives the restart object below the resolved sweep.
         li4.e(onPick, new DialogProperties(228, false, false, false),
               vs.W(-1451060959,
                     new VisionSheetDialogContent(isDark, busy, blocks, onToggleBlock, onSeamChange, onRetry, onRepick, onSignIn, recognitionState,
                           selectedIndices, shownSummary, target, capturedBitmap, headline, sweep = sweepValue, animationsEnabled,
                           onRemoveBlock, feedbackAction, pinnedState, onPick, fromCache, summaryText, onClick), composer),
               composer, dirty >> 9 & 0xe | 0x1b0);
      } else {
         composer.X();
         style = exportStyle;
         sweep = photoScanSweep;
      }
      // The restart object holds the original changed masks together with the style, sweep and
      // animationsEnabled as resolved by this call.
      wo2 scope = composer.u();
      if (scope != null) {
         scope.d = new VisionContentRestart(target, headline, photoAspect, onPick, onClick, capturedBitmap, onRepick, fromCache, onSignIn,
               signedIn, style, sweep, animationsEnabled, onSeamTap, changed, changed1);
      }
   }

   /**
    * Nothing is emitted while scanning, and a null state shows nothing. VisionNotSignedIn,
    * VisionNoResults, VisionRateLimited, VisionNetworkError and VisionUnavailable each map to a
    * VisionStatusCard with their own string and actions. VisionReady shows chips for blocks
    * without bounds and SeamedText for the summary. Any other state throws.
    */
   public static final void VisionResults(boolean scanning, VisionState state, List blocks, Set selected, PhotoSummary summary,
         al0 textMaxHeight, al0 chipsMaxHeight, UnaryFunction onToggleBlock, r11 onSeamChange, NullaryFunction onRetry, NullaryFunction onRepick, NullaryFunction onSignIn,
         j21 composer, int changed) {
      composer.e0(750978432);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(scanning) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // 16 is the low value for onSignIn's field in dirty1.
      int unchangedBit = 16;
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.f(blocks) : composer.h(blocks)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composer.f(selected) : composer.h(selected)) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= ((0x8000 & changed) == 0 ? composer.f(summary) : composer.h(summary)) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.f(textMaxHeight) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.f(chipsMaxHeight) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.h(onToggleBlock) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.h(onSeamChange) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.h(onRetry) ? 536870912 : 268435456;
      }
      // dirty1 has no caller mask. onRepick always gets 2 or 4 and onSignIn 16 or 32, both from
      // fresh composer.h checks.
      int dirty1 = (composer.h(onRepick) ? 4 : 2) | (composer.h(onSignIn) ? 32 : unchangedBit);
      wo2 scope;
      VisionResultsRestart update;
      // The skip test compares dirty against a fixed pattern and the two dirty1 fields against 18.
      if (composer.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
         // While scanning, no content is emitted. The function only stores a restart object tagged
         // 0 and returns before any string lookup.
         if (scanning) {
            scope = composer.u();
            if (scope != null) {
               update = new VisionResultsRestart(scanning, state, blocks, selected, summary, textMaxHeight, chipsMaxHeight, onToggleBlock,
                     onSeamChange, onRetry, onRepick, onSignIn, changed, (byte) 0);
               scope.d = update;
               return;
            }
            return;
         }
         String changePhoto = h92.O(R.string.vision_change_photo, composer);
         // One retry action list serves the slow-down, network and unavailable cards. It is built
         // for every state once scanning is false.
         List retryActions = vs.K(new StatusAction(h92.O(R.string.vision_retry, composer), "vision_retry", onRetry));
         if (state == null) {
            composer.d0(135787428);
            composer.q(false);
         } else if (state.equals(VisionNotSignedIn.INSTANCE)) {
            composer.d0(135789117);
            String prompt = h92.O(R.string.vision_sign_in_prompt, composer);
            // Each optional action exists only when its callback is non-null, so a caller hides
            // "change photo" or "sign in" by passing null. xo.e0 receives both array slots either
            // way.
            StatusAction repick = onRepick != null ? new StatusAction(changePhoto, "vision_repick", onRepick) : null;
            StatusAction signIn;
            if (onSignIn == null) {
               composer.d0(-85277717);
               composer.q(false);
               signIn = null;
            } else {
               composer.d0(-85277716);
               signIn = new StatusAction(h92.O(R.string.vision_go_sign_in, composer), "vision_sign_in", onSignIn);
               composer.q(false);
            }
            VisionStatusCard(prompt, xo.e0(new StatusAction[]{repick, signIn}), composer, 0);
            composer.q(false);
         } else {
            boolean noResults = state.equals(VisionNoResults.INSTANCE);
            List emptyList = zp0.e;
            if (noResults) {
               composer.d0(135803839);
               String message = h92.O(R.string.vision_empty, composer);
               StatusAction repick;
               if (onRepick != null) {
                  repick = new StatusAction(changePhoto, "vision_repick", onRepick);
               } else {
                  repick = null;
               }
               VisionStatusCard(message, repick != null ? vs.K(repick) : emptyList, composer, 0);
               composer.q(false);
            } else if (state instanceof VisionRateLimited) {
               composer.d0(135813644);
               Long retryAfter = ((VisionRateLimited) state).retryAfter;
               // A null retryAfter counts as 0. From 600 upward the card shows the daily-limit
               // message with no actions and changed 48. Below that it shows the slow-down message
               // with the retry action. So 120 gives slow-down and 600 gives daily limit.
               if ((retryAfter != null ? retryAfter.longValue() : 0L) >= 600L) {
                  composer.d0(-84726970);
                  VisionStatusCard(h92.O(R.string.vision_error_daily_limit, composer), emptyList, composer, 48);
                  composer.q(false);
               } else {
                  composer.d0(-84598258);
                  VisionStatusCard(h92.O(R.string.vision_error_slow_down, composer), retryActions, composer, 0);
                  composer.q(false);
               }
               composer.q(false);
            } else if (state.equals(VisionNetworkError.INSTANCE)) {
               composer.d0(135823290);
               VisionStatusCard(h92.O(R.string.vision_error_network, composer), retryActions, composer, 0);
               composer.q(false);
            } else if (!state.equals(VisionUnavailable.INSTANCE)) {
               // A VisionState that is none of the tested singletons, not VisionRateLimited and
               // not VisionReady leads to throwing what gi2.c returns.
               if (!(state instanceof VisionReady)) {
                  throw gi2.c(composer, 135789055, false);
               }
               composer.d0(-84153687);
               // The range from vs.D(blocks) is walked until the cursor's g flag is false, with
               // each value used as a block index. Blocks with null bounds are collected as
               // unplaced and shown as chips below.
               ClosedIntRange indices = vs.D(blocks);
               ArrayList unplaced = new ArrayList<>();
               Iterator iterator = indices.iterator();
               while (true) {
                  ClosedIntRangeIterator cursor = (ClosedIntRangeIterator) iterator;
                  if (!cursor.g) {
                     break;
                  }
                  Object index = cursor.next();
                  if (((Segment) blocks.get(((Number) index).intValue())).bounds == null) {
                     unplaced.add(index);
                  }
               }
               // The results of two separate nu3.t calls go to the chip column and to SeamedText
               // respectively.
               ScrollOffsetState chipsScroll = nu3.t(composer);
               ScrollOffsetState textScroll = nu3.t(composer);
               // The chip column is emitted only when some block lacks bounds. Its height is
               // limited by chipsMaxHeight through scrollableWithMaxHeight, and its children are
               // spaced by 8.
               if (!unplaced.isEmpty()) {
                  composer.d0(-83866193);
                  nw1 columnModifier = scrollableWithMaxHeight(kw1.a, chipsMaxHeight, chipsScroll);
                  o20 columnPolicy = ColumnPolicyFactory.a(new io(8.0F, true, new oh((byte) 1)), ni.t, composer, 6);
                  int compositeKey = Long.hashCode(composer.T);
                  CompositionLocalsMap localMap = composer.l();
                  nw1 materialized = jy.I(composer, columnModifier);
                  h50.c.getClass();
                  composer.g0();
                  if (composer.S) {
                     composer.k(ai1.W);
                  } else {
                     composer.p0();
                  }
                  gb2.B(ni.E, composer, columnPolicy);
                  gb2.B(ni.D, composer, localMap);
                  Integer boxedKey = compositeKey;
                  gb2.B(ni.F, composer, boxedKey);
                  gb2.x(composer, ni.G);
                  gb2.B(ni.C, composer, materialized);
                  composer.d0(998865637);
                  int size = unplaced.size();
                  int i = 0;
                  while (i < size) {
                     Object item = unplaced.get(i);
                     i++;
                     int index = ((Number) item).intValue();
                     String text = ((Segment) blocks.get(index)).text;
                     boolean isSelected = selected.contains(index);
                     // A toggle is rebuilt when onToggleBlock's field is 8388608 or
                     // composer.d(index) returns true, so each chip's BlockToggle captures its own
                     // index. Tags come from gi2.h with "vision_item_" and the index.
                     boolean toggleChanged = (dirty & 0x1c00000) == 8388608 | composer.d(index);
                     Object toggle = composer.P();
                     if (toggleChanged || toggle == n50.a) {
                        toggle = new BlockToggle(onToggleBlock, index, (byte) 5);
                        composer.m0(toggle);
                     }
                     BlockChip(0, (NullaryFunction) toggle, composer, text, gi2.h("vision_item_", index), isSelected);
                  }
                  composer.q(false);
                  composer.q(true);
                  composer.q(false);
               } else {
                  composer.d0(-83294398);
                  composer.q(false);
               }
               // The seamed text shows only when CharSequenceFunctions.f0 is false for the summary text and at least
               // one block has bounds. With every block unplaced, only the chips remain.
               if (!CharSequenceFunctions.f0(summary.text) && unplaced.size() < blocks.size()) {
                  composer.d0(-83201646);
                  // The mask moves fields into SeamedText's layout. The summary field shifts by 12
                  // into 0xe, textMaxHeight into 0x70, and onSeamChange shifts by 15 into 0x1c00.
                  // A summary flagged 16384 arrives as 4, textMaxHeight 131072 as 32, and
                  // onSeamChange 67108864 as 2048. The scroll-state field stays empty, so
                  // SeamedText checks it itself.
                  SeamedText(summary, textMaxHeight, textScroll, onSeamChange, composer, dirty >> 12 & 0x7e | dirty >> 15 & 0x1c00);
                  composer.q(false);
               } else {
                  composer.d0(-82940254);
                  composer.q(false);
               }
               composer.q(false);
            } else {
               composer.d0(135827390);
               VisionStatusCard(h92.O(R.string.vision_error_unavailable, composer), retryActions, composer, 0);
               composer.q(false);
            }
         }
      } else {
         composer.X();
      }
      scope = composer.u();
      if (scope == null) {
         return;
      }
      // The non-scanning path tags its restart with 1, against 0 on the scanning path.
      update = new VisionResultsRestart(scanning, state, blocks, selected, summary, textMaxHeight, chipsMaxHeight, onToggleBlock, onSeamChange,
            onRetry, onRepick, onSignIn, changed, (byte) 1);
      scope.d = update;
   }

   /**
    * Part ranges, seam offsets and the annotated text are produced together in one pass, so the
    * offsets list and range map are cleared and refilled whenever the text is rebuilt. The pointer
    * handler, the scroll effect and the text layout callback then share one layout-result holder.
    */
   public static final void SeamedText(PhotoSummary summary, al0 maxHeight, ScrollOffsetState scrollState, r11 onSeamChange, j21 composer,
         int changed) {
      composer.e0(1380317194);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(summary) : composer.h(summary)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(maxHeight) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.f(scrollState) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onSeamChange) ? 2048 : 1024;
      }
      if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
         rn0 colorSchemeLocal = ColorSchemeKt.a;
         long primary = ((d20) composer.j(colorSchemeLocal)).a;
         long textColor = ((d20) composer.j(colorSchemeLocal)).q;
         long secondaryColor = ((d20) composer.j(colorSchemeLocal)).s;
         boolean isDark = ((TypographyScheme) composer.j(AppTheme.LocalTypographyScheme)).isDark;
         String joinedLabel = h92.O(R.string.vision_seam_joined, composer);
         String newLineLabel = h92.O(R.string.vision_seam_new_line, composer);
         String blankLineLabel = h92.O(R.string.vision_seam_blank_line, composer);
         oi0 density = (oi0) composer.j(h60.h);
         float touchRadiusPx = density.A(spacingLarge);
         float verticalPadding = spacingXSmall;
         float scrollOffsetPx = density.A(verticalPadding);
         int summaryDirty = dirty & 0xe;
         // This flag and its three siblings are 1 when the summary field is 4, or when bit 8 is
         // set and composer.f(summary) returns true. Together they drive the next four slots.
         int visibleChanged = summaryDirty != 4 && ((dirty & 8) == 0 || !composer.f(summary)) ? 0 : 1;
         Object visibleValue = composer.P();
         ho empty = n50.a;
         // Hidden seams keep their separator in the text but get no placeholder. Only seams with
         // hidden false are listed here, and only these receive inline chips.
         if (visibleChanged != 0 || visibleValue == empty) {
            Iterable seams = summary.seams;
            ArrayList filtered = new ArrayList<>();
            visibleValue = filtered;
            for (Object seam : seams) {
               if (!((JoinedSeam) seam).hidden) {
                  filtered.add(seam);
               }
            }
            composer.m0(visibleValue);
         }
         List visibleSeams = (List) visibleValue;
         int offsetsChanged = summaryDirty != 4 && ((dirty & 8) == 0 || !composer.f(summary)) ? 0 : 1;
         Object offsetsValue = composer.P();
         // Both containers are created empty, with capacities taken from the visible seam count
         // and the part count. The text build below, run on the same condition, fills them.
         if (offsetsChanged != 0 || offsetsValue == empty) {
            int size = visibleSeams.size();
            offsetsValue = new ArrayList<>(size);
            composer.m0(offsetsValue);
         }
         ArrayList seamOffsets = (ArrayList) offsetsValue;
         int rangesChanged = summaryDirty != 4 && ((dirty & 8) == 0 || !composer.f(summary)) ? 0 : 1;
         Object rangesValue = composer.P();
         if (rangesChanged != 0 || rangesValue == empty) {
            int size = summary.parts.size();
            rangesValue = new HashMap<>(size);
            composer.m0(rangesValue);
         }
         HashMap partRanges = (HashMap) rangesValue;
         int textChanged = summaryDirty != 4 && ((dirty & 8) == 0 || !composer.f(summary)) ? 0 : 1;
         Object annotatedValue = composer.P();
         if (textChanged != 0 || annotatedValue == empty) {
            seamOffsets.clear();
            partRanges.clear();
            yg builder = new yg();
            Iterator iterator = summary.parts.iterator();
            // Each part is paired with the seam at its own position in summary.seams. For a
            // hyphenated seam, the part text goes through CharSequenceFunctions.X(text, 1) before
            // it is appended.
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  vs.c0();
                  throw null;
               }
               SegmentText part = (SegmentText) item;
               JoinedSeam seam = (JoinedSeam) CollectionFunctions.u0(index, summary.seams);
               String text = seam != null && seam.hyphenated && part.text.length() > 0 ? CharSequenceFunctions.X(part.text, 1) : part.text;
               StringBuilder buffer = builder.e;
               int start = buffer.length();
               builder.c(text);
               Integer blockIndex = part.index;
               // A range is at least one character long, so an empty part starting at offset 10 is
               // stored as (10, 11). partRanges is keyed by the original block index.
               int end = buffer.length();
               int minEnd = start + 1;
               if (end < minEnd) {
                  end = minEnd;
               }
               partRanges.put(blockIndex, h92.Z(start, end));
               if (seam != null) {
                  String separator = seam.separator;
                  if (seam.hidden) {
                     builder.c(separator);
                  } else {
                     // Visible seams become inline content between word joiners.
                     builder.c("\u2060");
                     // The recorded offset is the buffer length just after the first joiner, which
                     // is also where the annotation range starts. The id comes from gi2.f with the
                     // key's before and after indices, "seam_" and "_". It is the same id the
                     // inline content map uses below.
                     Integer offset = buffer.length();
                     seamOffsets.add(new PairValue(offset, seam));
                     SeamKey key = seam.key;
                     String id = gi2.f(key.before, key.after, "seam_", "_");
                     StringRangeAnnotation annotation = new StringRangeAnnotation(id);
                     int position = buffer.length();
                     xg range = new xg(annotation, position, 0, 4);
                     ArrayList ranges = builder.f;
                     ranges.add(range);
                     builder.g.add(range);
                     ranges.size();
                     builder.c("\u2060");
                     builder.d();
                     // After the placeholder, the seam's break is appended. Ordinal 0 adds the
                     // separator, 1 a single newline written straight into the buffer, and 2 a
                     // blank line. Any other ordinal calls oh.k() and returns.
                     int ordinal = seam.type.ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              oh.k();
                              return;
                           }
                           builder.c("\n\n");
                        } else {
                           buffer.append('\n');
                        }
                     } else {
                        builder.c(separator);
                     }
                  }
               }
               index = nextIndex;
            }
            annotatedValue = builder.g();
            composer.m0(annotatedValue);
         }
         ah annotated = (ah) annotatedValue;
         // The inline content map is rebuilt when the summary is flagged or any color, the dark
         // flag or one of the three labels differs, since every seam chip captures them.
         boolean contentChanged = (summaryDirty == 4 || (dirty & 8) != 0 && composer.f(summary)) | composer.e(primary)
               | composer.e(textColor) | composer.e(secondaryColor) | composer.g(isDark) | composer.f(joinedLabel)
               | composer.f(newLineLabel) | composer.f(blankLineLabel);
         Object contentValue = composer.P();
         if (contentChanged || contentValue == empty) {
            int capacity = r10.h0(visibleSeams, 10);
            ArrayList entries = new ArrayList<>(capacity);
            int index = 0;
            for (Object item : visibleSeams) {
               int nextIndex = index + 1;
               if (index < 0) {
                  vs.c0();
                  throw null;
               }
               JoinedSeam seam = (JoinedSeam) item;
               SeamType type = seam.type;
               boolean compact;
               // An Inline seam with a non-empty separator is compact and gets the narrower
               // titleFontSize width. All others get headlineFontSize, and the height is
               // bodyFontSize either way. Each od2 also receives the seam's position among the
               // visible seams.
               if (type == SeamType.Inline && seam.separator.length() > 0) {
                  compact = true;
               } else {
                  compact = false;
               }
               SeamKey key = seam.key;
               String id = gi2.f(key.before, key.after, "seam_", "_");
               long width = compact ? titleFontSize : headlineFontSize;
               long height = bodyFontSize;
               TextPlaceholder placeholder = new TextPlaceholder(width, height);
               od2 chip = new od2(type, compact, primary, isDark, textColor, onSeamChange, seam, joinedLabel, newLineLabel,
                     blankLineLabel, index, secondaryColor);
               ComposableLambdaBase chipContent = new ComposableLambdaBase(-1944965376, true, chip);
               InlineTextContent seamContent = new InlineTextContent(placeholder, chipContent);
               // Each entry is keyed by the same id the annotation carries, and that id is how a
               // placeholder in the text is matched to its chip content.
               entries.add(new PairValue(id, seamContent));
               index = nextIndex;
            }
            contentValue = MapFunctions.k0(entries);
            composer.m0(contentValue);
         }
         Map inlineContent = (Map) contentValue;
         // The layout-result holder starts as null and is created only once. The l4 callback given
         // to et3.c, SeamTapHandler and SeamedTextScrollEffect all receive this one object.
         Object layoutResultValue = composer.P();
         if (layoutResultValue == empty) {
            layoutResultValue = h54.y(null);
            composer.m0(layoutResultValue);
         }
         cz1 layoutResult = (cz1) layoutResultValue;
         // seamOffsets and onSeamChange pass through h54.L. The pointer handler below is keyed on
         // the returned objects rather than on the raw values.
         cz1 seamOffsetsState = h54.L(seamOffsets, composer);
         cz1 onSeamChangeState = h54.L(onSeamChange, composer);
         // This set is created only while its slot holds n50.a, from the part indices of the
         // summary present then. Later summaries do not rebuild it, so the scroll effect keeps
         // working with that one object.
         Object seenValue = composer.P();
         if (seenValue == empty) {
            Iterable parts = summary.parts;
            int capacity = r10.h0(parts, 10);
            ArrayList partIndices = new ArrayList<>(capacity);
            for (SegmentText part : (Iterable<SegmentText>) parts) {
               partIndices.add(Integer.valueOf(part.index));
            }
            seenValue = h54.y(CollectionFunctions.T0(partIndices));
            composer.m0(seenValue);
         }
         cz1 seenIndices = (cz1) seenValue;
         // The scroll effect is rebuilt when the summary, maxHeight (field 32), partRanges, the
         // annotated text, the pixel offset or the scroll state (field 256) changes.
         boolean scrollChanged = (summaryDirty == 4 || (dirty & 8) != 0 && composer.h(summary)) | (dirty & 0x70) == 32
               | composer.h(partRanges) | composer.f(annotated) | composer.c(scrollOffsetPx) | (dirty & 0x380) == 256;
         Object scrollEffect = composer.P();
         if (scrollChanged || scrollEffect == empty) {
            scrollEffect = new SeamedTextScrollEffect(summary, maxHeight, partRanges, scrollOffsetPx, scrollState, seenIndices, layoutResult,
                  annotated, null);
            composer.m0(scrollEffect);
         }
         yt1.M((r11) scrollEffect, composer, summary);
         kw1 modifier = kw1.a;
         // The outer box fills the width, is clipped to corners of radius 12, uses the theme
         // surface as background and is tagged "vision_selected_preview".
         nw1 boxModifier = yt1.w0(ka.h(tt.s(SizeKt.d(modifier, 1.0F), RoundedCornerShapes.a(12.0F)),
               ((TypographyScheme) composer.j(AppTheme.LocalTypographyScheme)).surface, nu3.g0), "vision_selected_preview");
         lu1 boxPolicy = ju.c(ni.h, false);
         int compositeKey = Long.hashCode(composer.T);
         CompositionLocalsMap localMap = composer.l();
         nw1 materialized = jy.I(composer, boxModifier);
         h50.c.getClass();
         composer.g0();
         if (composer.S) {
            composer.k(ai1.W);
         } else {
            composer.p0();
         }
         gb2.B(ni.E, composer, boxPolicy);
         gb2.B(ni.D, composer, localMap);
         Integer boxedKey = compositeKey;
         gb2.B(ni.F, composer, boxedKey);
         gb2.x(composer, ni.G);
         gb2.B(ni.C, composer, materialized);
         gu3 textStyle = gu3.a(((o24) composer.j(q24.a)).k, 0L, vm2.L(15), null, null, 0L, null, vm2.L(23), null, 0, 16646141);
         // The text fills the width, is limited by maxHeight through scrollableWithMaxHeight, and
         // gets spacingSmall and spacingXSmall through cd1.a0. The pointer handler is attached
         // afterwards with summary as its key.
         nw1 paddedModifier = cd1.a0(scrollableWithMaxHeight(SizeKt.d(modifier, 1.0F), maxHeight, scrollState), spacingSmall,
               verticalPadding);
         // SeamTapHandler is rebuilt when either state wrapper or the touch radius changes. It
         // receives the radius, the layout-result holder and both wrappers.
         boolean pointerChanged = composer.f(seamOffsetsState) | composer.c(touchRadiusPx) | composer.f(onSeamChangeState);
         Object pointerValue = composer.P();
         if (pointerChanged || pointerValue == empty) {
            pointerValue = new SeamTapHandler(touchRadiusPx, layoutResult, seamOffsetsState, onSeamChangeState);
            composer.m0(pointerValue);
         }
         nw1 textModifier = PointerInputKt.a(paddedModifier, summary, (PointerInputEventHandler) pointerValue);
         Object layoutCallback = composer.P();
         if (layoutCallback == empty) {
            layoutCallback = new l4(layoutResult, (byte) 19);
            composer.m0(layoutCallback);
         }
         // The annotated text, the inline content map and the layout callback meet in this single
         // et3.c call. The text color is the color scheme's q value.
         et3.c(annotated, textModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, inlineContent, (UnaryFunction) layoutCallback,
               textStyle, composer, 0, 12582912, 65528);
         composer.q(true);
      } else {
         composer.X();
      }
      wo2 scope = composer.u();
      if (scope != null) {
         scope.d = new SeamedTextRestart((byte) 8, changed, summary, maxHeight, scrollState, onSeamChange);
      }
   }

   /**
    * The first ten dirty fields are always ORed from fresh composer checks on top of changed, with
    * sweep compared by ordinal. Only the last four parameters honour empty fields in changed1. The
    * stage state, controller and image alpha are recreated when the headline field is 32, so a new
    * headline starts the stage over.
    */
   public static final void VisionPhotoStage(Bitmap bitmap, String headline, List blocks, Set translatedIndices,
         boolean scanning, VisionState visionState, ScanState sweep, boolean animationsEnabled, UnaryFunction onSeamLongClick,
         UnaryFunction onResetSeam, NullaryFunction onReprintAll, UnaryFunction onOpenTranscription, al0 tapPulse, nw1 padBottom, j21 composer, int changed,
         int changed1) {
      composer.e0(182094679);
      int dirtyStart = changed | (composer.h(bitmap) ? 4 : 2) | (composer.f(headline) ? 32 : 16);
      boolean blocksChanged = composer.f(blocks);
      // changedBit and unchangedBit supply the 256 and 1024 values for the tapPulse and padBottom
      // fields.
      int changedBit = 256;
      int dirtyBlocks = dirtyStart | (blocksChanged ? 256 : 128);
      boolean selectionChanged = composer.f(translatedIndices);
      int unchangedBit = 1024;
      int dirty = dirtyBlocks | (selectionChanged ? 2048 : 1024) | (composer.g(scanning) ? 16384 : 8192)
            | (composer.h(visionState) ? 131072 : 65536) | (composer.d(sweep.ordinal()) ? 1048576 : 524288)
            | (composer.g(animationsEnabled) ? 8388608 : 4194304) | (composer.h(onSeamLongClick) ? 67108864 : 33554432)
            | (composer.h(onResetSeam) ? 536870912 : 268435456);
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.h(onReprintAll) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.h(onOpenTranscription) ? 32 : 16;
      }
      if ((changed1 & 0x180) == 0) {
         dirty1 |= !composer.f(tapPulse) ? 128 : changedBit;
      }
      int dirtyAll = (changed1 & 0xc00) == 0 ? dirty1 | (composer.f(padBottom) ? 2048 : unchangedBit) : dirty1;
      if (composer.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll & 0x493) != 1170)) {
         long primary = ((d20) composer.j(ColorSchemeKt.a)).a;
         rn0 schemeLocal = AppTheme.LocalTypographyScheme;
         // The background is one of two fixed values passed to ws.j, chosen by the theme's dark
         // flag. It feeds VisionStageBackdrop.
         long stageBackground = ws.j(((TypographyScheme) composer.j(schemeLocal)).isDark ? 4279505942L : 4293519854L);
         boolean bitmapChanged = composer.f(bitmap);
         Object imageValue = composer.P();
         ho empty = n50.a;
         // A null bitmap stores null, which makes hasImage false. The holder is recreated only
         // when composer.f(bitmap) returns true.
         if (bitmapChanged || imageValue == empty) {
            if (bitmap != null) {
               imageValue = new BitmapHolder(bitmap);
            } else {
               imageValue = null;
            }
            composer.m0(imageValue);
         }
         BitmapHolder image = (BitmapHolder) imageValue;
         boolean hasImage;
         if (image != null) {
            hasImage = true;
         } else {
            hasImage = false;
         }
         boolean systemDark = a24.G(composer);
         int headlineDirty = dirty & 0x70;
         // The stage state returns to PhotoStageState.INITIAL when the headline field is 32, the
         // VisionState object differs, or the reading from a24.G flips.
         boolean stageChanged = headlineDirty == 32 | composer.f(visionState) | composer.g(systemDark);
         Object stageValue = composer.P();
         if (stageChanged || stageValue == empty) {
            stageValue = h54.y(PhotoStageState.INITIAL);
            composer.m0(stageValue);
         }
         cz1 stageState = (cz1) stageValue;
         boolean controllerChanged = headlineDirty == 32 | composer.f(visionState);
         Object controllerValue = composer.P();
         // A new PhotoStageController replaces the old one on a headline or VisionState change.
         // yt1.N then receives the controller, its running value and a yh object rebuilt for each
         // new controller.
         if (controllerChanged || controllerValue == empty) {
            controllerValue = new PhotoStageController();
            composer.m0(controllerValue);
         }
         PhotoStageController controller = (PhotoStageController) controllerValue;
         boolean isDark = ((TypographyScheme) composer.j(schemeLocal)).isDark;
         // running is dereferenced, so a null value fails here.
         Boolean running = (Boolean) controller.running.getValue();
         running.getClass();
         boolean controllerInstanceChanged = composer.h(controller);
         Object controllerEffect = composer.P();
         if (controllerInstanceChanged || controllerEffect == empty) {
            controllerEffect = new yh(controller, null, (byte) 12);
            composer.m0(controllerEffect);
         }
         yt1.N(controller, running, (r11) controllerEffect, composer);
         // imageAlpha starts at 1 with an image and at 0 without one, and is recreated only on a
         // headline change.
         int resetAlpha = headlineDirty == 32 ? 1 : 0;
         Object alphaValue = composer.P();
         if (resetAlpha != 0 || alphaValue == empty) {
            alphaValue = ka.b(hasImage ? 1.0F : 0.0F);
            composer.m0(alphaValue);
         }
         BackupOptions imageAlpha = (BackupOptions) alphaValue;
         Boolean hasImageKey = hasImage;
         // PhotoFadeEffect is rebuilt when hasImage, animationsEnabled's field (8388608) or the
         // alpha holder changes. yt1.N receives it keyed on the holder and hasImage.
         boolean alphaChanged = composer.g(hasImage) | (dirty & 0x1c00000) == 8388608 | composer.h(imageAlpha);
         Object alphaEffect = composer.P();
         if (alphaChanged || alphaEffect == empty) {
            alphaEffect = new PhotoFadeEffect(hasImage, animationsEnabled, imageAlpha, null);
            composer.m0(alphaEffect);
         }
         yt1.N(imageAlpha, hasImageKey, (r11) alphaEffect, composer);
         boolean showBoxes;
         // showBoxes is true only when not scanning and at least one block has non-null bounds. An
         // empty list, or blocks that all lack bounds, leaves it false. Blocks [no bounds, bounds]
         // while not scanning give true.
         boxes: {
            none: {
               if (!scanning && !blocks.isEmpty()) {
                  Iterator iterator = blocks.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break none;
                     }
                  } while (((Segment) iterator.next()).bounds == null);
                  showBoxes = true;
                  break boxes;
               }
            }
            showBoxes = false;
         }
         ov0 fadeSpec;
         // With animations enabled, both fades use gf0.G(250, 6, null); otherwise they use
         // gf0.B(). scanAlpha targets 1 while scanning, and boxesAlpha targets 1 while showBoxes
         // holds, each under its own label.
         if (animationsEnabled) {
            fadeSpec = gf0.G(250, 6, null);
         } else {
            fadeSpec = gf0.B();
         }
         ReadOnlyState scanAlpha = ef.b(scanning ? 1.0F : 0.0F, fadeSpec, "vision_scan_fade", composer, 3072, 20);
         ReadOnlyState boxesAlpha = ef.b(showBoxes ? 1.0F : 0.0F, fadeSpec, "vision_boxes_fade", composer, 3072, 20);
         // scanVisible is created once, while the slot holds n50.a, from a ScanBandVisibility
         // wrapping scanAlpha.
         Object scanVisibleValue = composer.P();
         if (scanVisibleValue == empty) {
            scanVisibleValue = DerivedStateFactory.b(new ScanBandVisibility(scanAlpha, (byte) 0));
            composer.m0(scanVisibleValue);
         }
         ReadOnlyState scanVisible = (ReadOnlyState) scanVisibleValue;
         // padBottom is clipped to corners of radius 14 and drawn with a VisionStageBackdrop,
         // which is rebuilt when the background or the alpha holder differs. The stage is tagged
         // "vision_photo_stage", and its content receives the image, the blocks, the callbacks,
         // the animation values and the controller.
         nw1 clipped = tt.s(padBottom, RoundedCornerShapes.a(14.0F));
         boolean backgroundChanged = composer.e(stageBackground) | composer.h(imageAlpha);
         Object drawValue = composer.P();
         if (backgroundChanged || drawValue == empty) {
            drawValue = new VisionStageBackdrop(stageBackground, imageAlpha, (byte) 2);
            composer.m0(drawValue);
         }
         ou.a(yt1.w0(cd1.S(clipped, (UnaryFunction) drawValue), "vision_photo_stage"), null,
               vs.W(-29363263,
                     new VisionPhotoOverlayAdapter(image, tapPulse, showBoxes, blocks, translatedIndices, onSeamLongClick, onResetSeam, onReprintAll,
                           onOpenTranscription, animationsEnabled, hasImage, stageState, controller, primary, isDark,
                           imageAlpha, boxesAlpha, scanning, sweep, scanAlpha, scanVisible), composer),
               composer, 3072);
      } else {
         composer.X();
      }
      wo2 scope = composer.u();
      if (scope != null) {
         scope.d = new VisionPhotoStageRestart(bitmap, headline, blocks, translatedIndices, scanning, visionState, sweep, animationsEnabled,
               onSeamLongClick, onResetSeam, onReprintAll, onOpenTranscription, tapPulse, padBottom, changed, changed1);
      }
   }

   /**
    * Draws one selectable row: a check circle of size 20, a SizeKt.q(12) element, and the text
    * weighted 1. Parameters arrive as (changed, onClick, composer, text, tag, selected), while the
    * dirty fields run text, selected, onClick, tag. All four fields are ORed from fresh checks on
    * top of changed.
    */
   public static final void BlockChip(int changed, NullaryFunction onClick, j21 composer, String text, String tag, boolean selected) {
      composer.e0(-867514019);
      int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128)
            | (composer.f(tag) ? 2048 : 1024);
      if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
         rn0 colorSchemeLocal = ColorSchemeKt.a;
         long primary = ((d20) composer.j(colorSchemeLocal)).a;
         yv2 shape = RoundedCornerShapes.a(12.0F);
         kw1 modifier = kw1.a;
         nw1 clipped = tt.s(SizeKt.d(modifier, 1.0F), shape);
         rn0 schemeLocal = AppTheme.LocalTypographyScheme;
         long surface = ((TypographyScheme) composer.j(schemeLocal)).surface;
         n61 rectangle = nu3.g0;
         nw1 background = ka.h(clipped, surface, rectangle);
         nw1 border;
         // A selected chip gets a border of width 1 in primary at 0.65 through BasicColors.b. An
         // unselected chip gets no border.
         if (selected) {
            border = tt.o(modifier, 1.0F, BasicColors.b(0.65F, primary), shape);
         } else {
            border = modifier;
         }
         // The modifiers apply in order: background, border, the click handler with
         // ClickableRole(1), cd1.a0 with 14 and 12, then the tag.
         nw1 rowModifier = yt1.w0(cd1.a0(li4.B(background.d(border), false, null, new ClickableRole(1), onClick, 11), 14.0F, 12.0F), tag);
         at centerVertically = ni.r;
         RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(o54.b, centerVertically, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         CompositionLocalsMap localMap = composer.l();
         nw1 materialized = jy.I(composer, rowModifier);
         h50.c.getClass();
         composer.g0();
         boolean inserting = composer.S;
         f91 nodeFactory = ai1.W;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }
         q40 setPolicy = ni.E;
         gb2.B(setPolicy, composer, rowPolicy);
         q40 setLocals = ni.D;
         gb2.B(setLocals, composer, localMap);
         Integer boxedKey = compositeKey;
         q40 setKey = ni.F;
         gb2.B(setKey, composer, boxedKey);
         le setKeyBlock = ni.G;
         gb2.x(composer, setKeyBlock);
         q40 setModifier = ni.C;
         gb2.B(setModifier, composer, materialized);
         nw1 checkSize = SizeKt.m(modifier, 20.0F);
         yv2 circle = RoundedCornerShapes.a;
         // A selected check circle fills with primary and shows ic_check. An unselected one uses
         // BasicColors.f with an outline border of width 1.5.
         nw1 checkBackground = ka.h(tt.s(checkSize, circle), !selected ? BasicColors.f : primary, rectangle);
         nw1 checkBorder;
         if (!selected) {
            composer.d0(464904524);
            checkBorder = tt.o(modifier, 1.5F, ((TypographyScheme) composer.j(schemeLocal)).outline, circle);
            composer.q(false);
         } else {
            composer.d0(464906305);
            composer.q(false);
            checkBorder = modifier;
         }
         nw1 checkModifier = checkBackground.d(checkBorder);
         lu1 boxPolicy = ju.c(ni.l, false);
         int checkKey = Long.hashCode(composer.T);
         CompositionLocalsMap checkLocals = composer.l();
         nw1 checkMaterialized = jy.I(composer, checkModifier);
         composer.g0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }
         gb2.B(setPolicy, composer, boxPolicy);
         gb2.B(setLocals, composer, checkLocals);
         gi2.r(checkKey, composer, setKey, composer, setKeyBlock);
         gb2.B(setModifier, composer, checkMaterialized);
         if (selected) {
            composer.d0(1499244407);
            AppIcons.Icon(R.drawable.ic_check, null, null, 14.0F, ((d20) composer.j(colorSchemeLocal)).b, composer, 3120, 4);
            composer.q(false);
         } else {
            composer.d0(1499482735);
            composer.q(false);
         }
         composer.q(true);
         r82.b(composer, SizeKt.q(modifier, 12.0F));
         gu3 textStyle = gu3.a(((o24) composer.j(q24.a)).k, 0L, vm2.L(15), null, null, 0L, null, vm2.L(22), null, 0, 16646141);
         long textColor = ((d20) composer.j(colorSchemeLocal)).q;
         // The text's changed value is dirty & 0xe, which passes the text field straight through.
         et3.b(text, new qi1(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0,
               131064);
         composer.q(true);
      } else {
         composer.X();
      }
      wo2 scope = composer.u();
      if (scope != null) {
         scope.d = new BlockChipRestart(text, selected, onClick, tag, changed);
      }
   }

   /**
    * A list of more than one action switches to a column with the message above a flow of actions
    * spaced 8 both ways. Zero or one action uses a single row where the message is weighted 1 and
    * the action follows. Two actions therefore stack, while a lone retry stays on one line.
    */
   public static final void VisionStatusCard(String message, List actions, j21 composer, int changed) {
      q40 setModifier = ni.C;
      le setKeyBlock = ni.G;
      q40 setKey = ni.F;
      q40 setLocals = ni.D;
      q40 setPolicy = ni.E;
      composer.e0(-1123552582);
      // message's field is always ORed from a fresh check, while actions is queried only when its
      // field is empty.
      int dirty = (composer.f(message) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(actions) ? 32 : 16;
      }
      if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
         ComposableLambdaBase messageContent = vs.W(-1816097256, new StatusMessageContent(message, (byte) 0), composer);
         ComposableLambdaBase actionsContent = vs.W(-308023357, new StatusActionsContent(actions, (byte) 1), composer);
         kw1 modifier = kw1.a;
         nw1 cardModifier = yt1.w0(cd1.c0(ka.h(tt.s(SizeKt.g(SizeKt.d(modifier, 1.0F), 56.0F, 0.0F, 2), RoundedCornerShapes.a(12.0F)),
               ((TypographyScheme) composer.j(AppTheme.LocalTypographyScheme)).surface, nu3.g0), 16.0F, 8.0F, 12.0F, 8.0F),
               "vision_status_card");
         // The action count alone picks the layout; the message length plays no part.
         int actionCount = actions.size();
         f91 nodeFactory = ai1.W;
         if (actionCount > 1) {
            composer.d0(-1073598274);
            nw1 columnModifier = cd1.d0(cardModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            o20 columnPolicy = ColumnPolicyFactory.a(new io(8.0F, true, new oh((byte) 1)), ni.t, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalsMap localMap = composer.l();
            nw1 materialized = jy.I(composer, columnModifier);
            h50.c.getClass();
            composer.g0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }
            gb2.B(setPolicy, composer, columnPolicy);
            gb2.B(setLocals, composer, localMap);
            gi2.r(compositeKey, composer, setKey, composer, setKeyBlock);
            gb2.B(setModifier, composer, materialized);
            messageContent.c(modifier, composer, 54);
            nw1 flowModifier = SizeKt.d(modifier, 1.0F);
            zs horizontalAlignment = ni.v;
            mt.c(flowModifier, new io(8.0F, true, new SpacedAlignment(horizontalAlignment)), new io(8.0F, true, new oh((byte) 1)), null, 0,
                  0, vs.W(1102774704, new StatusActionsFlowContent(actionsContent, (byte) 2), composer), composer, 1573302, 56);
            composer.q(true);
            composer.q(false);
         } else {
            composer.d0(-1073165607);
            at centerVertically = ni.r;
            RowLayoutPolicy rowPolicy = RowMeasurePolicies.a(new io(8.0F, true, new oh((byte) 1)), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalsMap localMap = composer.l();
            nw1 materialized = jy.I(composer, cardModifier);
            h50.c.getClass();
            composer.g0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.p0();
            }
            gb2.B(setPolicy, composer, rowPolicy);
            gb2.B(setLocals, composer, localMap);
            gi2.r(compositeKey, composer, setKey, composer, setKeyBlock);
            gb2.B(setModifier, composer, materialized);
            messageContent.c(new qi1(1.0F, true), composer, 48);
            actionsContent.f(composer, 6);
            composer.q(true);
            composer.q(false);
         }
      } else {
         composer.X();
      }
      wo2 scope = composer.u();
      if (scope != null) {
         // The restart is a ux with tag 1 holding message, actions and changed.
         scope.d = new ux(message, actions, changed, (byte) 1);
      }
   }

   /**
    * Returns modifier unchanged when maxHeight is null, so callers opt out of the limit by passing
    * null. Otherwise it chains ka.q with VisionScreenFunctions tag 15, a FadingEdgesDrawer over
    * scrollState, SizeKt.g with 0 and maxHeight.e, and nu3.v with the same scroll state, so the
    * edges and the scrolling share one state.
    */
   public static final nw1 scrollableWithMaxHeight(nw1 modifier, al0 maxHeight, ScrollOffsetState scrollState) {
      if (maxHeight == null) {
         return modifier;
      }
      return nu3.v(SizeKt.g(cd1.V(ka.q(modifier, new VisionScreenFunctions((byte) 15)), new FadingEdgesDrawer(scrollState, (byte) 2)), 0.0F, maxHeight.e, 1),
            scrollState, false, true);
   }

   /**
    * Copies rect.a, b, c and d into a jp2 in that order.
    */
   public static final jp2 convertRect(IntRectangle rect) {
      return new jp2(rect.a, rect.b, rect.c, rect.d);
   }

   /** convertRect under the names the photo drawer (DayHighlightDrawer) gives the two rectangles. */
   public static final FloatRect toBoundsRect(BoundsRect rect) {
      // Field order is preserved: left, top, right and bottom map to the FloatRect's four
      // arguments in the same order.
      return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
   }
}

/*
 * Renders one of two composable bodies picked by the mode byte, casting the four captures and the
 * three invoke arguments to the types that body expects. Mode 4 shows a mark-action result
 * summary: a result line, the removed words joined by the separator, and a label chosen by how
 * many words were removed. Mode 6 shows a quick-action preview with an optional highlighted range
 * taken from the selected result, plus an open button for deeplink previews. Both bodies run only
 * when the composer's shouldExecute allows, and otherwise skip to the group end; any other mode
 * throws.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import app.ciji.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * SwitchedContentLambda's bodies that nothing in the first commit builds, moved here verbatim (kinds
 * 4 and 6; kind 1, the quick-action type chooser, is back in SwitchedContentLambda), so that SwitchedContentLambda, which the topic and settings screens (kinds 2 and 8)
 * and the photo's pointer handler (kind 5) build, does not wait for the names these bodies use.
 * Kind selects which body runs, as in SwitchedContentLambda.
 */
public final class SwitchedContentLambdaKinds implements ComposableBlock {
  /**
   * Only 4 and 6 have bodies; every other value reaches the default branch and throws
   * IllegalArgumentException.
   */
  public final byte mode;
  /**
   * The captures are typed per mode: for 4 they are the mark action, word list, removed-word list
   * and separator; for 6 they are the preview, route type, context and selection state.
   */
  public final Object firstCapture;
  public final Object secondCapture;
  public final Object thirdCapture;
  public final Object fourthCapture;

  public SwitchedContentLambdaKinds(Object first, Object second, Object third, Object fourth, byte kind) {
    mode = kind;
    firstCapture = first;
    secondCapture = second;
    thirdCapture = third;
    fourthCapture = fourth;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    byte mode = this.mode;
    Route deeplink = Route.Deeplink;
    Modifier2 empty = IdentityModifier.INSTANCE;
    Object emptyMarker = ComposerConstants.EMPTY;
    UnitValue unit = UnitValue.INSTANCE;
    Object fourth = this.fourthCapture;
    Object third = this.thirdCapture;
    Object second = this.secondCapture;
    Object first = this.firstCapture;
    boolean falseFlag = false;
    boolean trueFlag = true;
    switch (mode) {
      case 4:
        {
          MarkAction markAction = (MarkAction) first;
          List words = (List) second;
          ArrayList removed = (ArrayList) third;
          String separator = (String) fourth;
          ResultContentScope contentScope = (ResultContentScope) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          // Dereferences the scope so that a null scope fails here with a NullPointerException.
          contentScope.getClass();
          // The second argument is false only when bits 0 and 4 of the flags read exactly 16:
          // flags of 16 give false, while 17 or 0 give true.
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String resultText;
            if (markAction == MarkAction.Add) {
              resultText = ComposeLayoutSetter.stringInGroup(composer, 1890280124, R.string.mark_result_add, composer, false);
            } else {
              // This branch opens and closes an empty group under its own key, matching the keyed
              // group that stringInGroup receives in the Add branch.
              composer.startReplaceGroup(1890281570);
              composer.end(false);
              resultText = IconViews.joinWords(separator, words);
            }
            // Stays null when nothing was removed, so the summary gets no removed-words line.
            String removedText = removed.isEmpty() ? null : IconViews.joinWords(separator, removed);
            int groupKey;
            int labelRes;
            // The label follows the removed count: 0 gives delete, 1 gives word, and more than 1
            // gives phrase. For example, three removed words pick key 1890290237 and the phrase
            // label.
            if (removed.isEmpty()) {
              groupKey = 1890287389;
              labelRes = R.string.mark_kind_delete;
            } else if (removed.size() > 1) {
              groupKey = 1890290237;
              labelRes = R.string.mark_kind_phrase;
            } else {
              groupKey = 1890292731;
              labelRes = R.string.mark_kind_word;
            }
            IconViews.resultSummary(resultText, removedText, ComposeLayoutSetter.stringInGroup(composer, groupKey, labelRes, composer, false), composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 6:
        {
          QuickActionPreview preview = (QuickActionPreview) first;
          Route type = (Route) second;
          Context context = (Context) third;
          MutableStateRef selectionState = (MutableStateRef) fourth;
          ImageTransformHelper columnScope = (ImageTransformHelper) p1;
          ComposeContext composer = (ComposeContext) p2;
          int changedFlags = (Integer) p3;
          columnScope.getClass();
          // When bits 1 and 2 are both clear, the flags record whether the scope changed: 4 if it
          // changed, 2 if not. Flags of 0 with a changed scope become 4.
          if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(columnScope) ? 4 : 2;
          }
          if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            String previewText = preview.text;
            Number selected = (Integer) selectionState.getValue();
            PreviewMatch match;
            TextSpan highlight;
            // A highlight is set only when a selection exists and getOrNull finds a result at that
            // index; otherwise null goes to previewResult.
            if (selected != null && (match = (PreviewMatch) ComparatorUtil.getOrNull(selected.intValue(), preview.results)) != null) {
              highlight = CursorUtil.textRange(match.start, match.end);
            } else {
              highlight = null;
            }
            // The remembered result callback is rebuilt only when the preview instance changes or
            // the slot is still empty, so recompositions with the same preview reuse it.
            boolean previewChanged = composer.changedInstance(preview);
            Object resultValue = composer.rememberedValue();
            if (previewChanged || resultValue == emptyMarker) {
              resultValue = new PreviewResultLambda(preview, selectionState, (byte) 0);
              composer.updateRememberedValue(resultValue);
            }
            ValueConsumer onResult = (ValueConsumer) resultValue;
            QuickActionUi.previewResult(previewText, NoItems.INSTANCE, highlight, onResult, "qa_preview_result", composer, 24624);
            // The open button appears only for deeplink previews with non-blank text; the other
            // branch opens an empty group under a different key.
            if (type == deeplink && !StringUtil.isBlank(preview.text)) {
              composer.startReplaceGroup(-1801074046);
              Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
              String openLabel = CursorUtil.stringResource(R.string.qa_preview_open, composer);
              // A rebuild is needed if the scope bits equal 4 (scope changed, per the step above)
              // or if the context or preview instance changed.
              boolean openChanged = ((changedFlags & 0xe) != 4 ? false : trueFlag) | composer.changedInstance(context) | composer.changedInstance(preview);
              Object openValue = composer.rememberedValue();
              if (openChanged || openValue == emptyMarker) {
                openValue = new OpenDeeplinkLambda(columnScope, context, preview);
                composer.updateRememberedValue(openValue);
              }
              CursorUtil.primaryButton(openLabel, true, (Action) openValue, "qa_preview_open", false, composer, 3120, 16);
              composer.end(false);
            } else {
              composer.startReplaceGroup(-1800392697);
              composer.end(false);
            }
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        throw new IllegalArgumentException("SwitchedContentLambdaKinds kind " + mode);
    }
  }
}

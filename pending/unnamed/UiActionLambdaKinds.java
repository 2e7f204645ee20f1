/*
 * Applies one of ten small actions picked by the byte kind fixed at construction, through one
 * two-argument invoke that switches on it. Kinds 0 to 6 fetch a ComposeUiNode's View through
 * ClickableKt.getView and set one property on it from the second argument, answering Unit. Kind 7
 * matches a string set against a value, kind 8 wraps a new Slot in a composer group, and kind 9
 * joins text with a comma.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * UiActionLambda's kinds 0 to 9, moved here verbatim: their names (ClickableKt.getView's view
 * holder, LifecycleOwner, SavedStateRegistryOwner, Tags, Slot, Element) are in no file.
 */
public final class UiActionLambdaKinds
    implements Function2 {

  @Override
  public final Object invoke(
      final Object arg1,
      final Object arg2
  ) {
    return switch (this.kind) {
      case 0 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (ValueConsumer) arg2;
        ClickableKt.getView(p1).setUpdateBlock(p2);
        yield Unit.INSTANCE;
      }
      case 1 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (ValueConsumer) arg2;
        ClickableKt.getView(p1).setReleaseBlock(p2);
        yield Unit.INSTANCE;
      }
      case 2 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (Modifier2) arg2;
        ClickableKt.getView(p1).setModifier(p2);
        yield Unit.INSTANCE;
      }
      case 3 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (Density2) arg2;
        ClickableKt.getView(p1).setDensity(p2);
        yield Unit.INSTANCE;
      }
      case 4 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (LifecycleOwner) arg2;
        ClickableKt.getView(p1).setLifecycleOwner(p2);
        yield Unit.INSTANCE;
      }
      case 5 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (SavedStateRegistryOwner) arg2;
        ClickableKt.getView(p1).setSavedStateRegistryOwner(p2);
        yield Unit.INSTANCE;
      }
      case 6 -> {
        final var p1 = (ComposeUiNode) arg1;
        final var p2 = (Extras) arg2;
        final View view = ClickableKt.getView(p1);
        final int ordinal = p2.ordinal();
        final int direction;
        // Ordinal 0 becomes 0 and ordinal 1 becomes 1, which are Android's LAYOUT_DIRECTION_LTR
        // and LAYOUT_DIRECTION_RTL; any other ordinal goes to failUnsupported and, if that
        // returns, yields null without touching the view.
        if (ordinal == 0) {
          direction = 0;
        } else if (ordinal == 1) {
          direction = 1;
        } else {
          FunctionHelper.failUnsupported();
          yield null;
        }
        view.setLayoutDirection(direction);
        yield Unit.INSTANCE;
      }
      case 7 -> {
        final var p1 = (Set) arg1;
        final var p2 = (String) arg2;
        final Set receiver = p1;
        // An empty set answers false before any iteration; otherwise the loop stops at the first
        // element whose Tags.of result equals the string.
        if (receiver instanceof Collection && ((Collection) receiver).isEmpty()) {
          yield false;
        }
        final Iterator iterator = receiver.iterator();
        boolean any = false;
        while (iterator.hasNext()) {
          if (ObjectsUtil.areEqual(Tags.of((String) iterator.next()), p2)) {
            any = true;
            break;
          }
        }
        yield any;
      }
      case 8 -> {
        final var p1 = (Composer) arg1;
        // The group is closed right after the Slot is made, which keeps the composer's start and
        // end calls paired.
        p1.startGroup(-1651218137);
        Object result = new Slot(0);
        p1.endGroup(false);
        yield result;
      }
      case 9 -> {
        final var p1 = (String) arg1;
        final var p2 = (Element) arg2;
        // An empty prefix yields the element's text alone; prefix "a" with element b yields "a,
        // b".
        yield p1.isEmpty() ? p2.toString() : new StringBuilder(p1).append(", ").append(p2).toString();
      }
      default -> throw new IllegalStateException("UiActionLambdaKinds kind " + this.kind + ": its body stands in UiActionLambda");
    };
  }

  public final byte kind;

  public UiActionLambdaKinds(
      final byte kind
  ) {
    this.kind = kind;
  }

}

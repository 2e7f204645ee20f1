/*
 * Runs the composable bodies for indexes 0, 5, 6, 11 and 14 of the same three-argument shape as
 * ThreeArgLambdaKinds, and throws IllegalArgumentException for any other index instead of running
 * a default body. c reads the fixed index and the two captured values, casts them and the call
 * arguments per case, and applies the same composer.U gate and sentinel-based remember pattern as
 * the sibling class. The two-argument constructor fixes index 11, storing the text in extra and
 * the state in payload.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import unnamed.PointerInputEventHandler;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A three-argument lambda body chosen by switchIndex, payload and extra carrying its two captured
 * values: 0 the account rows (address and server), 5 and 6 Home's top bar (the more and add
 * buttons, the Settings menu item), 11 the sign-in form's button label, 14 the word detail's
 * add-definition button. (The other bodies stand in ThreeArgLambdaKinds.)
 */
public final class ThreeArgLambda implements s11 {
   /**
    * The three fields are final and set only by a constructor, so an instance runs one body for
    * its whole life.
    */
   public final byte switchIndex;
   public final Object payload;
   public final Object extra;

   @Override
public final Object c(Object first, Object second, Object third) {
      byte switchIndex = this.switchIndex;
      String ins = "";
      f91 updater = ai1.W;
      ho sentinel = n50.a;
      kw1 identity = kw1.a;
      y34 unit = y34.a;
      Object extra = this.extra;
      Object payload = this.payload;
      // Each case is the body of one lambda, chosen by the index given at construction.
      switch (switchIndex) {
            case 0:
                {
                    SyncStatus account = (SyncStatus) payload;
                    String server = (String) extra;
                    p20 scope = (p20) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Emits two labelled rows tagged through yt1.w0 as account_row_email and
                    // account_row_server, with ComposeScreensKt.k between them; account.a supplies
                    // the first value and the captured server string the second.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        String emailLabel = h92.O(R.string.sync_row_email, composer);
                        String email = account.a;
                        ComposeScreensKt.m(emailLabel, yt1.w0(identity, "account_row_email"), email, null, 0L, null, composer, 48, 56);
                        ComposeScreensKt.k(0, composer);
                        ComposeScreensKt.m(h92.O(R.string.sync_row_server, composer), yt1.w0(identity, "account_row_server"), server, null, 0L, null, composer, 48, 56);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 5:
                {
                    UnaryFunction onAdd = (UnaryFunction) payload;
                    cz1 menuState = (cz1) extra;
                    RowScopeInstance scope = (RowScopeInstance) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        String moreLabel = h92.O(R.string.home_more_menu, composer);
                        // onMore is built only when the sentinel is seen, from menuState cast to
                        // MutableState, and has no key check; onAddClick is rebuilt whenever
                        // composer.f reports onAdd changed, so a new onAdd reaches the add button.
                        Object onMore = composer.P();
                        if (onMore == sentinel) {
                            onMore = new MenuStateProvider((MutableState) menuState, (byte)7);
                            composer.m0(onMore);
                        }
                        SearchBarIcon.d(R.drawable.ic_more_horiz, 24960, (NullaryFunction) onMore, composer, null, moreLabel, "home_more_button");
                        String addLabel = h92.O(R.string.home_add_word, composer);
                        boolean addChanged = composer.f(onAdd);
                        Object onAddClick = composer.P();
                        if (addChanged || onAddClick == sentinel) {
                            onAddClick = new FunctionLambda(onAdd, (byte)4);
                            composer.m0(onAddClick);
                        }
                        SearchBarIcon.d(R.drawable.ic_add, 24576, (NullaryFunction) onAddClick, composer, null, addLabel, "home_add_button");
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 6:
                {
                    NullaryFunction onSettings = (NullaryFunction) payload;
                    cz1 menuState = (cz1) extra;
                    p20 scope = (p20) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        nw1 modifier = yt1.w0(identity, "home_menu_settings");
                        ComposableLambdaBase text = ComposeScreensKt.h;
                        // onClick wraps both onSettings and menuState, but only a change in
                        // onSettings rebuilds it.
                        boolean clickChanged = composer.f(onSettings);
                        Object onClick = composer.P();
                        if (clickChanged || onClick == sentinel) {
                            onClick = new ClickLambda(onSettings, menuState, (byte)4);
                            composer.m0(onClick);
                        }
                        // The menu item gets ComposeScreensKt.h as its text, the tagged modifier
                        // and ComposeScreensKt.i, with flags 3462 and 496.
                        cc.b(text, (NullaryFunction) onClick, modifier, ComposeScreensKt.i, false, null, null, composer, 3462, 496);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 11:
                {
                    String code = (String) extra;
                    ReadOnlyState busy = (cz1) payload;
                    RowScopeInstance scope = (RowScopeInstance) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // Label choice: with a null code, busy picks sync_sending_code over
                        // sync_send_code; with a code, busy picks sync_signing_in over
                        // sync_sign_in. For example a non-null code with busy false shows
                        // sync_sign_in at size 17.
                        et3.b(h92.O(code == null ? (((Boolean) busy.getValue()).booleanValue() ? R.string.sync_sending_code : R.string.sync_send_code) : (((Boolean) busy.getValue()).booleanValue() ? R.string.sync_signing_in : R.string.sync_sign_in), composer), null, 0L, vm2.L(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 14:
                {
                    cz1 firstState = (cz1) payload;
                    cz1 secondState = (cz1) extra;
                    RowScopeInstance scope = (RowScopeInstance) first;
                    j21 composer = (j21) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // A 32.0F box clipped to RoundedCornerShapes.a, made clickable with role
                        // and onClick through li4.B and tagged detail_add_definition_button, holds
                        // a 22.0F add icon.
                        nw1 clipped = tt.s(SizeKt.m(identity, 32.0F), RoundedCornerShapes.a);
                        ClickableRole role = new ClickableRole(0);
                        // onClick is built from the two states only when the sentinel is seen,
                        // with no key check on either state.
                        Object onClick = composer.P();
                        if (onClick == sentinel) {
                            onClick = new StateLambda(firstState, secondState, (byte)2);
                            composer.m0(onClick);
                        }
                        nw1 clickable = yt1.w0(li4.B(clipped, false, null, role, (NullaryFunction) onClick, 11), "detail_add_definition_button");
                        lu1 boxPolicy = ju.c(ni.l, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalsMap locals = composer.l();
                        nw1 materialized = jy.I(composer, clickable);
                        h50.c.getClass();
                        // Opens the box node in the same fixed order as the other layout bodies:
                        // g0, then k or p0 depending on composer.S, then the gb2 setters for
                        // policy, locals, hash and modifier.
                        composer.g0();
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.p0();
                        }
                        gb2.B(ni.E, composer, boxPolicy);
                        gb2.B(ni.D, composer, locals);
                        Integer integer = hashCode;
                        gb2.B(ni.F, composer, integer);
                        gb2.x(composer, ni.G);
                        gb2.B(ni.C, composer, materialized);
                        SearchBarIcon.v(R.drawable.ic_add, h92.O(R.string.detail_add_definition_title, composer), null, 22.0F, ((d20) composer.j(ColorSchemeKt.a)).a, composer, 3072, 4);
                        // Closes the box node opened above.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                // Any index outside the five cases fails here with a message naming that index.
                throw new IllegalArgumentException("kind " + switchIndex + " stands in ThreeArgLambdaKinds");
      }
   }

   /**
    * Fixes index 11; text goes to extra and state to payload, the reverse of the argument order,
    * which is how case 11 reads them.
    */
   public ThreeArgLambda(String text, cz1 state) {
      this.switchIndex = 11;
      this.extra = text;
      this.payload = state;
   }

   /**
    * first becomes payload and second extra; the index must be one of the five cases above or c
    * throws.
    */
   public ThreeArgLambda(Object first, Object second, byte index) {
      this.switchIndex = index;
      this.payload = first;
      this.extra = second;
   }
}

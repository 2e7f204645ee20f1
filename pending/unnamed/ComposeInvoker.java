/*
 * Captures the arguments of one ComposableHost.render call so the call can be replayed later
 * through the r11 method f. The constructor stores eleven values. f supplies the last one, its
 * first argument cast to j21, then forwards everything to ComposableHost.render and returns y34.a.
 * The second argument of f is cast to Integer, but its value is ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeInvoker implements r11 {
    public final List $wordSet;
    public final int $changed;
    public final int $changedFlags;
    public final ArrayList $words;
    public final NullaryFunction $onRemoveWord;

    public ComposeInvoker(ArrayList arrayList, nw1 modifier2, ChipShape chipShape, List list, List list2, vj1 function3, vj1 function32, fm1 typography, NullaryFunction function1, int i, int i2) {
        this.$words = arrayList;
        this.$modifier = modifier2;
        this.$state = chipShape;
        this.$composeMessages = list;
        this.$wordSet = list2;
        this.$onCheck = function3;
        this.$onRemoveWordSet = function32;
        this.$onEditWordSet = typography;
        this.$onRemoveWord = function1;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    public final vj1 $onCheck;
    public final vj1 $onRemoveWordSet;
    public final fm1 $onEditWordSet;
    public final ChipShape $state;
    public final nw1 $modifier;
    public final List $composeMessages;

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        y34 unit = y34.a;
        // The lowest bit of $changed is forced on before h54.U, so a stored 6 reaches it as 7.
        // $changedFlags goes to h54.U unchanged.
        final int iUpdateChangedFlags = h54.U(this.$changed | 1);
        final int iUpdateChangedFlags2 = h54.U(this.$changedFlags);
        ComposableHost.render(this.$words, this.$modifier, this.$state, this.$composeMessages, this.$wordSet, this.$onCheck, this.$onRemoveWordSet, this.$onEditWordSet, this.$onRemoveWord, (j21) obj, iUpdateChangedFlags, iUpdateChangedFlags2);
        return unit;
    }
}

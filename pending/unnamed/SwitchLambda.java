/*
 * One two-argument callback class covers thirteen behaviours, selected by the kind byte. Most
 * kinds replay a composable render call using the captured pair of objects and an index or flags.
 * invoke casts first, second and its arguments to the types each kind expects, so each kind must
 * be built with matching objects. Kind 10 is the only non-composable case and forwards playback
 * progress to a SpeechPlayer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchLambda implements Invokable2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * This constructor fixes kind 11, and the trailing int is not stored.
     */
    public SwitchLambda(int i, String str, ContentLambda content, int i2) {
        this.kind = 11;
        this.index = i;
        this.first = str;
        this.second = content;
    }

    /**
     * This constructor fixes kind 6, whose lazy item slot checks the composer's skip flags itself.
     */
    public SwitchLambda(int i, ItemSource itemSource, Object obj) {
        this.kind = 6;
        this.first = itemSource;
        this.index = i;
        this.second = obj;
    }

    public SwitchLambda(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    public SwitchLambda(Object obj, int i, Object obj2, int i2, byte b) {
        this.kind = b;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.index;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                // In most kinds index holds captured flags, and ORing in 1 before updateFlags
                // forces the low bit on.
                NamedValueRows.render((NamedValue) obj4, (List) obj3, (ComposeContext) obj, WireTypes.updateFlags(i | 1));
                return unitValue;
            case 1:
                ((ContentLambda) obj4).render(obj3, (ComposeContext) obj, WireTypes.updateFlags(i) | 1);
                return unitValue;
            case 2:
                CommonUtils.provideAllValues((ProvidedEntry[]) obj4, (ContentLambda) obj3, (ComposeContext) obj, WireTypes.updateFlags(i | 1));
                return unitValue;
            case 3:
                CommonUtils.updateProvidedValues((ProvidedEntry) obj4, (Invokable2) obj3, (ComposeContext) obj, WireTypes.updateFlags(i | 1));
                return unitValue;
            case 4:
                // For the list and item kinds index is an item position, not flags, so updateFlags
                // receives the constant 1.
                ListRenderer.render((ArrayList) obj4, i, (Invokable) obj3, (ComposeContext) obj, WireTypes.updateFlags(1));
                return unitValue;
            case 5:
                ((LazyItems) obj4).Item(i, obj3, (ComposeContext) obj, WireTypes.updateFlags(1));
                return unitValue;
            case 6:
                int intValue = (Integer) obj2;
                ComposeContext composer = (ComposeContext) obj;
                ItemSource itemSource = (ItemSource) obj4;
                // The second argument is the incoming flag int, and when its low two bits equal 2
                // the composer may skip. For example 2 gives shouldRun(0, false), while 3 gives
                // shouldRun(1, true).
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    itemSource.Item(i, obj3, composer, 0);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 7:
                ((LazyGridItems) obj4).Item(i, obj3, (ComposeContext) obj, WireTypes.updateFlags(1));
                return unitValue;
            case 8:
                ((LazyStaggeredItems) obj4).Item(i, obj3, (ComposeContext) obj, WireTypes.updateFlags(1));
                return unitValue;
            case 9:
                ((ItemFactory) obj4).Content(i, obj3, (ComposeContext) obj, WireTypes.updateFlags(1));
                return unitValue;
            case 10:
                long position = (Long) obj;
                long total = (Long) obj2;
                SpeechPlayer player = (SpeechPlayer) obj4;
                ValueHolder3 valueHolder3 = (ValueHolder3) obj3;
                // Progress is only reported for the item that is still playing.
                if (player.value == valueHolder3.value && i == player.play) {
                    // The third argument is true only for a positive total, so a total of 0 passes
                    // false.
                    player.setProgress(new ErrorStateImpl(position, total, total > 0L));
                }
                return unitValue;
            case 11:
                // Kind 11 does not use index for flags and always passes the fixed value 385
                // through updateFlags.
                LabeledContent.render(i, (String) obj4, (ContentLambda) obj3, (ComposeContext) obj, WireTypes.updateFlags(385));
                return unitValue;
            default:
                ((ExitRecord) obj4).render(obj3, (ComposeContext) obj, WireTypes.updateFlags(i | 1));
                return unitValue;
        }
    }
}

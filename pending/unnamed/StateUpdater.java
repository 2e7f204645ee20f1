/*
 * Callback whose kind byte selects how an incoming value updates the two StateHolders it was built
 * with, primary and secondary. Most kinds store the value in primary and reset secondary to false
 * or null. Some kinds read both holders to forward a text offset or to decide a hide request.
 * Every kind except 7 returns the unit value.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements ValueConsumer {
    /**
     * Chooses the branch in accept; any value without its own case, negatives included, runs the
     * same image update as kind 0.
     */
    public final byte kind;
    public final StateHolder primary;
    public final StateHolder secondary;

    public StateUpdater(StateHolder mutableState, StateHolder mutableState2, byte kind) {
        this.kind = kind;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object accept(Object obj) {
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder mutableState = this.secondary;
        StateHolder mutableState2 = this.primary;
        switch (this.kind) {
            case 0:
                CachedImage cachedImage = (CachedImage) obj;
                // Sets primary to false and stores the image in secondary.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(cachedImage.image);
                return unit;
            case 1:
                TextInputValue textFieldValue = (TextInputValue) obj;
                // Style runs are remapped only when the text itself changed. The old text must be
                // read from primary before the new value overwrites it below; edits that keep the
                // same text leave the runs untouched.
                if (!ObjectsUtil.areEqual(textFieldValue.text.text, ((TextInputValue) mutableState2.getValue()).text.text)) {
                    List runs = (List) mutableState.getValue();
                    String newText = textFieldValue.text.text;
                    String oldText = ((TextInputValue) mutableState2.getValue()).text.text;
                    mutableState.setValue(TextRunUtil.remapStyleRuns(oldText, newText, runs));
                }
                mutableState2.setValue(textFieldValue);
                return unit;
            case 2:
                Route route = (Route) obj;
                mutableState2.setValue(Boolean.FALSE);
                // Primary becomes false and secondary gets a new EditTarget for the route, with
                // null as its second argument.
                mutableState.setValue(new EditTarget(route, null));
                return unit;
            case 3:
                String input = (String) obj;
                mutableState2.setValue(input);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                TextInputValue textFieldValue2 = (TextInputValue) obj;
                mutableState2.setValue(textFieldValue2);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                PositionEvent event = (PositionEvent) obj;
                TextLayout textLayout = (TextLayout) mutableState2.getValue();
                // Maps the event position to a text offset through the stored layout and hands
                // that offset to the consumer held in secondary; nothing happens until a layout is
                // stored.
                if (textLayout != null) {
                    ValueConsumer valueConsumer = (ValueConsumer) mutableState.getValue();
                    long j = event.position;
                    valueConsumer.accept(textLayout.layoutResult.offsetAt(j));
                }
                return unit;
            case 6:
                PositionEvent event2 = (PositionEvent) obj;
                TextLayout textLayout2 = (TextLayout) mutableState2.getValue();
                if (textLayout2 != null) {
                    ValueConsumer valueConsumer2 = (ValueConsumer) mutableState.getValue();
                    // Unlike kind 5, a null consumer in secondary is also skipped.
                    if (valueConsumer2 != null) {
                        long j2 = event2.position;
                        valueConsumer2.accept(textLayout2.layoutResult.offsetAt(j2));
                    }
                }
                return unit;
            case 7:
                BooleanSource booleanSource = (BooleanSource) obj;
                boolean z = booleanSource == BooleanSource.Hidden;
                // A hide request is handled (and vetoed) when the first action reports true
                if (z && (Boolean) ((Action) mutableState2.getValue()).invoke()) {
                    ((Action) mutableState.getValue()).invoke();
                } else {
                    i = 1;
                }
                // Returns true for any value other than Hidden, and for a Hidden request that the
                // first action declines; only a handled hide returns false.
                return Boolean.valueOf(i != 0);
            case 8:
                String query = (String) obj;
                mutableState2.setValue(query);
                mutableState.setValue(null);
                return unit;
            case 9:
                String rawCode = (String) obj;
                StringBuilder sb = new StringBuilder();
                int length = rawCode.length();
                int i2 = 0;
                while (i2 < length) {
                    char ch = rawCode.charAt(i2);
                    // Character.isDigit also accepts non-ASCII digits. For example, 12-34 56
                    // becomes 123456 before StringUtil.take with 6 is applied, and secondary is
                    // then cleared.
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                    i2++;
                }
                mutableState2.setValue(StringUtil.take(sb.toString(), 6));
                mutableState.setValue(null);
                return unit;
            case 10:
                String token = (String) obj;
                mutableState2.setValue(token);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                String searchQuery = (String) obj;
                mutableState2.setValue(searchQuery);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                String value = (String) obj;
                mutableState2.setValue(value);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                CachedImage cachedImage2 = (CachedImage) obj;
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(cachedImage2.image);
                return unit;
        }
    }
}

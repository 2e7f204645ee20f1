/*
 * Runs one of two actions, chosen by kind, which the constructor used fixes. Kind 0 returns a new
 * PickerModel from the stored flag, two actions and a consumer, starting at
 * ModalSheetValue.Hidden. Kind 1 treats a number as epoch milliseconds and writes its UTC day into
 * one of two date fields of the PickerState in the view model's filterState. It then calls reload
 * and finally sets the callback state to null.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class EpochDateSetter implements Action
{
    public final byte kind;
    public final Object source;
    public final boolean editable;
    public final Object state;
    public final Object callback;

    public EpochDateSetter(final NumberSource source, final boolean editable, final Sharer state, final cz1 callback) {
        this.kind = 1;
        this.source = source;
        this.editable = editable;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final Action action = (Action)this.source;
                final Action action2 = (Action)this.state;
                final ValueConsumer valueConsumer = (ValueConsumer)this.callback;
                return new PickerModel(this.editable, action, action2, ModalSheetValue.Hidden, valueConsumer);
            }
            case 1: {
                final NumberSource numberSource = (NumberSource)this.source;
                final ReportViewModel sharer = (ReportViewModel)this.state;
                final cz1 mutableState = (cz1)this.callback;
                final Number n = numberSource.b();
                // A null number skips the write and the reload, but the callback is still set to
                // null below.
                if (n != null) {
                    final Instant ofEpochMilli = Instant.ofEpochMilli(n.longValue());
                    // Any two millisecond values within the same UTC day, such as 0 and
                    // 86_399_999, give the same LocalDate whatever the device zone.
                    final LocalDate localDate = ofEpochMilli.atZone(ZoneOffset.UTC).toLocalDate();
                    final boolean editable2 = this.editable;
                    localDate.getClass();
                    sharer.getClass();
                    // editable picks the field. When true, the date goes in the fourth argument of
                    // PickerState.copy, counting the state, with mask 507; when false, in the
                    // fifth, with mask 503.
                    if (editable2) {
                        final vm3 mutableState2 = sharer.filterState;
                        Object value;
                        // Reads and copies again until mutableState2.i returns true, so each try
                        // builds on a freshly read value.
                        do {
                            value = mutableState2.getValue();
                        } while (!mutableState2.i(value, PickerState.copy((PickerState)value, null, null, localDate, null, null, null, false, null, null, 507)));
                        sharer.reload();
                    }
                    else {
                        final vm3 mutableState3 = sharer.filterState;
                        Object value2;
                        do {
                            value2 = mutableState3.getValue();
                        } while (!mutableState3.i(value2, PickerState.copy((PickerState)value2, null, null, null, localDate, null, null, false, null, null, 503)));
                        sharer.reload();
                    }
                }
                mutableState.setValue(null);
                return y34.a;
            }
        }
    }

    public EpochDateSetter(final boolean editable, final Action source, final Action state, final ValueConsumer callback) {
        this.kind = 0;
        this.editable = editable;
        this.source = source;
        this.state = state;
        this.callback = callback;
    }
}

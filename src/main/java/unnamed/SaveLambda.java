package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The save half of a saver, picked by kind (the restore half is {@link RestoreLambda}). Kind 26
 * saves a {@link TextFieldValue} as a list of its text and its packed selection; the composition
 * is not saved, as it belongs to the input session that a restore does not bring back.
 */
public final class SaveLambda implements BinaryCallback {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 26: {
                TextFieldValue fieldValue = (TextFieldValue) value;
                List saved = new ArrayList(2);
                saved.add(fieldValue.text.value);
                saved.add(Long.valueOf(fieldValue.selection));
                return saved;
            }
            default:
                throw new IllegalStateException("SaveLambda kind " + this.kind);
        }
    }
}

package unnamed;

import java.util.List;

/**
 * The restore half of a saver, picked by kind (the save half is {@link SaveLambda}). Kind 7 makes
 * a {@link TextFieldValue} again from the list that SaveLambda kind 26 saved.
 */
public final class RestoreLambda implements ValueConsumer {
    public final byte kind;

    public RestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object saved) {
        switch (this.kind) {
            case 7: {
                List list = (List) saved;
                return new TextFieldValue(new AnnotatedString((String) list.get(0)), ((Long) list.get(1)).longValue(), null);
            }
            default:
                throw new IllegalStateException("RestoreLambda kind " + this.kind);
        }
    }
}

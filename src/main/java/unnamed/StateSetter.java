/*
 * Writes one incoming value into a cz1 state through setValue, with kind choosing the cast or
 * conversion. Most kinds store the argument as cast. A PairToggle is reduced to one of its two
 * values, and a WordRecord is wrapped in an EditTarget once its route parses. i(...) returns y34.a
 * on every path that does not throw.
 */
package unnamed;

import java.util.List;

public final class StateSetter implements UnaryFunction {
    // Picks how i(...) turns its argument into the new state value.
    public final byte kind;
    /**
     * This is the target of every write; kind 6 alone accepts null here, and then skips the write.
     */
    public final cz1 state;

    public StateSetter(cz1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * A wrong argument type for the kind throws ClassCastException from the cast, before setValue
     * runs.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            // Several kinds make the same write: 1, 13, 16, 19, 24 and 26 cast to ChangeRecord; 4,
            // 9, 10, 11, 12, 14 and 25 cast to String; 2, 5 and 23 cast to ValueHolder.
            case 1:
                this.state.setValue((ChangeRecord) obj);
                return y34.a;
            case 2:
                this.state.setValue((ValueHolder) obj);
                return y34.a;
            case 3:
                // Unboxing means a null argument throws NullPointerException here, whereas kind 18
                // would store null.
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return y34.a;
            case 4:
                this.state.setValue((String) obj);
                return y34.a;
            case 5:
                this.state.setValue((ValueHolder) obj);
                return y34.a;
            case 6:
                List list = (List) obj;
                cz1 target = this.state;
                if (target != null) {
                    target.setValue(list);
                }
                return y34.a;
            case 7:
                PairToggle pairToggle = (PairToggle) obj;
                // For example, useSecond true stores pairToggle.second and false stores
                // pairToggle.first.
                this.state.setValue(pairToggle.useSecond ? pairToggle.second : pairToggle.first);
                return y34.a;
            case 9:
                this.state.setValue((String) obj);
                return y34.a;
            case 10:
                this.state.setValue((String) obj);
                return y34.a;
            case 11:
                this.state.setValue((String) obj);
                return y34.a;
            case 12:
                this.state.setValue((String) obj);
                return y34.a;
            case 13:
                this.state.setValue((ChangeRecord) obj);
                return y34.a;
            case 14:
                this.state.setValue((String) obj);
                return y34.a;
            case 15:
                this.state.setValue((d32) obj);
                return y34.a;
            case 16:
                this.state.setValue((ChangeRecord) obj);
                return y34.a;
            case 18:
                this.state.setValue((Boolean) obj);
                return y34.a;
            case 19:
                this.state.setValue((ChangeRecord) obj);
                return y34.a;
            case 20:
                this.state.setValue((d32) obj);
                return y34.a;
            case 21:
                this.state.setValue((TextLayout) obj);
                return y34.a;
            case 22:
                this.state.setValue((TextLayout) obj);
                return y34.a;
            case 23:
                this.state.setValue((ValueHolder) obj);
                return y34.a;
            case 24:
                this.state.setValue((ChangeRecord) obj);
                return y34.a;
            case 25:
                this.state.setValue((String) obj);
                return y34.a;
            case 26:
                this.state.setValue((ChangeRecord) obj);
                return y34.a;
            case 27:
                WordRecord wordRecord = (WordRecord) obj;
                String routeName = wordRecord.route;
                // When DateConverter.parse returns null, the state keeps its old value and the
                // call still returns y34.a.
                Route parse = DateConverter.parse(routeName);
                if (parse != null) {
                    this.state.setValue(new EditTarget(parse, wordRecord));
                }
                return y34.a;
            case 28:
                this.state.setValue((WordRecord) obj);
                return y34.a;
            // Covers kind 29 and every value not listed above, with the same unboxing as case 3.
            // Kinds 0, 8 and 17, which nothing builds, stand in StateSetterKinds until the names they use are in the build.
            case 0:
            case 8:
            case 17:
                // Kinds 0, 8 and 17 fail on their first call with this message instead of falling
                // through to the default.
                throw new IllegalStateException("StateSetter kind " + this.kind + ": its body stands in the Kinds class beside StateSetter");
            default:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return y34.a;
        }
    }
}

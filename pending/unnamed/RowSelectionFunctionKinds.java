package unnamed;

import java.util.Set;

/**
 * RowSelectionFunction's kind 1, which nothing in the first commit builds, moved here verbatim:
 * it renders a selection group (ClickableKt.SelectionGroup, which no file of the build holds).
 */
public final class RowSelectionFunctionKinds implements Function2
{
    public final byte kind;
    public final Object argA;
    public final Object argB;
    public final boolean flag;
    public final Object argC;
    public final Object argD;

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Unit unit = Unit.INSTANCE;
        ComposerImpl composer = (ComposerImpl) obj;
        int changedFlags = FlagsUtil.updateChangedFlags(27649);
        ClickableKt.SelectionGroup((Set) this.argA, (ValueConsumer) this.argB, this.flag, (ComposableLambda) this.argC, (ComposableLambda) this.argD, composer, changedFlags);
        return unit;
    }

    public RowSelectionFunctionKinds(Set set, ValueConsumer valueConsumer, boolean flag, ComposableLambda composableLambda, ComposableLambda composableLambda2, int changed)
    {
        kind = 1;
        this.argA = set;
        this.argB = valueConsumer;
        this.flag = flag;
        this.argC = composableLambda;
        this.argD = composableLambda2;
    }
}

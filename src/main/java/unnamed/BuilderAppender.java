package unnamed;

/**
 * The appender PcmUtil.forBuilder makes: appends go to the given StringBuilder (kind 1); with no
 * builder (kind 0) they are dropped. An appender covers no area, so it has no bounds.
 */
public final class BuilderAppender extends PcmUtil {
    public final StringBuilder builder;
    public final byte kind;

    public BuilderAppender(StringBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Bounds bounds() {
        return null;
    }

    @Override
    public PcmUtil append(char value) {
        if (this.builder != null) {
            this.builder.append(value);
        }
        return this;
    }

    @Override
    public PcmUtil append(CharSequence text) {
        if (this.builder != null) {
            this.builder.append(text);
        }
        return this;
    }

    @Override
    public PcmUtil append(char[] chars, int count) {
        if (this.builder != null) {
            this.builder.append(chars, 0, count);
        }
        return this;
    }
}

/*
 * Resumption state for TopicLemmaProcessor.linkOccurrences: invokeSuspend saves the resumed value
 * in result, sets the top bit of label, then calls linkOccurrences again, passing itself and two
 * nulls.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ContinuationImpl2 extends p80 {

    public final TopicLemmaProcessor this$0;

    public Object result;

    public int label;

    public LinkedHashSet collected;

    public Counter parent;

    public ContinuationImpl2(TopicLemmaProcessor topicLemmaProcessor, p80 continuation) {
        super(continuation);
        this$0 = topicLemmaProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.linkOccurrences(null, null, this);
    }
}

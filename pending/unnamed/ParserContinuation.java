/*
 * Holds the locals of PageDeletionHandler.handle across suspension points (sets, iterator, key,
 * name and the resume label) so that handle can continue where it stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ParserContinuation extends ContinuationImpl {
  public final PageDeletionHandler owner;
  public CoroutineScope2 collector;
  public ParserState state;
  public String name;
  public Set visited;
  public String key;
  public Set pending;
  public Iterator iterator;
  public Object result;
  public int label;

  public ParserContinuation(PageDeletionHandler owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override 
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label so handle can tell this resumption from a fresh call before
    // re-entering with this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.handle(null, null, null, null, this);
  }
}

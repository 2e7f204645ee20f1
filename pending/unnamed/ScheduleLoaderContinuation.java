/*
 * Continuation for ReviewPlanner.buildPlan: on resume, invokeSuspend keeps the result, sets the
 * top bit of flags with Integer.MIN_VALUE, and calls buildPlan again with three null arguments and
 * itself, so that call gets its state only from this object.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScheduleLoaderContinuation extends Continuation2 {

  public Iterator cursor;
  public Map byKey;
  public List items;
  public int flags;
  public Object result;
  public final ReviewPlanner owner;
  public ZoneId zone;
  public ReviewPlan plan;
  public Instant start;
  public Instant end;

  public ScheduleLoaderContinuation(ReviewPlanner owner, Continuation2 completion) {

    super(completion);

    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {

    this.result = result;

    this.flags |= Integer.MIN_VALUE;

    return this.owner.buildPlan(null, null, null, this);
  }
}

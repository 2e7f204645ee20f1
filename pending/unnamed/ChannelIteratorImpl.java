/*
 * Iterates a segmented channel for a suspending consumer. hasNext claims the next receive cell by
 * bumping the channel's receiver counter, finds the segment holding that cell and tries to take
 * its element. A taken element is parked in state, which next hands out and resets. When no
 * element is ready, a cancellable continuation is stored and the iterator passes itself as the
 * cell's waiter, suspending hasNext. Calls must alternate, hasNext then next.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements SegmentWaiter {
    /**
     * Non-null only while hasNext is registered as a waiter.
     */
    public SuspendedContinuation continuation;
    public final Mutator channel;
    /**
     * Holds noReceiveResult, the closed marker, or an element that hasNext received and next has
     * not yet returned.
     */
    public Object state;

    public ChannelIteratorImpl(Mutator channel) {
        this.channel = channel;
        this.state = ChannelSymbols.noReceiveResult;
    }

    @Override
    public final void invokeOnCancellation(SegmentBase segment, int index) {
        // Passes the claimed segment and cell index on to the pending continuation; does nothing
        // when no wait is pending.
        SuspendedContinuation waiter = this.continuation;
        if (waiter != null) {
            waiter.invokeOnCancellation(segment, index);
        }
    }

    public final Object hasNext(ContinuationImpl completion) {
        Object state = this.state;
        MarkerSymbol noResult = ChannelSymbols.noReceiveResult;
        boolean result = true;
        // A buffered element makes hasNext return true at once, without touching the channel.
        if (state == noResult || state == ChannelSymbols.closed) {
            AtomicReferenceFieldUpdater segmentUpdater = Mutator.receiveSegmentUpdater;
            Mutator channel = this.channel;
            CellSegment segment = (CellSegment) segmentUpdater.get(channel);
            while (true) {
                if (channel.isClosedForReceive()) {
                    this.state = ChannelSymbols.closed;
                    Throwable cause = channel.closeCause();
                    // A close with a cause rethrows that cause; a normal close reports false.
                    if (cause != null) {
                        int limit = CoroutineDebugInfo.RECOVERY_LIMIT;
                        throw sneakyThrow(cause);
                    }
                    result = false;
                    break;
                }
                long counter = Mutator.receiversUpdater.getAndIncrement(channel);
                long segmentSize = ChannelSymbols.segmentSize;
                // A counter maps to a cell as follows: with a segment size of 32, counter 70 gives
                // segment id 2 and cell index 6.
                long id = counter / segmentSize;
                int index = (int) (counter % segmentSize);
                CellSegment current;
                if (segment.id != id) {
                    current = channel.findSegment(id, segment);
                    // When no segment is found, the loop claims a fresh counter, so this cell is
                    // skipped.
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                Object cell = channel.updateCellReceive(current, index, counter, null);
                MarkerSymbol suspend = ChannelSymbols.suspend;
                if (cell != suspend) {
                    MarkerSymbol failed = ChannelSymbols.failed;
                    // A failed cell yields no element. cleanPrev is called only when the senders
                    // count has passed this counter, and then the next counter is tried starting
                    // from this segment.
                    if (cell == failed) {
                        if (counter < channel.sendersCount()) {
                            current.cleanPrev();
                        }
                        segment = current;
                        continue;
                    }
                    if (cell == ChannelSymbols.suspendNoWaiter) {
                        // Nothing available yet: retry with this iterator registered as the waiter.
                        Mutator target = this.channel;
                        // The continuation is stored before the retry, because the retry passes
                        // this iterator as the cell's waiter.
                        SuspendedContinuation waiter = RoomTransactions.cancellableOf(RoomTransactions.intercepted(completion));
                        register:
                        {
                            try {
                                this.continuation = waiter;
                                Object retried = target.updateCellReceive(current, index, counter, this);
                                // The cell now holds this iterator as its waiter, so hasNext
                                // suspends and returns the pending result below.
                                if (retried == suspend) {
                                    invokeOnCancellation(current, index);
                                } else {
                                    if (retried == failed) {
                                        if (counter < target.sendersCount()) {
                                            current.cleanPrev();
                                        }
                                        CellSegment nextSegment = (CellSegment) Mutator.receiveSegmentUpdater.get(target);
                                        while (true) {
                                            // Once a waiter is registered, a close resumes it with
                                            // false, or with an ErrorResult carrying the cause,
                                            // instead of throwing directly.
                                            if (target.isClosedForReceive()) {
                                                SuspendedContinuation pending = this.continuation;
                                                this.continuation = null;
                                                this.state = ChannelSymbols.closed;
                                                Throwable cause = channel.closeCause();
                                                if (cause == null) {
                                                    pending.resumeWith(Boolean.FALSE);
                                                    break register;
                                                }
                                                pending.resumeWith(new ErrorResult(cause));
                                                break register;
                                            }
                                            long nextCounter = Mutator.receiversUpdater.getAndIncrement(target);
                                            long nextSegmentSize = ChannelSymbols.segmentSize;
                                            long nextId = nextCounter / nextSegmentSize;
                                            int nextIndex = (int) (nextCounter % nextSegmentSize);
                                            if (nextSegment.id != nextId) {
                                                CellSegment found = target.findSegment(nextId, nextSegment);
                                                if (found == null) {
                                                    continue;
                                                }
                                                nextSegment = found;
                                            }
                                            Object nextCell = target.updateCellReceive(nextSegment, nextIndex, nextCounter, this);
                                            if (nextCell == ChannelSymbols.suspend) {
                                                invokeOnCancellation(nextSegment, nextIndex);
                                                break register;
                                            }
                                            if (nextCell == ChannelSymbols.failed) {
                                                if (nextCounter < target.sendersCount()) {
                                                    nextSegment.cleanPrev();
                                                }
                                                continue;
                                            }
                                            if (nextCell == ChannelSymbols.suspendNoWaiter) {
                                                // With a waiter supplied, this result is treated as
                                                // impossible.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            nextSegment.cleanPrev();
                                            this.state = nextCell;
                                            break;
                                        }
                                    } else {
                                        current.cleanPrev();
                                        this.state = retried;
                                    }
                                    // An element was found without waiting, so the continuation is
                                    // cleared and resumed with true immediately.
                                    this.continuation = null;
                                    waiter.resume(Boolean.TRUE, null);
                                }
                            } catch (Throwable t) {
                                // Any failure during registration releases the claimed
                                // continuation before rethrowing.
                                waiter.releaseClaimed();
                                throw t;
                            }
                        }
                        // Returns the continuation's result, which is already set when it was
                        // resumed above.
                        return waiter.getResult();
                    }
                    current.cleanPrev();
                    this.state = cell;
                    break;
                }
                // Reached only when a receive without a waiter returns the suspend marker, which
                // is treated as impossible.
                Check.fail("unreachable");
                return null;
            }
        }
        return result;
    }

    public final Object next() {
        // next must follow a hasNext that returned true; it clears state so the following hasNext
        // fetches a new element.
        Object state = this.state;
        MarkerSymbol noResult = ChannelSymbols.noReceiveResult;
        if (state != noResult) {
            this.state = noResult;
            // After a close, next throws the channel's receive exception.
            if (state == ChannelSymbols.closed) {
                Throwable exception = this.channel.receiveException();
                int limit = CoroutineDebugInfo.RECOVERY_LIMIT;
                throw sneakyThrow(exception);
            }
            return state;
        }
        // Calling next twice in a row, or without a prior hasNext, fails here.
        Check.fail("`hasNext()` has not been invoked");
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables pass through. The
        // RuntimeException return type only lets callers write throw in front of the call, which
        // never returns.
        throw (T) thrown;
    }
}

package flow.operators;

import continuations.ContinuationImpl;
import tracks.Track;

import java.util.Iterator;

/**
 * Saves the state of LocalParticipant.forEachTrack across suspension: the iterator in progress,
 * the current Track and an owner reference. The constructor sets only owner2; owner, iterator and
 * collector start null. invokeSuspend stores the result, sets label's sign bit and re-enters
 * forEachTrack.
 */
public final class IteratorContinuation extends ContinuationImpl {

    public LocalParticipant owner;
    public Iterator iterator;
    public Track collector;
    public int label;
    public Object result;
    public final LocalParticipant owner2;

    public IteratorContinuation(LocalParticipant localParticipant, ContinuationImpl completion) {
        super(completion);
        this.owner2 = localParticipant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner2.forEachTrack(this);
    }
}

/*
 * Creates a SemaphoreSegment from an id and an optional predecessor, always passing 0 as its third
 * argument.
 */
package semaphore

/** Function reference to `createSegment`. */
class SegmentFactoryFunction : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}

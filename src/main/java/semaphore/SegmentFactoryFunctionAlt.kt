/*
 * Identical to SegmentFactoryFunction: builds a SemaphoreSegment from an id and a predecessor,
 * with 0 as the third argument.
 */
package semaphore

/** Function reference to `createSegment`. */
class SegmentFactoryFunctionAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}

package app.fetch

import G.e_2
import P7.l_2
import P7.y_2
import java.util.concurrent.atomic.AtomicInteger
import p8.E_2
import p8.G_2

/**
 * Collects all [flows] concurrently through one fan-in channel and keeps the latest value
 * of each flow in its own slot. Each time every slot holds a value, [block] runs with the
 * values. If [fallback] returns an array, the values are copied into it and that array is
 * passed to [block] instead.
 */
class ParallelFetch(
    private val fallback: () -> Array<Any?>?,
    private val block: suspend (s8.j_2, Array<Any?>) -> Unit,
    private val context: s8.j_2,
    // n flows to collect concurrently
    private val flows: Array<s8.i_2>,
) : suspend (E_2) -> Unit {

    /**
     * With no flows this returns at once and block is never called.
     */
    override suspend fun invoke(scope: E_2) {
        val n = flows.size
        if (n == 0) return

        // Every slot starts as the UNSET sentinel until its flow emits
        val results = arrayOfNulls<Any?>(n)
        l_2.E0(results, Sentinels.UNSET, 0, n)

        // Fan-in channel and count of flows still running
        val channel = e_2.b(n, 6, null)
        val remaining = AtomicInteger(n)

        // Fan out: one collector per flow
        for (index in 0 until n) {
            G_2.A(scope, null, null, FlowSlotCollector(flows, index, remaining, channel, null), 3)
        }

        // Round in which each slot was last written
        val generations = ByteArray(n)
        var currentGen: Byte = 0

        // Number of slots that have not received a value yet
        var pendingCount = n

        while (true) {
            currentGen = (currentGen + 1).toByte()
            // A null element from the channel ends the whole collection.
            var next = channel.d().a() as y_2<*>? ?: return

            // Take what is already queued, stopping once a slot repeats within this round
            while (true) {
                val slot = next.a
                val previous = results[slot]
                results[slot] = next.b
                // pendingCount drops only on a slot's first value, so repeat emissions never make
                // it reach zero early.
                if (previous === Sentinels.UNSET) pendingCount--
                if (generations[slot] == currentGen) break
                generations[slot] = currentGen
                // A null here ends only this round; the outer loop waits for the next element.
                next = channel.g().a() as y_2<*>? ?: break
            }

            // Once every slot has a value, block runs after every later round too.
            if (pendingCount == 0) {
                val merged = fallback()
                if (merged == null) {
                    block(context, results)
                } else {
                    l_2.B0(0, 0, 14, results, merged)
                    block(context, merged)
                }
            }
        }
    }
}

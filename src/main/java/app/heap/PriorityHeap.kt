/*
 * Binary min-heap of HeapElement objects in a growable array, where each element stores its own
 * slot index and owning heap so it can be removed by position. add puts a new element at the end
 * and sifts it up. removeAt fills the hole with the last element and sifts that element up or
 * down. swap is the only place slots are exchanged, and it keeps each element's index field in
 * step with its slot.
 */
package app.heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import p8.HeapElement
import p8.HeapOwner

/** Tas binaire minimal ; chaque élément garde son index courant dans le tableau. */
open class PriorityHeap {
    @JvmField var items: Array<HeapElement?>? = null

    @Volatile private var `_size$volatile`: Int = 0

    companion object {
        /**
         * The count field is found by its string name when the class initializes, so renaming the
         * field without changing this string makes initialization fail.
         */
        @JvmField val sizeUpdater: AtomicIntegerFieldUpdater<PriorityHeap> = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size\$volatile")
    }

    fun add(element: HeapElement) {
        element.owner = this as HeapOwner

        var items = items
        if (items == null) {
            items = arrayOfNulls(4)
            this.items = items
        } else if (sizeUpdater[this] >= items.size) {
            // A full array doubles, e.g. 4 slots become 8.
            items = items.copyOf(sizeUpdater[this] * 2)
            this.items = items
        }

        // The new element takes the slot at the old count: with count 3 it goes to slot 3 and the
        // count becomes 4.
        val i = sizeUpdater[this] // index
        sizeUpdater[this] = sizeUpdater[this] + 1
        items[i] = element
        element.index = i
        siftUp(i)
    }

    fun removeAt(index: Int): HeapElement {
        var index = index
        val items = items!!
        // Shrinking first makes the count the index of the last element, which the swap below
        // exchanges with the hole.
        sizeUpdater[this] = sizeUpdater[this] - 1
        if (index < sizeUpdater[this]) {
            swap(index, sizeUpdater[this])
            val parent = (index - 1) / 2
            // For index 4 the parent is (4-1)/2 = 1. A moved element smaller than its parent can
            // only need to rise; otherwise it sinks.
            if (index > 0 && items[index]!!.compareTo(items[parent]!!) < 0) {
                swap(index, parent)
                siftUp(parent)
            } else {
                while (true) {
                    val left = 2 * index + 1
                    if (left >= sizeUpdater[this]) break
                    val right = left + 1
                    // Takes the smaller child, or the left one on a tie or when there is no right
                    // child.
                    val min = if (right < sizeUpdater[this] && items[right]!!.compareTo(items[left]!!) < 0) right else left
                    if (items[index]!!.compareTo(items[min]!!) > 0) {
                        swap(index, min)
                        index = min
                    } else {
                        break
                    }
                }
            }
        }
        val removed = items[sizeUpdater[this]]!!
        // A detached element has no owner and index -1.
        removed.owner = null
        removed.index = -1
        items[sizeUpdater[this]] = null
        return removed
    }

    fun siftUp(start: Int) {
        var index = start
        while (index > 0) {
            val items = items!!
            val parent = (index - 1) / 2
            // Equal keys stop the climb, so ties never move.
            if (items[parent]!!.compareTo(items[index]!!) <= 0) break
            swap(index, parent)
            index = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        val tmp = items[j]!!
        items[j] = items[i]!!
        items[i] = tmp
        items[j]!!.index = j
        items[i]!!.index = i
    }
}

/*
 * Wraps one untyped delegate object and implements many unrelated interfaces. Each method casts
 * the delegate to the type it needs, such as a MediaCodec, a layout helper, an Int list used as a
 * max-heap, a connection pool, a serializer map, a renderer, a view or a latch. The constructor
 * used and its delegateKind decide what the delegate holds. Calling a method whose cast does not
 * match that object throws ClassCastException. The only state is the public delegate field and the
 * volatile companion instance.
 */
package app.cache.pool

import H8.u_2
import I.i_2
import L4.k_2
import L4.n_2
import M2.m
import M4.e_2
import M4.g_2
import P3.F_2
import P3.G_2
import P3.d0_2
import Q5.h_2
import Q5.j_2
import R2.d_2
import V2.f_2
import V2.x_2
import Z.Y_2
import a0.B_2
import a0.C_2
import a0.r_2
import android.content.Context
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.recyclerview.widget.RecyclerView
import d6.q_2
import java.net.Socket
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.crypto.NoSuchPaddingException
import kotlinx.serialization.descriptors.SerialDescriptor
import app.core.z_2
import w5.o_2

/**
 * Every method reads delegate when it is called, so reassigning the public field changes how later
 * calls behave.
 */
class MultiTypeDelegate : I.c_2, I.a, m, d0_2, h_2, d_2, x_2, w5.d_2, r_2 {
    constructor() : super()

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : super() {
        this.delegate = delegate
    }

    constructor(delegate: I1.b_2) : super() {
        // Stores what A0.a returns for Y_2.a and the argument, not the argument itself.
        this.delegate = A0.a(Y_2.a, delegate)
    }

    /**
     * Maps a kind code to the first delegate: 6 gives an ArrayList, 12 a ConcurrentHashMap with
     * initial capacity 16, 18 a LinkedHashSet, and any unlisted code, such as 0, a HashSet.
     */
    constructor(delegateKind: Int) : this(
        when (delegateKind) {
            2 -> z.a.a.g(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            3 -> {
                z.a.a.g(ExtraCroppingQuirk::class.java)
            }
            6 -> ArrayList<Any>()
            12 -> ConcurrentHashMap<Any, Any>(16)
            15 -> O8.l_2(N8.d_2.h, TimeUnit.MINUTES)
            18 -> LinkedHashSet<Any>()
            22 -> z_2(22)
            else -> HashSet<Any>()
        }
    )

    // Tries the preferred providers first and falls back to the default one.
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun D(algorithm: String?): Any? {
        var firstException: Exception? = null
        val providers = ArrayList<Provider>()

        // Security.getProvider returns null for an uninstalled name, and such names are skipped,
        // so the list may end up empty.
        for (providerName in arrayOf<String?>("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            val provider = Security.getProvider(providerName)
            if (provider != null) {
                providers.add(provider)
            }
        }

        for (provider in providers) {
            try {
                // The first provider whose call returns without throwing decides the result, and a
                // failure moves on to the next provider.
                return (delegate as j_2).b(algorithm, provider)
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }

        // Reached when no listed provider exists or every one failed, and it passes a null
        // provider; an exception thrown here reaches the caller.
        return (delegate as j_2).b(algorithm, null)
    }

    /**
     * The offset is always 0, and cryptoInfo.i must hold a MediaCodec.CryptoInfo or the cast
     * throws.
     */
    override fun a(index: Int, cryptoInfo: E2.b_2, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, (cryptoInfo.i as MediaCodec.CryptoInfo), presentationTimeUs, flags)
    }

    override fun apply(t: Any?): C5.c_2 {
        return i_2.c((delegate as s.a).apply_2(t))
    }

    /**
     * With the offset fixed at 0, size counts bytes from the start of the buffer.
     */
    override fun b(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun c(view: View): Int {
        val layoutParams = view.layoutParams as G_2
        // Subtracts the layout inset b.left and the left margin: with left 100, inset 8 and margin
        // 4 the result is 88.
        return view.left - (view.layoutParams as G_2).b.left - layoutParams.leftMargin
    }

    override fun d(): Int {
        return (delegate as F_2).z()
    }

    override fun e(): Int {
        (delegate as F_2).let {
            // Returns m minus A(), so m 1080 and A() 40 give 1040.
            return it.m - it.A()
        }
    }

    override fun f(list: Any?) {
        // Copies the list before passing it on, so later changes to the argument do not reach the
        // callback; a non-List argument throws.
        val items = ArrayList<Any?>(list as List<*>)
        (delegate as N1.i_2).a(items)
    }

    /**
     * Does nothing, and the same holds for g, shutdown and start.
     */
    override fun flush() {
    }

    override fun g() {
    }

    override fun get(index: Int): B_2 {
        // Ignores index and returns the same delegate for every position.
        return delegate as C_2<*, *>
    }

    // Inserts into a max-heap kept in the list, unless the value equals the first or last entry.
    fun addToHeap(num: Int) {
        (delegate as MutableList<Int>).let { list ->
            if (!list.isEmpty()) {
                // Only the root and the last slot are checked, so a duplicate stored deeper in the
                // heap is still added.
                if (list[0] == num || list[list.size - 1] == num) {
                    return
                }
            }

            var index = list.size
            list.add(num).let {
                var parent: Int
                while (index > 0) {
                    // Computes the parent slot, equal to (index - 1) / 2: index 5 gives (6 >>> 1)
                    // - 1 = 2.
                    parent = (index + 1 ushr 1) - 1
                    val parentValue = list[parent]
                    // Smaller parents slide down into the hole, and num is written only once, at
                    // the slot where the loop stops.
                    if (num > parentValue) {
                        list[index] = parentValue
                        index = parent
                    } else
                        break
                }
                list[index] = num
            }
        }
    }

    override fun i(task: o_2) {
        (delegate as CountDownLatch).countDown()
    }

    override fun j() {
        val renderer = delegate as f_2
        if (renderer.d2 != null) {
            renderer.J0(0, 1)
        }
    }

    override fun k(index: Int): View? {
        return (delegate as F_2).t(index)
    }

    override fun l(view: View): Int {
        val layoutParams = view.layoutParams as G_2
        return view.right + (view.layoutParams as G_2).b.right + layoutParams.rightMargin
    }

    fun buildComponent(): k_2 {
        // Throws IllegalStateException when delegate is null, and otherwise fills the k_2 fields
        // in order, because later factories read fields set earlier.
        return (delegate as Context?)?.let { context ->
            k_2().also {
                it.c = N4.a.a(L4.m.a)
                // Y must be set first, because the e_2 calls with codes 0, 1 and 2 below take it
                // as their source.
                it.Y = e_2(context, 3)
                it.Z = N4.a.a(
                    g_2(
                        it.Y,
                        e_2(it.Y, 0),
                        0
                    )
                )

                it.q0 = e_2(it.Y, 2)
                it.r0 = N4.a.a(
                    g_2(
                        it.q0,
                        N4.a.a(e_2(it.Y, 1)),
                        1
                    )
                )

                // One instance is shared by the three providers below.
                val sharedProvider = L4.r_2(it.Y, it.r0, n_2(1), 1)
                // Builds s0 from three factories that share c, Z and r0, and r0 is passed more
                // than once to several of them.
                it.s0 = N4.a.a(
                    L4.r_2(
                        Q4.b_2(
                            it.c,
                            it.Z,
                            sharedProvider,
                            it.r0,
                            it.r0
                        ),
                        R4.j_2(
                            it.Y, it.Z, it.r0, sharedProvider, it.c,
                            it.r0, it.r0
                        ),
                        R4.l_2(it.c, it.r0, sharedProvider, it.r0),
                        0
                    )
                )
            }
        } ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
    }

    // Closes every idle connection and stops the cleanup queue once none are left.
    fun closeConnections() {
        val pool = delegate as O8.l_2
        (pool.e as ConcurrentLinkedQueue<*>).iterator().let { iterator ->
            while (iterator.hasNext()) {
                val connection = iterator.next() as O8.k_2
                // The emptiness test on p, the removal and setting j happen together under the
                // connection's monitor, and the socket is closed after the lock is released.
                val socketToClose: Socket? = synchronized(connection) {
                    if (connection.p.isEmpty()) {
                        iterator.remove()
                        connection.j = true
                        // Throws NullPointerException if d is null.
                        connection.d!!
                    } else {
                        null
                    }
                }
                if (socketToClose != null) {
                    L8.b_2.d(socketToClose)
                }
            }
        }
        (pool.e as ConcurrentLinkedQueue<*>).let {
            // Checked again after the loop, so N8.c_2.a runs only when no connection remains in
            // the queue.
            if (it.isEmpty()) {
                (pool.c as N8.c_2).a()
            }
        }
    }

    fun lookupSerializer(descriptor: SerialDescriptor, key: u_2): Any? {
        // Two-level lookup that returns null when either the descriptor or the key is absent.
        return (delegate as ConcurrentHashMap<SerialDescriptor, Map<u_2, Any>>)[descriptor]?.get(key)
    }

    override fun onFirstFrameRendered() {
        val renderer = delegate as f_2
        // Does nothing when d2 is null, and the timestamp is taken before posting, not when the
        // handler runs.
        renderer.d2.let { surface ->
            if (surface != null) {
                renderer.R1.let {
                    val handler: Handler? = it.Y as Handler?
                    if (handler != null) {
                        handler.post(
                                q_2(
                                        it,
                                        surface,
                                        SystemClock.elapsedRealtime()
                                )
                        )
                    }
                    // Set whenever d2 is non-null, even when no handler was available to post to.
                    renderer.g2 = true
                }
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: MultiTypeDelegate? = null
    }

    fun hideSoftInput() {
        (delegate as View?)?.let {
            (it.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
    }

    fun removeChildAt(index: Int) {
        (delegate as RecyclerView).let {
            // getChildAt returns null for an index with no child, and then only removeViewAt runs.
            val childAt = it.getChildAt(index)
            if (childAt != null) {
                RecyclerView.F(childAt)
                childAt.clearAnimation()
            }
            it.removeViewAt(index)
        }
    }

    fun focusView() {
        (delegate as View?)?.let {
            // Edit-mode views and text editors request focus themselves, and other views fall back
            // to whatever holds focus under their root view.
            val findFocus: View? = if (it.isInEditMode || it.onCheckIsTextEditor()) {
                it.requestFocus()
                it
            } else it.rootView.findFocus()

            // If nothing has focus, the root's android.R.id.content view is used instead, and that
            // lookup may also return null.
            if (findFocus == null) {
                it.rootView.findViewById<View?>(android.R.id.content)
            } else findFocus
        }?.let {
            // Posts R1.j_2 with the view and 5 only while the view's window has focus.
            if (it.hasWindowFocus()) {
                it.post(R1.j_2(it, 5))
            }
        }
    }

    // Removes every copy of the largest value from the max-heap and returns it.
    fun pollHeap(): Int {
        (delegate as MutableList<Int>).let { list ->
            if (list.size > 0) {
                val max = list[0]
                // Repeats while the root equals max, so every copy of the maximum is removed: [5,
                // 5, 3] returns 5 and leaves [3].
                while (!list.isEmpty()) {
                    if (list[0] != max) {
                        break
                    }
                    val heap = list
                    // Moves the last element to the root before sifting it down; a one-element
                    // list is overwritten and then emptied.
                    list[0] = heap.last()
                    heap.removeAt(heap.size - 1)
                    val size: Int = heap.size
                    val half: Int = heap.size ushr 1

                    var index = 0
                    while (index < half) {
                        val value = list[index]
                        // The children of slot i are 2i+1 and 2i+2, and only slots below half have
                        // a left child.
                        val right = (index + 1) * 2
                        val left = right - 1
                        val leftValue = list[left]
                        if (right < size) {
                            val rightValue = list[right]
                            // The right child wins only when strictly larger, so equal children
                            // let the left one move up.
                            if (rightValue > leftValue) {
                                if (rightValue <= value) {
                                    break
                                }
                                list[index] = rightValue
                                list[right] = value
                                index = right
                                continue
                            }
                        }
                        if (leftValue <= value) {
                            break
                        }
                        list[index] = leftValue
                        list[left] = value
                        index = left
                    }
                }
                return max
            } else {
                // An empty list calls C0.d_2.x and then throws NullPointerException.
                C0.d_2.x("Set is empty")
                throw NullPointerException()
            }
        }
    }

    override fun setParameters(bundle: Bundle) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    override fun z(throwable: Throwable) {
        // A timeout goes to b as an error, and any other throwable becomes an empty list passed to
        // a.
        val isTimeout = throwable is TimeoutException
        (delegate as N1.i_2).let {
            if (isTimeout) {
                it.b(throwable)
            } else {
                it.a(Collections.emptyList())
            }
        }
    }
}

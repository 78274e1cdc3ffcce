/*
 * One class implements many unrelated interfaces, and the integer kind, fixed by whichever
 * constructor ran, picks the branch in the methods that switch on it: the crypto factory and the
 * enum mapping. On the codec path, configureAndStart calls the companion createCodec, configures
 * and starts the codec, then wraps it with the request's listener. The companion also keeps a
 * shared timeout queue in TimeoutNode's static fields. scheduleTimeout links nodes in order of
 * remaining time and wakes the waiter, and awaitTimeout hands back expired nodes. Most other
 * overrides return fixed values or do nothing.
 */
package app.media2

import analytics.AnalyticsOverview
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.view.Surface
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import app.media.NavRouteLambda
import app.media.TaggedDispatcher
import app.proto.MessageType
import app.proto.NoiseFilterMode
import camera.CameraQuirks
import clock.UptimeClock
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecInfoEntry
import com.google.protobuf.l0_2
import configuration.CodecRequest
import crypto.EngineFactory
import database.OpenCallback
import decoder.InputBuffer
import events.CodecEventListener
import extractor.DummyTrackSink
import extractor.ExtractorSink
import extractor.SeekIndex
import extractor.TrackSink
import framework.FrameworkOpenHelper
import options.Defaults
import options.OptionSet
import options.OptionsBuilder
import platform.DeviceInfo
import source.SampleReader
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import tables.FloatTables
import timeout.TimeoutNode
import timeout.WatchdogThread
import video.FrameListener
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * The secondary constructors fix kind at 1, 8 or 2, so objects built through them take the else
 * branch in both destructuringDeclaration and toEnumValue.
 */
class DefaultComponentFactory(val kind: Int) : l0_2, FrameListener, CodecAdapterFactory, EngineFactory, AnalyticsOverview, UptimeClock, SampleReader, OpenHelperFactory, ExtractorSink {

    constructor(quirks: CameraQuirks) : this(1) {
        quirks.contains(UseTorchAsFlashQuirk::class.java)
    }

    constructor(context: Context) : this(8) {
        context.applicationContext
    }

    constructor() : this(2) {
        OptionsBuilder()
        val extension = OptionSet()
        extension.first = Defaults.first
        extension.second = Defaults.second
        extension.count = 0
    }

    // Creates, configures and starts the codec; the codec is released if any step fails.
    @Throws(IOException::class)
    override fun configureAndStart(request: CodecRequest): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(request)
            Trace.beginSection("configureCodec")
            val surface = request.surface as Surface?
            var flags = 0
            // All three conditions must hold. With a surface present, or below SDK 35, flags stays
            // 0 and the surface is passed as given.
            if (surface == null && (request.codecInfo as CodecInfoEntry).supportsDetachedSurface && DeviceInfo.sdkInt >= 35) {
                // configure without an output surface
                flags = 8
            }
            codec.configure(request.format as MediaFormat?, surface, request.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The started codec is handed to the returned adapter, so from here the adapter owns
            // its release.
            return NavRouteLambda(codec, request.listener as CodecEventListener?)
        } catch (e: IOException) {
            // codec is still null only when createCodec itself threw, so there is nothing to
            // release in that case; the original exception is rethrown unchanged.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    // Creates a Cipher (17), KeyPairGenerator (18) or Signature (any other kind), from the provider when one is given.
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun destructuringDeclaration(name: String, provider: Provider?): Any? {
        // An instance built with kind 1, 2 or 8 lands in the Signature branch, for example
        // Signature.getInstance(name).
        return when (kind) {
            17 -> {
                if (provider == null) {
                    Cipher.getInstance(name)
                } else {
                    Cipher.getInstance(name, provider)
                }
            }
            18 -> {
                if (provider == null) {
                    KeyPairGenerator.getInstance(name)
                } else {
                    KeyPairGenerator.getInstance(name, provider)
                }
            }
            else -> {
                if (provider == null) {
                    Signature.getInstance(name)
                } else {
                    Signature.getInstance(name, provider)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun floatTable(): FloatArray {
            // The 91-element array is created zero-filled on the first call and stored in
            // FloatTables.table. Later calls return that same array, so a write by one caller is
            // seen by every other caller.
            var table = FloatTables.table
            if (table == null) {
                table = FloatArray(91)
                FloatTables.table = table
            }
            return table
        }

        // Starts the watchdog on first use, then inserts the node into the queue sorted by remaining time.
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock = TimeoutNode.lock
            // The sentinel head also serves as the started flag. The first call creates it and
            // starts a daemon watchdog thread, which does not keep the process alive.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            // Example: with a timeout of 5,000,000 ns and a deadline 2,000,000 ns away, timeoutAt
            // becomes now plus 2,000,000. A zero timeout with no deadline has nothing to schedule
            // and raises AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + nanoTime
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Entries are compared by time remaining from one shared nanoTime reading rather than
            // by raw timeoutAt, so the comparison holds even if nanoTime values wrap around.
            val remaining = node.timeoutAt - nanoTime
            var previous: TimeoutNode = TimeoutNode.head!!
            var following: TimeoutNode?
            while (true) {
                following = previous.next
                // The strict less-than places a new node after existing nodes that have an equal
                // remaining time, so ties keep their insertion order.
                if (following == null || remaining < following.timeoutAt - nanoTime) {
                    break
                }
                previous = following
            }
            node.next = following
            previous.next = node
            // Only an insertion at the front shortens the watchdog's next wait, so only that case
            // wakes it.
            if (previous === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        // Returns the head when the queue stayed empty long enough, the expired node, or null after waiting.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            val head = TimeoutNode.head!!
            val first = head.next
            if (first == null) {
                val start = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead = TimeoutNode.head!!
                // Both checks are needed. A node may have been queued during the wait, and await
                // can also return early on a signal.
                return if (currentHead.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) TimeoutNode.head else null
            }
            val nanoTime = System.nanoTime()
            val remaining = first.timeoutAt - nanoTime
            // When the front node has not expired, the method waits out its remaining time and
            // returns null. The caller then rechecks, because the front may have changed in the
            // meantime.
            if (remaining > 0L) {
                TimeoutNode.condition.await(remaining, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = TimeoutNode.head!!
            // The expired node is unlinked from the front, and its next is cleared so it keeps no
            // reference into the queue.
            currentHead.next = first.next
            first.next = null
            first.state = 2
            return first
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(request: CodecRequest): MediaCodec {
            val name = (request.codecInfo as CodecInfoEntry).name
            // The trace label carries the codec name, so a failed or slow creation can be
            // attributed to a specific codec.
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }

    override fun onCallback(event: SeekIndex) {
    }

    /**
     * Kind 11 resolves through MessageType.forNumber and falls back to UNRECOGNIZED. Other kinds
     * map 0 and 1 directly, so 5 becomes NoiseFilterMode.UNRECOGNIZED. An id that is not an Int
     * throws ClassCastException.
     */
    override fun toEnumValue(id: Any?): Any? {
        return when (kind) {
            11 -> {
                val raw = id as Int
                MessageType.forNumber(raw) ?: MessageType.UNRECOGNIZED
            }
            else -> {
                val raw = id as Int
                when (raw) {
                    0 -> NoiseFilterMode.NONE
                    1 -> NoiseFilterMode.KRISP_ENABLED
                    else -> NoiseFilterMode.UNRECOGNIZED
                }
            }
        }
    }

    override fun isSupported(): Boolean {
        return true
    }

    /**
     * Session and flags are ignored. Every call sets the buffer's flags to 4 and returns -4
     * without reading any data.
     */
    override fun readData(session: TaggedDispatcher, request: InputBuffer, flags: Int): Int {
        request.flags = 4
        return -4
    }

    override fun reset() {
    }

    /**
     * The result is wall-clock milliseconds, so it can jump when the system clock is changed.
     */
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * The call always reports that nothing was skipped, whatever position is asked for.
     */
    override fun skip(position: Long): Int {
        return 0
    }

    override fun createHelper(config: OpenHelperConfig): OpenHelper {
        // The config fields are passed through unchanged, including the no-backup and
        // data-loss-on-recovery switches.
        return FrameworkOpenHelper(
            config.context as Context?,
            config.name as String?,
            config.callback as OpenCallback?,
            config.useNoBackupDirectory,
            config.allowDataLossOnRecovery,
        )
    }

    override fun complete() {
    }

    override fun flush() {
    }

    override fun onFirstFrameRendered() {}

    override fun createBuffer(width: Int, height: Int): TrackSink {
        // Width and height are ignored, and each call returns a new DummyTrackSink.
        return DummyTrackSink()
    }
}

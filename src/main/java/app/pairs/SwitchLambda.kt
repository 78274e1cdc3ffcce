/*
 * Defines one zero-argument callable that runs one of several unrelated jobs, chosen by an integer
 * opcode fixed at construction, with three untyped slots that each branch casts to the types it
 * expects. The branches cover certificate chains, shape outlines, bring-into-view handling, lazy
 * list and pager content, lookahead child placement, layer drawing, text link clicks, listener
 * removal, cancelling tasks on a client session, and adding a remote WebRTC track. Each call to
 * invoke reads the slots afresh, so the same instance can be invoked repeatedly. Most branches
 * return Unit, while the builder branches return the object they create.
 */
package app.pairs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.attach.AttachStateWatcher
import app.audio.AudioSnippetRecorder
import app.clicks.ClickListener
import app.geometry.Bounds
import app.graphics.DrawCanvas
import app.keys.RangeKeyIndexMap
import app.layers.DrawLayer
import app.lazylist.IntervalContent
import app.lazylist.ItemScope
import app.lazylist.ListItemProvider
import app.lazylist.ListScrollState
import app.links.AnnotatedRange
import app.links.ClickableLink
import app.links.LinkMonitor
import app.links.TextLink
import app.links.UrlLink
import app.log.LogGate
import app.log.LogLevel
import app.node.LayoutTreeNode
import app.node.LookaheadPass
import app.node.MeasuredContent
import app.node.NodeLayoutDelegate
import app.node.ReplyPage
import app.node.DrawingNode
import app.output.LogSink
import app.pager.PageIntervalContent
import app.pooling.ContainerListeners
import app.ranges.IndexRange
import app.relocation.IntoViewResponderNode
import app.render.AttachListener
import app.render.ContextHolder
import app.render.HostView
import app.scrolling.BoundsRequest
import app.scrolling.IndexedLambda
import app.scrolling.ScrollAnimationState
import app.scrolling.ScrollIntoViewNode
import app.scrolling.ScrollSpec
import app.shapes.ShapeBackgroundNode
import app.state.DerivedValue
import app.state.StateValue
import app.collection.ItemVectorList
import app.tasks.TaskHandle
import app.text.TextLinkHost
import app.webrtc.ClientSession
import app.webrtc.RoomSession
import flow.operators.RemoteParticipant
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.RtpReceiver

/**
 * The meaning and type of first, second and third depend entirely on opcode, so a caller must pass
 * them in the order the matching branch casts them, or invoke fails with a ClassCastException; any
 * opcode above 11, or below 0, falls through to the WebRTC track branch.
 */
class SwitchLambda(val first: Any?, val second: Any?, val third: Any?, val opcode: Int) : Lambda<Any?>(0),
    () -> Any? {

    /**
     * Fixes the opcode to 6, so the three arguments arrive already in the order the
     * bring-into-view branch reads them: node, coordinator, bounds provider.
     */
    constructor(
        node: IntoViewResponderNode, coordinator: ReplyPage, boundsProvider: () -> Any?
    ) : this(node, coordinator, boundsProvider, 6)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Branches do not share state between calls; each one only touches the objects passed in
        // its slots.
        when (opcode) {
            0 -> {
                val host = (first as ColorScheme).host
                val chain = second as List<Certificate>
                // With no host the chain is returned unchanged apart from the cast; otherwise the
                // host resolves it against the name in third.
                val certificates = (if (host != null) host.resolveAliases(third as String, chain) else chain)
                        as Iterable<Certificate>
                // Every element is cast, so a chain holding any certificate that is not X.509
                // throws instead of being filtered out.
                return certificates.map { it as X509Certificate }
            }
            1 -> {
                // Unlike opcode 0, a missing host is not tolerated here and throws a
                // NullPointerException.
                val host = (first as ColorScheme).host!!
                val chain = (second as Supplier).peerCertificates()
                return host.resolveAliases((third as Config).endpoint.host, chain)
            }
            2 -> {
                val shape = (second as ShapeBackgroundNode).shape
                val node = third as DrawingNode
                val outline = shape.outlineFor(node.drawScope.currentSize(), node.layoutDirection, node)
                (first as Ref.ObjectRef<Any?>).element = outline
                return Unit
            }
            3 -> {
                val node = first as ScrollIntoViewNode
                val queue = node.requestQueue
                // Requests are settled from the newest end of the queue: each one whose bounds are
                // gone (null) or already fully visible is removed and resumed successfully, and
                // the loop stops at the first request still out of view, leaving it and all older
                // ones pending.
                while (queue.requests.isNotEmpty()) {
                    val requests = queue.requests
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val lastIndex = requests.size - 1
                    val bounds = (requests.items[lastIndex] as BoundsRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (requests.removeAt(requests.size - 1) as BoundsRequest).continuation
                        .resumeWith(Result.success(Unit))
                }
                // Focus tracking ends once the focused child's bounds fit entirely inside the
                // viewport; if they are unknown or still clipped, tracking continues.
                if (node.trackingFocusedChild) {
                    val focused = node.focusedChildBounds()
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The delta is computed after the queue is trimmed, so it reflects only the
                // requests still waiting.
                val delta = ScrollIntoViewNode.computeScrollDelta(node, third as ScrollSpec)
                (second as ScrollAnimationState).value = delta
                return Unit
            }
            4 -> {
                val content = (first as DerivedValue).value as IntervalContent
                val state = second as ListScrollState
                // The key map covers only the nearest index range around the current scroll
                // position, not the whole content.
                val keyIndexMap = RangeKeyIndexMap(state.scrollPosition.nearestRange.value as IndexRange, content)
                return ListItemProvider(state, content, third as ItemScope, keyIndexMap)
            }
            5 -> {
                val content = (first as StateValue).value as (Any?, Any?, Any?, Any?) -> Any?
                val key = (second as StateValue).value as (Any?) -> Any?
                val count = ((third as () -> Any?)() as Number).toInt()
                return PageIntervalContent(content, key, count)
            }
            6 -> {
                val coordinator = second as ReplyPage
                val boundsProvider = third as () -> Any?
                val node = first as IntoViewResponderNode
                // A null result from the bounds lookup makes the whole branch return null without
                // touching the scroll node.
                val bounds = IntoViewResponderNode.localBoundsOf(node, coordinator, boundsProvider as () -> Bounds?)
                var result: Any? = null
                if (bounds != null) {
                    val scrollNode = node.scrollNode
                    // A packed viewport size of 0L means the parent has not been placed yet, which
                    // is treated as misuse and thrown rather than returned as null.
                    if (PixelSize.sameSize(scrollNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor with the sign bits of both packed floats negates the offset
                    result = bounds.offsetBy(
                        scrollNode.relocationOffset(bounds, scrollNode.viewportSize) xor -0x7fffffff80000000L
                    )
                }
                return result
            }
            7 -> {
                val pass = first as LookaheadPass
                val delegate = pass.layoutDelegate
                // Placement order restarts from zero for this pass; children placed during
                // placeChildren below receive new orders, which the later loop compares against.
                delegate.nextPlaceOrder = 0
                val children = delegate.node.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    val items = children.items
                    var index = 0
                    do {
                        // Before placement every child's current order is saved and replaced by
                        // Int.MAX_VALUE, so a child that is not placed in this pass is still at
                        // that value afterwards; a usage of 2 is moved to 3.
                        val child = (items[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < childCount)
                }
                val ownerDelegate = pass.layoutDelegate
                val ownerChildren = ownerDelegate.node.childrenVector()
                val ownerCount = ownerChildren.size
                if (ownerCount > 0) {
                    val items = ownerChildren.items
                    var index = 0
                    do {
                        val child = (items[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                        // Alignment-line use by the parent is cleared here and set again only by
                        // children whose lines are read during placement.
                        child.alignmentLines.usedByParent = false
                    } while (++index < ownerCount)
                }
                val lookahead = pass.innerCoordinator().lookaheadDelegate
                val parentDelegate = third as NodeLayoutDelegate
                if (lookahead != null) {
                    // Children share the owner's placing-for-alignment flag only while
                    // placeChildren runs, and the flag is reset to false right after it, so the
                    // state never leaks past this pass.
                    val placing = lookahead.placingForAlignment
                    val list = parentDelegate.node.childrenList() as ItemVectorList
                    val size = list.vector.size
                    for (i in 0 until size) {
                        val childLookahead =
                            ((list[i] as LayoutTreeNode).nodes.outerCoordinator as ReplyPage).currentLookahead()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                }
                (second as MeasuredContent).measureResult().placeChildren()
                // This re-reads the lookahead delegate instead of reusing the earlier value, so
                // the reset follows whatever delegate exists after placement.
                if (pass.innerCoordinator().lookaheadDelegate != null) {
                    val list = parentDelegate.node.childrenList() as ItemVectorList
                    val size = list.vector.size
                    for (i in 0 until size) {
                        val childLookahead =
                            ((list[i] as LayoutTreeNode).nodes.outerCoordinator as ReplyPage).currentLookahead()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val ownerNode = ownerDelegate.node
                val placed = ownerNode.childrenVector()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val items = placed.items
                    var index = 0
                    do {
                        val child = (items[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child whose order changed and is still Int.MAX_VALUE was placed in an
                        // earlier pass but not in this one, so it is marked as not placed. For
                        // example, previous 3 and current Int.MAX_VALUE triggers this, while
                        // previous and current both equal to Int.MAX_VALUE does not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                val aligned = ownerNode.childrenVector()
                val alignedCount = aligned.size
                if (alignedCount > 0) {
                    val items = aligned.items
                    var index = 0
                    do {
                        val child = (items[index] as LayoutTreeNode).layoutDelegate.lookaheadPass!!
                        val lines = child.alignmentLines
                        // Recording the current use as previous lets the next pass detect a change
                        // in alignment-line use.
                        lines.previouslyUsedByParent = lines.usedByParent
                    } while (++index < alignedCount)
                }
                return Unit
            }
            8 -> {
                ReplyPage.sharedLayerScope
                val canvas = second as DrawCanvas
                val layer = third as DrawLayer
                (first as ReplyPage).drawContent(canvas, layer)
                return Unit
            }
            9 -> {
                val link = (second as AnnotatedRange).item as TextLink
                val holder = third as ContextHolder?
                first as TextLinkHost
                // A URL link prefers its own listener; the view intent is only sent when no
                // listener is set.
                if (link is UrlLink) {
                    val monitor: LinkMonitor? = link.listener
                    var handled: Any? = null
                    if (monitor != null) {
                        monitor.onClick(link)
                        handled = Unit
                    }
                    if (handled == null) {
                        // A failure to find an activity is rewrapped as IllegalArgumentException
                        // and then swallowed by the outer catch, so an unopenable URL is silently
                        // ignored, but a null context holder still throws.
                        try {
                            val pickedText: String = link.url
                            holder!!
                            try {
                                holder.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(pickedText)))
                            } catch (e2: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $pickedText.", e2)
                            }
                        } catch (_: IllegalArgumentException) {
                        }
                    }
                } else if (link is ClickableLink) {
                    // A clickable link without a listener does nothing, and any other link type is
                    // ignored entirely.
                    val listener: ClickListener? = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
                return Unit
            }
            10 -> {
                val view: View = first as HostView
                // The same view's attach watcher and its entry in the pooled container holder are
                // both removed, so neither keeps a reference to the listener.
                view.removeOnAttachStateChangeListener(second as AttachStateWatcher)
                val listener = third as AttachListener
                ContainerListeners.holderOf(view).listeners.remove(listener)
                return Unit
            }
            11 -> {
                // When the session is inactive the tasks and recorder are left untouched.
                if ((first as ClientSession).settings.active) {
                    val iterator = (second as ArrayList<*>).iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as TaskHandle).cancel(null)
                    }
                    (third as AudioSnippetRecorder).stop()
                }
                return Unit
            }
            else -> {
                // Receivers without a track are ignored entirely, including the logging.
                val receiver = first as RtpReceiver
                val track: MediaStreamTrack? = receiver.track()
                if (track != null) {
                    val verbose = LogLevel.VERBOSE.compareTo(LogGate.loggingLevel)
                    val streams = third as Array<MediaStream>
                    // The verbose log is only assembled when the level allows verbose output and
                    // at least one sink is registered.
                    if (verbose >= 0 && LogSink.sinkCount() > 0) {
                        track.kind()
                        track.id()
                        var streamList = ""
                        for (stream in streams) {
                            streamList = streamList + ", " + stream
                        }
                        LogSink.verbose()
                    }
                    val session = (second as RoomSession).owner.session
                    if (session != null) {
                        // A track that arrives without any stream cannot be matched to a
                        // participant, so it is only logged at info level and dropped.
                        if (streams.isEmpty()) {
                            if (LogLevel.INFO.compareTo(LogGate.loggingLevel) >= 0 && LogSink.sinkCount() > 0) {
                                LogSink.info()
                            }
                        } else {
                            val id: String = streams.first().getId()
                            // stream ids have the form "<participant sid>|<track sid>"
                            val parts = id.split('|')
                            val ids: Pair<String, String?> =
                                if (parts.size != 2) Pair(id, null) else Pair(parts[0], parts[1])
                            var trackSid: String? = ids.second
                            val trackId: String? = track.id()
                            // A missing track sid, or one not starting with the TR prefix, is
                            // replaced by the media track's own id, which may itself be null and
                            // would then fail at the non-null assertion below.
                            if (trackSid == null || !trackSid.startsWith("TR", false)) {
                                trackSid = trackId
                            }
                            val participantSid = ids.first
                            val participant = session.findParticipant(participantSid)
                            var remote: RemoteParticipant? = null
                            // A local participant with a matching sid is treated the same as no
                            // participant.
                            if (participant is RemoteParticipant) {
                                remote = participant
                            }
                            if (remote == null) {
                                if (LogLevel.ERROR.compareTo(LogGate.loggingLevel) >= 0 && LogSink.sinkCount() > 0) {
                                    "Tried to add a track for a participant that is not present. sid: ".plus(participantSid)
                                    LogSink.error()
                                }
                            } else {
                                val engine = session.engine
                                val statsSource = engine.t
                                // The stats callback pairs the engine's stats source with this
                                // receiver under opcode 23 of IndexedLambda.
                                val statsLambda = IndexedLambda(statsSource, 23, receiver)
                                remote.addTrack(track, trackSid!!, statsLambda, receiver, session.adaptiveStream, 20)
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}

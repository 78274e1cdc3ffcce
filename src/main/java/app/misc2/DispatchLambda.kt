/*
 * Routes a one-argument call to the behavior picked by kind. Kinds 0 and 1 look up a serializer
 * for a class, fall back to InterfaceSerializer for interfaces and otherwise return null, and kind
 * 1 makes the result nullable. Kinds 3 to 5 fill keyframe configs, kind 14 declares five JSON
 * element descriptors, and kind 15 renders a map entry. Most of the remaining kinds return an id
 * or a changed copy of a Post2.
 */
package app.misc2

import animation.KeyframesConfig
import app.bots.BotSummary
import app.feed2.PostData
import app.friends.FriendRequestData
import app.brivivia.ChatData
import app.brivivia.ChatMessage2
import app.brivivia.FriendRequestDisplayData
import app.profile2.DraftSummary
import app.profile2.Post2
import app.profile2.User2
import app.starfield.LazySerialDescriptor
import app.starfield.SceneObjectFactory
import app.ui.UiUtils
import app.ui.common.UiHelpers
import com.brivivia.mapi.models.ListMyWebhooksResponseWebhooksItem
import descriptors.DescriptorBuilder
import kotlinx.serialization.json.JsonElement
import platform.SerializationHelper
import text.JsonStrings

class DispatchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val orig = p1 as kotlin.reflect.KClass<*>; val builtin = UiUtils.serializerOrNull(orig); builtin ?: if (SerializationHelper.isInterface(orig)) InterfaceSerializer(orig) else null }
        1 -> { val orig = p1 as kotlin.reflect.KClass<*>; val builtin = UiUtils.serializerOrNull(orig); (builtin ?: if (SerializationHelper.isInterface(orig)) InterfaceSerializer(orig) else null)?.let { UiHelpers.nullable(it) } }
        2 -> (p1 as ChatData).chatId
        // Kinds 3 to 5 each span 1200 ms and place one 1f frame among 0.3f frames, at 200, 400 and
        // 600 ms respectively, so they differ in when the peak falls.
        3 -> { val frames = p1 as KeyframesConfig; frames.durationMillis = 1200; frames.atFrame(0.3f, 0); frames.atFrame(1f, 200); frames.atFrame(0.3f, 400); frames.atFrame(0.3f, 1200); Unit }
        4 -> { val frames = p1 as KeyframesConfig; frames.durationMillis = 1200; frames.atFrame(0.3f, 0); frames.atFrame(0.3f, 200); frames.atFrame(1f, 400); frames.atFrame(0.3f, 600); frames.atFrame(0.3f, 1200); Unit }
        5 -> { val frames = p1 as KeyframesConfig; frames.durationMillis = 1200; frames.atFrame(0.3f, 0); frames.atFrame(0.3f, 400); frames.atFrame(1f, 600); frames.atFrame(0.3f, 800); frames.atFrame(0.3f, 1200); Unit }
        6 -> (p1 as ChatMessage2).id
        // empty keyboard action handler
        7 -> Unit
        8 -> (p1 as ChatMessage2).id
        9 -> (p1 as User2).id
        // empty descriptor builder block
        10 -> Unit
        11 -> (p1 as ListMyWebhooksResponseWebhooksItem).id
        12 -> (p1 as BotSummary).id
        // A null draft id becomes the empty string, so this kind never returns null.
        13 -> (p1 as DraftSummary).id ?: ""
        14 -> {
            val b = p1 as DescriptorBuilder
            // Each descriptor wraps a SceneObjectFactory built with a distinct argument from 0 to
            // 4, one per element name.
            DescriptorBuilder.element(b, "JsonPrimitive", LazySerialDescriptor(SceneObjectFactory(0)))
            DescriptorBuilder.element(b, "JsonNull", LazySerialDescriptor(SceneObjectFactory(1)))
            DescriptorBuilder.element(b, "JsonLiteral", LazySerialDescriptor(SceneObjectFactory(2)))
            DescriptorBuilder.element(b, "JsonObject", LazySerialDescriptor(SceneObjectFactory(3)))
            DescriptorBuilder.element(b, "JsonArray", LazySerialDescriptor(SceneObjectFactory(4)))
            Unit
        }
        // The key is written through printQuoted, followed by a colon and the value's string form.
        15 -> { val (k, v) = p1 as Map.Entry<String, JsonElement>; val builder = StringBuilder(); JsonStrings.printQuoted(k, builder); builder.append(':').append(v).toString() }
        16 -> (p1 as Post2).id
        17 -> (p1 as Post2).id
        18 -> (p1 as FriendRequestData).requestId
        19 -> (p1 as FriendRequestDisplayData).id
        20 -> (p1 as User2).id
        21 -> (p1 as PostData).postId
        // Kinds 22 to 25 differ only in the isSaved value they set, and copy keeps every other
        // field.
        22 -> (p1 as Post2).copy(isSaved = false)
        23 -> (p1 as Post2).copy(isSaved = true)
        24 -> (p1 as Post2).copy(isSaved = true)
        25 -> (p1 as Post2).copy(isSaved = false)
        // Kinds 26 to 29 shift likeCount by one together with isLiked. For likeCount 5, kind 27
        // gives 6 and liked, and kind 26 gives 4 and not liked.
        26 -> (p1 as Post2).let { it.copy(likeCount = it.likeCount - 1, isLiked = false) }
        27 -> (p1 as Post2).let { it.copy(likeCount = it.likeCount + 1, isLiked = true) }
        28 -> (p1 as Post2).let { it.copy(likeCount = it.likeCount + 1, isLiked = true) }
        else -> (p1 as Post2).let { it.copy(likeCount = it.likeCount - 1, isLiked = false) }
    }
}

package backend

import com.brivivia.mapi.models.AuthorizePfpUploadResponse
import com.brivivia.mapi.models.ConfirmPfpUploadRequest
import com.brivivia.mapi.models.CreateFriendRequestResponse
import com.brivivia.mapi.models.CreateReportRequest
import com.brivivia.mapi.models.CreateReportResponse
import com.brivivia.mapi.models.DeleteNotificationsRequest
import com.brivivia.mapi.models.DeleteNotificationsResponse
import com.brivivia.mapi.models.Disable2FARequest
import com.brivivia.mapi.models.Disable2FAResponse
import com.brivivia.mapi.models.Get2FAStatusResponse
import com.brivivia.mapi.models.GetFriendshipStatusResponse
import com.brivivia.mapi.models.GetMyAchievementsRequest
import com.brivivia.mapi.models.GetMyAchievementsResponse
import com.brivivia.mapi.models.GetMyAchievementsResponseEarnedItem
import com.brivivia.mapi.models.GetMyAchievementsResponseEarnedItemAchievement
import com.brivivia.mapi.models.GetMyAchievementsResponseEarnedItemGrant
import com.brivivia.mapi.models.GetMyAchievementsResponseUnearnedItem
import com.brivivia.mapi.models.GetMyAchievementsResponseUnearnedItemAchievement
import com.brivivia.mapi.models.ListModerationQueueRequest
import com.brivivia.mapi.models.ListModerationQueueResponse
import com.brivivia.mapi.models.ListModerationQueueResponseItemsItem
import com.brivivia.mapi.models.ListMyFriendRequestsResponse
import com.brivivia.mapi.models.ListMyWebhooksResponseWebhooksItem
import com.brivivia.mapi.models.ListNotificationsRequest
import com.brivivia.mapi.models.ListNotificationsResponse
import com.brivivia.mapi.models.ListReportsRequest
import com.brivivia.mapi.models.ListReportsResponse
import com.brivivia.mapi.models.ListReportsResponseReportsItem
import com.brivivia.mapi.models.MarkNotificationsReadRequest
import com.brivivia.mapi.models.MarkNotificationsReadResponse
import com.brivivia.mapi.models.Notification
import com.brivivia.mapi.models.RegisterDeviceRequest
import com.brivivia.mapi.models.RegisterDeviceResponse
import com.brivivia.mapi.models.ResolveReportRequest
import com.brivivia.mapi.models.ResolveReportResponse
import com.brivivia.mapi.models.SetUserPreferencesRequest
import com.brivivia.mapi.models.Setup2FAResponse
import com.brivivia.mapi.models.BlockUserRequest
import com.brivivia.mapi.models.BlockUserResponse
import com.brivivia.mapi.models.UnblockUserRequest
import com.brivivia.mapi.models.UnblockUserResponse
import com.brivivia.mapi.models.UnregisterDeviceResponse
import com.brivivia.mapi.models.UpdateProfileRequest
import com.brivivia.mapi.models.User
import com.brivivia.mapi.models.UserPreferences
import com.brivivia.mapi.models.Verify2FARequest
import com.brivivia.mapi.models.Verify2FAResponse
import com.brivivia.mapi.models.Webhook
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.contentType
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.get
import io.ktor.server.routing.put
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

/** A user's TOTP second factor (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits); on once a first code was verified. */
class TwoFactor(val secret: ByteArray, val backupCodes: MutableList<String>) {
    @Volatile var enabled = false

    /** Whether [code] is the TOTP code of now or of one step either side (clock skew). */
    fun totpMatches(code: String?): Boolean {
        val step = System.currentTimeMillis() / 30_000
        return code != null && (-1L..1L).any { totp(secret, step + it) == code.trim() }
    }

    /** Sign-in check: passes when 2FA is off, or [code] is a current TOTP code or an unused backup code (used up). */
    fun passes(code: String?) = !enabled || totpMatches(code) || code != null && backupCodes.remove(code.trim())
}

private fun totp(secret: ByteArray, step: Long): String {
    val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }.doFinal(ByteBuffer.allocate(8).putLong(step).array())
    val o = h[19].toInt() and 15
    val n = (h[o].toInt() and 0x7f shl 24) or (h[o + 1].toInt() and 0xff shl 16) or (h[o + 2].toInt() and 0xff shl 8) or (h[o + 3].toInt() and 0xff)
    return "%06d".format(n % 1_000_000)
}

/** RFC 4648 base32 without padding, the form authenticator apps take secrets in. */
private fun base32(bytes: ByteArray) = bytes.joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
    .chunked(5).joinToString("") { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[it.padEnd(5, '0').toInt(2)].toString() }

/** A friend request from [from] to [to]; a friendship once [accepted]. */
private class Bond(val id: String, val from: String, val to: String) {
    @Volatile var accepted = false
    fun has(a: String, b: String) = from == a && to == b || from == b && to == a
}

/** A profile picture upload target of [owner], filled by a PUT to [url]. */
private class Upload(val owner: String, val url: String) {
    @Volatile var bytes: ByteArray? = null
    @Volatile var type: String? = null
}

private class Device(val user: String, val token: String)

@Serializable internal class UserIds(val ids: List<String>)
@Serializable internal class UserName(val name: String)
/** The reply of list-my-webhooks (the client's ListMyWebhooksResponse). */
@Serializable internal class MyWebhooks(val webhooks: List<ListMyWebhooksResponseWebhooksItem>)

/** [base] with every non-null field of [patch] laid over it (fields of the same names). */
private inline fun <reified T, reified P> BackendServer.merge(base: T, patch: P): T = json.decodeFromJsonElement(serializer<T>(),
    JsonObject(json.encodeToJsonElement(serializer<T>(), base).jsonObject + json.encodeToJsonElement(serializer<P>(), patch).jsonObject.filterValues { it != JsonNull }))

/** Achievements this server can measure; the requirement names the measure. */
private val achievements = listOf(
    GetMyAchievementsResponseEarnedItemAchievement("first-friend", "First friend", "Become friends with someone", "🤝", "social", "friends", 1.0, pointsReward = 10.0, order = 1.0),
    GetMyAchievementsResponseEarnedItemAchievement("five-friends", "Circle of friends", "Have five friends", "👥", "social", "friends", 5.0, pointsReward = 50.0, electrumReward = 5.0, order = 2.0),
    GetMyAchievementsResponseEarnedItemAchievement("first-follower", "First follower", "Be followed by someone", "⭐", "social", "followers", 1.0, pointsReward = 10.0, electrumReward = 2.0, order = 3.0),
    GetMyAchievementsResponseEarnedItemAchievement("ten-followers", "Rising star", "Be followed by ten people", "🌟", "social", "followers", 10.0, pointsReward = 100.0, electrumReward = 10.0, order = 4.0),
    GetMyAchievementsResponseEarnedItemAchievement("face", "Put a face to it", "Upload a profile picture", "🖼️", "profile", "profile_picture", 1.0, pointsReward = 5.0, order = 5.0),
    GetMyAchievementsResponseEarnedItemAchievement("locked", "Locked down", "Turn on two-factor sign-in", "🔒", "security", "two_factor", 1.0, pointsReward = 20.0, electrumReward = 2.0, order = 6.0),
)

/** Devices, notifications, other users, follows and friends, profile and preferences, 2FA, achievements, reports. */
internal fun BackendServer.people() {
    val devices = ConcurrentHashMap<String, Device>()
    val notes = ConcurrentHashMap<String, Notification>()
    val follows = ConcurrentHashMap.newKeySet<Pair<String, String>>()
    val bonds = ConcurrentHashMap<String, Bond>()
    val blocked = ConcurrentHashMap<String, MutableSet<String>>()
    val uploads = ConcurrentHashMap<String, Upload>()
    val prefs = ConcurrentHashMap<String, UserPreferences>()
    val grants = ConcurrentHashMap<String, MutableMap<String, GetMyAchievementsResponseEarnedItemGrant>>()
    val webhooks = ConcurrentHashMap<String, Webhook>()
    val reports = ConcurrentHashMap<String, ListReportsResponseReportsItem>()
    val random = SecureRandom()

    fun other(me: User, id: String) = (users[id] ?: throw Fail(HttpStatusCode.NotFound, "No such user"))
        .also { if (it.id == me.id) throw Fail(HttpStatusCode.BadRequest, "That is you") }
    /** Ids of the notifications whose rewards were claimed. */
    val claimed = ConcurrentHashMap.newKeySet<String>()
    fun notify(to: String, from: User, category: String, title: String, body: String, points: Double? = null, electrum: Double? = null) = newId("").let {
        // A friend request or its acceptance links to the profile of the one who sent it.
        notes[it] = Notification(id = it, user = to, title = title, body = body, icon = from.profilePicture ?: "", href = if (category.startsWith("friend")) "/user/${from.username}" else null, category = category, posted = now(), points = points, electrum = electrum)
    }
    fun mine(me: User, ids: List<String>?) = notes.values.filter { it.user == me.id && (ids == null || it.id in ids) }
    fun Call.staff() = user.also { if (!it.staff) throw Fail(HttpStatusCode.Forbidden, "Staff only") }

    // Devices and notifications
    op<RegisterDeviceRequest, RegisterDeviceResponse>("register-device") { req ->
        val me = user
        devices.values.removeIf { it.token == req.token }
        RegisterDeviceResponse(newId("d").also { devices[it] = Device(me.id, req.token) })
    }
    // By device id, or by the push token it was registered with (the app unregisters by that).
    op<Id, UnregisterDeviceResponse>("unregister-device") { req ->
        val me = user
        UnregisterDeviceResponse(devices.entries.removeIf { it.value.user == me.id && (it.key == req.id || it.value.token == req.id) })
    }
    op<ListNotificationsRequest, ListNotificationsResponse>("list-notifications") { req ->
        val all = mine(user, null).sortedByDescending { it.id.toLong() }
        // Reading a notification leaves its reward to claim; deleting it gives the reward up.
        val unclaimed = all.filter { it.id !in claimed && (it.points != null || it.electrum != null) }
        ListNotificationsResponse(
            all.filter { (req.category == null || it.category == req.category) && (req.unreadOnly != true || it.read == null) }
                .drop(req.offset ?: 0).take(req.limit ?: 50),
            all.count { it.read == null }, unclaimed.sumOf { it.points ?: 0.0 }.toInt(), unclaimed.sumOf { it.electrum ?: 0.0 }.toInt()
        )
    }
    op<MarkNotificationsReadRequest, MarkNotificationsReadResponse>("mark-notifications-read") { req ->
        val at = now()
        mine(user, req.notificationIds).filter { it.read == null }.forEach { notes[it.id] = it.copy(read = at) }
        MarkNotificationsReadResponse(true)
    }
    op<DeleteNotificationsRequest, DeleteNotificationsResponse>("delete-notifications") { req ->
        mine(user, req.notificationIds).forEach { notes.remove(it.id) }
        DeleteNotificationsResponse(true)
    }
    // Credits the points and electrum of the caller's unclaimed notifications (once each).
    op<JsonEmpty, JsonEmpty>("claim-rewards") {
        val me = user
        val won = synchronized(claimed) { mine(me, null).filter { (it.points != null || it.electrum != null) && claimed.add(it.id) } }
        users.computeIfPresent(me.id) { _, u -> u.copy(points = ((u.points.toDoubleOrNull() ?: 0.0) + won.sumOf { it.points ?: 0.0 }).toLong().toString()) }
        electrum.merge(me.id, won.sumOf { it.electrum ?: 0.0 }.toLong(), Long::plus)
        JsonEmpty()
    }

    // Other users, follows and friends
    op<UserIds, List<User>>("get-users") { req -> req.ids.mapNotNull { users[it] } }
    op<UserName, User>("get-user-by-name") { req ->
        users.values.find { it.username.equals(req.name, true) || it.slug.equals(req.name, true) } ?: throw Fail(HttpStatusCode.NotFound, "No such user")
    }
    op<Id, Boolean>("am-i-following") { req -> (user.id to req.id) in follows }
    op<Id, JsonEmpty>("follow-user") { req ->
        val me = user
        if (follows.add(me.id to other(me, req.id).id)) notify(req.id, me, "follow", "New follower", "@${me.username} followed you").also { track(req.id, "followers") }
        JsonEmpty()
    }
    op<Id, JsonEmpty>("unfollow-user") { req -> follows.remove(user.id to req.id); JsonEmpty() }
    op<Id, GetFriendshipStatusResponse>("get-friendship-status") { req ->
        val me = user
        val bond = bonds.values.find { it.has(me.id, req.id) }
        val status = when {
            bond == null -> "none"
            bond.accepted -> "accepted"
            bond.from == me.id -> "pending_sent"
            else -> "pending_received"
        }
        GetFriendshipStatusResponse(JsonPrimitive(status), bond?.id)
    }
    op<Id, CreateFriendRequestResponse>("create-friend-request") { req ->
        val me = user
        val to = other(me, req.id)
        if (bonds.values.any { it.has(me.id, to.id) }) throw Fail(HttpStatusCode.Conflict, "Already friends or requested")
        val bond = Bond(newId(""), me.id, to.id).also { bonds[it.id] = it }
        notify(to.id, me, "friend_request", "Friend request", "@${me.username} sent you a friend request")
        CreateFriendRequestResponse(bond.id)
    }
    op<JsonEmpty, ListMyFriendRequestsResponse>("list-my-friend-requests") {
        val me = user
        val pending = bonds.values.filter { !it.accepted }
        ListMyFriendRequestsResponse(pending.filter { it.from == me.id }.map { it.to }, pending.filter { it.to == me.id }.map { it.from })
    }
    // A received request is named by its id or by its sender's user id (the app sends the latter).
    fun Call.received(id: String) = user.let { me -> bonds.values.find { !it.accepted && it.to == me.id && (it.id == id || it.from == id) } }
        ?: throw Fail(HttpStatusCode.NotFound, "No such friend request")
    op<Id, JsonEmpty>("accept-friend-request") { req ->
        val bond = received(req.id).apply { accepted = true }
        val me = user
        notify(bond.from, me, "friend_accepted", "Friend request accepted", "@${me.username} accepted your friend request")
        JsonEmpty()
    }
    op<Id, JsonEmpty>("decline-friend-request") { req -> bonds.remove(received(req.id).id); JsonEmpty() }
    op<JsonEmpty, List<User>>("list-friends") {
        val me = user
        bonds.values.filter { it.accepted && (it.from == me.id || it.to == me.id) }.mapNotNull { users[if (it.from == me.id) it.to else it.from] }
    }
    // By friendship id or the friend's user id; also withdraws a request.
    op<Id, JsonEmpty>("delete-friendship") { req ->
        val me = user
        val bond = bonds.values.find { it.id == req.id && (it.from == me.id || it.to == me.id) || it.has(me.id, req.id) }
            ?: throw Fail(HttpStatusCode.NotFound, "No such friendship")
        bonds.remove(bond.id)
        JsonEmpty()
    }

    // Own profile and preferences
    op<UpdateProfileRequest, JsonEmpty>("update-profile") { req ->
        users.computeIfPresent(user.id) { _, u -> merge(u, req).copy(updated = now()) }
        JsonEmpty()
    }
    op<JsonEmpty, AuthorizePfpUploadResponse>("authorize-pfp-upload") {
        val id = UUID.randomUUID().toString()
        val upload = Upload(user.id, "http://${host ?: "127.0.0.1"}/pfp/$id").also { uploads[id] = it }
        AuthorizePfpUploadResponse(id, upload.url)
    }
    routes += {
        put("/pfp/{id}") {
            val upload = uploads[call.parameters["id"]] ?: return@put call.respond(HttpStatusCode.NotFound)
            upload.type = call.request.contentType().toString()
            upload.bytes = call.receive<ByteArray>()
            call.respond(HttpStatusCode.OK)
        }
        get("/pfp/{id}") {
            val upload = uploads[call.parameters["id"]]
            val bytes = upload?.bytes ?: return@get call.respond(HttpStatusCode.NotFound)
            call.respondBytes(bytes, ContentType.parse(upload.type ?: "application/octet-stream"))
        }
    }
    op<ConfirmPfpUploadRequest, JsonEmpty>("confirm-pfp-upload") { req ->
        val upload = uploads[req.id]?.takeIf { it.owner == user.id } ?: throw Fail(HttpStatusCode.NotFound, "No such upload")
        if (upload.bytes?.isNotEmpty() != true) throw Fail(HttpStatusCode.BadRequest, "Nothing was uploaded")
        users.computeIfPresent(upload.owner) { _, u -> u.copy(profilePicture = upload.url, updated = now()) }
        JsonEmpty()
    }
    fun Call.preferences() = prefs.getOrPut(user.id) { UserPreferences(id = user.id, created = now()) }
    op<JsonObject, UserPreferences>("get-user-preferences") { preferences() }
    op<SetUserPreferencesRequest, UserPreferences>("set-user-preferences") { req ->
        merge(preferences(), req).copy(updated = now()).also { prefs[user.id] = it }
    }
    op<JsonEmpty, List<User>>("list-blocked-users") { blocked[user.id].orEmpty().mapNotNull { users[it] } }
    op<BlockUserRequest, BlockUserResponse>("block-user") { req ->
        if (!users.containsKey(req.userId) || req.userId == user.id) throw Fail(HttpStatusCode.BadRequest, "No such user")
        BlockUserResponse(blocked.getOrPut(user.id) { ConcurrentHashMap.newKeySet() }.add(req.userId))
    }
    op<UnblockUserRequest, UnblockUserResponse>("unblock-user") { req -> UnblockUserResponse(blocked[user.id]?.remove(req.userId) == true) }

    // Two-factor sign-in
    op<JsonObject, Setup2FAResponse>("setup-2fa") {
        val me = user
        if (twoFactor[me.id]?.enabled == true) throw Fail(HttpStatusCode.Conflict, "Two-factor sign-in is already on")
        val codes = List(8) { (1..8).joinToString("") { random.nextInt(10).toString() } }
        val tf = TwoFactor(ByteArray(20).also { random.nextBytes(it) }, java.util.Collections.synchronizedList(codes.toMutableList()))
        twoFactor[me.id] = tf
        val secret = base32(tf.secret)
        Setup2FAResponse(secret, "otpauth://totp/Lyku:${URLEncoder.encode(me.username, "UTF-8")}?secret=$secret&issuer=Lyku&digits=6&period=30", codes)
    }
    op<Verify2FARequest, Verify2FAResponse>("verify-2fa") { req ->
        val tf = twoFactor[user.id] ?: throw Fail(HttpStatusCode.BadRequest, "Set up two-factor sign-in first")
        Verify2FAResponse(tf.totpMatches(req.code).also { if (it) tf.enabled = true })
    }
    op<Disable2FARequest, Disable2FAResponse>("disable-2fa") { req ->
        val me = user
        val tf = twoFactor[me.id]?.takeIf { it.enabled } ?: throw Fail(HttpStatusCode.BadRequest, "Two-factor sign-in is off")
        // A wrong code is refused as sign-in refuses it: the app shows only a refusal's message.
        if (!tf.passes(req.code)) throw Fail(HttpStatusCode.BadRequest, "Invalid two-factor code")
        Disable2FAResponse(twoFactor.remove(me.id) != null)
    }
    op<JsonObject, Get2FAStatusResponse>("get-2fa-status") {
        val tf = twoFactor[user.id]
        Get2FAStatusResponse(tf?.enabled == true, tf != null && !tf.enabled)
    }

    // Achievements: measured on what this server holds, granted the first time a threshold is reached.
    op<GetMyAchievementsRequest, GetMyAchievementsResponse>("get-my-achievements") { req ->
        val me = user
        fun measure(requirement: String) = when (requirement) {
            "friends" -> bonds.values.count { it.accepted && (it.from == me.id || it.to == me.id) }
            "followers" -> follows.count { it.second == me.id }
            "profile_picture" -> if (me.profilePicture != null) 1 else 0
            "two_factor" -> if (twoFactor[me.id]?.enabled == true) 1 else 0
            else -> 0
        }.toDouble()
        val mine = grants.getOrPut(me.id) { ConcurrentHashMap() }
        achievements.filter { it.id !in mine && measure(it.requirement) >= it.threshold }.forEach {
            mine[it.id] = GetMyAchievementsResponseEarnedItemGrant(newId("g"), me.id, it.id, now(), valueAtGrant = measure(it.requirement))
            notify(me.id, me, "achievement", "Achievement earned", it.name, it.pointsReward, it.electrumReward)
        }
        val shown = achievements.filter { req.category == null || it.category == req.category }
        val earned = shown.mapNotNull { a -> mine[a.id]?.let { GetMyAchievementsResponseEarnedItem(a, it) } }
        val unearned = shown.filter { it.id !in mine }.map {
            val value = measure(it.requirement)
            GetMyAchievementsResponseUnearnedItem(
                GetMyAchievementsResponseUnearnedItemAchievement(it.id, it.name, it.description, it.icon, it.category, it.requirement, it.threshold, order = it.order),
                minOf(100.0, value * 100 / it.threshold), value
            )
        }
        GetMyAchievementsResponse(earned, unearned.takeIf { req.includeUnearned == true }, earned.size.toDouble(), shown.size.toDouble())
    }

    // Developer portal: bots are users the caller owns.
    op<JsonEmpty, List<User>>("list-my-bots") { user.id.let { me -> users.values.filter { it.owner == me } } }
    op<JsonObject, MyWebhooks>("list-my-webhooks") {
        MyWebhooks(webhooks.values.filter { it.userId == user.id }.map { ListMyWebhooksResponseWebhooksItem(it.id, it.url, it.events, it.active, it.lastDeliveryAt, it.failureCount?.toInt(), it.created) })
    }

    // Reports and moderation (staff only, but for filing a report)
    op<CreateReportRequest, CreateReportResponse>("create-report") { req ->
        if (listOfNotNull(req.reportedUser, req.reportedPost, req.reportedMessage, req.reportedGroup).isEmpty()) throw Fail(HttpStatusCode.BadRequest, "Nothing reported")
        if (req.reason.isBlank()) throw Fail(HttpStatusCode.BadRequest, "A reason is required")
        val id = newId("r")
        reports[id] = ListReportsResponseReportsItem(id, user.id, req.reportedUser, req.reportedPost, req.reportedMessage, req.reportedGroup, req.reason, req.details, "pending", created = now())
        CreateReportResponse(id)
    }
    op<ListReportsRequest, ListReportsResponse>("list-reports") { req ->
        staff()
        val found = reports.values.filter { (req.status == null || it.status == req.status) && (req.reason == null || it.reason == req.reason) }.sortedByDescending { it.created }
        ListReportsResponse(found.drop(req.offset ?: 0).take(req.limit ?: 50), found.size)
    }
    op<ResolveReportRequest, ResolveReportResponse>("resolve-report") { req ->
        val me = staff()
        val report = reports[req.reportId] ?: throw Fail(HttpStatusCode.NotFound, "No such report")
        reports[report.id] = report.copy(status = req.status, resolution = req.resolution, reviewedBy = me.id, reviewedAt = now())
        ResolveReportResponse(true)
    }
    // The queue holds one item per reported piece of content, pending while any report on it is.
    op<ListModerationQueueRequest, ListModerationQueueResponse>("list-moderation-queue") { req ->
        staff()
        val items = reports.values.groupBy {
            when {
                it.reportedPost != null -> "post" to it.reportedPost
                it.reportedMessage != null -> "message" to it.reportedMessage
                it.reportedGroup != null -> "group" to it.reportedGroup
                else -> "user" to it.reportedUser
            }
        }.map { (content, list) ->
            ListModerationQueueResponseItemsItem(
                "${content.first}:${content.second}", content.second!!, content.first, list.firstNotNullOfOrNull { it.reportedUser },
                if (list.any { it.status == "pending" }) "pending" else "resolved", if (list.size >= 3) "high" else "normal",
                reportCount = list.size, created = list.minOf { it.created }
            )
        }.sortedBy { it.created }
        val shown = items.filter { (req.status == null || it.status == req.status) && (req.priority == null || it.priority == req.priority) && (req.contentType == null || it.contentType == req.contentType) }
        val from = req.cursor?.toIntOrNull() ?: 0
        val limit = req.limit ?: 50
        ListModerationQueueResponse(shown.drop(from).take(limit), (from + limit).takeIf { it < shown.size }?.toString(), items.count { it.status == "pending" })
    }
}

package backend

import com.brivivia.mapi.models.CreateEventRequest
import com.brivivia.mapi.models.CreateEventResponse
import com.brivivia.mapi.models.CreateForumCategoryRequest
import com.brivivia.mapi.models.CreateForumCategoryResponse
import com.brivivia.mapi.models.CreateForumReplyRequest
import com.brivivia.mapi.models.CreateForumReplyResponse
import com.brivivia.mapi.models.CreateForumThreadRequest
import com.brivivia.mapi.models.CreateForumThreadResponse
import com.brivivia.mapi.models.CreateGroupRequest
import com.brivivia.mapi.models.GetEventResponse
import com.brivivia.mapi.models.GetEventRsvpsResponseItem
import com.brivivia.mapi.models.GetForumThreadResponse
import com.brivivia.mapi.models.GetGroupBySlugResponse
import com.brivivia.mapi.models.Group
import com.brivivia.mapi.models.GroupMembership
import com.brivivia.mapi.models.ListEventsRequest
import com.brivivia.mapi.models.ListEventsResponse
import com.brivivia.mapi.models.ListEventsResponseEventsItem
import com.brivivia.mapi.models.ListForumCategoriesResponseItem
import com.brivivia.mapi.models.ListForumRepliesRequest
import com.brivivia.mapi.models.ListForumRepliesResponse
import com.brivivia.mapi.models.ListForumRepliesResponseRepliesItem
import com.brivivia.mapi.models.ListForumThreadsRequest
import com.brivivia.mapi.models.ListForumThreadsResponse
import com.brivivia.mapi.models.ListForumThreadsResponseThreadsItem
import com.brivivia.mapi.models.ListGroupsRequest
import com.brivivia.mapi.models.ListGroupsResponse
import com.brivivia.mapi.models.RsvpToEventRequest
import io.ktor.http.HttpStatusCode
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/** The body of an operation that takes a group id. */
@Serializable
class GroupIdArg(val groupId: String)

/** The body of an operation that takes a slug. */
@Serializable
class SlugArg(val slug: String)

/** Groups and their members, each group's forum (categories, threads, replies) and events with RSVPs. */
internal fun BackendServer.groups() {
    val s = contentStore
    val categories = ConcurrentHashMap<String, CreateForumCategoryResponse>()
    val threads = ConcurrentHashMap<String, GetForumThreadResponse>()
    val replies = ConcurrentHashMap<String, ListForumRepliesResponseRepliesItem>()
    /** Forum reply id to the users who liked it. */
    val likes = ConcurrentHashMap<String, MutableSet<String>>()
    val events = ConcurrentHashMap<String, GetEventResponse>()
    /** Event id to user id to that user's RSVP. */
    val rsvps = ConcurrentHashMap<String, ConcurrentHashMap<String, GetEventRsvpsResponseItem>>()

    fun group(id: String) = s.groups[id] ?: noSuch("group $id")
    fun shown(g: Group) = g.copy(members = (s.members[g.id]?.size ?: 0).toString())
    fun Call.reader(gid: String) = group(gid).also { if (!s.canRead(gid, signedInId)) refuse("This group is private") }
    fun Call.member(gid: String) = group(gid).also { if (!s.isMember(gid, user.id)) refuse("Join the group first") }
    fun category(id: String) = categories[id] ?: noSuch("forum category $id")
    fun thread(id: String) = threads[id] ?: noSuch("forum thread $id")
    fun withCount(t: GetForumThreadResponse) = t.copy(replyCount = replies.values.count { it.threadId == t.id })
    fun going(eventId: String) = rsvps[eventId]?.values?.count { it.status == "going" } ?: 0
    fun event(id: String) = events[id]?.let { it.copy(attendeeCount = going(id)) } ?: noSuch("event $id")

    // Groups
    op<ListGroupsRequest, ListGroupsResponse>("list-groups") { req ->
        val joined = (req.filter as? JsonPrimitive)?.content == "joined"
        val me = if (joined) user.id else signedInId
        val q = req.substring?.trim().orEmpty()
        ListGroupsResponse(s.groups.values.filter {
            (if (joined) s.isMember(it.id, me) else s.canRead(it.id, me)) && (it.name.contains(q, true) || it.slug.contains(q, true))
        }.sortedBy { it.name.lowercase() }.map(::shown))
    }

    op<CreateGroupRequest, Group>("create-group") { req ->
        val me = user
        if (req.name.isBlank() || !req.slug.matches(Regex("[A-Za-z0-9_-]+"))) throw Fail(HttpStatusCode.BadRequest, "A group needs a name and a slug of letters, digits, - or _")
        synchronized(s.groups) {
            if (s.groups.values.count { it.owner == me.id } >= me.groupLimit) refuse("You own as many groups as you may")
            if (s.groups.values.any { it.lowerSlug == req.slug.lowercase() }) throw Fail(HttpStatusCode.Conflict, "The slug ${req.slug} is taken")
            val g = Group(newId(""), req.slug, req.slug.lowercase(), req.name.trim(), me.id, me.id, now(), req.private, members = "1")
            s.members[g.id] = ConcurrentHashMap(mapOf(me.id to GroupMembership(g.id, me.id, g.created, g.created, listOf("owner"))))
            s.groups[g.id] = g
            g
        }
    }

    op<SlugArg, GetGroupBySlugResponse>("get-group-by-slug") { req ->
        val g = s.groups.values.find { it.lowerSlug == req.slug.lowercase() } ?: noSuch("group ${req.slug}")
        GetGroupBySlugResponse(shown(g), signedInId?.let { s.members[g.id]?.get(it) })
    }

    op<Id, GroupMembership>("join-group") { req ->
        val g = group(req.id)
        val me = user.id
        s.members[g.id]?.get(me) ?: run {
            if (g.private) refuse("This group is private")
            GroupMembership(g.id, me, now(), now(), emptyList()).also { s.members.getOrPut(g.id) { ConcurrentHashMap() }[me] = it }
        }
    }

    op<Id, JsonEmpty>("leave-group") { req ->
        if (group(req.id).owner == user.id) refuse("The owner cannot leave the group")
        s.members[req.id]?.remove(user.id)
        JsonEmpty()
    }

    // Forum: categories (made by the group's owner), threads and replies (by members)
    op<GroupIdArg, List<ListForumCategoriesResponseItem>>("list-forum-categories") { req ->
        reader(req.groupId)
        categories.values.filter { it.groupId == req.groupId }.sortedWith(compareBy<CreateForumCategoryResponse>({ it.position ?: Int.MAX_VALUE }, { it.created })).map { c ->
            val own = threads.values.filter { it.categoryId == c.id }
            ListForumCategoriesResponseItem(c.id, c.groupId, c.name, c.description, c.position, own.size,
                own.mapNotNull { it.lastReplyAt ?: it.created }.maxOrNull())
        }
    }

    op<CreateForumCategoryRequest, CreateForumCategoryResponse>("create-forum-category") { req ->
        if (group(req.groupId).owner != user.id) refuse("Only the group's owner can add forum categories")
        if (req.name.isBlank()) throw Fail(HttpStatusCode.BadRequest, "A category needs a name")
        CreateForumCategoryResponse(newId("fc"), req.groupId, req.name.trim(), req.description, req.position, 0, now()).also { categories[it.id] = it }
    }

    op<ListForumThreadsRequest, ListForumThreadsResponse>("list-forum-threads") { req ->
        reader(category(req.categoryId).groupId)
        val (page, next) = threads.values.filter { it.categoryId == req.categoryId }
            .sortedWith(compareByDescending<GetForumThreadResponse> { it.pinned == true }.thenByDescending { it.lastReplyAt ?: it.created })
            .pageAt(req.cursor, req.limit)
        ListForumThreadsResponse(page.map(::withCount).map {
            ListForumThreadsResponseThreadsItem(it.id, it.title, it.authorId, it.pinned, it.locked, it.replyCount, it.lastReplyAt, it.created)
        }, next != null)
    }

    op<CreateForumThreadRequest, CreateForumThreadResponse>("create-forum-thread") { req ->
        member(category(req.categoryId).groupId)
        if (req.title.isBlank() || req.body.isBlank()) throw Fail(HttpStatusCode.BadRequest, "A thread needs a title and a body")
        val t = GetForumThreadResponse(newId("ft"), req.categoryId, req.title.trim(), req.body, user.id, false, false, 0, 0, null, now(), null)
        threads[t.id] = t
        CreateForumThreadResponse(t.id, t.categoryId, t.title, t.body, t.authorId, t.pinned, t.locked, 0, t.created)
    }

    op<Id, GetForumThreadResponse>("get-forum-thread") { req ->
        reader(category(thread(req.id).categoryId).groupId)
        withCount(threads.computeIfPresent(req.id) { _, t -> t.copy(viewCount = (t.viewCount ?: 0) + 1) } ?: noSuch("forum thread ${req.id}"))
    }

    op<ListForumRepliesRequest, ListForumRepliesResponse>("list-forum-replies") { req ->
        reader(category(thread(req.threadId).categoryId).groupId)
        val (page, next) = replies.values.filter { it.threadId == req.threadId }.sortedBy { it.created }.pageAt(req.cursor, req.limit)
        ListForumRepliesResponse(page.map { it.copy(likeCount = likes[it.id]?.size ?: 0) }, next != null)
    }

    op<CreateForumReplyRequest, CreateForumReplyResponse>("create-forum-reply") { req ->
        val t = thread(req.threadId)
        member(category(t.categoryId).groupId)
        if (t.locked == true) refuse("The thread is locked")
        if (req.body.isBlank()) throw Fail(HttpStatusCode.BadRequest, "A reply needs a body")
        req.parentReplyId?.let { p -> if (replies[p]?.threadId != t.id) noSuch("reply $p in this thread") }
        val r = ListForumRepliesResponseRepliesItem(newId("fr"), t.id, req.body, user.id, req.parentReplyId, 0, false, now())
        replies[r.id] = r
        threads.computeIfPresent(t.id) { _, old -> old.copy(lastReplyAt = r.created) }
        CreateForumReplyResponse(r.id, r.threadId, r.body, r.authorId, r.parentReplyId, 0, false, r.created)
    }

    op<Id, JsonEmpty>("like-forum-reply") { req ->
        val r = replies[req.id] ?: noSuch("reply ${req.id}")
        reader(category(thread(r.threadId).categoryId).groupId)
        likes.getOrPut(r.id) { ConcurrentHashMap.newKeySet() } += user.id
        JsonEmpty()
    }

    // Events: listed from the soonest that has not ended; "going" RSVPs count against maxAttendees
    op<ListEventsRequest, ListEventsResponse>("list-events") { req ->
        val me = signedInId
        val now = Instant.now()
        val (page, next) = events.values.filter {
            (req.groupId == null || it.groupId == req.groupId) && s.canRead(it.groupId, me) && !(it.endsAt ?: it.startsAt).asInstant().isBefore(now)
        }.sortedBy { it.startsAt.asInstant() }.pageAt(req.cursor, req.limit)
        ListEventsResponse(page.map {
            ListEventsResponseEventsItem(it.id, it.title, it.description, it.startsAt, it.endsAt, it.location, it.groupId, it.hostId, going(it.id))
        }, next != null)
    }

    op<CreateEventRequest, CreateEventResponse>("create-event") { req ->
        req.groupId?.let { member(it) }
        if (req.title.isBlank()) throw Fail(HttpStatusCode.BadRequest, "An event needs a title")
        val starts = req.startsAt.asInstant()
        if (req.endsAt?.asInstant()?.isBefore(starts) == true) throw Fail(HttpStatusCode.BadRequest, "The event ends before it starts")
        val e = GetEventResponse(newId("e"), req.title.trim(), req.description, req.startsAt, req.endsAt, req.location, req.virtualUrl, req.groupId,
            req.coverImageUrl, req.maxAttendees, user.id, 0, now())
        events[e.id] = e
        CreateEventResponse(e.id, e.title, e.description, e.startsAt, e.endsAt, e.location, e.virtualUrl, e.groupId, e.coverImageUrl, e.maxAttendees, e.hostId, e.created)
    }

    op<Id, GetEventResponse>("get-event") { req -> event(req.id).also { e -> e.groupId?.let { reader(it) } } }

    op<Id, List<GetEventRsvpsResponseItem>>("get-event-rsvps") { req ->
        event(req.id).groupId?.let { reader(it) }
        rsvps[req.id]?.values.orEmpty().sortedBy { it.respondedAt }.map { it.copy(username = users[it.userId]?.username) }
    }

    op<RsvpToEventRequest, JsonEmpty>("rsvp-to-event") { req ->
        val e = event(req.eventId)
        e.groupId?.let { reader(it) }
        val me = user
        synchronized(rsvps) {
            val mine = rsvps.getOrPut(e.id) { ConcurrentHashMap() }
            val max = e.maxAttendees
            if (req.status == "going" && mine[me.id]?.status != "going" && max != null && going(e.id) >= max) throw Fail(HttpStatusCode.Conflict, "The event is full")
            mine[me.id] = GetEventRsvpsResponseItem(me.id, me.username, req.status, now())
        }
        JsonEmpty()
    }
}

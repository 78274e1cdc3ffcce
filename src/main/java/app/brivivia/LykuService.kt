/*
 * Implements the group repository on top of a remote client: each override builds a request from
 * its arguments, makes one client call and converts the response with Result.map into the app's
 * own data class. A failed Result passes through untouched, because map only runs its lambda on
 * success. Missing counts, flags and timestamps in responses become 0, false or an empty string,
 * so callers see non-null values. The only state is the client, so calls have no required order.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateEventRequest
import com.brivivia.mapi.models.CreateForumCategoryRequest
import com.brivivia.mapi.models.CreateForumReplyRequest
import com.brivivia.mapi.models.CreateForumThreadRequest
import com.brivivia.mapi.models.CreateGroupRequest
import com.brivivia.mapi.models.Group
import com.brivivia.mapi.models.ListEventsRequest
import com.brivivia.mapi.models.ListForumRepliesRequest
import com.brivivia.mapi.models.ListForumThreadsRequest
import com.brivivia.mapi.models.ListGroupsRequest
import com.brivivia.mapi.models.RsvpToEventRequest
import app.data.GroupFilter
import kotlinx.serialization.json.JsonPrimitive

class LykuService(val client: LykuClient) : repository.GroupRepository {
    override suspend fun createEvent(
        groupId: String,
        title: String,
        description: String?,
        startsAt: String,
        endsAt: String?,
        location: String?,
        virtualUrl: String?,
    ): Result<String> {
        // The request takes groupId last, unlike this method's parameters, and only the new
        // event's id is kept from the response.
        return client.createEvent(CreateEventRequest(title, description, startsAt, endsAt, location, virtualUrl, groupId)).map { it.id }
    }

    override suspend fun createForumCategory(groupId: String, name: String, description: String): Result<ForumCategory> {
        // The last field is passed as null here, while listForumCategories fills it from the
        // response's lastPostAt.
        return client.createForumCategory(CreateForumCategoryRequest(groupId, name, description)).map { r ->
            ForumCategory(r.id, r.groupId, r.name, r.description, r.threadCount ?: 0, null)
        }
    }

    override suspend fun createForumReply(threadId: String, body: String, parentReplyId: String?): Result<ForumReply> {
        // A null like count becomes 0, a null best-answer flag becomes false, and a null creation
        // time becomes an empty string.
        return client.createForumReply(CreateForumReplyRequest(threadId, body, parentReplyId)).map { r ->
            ForumReply(r.id, r.threadId, r.body, r.authorId, r.parentReplyId, r.likeCount ?: 0, r.isBestAnswer ?: false, r.created ?: "")
        }
    }

    override suspend fun createForumThread(categoryId: String, title: String, body: String): Result<ForumThread> {
        // The ninth and last fields are fixed at 0 and null here, whereas getForumThread reads
        // viewCount and lastReplyAt from the response.
        return client.createForumThread(CreateForumThreadRequest(categoryId, title, body)).map { r ->
            ForumThread(r.id, r.categoryId, r.title, r.body, r.authorId, r.pinned ?: false, r.locked ?: false, r.replyCount ?: 0, 0, r.created ?: "", null)
        }
    }

    override suspend fun createGroup(name: String, slug: String, isPrivate: Boolean): Result<GroupData> {
        // createGroup, getGroupBySlug and listGroups all go through the same toGroupInfo
        // conversion, so a change there affects all three.
        return client.createGroup(CreateGroupRequest(name, slug, isPrivate)).map { r -> r.toGroupInfo() }
    }

    override suspend fun getEvent(id: String): Result<EventDetailData> {
        return client.getEvent(id).map { r ->
            EventDetailData(r.id, r.title, r.description, r.startsAt, r.endsAt, r.location, r.virtualUrl, r.groupId, r.hostId, r.attendeeCount ?: 0, r.maxAttendees, r.coverImageUrl, r.created)
        }
    }

    override suspend fun getEventRsvps(eventId: String): Result<List<EventRsvpData>> {
        // Each RSVP is copied field by field, and an empty response list gives an empty list.
        return client.getEventRsvps(eventId).map { rsvps -> rsvps.map { EventRsvpData(it.userId, it.username, it.status, it.respondedAt) } }
    }

    override suspend fun getForumThread(id: String): Result<ForumThread> {
        return client.getForumThread(id).map { r ->
            ForumThread(r.id, r.categoryId, r.title, r.body, r.authorId, r.pinned ?: false, r.locked ?: false, r.replyCount ?: 0, r.viewCount ?: 0, r.created ?: "", r.lastReplyAt)
        }
    }

    override suspend fun getGroupBySlug(slug: String): Result<GroupData> {
        // The response wraps the group, so the inner group is unwrapped before it is converted.
        return client.getGroupBySlug(slug).map { it.group.toGroupInfo() }
    }

    override suspend fun joinGroup(groupId: Long): Result<GroupMembership2> {
        // The numeric id is sent as its decimal text, so 42 becomes "42".
        return client.joinGroup(groupId.toString()).map { m ->
            GroupMembership2(m.group, m.user, m.permissions, m.created)
        }
    }

    /**
     * The client's result is returned as it is, with its type inferred from the client call.
     */
    override suspend fun leaveGroup(groupId: Long) = client.leaveGroup(groupId.toString())

    override suspend fun likeForumReply(replyId: String) = client.likeForumReply(replyId)

    override suspend fun listEvents(groupId: String?, since: String?, limit: Int?): Result<EventPage> {
        // The hasMore flag is copied unchanged, so callers decide from it whether to request
        // another page.
        return client.listEvents(ListEventsRequest(groupId, since, limit)).map { r ->
            EventPage(r.events.map { EventSummaryData(it.id, it.title, it.description, it.startsAt, it.endsAt, it.location, it.groupId, it.hostId, it.attendeeCount ?: 0) }, r.hasMore)
        }
    }

    override suspend fun listForumCategories(groupId: String): Result<List<ForumCategory>> {
        return client.listForumCategories(groupId).map { categories ->
            categories.map { ForumCategory(it.id, it.groupId, it.name, it.description, it.threadCount ?: 0, it.lastPostAt) }
        }
    }

    override suspend fun listForumReplies(threadId: String, since: String?, limit: Int?): Result<ForumReplyPage> {
        return client.listForumReplies(ListForumRepliesRequest(threadId, since, limit)).map { r ->
            ForumReplyPage(r.replies.map { ForumReply(it.id, it.threadId, it.body, it.authorId, it.parentReplyId, it.likeCount ?: 0, it.isBestAnswer ?: false, it.created ?: "") }, r.hasMore)
        }
    }

    override suspend fun listForumThreads(categoryId: String, since: String?, limit: Int?): Result<ForumThreadPage> {
        return client.listForumThreads(ListForumThreadsRequest(categoryId, since, limit)).map { r ->
            ForumThreadPage(r.threads.map { ForumThreadSummary(it.id, it.title, it.authorId, it.pinned ?: false, it.locked ?: false, it.replyCount ?: 0, it.lastReplyAt, it.created) }, r.hasMore)
        }
    }

    /**
     * A null filter and a filter whose value is null both lead to a null filterJson.
     */
    override suspend fun listGroups(filter: GroupFilter?, query: String?): Result<List<GroupData>> {
        // The filter's string value is sent as a JSON value, or left out when absent
        val filterJson = filter?.value?.let { JsonPrimitive(it) }
        return client.listGroups(ListGroupsRequest(filterJson, query)).map { r -> r.groups.map { it.toGroupInfo() } }
    }

    override suspend fun rsvpToEvent(eventId: String, status: String) = client.rsvpToEvent(RsvpToEventRequest(eventId, status))

    private fun Group.toGroupInfo(): GroupData {
        // Members arrive as text: "12" gives 12, while null or text that is not a number, such as
        // "abc", gives 0. A null pinnedPosts becomes an empty list.
        return GroupData(this.id, this.name, this.slug, this.owner, this.creator, this.created, this.`private`, this.members?.toIntOrNull() ?: 0, this.icon, this.background, this.pinnedPosts ?: emptyList())
    }
}

/*
 * Declares the suspend calls for groups, their forum categories, threads and replies, and their
 * events, each answering with a Result. Groups are joined or left by a Long id, while the forum
 * and event calls take String ids, so a caller moving between them converts. Threads, replies and
 * events come back as page types, fetched with a since value and a limit.
 */
package repository

import app.brivivia.EventDetailData
import app.brivivia.EventPage
import app.brivivia.EventRsvpData
import app.brivivia.ForumCategory
import app.brivivia.ForumReply
import app.brivivia.ForumReplyPage
import app.brivivia.ForumThread
import app.brivivia.ForumThreadPage
import app.brivivia.GroupData
import app.brivivia.GroupMembership2
import app.data.GroupFilter

/**
 * Groups with their forums and events, as the group, forum, event screens and the shell use them.
 */
interface GroupRepository {
    /**
     * Both arguments default to null, so listGroups() with none is a valid call.
     */
    suspend fun listGroups(filter: GroupFilter? = null, query: String? = null): Result<List<GroupData>>
    suspend fun createGroup(name: String, slug: String, isPrivate: Boolean): Result<GroupData>
    suspend fun getGroupBySlug(slug: String): Result<GroupData>
    suspend fun joinGroup(groupId: Long): Result<GroupMembership2>
    suspend fun leaveGroup(groupId: Long): Result<Unit>
    suspend fun listForumCategories(groupId: String): Result<List<ForumCategory>>
    suspend fun createForumCategory(groupId: String, name: String, description: String): Result<ForumCategory>
    /**
     * since and limit are both nullable; the page for the next call comes back in ForumThreadPage.
     */
    suspend fun listForumThreads(categoryId: String, since: String?, limit: Int?): Result<ForumThreadPage>
    suspend fun createForumThread(categoryId: String, title: String, body: String): Result<ForumThread>
    suspend fun getForumThread(id: String): Result<ForumThread>
    suspend fun listForumReplies(threadId: String, since: String?, limit: Int?): Result<ForumReplyPage>
    suspend fun createForumReply(threadId: String, body: String, parentReplyId: String?): Result<ForumReply>
    suspend fun likeForumReply(replyId: String): Result<Unit>
    suspend fun getEvent(id: String): Result<EventDetailData>
    suspend fun getEventRsvps(eventId: String): Result<List<EventRsvpData>>
    suspend fun rsvpToEvent(eventId: String, status: String): Result<Unit>
    suspend fun listEvents(groupId: String?, since: String?, limit: Int?): Result<EventPage>
    /**
     * Answers with a String rather than an event object, and getEvent takes a String id; startsAt
     * and endsAt are plain Strings, so their format is not checked by the type.
     */
    suspend fun createEvent(groupId: String, title: String, description: String?, startsAt: String, endsAt: String?, location: String?, virtualUrl: String?): Result<String>
}

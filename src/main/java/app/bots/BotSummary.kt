/*
 * Holds one bot's id and username, plus an optional display name and avatar URL.
 */
package app.bots

data class BotSummary(val id: String, val username: String, val displayName: String?, val avatarUrl: String?)

package app.stream

/**
 * Topics of the social stream. [value] is the topic named in subscribe commands and the prefix of
 * a topic key (see SocialStreamClient.buildTopic).
 */
enum class TopicType(val value: String) {
    CHAT("chat"),
}

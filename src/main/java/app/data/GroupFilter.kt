package app.data

/**
 * Which groups a group list shows. [value] is the filter sent to listGroups; ALL sends none.
 */
enum class GroupFilter(val value: String?) {
    ALL(null),
    JOINED("joined"),
}

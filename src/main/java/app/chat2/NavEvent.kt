package app.chat2

/** A navigation asked for by a palette command (NotificationClickHandler), carried out by the shell (NavActionLambda). */
sealed interface NavEvent

/** Opens the top-level route of [zone]. */
data class NavigateToZone(val zone: ModerationTab) : NavEvent

data object NavigateToProfile : NavEvent

data object NavigateToSearch : NavEvent

data object NavigateToSettings : NavEvent

data object NavigateToNewPost : NavEvent

/** Opens the drawer in place; the back stack stays. */
data object OpenDrawer : NavEvent

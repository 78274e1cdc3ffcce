package app.profile2

/** The app's user model is [profile.User]; callers in app.brivivia and the screens name it User2. */
typealias User2 = profile.User

package login

/** LoginScreen's names for the sign-in steps AuthViewModel publishes. */
typealias CodeSent = app.home.OtpSent
typealias LoginLoading = app.home.ErrorState2
typealias LoginFailed = app.home.ErrorState
typealias LoginSucceeded = app.home.SuccessState

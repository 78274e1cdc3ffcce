package app.home

/**
 * Step of the sign-in flow that AuthViewModel publishes: IdleState, ErrorState2 while a request
 * runs, OtpSent, ErrorState or SuccessState.
 */
abstract class ScreenState

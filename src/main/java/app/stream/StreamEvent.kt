package app.stream

/**
 * Events of the match stream (SSE `stream-ttf-match`): [GameUpdate], [StreamError], [ClosedState]
 * and [FailedState]. Abstract rather than sealed, as the two states are Java classes.
 */
abstract class StreamEvent

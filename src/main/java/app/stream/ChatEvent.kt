package app.stream

/**
 * Events received over the stream, built from decoded msgpack frames.
 */
sealed class ChatEvent

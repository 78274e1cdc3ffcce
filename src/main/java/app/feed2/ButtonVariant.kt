package app.feed2

/** Look of an app button: filled, tonal, outlined, text-only or destructive. */
enum class ButtonVariant { Primary, Secondary, Outline, Ghost, Danger }

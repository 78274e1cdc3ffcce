package app.model

/** How the bottom bar is drawn: [FILL] spans the full width on a solid surface. */
enum class BarStyle { FILL }

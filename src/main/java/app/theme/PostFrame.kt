package app.theme

/** Frame drawn around a user's posts ([UserStyle.postFrame]); [NONE] draws no frame. */
enum class PostFrame { NONE }

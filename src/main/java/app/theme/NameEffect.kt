package app.theme

/** Effect drawn on a user's display name ([UserStyle.nameEffect]); [NONE] draws it plain. */
enum class NameEffect { NONE }

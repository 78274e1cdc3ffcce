package app.theme

/**
 * Direction of the gradient between [UserStyle.nameColor] and [UserStyle.nameColor2]. The tree
 * names no direction (UserStyle leaves it null), so no constant is declared here.
 */
enum class NameGradientDirection

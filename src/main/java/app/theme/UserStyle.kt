package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** User-specific style preferences. */
@Immutable
data class UserStyle(
    /** Custom name color (gradient start) */
    val nameColor: Color? = null,
    /** Custom name color 2 (for gradients) */
    val nameColor2: Color? = null,
    /** Gradient direction for name */
    val nameGradientDirection: NameGradientDirection? = null,
    /** Name effect */
    val nameEffect: NameEffect = NameEffect.NONE,
    /** Chat bubble style */
    val chatBubbleStyle: ChatBubbleStyle = ChatBubbleStyle.ROUNDED,
    /** Post frame style */
    val postFrame: PostFrame = PostFrame.NONE,
    /** Profile accent color */
    val profileAccent: Color? = null,
) {
  companion object {
    /**
     * No custom colors or gradient direction; no name effect, rounded bubbles and no post frame.
     * Equal to any UserStyle() built with no arguments.
     */
    val DEFAULT = UserStyle()
  }
}

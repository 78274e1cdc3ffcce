package app.achievements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors

/** A rounded, translucent card with a thin border, spaced from its neighbours; [content] is laid out in a Box. */
@Composable
fun GlassCard(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val colors = LocalThemeColors.current
    val shape = RoundedCornerShape(16.dp)
    Box(modifier.padding(horizontal = 12.dp, vertical = 6.dp).clip(shape).background(colors.bgCard.copy(alpha = 0.8f)).border(1.dp, colors.borderPrimary, shape), content = content)
}

/*
 * Draws one of two dismissible reply headers inside a column: a tinted single-row banner, or a
 * quoted reply with an accent bar, a label and a two-line preview. The argument order at
 * construction fixes which one is drawn. Both layouts call the same onClick from a close button.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors

/**
 * The primary constructor is private, so kind is only ever 0 or 1, set by the two public
 * constructors below.
 */
class ReplyCardContent private constructor(
    val kind: Int,
    val onClick: () -> Unit,
    val text: String
) {
    /**
     * Passing the callback first selects kind 1, the quoted-reply layout.
     */
    constructor(onClick: () -> Unit, text: String) : this(1, onClick, text)

    /**
     * Passing the text first selects kind 0, the banner layout.
     */
    constructor(text: String, onClick: () -> Unit) : this(0, onClick, text)

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            // The banner is a full-width row over a 10%-opacity wash of the clickable color, and
            // its text uses the same color.
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalThemeColors.current.clickableColor.copy(alpha = 0.1f))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The weight gives the text the width left after the 24 dp close button, so the
                // button stays at the end of the row.
                Text(
                    text = text,
                    color = LocalThemeColors.current.clickableColor,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.weight(1f),
                )
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(24.dp),
                    content = { Icon(Icons.Default.Close, contentDescription = null) },
                )
            }
            else -> Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Accent bar on the left of the quoted reply
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(40.dp)
                        .background(LocalThemeColors.current.accentPrimary, RoundedCornerShape(2.dp)),
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The weighted column fills the space between the bar and the close button, so
                // long replies wrap instead of pushing the button out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Replying to",
                        color = LocalThemeColors.current.accentPrimary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The preview is cut to two lines with an ellipsis, which keeps the header
                    // short however long the reply is.
                    Text(
                        text = text,
                        color = LocalThemeColors.current.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // This is the same callback as the banner's close button. What dismissal does is
                // left to the caller.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(24.dp),
                    content = { Icon(Icons.Default.Close, contentDescription = null) },
                )
            }
        }
    }
}

/*
 * Reusable composable lambdas for settings screens: a bottom gap for lazy lists and a warning row
 * about saving backup codes. Their receiver types limit where they can be passed, to a lazy list
 * item or to a Column's content.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/**
 * The LazyItemScope receiver lets this 80.dp gap be passed directly as an item's content in a lazy
 * list.
 */
val spacer: @Composable LazyItemScope.() -> Unit = {
	Spacer(modifier = Modifier.height(80.dp))
}

val Warning: @Composable ColumnScope.() -> Unit = {
	Row(
		modifier = Modifier
			.padding(12.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// contentDescription is null, so the icon is decorative and the text carries the meaning;
		// both use the theme's error color.
		Icon(
			imageVector = Icons.Default.Info,
			contentDescription = null,
			modifier = Modifier.size(20.dp),
			tint = LocalAppColors.current.error
		)
		Spacer(modifier = Modifier.width(8.dp))
		Text(
			text = "Store these codes securely. You won't be able to see them again!",
			color = LocalAppColors.current.error,
			style = MaterialTheme.typography.bodySmall
		)
	}
}

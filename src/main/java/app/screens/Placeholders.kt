package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Placeholders for the screens that the navigation graph opens but that are not built yet; each
// takes exactly what the graph passes and is removed when its screen is built.

/** Centered "<name> is not built yet" text, with a back button when the screen can go back. */
@Composable
fun NotBuiltYet(name: String, onBack: (() -> Unit)? = null) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (onBack != null) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
        Text(text = "$name is not built yet", modifier = Modifier.align(Alignment.Center))
    }
}

/** Stands for the ApiStatus screen until it is built. */
@Composable
fun ApiStatusScreen(
    onBackClick: () -> Unit,
) = NotBuiltYet("ApiStatusScreen", onBackClick)


/*
 * Draws the body of one step of the group-creation form: a name field, a slug field with a preview
 * line, or a public/private choice, picked by the section number fixed at construction. Every
 * value shown is read from uiState, and every edit goes back through the view model's setters
 * instead of being held locally. So text only changes on screen once the view model's state
 * changes and Compose recomposes. Field errors come from nameError and slugError in that same
 * state, so the view model decides when a field is shown as invalid.
 */
package app.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.design.accentColor
import app.design.errorColor
import app.design.fieldContainerColor
import app.design.labelColor
import app.design.primaryTextColor
import app.theme.LocalThemeColors

// Content of one of the create-group cards; section selects which card is drawn.
internal class CreateGroupCardContent(
    private val viewModel: CreateGroupViewModel,
    private val uiState: State<CreateGroupUiState>,
    private val section: Int,
) {

    /**
     * Extension on ColumnScope, so it can only be called inside a Column's content, e.g.
     * with(card) { Content() }; any section other than 0 or 1, negatives included, falls through
     * to the privacy choice.
     */
    @Composable
    fun ColumnScope.Content() {
        when (section) {
            0 -> {
                // Group name field
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = "Group Name", color = labelColor(), style = MaterialTheme.typography.labelLarge)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Controlled field: the value is uiState.name and typing calls setName, so
                    // nothing appears until setName writes it into state. supportingText is a
                    // composable only when nameError is non-null, so no helper line is shown
                    // without an error, and isError switches to errorColor by the same test. With
                    // unfocusedBorderColor transparent, an idle field shows only its container
                    // fill.
                    OutlinedTextField(
                        value = uiState.value.name,
                        onValueChange = viewModel::setName,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Enter group name") },
                        supportingText = uiState.value.nameError?.let { { Text(it) } },
                        isError = uiState.value.nameError != null,
                        singleLine = true,
                        shape = RoundedCornerShape(12),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = primaryTextColor(),
                            unfocusedTextColor = primaryTextColor(),
                            focusedContainerColor = fieldContainerColor(),
                            unfocusedContainerColor = fieldContainerColor(),
                            cursorColor = accentColor(),
                            focusedBorderColor = accentColor(),
                            unfocusedBorderColor = Color.Transparent,
                            errorBorderColor = errorColor(),
                        ),
                    )
                }
            }

            1 -> {
                // Slug field
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = "Group URL", color = labelColor(), style = MaterialTheme.typography.labelLarge)
                    Spacer(modifier = Modifier.height(4.dp))
                    // Preview of the address the slug produces; when slug is empty, ifEmpty
                    // substitutes a fixed sample slug, so the line never ends with an empty
                    // segment.
                    Text(
                        text = "groups.example/g/${uiState.value.slug.ifEmpty { "your-group" }}",
                        color = accentColor(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Same controlled pattern as the name field, fed by slug, setSlug and
                    // slugError; the preview line above reads the same slug, so both update on the
                    // same recomposition.
                    OutlinedTextField(
                        value = uiState.value.slug,
                        onValueChange = viewModel::setSlug,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("your-group-name") },
                        supportingText = uiState.value.slugError?.let { { Text(it) } },
                        isError = uiState.value.slugError != null,
                        singleLine = true,
                        shape = RoundedCornerShape(12),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = primaryTextColor(),
                            unfocusedTextColor = primaryTextColor(),
                            focusedContainerColor = fieldContainerColor(),
                            unfocusedContainerColor = fieldContainerColor(),
                            cursorColor = accentColor(),
                            focusedBorderColor = accentColor(),
                            unfocusedBorderColor = Color.Transparent,
                            errorBorderColor = errorColor(),
                        ),
                    )
                }
            }

            else -> {
                // Privacy toggle
                Column(modifier = Modifier.padding(16.dp)) {
                    // Colour comes from LocalThemeColors directly rather than the labelColor()
                    // helper the other two cards use.
                    Text(
                        text = "Privacy",
                        color = LocalThemeColors.current.textSecondary,
                        style = MaterialTheme.typography.labelLarge,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Public/Private toggle
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Exactly one option shows as selected, since the two selected flags are
                        // isPrivate and its negation; both take weight(1f), splitting the row
                        // equally after the 12 dp gap. Clicking calls setIsLoading(false), which
                        // in CreateGroupViewModel writes isPrivate = false.
                        PrivacyOption(
                            selected = !uiState.value.isPrivate,
                            icon = Icons.Filled.Public,
                            label = "Public",
                            description = "Anyone can find and join",
                            onClick = { viewModel.setIsLoading(false) },
                            modifier = Modifier.weight(1f)
                        )

                        // Clicking calls setIsLoading(true), which sets isPrivate = true and flips
                        // the selected flag of both options on the next recomposition.
                        PrivacyOption(
                            selected = uiState.value.isPrivate,
                            icon = Icons.Filled.Lock,
                            label = "Private",
                            description = "Invite only",
                            onClick = { viewModel.setIsLoading(true) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

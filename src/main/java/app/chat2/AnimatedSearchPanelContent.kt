/*
 * Builds the search card, which has a text field, a results area and a hint row. The field is
 * bound both ways to queryState: each keystroke writes the new text straight into it. The items
 * list is not worked out from the query here, so the card shows whatever list the caller passes.
 * onClear goes to the close button, and onClear, onItemClick and selectedIndex all go on to
 * searchResultItems, which builds the rows. Because it extends AnimatedVisibilityScope, it can
 * only be called inside an AnimatedVisibility content block, the way AnimatedSearchPanel calls it.
 */
package app.chat2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.search.searchResultItems
import app.theme.ThemeColors
import app.ui.SearchIcon
import app.ui.showTitleAndSubtitle

@Composable
fun AnimatedVisibilityScope.AnimatedSearchPanelContent(
    items: List<Any>,
    onItemClick: (Any) -> Unit,
    onClear: () -> Unit,
    queryState: MutableState<String>,
    selectedIndex: MutableIntState,
    focusRequester: FocusRequester,
    state: ThemeColors
) {
    // The 80 dp top padding puts the card below the top edge. clip comes before background, so the
    // fill and every child are cut to the 16 dp rounded corners. If the two were swapped, the
    // background would draw square corners.
    Column(
        Modifier
            .padding(start = 16.dp, end = 16.dp, top = 80.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(state.bgSecondary)
            // Swallow clicks so they don't reach the dismissing backdrop
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { }
    ) {
        // Search field
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = SearchIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = state.textSecondary
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the field all the width that the 20 dp icon, the 12 dp spacer and
            // the 32 dp button leave over. focusRequester lets the caller move keyboard focus into
            // the field.
            BasicTextField(
                value = queryState.value,
                onValueChange = { queryState.value = it },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = state.textPrimary, fontSize = 16.sp),
                singleLine = true,
                cursorBrush = SolidColor(state.accentPrimary),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder sits in the same Box under the real field and is drawn
                        // only while the query is empty. It vanishes on the first character typed
                        // and comes back once the text is deleted.
                        if (queryState.value.isEmpty()) {
                            Text("Search", color = state.textSecondary, fontSize = 16.sp)
                        }
                        innerTextField()
                    }
                }
            )
            // This only calls onClear and does not reset queryState itself. Any clearing or
            // closing is up to the callback.
            IconButton(onClick = onClear, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Default.Close, contentDescription = null, tint = state.textSecondary)
            }
        }
        HorizontalDivider(thickness = 1.dp, color = state.border)

        // Results
        if (items.isEmpty()) {
            // This message appears whenever items is empty, whatever the query holds, including
            // while the query is blank.
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                Text("No results found", color = state.textSecondary, fontSize = 14.sp)
            }
        } else {
            // Because padding comes after heightIn, the 8 dp inset falls inside the 300 dp cap.
            // The list's content area is therefore at most 284 dp tall, and longer result lists
            // scroll inside the card.
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp).padding(8.dp)) {
                searchResultItems(items, onItemClick, onClear, selectedIndex)
            }
        }
        HorizontalDivider(thickness = 1.dp, color = state.border)
        // hint
        Row(
            Modifier
                .fillMaxWidth()
                .background(state.bgTertiary)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each call shows a gesture label paired with its action.
            showTitleAndSubtitle("tap", "select")
            showTitleAndSubtitle("swipe", "dismiss")
        }
    }
}

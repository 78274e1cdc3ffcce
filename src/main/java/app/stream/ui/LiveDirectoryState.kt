package app.stream.ui

import app.brivivia.LiveStreamSummary
import app.brivivia.StreamCategory

/**
 * The live directory: streams now live in the selected category (null = all), and the categories
 * to pick from.
 */
data class LiveDirectoryState(
    val streams: List<LiveStreamSummary> = emptyList(),
    val categories: List<StreamCategory> = emptyList(),
    val selectedCategoryId: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)

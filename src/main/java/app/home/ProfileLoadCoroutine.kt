/*
 * Collects a flow built from SelectedIndexProvider(repository, 2), and its values go through
 * B7.p_2 to a kind-0 ProfileEventCollector.
 */
package app.home

import app.feed.SelectedIndexProvider

internal suspend fun loadProfile(
    repository: h0.x_2,
    posts: List<*>,
    source: C0.e0_2,
    viewModel: HomeViewModel,
) {
    val flow = s8.X_2.k(C0.d_2.W(SelectedIndexProvider(repository, 2)))
    flow.collect(B7.p_2(ProfileEventCollector(viewModel, 0), posts, source, 5))
}

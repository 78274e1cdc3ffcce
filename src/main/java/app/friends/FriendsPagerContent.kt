/*
 * Renders one page of a pager. It is called with the pager scope, the page index, the composer and
 * an int that is not used. Page 0 reads the friends list and its loading flag from uiState and
 * passes them to FriendsPages.FriendsPage. Page 1 reads the pending requests, their loading flag
 * and the request being processed, and passes them to FriendsPages.RequestsPage. Any other index
 * emits an empty group. Each view-model callback is a bound method reference kept in a remembered
 * slot and rebuilt only when the viewModel instance changes, so recompositions reuse the same
 * callback object.
 */
package app.friends

import app.friendslist.FriendsPages
import kotlin.reflect.KFunction
import pager.PagerScope
import runtime.Composer
import runtime.ComposerCompanion
import runtime.StateValue

/**
 * Page content of the friends pager: page 0 lists friends, page 1 lists friend requests.
 */
class FriendsPagerContent(
    val onAction: (Any?) -> Unit,
    val viewModel: FriendsListViewModel,
    val uiState: StateValue<*>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
        /**
         * Each branch opens a replace group with its own key and closes it with end(false) before
         * returning, which keeps the composer's group stack balanced whichever page is drawn.
         */
        override fun invoke(
            hpScope: PagerScope,
            page: Int,
            composer: Composer,
            @Suppress("unused") unused: Int
        ) {
            // This is the sentinel that rememberedValue returns when the current slot holds
            // nothing yet, and it is compared by identity below.
            val empty = ComposerCompanion.Empty
            when (page) {
                0 -> {
                    // Friends page
                    composer.startReplaceGroup(-799988129)
                    // uiState.value is cast to FriendsListUiState on every read, so a state of any
                    // other type throws ClassCastException here.
                    val friends = (uiState.value as FriendsListUiState).friends
                    val isLoading = (uiState.value as FriendsListUiState).isLoadingFriends
                    composer.startReplaceGroup(-799983642)
                    // True when the viewModel instance differs from the one recorded the last time
                    // this slot was composed.
                    val removeChanged = composer.changedInstance(viewModel)
                    var removeValue = composer.rememberedValue()
                    // The reference is rebuilt on first composition (empty slot) or after the view
                    // model is replaced, so the stored callback stays bound to the current
                    // viewModel; otherwise the stored object is reused unchanged.
                    if (removeChanged || removeValue === empty) {
                        val reference = viewModel::removeFriend
                        composer.updateRememberedValue(reference)
                        removeValue = reference
                    }
                    val removeFunction = removeValue as KFunction<*>
                    composer.end(false)
                    // Casting through KFunction to (String) -> Unit relies on removeFriend taking
                    // a single String. The same applies to acceptRequest and rejectRequest below.
                    val onRemoveFriend = removeFunction as (String) -> Unit
                    FriendsPages.FriendsPage(friends, isLoading, onAction, onRemoveFriend, composer, 0)
                    composer.end(false)
                }
                1 -> {
                    // Requests page
                    composer.startReplaceGroup(-799981909)
                    val requests = (uiState.value as FriendsListUiState).pendingRequests
                    val isLoadingRequests = (uiState.value as FriendsListUiState).isLoadingRequests
                    val processingRequestId = (uiState.value as FriendsListUiState).isProcessingRequest
                    // Accept and reject each get their own nested group, so each reference lives
                    // in a separate remembered slot and neither overwrites the other.
                    composer.startReplaceGroup(-799975545)
                    val acceptChanged = composer.changedInstance(viewModel)
                    var acceptValue = composer.rememberedValue()
                    if (acceptChanged || acceptValue === empty) {
                        val reference = viewModel::acceptRequest
                        composer.updateRememberedValue(reference)
                        acceptValue = reference
                    }
                    val acceptFunction = acceptValue as KFunction<*>
                    composer.end(false)
                    val onAcceptRequest = acceptFunction as (String) -> Unit
                    composer.startReplaceGroup(-799974136)
                    val declineChanged = composer.changedInstance(viewModel)
                    var declineValue = composer.rememberedValue()
                    if (declineChanged || declineValue === empty) {
                        val reference = viewModel::rejectRequest
                        composer.updateRememberedValue(reference)
                        declineValue = reference
                    }
                    val declineFunction = declineValue as KFunction<*>
                    composer.end(false)
                    val onDeclineRequest = declineFunction as (String) -> Unit
                    FriendsPages.RequestsPage(
                        requests,
                        isLoadingRequests,
                        processingRequestId,
                        onAction,
                        onAcceptRequest,
                        onDeclineRequest,
                        composer,
                        0
                    )
                    composer.end(false)
                }
                else -> {
                    // Indices other than 0 and 1 still open and close a group, so nothing is drawn
                    // but the group structure stays consistent.
                    composer.startReplaceGroup(970642483)
                    composer.end(false)
                }
            }
        }
    }

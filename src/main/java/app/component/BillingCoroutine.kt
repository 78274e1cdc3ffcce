/*
 * Suspends while the activity's subscription repository fetches the subscription status.
 */
package app.component

import org.brivivia.android.MainActivity

suspend fun billingCoroutine(activity : MainActivity) {

        activity.subscriptionRepository.fetchSubscriptionStatus()
    }

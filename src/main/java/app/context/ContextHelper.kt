package app.context

import android.content.Context
import android.content.Intent
import android.net.Uri
import checkout.CheckoutLauncher

/**
 * Opens checkout and billing pages in the browser. The context is the application's, so the
 * page opens in a new task.
 */
class ContextHelper(private val context: Context) : CheckoutLauncher {
    override fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

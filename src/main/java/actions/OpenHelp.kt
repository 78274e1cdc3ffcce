package actions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the web sign-up page in the browser. The callback URI is percent-encoded so that its ':'
 * and '/' stay inside the redirect query value.
 */
fun openHelp(context: Context) {
    val url = "https://social.example/join?redirect=" + Uri.encode("socialapp://auth/complete")
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

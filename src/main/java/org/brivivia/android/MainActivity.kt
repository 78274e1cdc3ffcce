/*
 * Hosts the app's Compose content and routes incoming intents into it. Creation installs the
 * splash screen, runs super.onCreate through setupViewModel, handles checkout links, auth links
 * and push extras, mirrors the session into AccountManager and sets themed content. onNewIntent
 * repeats the three handlers for each later intent and bumps intents. Dependencies come from a
 * lazily built ActivityComponentManager, whose SavedStateHandleHolder is kept at setup and cleared
 * in onDestroy.
 */
package org.brivivia.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import checkout.CheckoutPage
import checkout.CheckoutResult
import checkout.CheckoutStatus
import app.component.MainActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.hilt.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.brivivia.auth.LykuAuthManager
import app.brivivia.AuthRepository
import app.brivivia.SubscriptionRepository
import app.theme.ThemePreferences
import app.theme.ProvideTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.AppContent

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    /**
     * Set by setupViewModel only when the application is a GeneratedComponentManager, otherwise
     * null, so onDestroy then clears nothing.
     */
    private var viewModel: SavedStateHandleHolder? = null
    @JvmField var injected = false

    @Inject
    lateinit var appScope: ThemePreferences

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * The unlocked check skips synchronization once the manager exists; the second check inside
     * the lock stops two threads that both saw null from each building one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this)
                }
            }
        }
        return this.componentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun handleAuthIntent(intent: Intent?) {
        val value = intent?.data ?: return
        if (value.scheme != "sampleapp" || value.host != "auth" ||
            value.path != "/complete"
        ) {
            return
        }

        val sessionId = value.getQueryParameter("sessionId")
            ?.takeIf { it.isNotBlank() }
            ?: return
        // Consume the link so it is not handled again
        intent.data = null
        lifecycleScope.launch {
            authRepository.loginWithToken(sessionId)
        }
    }

    fun handleCheckoutIntent(intent: Intent?) {
        val value = intent?.data ?: return
        val uri = try {
            URI(value.toString())
        } catch (ex: URISyntaxException) {
            return
        }
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme != "https" && scheme != "http") return
        if (!uri.host.endsWith("sampleapp.example", ignoreCase = true)) {
            return
        }
        val path = uri.path ?: return
        val page = when {
            path.startsWith("/plus") -> CheckoutPage.Plus
            path.startsWith("/shop") -> CheckoutPage.Shop
            else -> return
        }
        // Decoded key/value pairs of the query; entries without a key are skipped
        val rawQuery = uri.rawQuery
        // Splits on & and decodes each side of the first =: a=1&=x&b gives {a=1}, since =x has its
        // = at index 0 and b has none; a repeated key keeps its last value.
        val queryValues: Map<String, String> = if (rawQuery != null && rawQuery.isNotEmpty()) {
            rawQuery.split('&').mapNotNull { part ->
                val separator = part.indexOf('=')
                if (separator <= 0) {
                    null
                } else {
                    URLDecoder.decode(part.substring(0, separator), Charsets.UTF_8) to
                        URLDecoder.decode(part.substring(separator + 1), Charsets.UTF_8)
                }
            }.toMap()
        } else {
            emptyMap()
        }
        // subscription wins over checkout and case is ignored; an unknown value hits the return
        // inside let, which leaves handleCheckoutIntent itself, as does a missing key.
        val status = (queryValues["subscription"] ?: queryValues["checkout"])
            ?.lowercase(Locale.ROOT)
            ?.let { value ->
                when (value) {
                    "success" -> CheckoutStatus.Success
                    "canceled", "cancelled" -> CheckoutStatus.Canceled
                    else -> return
                }
            } ?: return

        val result = CheckoutResult(page, status)
        // Only a successful checkout triggers billing work; a canceled one ends here.
        if (result.status == CheckoutStatus.Success) {
            lifecycleScope.launch {
                app.component.billingCoroutine(this@MainActivity)
            }
        }
    }

    /** Counts the intents the activity received, so the shell follows each one's link or push route. */
    val intents = MutableStateFlow(0)

    /** The route a tapped push notification names in its extras, until the shell opens it. */
    var pushRoute: String? = null

    /**
     * Reads the extras LykuFirebaseMessagingService puts on a notification's intent: the screen by
     * deepLinkType and deepLinkId, else deepLinkHref as a link for DeepLinkHandler.
     */
    fun handlePushIntent(intent: Intent?) {
        // Every intent overwrites pushRoute, and one without a known deepLinkType sets it to null.
        // Example: type game, gameType quiz, id 7 give games/quiz/7. The href branch writes
        // intent.data after the checkout and auth handlers already ran for this intent.
        intent ?: return
        val id = intent.getStringExtra("deepLinkId")
        pushRoute = when (intent.getStringExtra("deepLinkType")) {
            "chat" -> "chat/$id"
            "post" -> "post/$id"
            "profile" -> "user/$id"
            "game" -> "games/${intent.getStringExtra("gameType")}/$id"
            "achievements" -> "achievements"
            else -> { intent.getStringExtra("deepLinkHref")?.let { intent.data = Uri.parse(it) }; null }
        }
    }

    /** Mirrors the signed-in account into AccountManager with its session token; signing out removes it. */
    private fun mirrorAccount() {
        val manager = LykuAuthManager(this)
        // Collects for the life of the lifecycle scope, so each session change is mirrored; a
        // session whose username is null is neither saved nor removed.
        lifecycleScope.launch {
            authRepository.sessionFlow.collect { session ->
                val username = session?.username
                if (session == null) manager.logout()
                else if (username != null) manager.saveAuth(username, session.sessionToken, null, session.accountId, session.displayName, session.avatarUrl, null, null)
            }
        }
    }

    fun setupViewModel(savedInstanceState: Bundle?) {
        // super.onCreate is called here rather than in onCreate, so onCreate must call this before
        // anything that needs a created activity.
        super.onCreate(savedInstanceState)
        if (this.application !is GeneratedComponentManager<*>) {
            return
        }

        val holder = this.getComponentManager().savedStateHandleHolder
        viewModel = holder
        if (holder.isInvalid) {
            holder.setExtras(this.defaultViewModelCreationExtras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen goes in before super.onCreate, which setupViewModel calls; checkout
        // then reads the link before the auth handler may clear intent.data.
        installSplashScreen()
        this.setupViewModel(savedInstanceState)
        enableEdgeToEdge()
        this.handleCheckoutIntent(this.intent)
        this.handleAuthIntent(this.intent)
        this.handlePushIntent(this.intent)
        this.mirrorAccount()

        // setupViewModel already called super.onCreate()
        val contentView: @Composable () -> Unit = {
            val colorScheme by appScope.colorScheme.collectAsState()
            val colorMode by appScope.colorMode.collectAsState()
            ProvideTheme(colorScheme, colorMode) { AppContent() }
        }

        val activity = this.getWindow().decorView
        val rootContainer = activity.findViewById<ViewGroup>(android.R.id.content)
        // A ComposeView already at the content root gets the new content instead of a second view
        // being added; a null parent context makes it a root composition.
        val existing = rootContainer?.getChildAt(0) as? ComposeView

        if (existing != null) {
            existing.setParentCompositionContext(null as CompositionContext?)
            existing.setContent(contentView)
        } else {
            val rootView = ComposeView(this)
            rootView.setParentCompositionContext(null as CompositionContext?)
            rootView.setContent(contentView)

            // Compose looks these owners up from the window's decor view
            val decorView = this.getWindow().decorView
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }

            this.setContentView(
                rootView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.viewModel?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one rather than the launch intent.
        this.setIntent(intent)
        this.handleCheckoutIntent(intent)
        this.handleAuthIntent(intent)
        this.handlePushIntent(intent)
        // Incremented after the handlers, so pushRoute and intent.data already hold this intent's
        // values when collectors see the new count.
        intents.value++
    }

    override fun generatedComponent(): Any {
        return this.getComponentManager().generatedComponent()
    }

    init {
        // Registered at construction so MainActivityInjector runs when ComponentActivity signals
        // the context is available during super.onCreate, before mirrorAccount and the content
        // read the lateinit fields.
        addOnContextAvailableListener(MainActivityInjector(this))
    }
}

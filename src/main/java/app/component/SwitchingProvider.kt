/*
 * Builds the app's service, repository and stream objects on demand for a singleton component,
 * with each provider instance tied to one integer id. The get() method switches on that id and
 * pulls dependencies from the component's bindingN providers. Most services take the LykuClient
 * from binding2, while socket and stream clients take the SessionStore from binding4. SessionStore
 * is itself built from the preferences DataStore in binding5. Apart from id 5, every branch
 * constructs a new object on each get(), so whether an instance is shared depends on how the
 * component wraps these providers. Any id outside 0 to 38 throws AssertionError.
 */
package app.component

import app.theme.ThemePreferences
import app.brivivia.SubscriptionRepository
import app.brivivia.AuthRepository
import app.brivivia.NotificationRepository
import app.brivivia.AchievementsRepository
import app.brivivia.LiveStreamService
import app.brivivia.CallTokenService
import app.brivivia.ChatRepository
import app.brivivia.LykuService
import app.brivivia.PostRepository
import app.brivivia.CreatorAnalyticsApi
import app.brivivia.UserService
import app.brivivia.TrendingSearchApi
import app.brivivia.FriendService
import app.brivivia.UserService2
import app.brivivia.GrabbaTtfApi
import app.brivivia.ShopRepository
import app.brivivia.ListingApi
import app.brivivia.PlaylistService
import app.brivivia.FarmApi
import app.brivivia.RouteRepository
import app.brivivia.ReelFeedRepository
import app.brivivia.StoryService
import app.brivivia.TwoFactorService
import app.stream.ChatWebSocketClient
import app.stream.TypingIndicatorSocket
import app.stream.PostEventParser
import app.stream.JsonEventParser
import app.stream.CallEventSocket
import app.stream.SocialStreamClient
import app.stream.EventStreamClient
import app.broadcast.BroadcastViewModel
import app.broadcast.BroadcastEngine
import app.broadcast.SceneManager
import app.upload.Uploader
import java.net.HttpURLConnection
import java.net.URL
import dagger.internal.Preconditions
import app.context.ContextHelper
import app.datastore.dataStore
import dagger.internal.Provider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.brivivia.android.data.local.SessionStore
import com.brivivia.mapi.client.LykuClient

/**
 * Other branches depend on each bindingN returning the type they cast it to, so a binding that
 * yields a different type fails at that cast with ClassCastException.
 */
class SwitchingProvider(val component: SingletonComponent, val providerId: Int) : Provider<Any> {

    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val context = component.appModule.context
                // checkNotNullFromProvides throws if the module context is null, so a missing
                // context fails here rather than inside ThemePreferences.
                Preconditions.checkNotNullFromProvides(context)
                ThemePreferences(context)
            }
            1 -> {
                val obj = component.binding2.get() as LykuClient
                SubscriptionRepository(obj)
            }
            2 -> {
                // Each call builds another client against this fixed base URL, so sharing a single
                // client depends on how the component caches this provider.
                val lykuClient = LykuClient("https://api.app.example")
                lykuClient
            }
            3 -> {
                val obj2 = component.binding2.get() as LykuClient
                val obj3 = component.binding4.get() as SessionStore
                // AuthRepository needs the client, the session store and the notification
                // repository, in that constructor order.
                val obj4 = component.binding6.get() as NotificationRepository
                AuthRepository(obj2, obj3, obj4)
            }
            4 -> {
                // The generic type is erased at runtime, so this cast only checks for DataStore,
                // and a wrong Preferences type would surface later inside SessionStore.
                val obj5 = component.binding5.get() as DataStore<Preferences>
                SessionStore(obj5)
            }
            5 -> {
                val context = component.appModule.context
                Preconditions.checkNotNullFromProvides(context)
                // Returns the context's dataStore extension property instead of constructing a
                // store, so this branch does not build a new instance on each call.
                context.dataStore
            }
            6 -> {
                val obj7 = component.binding2.get() as LykuClient
                NotificationRepository(obj7)
            }
            7 -> {
                val obj8 = component.binding2.get() as LykuClient
                AchievementsRepository(obj8)
            }
            8 -> {
                // Built with no dependencies, as are the engine at id 10 and the scene manager at
                // id 35.
                val broadcastViewModel = BroadcastViewModel()
                broadcastViewModel
            }
            9 -> {
                val obj9 = component.binding2.get() as LykuClient
                LiveStreamService(obj9)
            }
            10 -> {
                val broadcastEngine = BroadcastEngine()
                broadcastEngine
            }
            11 -> {
                val obj10 = component.binding2.get() as LykuClient
                CallTokenService(obj10)
            }
            12 -> {
                val obj11 = component.binding2.get() as LykuClient
                ChatRepository(obj11)
            }
            13 -> {
                val obj12 = component.binding4.get() as SessionStore
                ChatWebSocketClient(obj12)
            }
            14 -> {
                val obj13 = component.binding4.get() as SessionStore
                TypingIndicatorSocket(obj13)
            }
            15 -> {
                val obj14 = component.binding2.get() as LykuClient
                LykuService(obj14)
            }
            16 -> {
                val obj15 = component.binding2.get() as LykuClient
                PostRepository(obj15)
            }
            17 -> {
                val obj16 = component.binding2.get() as LykuClient
                CreatorAnalyticsApi(obj16)
            }
            18 -> {
                val obj17 = component.binding2.get() as LykuClient
                UserService(obj17)
            }
            19 -> {
                val callback = Uploader()
                // The uploader opens connections through this factory. URL throws
                // MalformedURLException for a bad string, and the cast throws ClassCastException
                // for schemes whose connection is not HTTP, such as file:.
                val lambdaDispatcher = { url: String -> URL(url).openConnection() as HttpURLConnection }
                callback.connectionFactory = lambdaDispatcher
                callback
            }
            20 -> {
                val obj18 = component.binding2.get() as LykuClient
                TrendingSearchApi(obj18)
            }
            21 -> {
                // UserService2 reaches the client only through the FriendService in binding22, and
                // FriendService itself is built at id 22 from binding2.
                val obj19 = component.binding22.get() as FriendService
                UserService2(obj19)
            }
            22 -> {
                val obj20 = component.binding2.get() as LykuClient
                FriendService(obj20)
            }
            23 -> {
                val obj21 = component.binding2.get() as LykuClient
                GrabbaTtfApi(obj21)
            }
            24 -> {
                val obj22 = component.binding4.get() as SessionStore
                // The stream parsers take the session store plus an endpoint path and a label, and
                // id 30 builds the farm stream with its own path and label.
                PostEventParser(obj22, "/listen-for-feed-posts", "FeedStream")
            }
            25 -> {
                val obj23 = component.binding2.get() as LykuClient
                ShopRepository(obj23)
            }
            26 -> {
                val obj24 = component.binding2.get() as LykuClient
                ListingApi(obj24)
            }
            27 -> {
                val context = component.appModule.context
                Preconditions.checkNotNullFromProvides(context)
                ContextHelper(context)
            }
            28 -> {
                val obj25 = component.binding4.get() as SessionStore
                SocialStreamClient(obj25)
            }
            29 -> {
                val obj26 = component.binding2.get() as LykuClient
                FarmApi(obj26)
            }
            30 -> {
                val obj27 = component.binding4.get() as SessionStore
                JsonEventParser(obj27, "/stream-farm-events", "FarmStream")
            }
            31 -> {
                val obj28 = component.binding4.get() as SessionStore
                CallEventSocket(obj28)
            }
            32 -> {
                val obj29 = component.binding2.get() as LykuClient
                RouteRepository(obj29)
            }
            33 -> {
                val obj30 = component.binding2.get() as LykuClient
                PlaylistService(obj30)
            }
            34 -> {
                val obj31 = component.binding2.get() as LykuClient
                ReelFeedRepository(obj31)
            }
            35 -> {
                val sceneManager = SceneManager()
                sceneManager
            }
            36 -> {
                val obj32 = component.binding2.get() as LykuClient
                StoryService(obj32)
            }
            37 -> {
                val obj33 = component.binding4.get() as SessionStore
                EventStreamClient(obj33)
            }
            38 -> {
                val obj34 = component.binding2.get() as LykuClient
                TwoFactorService(obj34)
            }
            else -> throw AssertionError(providerId)
        }
    }
}

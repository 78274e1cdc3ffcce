package app.hilt

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.component.ActivityRetainedComponent
import app.component.ViewModelKeyModule
import app.entry.EntryPointAccess
import app.factory.ComponentViewModelFactory
import app.generated.ComponentProvider
import app.generated.HiltComponent
import org.brivivia.android.MainActivity

/**
 * Two modes share this class. Kind 0 builds a per-activity component from the retained component
 * of a nested kind-1 manager. Kind 1 takes its component from a ViewModel, so it lives as long as
 * that ViewModel does.
 */
class ActivityComponentManager : ComponentProvider {
    /**
     * Needed for double-checked locking, so the unlocked null check only sees a fully published
     * component.
     */
    @Volatile
    var component: HiltComponent? = null
    val lock = Any()
    val kind: Int
    val activity: ComponentActivity
    val parent: Any

    constructor(activity: MainActivity) {
        this.kind = 0
        this.activity = activity
        // The parent is a kind-1 manager over the same activity, and createComponent casts it
        // back. In kind 1 the parent is the activity itself.
        this.parent = ActivityComponentManager(activity as ComponentActivity)
    }

    constructor(activity: ComponentActivity) {
        this.kind = 1
        this.activity = activity
        this.parent = activity
    }

    override fun provideComponent(): Any {
        when (this.kind) {
            0 -> {
                if (this.component == null) {
                    synchronized(this.lock) {
                        // Checked again under the lock so two threads that both saw null build the
                        // component only once.
                        if (this.component == null) {
                            this.component = this.createComponent()
                        }
                    }
                }
                return this.component as ViewModelKeyModule
            }
            else -> {
                if (this.component == null) {
                    synchronized(this.lock) {
                        if (this.component == null) {
                            val owner = this.activity
                            val parentActivity = this.parent as ComponentActivity
                            val factory = ComponentViewModelFactory(parentActivity, 1)
                            val store = owner.viewModelStore
                            val extras = owner.defaultViewModelCreationExtras
                            val provider =
                                ViewModelProvider(
                                    store,
                                    factory,
                                    extras,
                                )
                            val modelClass = ComponentCleanupViewModel::class
                            val canonicalName =
                                modelClass.qualifiedName ?: throw IllegalArgumentException(
                                    "Local and anonymous classes can not be ViewModels",
                                )
                            // This key has the same form as ViewModelProvider's default key, so
                            // the same ComponentCleanupViewModel instance comes back as the plain
                            // class lookup would return.
                            this.component = (provider.get(
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                                modelClass,
                            ) as ComponentCleanupViewModel).retainedComponent
                        }
                    }
                }
                return this.component as ActivityRetainedComponent
            }
        }
    }

    fun createComponent(): ViewModelKeyModule {
        val activity: Activity = this.activity as MainActivity
        // Fails fast when the application is not a ComponentProvider. A plain Application class
        // points to a missing android:name in the manifest.
        if (activity.application !is ComponentProvider) {
            throw IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " + if (Application::class.java == activity.application.javaClass) "Did you forget to specify your Application's class name in your manifest's <application />\'s android:name attribute?" else "Found: " + activity.application.javaClass.toString())
        }
        // This cast only holds for kind 0, so createComponent must not run on a kind-1 manager.
        val retainedComponent = EntryPointAccess.unwrapComponent(parent as ActivityComponentManager, Config::class.java) as ActivityRetainedComponent
        return ViewModelKeyModule(retainedComponent.singletonComponent, retainedComponent.self)
    }
}

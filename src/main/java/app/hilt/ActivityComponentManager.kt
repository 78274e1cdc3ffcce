package app.hilt

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import app.component.ViewModelKeyModule
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager as HiltActivityComponentManager
import org.brivivia.android.MainActivity

/**
 * Builds the per-activity component from the retained component, which Hilt's own manager (the
 * parent) keeps in a ViewModel, so it lives as long as that ViewModel does.
 */
class ActivityComponentManager : GeneratedComponentManager<Any> {
    /**
     * Needed for double-checked locking, so the unlocked null check only sees a fully published
     * component.
     */
    @Volatile
    var component: Any? = null
    val lock = Any()
    val kind: Int
    val activity: ComponentActivity
    val parent: Any

    constructor(activity: MainActivity) {
        this.kind = 0
        this.activity = activity
        // Hilt's manager over the same activity; createComponent casts it back.
        this.parent = HiltActivityComponentManager(activity)
    }

    /** Hilt keeps the saved-state holder with the retained component, in the parent. */
    val savedStateHandleHolder: SavedStateHandleHolder
        get() = (this.parent as HiltActivityComponentManager).savedStateHandleHolder

    override fun generatedComponent(): Any {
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

    fun createComponent(): ViewModelKeyModule {
        val activity: Activity = this.activity as MainActivity
        // Fails fast when the application is not a GeneratedComponentManager. A plain Application class
        // points to a missing android:name in the manifest.
        if (activity.application !is GeneratedComponentManager<*>) {
            throw IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " + if (Application::class.java == activity.application.javaClass) "Did you forget to specify your Application's class name in your manifest's <application />\'s android:name attribute?" else "Found: " + activity.application.javaClass.toString())
        }
        // Hilt's manager asks the retained component's activityComponentBuilder for it.
        return (parent as HiltActivityComponentManager).generatedComponent() as ViewModelKeyModule
    }
}

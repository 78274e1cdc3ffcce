/*
 * A coroutine lambda that runs to completion without suspending: create copies the captured
 * Context and NavController into a fresh instance, invoke builds one through create and runs its
 * body with Unit, and that body opens the page before going back.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Coroutine body that opens the apps page with a VIEW intent, then pops the controller's back stack.
 */
public final class OpenAppsPage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final androidx.navigation.NavController $navigator;

    /**
     * Context first, controller second, then the completion that create passes along.
     */
    public OpenAppsPage(Context context, androidx.navigation.NavController navController, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$context = context;
        this.$navigator = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new OpenAppsPage(this.$context, this.$navigator, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation; create
        // ignores the scope and keeps only the continuation.
        OpenAppsPage openAppsPage = (OpenAppsPage) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        openAppsPage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so on that
        // path it returns normally.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://social.example/apps")));
        // popBackStack runs only after startActivity returns. If startActivity throws, for example
        // ActivityNotFoundException, it is never reached.
        this.$navigator.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}

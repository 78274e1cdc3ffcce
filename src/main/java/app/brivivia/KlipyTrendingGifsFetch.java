/*
 * Fetches trending GIFs over HTTP and maps them to GIF models inside a coroutine lambda: invoke
 * makes a fresh copy through create and runs its invokeSuspend, which builds the URL from the
 * repository's base URL, API key and limit, runs the request, decodes the JSON body into a
 * KlipyResponse and converts each item with AppScreenContent.toGifModel. The list, or any caught
 * Exception as a failure, leaves through boxResult.
 */
package app.brivivia;

import java.util.ArrayList;
import java.util.Iterator;

import org.brivivia.android.data.repository.KlipyGif;
import org.brivivia.android.data.repository.KlipyResponse;
import app.brivivia.ui.AppScreenContent;

public final class KlipyTrendingGifsFetch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KlipyRepository repository;
    public final int limit;

    public KlipyTrendingGifsFetch(KlipyRepository klipyRepository, int limit, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2; repository and limit are the only captured state, and create
        // copies both into each new instance.
        super(2, completion);
        this.repository = klipyRepository;
        this.limit = limit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new KlipyTrendingGifsFetch(this.repository, this.limit, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KlipyTrendingGifsFetch) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any request is made.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            KlipyRepository klipyRepository = this.repository;
            StringBuilder sb = new StringBuilder();
            sb.append(klipyRepository.getBaseUrl());
            sb.append("/gifs/trending?api_key=");
            sb.append(klipyRepository.getApiKey());
            sb.append("&limit=");
            // With limit 20 the URL ends in &limit=20; the key and limit are appended without URL
            // encoding.
            sb.append(this.limit);
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(sb.toString());
            requestBuilder.method("GET", null);
            // execute blocks the current thread until the response arrives.
            okhttp3.Response response = klipyRepository.getHttpClient().newCall(requestBuilder.build()).execute();
            // A non-success status does not throw; its Exception goes through createFailure like the
            // other error paths.
            if (!response.isSuccessful()) {
                response.close();
                // A 404 reply, for example, gives the message Trending failed: 404.
                obj = kotlin.ResultKt.createFailure(new Exception("Trending failed: " + response.code()));
            } else {
                okhttp3.ResponseBody body = response.body();
                if (body == null) {
                    obj = kotlin.ResultKt.createFailure(new Exception("Empty response"));
                } else {
                    Iterable iterable = (Iterable) ((KlipyResponse) klipyRepository.getJson().decodeFromString(KlipyResponse.Companion.serializer(), body.string())).getData();
                    // Initial capacity is the data's size when it is a Collection, else 10.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(AppScreenContent.toGifModel((KlipyGif) it.next()));
                    }
                    obj = arrayList;
                }
            }
        } catch (Exception e) {
            // Only Exception subclasses become failures; an Error propagates.
            obj = kotlin.ResultKt.createFailure(e);
        }
        // Success and error values are both boxed as a kotlin.Result.
        return boxResult(obj);
    }

    /** kotlin.Result's box-impl, which Java can reach only by reflection since its name has a dash. */
    private static Object boxResult(Object value) {
        try {
            // box-impl is static, so invoke gets a null target; the lookup repeats on every call.
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

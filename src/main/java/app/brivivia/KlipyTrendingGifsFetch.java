package app.brivivia;

import java.util.ArrayList;
import java.util.Iterator;

import org.brivivia.android.data.repository.KlipyGif;
import org.brivivia.android.data.repository.KlipyResponse;
import app.brivivia.ui.AppScreenContent;

/**
 * Two-argument coroutine body that fetches trending GIFs; create builds a new instance carrying
 * the same repository and limit.
 */
public final class KlipyTrendingGifsFetch extends U7.i_2 implements b8.p_2 {
    public final KlipyRepository repository;
    public final int limit;

    public KlipyTrendingGifsFetch(KlipyRepository klipyRepository, int limit, S7.d_2 completion) {
        super(2, completion);
        this.repository = klipyRepository;
        this.limit = limit;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 completion) {
        return new KlipyTrendingGifsFetch(this.repository, this.limit, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a fresh instance from create, so runs share no state.
        return ((KlipyTrendingGifsFetch) create((p8.E_2) obj, (S7.d_2) obj2)).invokeSuspend(O7.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        try {
            KlipyRepository klipyRepository = this.repository;
            StringBuilder sb = new StringBuilder();
            sb.append(klipyRepository.baseUrl);
            // baseUrl is joined by plain concatenation, so a trailing slash would give "//". With
            // limit 24 the query ends "&limit=24".
            sb.append("/gifs/trending?api_key=");
            sb.append(klipyRepository.apiKey);
            sb.append("&limit=");
            sb.append(this.limit);
            K8.z_2 requestBuilder = new K8.z_2();
            requestBuilder.f(sb.toString());
            requestBuilder.e("GET", null);
            // Blocking call; the body has no suspension point, so the thread waits for the
            // response.
            K8.G_2 response = klipyRepository.httpClient.b(requestBuilder.b()).f();
            // A non-success status does not throw; its Exception goes through d4.q_2.m like the
            // other error paths.
            if (!response.c()) {
                obj = d4.q_2.m(new Exception("Trending failed: " + response.q0));
            } else {
                K8.I_2 body = response.t0;
                if (body == null) {
                    obj = d4.q_2.m(new Exception("Empty response"));
                } else {
                    // The body is decoded with the KlipyResponse serializer, and its data must be
                    // Iterable or the cast throws.
                    Iterable iterable = (Iterable) ((KlipyResponse) klipyRepository.json.b(body.o(), KlipyResponse.Companion.serializer())).data;
                    ArrayList arrayList = new ArrayList(P7.p_2.v0(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each gif is mapped in order, so the output keeps the response order.
                        arrayList.add(AppScreenContent.toGifModel((KlipyGif) it.next()));
                    }
                    obj = arrayList;
                }
            }
        } catch (Exception e) {
            // Any Exception from the request, decoding or mapping ends here, so no Exception
            // leaves this method.
            obj = d4.q_2.m(e);
        }
        // Success and error values are both wrapped in O7.n_2.
        return new O7.n_2(obj);
    }
}

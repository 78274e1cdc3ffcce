package app.home;

/**
 * Reads an id from the input via m8.w_2.g0 and starts a load for it when needed.
 */
public final class ParseIdCoroutine extends U7.i_2 implements b8.p_2 {
    public final DownloadState owner;
    public final String input;

    public ParseIdCoroutine(DownloadState downloadState, String str, S7.d_2 continuation) {
        super(2, continuation);
        this.owner = downloadState;
        this.input = str;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 continuation) {
        return new ParseIdCoroutine(this.owner, this.input, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseIdCoroutine) create((p8.E_2) obj, (S7.d_2) obj2)).invokeSuspend(O7.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        DownloadState downloadState = this.owner;
        String str = this.input;
        // A null result leaves lastId, the state and any load untouched.
        Long parsedId = m8.w_2.g0(str);
        if (parsedId != null) {
            long idValue = parsedId.longValue();
            Long l = downloadState.lastId;
            s8.k0_2 stateFlow = downloadState.state;
            // reload only when the id changed or no post has been loaded yet
            if (l == null || l.longValue() != idValue || ((PostDetailUiState) stateFlow.getValue()).post == null) {
                // lastId is set before the state update and the load. For example, lastId 5 and a
                // parsed id 6 store 6, and a later run yielding 6 with a post present then does
                // nothing.
                downloadState.lastId = parsedId;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.i(value, PostDetailUiState.copy$default((PostDetailUiState) value, null, null, true, false, false, null, false, 91))) {
                        break;
                    }
                }
                // The load gets the newly parsed id, not the earlier lastId.
                p8.G_2.A(androidx.lifecycle.T_2.j(downloadState), null, null, new LoadPostAction(downloadState, idValue, null), 3);
            }
        }
        return O7.A_2.a;
    }
}

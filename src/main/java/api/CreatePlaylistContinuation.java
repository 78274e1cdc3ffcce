/*
 * holds the state of PlaylistService.createPlaylist while suspended and, on resume, re-enters it
 * with three nulls and itself
 */
package api;

public final class CreatePlaylistContinuation extends U7.c_2 {
    public int label;
    public Object result;
    public final PlaylistService this$0;

    public CreatePlaylistContinuation(PlaylistService playlistService, U7.c_2 completion) {
        super(completion);
        this.this$0 = playlistService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object createPlaylist = this.this$0.createPlaylist(null, null, null, this);
        return createPlaylist == T7.a.COROUTINE_SUSPENDED ? createPlaylist : new O7.n_2(createPlaylist);
    }
}

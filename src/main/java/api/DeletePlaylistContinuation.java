/*
 * keeps the label and result of a PlaylistService.deletePlaylist call; invokeSuspend saves the
 * value it receives and calls deletePlaylist(null, this) again
 */
package api;

public final class DeletePlaylistContinuation extends U7.c_2 {
    /**
     * after a resume, e.g. label 2 reads as 2 | Integer.MIN_VALUE = -2147483646
     */
    public int label;
    public Object result;
    public final PlaylistService this$0;

    public DeletePlaylistContinuation(PlaylistService playlistService, U7.c_2 completion) {
        super(completion);
        this.this$0 = playlistService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object deletePlaylist = this.this$0.deletePlaylist(null, this);
        return deletePlaylist == T7.a.COROUTINE_SUSPENDED ? deletePlaylist : new O7.n_2(deletePlaylist);
    }
}

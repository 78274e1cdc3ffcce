/*
 * Holds resume state for StoryService.getStoryFeed: invokeSuspend saves the incoming value in
 * result, flags label, and calls getStoryFeed again, passing only itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class LoadFirstPageContinuation extends c_2 {
    public int label;
    public Object result;
    public final StoryService storyService;

    public LoadFirstPageContinuation(StoryService storyService, c_2 continuation) {
        super(continuation);
        this.storyService = storyService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object storyFeed = this.storyService.getStoryFeed(this);
        // COROUTINE_SUSPENDED is returned as is; anything else is wrapped in a new n_2.
        return storyFeed == T7.a.COROUTINE_SUSPENDED ? storyFeed : new n_2(storyFeed);
    }
}

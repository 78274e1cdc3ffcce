/*
 * Holds resume state for StoryService.viewStory: invokeSuspend records the value it is resumed
 * with, flags label, and calls viewStory again with null and itself.
 */
package app.brivivia;

import O7.n_2;
import U7.c_2;

public final class ClearEntryContinuation extends c_2 {
    public int label;
    public Object result;
    public final StoryService storyService;

    public ClearEntryContinuation(StoryService storyService, c_2 continuation) {
        super(continuation);
        this.storyService = storyService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object viewStory = this.storyService.viewStory(null, this);
        // A COROUTINE_SUSPENDED result is returned unchanged; anything else goes into a new n_2.
        return viewStory == T7.a.COROUTINE_SUSPENDED ? viewStory : new n_2(viewStory);
    }
}

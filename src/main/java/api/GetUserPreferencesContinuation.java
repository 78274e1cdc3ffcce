/*
 * keeps the state of UserService.getUserPreferences; invokeSuspend saves the resume value and
 * re-enters getUserPreferences with itself as the only argument
 */
package api;

public final class GetUserPreferencesContinuation extends U7.c_2 {
    public Object result;
    /**
     * never assigned here; it has the same UserService type as this$0
     */
    public UserService savedOwner;
    public int label;
    public final UserService this$0;

    public GetUserPreferencesContinuation(UserService userService, U7.c_2 completion) {
        super(completion);
        this.this$0 = userService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object userPreferences = this.this$0.getUserPreferences(this);
        return userPreferences == T7.a.COROUTINE_SUSPENDED ? userPreferences : new O7.n_2(userPreferences);
    }
}

/*
 * keeps the label and result of a suspended UserService.authorizePfpUpload call and, on resume,
 * re-enters that method with itself as its only argument
 */
package api;

public final class AuthorizePfpUploadContinuation extends U7.c_2 {
    public int label;
    public Object result;
    public final UserService this$0;

    public AuthorizePfpUploadContinuation(UserService userService, U7.c_2 completion) {
        super(completion);
        this.this$0 = userService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as resumed
        this.label |= Integer.MIN_VALUE;
        Object authorizePfpUpload = this.this$0.authorizePfpUpload(this);
        return authorizePfpUpload == T7.a.COROUTINE_SUSPENDED ? authorizePfpUpload : new O7.n_2(authorizePfpUpload);
    }
}

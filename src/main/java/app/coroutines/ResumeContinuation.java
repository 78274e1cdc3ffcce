/*
 * Continuation frame for a ResumableFunction: invokeSuspend saves the value it is resumed with,
 * sets the sign bit of labelFlags and re-enters the function's resume with this frame.
 */
package app.coroutines;

import app.suspension.Continuation;

public final class ResumeContinuation extends Continuation {
    public final ResumableFunction machine;
    public int labelFlags;
    public ResumableFunction owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }

    public ResumeContinuation(ResumableFunction resumableFunction, Continuation continuation) {
        super(continuation);
        this.machine = resumableFunction;
    }
}

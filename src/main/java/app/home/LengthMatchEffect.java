package app.home;

/**
 * Calls onMatch once per run when the captured text is exactly seven characters long.
 */
public final class LengthMatchEffect extends U7.i_2 implements b8.p_2 {
    public final String text;
    public final b8.a onMatch;

    public LengthMatchEffect(String str, b8.a function0, S7.d_2 continuation) {
        super(2, continuation);
        this.text = str;
        this.onMatch = function0;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 continuation) {
        return new LengthMatchEffect(this.text, this.onMatch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LengthMatchEffect) create((p8.E_2) obj, (S7.d_2) obj2)).invokeSuspend(O7.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        // Length counts UTF-16 units. Six or eight characters do nothing, and a null text throws
        // here.
        if (this.text.length() == 7) {
            this.onMatch.invoke();
        }
        return O7.A_2.a;
    }
}

/*
 * Carries every argument CreatePostScreenKt.CreatePostContent needs and forwards them on invoke,
 * with the first invoke argument as the composer. Both callbacks, both strings, the O0.q_2 value
 * and the view model pass through unchanged.
 */
package app.home;

import app.achievements.CreatePostScreenKt;

public final class FormContent implements b8.p_2 {
    public final b8.a onSubmit;
    public final b8.l_2 onChange;
    public final String title;
    public final String subtitle;
    public final O0.q_2 modifier;
    public final CreatePostViewModel viewModel;
    public final int changed;
    public final int changed2;

    public FormContent(b8.a function0, b8.l_2 function1, String str, String str2, O0.q_2 composeModifier, CreatePostViewModel createPostViewModel, int i, int i2) {
        this.onSubmit = function0;
        this.onChange = function1;
        this.title = str;
        this.subtitle = str2;
        this.modifier = composeModifier;
        this.viewModel = createPostViewModel;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // Only changed goes through C0.d_2.Z, after its lowest bit is set (0 gives 1); changed2 is
        // passed exactly as stored, as the last argument.
        int updatedFlags = C0.d_2.Z(this.changed | 1);
        CreatePostViewModel createPostViewModel = this.viewModel;
        int i = this.changed2;
        CreatePostScreenKt.CreatePostContent(this.onSubmit, this.onChange, this.title, this.subtitle, this.modifier, createPostViewModel, composer, updatedFlags, i);
        return O7.A_2.a;
    }
}

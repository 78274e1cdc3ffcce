/*
 * Composable content function taking a Composer and a boxed int that calls
 * ProfileScreensKt.ProfileScreen with the captured title, callbacks, style and ProfileViewModel.
 * kind chooses among three branches that make the same call, so every kind renders alike; getClass
 * on the int only fails fast when it is null.
 */
package app.home;

import app.achievements.ProfileScreensKt;
import app.compose.ComposeNodeSetter;
import app.compose.Composer;
import app.core.Unit;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.ui.ComposeModifier;

public final class UiContentLambda implements Function2 {
    public final int flags;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final String title;
    public final Function0 onDismiss;
    public final int kind;

    public final Function0 onRetry;
    public final ComposeModifier style;
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments go in the order title, onConfirm, onChange, onDismiss, onRetry, style,
                // viewModel; bit 0 of the captured flags is forced on first, so 4 becomes 5.
                ProfileScreensKt.ProfileScreen(this.title, this.onConfirm, this.onChange, this.onDismiss, this.onRetry, this.style, this.viewModel, composer, ComposeNodeSetter.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreensKt.ProfileScreen(this.title, this.onConfirm, this.onChange, this.onDismiss, this.onRetry, this.style, this.viewModel, composer2, ComposeNodeSetter.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreensKt.ProfileScreen(this.title, this.onConfirm, this.onChange, this.onDismiss, this.onRetry, this.style, this.viewModel, composer3, ComposeNodeSetter.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The two trailing ints have different roles: i is the flag word passed to updateChangedFlags
     * and i2 is the kind.
     */
    public UiContentLambda(String str, Function0 function0, Function1 function1, Function0 function02, Function0 function03, ComposeModifier composeModifier, ProfileViewModel profileViewModel, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.onConfirm = function0;
        this.onChange = function1;
        this.onDismiss = function02;
        this.onRetry = function03;
        this.style = composeModifier;
        this.viewModel = profileViewModel;
        this.flags = i;
    }
}

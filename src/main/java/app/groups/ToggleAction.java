/*
 * A Function0 bound to a CreateGroupViewModel that sets its loading flag: false when $r8$classId
 * is 0, and true for any other id, for example 1.
 */
package app.groups;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int $r8$classId;
    public final CreateGroupViewModel $viewModel;

    public ToggleAction(CreateGroupViewModel viewModel, int i) {
        this.$r8$classId = i;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$viewModel.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setIsLoading(true);
                return Unit.INSTANCE;
        }
    }
}

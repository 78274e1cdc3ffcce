package executors;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    /**
     * Set once at construction, so an instance dispatches every task through the same branch of
     * execute.
     */
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    private final void drop(Runnable runnable) {
    }

    // Mode 0 runs the task inline, mode 1 discards it, any other mode hands it to the shared executor.
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                return;
            default:
                q.a.U().h.i.execute(runnable);
                return;
        }
    }
}

/*
 * A Runnable whose run() picks one of four small jobs by the kind code fixed at construction, and
 * uses the two untyped slots and the int index as that job's arguments. Kind 0 is the per-input
 * completion step of a combined future. It stores one finished input's value into the shared
 * values list at its index and counts down the shared remaining counter. When the counter reaches
 * zero, it publishes a copy of the list as the combined result. The other kinds forward an intent
 * to a dispatcher, post a notification, or set a typeface on a text view.
 */
package tasks;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.commands.CommandDispatcher;
import app.futures.ObservableFuture;
import app.media.ComposeUiHelpers;

public final class CombinedFutureRunnable implements Runnable {

    /**
     * The int argument of the chosen job: the list slot in kind 0, the int passed to add in kind
     * 1, the notification id in kind 2, and the typeface style otherwise.
     */
    public final int index;
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * Both constructors fill the same fields and differ only in argument order, so a caller must
     * pass objects in the order that matches the slot each kind reads.
     */
    public CombinedFutureRunnable(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public CombinedFutureRunnable(Object second, Object first, int index, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int i = this.index;
                ObservableFuture future = (ObservableFuture) this.second;
                CombinedFuture combined = (CombinedFuture) this.first;
                AtomicInteger remaining = combined.remaining;
                ArrayList values = combined.values;
                boolean isDone = combined.isDone();
                boolean allMustSucceed = combined.allMustSucceed;
                // An input that finishes after the combined future is already done, or after
                // values was released, exits here before the countdown, so it can never be the one
                // that publishes a result.
                if (isDone || values == null) {
                    ComposeUiHelpers.checkState("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    try {
                        // Reading only after the done check means getUninterruptibly returns at
                        // once instead of blocking the listener thread.
                        ComposeUiHelpers.checkState("Tried to set value from future which is not done", future.isDone());
                        values.set(i, FutureUtils.getUninterruptibly(future));
                    } catch (CancellationException unused) {
                        if (allMustSucceed) {
                            combined.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            combined.resultSetter.setException(e.getCause());
                        }
                    } catch (RuntimeException e2) {
                        if (allMustSucceed) {
                            combined.resultSetter.setException(e2);
                        }
                    } catch (Error e3) {
                        combined.resultSetter.setException(e3);
                    }
                } catch (Throwable th) {
                    boolean nonNegative = true;
                    int decrementAndGet = remaining.decrementAndGet();
                    if (decrementAndGet < 0) {
                        nonNegative = false;
                    }
                    ComposeUiHelpers.checkState("Less than 0 remaining futures", nonNegative);
                    if (decrementAndGet == 0) {
                        ArrayList<Object> currentValues = combined.values;
                        if (currentValues != null) {
                            combined.resultSetter.set(new ArrayList<>(currentValues));
                        } else {
                            ComposeUiHelpers.checkState((String) null, combined.isDone());
                        }
                    }
                    throw th;
                }

                boolean nonNegative = true;
                // With three inputs, remaining starts at 3 and the third completion brings it to
                // 0, so only that call publishes the list.
                int decrementAndGet = remaining.decrementAndGet();
                if (decrementAndGet < 0) {
                    nonNegative = false;
                }
                ComposeUiHelpers.checkState("Less than 0 remaining futures", nonNegative);
                if (decrementAndGet == 0) {
                    ArrayList<Object> currentValues = combined.values;
                    if (currentValues != null) {
                        // A new ArrayList is built so the published result is separate from the
                        // shared values list.
                        combined.resultSetter.set(new ArrayList<>(currentValues));
                        return;
                    } else {
                        // If values is gone when the count reaches zero, the result must already
                        // have been set, and the check expects the combined future to be done.
                        ComposeUiHelpers.checkState((String) null, combined.isDone());
                        return;
                    }
                }
                return;
            }

            case 1:
                ((CommandDispatcher) this.second).add((Intent) this.first, this.index);
                return;

            case 2:
                ((SystemForegroundService) this.first).r0.notify(this.index, (Notification) this.second);
                return;

            default:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.index);
                return;
        }
    }
}

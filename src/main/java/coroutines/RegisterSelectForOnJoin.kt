package coroutines

import app.coroutines.SelectBuilder
import app.coroutines.SelectBuilderImpl
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Shared instance below is the three-argument callable used for the join select clause.
 */
class RegisterSelectForOnJoin(
    arity: Int,
    receiver: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val t = p0 as SelectInstance
        val select = p1 as SelectBuilder<*>
        val updater: AtomicReferenceFieldUpdater<SelectInstance, Any> = SelectInstance.stateUpdater
        var i: Int
        // Starts the job if it is still incomplete; i stays 0 when it has already completed.
        while (true) {
            val state = SelectInstance.stateUpdater.get(t)
            if (state !is GetAnalyticsTimeSeriesContinuation) {
                i = 0
                break
            }
            // A negative trySelect result means the state changed concurrently, so the loop
            // rereads it.
            if (t.trySelect(state) >= 0) {
                i = 1
                break
            }
        }
        val unit = Unit
        // Completed job: the select gets Unit at once. Otherwise a disposal handler is registered
        // and stored for later cleanup.
        if (i == 0) {
            (select as SelectBuilderImpl<*>).result = unit
        } else {
            val handle: DisposableHandle =
                CoroutineLaunchers.registerDisposal(t, true, DisposeHandler(t, select))
            (select as SelectBuilderImpl<*>).disposableHandle = handle
        }
        return unit
    }

    companion object {
        @JvmField
        val instance: RegisterSelectForOnJoin = RegisterSelectForOnJoin(
            3,
            SelectInstance::class.java,
            "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}

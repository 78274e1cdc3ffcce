/*
 * Flow that can be merged with a new context, index and overflow setting.
 */
package app.fetch;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface FlowOperator extends Flow {
   Flow fuse(CoroutineContext context, int index, BufferOverflow transform);
}

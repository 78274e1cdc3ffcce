package app.fetch;

import app.channels.ThemeConstants;
import app.coroutines.NavArgumentStringBuilder;
import app.flow.Flow;

public interface FlowOperator extends Flow {
   /**
    * Returns the flow to use for the given context, index and transform.
    */
   Flow fuse(NavArgumentStringBuilder context, int index, ThemeConstants transform);
}

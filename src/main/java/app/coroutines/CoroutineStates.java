package app.coroutines;

import app.symbols.Marker;

/**
 * State and result markers.
 */
public abstract class CoroutineStates {

    /**
     * Distinct constants, so code holding them can tell the states apart by reference.
     */
    public static final Marker STATE_REG = new Marker("STATE_REG", 2);
    public static final Marker STATE_COMPLETED = new Marker("STATE_COMPLETED", 2);
    public static final Marker STATE_CANCELLED = new Marker("STATE_CANCELLED", 2);
    public static final Marker NO_RESULT = new Marker("NO_RESULT", 2);
    public static final Marker PARAM_CLAUSE_0 = new Marker("PARAM_CLAUSE_0", 2);
}

/*
 * Declares one operation, create, which turns a PairSource into a PairResult.
 */
package app.pairs;

import app.source.PairSource;

public interface PairConverter {
    public PairResult create(PairSource listener);
}

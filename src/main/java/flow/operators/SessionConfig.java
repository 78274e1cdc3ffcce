/*
 * Groups ten collaborators, a mix of Provider2, Handler and state objects, into one immutable
 * holder.
 */
package flow.operators;

import providers.Handler;
import providers.Provider2;
import state.StateStore;
import state.StateTracker;

public final class SessionConfig {

    public final Provider2 providerA;
    public final Provider2 providerB;
    public final Provider2 providerD;
    public final Handler handlerC;
    public final Handler handlerE;
    public final Handler handlerF;
    public final Provider2 providerH;
    public final Handler handlerG;
    public final StateStore stateI;
    public final StateTracker stateJ;

    /**
     * Parameter order differs from field order: handlerC is third, providerD fourth, handlerG
     * seventh and providerH eighth, so callers must pass arguments in the order of this signature,
     * not in the order the fields are listed.
     */
    public SessionConfig(Provider2 providerA, Provider2 providerB, Handler handlerC, Provider2 providerD, Handler handlerE, Handler handlerF, Handler handlerG, Provider2 providerH, StateStore stateI, StateTracker stateJ) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerD = providerD;
        this.handlerC = handlerC;
        this.handlerE = handlerE;
        this.handlerF = handlerF;
        this.handlerG = handlerG;
        this.providerH = providerH;
        this.stateI = stateI;
        this.stateJ = stateJ;
    }
}

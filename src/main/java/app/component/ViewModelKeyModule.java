package app.component;

import app.collect.Checks;

import app.generated.GeneratedComponent;

import app.keys.ViewModelKeyMap;

import app.misc.MapBuilder;

import app.viewmodel.ModuleMarker;

import app.viewmodel.ViewModelModule;

/**
 * Supplies the view model key map; the map built below uses neither stored component.
 */
public final class ViewModelKeyModule implements ModuleMarker, ViewModelModule, GeneratedComponent, ViewModelKeyProvider {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public ViewModelKeyModule(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        super();
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    /**
     * Builds a new map on every call; because the keys are fixed literals, each call yields the
     * same contents.
     */
    public final ViewModelKeyMap viewModelKeys() {

        // The expected size of 54 equals the number of keys put below, so the two must be changed
        // together.
        Checks.requireNonNegative(54, "expectedSize");
        MapBuilder builder = new MapBuilder(54, 15);
        builder.put("y9.d", true);
        builder.put("N9.a", true);
        builder.put("N9.j", true);
        builder.put("N9.t", true);
        builder.put("A9.H", true);
        builder.put("B9.l", true);
        builder.put("B9.P", true);
        builder.put("B9.m0", true);
        builder.put("K9.k", true);
        builder.put("x9.y", true);
        builder.put("C9.l", true);
        builder.put("D9.l", true);
        builder.put("E9.f", true);
        builder.put("T9.l", true);
        builder.put("L9.k", true);
        builder.put("L9.t", true);
        builder.put("F9.h", true);
        builder.put("M9.m", true);
        builder.put("M9.r", true);
        builder.put("M9.y", true);
        builder.put("H9.s", true);
        builder.put("H9.N", true);
        builder.put("I9.r", true);
        builder.put("K9.F", true);
        builder.put("K9.P", true);
        builder.put("G9.q", true);
        builder.put("x9.a0", true);
        builder.put("W9.h", true);
        builder.put("I9.A", true);
        builder.put("O9.i", true);
        builder.put("N9.G", true);
        builder.put("N9.X", true);
        builder.put("x9.p0", true);
        builder.put("J9.A", true);
        builder.put("O9.q", true);
        builder.put("z9.l", true);
        builder.put("p9.L", true);
        builder.put("Q9.k", true);
        builder.put("B9.F0", true);
        builder.put("R9.m", true);
        builder.put("P9.o", true);
        builder.put("S9.l", true);
        builder.put("x9.B0", true);
        builder.put("x9.W0", true);
        builder.put("U9.m", true);
        builder.put("N9.Y", true);
        builder.put("x9.o1", true);
        builder.put("V9.A", true);
        builder.put("W9.o", true);
        builder.put("Y9.h", true);
        builder.put("X9.f", true);
        builder.put("G9.y", true);
        builder.put("I9.N", true);
        builder.put("V9.Q", true);
        return new ViewModelKeyMap(builder.build(), 1);
    }
}

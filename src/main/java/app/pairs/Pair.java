/*
 * Holds a FirstPart and a SecondPart in final fields set by the constructor.
 */
package app.pairs;

public final class Pair {

    public final FirstPart first;

    public final SecondPart second;

    public Pair(FirstPart first, SecondPart second) {
        this.first = first;
        this.second = second;
    }
}

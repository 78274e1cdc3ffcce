/*
 * Maps one object to another and redeclares Object's equals.
 */
package app.functional;

public interface Transformer {
    Object transform(Object obj);

    @Override
    boolean equals(Object obj);
}

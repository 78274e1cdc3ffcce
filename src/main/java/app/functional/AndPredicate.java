/*
 * Logical AND over a list of predicates: apply asks each in list order and stops at the first
 * false, so an empty list accepts every input. The list is stored by reference, so later changes
 * to it change the result.
 */
package app.functional;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the list's hash; equal lists give equal hashes, which matches
        // equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean z = true;
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A comma goes before every element except the first, giving for example
            // Predicates.and(p1,p2) with no spaces.
            if (!z) {
                sb.append(',');
            }
            sb.append(next);
            z = false;
        }
        return sb.append(')').toString();
    }
}

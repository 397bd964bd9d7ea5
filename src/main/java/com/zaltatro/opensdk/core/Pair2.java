/*
 * Holds two public, mutable values and compares pairs by content; a null component equals only
 * null.
 */
package com.zaltatro.opensdk.core;

public class Pair2<F, S> {

    public F first;
    public S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode() {
        int hashFirst = first != null ? first.hashCode() : 0;
        int hashSecond = second != null ? second.hashCode() : 0;

        // XOR makes the hash symmetric: (a, b) and (b, a) hash alike, and two equal non-null
        // values hash to 0. Changing a field after the pair enters a hash set changes its hash.
        return hashFirst ^ hashSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair2)) return false;
        Pair2<?, ?> p = (Pair2<?, ?>) o;
        return (first == null ? p.first == null : first.equals(p.first))
                && (second == null ? p.second == null : second.equals(p.second));
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}

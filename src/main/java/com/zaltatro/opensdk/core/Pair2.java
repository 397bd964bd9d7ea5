package com.zaltatro.opensdk.core;

public class Pair2<F, S> {

    public F first;
    public S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * A null half counts as 0. Because XOR is symmetric, (a, b) and (b, a) hash the same, and a
     * pair of equal halves hashes to 0.
     */
    @Override
    public int hashCode() {
        int hashFirst = first != null ? first.hashCode() : 0;
        int hashSecond = second != null ? second.hashCode() : 0;

        return hashFirst ^ hashSecond;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}

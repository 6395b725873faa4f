/*
 * Immutable holder of two values whose equality and hash depend on both components, with null
 * allowed in either.
 */
package com.evlanor.massandroidsdk;

import java.util.ArrayList;

public final class Pair<A, B> {
    public final A first;
    public final B second;
    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes rather than using instanceof.
        if (Pair.class != obj.getClass()) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) obj;
        // A null component matches only null; otherwise this pair's component's equals decides.
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        ArrayList<Long> list = new ArrayList<Long>();
        list.add(44L);
        list.add(815L);
        list.add(265L);
        list.add(936L);
        // Combines the hashes as (31 + h1) * 31 + h2, with null counting as 0; e.g. hashes 1 and 2
        // give 32 * 31 + 2 = 994.
        int result = 1;
        result = result * 31 + (this.first == null ? 0 : this.first.hashCode());
        return result * 31 + (this.second == null ? 0 : this.second.hashCode());
    }
}

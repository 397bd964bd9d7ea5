/*
 * Holds a list of key and name entries, stored and returned by the same reference, with a
 * field-by-field comparison for entries.
 */
package com.zaltatro.opensdk.miniPlayer.model;

import java.util.List;

public class SongList {
    List<NameKey> items;

    public List<NameKey> getItems() {
        return items;
    }

    public void setItems(List<NameKey> items) {
        this.items = items;
    }


    /**
     * There is no equals override, so collection lookups compare identity; use matches to compare
     * contents.
     */
    public static class NameKey {
        String key;
        String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        // true only when both entries have non-null, equal key and name
        public boolean matches(NameKey other) {
            if (other == null) {
                return false;
            }
            // An entry with a null field never matches, not even itself: key null with name "a"
            // gives false.
            if (other.key == null || other.name == null || this.name == null || this.key == null) {
                return false;
            }
            if (other.name.equals(this.name) && other.key.equals(this.key)) {
                return true;
            }
            return false;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

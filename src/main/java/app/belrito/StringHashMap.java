/*
 * A String-keyed hash map built on parallel arrays, with chaining by index. buckets holds each
 * chain's first slot or -1, next links slots, hashes caches each slot's masked hash, and keyList
 * and valueList hold the entry at the same slot. Removed slots are chained through next into a
 * free list (freeHead, freeCount) and are reused before new slots are taken. ignoreCase picks both
 * the hash and the key comparison, and every change bumps modCount, which iterators capture.
 */
package app.belrito;

import java.util.ArrayList;

public final class StringHashMap {
    public int[] buckets;
    public int[] hashes;
    public int[] next;
    public ArrayList keyList;
    public ArrayList valueList;
    public int slotCount;
    public int modCount;
    public int freeHead;
    public int freeCount;
    public MapView valuesView;
    public MapView keySetView;
    public boolean ignoreCase;

    /**
     * Delegates with capacity 0, so no arrays exist until the first insert.
     */
    public StringHashMap(boolean caseSensitive) {
        this(0);
        this.ignoreCase = !caseSensitive;
    }

    public final void clear() {
        // An empty map is left untouched. Otherwise the array sizes stay the same and only the
        // contents and counters reset.
        if (slotCount != 0) {
            int[] ints = buckets;
            int length = ints.length;
            for (int i = 0; i < length; i++) {
                ints[i] = -1;
            }

            ArraySupport.fill(0, slotCount, hashes);
            ArraySupport.fill(0, slotCount, next);
            for (int i = 0; i < slotCount; i++) keyList.set(i, null);
            for (int i = 0; i < slotCount; i++) valueList.set(i, null);
            freeHead = -1;
            slotCount = 0;
            freeCount = 0;
            modCount++;
        }
    }

    public final boolean containsKey(String key) {
        return indexOf(key) >= 0;
    }

    public final Object get(String key) {
        int index = indexOf(key);
        if (index >= 0) {
            return valueList.get(index);
        }
        return null;
    }

    public final int size() {
        // Slots ever handed out minus freed ones; for example, 5 used and 2 removed gives 3.
        return slotCount - freeCount;
    }

    public final void allocate(int capacity) {
        // All five storage arrays share this prime length. The lists are filled with nulls so that
        // later set calls at any slot index are in range.
        int prime = MathUtil.nextPrime(capacity);
        int[] newBuckets = buckets = new int[prime];

        for (int i = 0; i < prime; i++) newBuckets[i] = -1;

        hashes = new int[prime];
        next = new int[prime];
        keyList = new ArrayList(prime);

        for (int i = 0; i < prime; i++) ListUtil.add(keyList, null);

        valueList = new ArrayList(prime);

        for (int i = 0; i < prime; i++) ListUtil.add(valueList, null);

        freeHead = -1;
    }

    public final MapView keySet() {
        MapView view;
        // The view is created once and cached, so repeated calls return the same object.
        if ((view = keySetView) != null) {
            return view;
        } else {
            MapView created = new MapView(0);
            created.map = this;
            keySetView = created;
            return created;
        }
    }

    public final void remove(String key) {
        if (key == null) throw new NullPointerException("key");

        // A null key throws even on an empty map, while a missing key returns quietly.
        if (buckets == null) return;
        int h = hash(key);
        int bucketIndex = h % this.buckets.length;

        int i = buckets[bucketIndex];
        int prev = -1;

        // prev trails i so that the matched slot can be unlinked from its chain.
        for (; i >= 0; prev = i, i = next[i]) {
            if (hashes[i] == h) {
                String entryKey = (String) keyList.get(i);
                boolean match;
                if (ignoreCase) {
                    match = StringUtil.equalsIgnoreCase(entryKey, key, false);
                } else {
                    match = StringUtil.equalsWithMode(5, entryKey, key);
                }
                if (match) {
                    break;
                }
            }
        }
        if (i < 0) {
            return;
        }
        if (prev < 0) {
            buckets[bucketIndex] = next[i];
        } else {
            next[prev] = next[i];
        }
        // Setting the hash to -1 keeps lookups from matching the freed slot, since hash always
        // yields non-negative values. The slot then heads the free list.
        hashes[i] = -1;
        next[i] = freeHead;
        keyList.set(i, null);
        valueList.set(i, null);
        freeHead = i;
        freeCount++;
        modCount++;
    }

    public final int hash(String key) {
        // Clearing the sign bit keeps % non-negative, so h % buckets.length is always a valid
        // bucket.
        return (ignoreCase ? StringUtil.hashIgnoreCase(key) : key.hashCode()) & Integer.MAX_VALUE;
    }

    public final int indexOf(String key) {
        if (key == null) {
            throw new NullPointerException("key");
        }

        if (buckets == null) {
            return -1;
        }

        int h = hash(key);
        for (int i = buckets[h % buckets.length]; i >= 0; i = next[i]) {
            // The cached hash is compared first, so the key comparison runs only on equal hashes.
            if (hashes[i] == h) {
                String entryKey = (String) keyList.get(i);
                boolean match;
                if (ignoreCase) {
                    match = StringUtil.equalsIgnoreCase(entryKey, key, false);
                } else {
                    match = StringUtil.equalsWithMode(5, entryKey, key);
                }
                if (match) {
                    return i;
                }
            }
        }

        return -1;
    }

    public final void insert(Object value, boolean throwOnDuplicate, String key) {
        if (key == null) {
            throw new NullPointerException("key");
        }

        if (buckets == null) {
            allocate(0);
        }

        int h = hash(key);
        int bucketIndex = h % buckets.length;
        int index = buckets[bucketIndex];

        for (; index >= 0; index = next[index]) {
            if (hashes[index] == h) {
                String entryKey = (String) keyList.get(index);
                boolean match = ignoreCase
                        ? StringUtil.equalsIgnoreCase(entryKey, key, false)
                        : StringUtil.equalsWithMode(5, entryKey, key);
                if (match) {
                    // For an existing key the value is overwritten in place and the size does not
                    // change, unless throwOnDuplicate asks for an exception.
                    if (throwOnDuplicate) {
                        throw new IllegalStateException("A value with the specified key has already been added.");
                    }
                    valueList.set(index, value);
                    modCount++;
                    return;
                }
            }
        }

        int slot;
        // Freed slots are reused with the most recently freed first.
        if (freeCount > 0) {
            slot = freeHead;
            freeHead = next[slot];
            freeCount--;
        } else {
            int count = slotCount;
            // Growth happens only when the free list is empty, so every slot below slotCount is
            // live and gets rehashed. Slot indexes stay fixed, so the key and value lists are only
            // extended.
            if (count == hashes.length) {
                int prime = MathUtil.nextPrime(count * 2);

                int[] newBuckets = new int[prime];
                for (int i = 0; i < newBuckets.length; i++) {
                    newBuckets[i] = -1;
                }

                int[] newHashes = new int[prime];
                ArraySupport.copy(hashes, 0, newHashes, 0, slotCount);

                int[] newNext = new int[prime];

                for (int i = slotCount; i < prime; i++) ListUtil.add(keyList, null);

                for (int i = slotCount; i < prime; i++) ListUtil.add(valueList, null);

                for (int i = 0; i < slotCount; i++) {
                    int b = newHashes[i] % prime;
                    newNext[i] = newBuckets[b];
                    newBuckets[b] = i;
                }

                buckets = newBuckets;
                hashes = newHashes;
                next = newNext;
            }
            slot = slotCount;
            slotCount = slot + 1;
        }
        // Recomputed because growth may have replaced buckets with a longer array.
        bucketIndex = h % buckets.length;
        hashes[slot] = h;
        // The new slot is pushed onto the front of its bucket's chain.
        next[slot] = buckets[bucketIndex];
        keyList.set(slot, key);
        valueList.set(slot, value);
        buckets[bucketIndex] = slot;
        modCount++;
    }

    public final HashEntryIterator iterator() {
        // The iterator records the current modCount and starts before the first slot.
        HashEntryIterator res = new HashEntryIterator(8, false);
        res.map = this;
        res.expectedModCount = this.modCount;
        res.index = -1;
        return res;
    }

    public final MapView values() {
        if (valuesView == null) {
            MapView view = new MapView(1);
            view.map = this;
            valuesView = view;
        }
        return valuesView;
    }

    public StringHashMap(int capacity) {
        super();
        // Negative capacity is rejected; zero defers allocation to the first insert.
        ArraySupport.requireNonNegative(capacity, "capacity");
        if (capacity > 0) this.allocate(capacity);
    }

    /**
     * The second argument is ignored, and the map is case-insensitive.
     */
    public StringHashMap(int capacity, int unused) {
        this(capacity);
        this.ignoreCase = true;
    }
}

package com.od.gd;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for handling arbitrary length bitmasking.
 */
@AnyThread
public final class BitmaskUtil {

    /**
     * Sets bit locations to a list of longs, 32 bits per entry.
     * @param indicesForValues Index into the list to enable.
     * @param longs A list of longs (8 bytes).
     */
    @SuppressWarnings("unchecked")
    public static void setBits(final List indicesForValues,
                               final List longs) {
        // Index n sets bit n % 32 of entry n / 32, e.g. 33 sets bit 1 of entry 1. Only the low 32
        // bits of each long are used.
        for (final int index : (List<Integer>) indicesForValues) {
            final int i = index / 32;
            final int b = index % 32;
            final long v = 1L << b;

            // Pad to contain at least the index.
            while (i >= longs.size()) {
                // Missing entries are padded with zero so that set can address index i.
                longs.add(0L);
            }

            // Set the bit.
            longs.set(i, v | (Long)longs.get(i));
        }
    }

    /**
     * Builds a bitmask. Each index that is present in the passed array will result
     * in a bit of 1. An empty array will result in 0.
     *
     * @param indicesForValues Indices used for creating the mask.
     * @return The bitmask as comma delimited value.
     */
    @NonNull
    public static String toMaskString(@NonNull final List<Integer> indicesForValues) {
        // For example, [0, 33] gives "1,2", and [] gives "0".
        final List values = new ArrayList();
        setBits(indicesForValues, values);
        if (values.isEmpty()) {
            return "0";
        }

        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); ++i) {
            sb.append((long)values.get(i));
            if (i < values.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}

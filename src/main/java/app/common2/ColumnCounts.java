/*
 * Picks the grid column count from the screen orientation, the smallest screen width bucketed by
 * AppConstants' small and medium ranges, and the content type. Landscape gives 3 or 5 for small or
 * medium widths and 8 or 6 by type otherwise; portrait gives 2, then 3 or 2, then 5 or 4 by type.
 * Any other orientation, or a fragment with no activity, yields 2.
 */
package app.common2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.NoWhenBranchMatchedException;

import cz.alrenex.bazos.utils.ContentType;

import app.core.AppConstants;
import kotlin.ranges.IntRange;

public final class ColumnCounts {
    /**
     * Returns the number of grid columns for the fragment's screen and the given content type.
     */
    public static final int computeColumnCount(Fragment fragment, ContentType contentType) {
        int columnCount;

        FragmentActivity activity = fragment.getActivity();
        if (activity != null &&
                activity.getResources().getConfiguration().orientation == 2) {
            int minWidth = fragment.requireContext().getResources().getConfiguration().smallestScreenWidthDp;
            AppConstants constants = AppConstants.instance;
            IntRange smallWidthRange = AppConstants.smallWidthRange;

            // Range bounds are inclusive, so a width equal to either end counts; widths outside
            // both ranges, below or above, take the type-based count.
            if (minWidth <= smallWidthRange.getLast() && smallWidthRange.getFirst() <= minWidth) {
                columnCount = 3;
            } else {
                IntRange mediumWidthRange = AppConstants.mediumWidthRange;
                if (minWidth <= mediumWidthRange.getLast() && mediumWidthRange.getFirst() <= minWidth) {
                    columnCount = 5;
                } else {
                    // Only the first two content types (ordinals 0 and 1) are handled; any other
                    // throws NoWhenBranchMatchedException.
                    int ordinal = contentType.ordinal();
                    if (ordinal == 0) {
                        columnCount = 8;
                    } else if (ordinal == 1) {
                        columnCount = 6;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        } else {
            // Also reached in portrait, where the block below replaces it; it stays for an
            // undefined orientation or no activity.
            columnCount = 2;
        }

        FragmentActivity activity2 = fragment.getActivity();
        if (activity2 != null &&
                activity2.getResources().getConfiguration().orientation == 1) {
            int minWidth = fragment.getResources().getConfiguration().smallestScreenWidthDp;
            AppConstants constants = AppConstants.instance;
            IntRange smallWidthRange = AppConstants.smallWidthRange;

            if (minWidth <= smallWidthRange.getLast() && smallWidthRange.getFirst() <= minWidth) {
                columnCount = 2;
            } else {
                IntRange mediumWidthRange = AppConstants.mediumWidthRange;
                int ordinal = contentType.ordinal();
                // Example: portrait, medium width, ordinal 1 gives 2 columns, the same as a small
                // width.
                if (minWidth <= mediumWidthRange.getLast() && mediumWidthRange.getFirst() <= minWidth) {
                    if (ordinal == 0) {
                        columnCount = 3;
                    } else if (ordinal == 1) {
                        columnCount = 2;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    if (ordinal == 0) {
                        columnCount = 5;
                    } else if (ordinal == 1) {
                        columnCount = 4;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }

        return columnCount;
    }
}

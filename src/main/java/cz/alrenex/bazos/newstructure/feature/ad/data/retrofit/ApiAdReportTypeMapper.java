/*
 * Turns a ReportType into a string code by enum ordinal: the first constant gives WRONG_CATEGORY,
 * the second gives SPAM, and any other throws NoWhenBranchMatchedException, so reordering the enum
 * changes the result.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit;

import report.ReportType;

import kotlin.NoWhenBranchMatchedException;

public final class ApiAdReportTypeMapper {
    public static final int $stable = 0;

    public final String map(ReportType type) {
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return "WRONG_CATEGORY";
        }
        if (ordinal == 1) {
            return "SPAM";
        }
        throw new NoWhenBranchMatchedException();
    }
}

/*
 * Reasons for reporting; allReasons returns a new array of both reasons in declaration order.
 */
package cz.alrenex.bazos.model.domain;

import org.jetbrains.annotations.NotNull;

public enum ReportReason {
    WRONG_CATEGORY,
    SPAM,
    ;

    public static final @NotNull ReportReason[] allReasons() {
        return new ReportReason[] { WRONG_CATEGORY, SPAM };
    }
}

/*
 * Checked exception signalling that another page was requested after all data had already been
 * loaded; getMessage returns the fixed text.
 */
package cz.alrenex.bazos.core.logic.common.domain.paging;

public final class IllegalNextPageLoadException extends Exception {
    public final String message;

    public IllegalNextPageLoadException() {
        this.message = "Next page load was requested but all data were already loaded";
    }

    @Override
    public String getMessage() {
        return message;
    }
}

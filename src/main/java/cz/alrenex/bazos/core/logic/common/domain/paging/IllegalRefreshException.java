/*
 * Checked exception thrown when a refresh is requested before any page has loaded; its message is
 * fixed in the constructor.
 */
package cz.alrenex.bazos.core.logic.common.domain.paging;

public final class IllegalRefreshException extends Exception {

    public final String message;

    public IllegalRefreshException() {
        this.message = "You can't refresh dataset before any page is loaded";
    }

    @Override
    public String getMessage() {
        return message;
    }

}

/*
 * Checked exception for loading a page before paging data is connected; getMessage returns the
 * constant text set here.
 */
package cz.alrenex.bazos.core.logic.common.domain.paging;

public final class PagingDataNotConnectedException extends Exception {
    public final String message;

    public PagingDataNotConnectedException() {
        this.message = "Paging data must be connected before loading pages";
    }

    @Override
    public String getMessage() {
        return message;
    }
}

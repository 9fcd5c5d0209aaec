/*
 * Two-argument callback bound to a TopAdVoucherPresenter that refreshes the voucher form on the
 * TopAdVoucherView from its second argument. It resets the form and shows the code field only in
 * mode 1. In that mode it also builds an HTML paragraph that ends in a link to the selected
 * country's voucher help section. In every mode it then writes the presenter's code back into the
 * field.
 */
package app.obnetor;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.top.voucher.TopAdVoucherPresenter;

import app.bridge.StringResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.net.URL;
import java.util.Objects;

public final class InfoTextBinder extends Lambda implements Function2 {
    public final TopAdVoucherPresenter presenter;

    public InfoTextBinder(TopAdVoucherPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        try {
            TopAdVoucherView view = (TopAdVoucherView) o1;
            view.resetForm();
            // Visibility is set before the mode branch, so other modes get a hidden code field and
            // still receive setCode.
            view.setCodeVisible(this.presenter.mode == 1);
            TopAdVoucherPresenter presenter = this.presenter;
            if (presenter.mode == 1) {
                StringResolver resourceRetriever = presenter.resourceRetriever;
                String infoText = resourceRetriever.getString(R.string.add_paid_text);
                Country selectedCountry = presenter.getSelectedCountry();
                // If no country is selected, this throws NullPointerException before any info text
                // is set.
                Objects.requireNonNull(selectedCountry);
                // A help URL H and anchor A give H#A; new URL throws MalformedURLException if the
                // result does not parse, and that exception leaves through sneakyThrow.
                String voucherHelpUrl = new URL(selectedCountry.getHelpUrl() + "#" + selectedCountry.getVoucherAnchor()).toString();
                StringResolver resourceRetriever1 = presenter.resourceRetriever;
                String linkText = resourceRetriever1.getString(R.string.add_paid_link_text);
                String wholeInfoText = new StringBuilder(infoText).append(" <a href='").append(voucherHelpUrl).append("'>").append(linkText).append("</a>")
                        .toString();
                Spanned spanned;
                // API 24 and later use the overload that takes flags, with 0 for legacy mode;
                // older releases only have the one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = Html.fromHtml(wholeInfoText, 0);
                } else {
                    spanned = Html.fromHtml(wholeInfoText);
                }
                view.setInfoText(spanned);
            }
            view.setCode(this.presenter.code);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a malformed URL) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

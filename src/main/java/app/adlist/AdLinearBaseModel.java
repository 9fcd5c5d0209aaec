package app.adlist;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads2.AdCardBase;
import app.ads2.AdCardCompact;
import app.base.BaseView;

import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.Ad;

/**
 * List card for an ad. It builds the compact card and shows the ad's date in the device's medium
 * date format.
 */
public abstract class AdLinearBaseModel extends AdItem {
    public Ad ad;
    public String lastSeen;
    public vb.c_2<Ad, id.i_2> onItemClick;
    public vb.c_2<Ad, Boolean> onItemLongClick;

    public AdLinearBaseModel(Ad ad, String lastSeen, vb.c_2<Ad, id.i_2> onItemClick, vb.c_2<Ad, Boolean> onItemLongClick) {
        sd.i_2.e(ad, "ad");
        sd.i_2.e(onItemClick, "onItemClick");
        // Mask 12 leaves actionMode and selected at their defaults.
        super(ad, lastSeen, null, null, onItemClick, onItemLongClick, 12);
        this.ad = ad;
        this.lastSeen = lastSeen;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        sd.i_2.e(viewGroup, "parent");
        return new AdCardCompact(viewGroup);
    }

    @Override
    public void bindCard(AdCardBase adCardBase) {
        AdCardCompact adCardCompact = (AdCardCompact) adCardBase;
        TextView textView = adCardCompact.txtDate;
        if (textView != null) {
            // The date format comes from the card context's locale settings, so the same ad can
            // read differently on different devices.
            textView.setText(DateFormat.getMediumDateFormat(adCardCompact.context).format(AppExtensions.toLegacyDate(this.ad.date)));
        } else {
            sd.i_2.m("txtDate");
            throw null;
        }
    }
}

/*
 * Holds the views that createLocationSection builds: the locality field, the hidden container, the
 * map frame, the radius circle, the seek bar and the unit label. Each field is null until that
 * method fills it.
 */
package location.filter.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads2.DomainInputView;

public final class LocationFilterViews {
    public DomainInputView localityLayout;
    public ViewGroup container;
    public ImageView imgRadius;
    public ViewGroup mapContainer;
    public SeekBar seekBar;
    public TextView unitLabel;
}

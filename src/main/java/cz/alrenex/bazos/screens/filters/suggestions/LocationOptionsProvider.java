package cz.alrenex.bazos.screens.filters.suggestions;

import android.os.Parcelable;

import java.util.List;

public interface LocationOptionsProvider extends Parcelable {

    List<LocationOption> getLocationOptions();
}

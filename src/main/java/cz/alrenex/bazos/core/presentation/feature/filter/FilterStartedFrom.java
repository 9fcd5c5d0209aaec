/*
 * Parcelable enum telling whether the filter was started from HOME or SEARCH_RESULTS; each
 * constant is written as its name() string, and the creator from DrawableResCreator(23) restores
 * it.
 */
package cz.alrenex.bazos.core.presentation.feature.filter;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import db.DrawableResCreator;

public enum FilterStartedFrom implements Parcelable {
    HOME,
    SEARCH_RESULTS;

    public static final Parcelable.Creator<FilterStartedFrom> CREATOR = new DrawableResCreator(23);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParameterChecks.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }
}

/*
 * Offers an agent's location picker exactly two choices, and can be passed through a Parcel even
 * though it holds no state.
 */
package cz.alrenex.bazos.screens.agent.add;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;
import cz.alrenex.bazos.screens.filters.suggestions.LocationOptionsProvider;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AgentLocationOptionsProvider implements LocationOptionsProvider {

    @Override
    public List<LocationOption> getLocationOptions() {
        // The order is fixed: the my-location option first, then the anywhere option.
        return CollectionsKt.listOf(LocationOption.Companion.getMY_LOCATION_OPTION(), LocationOption.Companion.getANYWHERE_OPTION());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The constant 1 is the whole parcelled form. createFromParcel reads it back so the parcel
        // position stays in step.
        out.writeInt(1);
    }

    public static final Parcelable.Creator<AgentLocationOptionsProvider> CREATOR = new Parcelable.Creator<AgentLocationOptionsProvider>() {
        public AgentLocationOptionsProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Nothing in the parcel affects the result, so every read yields an equivalent new
            // provider.
            return new AgentLocationOptionsProvider();
        }

        public AgentLocationOptionsProvider[] newArray(int size) {
            return new AgentLocationOptionsProvider[size];
        }
    };
}

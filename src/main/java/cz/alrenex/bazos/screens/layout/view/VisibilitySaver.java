/*
 * Saves and restores a view's visibility together with the view's own saved state. SavedState
 * wraps that super state and adds the visibility as an int, written after the super state and read
 * back in the same order from a Parcel. restoreVisibility unwraps a SavedState, hands the inner
 * state to the caller's restore callback, and then applies the saved visibility.
 */
package cz.alrenex.bazos.screens.layout.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilitySaver {
    public final void restoreVisibility(Parcelable state, View view, Function1<? super Parcelable, Unit> restoreSuperState) {
        SavedState superState;
        // Any state that is not a SavedState, including null, gives the callback null and hides
        // the view with 8, which is View.GONE.
        if (state instanceof SavedState) {
            superState = (SavedState) state;
        } else {
            superState = null;
        }
        restoreSuperState.invoke(superState != null ? superState.getSuperState() : null);
        view.setVisibility(superState == null ? 8 : superState.visibility);
    }

    public static final class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public VisibilitySaver.SavedState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new VisibilitySaver.SavedState(parcel);
            }

            @Override
            public VisibilitySaver.SavedState[] newArray(int size) {
                return new VisibilitySaver.SavedState[size];
            }
        };
        /**
         * Defaults to 8 (View.GONE) unless the owner sets it before saving.
         */
        public int visibility = 8;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            if (parcel != null) {
                parcel.writeInt(this.visibility);
            }
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            // The read order matches writeToParcel: the super state first, then the int.
            this.visibility = parcel.readInt();
        }
    }
}

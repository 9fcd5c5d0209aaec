/*
 * Enum of the three location choices (anywhere, my location, a static location). It is parcelled
 * as its constant name string.
 */
package cz.alrenex.bazos.core.logic.feature.itemselection.location.domain;

import android.os.Parcel;
import android.os.Parcelable;

import db.DrawableResCreator;

import er.l_2;

public enum LocationType implements Parcelable {

   ANYWHERE,
   MY_LOCATION,
   STATIC_LOCATION;


   public static final Parcelable.Creator<LocationType> CREATOR = new DrawableResCreator(22);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      l_2.f(parcel, "dest");
      parcel.writeString(name());
   }
}

/*
 * Holds a location as a city, a zip code and coordinates, each of which may be null. It is
 * parcelled for Android and has value-based equals and hashCode over all three fields. toString
 * formats the zip and city for display and leaves out whichever part is missing.
 */
package cz.alrenex.bazos.core.logic.feature.location.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.LatLng;

import db.DrawableResCreator;

import er.l_2;

import l2.a_2;

public final class ZipGeocode implements Parcelable {

   /**
    * The object is read back through this creator. The number 18 passed to the same creator type
    * in Filters uses another index, so the indexes must stay distinct.
    */
   public static final Parcelable.Creator<ZipGeocode> CREATOR = new DrawableResCreator(28);
   public final String city;
   public final LatLng latLng;
   public final String zip;


   public ZipGeocode(String city, String zip, LatLng latLng) {
      this.city = city;
      this.zip = zip;
      this.latLng = latLng;
   }

   @Override
   public final String toString() {
      // Example: zip "12345" with city null gives the pieces "12345", "" and "". With both set,
      // the middle piece is ", ".
      String city = this.city;
      String zip = this.zip;
      // The separator is only added when both parts are present.
      return a_2.D(zip == null ? "" : zip, zip != null && city != null ? ", " : "", city == null ? "" : city);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      l_2.f(parcel, "dest");
      // Parcel.writeString accepts null, so city and zip need no flag. latLng, which is an object,
      // gets a 0/1 presence flag.
      parcel.writeString(this.city);
      parcel.writeString(this.zip);
      LatLng latLng = this.latLng;
      if (latLng == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         latLng.writeToParcel(parcel, i);
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ZipGeocode)) {
         return false;
      }
      ZipGeocode zipGeocode = (ZipGeocode) obj;
      // All three fields are compared through l_2.b, in the same order that hashCode folds them.
      return l_2.b(this.city, zipGeocode.city)
         && l_2.b(this.zip, zipGeocode.zip)
         && l_2.b(this.latLng, zipGeocode.latLng);
   }

   @Override
   public final int hashCode() {
      String city = this.city;
      // Uses the usual fold with a multiplier of 31, where null counts as 0. latLng is last and is
      // added without a final multiplication.
      int cityHash = (city == null ? 0 : city.hashCode()) * 31;
      String zip = this.zip;
      int zipHash = (cityHash + (zip == null ? 0 : zip.hashCode())) * 31;
      LatLng latLng = this.latLng;
      return zipHash + (latLng == null ? 0 : latLng.hashCode());
   }
}

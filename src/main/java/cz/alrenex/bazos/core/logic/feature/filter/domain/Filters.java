/*
 * Holds a set of search filters in final fields (search options, section, category, real-estate
 * type, price range, zip location with radius, section and category lists, sort order, agent data
 * and location type) and can be passed as an Android Parcelable. The main constructor stores all
 * fourteen values. The short constructor and copy build new instances, and an int bitmask chooses
 * which arguments are replaced, by defaults in one case and by the source object's fields in the
 * other. equals and hashCode cover the same fourteen fields. writeToParcel writes them in a fixed
 * order, with presence flags for the fields that may be null.
 */
package cz.alrenex.bazos.core.logic.feature.filter.domain;

import realestate.RealEstateType;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.feature.category.domain.Category;
import cz.alrenex.bazos.core.logic.feature.itemselection.location.domain.LocationType;
import cz.alrenex.bazos.core.logic.feature.location.domain.ZipGeocode;
import cz.alrenex.bazos.core.logic.feature.search.domain.SearchOptions;
import cz.alrenex.bazos.core.logic.feature.section.domain.Section;

import db.DrawableResCreator;

import er.l_2;

import sort.SortOrder;

import java.util.Iterator;
import java.util.List;

public final class Filters implements Parcelable {

   public static final Parcelable.Creator<Filters> CREATOR = new DrawableResCreator(18);
   public final Long agentId;
   public final String agentLastSeen;
   public final List categories;
   public final Category category;
   public final LocationType locationType;
   public final Integer priceFrom;
   public final Integer priceTo;
   public final Integer radius;
   public final RealEstateType realEstate;
   public final SearchOptions searchOptions;
   public final List sections;
   public final Section section;
   public final SortOrder sort;
   public final ZipGeocode zipGeocode;


   public Filters(SearchOptions searchOptions, Section section, Category category, RealEstateType realEstateType, Integer priceFrom, Integer priceTo, ZipGeocode zipGeocode, Integer radius, List sections,
                  List categories, SortOrder sortOrder, Long agentId, String agentLastSeen, LocationType showOnMapLocationType) {
      // realEstate, sort and locationType are passed to l_2.f with their names, and equals,
      // hashCode and writeToParcel use them without null checks. All other fields are handled as
      // possibly null in those methods.
      l_2.f(realEstateType, "realEstate");
      l_2.f(sortOrder, "sort");
      l_2.f(showOnMapLocationType, "locationType");
      this.searchOptions = searchOptions;
      this.section = section;
      this.category = category;
      this.realEstate = realEstateType;
      this.priceFrom = priceFrom;
      this.priceTo = priceTo;
      this.zipGeocode = zipGeocode;
      this.radius = radius;
      this.sections = sections;
      this.categories = categories;
      this.sort = sortOrder;
      this.agentId = agentId;
      this.agentLastSeen = agentLastSeen;
      this.locationType = showOnMapLocationType;
   }


   // Each set bit in i keeps the matching field of filters instead of the given value.
   public static Filters copy(Filters filters, SearchOptions searchOptions, Section section, Category category, RealEstateType realEstateType,
                              Integer priceFrom, Integer priceTo, ZipGeocode zipGeocode, Integer radius,
                              List categories, SortOrder sortOrder, LocationType locationType, int i) {

      // Example: i = 1025 (1 | 1024) keeps searchOptions and sort from filters and takes every
      // other bit-controlled value from the arguments. i = 0 takes all of them from the arguments.
      SearchOptions searchOptions2 = (i & 1) != 0 ? filters.searchOptions : searchOptions;
      Section section2 = (i & 2) != 0 ? filters.section : section;
      Category category2 = (i & 4) != 0 ? filters.category : category;
      RealEstateType realEstate = (i & 8) != 0 ? filters.realEstate : realEstateType;
      Integer priceFrom2 = (i & 16) != 0 ? filters.priceFrom : priceFrom;
      Integer priceTo2 = (i & 32) != 0 ? filters.priceTo : priceTo;
      ZipGeocode zipGeocode2 = (i & 64) != 0 ? filters.zipGeocode : zipGeocode;
      Integer radius2 = (i & 128) != 0 ? filters.radius : radius;
      // sections, agentId and agentLastSeen have no parameter and are always copied from filters.
      // No bit is tested for them, so the values 256, 2048 and 4096 have no effect.
      List sections = filters.sections;
      List categories2 = (i & 512) != 0 ? filters.categories : categories;
      SortOrder sort = (i & 1024) != 0 ? filters.sort : sortOrder;
      Long agentId = filters.agentId;
      String agentLastSeen = filters.agentLastSeen;
      LocationType locationType2 = (i & 8192) != 0 ? filters.locationType : locationType;
      // The chosen values go through the same three checks as in the constructor, because each can
      // come from either filters or the arguments.
      l_2.f(realEstate, "realEstate");
      l_2.f(sort, "sort");
      l_2.f(locationType2, "locationType");
      return new Filters(searchOptions2, section2, category2, realEstate, priceFrom2, priceTo2, zipGeocode2, radius2, sections, categories2, sort, agentId, agentLastSeen, locationType2);
   }

   /**
    * Bits 1, 2 and 4 set searchOptions, section and category to null, and bit 8 uses NOT_SELECTED
    * in place of realEstateType. Every other field gets a fixed default: null, sort NEWEST,
    * locationType ANYWHERE. Example: i = 6 keeps searchOptions and realEstateType and clears
    * section and category.
    */
   public Filters(SearchOptions searchOptions, Section section, Category category, RealEstateType realEstateType, int i) {
      this((i & 1) != 0 ? null : searchOptions, (i & 2) != 0 ? null : section, (i & 4) != 0 ? null : category, (i & 8) != 0 ? RealEstateType.NOT_SELECTED : realEstateType, null, null, null, null, null, null, SortOrder.NEWEST, null, null, LocationType.ANYWHERE);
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
      if (!(obj instanceof Filters)) {
         return false;
      }
      Filters filters = (Filters) obj;
      // The fields are checked in the same order as hashCode folds them. realEstate, sort and
      // locationType are compared with ==. The other eleven go through l_2.b.
      return l_2.b(this.searchOptions, filters.searchOptions)
         && l_2.b(this.section, filters.section)
         && l_2.b(this.category, filters.category)
         && this.realEstate == filters.realEstate
         && l_2.b(this.priceFrom, filters.priceFrom)
         && l_2.b(this.priceTo, filters.priceTo)
         && l_2.b(this.zipGeocode, filters.zipGeocode)
         && l_2.b(this.radius, filters.radius)
         && l_2.b(this.sections, filters.sections)
         && l_2.b(this.categories, filters.categories)
         && this.sort == filters.sort
         && l_2.b(this.agentId, filters.agentId)
         && l_2.b(this.agentLastSeen, filters.agentLastSeen)
         && this.locationType == filters.locationType;
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash to the running total and multiplies by 31, with null
      // counting as 0. Because it uses the same fields as equals, equal Filters give equal hashes.
      SearchOptions searchOptions = this.searchOptions;
      int lastSeenHash = 0;
      int searchOptionsHash = (searchOptions == null ? 0 : searchOptions.hashCode()) * 31;
      Section section = this.section;
      int sectionHash = (searchOptionsHash + (section == null ? 0 : section.hashCode())) * 31;
      Category category = this.category;
      // The inner expression first folds category into the section total and multiplies by 31.
      // realEstate is added after that, which keeps the declaration order of the chain.
      int realEstateHash = (this.realEstate.hashCode() + (sectionHash + (category == null ? 0 : category.hashCode())) * 31) * 31;
      Integer priceFrom = this.priceFrom;
      int priceFromHash = (realEstateHash + (priceFrom == null ? 0 : priceFrom.hashCode())) * 31;
      Integer priceTo = this.priceTo;
      int priceToHash = (priceFromHash + (priceTo == null ? 0 : priceTo.hashCode())) * 31;
      ZipGeocode zipGeocode = this.zipGeocode;
      int zipGeocodeHash = (priceToHash + (zipGeocode == null ? 0 : zipGeocode.hashCode())) * 31;
      Integer radius = this.radius;
      int radiusHash = (zipGeocodeHash + (radius == null ? 0 : radius.hashCode())) * 31;
      List sections = this.sections;
      int sectionsHash = (radiusHash + (sections == null ? 0 : sections.hashCode())) * 31;
      List categories = this.categories;
      // sort is folded in the same way, right after categories.
      int sortHash = (this.sort.hashCode() + ((sectionsHash + (categories == null ? 0 : categories.hashCode())) * 31)) * 31;
      Long agentId = this.agentId;
      int agentIdHash = (sortHash + (agentId == null ? 0 : agentId.hashCode())) * 31;
      String agentLastSeen = this.agentLastSeen;
      if (agentLastSeen != null) {
         lastSeenHash = agentLastSeen.hashCode();
      }
      // locationType is the last field, so it is added without a further multiplication by 31.
      return this.locationType.hashCode() + ((agentIdHash + lastSeenHash) * 31);
   }

   @Override
   public final String toString() {
      return "Filters(searchOptions=" + this.searchOptions + ", section=" + this.section + ", category=" + this.category + ", realEstate=" + this.realEstate + ", priceFrom=" + this.priceFrom + ", priceTo=" + this.priceTo + ", zipGeocode=" + this.zipGeocode + ", radius=" + this.radius + ", sections=" + this.sections + ", categories=" + this.categories + ", sort=" + this.sort + ", agentId=" + this.agentId + ", agentLastSeen=" + this.agentLastSeen + ", locationType=" + this.locationType + ')';
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // Each nullable object is preceded by an int flag, 0 for absent and 1 for present, and its
      // data follows only when the flag is 1. Whatever reads the parcel must consume the values in
      // exactly this order.
      l_2.f(parcel, "dest");
      SearchOptions searchOptions = this.searchOptions;
      if (searchOptions == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         searchOptions.writeToParcel(parcel, i);
      }
      Section section = this.section;
      if (section == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         section.writeToParcel(parcel, i);
      }
      Category category = this.category;
      if (category == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         category.writeToParcel(parcel, i);
      }
      // This is written as its constant name with no presence flag, so a null realEstate would
      // throw a NullPointerException here.
      parcel.writeString(this.realEstate.name());
      Integer priceFrom = this.priceFrom;
      if (priceFrom == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // The boxed value is unboxed. The flag written before it tells a reader whether to expect
         // this int at all.
         parcel.writeInt(priceFrom);
      }
      Integer priceTo = this.priceTo;
      if (priceTo == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(priceTo);
      }
      ZipGeocode zipGeocode = this.zipGeocode;
      if (zipGeocode == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         zipGeocode.writeToParcel(parcel, i);
      }
      Integer radius = this.radius;
      if (radius == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(radius);
      }
      List sections = this.sections;
      if (sections == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // Lists are written as the flag, then the element count, then each element. Each element
         // is cast to Section, so a list holding any other type fails here.
         parcel.writeInt(sections.size());
         Iterator sectionIterator = sections.iterator();
         while (sectionIterator.hasNext()) {
            ((Section) sectionIterator.next()).writeToParcel(parcel, i);
         }
      }
      List categories = this.categories;
      if (categories == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(categories.size());
         Iterator categoryIterator = categories.iterator();
         // Each element is cast to Category, so the categories list must hold only Category
         // objects.
         while (categoryIterator.hasNext()) {
            ((Category) categoryIterator.next()).writeToParcel(parcel, i);
         }
      }
      parcel.writeString(this.sort.name());
      Long agentId = this.agentId;
      if (agentId == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(agentId.longValue());
      }
      // Parcel.writeString accepts null, so agentLastSeen needs no presence flag.
      parcel.writeString(this.agentLastSeen);
      // locationType writes itself, as its constant name.
      this.locationType.writeToParcel(parcel, i);
   }
}

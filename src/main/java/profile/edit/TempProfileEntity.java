/*
 * Immutable pair of a country and a user entity that the presenter keeps as its in-progress
 * profile. Changes produce a new instance through copy$default instead of modifying the existing
 * one. Equality compares the country with != and the user entity with Objects.equals, and hashCode
 * combines both.
 */
package profile.edit;

import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.user.UserEntity;

import java.util.Objects;

public final class TempProfileEntity {
   public final Country country;
   public final UserEntity userEntity;

   public TempProfileEntity(Country country, UserEntity userEntity) {
      this.country = country;
      this.userEntity = userEntity;
   }

   /** Copies the entity; bit 1 of the mask keeps the country, bit 2 keeps the user entity. */
   public static TempProfileEntity copy$default(TempProfileEntity entity, Country country, UserEntity userEntity, int mask) {
      if ((mask & 1) != 0) {
         country = entity.country;
      }

      if ((mask & 2) != 0) {
         userEntity = entity.userEntity;
      }

      // For example, CombineEntityUpdate passes mask 1, so the country is taken from entity and
      // the given user entity is used; mask 3 would ignore both arguments.
      return new TempProfileEntity(country, userEntity);
   }

   @Override
   public String toString() {
      return new StringBuilder("TempProfileEntity(country=").append(this.country).append(", userEntity=").append(this.userEntity)
              .append(')').toString();
   }

   @Override
   public int hashCode() {
      // The country's hash is multiplied by 31 and the user entity's hash is added.
      int result = this.country.hashCode() * 31;
      return this.userEntity.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TempProfileEntity)) {
         return false;
      }
      TempProfileEntity entity = (TempProfileEntity) other;
      // The country is compared by reference first; the user entity is then compared with
      // Objects.equals, which treats two nulls as equal.
      if (this.country != entity.country) {
         return false;
      }
      if (!Objects.equals(this.userEntity, entity.userEntity)) {
         return false;
      }
      return true;
   }
}

/*
 * Rebuilds agent storage: it creates the `agent` table with camelCase columns, copies every row of
 * `agents` into it, and drops both `agents` and `agent_frequency`. `copyTable` from
 * `BaseMigration` gets an `AgentCursorMapper` that turns each old row into an `AgentRow`.
 * `AgentRow.toContentValues` then keys the values by the new column names. The drops must come
 * after the copy, because the mapper queries `agent_frequency` once per row while copying.
 */
package app.database.migrations;

import android.content.ContentValues;


import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves agents from the old `agents` table into the `agent` table and drops the old agent tables.
 */
public final class AgentMigration extends BaseMigration {

    /**
     * Target table name, used by both the CREATE statement and `copyTable`, so the two stay in
     * step.
     */
    private static final String MIXED_AGENS = "agent";

    public AgentMigration() {
        super();
    }

    /** DATABASE COPYING METHODS **/

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS leaves an existing `agent` table with its current schema. Every key
        // written by `AgentRow.toContentValues` must name a column here. The NOT NULL columns (id,
        // isExactQuery, domain, isEnabled, hasNewData, creationDate, notificationFrequencyInHours)
        // are the ones the mapper fills with primitives or non-null helpers.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + MIXED_AGENS + "` (" + '\n' +
                "    `id` INTEGER NOT NULL, " + '\n' +
                "    `name` TEXT, " + '\n' +
                "    `query` TEXT, " + '\n' +
                "    `isExactQuery` INTEGER NOT NULL, " + '\n' +
                "    `excludedQuery` TEXT, " + '\n' +
                "    `sectionId` TEXT, " + '\n' +
                "    `sectionName` TEXT, " + '\n' +
                "    `categoryId` TEXT, " + '\n' +
                "    `categoryName` TEXT, " + '\n' +
                "    `priceFrom` INTEGER, " + '\n' +
                "    `priceTo` INTEGER, " + '\n' +
                "    `postOffice` TEXT, " + '\n' +
                "    `lat` REAL, " + '\n' +
                "    `lng` REAL, " + '\n' +
                "    `zipCode` TEXT, " + '\n' +
                "    `distance` INTEGER, " + '\n' +
                "    `realEstateType` INTEGER, " + '\n' +
                "    `domain` TEXT NOT NULL, " + '\n' +
                "    `isEnabled` INTEGER NOT NULL, " + '\n' +
                "    `hasNewData` INTEGER NOT NULL, " + '\n' +
                "    `creationDate` INTEGER NOT NULL, " + '\n' +
                "    `lastSeen` INTEGER, " + '\n' +
                "    `notificationFrequencyInHours` INTEGER NOT NULL, " + '\n' +
                "    PRIMARY KEY(`id`)" + '\n' +
                ")");

        // Agents
        copyTable(
                database,
                "agents",
                MIXED_AGENS,
                new AgentCursorMapper(this, database)
        );
        // Runs only after `copyTable` returns. `agent_frequency` is dropped after this for the
        // same reason: the mapper reads it for every copied row.
        database.execSQL("DROP TABLE agents");

        // Frequencies
        database.execSQL("DROP TABLE agent_frequency");
    }

    /** DATA REPRESENTATION CLASSES **/

    public static final class AgentRow implements ValuesSupplier {

        /**
         * Primary key of the new table, taken unchanged from the old `_id`.
         */
        public final long id;
        public final String name;
        public final String query;
        /**
         * Flag stored as an int; the mapper turns NULL into 0.
         */
        public final int isExactQuery;
        public final String excludedQuery;
        public final String sectionId;
        public final String sectionName;
        public final String categoryId;
        public final String categoryName;
        public final Integer priceFrom;
        public final Integer priceTo;
        public final String postOffice;
        public final Double lat;
        public final Double lng;
        public final String zipCode;
        public final Integer distance;
        /**
         * Number code set by the mapper from the old `real_estate` text; null when that text
         * matched neither known value.
         */
        public final Integer realEstateType;
        /**
         * Must not be null: its column is NOT NULL and `hashCode` dereferences it without a check.
         */
        public final String domain;
        public final int isEnabled;
        public final int hasNewData;
        public final long creationDate;
        /**
         * Nullable, unlike `creationDate`, to match the nullable `lastSeen` column.
         */
        public final Long lastSeen;
        /**
         * Stored frequency plus one, or 3 when the agent had none.
         */
        public final int notificationFrequencyInHours;

        /**
         * `AgentCursorMapper` calls this constructor by position, so reordering parameters means
         * changing that call too.
         */
        public AgentRow(
                long id,
                String name,
                String query,
                int isExactQuery,
                String excludedQuery,
                String sectionId,
                String sectionName,
                String categoryId,
                String categoryName,
                Integer priceFrom,
                Integer priceTo,
                String postOffice,
                Double lat,
                Double lng,
                String zipCode,
                Integer distance,
                Integer realEstateType,
                String domain,
                int isEnabled,
                int hasNewData,
                long creationDate,
                Long lastSeen,
                int notificationFrequencyInHours
        ) {
            this.id = id;
            this.name = name;
            this.query = query;
            this.isExactQuery = isExactQuery;
            this.excludedQuery = excludedQuery;
            this.sectionId = sectionId;
            this.sectionName = sectionName;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.priceFrom = priceFrom;
            this.priceTo = priceTo;
            this.postOffice = postOffice;
            this.lat = lat;
            this.lng = lng;
            this.zipCode = zipCode;
            this.distance = distance;
            this.realEstateType = realEstateType;
            this.domain = domain;
            this.isEnabled = isEnabled;
            this.hasNewData = hasNewData;
            this.creationDate = creationDate;
            this.lastSeen = lastSeen;
            this.notificationFrequencyInHours = notificationFrequencyInHours;
        }

        @Override
        public ContentValues toContentValues() {
            // Keys are the exact column names of the `agent` table; boxed fields that are null go
            // in as SQL NULL.
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("name", name);
            values.put("query", query);
            values.put("isExactQuery", isExactQuery);
            values.put("excludedQuery", excludedQuery);
            values.put("sectionId", sectionId);
            values.put("sectionName", sectionName);
            values.put("categoryId", categoryId);
            values.put("categoryName", categoryName);
            values.put("priceFrom", priceFrom);
            values.put("priceTo", priceTo);
            values.put("postOffice", postOffice);
            values.put("lat", lat);
            values.put("lng", lng);
            values.put("zipCode", zipCode);
            values.put("distance", distance);
            values.put("realEstateType", realEstateType);
            values.put("domain", domain);
            values.put("isEnabled", isEnabled);
            values.put("hasNewData", hasNewData);
            values.put("creationDate", creationDate);
            values.put("lastSeen", lastSeen);
            values.put("notificationFrequencyInHours", notificationFrequencyInHours);
            return values;
        }

        @Override
        public boolean equals(Object o) {
            // Compares all 23 fields; `Intrinsics.areEqual` treats two nulls as equal and
            // otherwise uses `equals`, so the Double fields compare by `Double.equals`.
            if (this == o) return true;
            if (!(o instanceof AgentRow)) return false;

            AgentRow that = (AgentRow) o;

            if (id != that.id) return false;
            if (!Intrinsics.areEqual(name, that.name)) return false;
            if (!Intrinsics.areEqual(query, that.query)) return false;
            if (isExactQuery != that.isExactQuery) return false;
            if (!Intrinsics.areEqual(excludedQuery, that.excludedQuery))
                return false;
            if (!Intrinsics.areEqual(sectionId, that.sectionId)) return false;
            if (!Intrinsics.areEqual(sectionName, that.sectionName))
                return false;
            if (!Intrinsics.areEqual(categoryId, that.categoryId))
                return false;
            if (!Intrinsics.areEqual(categoryName, that.categoryName))
                return false;
            if (!Intrinsics.areEqual(priceFrom, that.priceFrom)) return false;
            if (!Intrinsics.areEqual(priceTo, that.priceTo)) return false;
            if (!Intrinsics.areEqual(postOffice, that.postOffice))
                return false;
            if (!Intrinsics.areEqual(lat, that.lat)) return false;
            if (!Intrinsics.areEqual(lng, that.lng)) return false;
            if (!Intrinsics.areEqual(zipCode, that.zipCode)) return false;
            if (!Intrinsics.areEqual(distance, that.distance)) return false;
            if (!Intrinsics.areEqual(realEstateType, that.realEstateType))
                return false;
            if (!Intrinsics.areEqual(domain, that.domain)) return false;
            if (isEnabled != that.isEnabled) return false;
            if (hasNewData != that.hasNewData) return false;
            if (creationDate != that.creationDate) return false;
            if (!Intrinsics.areEqual(lastSeen, that.lastSeen)) return false;
            return notificationFrequencyInHours == that.notificationFrequencyInHours;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash; longs are folded by XOR of their high and low halves,
            // so an id of 2^32 gives (1 ^ 0) = 1 as the seed.
            int result = (int) (id ^ (id >>> 32));
            result = 31 * result + (name == null ? 0 : name.hashCode());
            result = 31 * result + (query == null ? 0 : query.hashCode());
            result = 31 * result + isExactQuery;
            result = 31 * result + (excludedQuery == null ? 0 : excludedQuery.hashCode());
            result = 31 * result + (sectionId == null ? 0 : sectionId.hashCode());
            result = 31 * result + (sectionName == null ? 0 : sectionName.hashCode());
            result = 31 * result + (categoryId == null ? 0 : categoryId.hashCode());
            result = 31 * result + (categoryName == null ? 0 : categoryName.hashCode());
            result = 31 * result + (priceFrom == null ? 0 : priceFrom.hashCode());
            result = 31 * result + (priceTo == null ? 0 : priceTo.hashCode());
            result = 31 * result + (postOffice == null ? 0 : postOffice.hashCode());
            result = 31 * result + (lat == null ? 0 : lat.hashCode());
            result = 31 * result + (lng == null ? 0 : lng.hashCode());
            result = 31 * result + (zipCode == null ? 0 : zipCode.hashCode());
            result = 31 * result + (distance == null ? 0 : distance.hashCode());
            result = 31 * result + (realEstateType == null ? 0 : realEstateType.hashCode());
            // No null guard here, unlike the nullable fields around it.
            result = 31 * result + (domain.hashCode());
            result = 31 * result + isEnabled;
            result = 31 * result + hasNewData;
            result = 31 * result + (int) (creationDate ^ (creationDate >>> 32));
            result = 31 * result + (lastSeen == null ? 0 : lastSeen.hashCode());
            result = 31 * result + notificationFrequencyInHours;
            return result;
        }

        @Override
        public String toString() {
            // The label reads "Agent", not the class name.
            return "Agent(" +
                    "id=" + id + ", " +
                    "name=" + name + ", " +
                    "query=" + query + ", " +
                    "isExactQuery=" + isExactQuery + ", " +
                    "excludedQuery=" + excludedQuery + ", " +
                    "sectionId=" + sectionId + ", " +
                    "sectionName=" + sectionName + ", " +
                    "categoryId=" + categoryId + ", " +
                    "categoryName=" + categoryName + ", " +
                    "priceFrom=" + priceFrom + ", " +
                    "priceTo=" + priceTo + ", " +
                    "postOffice=" + postOffice + ", " +
                    "lat=" + lat + ", " +
                    "lng=" + lng + ", " +
                    "zipCode=" + zipCode + ", " +
                    "distance=" + distance + ", " +
                    "realEstateType=" + realEstateType + ", " +
                    "domain=" + domain + ", " +
                    "isEnabled=" + isEnabled + ", " +
                    "hasNewData=" + hasNewData + ", " +
                    "creationDate=" + creationDate + ", " +
                    "lastSeen=" + lastSeen + ", " +
                    "notificationFrequencyInHours=" + notificationFrequencyInHours +
                    ')';
        }
    }
}

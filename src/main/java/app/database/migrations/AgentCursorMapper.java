/*
 * Turns one cursor row from the old `agents` table into an `AgentMigration.AgentRow` whose fields
 * match the `agent` table columns. It reads most columns through the nullable cursor helpers. It
 * turns the `real_estate` text into a number code and gets `last_seen` through the migration's
 * `readDate`. It then runs one query per row against `agent_frequency` on the shared database to
 * get the notification frequency. `AgentMigration` builds this mapper with itself and the open
 * database, and drops `agent_frequency` only after the copy, because every call reads that table.
 */
package app.database.migrations;

import kotlin.io.CloseableKt;
import android.database.Cursor;

import java.util.Objects;

import app.helpers.ViewExtensionsKt;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A Kotlin function object of one argument (`super(1)` sets that arity), handed by
 * `AgentMigration` to `copyTable` as the row mapper; the argument must be a `Cursor` already
 * placed on a row.
 */
public final class AgentCursorMapper extends Lambda implements Function1 {
    /**
     * Gives `readDate` for the `last_seen` column.
     */
    public final AgentMigration migration;
    /**
     * Must be the database that still holds `agent_frequency` when `invoke` runs.
     */
    public final SupportSQLiteDatabase database;

    public AgentCursorMapper(AgentMigration migration, SupportSQLiteDatabase supportSQLiteDatabase) {
        super(1);
        this.migration = migration;
        this.database = supportSQLiteDatabase;
    }

    @Override
    public Object invoke(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        Intrinsics.checkNotNullParameter(cursor2, "it");
        Intrinsics.checkNotNullParameter(cursor2, "<this>");
        Intrinsics.checkNotNullParameter("_id", "columnName");
        // The old `_id` becomes `AgentRow.id` and is also the key bound into the `agent_frequency`
        // lookup below.
        long columnValue = cursor2.getLong(cursor2.getColumnIndex("_id"));
        String nullableString = ViewExtensionsKt.getNullableString(cursor2, "name");
        String nullableString2 = ViewExtensionsKt.getNullableString(cursor2, "query_text");
        Integer nullableInt = ViewExtensionsKt.getNullableInt(cursor2, "is_exact_query");
        // A NULL `is_exact_query` becomes 0, because the target `isExactQuery` column is NOT NULL
        // and the row stores it as a primitive int.
        int intValue = nullableInt == null ? 0 : nullableInt.intValue();
        String nullableString3 = ViewExtensionsKt.getNullableString(cursor2, "excluded_query");
        String nullableString4 = ViewExtensionsKt.getNullableString(cursor2, "section_id");
        String nullableString5 = ViewExtensionsKt.getNullableString(cursor2, "section");
        String nullableString6 = ViewExtensionsKt.getNullableString(cursor2, "category_id");
        String nullableString7 = ViewExtensionsKt.getNullableString(cursor2, "category");
        Integer nullableInt2 = ViewExtensionsKt.getNullableInt(cursor2, "price_from");
        Integer nullableInt3 = ViewExtensionsKt.getNullableInt(cursor2, "price_to");
        String nullableString8 = ViewExtensionsKt.getNullableString(cursor2, "locality");
        Double nullableDouble = ViewExtensionsKt.getNullableDouble(cursor2, "lat");
        Double nullableDouble2 = ViewExtensionsKt.getNullableDouble(cursor2, "lng");
        String nullableString9 = ViewExtensionsKt.getNullableString(cursor2, "zip_code");
        Integer nullableInt4 = ViewExtensionsKt.getNullableInt(cursor2, "distance");
        Objects.requireNonNull(this.migration);
        Intrinsics.checkNotNullParameter(cursor2, "<this>");
        String nullableString10 = ViewExtensionsKt.getNullableString(cursor2, "real_estate");
        // SELL maps to 0, RENT to 1, anything else to null
        Integer valueOf = Intrinsics.areEqual(nullableString10, "SELL") ? Integer.valueOf(0) : Intrinsics.areEqual(nullableString10, "RENT") ? Integer.valueOf(1) : null;
        // `domain`, `enabled` and `new_data` use the non-nullable helpers because their target
        // columns are NOT NULL.
        String stringColumn = ViewExtensionsKt.getStringColumn(cursor2, "domain");
        int intColumn = ViewExtensionsKt.getIntColumn(cursor2, "enabled");
        int intColumn2 = ViewExtensionsKt.getIntColumn(cursor2, "new_data");
        Intrinsics.checkNotNullParameter(cursor2, "<this>");
        Intrinsics.checkNotNullParameter("create_date", "columnName");
        long creationDate = cursor2.getLong(cursor2.getColumnIndex("create_date"));
        // May return null; the target `lastSeen` column accepts NULL.
        Long lastSeen = this.migration.readDate(cursor2, "last_seen");
        SupportSQLiteDatabase db = this.database;
        Objects.requireNonNull(this.migration);
        // The agent's own id is bound as the single `?` argument, so each mapped row costs one
        // extra query.
        Cursor query = db.query("SELECT frequency FROM agent_frequency WHERE agent_id = ?", new Long[]{columnValue});
        // For example, a stored frequency of 23 gives 24, and an agent with no `agent_frequency`
        // row gets 3.
        int frequency;
        try {
            // Stored frequency is shifted by one; agents without a stored value get 3
            frequency = query.moveToFirst() ? ViewExtensionsKt.getIntColumn(query, "frequency") + 1 : 3;
        } catch (Throwable th) {
            CloseableKt.closeFinally(query, th);
            throw th;
        }
        // The cursor reaches closeFinally on both paths: with the thrown error on failure, and with
        // null otherwise.
        CloseableKt.closeFinally(query, null);
        // The arguments must follow the `AgentRow` constructor order exactly, since long runs of
        // same-typed parameters (the Strings from name to category, the two Doubles) would still
        // compile if swapped.
        return new AgentMigration.AgentRow(columnValue, nullableString, nullableString2, intValue, nullableString3, nullableString4, nullableString5, nullableString6, nullableString7, nullableInt2, nullableInt3, nullableString8, nullableDouble, nullableDouble2, nullableString9, nullableInt4, valueOf, stringColumn, intColumn, intColumn2, creationDate, lastSeen, frequency);
    }
}

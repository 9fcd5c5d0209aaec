/*
 * Base for hand-written database migrations. Each subclass implements migrate, and the helpers
 * read typed values from cursor rows. copyTable reads every row of the source table into memory
 * through the mapper and closes the cursor. It then converts each item to ContentValues and
 * inserts them all into the destination table.
 */
package app.database.migrations;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import app.helpers.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BaseMigration {
    public abstract void migrate(SupportSQLiteDatabase database);

    public final String readApi(Cursor cursor) {
        String str = ViewExtensionsKt.getNullableString(cursor, "api");
        // A null or absent api value reads as "NONE".
        return str == null ? "NONE" : str;
    }

    public final long currentTimeMillis() {
        return new Date().getTime();
    }

    @SuppressLint("SimpleDateFormat")
    public final Long readDate(Cursor cursor, String columnName) {
        try {
            int index = cursor.getColumnIndex(columnName);
            String val = cursor.isNull(index) ? null : cursor.getString(index);
            // The stored text is parsed with the pattern yyyy-MM-dd HH:mm:ss in the device's
            // default time zone, and the result is epoch milliseconds. A NULL column gives null. A
            // parse failure is rethrown unchanged.
            Date date = val == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(val);
            return date == null ? null : date.getTime();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final <T extends ValuesSupplier> void copyTable(SupportSQLiteDatabase database, String from, String to, Function1<? super Cursor, ? extends T> mapper) {

        // Table names are concatenated into the SQL text, not bound, so from and to must be plain
        // table identifiers.
        Cursor cursor = database.query("SELECT * FROM " + from);
        ArrayList items = new ArrayList();
        try {

            while (cursor.moveToNext()) {
                // The whole table is loaded before any insert, so memory grows with the row count.
                items.add(mapper.invoke(cursor));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the cursor is closed with the exception attached, and the exception
                // is thrown on.
                CloseableKt.closeFinally(cursor, e);
            }
        }
        // On the normal path the cursor is closed before any insert runs.
        CloseableKt.closeFinally(cursor, null);

        Collection allValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ValuesSupplier item = (ValuesSupplier) iterator.next();
            ContentValues values = item.toContentValues();
            allValues.add(values);
        }

        iterator = allValues.iterator();
        while (iterator.hasNext()) {
            final ContentValues values = (ContentValues) iterator.next();
            // 5: replace rows on conflict
            database.insert(to, 5, values);
        }
    }

    // Lets checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

    public interface ValuesSupplier {
        ContentValues toContentValues();
    }
}

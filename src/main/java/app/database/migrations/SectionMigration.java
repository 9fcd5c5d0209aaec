/*
 * Replaces the old sections table with a new section table keyed by id and language. It creates
 * the table, copies every row across while renaming columns, and drops the old table. The copy
 * must run before the drop, or the data is lost.
 */
package app.database.migrations;


import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SectionMigration extends BaseMigration {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets a rerun skip the create step. `order` is quoted because ORDER is an
        // SQL keyword.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `section` (\n" +
                        "    `id` TEXT NOT NULL, \n" +
                        "    `title` TEXT, \n" +
                        "    `urlPath` TEXT, \n" +
                        "    `imageUrl` TEXT, \n" +
                        "    `order` INTEGER, \n" +
                        "    `alphabetOrder` INTEGER, \n" +
                        "    `language` TEXT NOT NULL, \n" +
                        "    PRIMARY KEY(`id`, `language`)\n" +
                        ")"
        );
        // A plain INSERT fails if the old table holds two rows with the same _id and language,
        // because they would break the new primary key.
        database.execSQL(
                "INSERT INTO section (id, title, urlPath, imageUrl, `order`, alphabetOrder, language) \n" +
                        "SELECT _id, title, url, image, ord, alphabet_ord, language FROM sections"
        );
        database.execSQL("DROP TABLE sections");
    }
}

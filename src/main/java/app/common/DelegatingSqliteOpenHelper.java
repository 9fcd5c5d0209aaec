/*
 * Wraps another SqliteOpenHelper held in delegate, forwarding the database name and the
 * write-ahead-logging switch to it while close and getWritableDatabase are handled here. It also
 * declares SqlQuery, SQL text with positional bind arguments that ActionCallback compiles and
 * binds, and an empty SqliteDatabase type used for callbackHolder.
 */
package app.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import sqlite.SqliteDatabase;
import sqlite.SqliteOpenHelper;
import sqlite.SqliteQuery;

public final class DelegatingSqliteOpenHelper implements SqliteOpenHelper, DelegateHolder {
    public SqliteOpenHelper delegate;
    public DelegatingSqliteOpenHelper.SqliteDatabaseStub callbackHolder;

    @Override
    public SqliteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public void close() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                throw null;
            } catch (IOException e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public SqliteDatabase getWritableDatabase() {
        // getWritableDatabase requires callbackHolder to be set; a null holder raises a
        // NullPointerException at this point.
        Objects.requireNonNull(callbackHolder);
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class SqlQuery implements SqliteQuery {
        public String sql;
        /**
         * Arguments in bind order: element i is bound at position i + 1, and only null, Long,
         * Double, String and byte[] values are bound.
         */
        public ArrayList<Object> bindArgs;
    }

    public static final class SqliteDatabaseStub implements SqliteDatabase {
    }
}

/*
 * Holds one int and uses it in two ways: as a predicate it matches a RetryAnswer whose id equals
 * the value, and as a function it sets a SQLite database's version to the value and returns null.
 */
package app.common;

import androidx.arch.core.util.Function;

import functional.ThrowingPredicate;
import sqlite.SqliteDatabase;
import app.common2.RetryAnswerStore;

public final class RetryMatcher implements Function, ThrowingPredicate {
    public final int value;

    @Override
    public boolean test(Object input) {
        int value = this.value;
        RetryAnswerStore.RetryAnswer answer = (RetryAnswerStore.RetryAnswer) input;
        return answer.id == value;
    }

    @Override
    public Object apply(Object input) {
        int value = this.value;
        ((SqliteDatabase) input).setVersion(value);
        return null;
    }

    // The second argument only tells this constructor apart from others; it is not stored.
    public RetryMatcher(int value, int variant) {
        this.value = value;
    }
}

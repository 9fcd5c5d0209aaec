/*
 * Supplies shared, stateless callbacks as named constants, one per integer tag, with most methods
 * switching on that tag. Branches cover predicates for lists, view state and text input, SQLite
 * accessors and inserts, app target SDK and device type strings, and error logging or printing.
 * Purchase updates are ignored, and any SMS retriever failure is logged the same way for every
 * tag. Callers pick the constant whose tag selects the needed branch, and the input must have the
 * type that branch casts to.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.arch.core.util.Function;

import billing.BillingResponse;
import billing.PurchasesListener;
import functional.ThrowingPredicate;
import logging.ErrorLog;
import app.bridge.BasePresenter;
import reactive.ValueConsumer;
import sqlite.SqliteDatabase;
import sqlite.SqliteQuery;
import state.ViewState;
import app.library.LibraryVersionComponents;
import tasks.FailureListener;
import text.NumberParsing;
import text.TextChecks;

import java.util.Collection;
import java.util.List;

public final class ValidatorFunction implements Function, LibraryVersionComponents.VersionProvider, PurchasesListener,
        ValueConsumer, ThrowingPredicate, FailureListener {
    /**
     * Tags select branches as follows: 1 to 3 in apply, 4 to 6 in getVersion where 5 and 6 share
     * one branch, 9 to 11 and 15 to 18 in accept, and 12 to 14 and 19 to 21 in test.
     */
    public static final ValidatorFunction ATTACHED_DATABASES = new ValidatorFunction(1);
    public static final ValidatorFunction WAL_ENABLED = new ValidatorFunction(2);
    public static final ValidatorFunction STATEMENT_INSERT = new ValidatorFunction(3);
    public static final ValidatorFunction TARGET_SDK_VERSION = new ValidatorFunction(4);
    public static final ValidatorFunction DEVICE_TYPE = new ValidatorFunction(5);
    public static final ValidatorFunction FORM_FACTOR = new ValidatorFunction(6);
    public static final ValidatorFunction IGNORE_PURCHASES = new ValidatorFunction(7);
    public static final ValidatorFunction IGNORE_PURCHASES_OTHER = new ValidatorFunction(8);
    public static final ValidatorFunction LOG_PHOTO_ERROR = new ValidatorFunction(9);
    public static final ValidatorFunction LOG_PHOTO_SAVE_ERROR = new ValidatorFunction(10);
    public static final ValidatorFunction LOG_PHOTO_LOAD_ERROR = new ValidatorFunction(11);
    public static final ValidatorFunction NOT_EMPTY_LIST = new ValidatorFunction(12);
    public static final ValidatorFunction STATE_CHECK = new ValidatorFunction(13);
    public static final ValidatorFunction VIEW_EXISTS = new ValidatorFunction(14);
    public static final ValidatorFunction PRINT_ERROR = new ValidatorFunction(15);
    public static final ValidatorFunction PRINT_ERROR_SECOND = new ValidatorFunction(16);
    public static final ValidatorFunction PRINT_ERROR_THIRD = new ValidatorFunction(17);
    public static final ValidatorFunction PRINT_ERROR_FOURTH = new ValidatorFunction(18);
    public static final ValidatorFunction BLANK_OR_NUMBER = new ValidatorFunction(19);
    public static final ValidatorFunction PHONE_NOT_EMPTY = new ValidatorFunction(20);
    public static final ValidatorFunction CODE_NOT_EMPTY = new ValidatorFunction(21);
    public static final ValidatorFunction SMS_RETRIEVER_FAILURE = new ValidatorFunction(22);
    public final int classId;

    @Override
    public boolean test(Object input) {
        int classId = this.classId;
        switch (classId) {
            // isEmpty is called directly on the list, so an empty list fails and a list with one
            // element passes.
            case 12:
                {
                    Collection collection = (List) input;
                    return !collection.isEmpty();
                }
            case 13:
                return BasePresenter.checkAttached((ViewState) input);
            case 14:
                return BasePresenter.viewExists((ViewState) input);
            case 19:
                {
                    String text = (String) input;
                    // Passes when TextChecks.isBlank is true or NumberParsing.toNumberOrNull gives
                    // a non-null value, so the field may be left blank or hold something
                    // toNumberOrNull can parse.
                    return TextChecks.isBlank(text) || NumberParsing.toNumberOrNull(text) != null;
                }
            case 20:
                {
                    String text = (String) input;
                    // Tags 20 and 21 both require at least one character and check only the
                    // length, so a single space passes while "" fails.
                    return !(text.length() == 0);
                }
            default:
                {
                    String text = (String) input;
                    return !(text.length() == 0);
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // Tag 0 returns null, tag 1 the attached databases, tag 2 whether WAL is enabled, and any
        // other tag runs the query with executeInsert and returns that call's result.
        switch (this.classId) {
            case 0:
                return null;
            case 1:
                return ((SqliteDatabase) input).getAttachedDatabases();
            case 2:
                return ((SqliteDatabase) input).isWalEnabled();
            default:
                return ((SqliteQuery) input).executeInsert();
        }
    }

    @Override
    public String getVersion(Object input) {
        int classId = this.classId;
        String result = "";
        switch (classId) {
            case 4:
                {
                    ApplicationInfo applicationInfo = ((Context) input).getApplicationInfo();
                    // Unlike minSdkVersion, targetSdkVersion is read on every API level, so only a
                    // missing ApplicationInfo yields the empty string.
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : result;
                }
            default:
                {
                    Context context = (Context) input;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Features are checked in a fixed order and the first match wins, so a device
                    // reporting both television and watch gives "tv"; automotive is checked only
                    // on API 23 or later, embedded only on API 26 or later, and a device with none
                    // of these gives the empty string.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        result = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        result = "watch";
                    } else if (sdkInt >= 23
                            && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        result = "auto";
                    } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        result = "embedded";
                    }
                    return result;
                }
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.classId) {
            // Tags 9 to 11 pass the throwable to ErrorLog.logError, while tags 15 to 18 only print
            // its stack trace.
            case 9:
                {
                    Throwable e = (Throwable) value;
                    ErrorLog.logError(e);
                    return;
                }
            case 10:
                {
                    Throwable e = (Throwable) value;
                    ErrorLog.logError(e);
                    return;
                }
            case 11:
                {
                    Throwable e = (Throwable) value;
                    ErrorLog.logError(e);
                    return;
                }
            case 15:
                ((Throwable) value).printStackTrace();
                return;
            case 16:
                ((Throwable) value).printStackTrace();
                return;
            case 17:
                ((Throwable) value).printStackTrace();
                return;
            default:
                ((Throwable) value).printStackTrace();
                return;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResponse response, List list) {
        // Purchase updates are ignored here.
    }

    @Override
    public void onFailure(Exception e) {
        // Ignores the tag and logs the exception with a fixed message.
        ErrorLog.logWithMessage(e, "Couldn't start sms retriever");
    }

    public ValidatorFunction(int classId) {
        this.classId = classId;
    }
}

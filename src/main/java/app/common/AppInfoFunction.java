/*
 * Supplies shared, stateless callbacks as named constants, one per integer tag; most methods
 * switch on that tag to choose what to do with their input. The branches produce app info strings
 * for a Context, read SQLite database state or path or run an update or delete, map files to
 * AdPhoto values, and print errors. The remaining methods are a view-state predicate and no-op
 * purchase and activity-result handlers. Callers pick the constant whose tag selects the needed
 * branch, and the input must have the type that branch casts to.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.google.firebase.FirebaseCommonRegistrar;

import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.Uri;

import billing.BillingResponse;
import billing.PurchasesListener;
import collections.CollectionSizes;
import functional.ThrowingPredicate;
import app.bridge.BasePresenter;
import reactive.Mapper;
import reactive.ValueConsumer;
import results.ResultSources;
import sqlite.SqliteDatabase;
import sqlite.SqliteQuery;
import state.ViewState;
import app.library.LibraryVersionComponents;
import support.UriFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AppInfoFunction implements Function, LibraryVersionComponents.VersionProvider, PurchasesListener,
        ActivityResultCallback, Mapper, ThrowingPredicate, ValueConsumer {
    /**
     * Tags select branches as follows: 0 to 2 in apply, 3 and 4 in getVersion, 7 and 8 in map, 10
     * and 11 in accept; the other constants rely on methods that ignore the tag.
     */
    public static final AppInfoFunction DATABASE_STATE = new AppInfoFunction(0);
    public static final AppInfoFunction DATABASE_PATH = new AppInfoFunction(1);
    public static final AppInfoFunction STATEMENT_UPDATE_DELETE = new AppInfoFunction(2);
    public static final AppInfoFunction MIN_SDK_VERSION = new AppInfoFunction(3);
    public static final AppInfoFunction INSTALLER_PACKAGE = new AppInfoFunction(4);
    public static final AppInfoFunction IGNORE_PURCHASES = new AppInfoFunction(5);
    public static final AppInfoFunction VIEW_CHECK = new AppInfoFunction(6);
    public static final AppInfoFunction PHOTO_FROM_FILE = new AppInfoFunction(7);
    public static final AppInfoFunction PHOTOS_FROM_FILES = new AppInfoFunction(8);
    public static final AppInfoFunction IGNORE_RESULT = new AppInfoFunction(9);
    public static final AppInfoFunction PRINT_ERROR = new AppInfoFunction(10);
    public static final AppInfoFunction PRINT_ERROR_OTHER = new AppInfoFunction(11);
    public final int classId;

    @Override
    public String getVersion(Object input) {
        int classId = this.classId;
        String fallback = "";
        switch (classId) {
            case 3:
                {
                    // Returns minSdkVersion as text only on API 24 or later, where ApplicationInfo
                    // has that field; on API 23 with minSdkVersion 21 the result is therefore the
                    // empty string, as it is when ApplicationInfo is missing.
                    ApplicationInfo applicationInfo = ((Context) input).getApplicationInfo();
                    return applicationInfo != null && Build.VERSION.SDK_INT >= 24
                            ? String.valueOf(applicationInfo.minSdkVersion) : fallback;
                }
            default:
                {
                    // Any tag other than 3 reads the installer package name; when none is reported
                    // the result is the empty string, otherwise the name passes through
                    // FirebaseCommonRegistrar.a.
                    Context context = (Context) input;
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : fallback;
                }
        }
    }

    @Override
    public void accept(Object value) {
        // Tags 10 and 11 behave the same, printing the stack trace; a value that is not a
        // Throwable fails the cast.
        switch (this.classId) {
            case 10:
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
    public Object map(Object input) {
        // Tag 7 turns one File into a single-value source of one AdPhoto; any other tag turns a
        // list of files into a list of AdPhoto values in the same order.
        switch (this.classId) {
            case 7:
                {
                    File file = (File) input;
                    Uri uri = UriFactory.fromFile(file);
                    return ResultSources.just(new AdPhoto(uri, null));
                }
            default:
                {
                    Iterable iterable = (List) input;
                    // The capacity comes from CollectionSizes with 10 passed as the default and
                    // only affects initial sizing, so three files still give exactly three photos.
                    int capacity = CollectionSizes.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (File file : (Iterable<File>) iterable) {
                        Uri uri = UriFactory.fromFile(file);
                        list.add(new AdPhoto(uri, null));
                    }
                    return list;
                }
        }
    }

    public AppInfoFunction(int classId) {
        this.classId = classId;
    }

    /**
     * Ignores the tag; every constant delegates to BasePresenter.checkState for the given
     * ViewState.
     */
    @Override
    public boolean test(Object input) {
        return BasePresenter.checkState((ViewState) input);
    }

    @Override
    public Object apply(Object input) {
        // Tag 0 returns the database state, tag 1 its path, and any other tag runs the query with
        // executeUpdateDelete and returns that call's result.
        switch (this.classId) {
            case 0:
                return ((SqliteDatabase) input).getState();
            case 1:
                return ((SqliteDatabase) input).getPath();
            default:
                return ((SqliteQuery) input).executeUpdateDelete();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is not used.
    }
}

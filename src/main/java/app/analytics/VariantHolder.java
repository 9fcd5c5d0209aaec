/*
 * One class that plays many unrelated roles. Each constructor sets tag and stores that role's two
 * objects in first and second, and each method casts those fields to the types its role expects.
 * The roles include a GServices key reader with a process-wide cache, SQL bind arguments, command
 * dispatch and handler chains for measurement scripts, an upload-response callback, a file lock,
 * custom attributes, billing receiver control and merging of agent data. Calling a method on a
 * holder built for another role fails with ClassCastException or NullPointerException. getInstance
 * and unregisterObserver manage the single shared GServices holder kept in instance.
 */
package app.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import app.agent.AgentBasicData;
import app.agent.AgentCompleteData;
import app.agent.AgentMinimalData;
import app.agent2.AgentActivationCache;
import app.agent2.BiFunctionAdapter;
import app.billing.DispatchingConsumer;
import app.billingclient.BillingListener;
import app.billingclient.BillingReceiver;
import app.billinglog.BillingLogger;
import app.callbacks.FailureCallback;
import app.collections.EmptyLists;
import app.common.MultiHolder;
import app.compat.BundleUtils;
import app.config.Setting;
import app.configdefaults.DefaultSettings;
import app.core2.AdFormBuilder;
import app.database.SqliteSession;
import app.database.SqliteStatement;
import app.destination.Destination;
import app.files.FileStore;
import app.lang.Checks;
import app.measurement.ConfigStore;
import app.measurement.EventDatabase;
import app.measurement.Flags;
import app.measurement.LongSetting;
import app.measurement.ScheduledCheck;
import app.measurement.SessionTracker;
import app.measurement.UploadCallback;
import app.measurement.UploadService;
import app.messaging.IntentProcessor;
import agent.AgentRepository;
import app.result.ResultPayload;
import app.rx.ValueSubject;
import app.signin.PendingCallTracker;
import app.sqlite.BindableQuery;
import app.sqlite.QueryProgram;
import app.state.LoadState;
import app.storage.DatabaseConfig;
import app.storage.DatabaseHelper;
import app.streamops.StreamBridge;
import app.streams.Stream;
import app.streams.StreamSource;
import app.sync.TransactionGuard;
import app.tasks.CompletionListener;
import app.tasks.ResultSink;
import app.time.DefaultClock;
import app.transport.UploadWorker;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public class VariantHolder
        implements ValueQuery, BindableQuery, Provider, TransactionGuard.GuardedWork, CompletionListener,
        GservicesReader, UploadCallback, FailureCallback {
    /**
     * Shared GServices holder created lazily by getInstance and cleared by unregisterObserver,
     * both under the class lock.
     */
    public static VariantHolder instance;
    public Object first;
    public Object second;
    /**
     * Records which constructor ran; among the methods, only onComplete branches on it, and every
     * other method relies on the caller picking the right variant.
     */
    public int tag;

    /**
     * Tag 0 with a context. Registers a SettingsObserver on GservicesCache.CONTENT_URI, including
     * descendant URIs, and that observer stays registered until unregisterObserver removes it.
     */
    public VariantHolder(Context context) {
        this.tag = 0;
        this.first = context;
        this.second = new SettingsObserver();
        context.getContentResolver().registerContentObserver(GservicesCache.CONTENT_URI,
                true, (ContentObserver) this.second);
    }

    /**
     * Tag 2. first is an identity-based set, so two equal but distinct objects count as separate
     * members.
     */
    public VariantHolder(SqliteSession statement) {
        this.tag = 2;
        this.first = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = statement;
    }

    public VariantHolder(String sql) {
        this(sql, (Object[]) null);
    }

    /**
     * Tag 3. bindArgs may be null, in which case bind binds nothing.
     */
    public VariantHolder(String sql, Object[] bindArgs) {
        this.tag = 3;
        this.first = sql;
        this.second = bindArgs;
    }

    /**
     * Tag 1. second starts null, so resolveTextClassifier goes to the system service for a
     * classifier.
     */
    public VariantHolder(TextView textView) {
        this.tag = 1;
        this.first = textView;
    }

    /**
     * Values 8, 10, 16 and 21 build containers for their roles. Any other value, such as the 0
     * used by getInstance without permission, leaves both fields null.
     */
    public VariantHolder(int i) {
        switch (i) {
            case 8:
                this.tag = 8;
                this.first = new HashMap();
                // This fallback in second handles any command name that no registered handler
                // claims in dispatchCall.
                this.second = new FallbackCommandHandler(2);
                // Order matters here: registerHandler overwrites an existing key, so when two
                // handlers claim the same name the one registered later wins.
                registerHandler(new BuiltinFunction(0));
                registerHandler(new FallbackCommandHandler(0));
                registerHandler(new BuiltinFunction(1));
                registerHandler(new BuiltinFunction(2));
                registerHandler(new FallbackCommandHandler(1));
                registerHandler(new BuiltinFunction(3));
                registerHandler(new BuiltinFunction(4));
                return;
            case 10:
                this.tag = 10;
                // Both maps are TreeMaps so that runAllHandlers walks handlers in ascending key
                // order. first holds handlers whose changes are rolled back on rejection, and
                // second holds handlers that run afterwards.
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            case 16:
                this.tag = 16;
                this.first = null;
                // Concurrent map of custom attributes, written by setCustomAttribute and read
                // through getAttributes.
                this.second = new ConcurrentHashMap();
                return;
            case 21:
                this.tag = 21;
                // first holds the latest item list, starting as the shared empty list, and second
                // republishes each list passed to setItems.
                this.first = EmptyLists.INSTANCE;
                this.second = new ValueSubject<>();
                return;
            default:
                this.tag = i;
                this.first = null;
                this.second = null;
                return;
        }
    }

    /**
     * Tag 9, built by readGServices for each lookup. queryValue takes the context from the parent
     * holder's first and the key from second.
     */
    public VariantHolder(VariantHolder holder, String name) {
        this.tag = 9;
        this.first = holder;
        this.second = name;
    }

    /**
     * Tag 4. The receiver is built around this holder and the listener, and
     * unregisterBillingReceiver later removes it from the context.
     */
    public VariantHolder(Context context, BillingListener listener) {
        this.tag = 4;
        this.first = context;
        this.second = new BillingReceiver(this, listener);
    }

    public VariantHolder(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.r_2 listener) {
        this.tag = 14;
        this.second = appMeasurementDynamiteService;
        this.first = listener;
    }

    /**
     * Tag 6. execute looks the destination up in the worker's store.
     */
    public VariantHolder(UploadWorker worker, Destination destination) {
        this.tag = 6;
        this.first = worker;
        this.second = destination;
    }

    /**
     * Tag 5. get builds a new DatabaseHelper from the two providers on every call rather than
     * caching one.
     */
    public VariantHolder(Provider provider, Provider provider2) {
        this.tag = 5;
        this.first = provider;
        this.second = provider2;
    }

    /**
     * Tag 20. The constructor itself subscribes: it joins the repository's agent stream with the
     * activation cache's subject through BiFunctionAdapter(this) and feeds each result to a
     * DispatchingConsumer over this holder. A null agent stream fails fast with
     * NullPointerException before any subscription is made.
     */
    public VariantHolder(AgentRepository repository, AgentActivationCache cache) {
        this.tag = 20;
        this.first = new MultiHolder(29);
        this.second = EmptyLists.INSTANCE;
        Stream agents = repository.getAgents();
        Objects.requireNonNull(agents);
        StreamSource.combineLatest(new StreamBridge(agents), (ValueSubject) cache.cache.second, new BiFunctionAdapter(this)).subscribe(new DispatchingConsumer(this));
    }

    /**
     * Tag 7. onComplete removes the sink from the tracker's pending calls.
     */
    public VariantHolder(PendingCallTracker tracker, ResultSink sink) {
        this.tag = 7;
        this.second = tracker;
        this.first = sink;
    }

    /**
     * Tag 11, as read by RemoteConfigGetValue. first is the key into the ConfigStore's
     * remoteConfigs.
     */
    public VariantHolder(ConfigStore configStore, String str) {
        this.tag = 11;
        this.second = configStore;
        this.first = str;
    }

    /**
     * Tag 17. onFailure settles the sink with either the exception or the payload.
     */
    public VariantHolder(ResultSink sink, ResultPayload payload) {
        this.tag = 17;
        this.first = sink;
        this.second = payload;
    }

    /**
     * Tag 12. first starts null and cancelScheduledCheck skips the callback removal while it is
     * null.
     */
    public VariantHolder(SessionTracker tracker) {
        this.tag = 12;
        this.second = tracker;
    }

    /**
     * Tag 13. onUploadResponse uses the service and the string; the string is read but not used
     * further.
     */
    public VariantHolder(UploadService service, String str) {
        this.tag = 13;
        this.second = service;
        this.first = str;
    }

    /**
     * Tag 18, produced by lockFile; releaseLock gives both objects up.
     */
    public VariantHolder(FileChannel fileChannel, FileLock fileLock) {
        this.tag = 18;
        this.first = fileChannel;
        this.second = fileLock;
    }

    /**
     * Tag 19. The default branch of onComplete hands the intent to the processor.
     */
    public VariantHolder(IntentProcessor processor, Intent intent) {
        this.tag = 19;
        this.first = processor;
        this.second = intent;
    }

    /**
     * Tag 15. getCacheFile resolves the name in first against the store's root directory.
     */
    public VariantHolder(String str, FileStore fileStore) {
        this.tag = 15;
        this.first = str;
        this.second = fileStore;
    }

    /**
     * Trims, then keeps at most the first 1024 characters. For example, a value of 1030 characters
     * after trimming keeps characters 0 to 1023. Null passes through unchanged.
     */
    public static String sanitizeAttribute(String str) {
        if (str != null) {
            str = str.trim();
            if (str.length() > 1024) {
                str = str.substring(0, 1024);
            }
        }
        return str;
    }

    /**
     * Calls the function with the value as its only argument. A NumberValue result is converted to
     * an int, and any other result yields -1, which runAllHandlers treats like a rejection.
     */
    public static final int runHandler(AdFormBuilder adFormBuilder, FunctionValue functionValue,
                                       Value value) {
        Value result = functionValue.call(adFormBuilder, Collections.singletonList(value));
        if (result instanceof NumberValue) {
            return com.google.android.gms.internal.measurement.d1_2.p(result.asNumber());
        }
        return -1;
    }

    /**
     * Opens or creates the named file in the app's files directory and takes an exclusive lock,
     * blocking until FileChannel.lock obtains it. On an I/O error, an Error, or an overlapping
     * lock already held in this process, it releases whatever was acquired and returns null. The
     * caller must eventually call releaseLock on a non-null result.
     */
    public static VariantHolder lockFile(Context context, String lockFileName) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), lockFileName);
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new VariantHolder(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException unused) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused2) {
                }
            }
            if (fileChannel == null) {
                return null;
            }
            try {
                fileChannel.close();
            } catch (IOException unused3) {
            }
            return null;
        }
    }

    /**
     * Removes the shared holder's observer when it has both a context and an observer. It then
     * always clears instance, so the next getInstance builds a fresh holder.
     */
    public static synchronized void unregisterObserver() {
        synchronized (VariantHolder.class) {
            if (instance != null) {
                Object obj = instance.first;
                if (((Context) obj) != null) {
                    if (((ContentObserver) instance.second) != null) {
                        ((Context) obj).getContentResolver()
                                .unregisterContentObserver((ContentObserver) instance.second);
                    }
                }
            }
            instance = null;
        }
    }

    /**
     * Builds the shared holder once under the class lock; later calls return the same object
     * whatever context they pass.
     */
    public static VariantHolder getInstance(Context context) {
        synchronized (VariantHolder.class) {
            if (instance == null) {
                // A permission result of 0 builds the observing, context-backed holder. Any other
                // result gives a holder with null fields, for which readGServices always returns
                // null.
                instance = BundleUtils.checkPermission(context,
                        "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                        ? new VariantHolder(context) : new VariantHolder(0);
            }
            return instance;
        }
    }

    /**
     * Binds every argument in array order using SQLite's 1-based parameter indices. For example,
     * {null, 5, "x"} becomes bindNull(1), bindLong(2, 5) and bindString(3, "x").
     */
    @Override
    public void bind(QueryProgram statement) {
        Object[] objArr = (Object[]) this.second;
        if (objArr == null) {
            return;
        }
        int length = objArr.length;
        int i = 0;
        // i is advanced before binding, so array position 0 maps to parameter 1; the error message
        // reports this same 1-based index.
        while (i < length) {
            Object value = objArr[i];
            i++;
            if (value == null) {
                ((SqliteStatement) statement).bindNull(i);
            } else if (value instanceof byte[]) {
                ((SqliteStatement) statement).bindBlob(i, (byte[]) value);
            } else if (value instanceof Float) {
                ((SqliteStatement) statement).bindDouble(i, ((Float) value).floatValue());
            } else if (value instanceof Double) {
                ((SqliteStatement) statement).bindDouble(i, ((Double) value).doubleValue());
            } else if (value instanceof Long) {
                ((SqliteStatement) statement).bindLong(i, (Long) value);
            } else if (value instanceof Integer) {
                ((SqliteStatement) statement).bindLong(i, (long) ((Integer) value).intValue());
            } else if (value instanceof Short) {
                ((SqliteStatement) statement).bindLong(i, (long) ((Short) value).shortValue());
            } else if (value instanceof Byte) {
                ((SqliteStatement) statement).bindLong(i, (long) ((Byte) value).byteValue());
            } else if (value instanceof String) {
                ((SqliteStatement) statement).bindString(i, (String) value);
            } else if (value instanceof Boolean) {
                ((SqliteStatement) statement).bindLong(i, ((Boolean) value).booleanValue() ? 1 : 0);
            } else {
                // Any other type stops binding at that index; parameters bound earlier stay bound
                // on the statement.
                throw new IllegalArgumentException(
                        "Cannot bind " + value + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    /**
     * Resolves one GServices key through a process-wide cache guarded by the GservicesCache class
     * lock. The first call creates the cache and registers an observer. A pending invalidation
     * clears every typed cache and replaces the token. On a miss, the content provider is queried
     * and the answer is offered back to the cache along with the token captured under the lock.
     */
    @Override
    public Object queryValue() {
        VariantHolder holder = (VariantHolder) this.first;
        String str = (String) this.second;
        ContentResolver contentResolver = ((Context) holder.first).getContentResolver();
        Uri uri = GservicesCache.CONTENT_URI;
        Object obj;
        synchronized (GservicesCache.class) {
            if (GservicesCache.values == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.values = new HashMap<>();
                GservicesCache.cacheToken = new Object();
                contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new GservicesObserver());
            } else if (GservicesCache.invalidated.getAndSet(false)) {
                GservicesCache.values.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.intCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.cacheToken = new Object();
            }
            // The token is captured inside the lock so that the unlocked query below can hand it
            // to putIfCurrent together with its result.
            obj = GservicesCache.cacheToken;
            // containsKey is used instead of a null check, so a key cached as null is answered
            // from the cache without querying again.
            if (GservicesCache.values.containsKey(str)) {
                String str2 = GservicesCache.values.get(str);
                return str2 != null ? str2 : null;
            }
            int length = GservicesCache.keyPrefixes.length;
        }
        // The content provider is queried outside the cache lock
        Cursor query = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{str}, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    // The value is read from column 1 of the first row only.
                    String string = query.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    GservicesCache.putIfCurrent(obj, str, string);
                    if (string != null) {
                        return string;
                    }
                    return null;
                }
                // When the cursor has no rows, null is passed to putIfCurrent for this key; when
                // the cursor itself is null, nothing is cached and null is returned.
                GservicesCache.putIfCurrent(obj, str, null);
            } finally {
                query.close();
            }
        }
        return null;
    }

    /**
     * Handles the result of one network upload on the service's worker thread. Only HTTP 200 or
     * 204 without a throwable counts as success. Failure records timestamps and hands the pending
     * ids back to the database. Success deletes the uploaded queue rows in one transaction, then
     * either starts another upload or reschedules. The finally block always clears the uploading
     * flag and calls finishUpload.
     */
    @Override
    public void onUploadResponse(String log_tag, int response_code,
                                 Throwable throwable,
                                 byte[] response_body,
                                 Map<String, List<String>> map) {
        UploadService service = (UploadService) this.second;
        String str = (String) this.first;
        service.worker().verifyThread();
        service.ensureInitialized();
        try {
            // A null body is replaced by an empty array so the success log reports size 0.
            byte[] body = response_body != null ? response_body : new byte[0];
            // The pending ids are taken and cleared up front. If no upload was pending,
            // requireNonNull throws here, but the finally block still runs.
            List<Long> list = service.pendingUploadIds;
            Objects.requireNonNull(list, "null reference");
            service.pendingUploadIds = null;
            boolean throttled = true;
            if ((response_code != 200 && response_code != 204) || throwable != null) {
                service.logger().debug.logValues("Network upload failed. Will retry later. code, error", response_code, throwable);
                LongSetting lastFailure = service.settings.lastFailureTime;
                Objects.requireNonNull((DefaultClock) service.clock());
                lastFailure.set(System.currentTimeMillis());
                // Only 503 and 429 count as throttling; for example, a 500 sets just the failure
                // time, while a 429 sets both the failure and throttled times.
                if (response_code != 503 && response_code != 429) {
                    throttled = false;
                }
                if (throttled) {
                    LongSetting lastThrottled = service.settings.lastThrottledTime;
                    Objects.requireNonNull((DefaultClock) service.clock());
                    lastThrottled.set(System.currentTimeMillis());
                }
                EventDatabase database = service.database;
                UploadService.requireInitialized(database);
                database.handleFailedUploads(list);
                service.updateSchedule();
                return;
            }
            try {
                LongSetting lastSuccess = service.settings.lastSuccessTime;
                Objects.requireNonNull((DefaultClock) service.clock());
                lastSuccess.set(System.currentTimeMillis());
                // Zeroing the failure time after a success tells later scheduling that there is no
                // recent failure to back off from.
                service.settings.lastFailureTime.set(0L);
                service.updateSchedule();
                service.logger().debug.logValues("Successful upload. Got network response. code, size", response_code, body.length);
                EventDatabase database = service.database;
                UploadService.requireInitialized(database);
                // Every queue delete shares one transaction: either all of them commit, or an
                // untolerated failure rolls all of them back.
                database.beginTransaction();
                try {
                    for (Long id : list) {
                        try {
                            EventDatabase queueDatabase = service.database;
                            UploadService.requireInitialized(queueDatabase);
                            long longValue = id.longValue();
                            queueDatabase.checkWorkerThread();
                            queueDatabase.checkWritable();
                            SQLiteDatabase sqliteDatabase = queueDatabase.getWritableDatabase();
                            String[] whereArgs = {String.valueOf(longValue)};
                            try {
                                // Each id must remove exactly one row; deleting zero rows is
                                // turned into an SQLiteException so that it takes the same path as
                                // a real database error.
                                if (sqliteDatabase.delete("queue", "rowid=?", whereArgs) != 1) {
                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                }
                            } catch (SQLiteException e) {
                                queueDatabase.owner.logger().error.logValue("Failed to delete a bundle in a queue table", e);
                                throw e;
                            }
                        } catch (SQLiteException e2) {
                            // Bundles already marked for retry may be missing from the queue
                            List<Long> retryIds = service.retryUploadIds;
                            // Any other failed delete is rethrown, ending the transaction without
                            // success and reaching the outer SQLiteException handler.
                            if (retryIds == null || !retryIds.contains(id)) {
                                throw e2;
                            }
                        }
                    }
                    EventDatabase successDatabase = service.database;
                    UploadService.requireInitialized(successDatabase);
                    // This is reached only when every delete succeeded or its failure was
                    // tolerated.
                    successDatabase.setTransactionSuccessful();
                } finally {
                    EventDatabase endDatabase = service.database;
                    UploadService.requireInitialized(endDatabase);
                    endDatabase.endTransaction();
                }
                // The retry list is consumed by this successful upload and cleared.
                service.retryUploadIds = null;
                com.google.android.gms.measurement.internal.i_2 networkChecker = service.networkChecker;
                UploadService.requireInitialized(networkChecker);
                // Another upload starts at once only when both checks pass; otherwise the
                // scheduled time is reset to -1 and the schedule is recomputed.
                if (networkChecker.l() && service.hasPendingData()) {
                    service.startUpload();
                } else {
                    service.scheduledUploadTime = -1L;
                    service.updateSchedule();
                }
                service.uploadDisabledTime = 0L;
                return;
            } catch (SQLiteException e3) {
                service.logger().error.logValue("Database error while trying to delete uploaded bundles", e3);
                Objects.requireNonNull((DefaultClock) service.clock());
                // Records when uploads were disabled, using elapsedRealtime, whereas the other
                // timestamps use wall-clock milliseconds.
                service.uploadDisabledTime = SystemClock.elapsedRealtime();
                service.logger().debug.logValue("Disable upload, time", service.uploadDisabledTime);
                return;
            }
        } finally {
            // Runs on every path, including a missing pending list and database errors, so the
            // service is never left marked as uploading.
            service.uploading = false;
            service.finishUpload();
        }
    }

    /**
     * Tag 7 removes the sink from the tracker's pending calls. Every other tag is assumed to be
     * the tag 19 processor and intent pair.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.c_2 task) {
        switch (this.tag) {
            case 7:
                ((PendingCallTracker) this.second).pendingApiCalls
                        .remove((ResultSink) this.first);
                return;
            default:
                ((IntentProcessor) this.first).process((Intent) this.second);
                return;
        }
    }

    /**
     * A non-null exception fails the sink; a null one settles it successfully with the stored
     * payload.
     */
    @Override
    public void onFailure(Exception exc) {
        ResultSink sink = (ResultSink) this.first;
        ResultPayload payload = (ResultPayload) this.second;
        Setting defaultSetting = DefaultSettings.DEFAULT;
        if (exc != null) {
            sink.fail(exc);
        } else {
            sink.succeed(payload);
        }
    }

    @Override
    public Object execute() {
        return ((UploadWorker) this.first).store.lookup((Destination) this.second);
    }

    /**
     * Returns a read-only view, so later setCustomAttribute calls show through it, and writes
     * through the view throw.
     */
    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap((ConcurrentHashMap) this.second);
    }

    @Override
    public Object get() {
        return new DatabaseHelper((Context) ((Provider) this.first).get(), (DatabaseConfig) ((Provider) this.second).get());
    }

    public File getCacheFile() {
        return new File(((FileStore) this.second).getRootDir(), (String) this.first);
    }

    /**
     * Prefers a classifier held in second; otherwise it asks the view's TextClassificationManager,
     * falling back to TextClassifier.NO_OP when that service is unavailable.
     */
    public TextClassifier resolveTextClassifier() {
        TextClassifier textClassifier = (TextClassifier) this.second;
        if (textClassifier != null) {
            return textClassifier;
        }
        TextClassificationManager textClassificationManager =
                ((TextView) this.first).getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    /**
     * Identity and settings fields come from the basic record, while hasNewData and lastSeen come
     * from the minimal record.
     */
    public AgentCompleteData combineRecords(AgentBasicData info, AgentMinimalData flag) {
        return new AgentCompleteData(info.compositeId, info.name, info.rawQuery,
                info.section, info.category, info.price, info.location, info.realEstateType,
                info.isEnabled, info.notificationFrequencyInHours,
                flag.hasNewData, flag.lastSeen);
    }

    /**
     * For each basic record in order, searches the minimal list for the first entry with an equal
     * compositeId. Basic records without a match are dropped, and extra minimal entries are
     * ignored. For example, basic [A, B] with minimal [B, C] yields only the merged B. The cost
     * grows with the product of the two list sizes.
     */
    public List<AgentCompleteData> combineLists(List<AgentBasicData> basicList, List<AgentMinimalData> minimalList) {
        ArrayList<AgentCompleteData> arrayList = new ArrayList<>();
        Iterator<AgentBasicData> it = basicList.iterator();
        while (it.hasNext()) {
            AgentBasicData agentBasicData = it.next();
            Object obj = null;
            Iterator<AgentMinimalData> it2 = minimalList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                String str = ((AgentMinimalData) next).compositeId;
                String str2 = agentBasicData.compositeId;
                if (Checks.areEqual(str, str2)) {
                    obj = next;
                    break;
                }
            }
            AgentMinimalData agentMinimalData = (AgentMinimalData) obj;
            AgentCompleteData agentCompleteData = agentMinimalData != null ? combineRecords(agentBasicData, agentMinimalData) : null;
            if (agentCompleteData != null) {
                arrayList.add(agentCompleteData);
            }
        }
        return arrayList;
    }

    /**
     * Re-emits the current load state wrapped in Refreshing. When no state exists yet, it wraps
     * Loaded of an empty list instead, so subscribers always receive a refreshing state.
     */
    public void pushLatestValue() {
        MultiHolder adapter = (MultiHolder) this.first;
        ValueSubject publishSubject = (ValueSubject) adapter.first;
        LoadState loadState = (LoadState) publishSubject.currentValue();
        if (loadState == null) {
            loadState = new LoadState.Loaded(EmptyLists.INSTANCE);
        }
        Objects.requireNonNull(adapter);
        ((ValueSubject) adapter.first).onNext(new LoadState.Refreshing(loadState));
    }

    /**
     * Releases the lock before closing its channel; I/O errors are swallowed, so the call never
     * throws IOException.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException unused) {
        }
    }

    /**
     * Stores a trimmed, truncated key-value pair; a null key throws, and a null value is stored as
     * an empty string.
     */
    public void setCustomAttribute(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String sanitizedKey = sanitizeAttribute(key);
        synchronized (this.second) {
            // Caps the map at 64 keys. At the cap, existing keys can still be updated, but a new
            // key is silently dropped. The size check and the put share one lock so two writers
            // cannot both pass the check.
            if (((ConcurrentHashMap) this.second).size() >= 64 && !((ConcurrentHashMap) this.second).containsKey(sanitizedKey)) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
            }
            String sanitizedValue = value == null ? "" : sanitizeAttribute(value);
            ((ConcurrentHashMap) this.second).put(sanitizedKey, sanitizedValue);
        }
    }

    /**
     * Keeps the list in first and publishes the same list to subscribers of second.
     */
    public void setItems(List<AgentBasicData> list) {
        this.first = list;
        ((ValueSubject) this.second).onNext(list);
    }

    /**
     * Must run on the tracker's thread, as checkThread enforces. It removes the scheduled check if
     * one exists, and clears the pending-check preference only when the reset-on-cancel flag is
     * enabled.
     */
    public void cancelScheduledCheck() {
        ((SessionTracker) this.second).checkThread();
        ScheduledCheck scheduledCheck = (ScheduledCheck) this.first;
        if (scheduledCheck != null) {
            ((SessionTracker) this.second).handler.removeCallbacks(scheduledCheck);
        }
        if (((SessionTracker) this.second).service.config.isEnabled(null, Flags.RESET_ON_CANCEL)) {
            ((SessionTracker) this.second).service.preferences().checkPending.set(false);
        }
    }

    /**
     * Maps the decimal text of each command's o value to this handler, so a value of 7 is stored
     * under "7". A key already present is overwritten.
     */
    public void registerHandler(AbstractCommandHandler commands) {
        Iterator it = commands.commands.iterator();
        while (it.hasNext()) {
            String num = Integer.valueOf(((com.google.android.gms.internal.measurement.d_2) it.next()).o).toString();
            ((Map) this.first).put(num, commands);
        }
    }

    /**
     * UnsupportedValue calls are routed by name to a registered handler, or to the fallback in
     * second; any other value is returned unchanged without being executed.
     */
    public Value dispatchCall(AdFormBuilder adFormBuilder, Value value) {
        com.google.android.gms.internal.measurement.d1_2.y(adFormBuilder);
        if (value instanceof UnsupportedValue) {
            UnsupportedValue unsupportedValue = (UnsupportedValue) value;
            String str = unsupportedValue.name;
            ArrayList<Value> arrayList = unsupportedValue.arguments;
            return (((Map) this.first).containsKey(str) ? (AbstractCommandHandler) ((Map) this.first).get(str) : (FallbackCommandHandler) this.second)
                    .execute(str, adFormBuilder, arrayList);
        }
        return value;
    }

    /**
     * Reads a key through a fresh tag 9 holder passed to ProviderUtils.callSafely. A holder
     * without a context returns null, and an IllegalStateException or SecurityException also
     * yields null.
     */
    @Override
    public String readGServices(String str) {
        if (((Context) this.first) == null) {
            return null;
        }
        try {
            return (String) ProviderUtils.callSafely(new VariantHolder(this, str));
        } catch (IllegalStateException | SecurityException unused) {
            String valueOf = String.valueOf(str);
            if (valueOf.length() != 0) {
                "Unable to read GServices for: ".concat(valueOf);
            }
            return null;
        }
    }

    /**
     * Passes one shared wrapper around the event to every handler. The first map's handlers run in
     * ascending key order, each able to have its change to event.b undone. The second map's
     * handlers run afterwards; their results are ignored and nothing is rolled back.
     */
    public void runAllHandlers(AdFormBuilder adFormBuilder, com.google.android.gms.internal.measurement.b_2 event) {
        EventWrapper wrapper = new EventWrapper(event);
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            // The snapshot is taken before each handler, so a rollback undoes only that handler's
            // change and keeps earlier accepted ones.
            com.google.android.gms.internal.measurement.a_2 clone = event.b.clone();
            int result = runHandler(adFormBuilder,
                    (FunctionValue) ((TreeMap) this.first).get(num), wrapper);
            // Roll the event back when the handler rejects it or fails
            if (result == 2 || result == -1) {
                event.b = clone;
            }
        }
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            runHandler(adFormBuilder,
                    (FunctionValue) ((TreeMap) this.second).get(num2), wrapper);
        }
    }

    /**
     * Returns the string in first; only the string-holding variants (tags 3, 11, 13 and 15) give a
     * meaningful result.
     */
    @Override
    public String getPackageName() {
        return (String) this.first;
    }

    /**
     * When the receiver is not registered, nothing is unregistered. Otherwise it unregisters the
     * receiver reached through receiver.owner.second and clears the flag, so a repeated call does
     * nothing.
     */
    public void unregisterBillingReceiver() {
        BillingReceiver receiver = (BillingReceiver) this.second;
        Context context = (Context) this.first;
        if (!receiver.registered) {
            int i = BillingLogger.DEFAULT_VALUE;
            Log.isLoggable("BillingBroadcastManager", 5);
            return;
        }
        context.unregisterReceiver((BillingReceiver) receiver.owner.second);
        receiver.registered = false;
    }
}

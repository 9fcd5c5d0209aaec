/*
 * Holds two captured objects plus an integer tag and implements many callback interfaces, each of
 * which casts first and second to the types it expects and forwards work to them. The constructors
 * fix the tag and both objects. Only apply reads the tag; the other methods (except
 * onMenuItemClick) assume the pair their own constructor stored, so calling one on an instance
 * built from a different pair fails with a ClassCastException. The handled work covers a location
 * settings check, SQLite statement execution, reading the ad list style from remote config,
 * billing purchase results, agent bookkeeping and suggestion clicks.
 */
package app.common;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;
import androidx.fragment.app.j0_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.b_2;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.TrackingEvent;
import cz.alrenex.bazos.model.billing.BillingException;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdListStyle;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.exception.CancellationException;
import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.SearchData;
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.SuggestionsController;

import app.adtype.NoArgFunction;
import adtype.Sharing;
import ad.detail.ui.AdDetailBinder;
import ad.detail.ui.AdDetailLayout;
import app.agent3.AgentItem;
import billing.BillingResponse;
import billing.PurchasesListener;
import configs.ParameterLookup;
import create.CreatedSingle;
import app.detail.AdDetailFragment;
import detailscreen.AddFavoriteAction;
import detailscreen.RemoveFavoriteAction;
import app.favorites.FavoritesLayout;
import functional.ThrowingBiConsumer;
import locationcalls.CheckSettingsCall;
import maps.MapHandle;
import app.adreport.AdMarkPagerLayout;
import pager.PagerMediator;
import app.profile.ProfileFragment;
import providers.EmitterTaskListener;
import app.actions.LocationProvider;
import app.actions.RemoteConfigProviderImpl;
import reactive.ValueConsumer;
import rx.CompletionEmitter;
import rx.EmitterSource;
import rx.ValueEmitter;
import sqlite.SqliteDatabase;
import sqlite.SqliteStatement;
import tabs.TabDefinition;
import tasks.CompleteListener;
import tasks.TaskExecutorHolder;
import app.topad.TopAdLayout;
import utils.FaTracker;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class ActionCallback implements Function, PurchasesListener, CompleteListener, EmitterSource,
        ThrowingBiConsumer, Toolbar.OnMenuItemClickListener, PagerMediator.Strategy, ValueConsumer,
        MapHandle.Callback, NoArgFunction {
    /**
     * Set by the constructor; apply runs the plain SQL branch only when it is 0 and the
     * bound-statement branch for every other value.
     */
    public final int classId;
    /**
     * First captured object, whose type depends on the constructor, for example an AgentsPresenter
     * with tag 5 or a LocationProvider with tag 4.
     */
    public final Object first;
    /**
     * Second captured object, paired with first, for example the LocationSettingsRequest to check
     * or the SkuDetails whose purchase is awaited.
     */
    public final Object second;

    @Override
    public void subscribe(CompletionEmitter emitter) {
        // Expects the pair from the LocationProvider constructor (tag 4); the check is submitted
        // through the provider's settingsClient.
        LocationProvider provider = (LocationProvider) this.first;
        LocationSettingsRequest request = (LocationSettingsRequest) this.second;
        com.google.android.gms.common.api.b_2 client = provider.settingsClient;
        com.google.android.gms.common.api.internal.f_2.a_2 builder = new com.google.android.gms.common.api.internal.f_2.a_2<>(null);
        // The request is wrapped in a CheckSettingsCall before the built call is handed to the
        // client.
        builder.a = new CheckSettingsCall(request);
        builder.d = 2426;
        Task task = client.b(0, builder.a());
        // Two EmitterTaskListener instances, variants 0 and 1, are registered on the same task
        // with the same TaskExecutorHolder executor, and both report into the one emitter passed
        // to subscribe.
        EmitterTaskListener successListener = new EmitterTaskListener(emitter, 0);
        com.google.android.gms.tasks.e_2 taskImpl = (com.google.android.gms.tasks.e_2) task;
        Executor executor = TaskExecutorHolder.MAIN_THREAD;
        taskImpl.e(executor, successListener);
        taskImpl.d(executor, new EmitterTaskListener(emitter, 1));
    }

    @Override
    public Object apply(Object input) {
        // Tag 0 executes raw SQL with an argument array and returns null; any other tag compiles a
        // SqlQuery, binds its arguments and returns whatever the caller's function produces from
        // the statement.
        switch (this.classId) {
            case 0:
                {
                    // Here first must be the SQL text and second its argument array.
                    String sql = (String) this.first;
                    Object[] args = (Object[]) this.second;
                    ((SqliteDatabase) input).execSql(sql, args);
                    return null;
                }
            default:
                {
                    // Here first must be a SqlQuery and second the function that consumes the
                    // compiled statement.
                    DelegatingSqliteOpenHelper.SqlQuery query = (DelegatingSqliteOpenHelper.SqlQuery) this.first;
                    Function function = (Function) this.second;
                    SqliteStatement statement = ((SqliteDatabase) input).compileStatement(query.sql);
                    int index;
                    // The loop variable advances through index, which is i + 1, so each pass binds
                    // list element i at position i + 1; for bindArgs [null, 5L, "x"] it binds null
                    // at 1, 5 at 2 and "x" at 3.
                    for (int i = 0; i < query.bindArgs.size(); i = index) {
                        // SQLite bind positions start at 1
                        index = i + 1;
                        Object arg = query.bindArgs.get(i);
                        // Only null, Long, Double, String and byte[] are bound; an argument of any
                        // other type, such as an Integer, matches no branch and its position is
                        // left unbound.
                        if (arg == null) {
                            statement.bindNull(index);
                        } else if (arg instanceof Long) {
                            statement.bindLong(index, (Long) arg);
                        } else if (arg instanceof Double) {
                            statement.bindDouble(index, (Double) arg);
                        } else if (arg instanceof String) {
                            statement.bindString(index, (String) arg);
                        } else if (arg instanceof byte[]) {
                            statement.bindBlob(index, (byte[]) arg);
                        }
                    }
                    // The function receives the statement only after every argument has been
                    // bound, and its return value becomes apply's result.
                    return function.apply(statement);
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Expects the pair from the RemoteConfigProviderImpl constructor (tag 3).
        RemoteConfigProviderImpl provider = (RemoteConfigProviderImpl) this.first;
        ValueEmitter emitter = (ValueEmitter) this.second;
        // Only when task.n() is true are the tasks from c and d combined and followed by a j0_2
        // continuation on remoteConfig.b; the ad list style below is read in either case.
        if (task.n()) {
            FirebaseRemoteConfig remoteConfig = provider.remoteConfig;
            Task<b_2> fetched = remoteConfig.c.c();
            Task<b_2> activated = remoteConfig.d.c();
            Collection collection = Arrays.asList(new Task[]{fetched, activated});
            Task combined;
            if (collection != null && !collection.isEmpty()) {
                Task<Void> all = Tasks.f(collection);
                com.google.android.gms.tasks.f_2 continuation = new com.google.android.gms.tasks.f_2(collection);
                combined = ((com.google.android.gms.tasks.e_2) all).h(TaskExecutorHolder.MAIN_THREAD, continuation);
            } else {
                combined = Tasks.e(Collections.emptyList());
            }
            combined.h(remoteConfig.b, new j0_2(remoteConfig, fetched, activated));
        }
        // Nothing is emitted once the single's emitter has been disposed.
        CreatedSingle.Emitter singleEmitter = (CreatedSingle.Emitter) emitter;
        if (!singleEmitter.isDisposed()) {
            ParameterLookup lookup = provider.remoteConfig.g;
            // Lookup order is the activated config's ad_list_style, then the default config's,
            // then the empty string; a JSONException at either level counts as no value.
            b_2 activatedConfig = lookup.activated.d();
            String defaultValue = null;
            String string;
            if (activatedConfig != null) {
                try {
                    string = activatedConfig.b.getString("ad_list_style");
                } catch (JSONException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            if (string == null) {
                b_2 defaultConfig = lookup.defaults.d();
                if (defaultConfig != null) {
                    try {
                        defaultValue = defaultConfig.b.getString("ad_list_style");
                    } catch (JSONException e) {}
                }
                if (defaultValue != null) {
                    string = defaultValue;
                } else {
                    String.format("No value of type '%s' exists for parameter key '%s'.", "String", "ad_list_style");
                    string = "";
                }
            }
            AdListStyle linear = AdListStyle.LINEAR;
            // Only the exact value "L" maps to LINEAR; anything else maps to GRID, including the
            // empty string used when no value is found, so "L" gives LINEAR while "G" or "" gives
            // GRID.
            singleEmitter.onSuccess(!Objects.equals(string, "L") ? AdListStyle.GRID : linear);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResponse response, List list) {
        // Expects the pair from the ValueEmitter and SkuDetails constructor (tag 2); every path
        // ends in exactly one onSuccess or onError on that emitter.
        ValueEmitter emitter = (ValueEmitter) this.first;
        SkuDetails skuDetails = (SkuDetails) this.second;
        // Code -1 becomes the Disconnected error, 1 a CancellationException, 7 the Item already
        // owned error, 0 a success when a matching purchase exists, and any other code, such as 3,
        // the error "Some other error: 3".
        int code = response.code;
        if (code != -1) {
            if (code != 0) {
                if (code != 1) {
                    if (code != 7) {
                        BillingException e = new BillingException("Some other error: " + response.code);
                        ((CreatedSingle.Emitter) emitter).onError(e);
                    } else {
                        BillingException e = new BillingException("Item already owned");
                        ((CreatedSingle.Emitter) emitter).onError(e);
                    }
                } else {
                    CancellationException e = new CancellationException();
                    ((CreatedSingle.Emitter) emitter).onError(e);
                }
            } else {
                // Picks the first purchase whose b() list contains skuDetails.a(); a null list or
                // no match ends in the "Response ok, purchase not found" error.
                Object purchase = null;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((Purchase) candidate).b().contains(skuDetails.a())) {
                            purchase = candidate;
                            break;
                        }
                    }
                }
                if (purchase != null) {
                    ((CreatedSingle.Emitter) emitter).onSuccess(purchase);
                } else {
                    BillingException e = new BillingException("Response ok, purchase not found");
                    ((CreatedSingle.Emitter) emitter).onError(e);
                }
            }
        } else {
            BillingException e = new BillingException("Disconnected");
            ((CreatedSingle.Emitter) emitter).onError(e);
        }
    }

    @Override
    public void accept(Object result, Object error) {
        // Expects the AgentsPresenter pair (tag 5); both arguments are ignored, so the agent's id
        // is removed from pendingAgentIds whether the operation produced a result or an error.
        AgentsPresenter presenter = (AgentsPresenter) this.first;
        AgentItem agentItem = (AgentItem) this.second;
        presenter.pendingAgentIds.remove(Long.valueOf(agentItem.agent.id));
    }

    /**
     * None of the captured callbacks handles toolbar menu items, so the click is left unhandled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Pair read by accept.
     */
    public ActionCallback(AgentsPresenter agentsPresenter, AgentItem agentItem) {
        classId = 5;
        this.first = agentsPresenter;
        this.second = agentItem;
    }

    /**
     * Pair read by invoke, which hands both back to SuggestionsController.onSuggestionClicked.
     */
    public ActionCallback(SuggestionsController suggestionsController, SearchData.Suggestion suggestion) {
        classId = 11;
        this.first = suggestionsController;
        this.second = suggestion;
    }

    public ActionCallback(ProfileFragment profileFragment, TabDefinition[] tabDefinitions) {
        classId = 12;
        this.first = profileFragment;
        this.second = tabDefinitions;
    }

    /**
     * Pair read by onComplete.
     */
    public ActionCallback(RemoteConfigProviderImpl remoteConfigProvider, ValueEmitter emitter) {
        classId = 3;
        this.first = remoteConfigProvider;
        this.second = emitter;
    }

    /**
     * Pair read by subscribe.
     */
    public ActionCallback(LocationProvider locationProvider, LocationSettingsRequest locationSettingsRequest) {
        classId = 4;
        this.first = locationProvider;
        this.second = locationSettingsRequest;
    }

    /**
     * Pair read by onPurchasesUpdated.
     */
    public ActionCallback(ValueEmitter emitter, SkuDetails skuDetails) {
        classId = 2;
        this.first = emitter;
        this.second = skuDetails;
    }

    public ActionCallback(AdDetailBinder adDetailBinder, LatLng latLng) {
        classId = 9;
        this.first = adDetailBinder;
        this.second = latLng;
    }

    public ActionCallback(TopAdLayout topAdLayout, TabDefinition[] tabDefinitions) {
        classId = 13;
        this.first = topAdLayout;
        this.second = tabDefinitions;
    }

    public ActionCallback(FavoritesLayout favoritesLayout, TabDefinition[] tabDefinitions) {
        classId = 10;
        this.first = favoritesLayout;
        this.second = tabDefinitions;
    }

    /**
     * Ignores the tag and always casts both fields for SuggestionsController.onSuggestionClicked,
     * so it works only on instances built from the suggestion constructor (tag 11).
     */
    @Override
    public Object invoke() {
        return SuggestionsController.onSuggestionClicked((SuggestionsController) first, (SearchData.Suggestion) second);
    }
}

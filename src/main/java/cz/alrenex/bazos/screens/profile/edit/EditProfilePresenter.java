/*
 * Keeps an editable copy of the user profile and selected country for the edit-profile view, and
 * wires the view's input and click streams to it. initWithBundle builds tempEntity from the
 * arguments, or from stored defaults when they are absent. onSave writes the entity and country
 * back under the same keys, so a recreated presenter restores the edited values. onTakeView shows
 * tempEntity, then copies every field change into it. It also sends verify, domain and save clicks
 * to EditProfileConsumer instances chosen by the numbers 0 to 3. For verify, the saved phone
 * number of the selected country is checked, with null replaced by an empty string.
 */
package cz.alrenex.bazos.screens.profile.edit;

import android.app.Application;
import android.os.Bundle;

import app.actions.SectionRepository;
import app.agent2.AgentRepository;
import app.bridge.BasePresenter;
import app.common2.AnalyticsTracker;
import app.bus.EventBus;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;
import app.rx.RxExtensions;
import cz.alrenex.bazos.model.user.UserEntity;

import app.di.DaggerAppComponent;



import profile.edit.EditProfileConsumer;
import profile.edit.EditProfileView;
import profile.edit.TempProfileEntity;

import javax.inject.Inject;
import io.reactivex.Observable;
import kotlin.Unit;

public final class EditProfilePresenter extends BasePresenter<EditProfileView> {

    public static final int NO_VALUE = 0;
    /**
     * These keys are read in initWithBundle; the first two are also written in onSave, so renaming
     * one on only one side breaks restoring state.
     */
    private static final String KEY_SELECTED_COUNTRY = "selected_country_key";
    private static final String KEY_USER_ENTITY = "user_entity";
    private static final String KEY_RETRY_REQUEST = "is_retry_request";

    /**
     * Read from the arguments with false as the default, and passed to showEntity when a view
     * attaches.
     */
    public boolean isRetryRequest;

    /**
     * Created in initWithBundle; onTakeView and onSave dereference it, so initWithBundle must have
     * run before either of them.
     */
    public TempProfileEntity tempEntity;

    @Inject public AgentRepository agentRepository;
    @Inject public Application ctx;
    @Inject public SectionRepository sectionRepository;
    @Inject public AnalyticsTracker faTracker;

    public EditProfilePresenter() {
        super();
    }

    @Override public void initWithBundle(Bundle arguments) {
        super.initWithBundle(arguments);

        isRetryRequest = arguments.getBoolean(KEY_RETRY_REQUEST, false);
        Country country = (Country) arguments.getSerializable(KEY_SELECTED_COUNTRY);
        // A missing or null country argument falls back to the default country from the stored
        // settings.
        if (country == null) {
            country = getSpInteractor().getDefaultCountry();
        }

        UserEntity userEntity = arguments.getParcelable(KEY_USER_ENTITY);

        // Likewise, a missing user entity falls back to the stored one, so tempEntity always gets
        // a value for both parts from one source or the other.
        if (userEntity == null) {
            userEntity = getSpInteractor().getUserEntity();
        }
        tempEntity = new TempProfileEntity(country, userEntity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are taken straight from the app component's providers and assigned before
        // super.onCreate runs.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        apiInteractorProvider = component.apiInteractorProviderProvider.get();
        ctx = component.applicationProvider.get();
        sectionRepository = component.sectionRepositoryProvider.get();
        agentRepository = component.agentRepositoryProvider.get();
        // obtained from the component but not stored
        EventBus eventBus = component.eventBusProvider.get();
        faTracker = component.analyticsTrackerProvider.get();
        super.onCreate(savedInstanceState);
    }

    @Override public void onSave(Bundle bundle) {
        super.onSave(bundle);

        // A null bundle skips both writes, and then nothing is saved.
        if (bundle != null) {
            bundle.putParcelable(KEY_USER_ENTITY, tempEntity.userEntity);
        }

        if (bundle != null) {
            bundle.putSerializable(KEY_SELECTED_COUNTRY, tempEntity.country);
        }
    }

    @Override public void onTakeView(EditProfileView view) {
        super.onTakeView(view);

        // The view is filled with the current entity before any change streams are subscribed.
        view.showEntity(tempEntity.userEntity,
                            isRetryRequest,
                            tempEntity.country);

        // combineLatest first emits only after all four streams have emitted once, then on any
        // change; each emission overwrites all four fields and wraps email and phone in new Email
        // and Phone.Number objects.
        Observable<Unit> observeUserEdit = Observable.combineLatest(view.nameChanges(),
                                                                        view.passwordChanges(),
                                                                        view.emailChanges(),
                                                                        view.phoneChanges(),
                                                                        (nickname, password, email, telephone) -> {

                                                                                    tempEntity.userEntity.username = nickname;
                                                                                    tempEntity.userEntity.password = password;
                                                                                    tempEntity.userEntity.email = new Email(email);
                                                                                    tempEntity.userEntity.phoneNumber = new Phone.Number(telephone);
                                        return Unit.INSTANCE;
                                    }).compose(bindToView());
        // subscribes with the default handlers
        observeUserEdit.subscribe();

        // Each verify click fetches the user again. The second consumer handles a failed check,
        // and the click stream stays subscribed.
        view.verifyClicks()
                .compose(bindToView())
                .flatMapMaybe(x -> RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(getApiInteractor().checkForConfirmedPhone(java.util.Objects.toString(getSpInteractor().getSavedPhoneNumber(getSelectedCountry()), ""))))
                        .doOnError(new EditProfileConsumer(this, 1))
                        .toMaybe()
                        .onErrorComplete())
                .subscribe(new EditProfileConsumer(this, 0), new EditProfileConsumer(this, 1));

        // Domain clicks go straight to consumer case 2, with no network call in between.
        view.domainClicks()
                .compose(bindToView())
                .subscribe(new EditProfileConsumer(this, 2));

        // Save clicks run consumer case 3 as a side effect in doOnNext; nothing happens until the
        // subscribe below starts the stream.
        Observable<Unit> observeSaveButtonClick = view.saveClicks()
                .compose(bindToView())
                .doOnNext(new EditProfileConsumer(this, 3));

        observeSaveButtonClick.subscribe();
    }

    public final Application getCtx() {
        return ctx;
    }
}

/*
 * Edit-profile screen bound to EditProfilePresenter: it exposes click and debounced text streams
 * for the presenter to subscribe to, and draws what the presenter pushes back through showEntity,
 * showOptions and showPhone. A domain choice opens OptionsDialog with dialog id 1, and
 * onOptionSelected maps the returned option id back to a Country by ordinal. Phone confirmation
 * runs in a separate activity through resultLauncher. layout is set only in onCreateView, so no
 * stream or render method may run before it.
 */
package profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.helpers.capitalize
import app.helpers.setTextIfChanged
import app.options.OptionsDialog
import app.registry.Binding
import app.ui.BasePresenterFragment
import app.verify.ConfirmPhoneFragment
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.user.UserEntity
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import cz.alrenex.bazos.screens.dialogs.options.Option
import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.ActionBar

@Binding(EditProfilePresenter::class)
class EditProfileFragment() :
    BasePresenterFragment<EditProfilePresenter>(),
    EditProfileView,
    OptionsDialog.OptionSelectedListener
{

    // Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var layout: ProfileEditView
    // Registered as a field initializer because the Activity Result API requires registration
    // before the fragment is created.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == -1) {
            showSnack(R.string.profile_edit_phone_confirmed)
            // The cache is cleared before reloading so that the reload fetches the newly confirmed
            // phone.
            presenter.agentRepository.clearCache()
            presenter.onViewReady { ShowProfileEntityRetry(presenter)(this, it) }
        }
    }

    override fun getScreenName() = AnalyticsEvent.MY_PROFILE_EDIT_SCREEN

    override fun getTitle(): String = getString(R.string.profile_edit_title)

    override fun dismiss() {
        // The empty bundle only signals listeners on this request key that editing has finished.
        setFragmentResult("EDIT_PROFILE_REQUEST", bundleOf())
        fragmentActivity.onBackPressed()
    }

    // doOnNext runs the tracker on each click without changing what subscribers receive; each
    // button passes its own number (domain 0, save 1, verify 2).
    override fun domainClicks(): Observable<Any> = layout.inputDomain.rxClicks.doOnNext(
        ProfileEditTracker(
            this,
            0
        )
    )

    override fun verifyClicks(): Observable<Unit> = layout.btnConfirmPhone.clicks().doOnNext(
        ProfileEditTracker(
            this,
            2
        )
    )

    override fun saveClicks(): Observable<Unit> = layout.btnConfirm.clicks().doOnNext(
        ProfileEditTracker(
            this,
            1
        )
    )

    // Emits only after the text has been unchanged for 200 ms, so typing "abc" quickly yields one
    // "abc". RxJava's debounce emits on the computation scheduler by default.
    override fun nameChanges(): Observable<String> =
        layout.editName.textChanges().debounce(200, TimeUnit.MILLISECONDS).map { it.toString() }
    override fun phoneChanges(): Observable<String> =
        layout.editPhone.textChanges().debounce(200, TimeUnit.MILLISECONDS).map { it.toString() }
    override fun emailChanges(): Observable<String> =
        layout.editEmail.textChanges().debounce(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }
    override fun passwordChanges(): Observable<String> =
        layout.editPassword.textChanges().debounce(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }

    override fun showPhone(number: Phone.Number?) {
        // number may be null; it is passed on unchanged with the GENERAL source.
        fragmentActivity.launchActivityWithResult(
            ConfirmPhoneFragment::class.java.name,
            ConfirmPhonePresenter.createArguments(number, ConfirmPhoneSource.GENERAL),
            resultLauncher
        )
    }

    override fun showOptions(options: Array<out Option>?) {
        OptionsDialog().apply {
            arguments = bundleOf(
                "DIALOG_TITLE_RESOURCE_KEY" to R.string.profile_edit_domain,
                "OPTIONS_KEY" to options,
                // id of the domain dialog, checked in onOptionSelected
                "DIALOG_ID_KEY" to 1
            )
        }.show(
            childFragmentManager,
            "PortalDialog"
        )
    }

    override fun showEntity(entity: UserEntity, showRetry: Boolean, country: Country) {
        layout.editPhone.setTextIfChanged(entity.phoneNumber?.value)
        layout.editName.setTextIfChanged(entity.username)
        layout.editEmail.setTextIfChanged(entity.email?.value)
        layout.editPassword.setTextIfChanged(entity.password)
        // The label comes from the country argument, not from the entity.
        layout.inputDomain.text = country.shortDomain.capitalize()

        layout.txtTopMessage.run {
            visibility = if (showRetry) View.VISIBLE else View.GONE

            // The text is set only when the message is shown; hiding it keeps the old text.
            if (showRetry) {
                text = getString(R.string.profile_edit_retry_message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Throws if the fragment is created without a parent container.
        layout = ProfileEditView(container!!)

        return layout.createView()
    }

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // optionId is the ordinal set in BuildOptionsAction, so optionId 2 selects
    // Country.values()[2]; an id outside the enum throws. A new TempProfileEntity keeps the
    // current userEntity and swaps only the country before the screen is redrawn.
    override fun onOptionSelected(dialogId: Int, optionId: Int) = when (dialogId) {
        1 -> {
            presenter.tempEntity = TempProfileEntity(Country.values()[optionId], presenter.tempEntity.userEntity)
            presenter.onViewReady { ShowProfileEntity(presenter)(this, it) }
        }
        else -> {}
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

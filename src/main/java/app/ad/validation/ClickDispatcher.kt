/*
 * Routes clicks from many screens and list items through one View.OnClickListener class. Each
 * public constructor stores its argument as target, together with a fixed integer kind for that
 * argument's type. onClick switches on kind, casts target back to that type and forwards the click
 * to it. Both fields are set once and never change, so each cast matches the constructor that was
 * used. For example, ClickDispatcher(favoritesFragment) stores kind 9, and a click then calls
 * presenter.reload().
 */
package app.ad.validation

import android.view.View
import addrating.AddRatingFragment
import branetec.BraneTecFragment
import app.adlist.AdItem
import app.valnovo.AdItemModel
import app.valnovo.SelectedPhotoModel
import app.detail.rating.RatingFeedbackDialog
import app.favorites.FavoritesFragment
import app.gallery.GalleryFragment
import app.library.hasStoragePermission
import app.limitdialog.TopMaxCountDialog
import app.options.OptionsDialog
import app.photo.PhotoItemModel
import app.photo.PhotoViewHolder
import app.profile.ProfileFragment
import app.rating.RatingFragment
import app.sections.SectionItemModel
import app.ui.error.ErrorModel
import app.ui.items.GroupItemModel
import app.verify.ConfirmPhoneFragment
import app.verify.TermsAction
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.screens.filters.suggestions.BaseSuggestionsFragment
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.CategoryModel
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.ClearHistoryModel
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.LocationDataModel
import profile.edit.EditProfileFragment
import topad.iap.view.TopAdIapFragment

class ClickDispatcher : View.OnClickListener {
    /**
     * Tag fixed by the constructor. It selects the branch in onClick, and the matching type is the
     * one that branch casts target to.
     */
    val kind: Int
    /**
     * Kept as Any? so one field can hold every receiver type. Each branch casts it back, and that
     * cast only holds because kind and target are set together.
     */
    val target: Any?

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AddAdFragment
                val context = fragment.requireContext()
                // When storage permission is held, the picker opens at once. Otherwise this click
                // only asks for READ_EXTERNAL_STORAGE through the fragment's launcher, and the
                // picker is not opened here.
                if (hasStoragePermission(context)) {
                    fragment.openPhotoPicker()
                } else {
                    fragment.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE", null)
                }
            }
            1 -> (target as AdItemModel).onClick()
            2 -> {
                val model = target as SelectedPhotoModel
                model.onClick(model.item)
            }
            // Toggles the holder's checkbox directly instead of calling a callback, so whatever
            // the checkbox's own change listener does follows from this.
            3 -> (target as PhotoViewHolder).checkBox.toggle()
            4 -> {
                val adItem = target as AdItem
                adItem.onClick(adItem.item)
            }
            6 -> (target as ErrorModel).onRetry()
            7 -> {
                val presenter = (target as ConfirmPhoneFragment).presenter
                // The terms link comes from the default country that spInteractor returns. It is
                // turned into a String and reaches the presenter wrapped in TermsAction.
                val termsUrl = presenter.spInteractor.getDefaultCountry().termsUrl.toString()
                presenter.onViewReady(action = TermsAction(termsUrl))
            }
            8 -> (target as OptionsDialog).U2()
            9 -> (target as FavoritesFragment).presenter.reload()
            // Kinds 10 to 14 pass the clicked view on to a static handleClick of the target's
            // class, so that handler sees which view was tapped.
            10 -> BaseSuggestionsFragment.handleClick(target as BaseSuggestionsFragment, view)
            11 -> KeywordSuggestionsFragment.handleClick(target as KeywordSuggestionsFragment, view)
            12 -> CategoryModel.handleClick(target as CategoryModel, view)
            13 -> ClearHistoryModel.handleClick(target as ClearHistoryModel, view)
            14 -> LocationDataModel.handleClick(target as LocationDataModel, view)
            16 -> {
                val model = target as GroupItemModel
                model.onClick(model.item)
            }
            17 -> {
                val fragment = target as ProfileFragment
                // The event is tracked before the edit screen is shown, so it is recorded even if
                // showing the fragment fails.
                fragment.faTracker.track(AnalyticsEvent.USER_PROFILE_EDIT, null)
                fragment.fragmentActivity.showFragment(EditProfileFragment())
            }
            18 -> {
                val fragment = target as RatingFragment
                fragment.faTracker.track(AnalyticsEvent.USER_REVIEWS_RATE, null)
                val fragmentActivity = fragment.fragmentActivity
                val addRatingFragment = AddRatingFragment()
                // The new fragment gets the rating fragment's own arguments Bundle.
                // requireArguments throws IllegalStateException if the rating fragment has no
                // arguments.
                addRatingFragment.arguments = fragment.requireArguments()
                fragmentActivity.showFragment(addRatingFragment)
            }
            19 -> {
                val dialog = target as RatingFeedbackDialog
                // Tracks the "not now" feedback event before calling V2 on the dialog.
                dialog.faTracker.track(AnalyticsEvent.FEEDBACK_NOT_NOW, null)
                dialog.V2()
            }
            20 -> {
                val model = target as SectionItemModel
                model.onClick(model.item)
            }
            21 -> (target as TopMaxCountDialog).V2()
            22 -> (target as TopAdIapFragment).presenter.retry()
            23 -> {
                val model = target as PhotoItemModel
                // Unlike the other model kinds, this one passes skuDetails to its callback rather
                // than an item.
                model.onClick(model.skuDetails)
            }
            else -> (target as Function0<*>).invoke()
        }
    }

    /**
     * Private, so kind and target can only be paired through the typed constructors. This keeps
     * every cast in onClick consistent.
     */
    private constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(arg: AddAdFragment) : this(0, arg)

    constructor(arg: AdItemModel) : this(1, arg)

    constructor(arg: SelectedPhotoModel) : this(2, arg)

    constructor(arg: PhotoViewHolder) : this(3, arg)

    constructor(arg: AdItem) : this(4, arg)

    constructor(arg: ErrorModel) : this(6, arg)

    constructor(arg: ConfirmPhoneFragment) : this(7, arg)

    constructor(arg: OptionsDialog) : this(8, arg)

    constructor(arg: FavoritesFragment) : this(9, arg)

    constructor(arg: BaseSuggestionsFragment) : this(10, arg)

    constructor(arg: KeywordSuggestionsFragment) : this(11, arg)

    constructor(arg: CategoryModel) : this(12, arg)

    constructor(arg: ClearHistoryModel) : this(13, arg)

    constructor(arg: LocationDataModel) : this(14, arg)

    constructor(arg: GroupItemModel) : this(16, arg)

    constructor(arg: ProfileFragment) : this(17, arg)

    constructor(arg: RatingFragment) : this(18, arg)

    constructor(arg: RatingFeedbackDialog) : this(19, arg)

    constructor(arg: SectionItemModel) : this(20, arg)

    constructor(arg: TopMaxCountDialog) : this(21, arg)

    constructor(arg: TopAdIapFragment) : this(22, arg)

    constructor(arg: PhotoItemModel) : this(23, arg)

    /**
     * The lambda constructor uses kind 24, which onClick handles in its else branch by invoking
     * the lambda.
     */
    constructor(arg: () -> Unit) : this(24, arg)

}

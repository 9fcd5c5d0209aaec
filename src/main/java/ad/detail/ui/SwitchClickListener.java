/*
 * One click listener type serves several ad-detail views, with kind choosing the action. Kinds 0,
 * 1, 2, 5, 7 and 8 pass the ad or one of its fields to the matching binder callback. Kinds 3 and 4
 * call the edit and archive callbacks with no argument. Kind 6 opens another user's profile built
 * from the ad's contact data. Any other value opens the ad's category. Callbacks and the ad are
 * read from the binder at click time, not at construction.
 */
package ad.detail.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.EmailId;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.user.UserProfileEntity;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.profile.ProfilePresenter;

import app.adtype.OneArgFunction;
import app.detail.AdDetailCallbacks;
import app.profile.ProfileFragment;
import app.ui.BaseScreenFragment;

import kotlin.Unit;

public final class SwitchClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Values outside 0 to 8 are not rejected; they fall through to the category action.
        switch (this.kind) {
            case 0:
                AdDetailBinder this$0 = this.target;
                this$0.onContactClickListener.invoke(this$0.ad);
                return;
            case 1:
                AdDetailBinder this$02 = this.target;
                this$02.onEmailClickListener.invoke(this$02.ad);
                return;
            case 2:
                AdDetailBinder this$03 = this.target;
                this$03.onTopClickListener.invoke(this$03.ad);
                return;
            case 3:
                AdDetailBinder this$04 = this.target;
                this$04.onEditClickListener.invoke();
                return;
            case 4:
                AdDetailBinder this$05 = this.target;
                this$05.onArchiveClickListener.invoke();
                return;
            case 5:
                AdDetailBinder this$06 = this.target;
                this$06.onReportClickListener.invoke(this$06.ad);
                return;
            case 6:
                AdDetailBinder this$07 = this.target;
                UserClickListener adDetailActions = this$07.onUserClickListener;
                Ad ad = this$07.ad;
                Phone phone = ad.getPhone();
                String userName = ad.getName();
                EmailId emailId = ad.getEmailId();
                // The user callback must be an AdDetailCallbacks; its fragment supplies the
                // activity that shows the profile.
                BaseScreenFragment screenFragment = ((AdDetailCallbacks) adDetailActions).fragment;
                Fragment profileFragment = new ProfileFragment();
                // The profile is built from the ad's phone id, name and email id. When the ad has
                // no phone, the phone id is null rather than causing an exception.
                UserProfileEntity entity = new UserProfileEntity(null, phone == null ? null : phone.id, userName, null, emailId, 2, 9);
                profileFragment.setArguments(ProfilePresenter.createArguments(entity));
                // The OtherUser suffix makes the tag differ from the plain class name passed as
                // the second argument; for example, a class name X gets the tag XOtherUser.
                String tag = ProfileFragment.class.getName() + "OtherUser";
                screenFragment.getFragmentActivity().showFragment(profileFragment, ProfileFragment.class.getName(), tag, true, null);
                return;
            case 7:
                AdDetailBinder this$08 = this.target;
                kotlin.jvm.functions.Function1<? super Section, Unit> oneArgFunction = this$08.onSectionClickListener;
                Section section = this$08.ad.getSection();
                oneArgFunction.invoke(section);
                return;
            case 8:
                AdDetailBinder this$09 = this.target;
                // Only the ad's real-estate type is passed here, not the ad itself.
                this$09.onRealEstateClickListener.invoke(this$09.ad.getRealEstateType());
                return;
            default:
                AdDetailBinder this$010 = this.target;
                kotlin.jvm.functions.Function1<? super Category, Unit> oneArgFunction2 = this$010.onCategoryClickListener;
                Category category = this$010.ad.getCategory();
                oneArgFunction2.invoke(category);
                return;
        }
    }

    public SwitchClickListener(AdDetailBinder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Chooses the branch taken in onClick.
     */
    public final int kind;
    public final AdDetailBinder target;
}

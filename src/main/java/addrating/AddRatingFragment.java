/*
 * Builds the add-rating screen in code with Anko factories: a coordinator holds a scroll view,
 * whose vertical column has a row of three rating images, a multi-line message input and a confirm
 * button. onCreateView stores these widgets in fields. The AddRatingView methods wrap them as Rx
 * streams for AddRatingPresenter, so those methods must be called after the view exists. A rating
 * tap dims the other two images through RatingClickListener and also emits the rating's name.
 * showTitleAndRating lets the presenter restore the title and the highlight, and closeWithResult
 * publishes a fragment result and leaves the screen.
 */
package addrating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter;

import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import app.ads2.InputViews;
import app.helpers.ViewExtensionsKt;
import app.registry.Binding;
import app.ui.BasePresenterFragment;



import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import app.ads2.ButtonsKt;

@Binding(AddRatingPresenter.class)
public final class AddRatingFragment extends BasePresenterFragment<AddRatingPresenter> implements AddRatingView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * onCreateView fills these widgets, and the stream methods and highlightRating read them.
     * Until the view is built they are null, and the stream methods then throw
     * UninitializedPropertyAccessException instead of returning an empty stream.
     */
    public Button btnConfirm;
    public ImageView imgGood;
    public ImageView imgNeutral;
    public ImageView imgBad;
    public EditText txtMessage;

    public AddRatingFragment() {
        super();
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.ADD_USER_REVIEW_SCREEN;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is built against the container, so a null container stops here with a
        // NullPointerException instead of building a detached view.
        Intrinsics.checkNotNull(container);
        // ui wraps the container, and the finished coordinator is added to it at the end; every
        // child below takes its context from its own parent.
        AnkoContext<ViewGroup> ui = ViewExtensionsKt.createViewBinder(container);

        // Root coordinator layout
        $$Anko$Factories$DesignViewGroup designFactories = $$Anko$Factories$DesignViewGroup.INSTANCE;
        Function1<Context, _CoordinatorLayout> coordinatorLayoutFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        // Theme id 0 asks Anko for no extra theme, so the parent's context passes through
        // unchanged.
        Context coordinatorContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        View coordinatorView = (View) ((Function1) coordinatorLayoutFactory).invoke(coordinatorContext);
        _CoordinatorLayout coordinatorLayout = (_CoordinatorLayout) coordinatorView;

        // Scroll view holding the form
        $$Anko$Factories$Sdk27ViewGroup viewFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        Context scrollContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0);
        View scrollViewView = (View) ((Function1) scrollViewFactory).invoke(scrollContext);
        _ScrollView scrollView = (_ScrollView) scrollViewView;

        // Vertical content layout
        $$Anko$Factories$CustomViews layoutFactories = $$Anko$Factories$CustomViews.INSTANCE;
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context contentContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0);
        View contentView = (View) ((Function1) verticalLayoutFactory).invoke(contentContext);
        _LinearLayout content = (_LinearLayout) contentView;
        // The column fills the scroll view in both directions, since -1 is MATCH_PARENT.
        content.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        // Row with the three rating images
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context ratingRowContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0);
        View ratingRowView = (View) ((Function1) linearLayoutFactory).invoke(ratingRowContext);
        _LinearLayout ratingRow = (_LinearLayout) ratingRowView;
        $$Anko$Factories$Sdk27View widgetFactories = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();

        Context goodContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ratingRow), 0);
        View goodView = (View) ((Function1) imageViewFactory).invoke(goodContext);
        ImageView goodImage = (ImageView) goodView;
        // FIT_CENTER keeps the icon's aspect ratio inside whatever box the weight gives it.
        goodImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        goodImage.setImageResource(R.drawable.ic_feedback_positive);
        AnkoInternals.addView(ratingRow, goodView);
        ImageView good = (ImageView) goodView;
        LinearLayout.LayoutParams goodParams = new LinearLayout.LayoutParams(-2, -2);
        // Zero width plus weight 1 on each of the three images splits the row's free width evenly;
        // for example, 300 pixels left after margins gives each image 100 pixels.
        goodParams.width = 0;
        // The height is resolved from 48 through ContextDimensions, so all three icons share one
        // height.
        goodParams.height = ContextDimensions.resolveDimension(ratingRow, "context", 48);
        // One margin, resolved from 8, is reused on all four sides.
        int goodMargin = LayoutParamsDimensions.resolveLayoutDimension(ratingRow, "context", 8, goodParams, "receiver$0");
        goodParams.leftMargin = goodMargin;
        goodParams.rightMargin = goodMargin;
        goodParams.topMargin = goodMargin;
        goodParams.bottomMargin = goodMargin;
        goodParams.weight = 1.0F;
        good.setLayoutParams(goodParams);
        // Kept for ratingClicks and highlightRating.
        imgGood = good;

        // Same setup as the positive image, with the neutral icon in the middle slot.
        Context neutralContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ratingRow), 0);
        View neutralView = (View) ((Function1) imageViewFactory).invoke(neutralContext);
        ImageView neutralImage = (ImageView) neutralView;
        neutralImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        neutralImage.setImageResource(R.drawable.ic_feedback_neutral);
        AnkoInternals.addView(ratingRow, neutralView);
        ImageView neutral = (ImageView) neutralView;
        LinearLayout.LayoutParams neutralParams = new LinearLayout.LayoutParams(-2, -2);
        neutralParams.width = 0;
        neutralParams.height = ContextDimensions.resolveDimension(ratingRow, "context", 48);
        int neutralMargin = LayoutParamsDimensions.resolveLayoutDimension(ratingRow, "context", 8, neutralParams, "receiver$0");
        neutralParams.leftMargin = neutralMargin;
        neutralParams.rightMargin = neutralMargin;
        neutralParams.topMargin = neutralMargin;
        neutralParams.bottomMargin = neutralMargin;
        neutralParams.weight = 1.0F;
        neutral.setLayoutParams(neutralParams);
        imgNeutral = neutral;

        // Same setup again for the negative image in the last slot, so the left-to-right order is
        // positive, neutral, negative.
        Context badContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ratingRow), 0);
        View badView = (View) ((Function1) imageViewFactory).invoke(badContext);
        ImageView badImage = (ImageView) badView;
        badImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        badImage.setImageResource(R.drawable.ic_feedback_negative);
        AnkoInternals.addView(ratingRow, badView);
        ImageView bad = (ImageView) badView;
        LinearLayout.LayoutParams badParams = new LinearLayout.LayoutParams(-2, -2);
        badParams.width = 0;
        badParams.height = ContextDimensions.resolveDimension(ratingRow, "context", 48);
        int badMargin = LayoutParamsDimensions.resolveLayoutDimension(ratingRow, "context", 8, badParams, "receiver$0");
        badParams.leftMargin = badMargin;
        badParams.rightMargin = badMargin;
        badParams.topMargin = badMargin;
        badParams.bottomMargin = badMargin;
        badParams.weight = 1.0F;
        bad.setLayoutParams(badParams);
        imgBad = bad;

        // The row joins the column only after its three images are in place. It spans the column's
        // width, wraps its height and gets a margin resolved from 60 on every side.
        AnkoInternals.addView(content, ratingRowView);
        View ratingRowLayout = (LinearLayout) ratingRowView;
        LinearLayout.LayoutParams ratingRowParams = new LinearLayout.LayoutParams(-2, -2);
        ratingRowParams.width = -1;
        ratingRowParams.height = -2;
        int ratingRowMargin = LayoutParamsDimensions.resolveLayoutDimension(content, "context", 60, ratingRowParams, "receiver$0");
        ratingRowParams.leftMargin = ratingRowMargin;
        ratingRowParams.rightMargin = ratingRowMargin;
        ratingRowParams.topMargin = ratingRowMargin;
        ratingRowParams.bottomMargin = ratingRowMargin;
        ratingRowLayout.setLayoutParams(ratingRowParams);

        // Configures the message input and keeps a reference to it
        final class MessageInputInitializer extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TextInputEditText text = (TextInputEditText) o;
                Intrinsics.checkNotNullParameter(text, "$this$defaultTextInputLayout");
                AddRatingFragment.this.txtMessage = text;
                // A fixed id lets Android save and restore this field's view state when the view
                // is recreated.
                text.setId(R.id.txt_message);
                text.setInputType(16385);
                // Allows multi-line entry, so a longer review wraps over several lines.
                text.setSingleLine(false);
                return Unit.INSTANCE;
            }

            public MessageInputInitializer() {
                super(1);
            }
        }
        // The text initializer configures the inner edit text, and RatingHintInitializer sets the
        // layout's hint; the returned layout view is sized below.
        View messageLayout = InputViews.addInputLayout(content, new MessageInputInitializer(), RatingHintInitializer.INSTANCE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-1, -2);
        // The field is full width with 8 on each side and 24 below, separating it from the confirm
        // button.
        messageParams.bottomMargin = ContextDimensions.resolveDimension(content, "context", 24);
        messageParams.leftMargin = ContextDimensions.resolveDimension(content, "context", 8);
        messageParams.rightMargin = ContextDimensions.resolveDimension(content, "context", 8);
        messageLayout.setLayoutParams(messageParams);

        // SubmitButtonInitializer supplies the label and minimum width; the button is stored for
        // confirmClicks.
        MaterialButton button = ButtonsKt.btnPrimaryDefault(content, null, SubmitButtonInitializer.INSTANCE, 1);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        buttonParams.gravity = 1;
        buttonParams.bottomMargin = ContextDimensions.resolveDimension(content, "context", 24);
        button.setLayoutParams(buttonParams);
        btnConfirm = button;

        // Attachment runs inside out: the column goes into the scroll view, the scroll view into
        // the coordinator, and the coordinator into ui, so each parent is complete before it joins
        // its own parent.
        AnkoInternals.addView(scrollView, contentView);
        LinearLayout contentLayout = (LinearLayout) contentView;
        AnkoInternals.addView(coordinatorLayout, scrollViewView);
        ((ScrollView) scrollViewView).setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        AnkoInternals.addView(ui, coordinatorView);
        // The coordinator that was added to ui is also returned as the fragment's root view.
        return (CoordinatorLayout) coordinatorView;
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // Both flags are set only when the activity has an action bar, and the home button then
        // shows as an up arrow.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public Observable<String> messageChanges() {
        // Copied to a local so the null check and the stream use the same reference.
        EditText txtMessage = this.txtMessage;
        if (txtMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtMessage");
            throw null;
        }
        // textChanges emits a CharSequence on every edit, and debounce passes one on only after
        // 200 ms with no further edit. Typing "abc" quickly therefore yields just "abc", which map
        // turns into a String.
        Observable changes = RxTextView.textChanges(txtMessage).debounce(200L, TimeUnit.MILLISECONDS).map(text -> text.toString());
        Intrinsics.checkNotNullExpressionValue(changes, "textChanges(txtMessage).\u2026DS).map { it.toString() }");
        return changes;
    }

    @Override
    public Observable<String> ratingClicks() {
        ImageView imgGood = this.imgGood;
        if (imgGood == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgGood");
            throw null;
        }
        // doOnNext highlights the tapped image first, and then the click becomes the rating name
        // the presenter receives.
        Observable clickGood = RxView.clicks(imgGood).doOnNext(new RatingClickListener(this, 0)).map(click -> "positive");
        ImageView imgNeutral = this.imgNeutral;
        if (imgNeutral == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNeutral");
            throw null;
        }
        // Index 1 maps to "neutral" in RatingClickListener, matching the string emitted here.
        Observable clickNeutral = RxView.clicks(imgNeutral).doOnNext(new RatingClickListener(this, 1)).map(click -> "neutral");
        ImageView imgBad = this.imgBad;
        if (imgBad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBad");
            throw null;
        }
        // The three click streams merge into one, emitting "positive", "neutral" or "negative" in
        // tap order. Index 2 falls to RatingClickListener's default branch, which highlights the
        // negative image.
        Observable merged = Observable.merge(clickGood, clickNeutral, RxView.clicks(imgBad).doOnNext(new RatingClickListener(this, 2)).map(click -> "negative"));
        Intrinsics.checkNotNullExpressionValue(merged, "merge(clickGood, clickNeutral, clickBad)");
        return merged;
    }

    @Override
    public void closeWithResult() {
        // An empty bundle is set under ADD_RATING_REQUEST before leaving, so a listener for that
        // key learns a rating was added; onBackPressed then removes this screen.
        FragmentKt.setFragmentResult(this, "ADD_RATING_REQUEST", BundleKt.bundleOf());
        getFragmentActivity().onBackPressed();
    }

    /**
     * Shows the chosen rating at full opacity and dims the other two to 0.3. "none" dims all
     * three, and any other string leaves the opacities unchanged. The image fields must already be
     * set, because they are used without checks.
     */
    public final void highlightRating(String rating) {
        switch (rating) {
            case "none":
                this.imgGood.setAlpha(0.3F);
                this.imgNeutral.setAlpha(0.3F);
                this.imgBad.setAlpha(0.3F);
                break;
            case "positive":
                this.imgGood.setAlpha(1.0F);
                this.imgNeutral.setAlpha(0.3F);
                this.imgBad.setAlpha(0.3F);
                break;
            case "negative":
                this.imgGood.setAlpha(0.3F);
                this.imgNeutral.setAlpha(0.3F);
                this.imgBad.setAlpha(1.0F);
                break;
            case "neutral":
                this.imgGood.setAlpha(0.3F);
                this.imgNeutral.setAlpha(1.0F);
                this.imgBad.setAlpha(0.3F);
                break;
            default:
                break;
        }
    }

    @Override
    public Observable<Unit> confirmClicks() {
        Button btnConfirm = this.btnConfirm;
        if (btnConfirm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            throw null;
        }
        // Each tap becomes Unit, because the presenter only needs to know that confirm was
        // pressed.
        Observable clicks = RxView.clicks(btnConfirm).map(click -> Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(clicks, "clicks(btnConfirm).map {}");
        return clicks;
    }

    @Override
    public void showTitleAndRating(String message, String rating) {
        Intrinsics.checkNotNullParameter(rating, "rating");
        // The title is set only when a support action bar exists, but the rating highlight is
        // applied either way. rating is checked for null; message is not.
        ActionBar it = getAppcompatActivity().getSupportActionBar();
        if (it != null) {
            it.setTitle(message);
        }

        highlightRating(rating);
    }

}

/*
 * Builds the ratings screen layout in code with Anko: a full-size coordinator layout holding a
 * list, a centred progress bar, a centred empty-text label and an add button in the bottom end
 * corner. createView creates each child, adds it to the container and stores it in a field. Until
 * createView has run, the plain getters return null, while getEmptyText throws. The progress bar,
 * label and button start hidden (GONE), so only the list is visible at first.
 */
package app.rating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;
import ui.advancedsearch.ToolbarFactoryHelper;
import util.ColorUtils;
import views.BaseView;
import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ads2.TextStyles;

public final class RatingScreenView extends BaseView {
   /**
    * The four view fields are assigned only inside createView.
    */
   public RecyclerView recyclerView;
   public ProgressBar progressBar;
   public TextView emptyText;
   public FloatingActionButton fab;

   public RatingScreenView(Context context) {
      super(context);
   }

   public final TextView getEmptyText() {
      TextView text = this.emptyText;
      // Unlike the other getters, this one checks for null and throws an uninitialised-property
      // exception named txtEmpty.
      if (text == null) {
         Intrinsics.throwUninitializedPropertyAccessException("txtEmpty");
         throw null;
      }
      return text;
   }

   /**
    * The progress of the first page.
    */
   public final ProgressBar getProgress() {
      return this.progressBar;
   }

   /**
    * The button that opens the form for a new review.
    */
   public final FloatingActionButton getBtnAddRating() {
      return this.fab;
   }

   public final RecyclerView getList() {
      return this.recyclerView;
   }

   @Override
   public View createView(AnkoContext<? extends Context> ui) {
      Function1<Context, _CoordinatorLayout> coordinatorFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
      // Theme 0 means no extra theme wrap; each child below repeats this with the container's
      // context.
      Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
      View root = (View) coordinatorFactory.invoke(context);
      _CoordinatorLayout container = (_CoordinatorLayout) root;
      // -1 is MATCH_PARENT for both width and height, so the container fills its parent.
      container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

      // ToolbarFactoryHelper creates the recycler for the container and applies RecyclerSetup,
      // which gives it a linear layout manager.
      RecyclerView recycler = ToolbarFactoryHelper.createRecyclerView(container, RecyclerSetup.INSTANCE);
      recycler.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
      this.recyclerView = recycler;

      Function1<Context, ProgressBar> progressFactory = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();
      Context progressContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0);
      View progressView = (View) progressFactory.invoke(progressContext);
      ((ProgressBar) progressView).setVisibility(View.GONE);
      AnkoInternals.addView(container, progressView);
      ProgressBar bar = (ProgressBar) progressView;
      CoordinatorLayout.LayoutParams barParams = new CoordinatorLayout.LayoutParams(-2, -2);
      // -2 is WRAP_CONTENT, and gravity 17 is Gravity.CENTER, so the bar sits in the middle of the
      // screen.
      barParams.gravity = 17;
      bar.setLayoutParams(barParams);
      this.progressBar = bar;

      // EmptyTextStyle hides the label, centres its text and sets the default empty-ratings string
      // with horizontal padding.
      TextView empty = TextStyles.addSecondaryTextMedium(container, EmptyTextStyle.INSTANCE);
      CoordinatorLayout.LayoutParams emptyParams = new CoordinatorLayout.LayoutParams(-2, -2);
      emptyParams.gravity = 17;
      empty.setLayoutParams(emptyParams);
      this.emptyText = empty;

      Function1<Context, FloatingActionButton> fabFactory = $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON();
      Context fabContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0);
      View fabView = (View) fabFactory.invoke(fabContext);
      FloatingActionButton button = (FloatingActionButton) fabView;
      ViewExtensions.setIcon(button, cz.alrenex.bazos.R.drawable.ic_add);
      ViewExtensions.setTint(button, cz.alrenex.bazos.R.color.buttonsPrimaryEnabled);
      button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      // A null outline provider removes the button's outline and with it the elevation shadow.
      button.setOutlineProvider(null);
      button.setVisibility(View.GONE);
      AnkoInternals.addView(container, fabView);
      CoordinatorLayout.LayoutParams fabParams = new CoordinatorLayout.LayoutParams(-2, -2);
      // These repeat the wrap-content values already passed to the constructor.
      fabParams.width = -2;
      fabParams.height = -2;
      // Bottom end corner
      fabParams.gravity = 8388693;
      // 16 dp is converted to pixels for the current density and applied to all four sides; the
      // bottom margin is then set again to the same value.
      int margin = DimensionsKt.dip(container.getContext(), 16);
      fabParams.leftMargin = margin;
      fabParams.rightMargin = margin;
      fabParams.topMargin = margin;
      fabParams.bottomMargin = margin;
      fabParams.bottomMargin = DimensionsKt.dip(container.getContext(), 16);
      button.setLayoutParams(fabParams);
      this.fab = button;

      // The root is added to the Anko context before it is returned as a CoordinatorLayout.
      AnkoInternals.addView(ui, root);
      return (CoordinatorLayout) root;
   }

   /**
    * Styles the empty label: hidden, text centred with gravity 17, default profile_rating_empty
    * text and 16 dp padding on the left and right.
    */
   public static final class EmptyTextStyle extends Lambda implements Function1 {
      public static final EmptyTextStyle INSTANCE = new EmptyTextStyle();

      public EmptyTextStyle() {
         super(1);
      }

      @Override
      public Object invoke(Object receiver) {
         TextView view = (TextView) receiver;
         view.setVisibility(View.GONE);
         view.setGravity(17);
         view.setText(ColorUtils.getStringCompat(view, cz.alrenex.bazos.R.string.profile_rating_empty));
         ViewExtensions.setHorizontalPadding(view, DimensionsKt.dip(view.getContext(), 16));
         return Unit.INSTANCE;
      }
   }

   /**
    * Gives the list a LinearLayoutManager built from the list's own context, which stacks items
    * vertically by default.
    */
   public static final class RecyclerSetup extends Lambda implements Function1 {
      public static final RecyclerSetup INSTANCE = new RecyclerSetup();

      public RecyclerSetup() {
         super(1);
      }

      @Override
      public Object invoke(Object receiver) {
         RecyclerView recycler = (RecyclerView) receiver;
         recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
         return Unit.INSTANCE;
      }
   }
}

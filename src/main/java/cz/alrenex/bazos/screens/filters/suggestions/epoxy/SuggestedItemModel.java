/*
 * Epoxy model for one suggestion row. It holds the keyword text, a required row-click callback and
 * an optional arrow callback, and it creates a SuggestedItemLayout for its view. bind copies the
 * text into the layout and installs throttled click listeners. Those listeners read the callbacks
 * at click time, not at bind time, so later setter calls take effect without rebinding.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import ankoepoxy.AnkoEpoxyModel;

import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.ViewUtils;

public abstract class SuggestedItemModel extends AnkoEpoxyModel<SuggestedItemLayout> {
   private Spannable suggestedItem;
   private NoArgFunction<Unit> onItemClicked;
   /**
    * May be null: bind then hides the image and removes its click listener.
    */
   private OneArgFunction<Spannable, Unit> onArrowClicked;

   /**
    * suggestedItem and onItemClicked are checked for null here and onArrowClicked is not; the
    * setters perform no such check.
    */
   public SuggestedItemModel(Spannable suggestedItem, NoArgFunction<Unit> onItemClicked, OneArgFunction<Spannable, Unit> onArrowClicked) {
      super();
      Intrinsics.checkNotNullParameter(suggestedItem, "suggestedItem");
      Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
      this.suggestedItem = suggestedItem;
      this.onItemClicked = onItemClicked;
      this.onArrowClicked = onArrowClicked;
   }

   public final OneArgFunction<Spannable, Unit> getOnArrowClicked() {
      return this.onArrowClicked;
   }

   public final NoArgFunction<Unit> getOnItemClicked() {
      return this.onItemClicked;
   }

   public final Spannable getSuggestedItem() {
      return this.suggestedItem;
   }

   public final void setOnArrowClicked(OneArgFunction<Spannable, Unit> onArrowClicked) {
      this.onArrowClicked = onArrowClicked;
   }

   public final void setOnItemClicked(NoArgFunction<Unit> onItemClicked) {
      this.onItemClicked = onItemClicked;
   }

   public final void setSuggestedItem(Spannable suggestedItem) {
      this.suggestedItem = suggestedItem;
   }

   @Override
   public void bind(SuggestedItemLayout layout) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      // The text is replaced on every bind because a recycled layout may still show another
      // model's keyword.
      layout.getTxtKeyword().setText(this.getSuggestedItem());
      ViewUtils.setOnClickListenerThrottled(layout.getItemView(), ViewUtils.DEFAULT_THROTTLE_MILLIS, new ItemClickListener()
            );
      // With GONE, the weighted text takes the full row
      // width.
      layout.getImgArrow().setVisibility(this.getOnArrowClicked() != null? View.VISIBLE : View.GONE);
      // The listener is removed when there is no callback, so a layout recycled from a row that
      // had an arrow callback does not keep calling it.
      if(this.getOnArrowClicked() == null) {
         layout.getImgArrow().setOnClickListener(null);
      } else {
         ViewUtils.setOnClickListenerThrottled(layout.getImgArrow(), ViewUtils.DEFAULT_THROTTLE_MILLIS, new ArrowClickListener()
               );
      }

   }

   @Override
   public SuggestedItemLayout createViewLayout(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new SuggestedItemLayout(parent);
   }

   private final class ArrowClickListener extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      /**
       * Looks the callback up again on each click and does nothing if it has since become null; it
       * passes the current suggestedItem, not the one from bind time.
       */
      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         OneArgFunction<Spannable, Unit> onArrowClicked = SuggestedItemModel.this.getOnArrowClicked();
         if(onArrowClicked != null) {
            onArrowClicked.invoke(SuggestedItemModel.this.getSuggestedItem());
         }

      }

      public ArrowClickListener() {
         super(1);
      }
   }

   private final class ItemClickListener extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      /**
       * Calls the current onItemClicked with no argument; the clicked view is not used.
       */
      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         SuggestedItemModel.this.getOnItemClicked().invoke();
      }

      public ItemClickListener() {
         super(1);
      }
   }
}

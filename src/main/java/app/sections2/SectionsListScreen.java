/*
 * Screen listing sections for selection, with its presenter bound through the Binding annotation.
 * The callback built in the constructor runs when an item is picked: it finds the matching Section
 * among the presenter's sections, publishes it as the fragment result under
 * request_section_select, logs an analytics event with its URL path and then leaves the screen
 * through the activity's back press.
 */
package app.sections2;

import app.itemselection.Item;
import app.itemselection.ItemSelectionFragment;
import app.registry.Binding;
import app.ui.BaseScreenFragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.itemselection.sections.SectionsPresenter;


import java.util.Iterator;



import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Binding(SectionsPresenter.class)
public final class SectionsListScreen extends ItemSelectionFragment<SectionsPresenter> {
   public SectionsListScreen() {
      final class SectionSelectedCallback extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object p1) {
            Item item = (Item) p1;
            Intrinsics.checkNotNullParameter(item, "group");
            Section section = null;
            // The list is read from the presenter at pick time, and a null list means no section
            // is found.
            Iterable sections = ((SectionsPresenter) SectionsListScreen.this.getPresenter()).sections;
            if (sections != null) {
               Iterator iterator = sections.iterator();

               while (true) {
                  if (!iterator.hasNext()) {
                     section = null;
                     break;
                  }

                  Object candidate = iterator.next();
                  // Matches by comparing the section's id value with the item id; the first match
                  // wins.
                  if (Intrinsics.areEqual(((Section) candidate).id.idValue, item.id)) {
                     section = (Section) candidate;
                     break;
                  }
               }
            }

            // The result is set even when no section matched, in which case key_section holds
            // null.
            FragmentKt.setFragmentResult(SectionsListScreen.this, "request_section_select", BundleKt.bundleOf(new Pair<>("key_section", section)));
            String sectionName;
            if (section != null) {
               sectionName = section.urlPath;
            } else {
               sectionName = null;
            }

            if (sectionName == null) {
               // Falls back when no section matched or its urlPath is null; for example an item id
               // absent from the list logs section ALL_SECTIONS.
               sectionName = "ALL_SECTIONS";
            }

            SectionsListScreen.this.getFaTracker().trackEvent(AnalyticsEvent.SECTION_LIST_SELECT, BundleKt.bundleOf(new Pair<>("section", sectionName)));
            BaseScreenFragment fragment = SectionsListScreen.this;
            int value = defaultValue;
            // Navigation back comes last, after the result and the event have been sent.
            fragment.getFragmentActivity().onBackPressed();
            return Unit.INSTANCE;
         }

         public SectionSelectedCallback() {
            super(1);
         }
      }
      this.selectionCallback = new SectionSelectedCallback();
   }

   public static final int defaultValue;
   public final Function1<Item, Unit> selectionCallback;

   static {
      defaultValue = 0;
   }

   @Override
   public Function1<Item, Unit> getItemsSource() {
      // Returns the single callback instance created in the constructor.
      return this.selectionCallback;
   }

   @Override
   public AnalyticsEvent getScreenName() {
      return AnalyticsEvent.SECTIONS_LIST_SCREEN;
   }

   @Override
   public String getTitle() {
      String string = this.getString(R.string.filters_sections_screen_title);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.filters_sections_screen_title)");
      return string;
   }
}

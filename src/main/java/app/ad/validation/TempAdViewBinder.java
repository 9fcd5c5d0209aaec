/*
 * Fills the add-ad form from a captured TempAd and sets which controls are enabled, based on the
 * presenter's mode and the ad's section id. Mode 2 fills the form with the flag set and disables
 * section choice and saving, and it never calls setEditable. Other modes enable section choice,
 * and they enable saving and editing only when the section id is in SECTION_IDS. Refresh
 * visibility depends only on the section id.
 */
package app.ad.validation;

import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import cz.alrenex.bazos.screens.add.TempAd;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TempAdViewBinder extends Lambda implements Function2 {
   public final TempAd tempAdx;
   public final AddAdPresenter presenter;

   public TempAdViewBinder(TempAd tempAd, AddAdPresenter presenter) {
      super(2);
      this.tempAdx = tempAd;
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      TempAd tempAd = this.tempAdx;
      boolean saveEnabled = true;
      boolean formFlag;
      if(this.presenter.mode == 2) {
         formFlag = true;
      } else {
         formFlag = false;
      }

      view.fillForm(tempAd, formFlag);
      boolean sectionEnabled;
      if(this.presenter.mode != 2) {
         sectionEnabled = true;
      } else {
         sectionEnabled = false;
      }

      view.setSectionEnabled(sectionEnabled);
      String[] sectionIds = AddAdPresenter.SECTION_IDS;
      String sectionId;
      label46: {
         Section section = this.tempAdx.section;
         if(section != null) {
            SectionId id = section.id;
            if(id != null) {
               sectionId = id.idValue;
               break label46;
            }
         }

         sectionId = null;
      }

      // Saving starts enabled and is turned off in two cases. For example, mode 1 with a section
      // id not in SECTION_IDS disables save, and mode 2 disables it whatever the id.
      if(!ArraysKt.contains(sectionIds, sectionId) || this.presenter.mode == 2) {
         saveEnabled = false;
      }

      view.setSaveEnabled(saveEnabled);
      // In mode 2, setEditable is not called at all, so the view keeps whatever editable state it
      // already had.
      if(this.presenter.mode != 2) {
         String editedSectionId;
         label38: {
            Section section = this.tempAdx.section;
            if(section != null) {
               SectionId id = section.id;
               if(id != null) {
                  editedSectionId = id.idValue;
                  break label38;
               }
            }

            editedSectionId = null;
         }

         view.setEditable(ArraysKt.contains(sectionIds, editedSectionId));
      }

      String currentSectionId = null;
      Section section = this.tempAdx.section;
      if(section != null) {
         SectionId id = section.id;
         if(id != null) {
            currentSectionId = id.idValue;
         }
      }

      // StringsKt.equals with ignoreCase false is a case-sensitive, null-safe comparison. A null
      // section id gives false, so refresh is hidden.
      view.setRefreshVisible(StringsKt.equals(currentSectionId, "RE", false));
      return Unit.INSTANCE;
   }
}

/*
 * Sends the current ad's section id value to the view. It passes null when the ad has no section
 * or the section has no id. Unlike SectionCategoryBinder, it never skips the view call.
 */
package app.ad.validation;

import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionIdBinder extends Lambda implements Function2 {
   public final AddAdPresenter presenter;

   public SectionIdBinder(AddAdPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      Section section = this.presenter.getCurrentAd().section;
      String sectionId = null;
      if(section != null) {
         SectionId id = section.id;
         if(id != null) {
            sectionId = id.idValue;
         }
      }

      view.setSectionId(sectionId);
      return Unit.INSTANCE;
   }
}

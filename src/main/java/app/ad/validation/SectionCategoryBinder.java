/*
 * Copies the current ad's section id and category id into the view in a single
 * setSectionAndCategory call. The call is skipped when the section, its id or the id value is
 * null. A missing category only makes the category id null. getCurrentAd is called twice, so each
 * read uses whatever ad is current at that moment.
 */
package app.ad.validation;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionCategoryBinder extends Lambda implements Function2 {
   public final AddAdPresenter presenter;

   public SectionCategoryBinder(AddAdPresenter presenter) {
      super(2);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      AddAdView view = (AddAdView) receiver;
      Section section = this.presenter.getCurrentAd().section;
      if(section != null) {
         SectionId id = section.id;
         if(id != null) {
            String sectionId = id.idValue;
            if(sectionId != null) {
               Category category = this.presenter.getCurrentAd().category;
               String categoryId;
               // For example, with a section id value present and no category, the view receives
               // setSectionAndCategory(sectionId, null).
               if(category == null) {
                  categoryId = null;
               } else {
                  categoryId = category.getId();
               }

               view.setSectionAndCategory(sectionId, categoryId);
            }
         }
      }

      return Unit.INSTANCE;
   }
}

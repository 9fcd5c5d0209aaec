/*
 * Exception whose message names the section ids that lack Christmas icons; the text is the fixed
 * prefix plus whatever n_2.w0 builds from the id list, computed once and returned by getMessage.
 */
package cz.alrenex.bazos.newstructure.feature.section.presentation;

import Za.n_2;

import java.util.ArrayList;

public final class SectionsItemConfig$MissingIconLogger$MissingChristmasIconsException extends java.lang.Exception {
   public final java.lang.String message;

   public SectionsItemConfig$MissingIconLogger$MissingChristmasIconsException(ArrayList sectionIds) {
	  message = "Christmas icons for following section ids are missing: ".concat(n_2.w0(sectionIds, null, null, null, null, 63));
   }

   @Override
   public final java.lang.String getMessage() {
	  return this.message;
   }
}

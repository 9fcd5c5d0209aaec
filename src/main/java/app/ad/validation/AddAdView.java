/*
 * Declares the contract for the add and edit ad screen. The observe methods expose user input and
 * clicks as RxJava streams. The setters and show and hide methods let the presenter callbacks in
 * this package drive the screen. Each binder in this package casts its first argument to this type
 * and calls one or more of these methods.
 */
package app.ad.validation;

import app.view.LoginView;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.screens.add.TempAd;
import cz.alrenex.bazos.screens.dialogs.options.Option;
import kotlin.Unit;
import io.reactivex.Observable;

public interface AddAdView extends LoginView {
   void clearErrors();

   Observable<String> observeAddress();

   Observable<Unit> observeBackClicks();

   Observable<Object> observeCategory();

   Observable<String> observeDescription();

   Observable<Object> observeImages();

   Observable<String> observeName();

   Observable<String> observePrice();

   Observable<Object> observeRetry();

   Observable<Unit> observeSaveClicks();

   Observable<Object> observeSectionClicks();

   Observable<String> observeSectionName();

   Observable<Object> observeSections();

   Observable<String> observeValidation();

   Observable<String> observeZip();

   /**
    * TempAdViewBinder passes true for the flag only when the presenter's mode is 2.
    */
   void fillForm(TempAd tempAd, boolean flag);

   void hideKeyboard();

   void hideLoading();

   void hideProgress();

   boolean isAuthorized();

   boolean isEditMode();

   void setCountry(String country);

   void setEditable(boolean editable);

   /**
    * ZipCodeBinder passes null here when the current ad has no locality.
    */
   void setLocation(String location);

   void setOptions(Option[] options);

   void setPhotoState(TransactionType type);

   void setRefreshVisible(boolean visible);

   void setSaveEnabled(boolean enabled);

   /**
    * SectionCategoryBinder calls this only with a non-null sectionId, but categoryId is null when
    * the ad has no category.
    */
   void setSectionAndCategory(String sectionId, String categoryId);

   void setSectionEnabled(boolean enabled);

   /**
    * SectionIdBinder passes null when the ad has no section or the section has no id.
    */
   void setSectionId(String sectionId);

   void showAd(Ad ad);

   void showContent();

   void showPreview(TempAd tempAd, LatLng location);

   void showSaveError();
}

/*
 * Validates the add-ad form or starts a reverse-geocode lookup, depending on kind. For kind 0 the
 * input is ignored: the presenter's TempAd is checked field by field in a fixed order. Each
 * failing check writes '1' into a ten-character flag string and hands a localized message to an
 * error sink, and all sinks share one Ref.ObjectRef that holds the message to report. The result
 * is Valid when that reference stays null, otherwise Invalid with the message and the flag string.
 * Any other kind expects a LatLng and returns an Observable that geocodes it through the
 * presenter's API interactor.
 */
package app.ad.validation;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.screens.add.AddAdPresenter;
import cz.alrenex.bazos.screens.add.TempAd;
import ec.ViewExtensions;
import app.actions.ActionConsumer;
import agent.ReplyMapper;
import functional.Function;
import uc.DoOnNextObservable;
import uc.OnErrorReturnObservable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.Observable;

/**
 * Kind 0 validates the ad form and returns a {@link ValidationResult};
 * any other kind resolves the locality for a picked {@link LatLng}.
 */
public final class AdValidationFunction implements Function {
    /**
     * Fixed at construction: 0 selects form validation and every other value selects geocoding;
     * note that the constructor takes the presenter first.
     */
    public final int kind;
    /**
     * Supplies the TempAd, the Context for message strings, the edit mode and the API interactor,
     * all read again on every apply call.
     */
    public final AddAdPresenter presenter;

    public AdValidationFunction(AddAdPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                {
                    AddAdPresenter presenter = this.presenter;
                    TempAd ad = presenter.getTempAd();
                    // Shared by every sink below; its element starts as null, and whatever it
                    // holds after the last check decides the result.
                    Ref.ObjectRef<String> firstError = new Ref.ObjectRef<>();
                    // One character per form field, '1' marks an invalid field.
                    char[] analyticsErrors = "0000000000".toCharArray();
                    TitleErrorSink titleErrorSink = new TitleErrorSink(firstError);
                    TitleFlagSetter titleFlagSetter = new TitleFlagSetter(analyticsErrors);
                    String title = ad.title;
                    // An empty title and a title over 60 characters are separate checks that both
                    // write index 0; a null title only trips the first.
                    if (title == null || title.length() == 0) {
                        titleFlagSetter.invoke(0);
                        String string = presenter.getContext().getString(R.string.form_edit_error_title_empty);
                        titleErrorSink.invoke(string);
                    }
                    String title1 = ad.title;
                    if (title1 != null && title1.length() > 60) {
                        titleFlagSetter.invoke(0);
                        String string = presenter.getContext()
                                .getString(R.string.form_edit_error_title_toolong, Integer.valueOf(60));
                        titleErrorSink.invoke(string);
                    }
                    DescriptionErrorSink descriptionErrorSink = new DescriptionErrorSink(firstError);
                    DescriptionFlagSetter descriptionFlagSetter = new DescriptionFlagSetter(analyticsErrors);
                    String description = ad.description;
                    if (description == null || description.length() == 0) {
                        descriptionFlagSetter.invoke(1);
                        String string = presenter.getContext().getString(R.string.form_edit_error_description_empty);
                        descriptionErrorSink.invoke(string);
                    }
                    String description1 = ad.description;
                    // 2500 characters is the description limit, and unlike the title and name
                    // messages this one takes no number argument.
                    if (description1 != null && description1.length() > 2500) {
                        descriptionFlagSetter.invoke(1);
                        String string = presenter.getContext().getString(R.string.form_edit_error_description_toolong);
                        descriptionErrorSink.invoke(string);
                    }
                    SectionErrorSink sectionErrorSink = new SectionErrorSink(firstError);
                    SectionFlagSetter sectionFlagSetter = new SectionFlagSetter(analyticsErrors);
                    // Section and category are only checked for presence, not against each other.
                    if (ad.section == null) {
                        sectionFlagSetter.invoke(2);
                        String string = presenter.getContext().getString(R.string.form_edit_section_empty);
                        sectionErrorSink.invoke(string);
                    }
                    CategoryErrorSink categoryErrorSink = new CategoryErrorSink(firstError);
                    CategoryFlagSetter categoryFlagSetter = new CategoryFlagSetter(analyticsErrors);
                    if (ad.category == null) {
                        categoryFlagSetter.invoke(3);
                        String string = presenter.getContext().getString(R.string.form_edit_category_empty);
                        categoryErrorSink.invoke(string);
                    }
                    RealEstateErrorSink realEstateErrorSink = new RealEstateErrorSink(firstError);
                    RealEstateFlagSetter realEstateFlagSetter = new RealEstateFlagSetter(analyticsErrors);
                    Section section = ad.section;
                    String sectionId;
                    SectionId idHolder;
                    // A null section or a null id both give a null sectionId, which areEqual
                    // treats as unequal to "RE", so the real-estate check is skipped.
                    if (section != null && (idHolder = section.id) != null) {
                        sectionId = idHolder.value;
                    } else {
                        sectionId = null;
                    }
                    // Only ads in section "RE" must pick a transaction type; section "RE" with
                    // NOT_SELECTED sets flag 4, and any other section ignores the type.
                    if (Intrinsics.areEqual(sectionId, "RE") && ad.transactionType == TransactionType.NOT_SELECTED) {
                        realEstateFlagSetter.invoke(4);
                        String string = presenter.getContext().getString(R.string.form_edit_real_estate_empty);
                        realEstateErrorSink.invoke(string);
                    }
                    PriceErrorSink priceErrorSink = new PriceErrorSink(firstError);
                    PriceAmountFlagSetter priceFlagSetter = new PriceAmountFlagSetter(analyticsErrors);
                    Ad.Price.Type priceType = ad.priceType;
                    Ad.Price.Type exact = Ad.Price.Type.EXACT;
                    // Only an EXACT price type requires a price; other types may leave it empty.
                    if (priceType == exact) {
                        String price = ad.price;
                        if (price == null || price.length() == 0) {
                            priceFlagSetter.invoke(5);
                            String string = presenter.getContext().getString(R.string.form_edit_error_price_empty);
                            priceErrorSink.invoke(string);
                        }
                    }
                    String price = ad.price;
                    // The range checks run in order and stop at the first hit: more than 10
                    // characters, then a value above Integer.MAX_VALUE, then a value of zero or
                    // less. For example, "3000000000" has 10 characters and passes the first test,
                    // then parseLong gives 3000000000 > 2147483647, so the range message is used.
                    // "0" reaches parseInt and gets the wrong-value message. parseLong only ever
                    // sees up to 10 characters. A non-EXACT type skips all three checks even when
                    // a price is present.
                    if (price != null && price.length() != 0) {
                        if (ad.priceType == exact && price.length() > 10) {
                            priceFlagSetter.invoke(5);
                            String string = presenter.getContext()
                                    .getString(R.string.form_edit_price_range, Integer.valueOf(Integer.MAX_VALUE));
                            priceErrorSink.invoke(string);
                        } else if (ad.priceType == exact && Long.parseLong(price) > 2147483647L) {
                            priceFlagSetter.invoke(5);
                            String string = presenter.getContext()
                                    .getString(R.string.form_edit_price_range, Integer.valueOf(Integer.MAX_VALUE));
                            priceErrorSink.invoke(string);
                        } else if (ad.priceType == exact && Integer.parseInt(price) <= 0) {
                            priceFlagSetter.invoke(5);
                            String string = presenter.getContext().getString(R.string.form_edit_error_price_wrongval);
                            priceErrorSink.invoke(string);
                        }
                    }
                    PhoneErrorSink phoneErrorSink = new PhoneErrorSink(firstError);
                    PhoneFlagSetter phoneFlagSetter = new PhoneFlagSetter(analyticsErrors);
                    // A missing phone is one error; a present one is then length-checked against 7
                    // to 20 characters, so a 5-character value gives the too-short message. Both
                    // length checks write index 6, and at most one can match.
                    if (ad.phone == null) {
                        phoneFlagSetter.invoke(6);
                        String string = presenter.getContext().getString(R.string.form_edit_error_phone_empty);
                        phoneErrorSink.invoke(string);
                    }
                    Phone.Number phone = ad.phone;
                    if (phone != null) {
                        if (phone.value.length() < 7) {
                            phoneFlagSetter.invoke(6);
                            String string = presenter.getContext()
                                    .getString(R.string.form_edit_error_phone_tooshort, Integer.valueOf(7));
                            phoneErrorSink.invoke(string);
                        }
                        if (phone.value.length() > 20) {
                            phoneFlagSetter.invoke(6);
                            String string = presenter.getContext()
                                    .getString(R.string.form_edit_error_phone_toolong, Integer.valueOf(20));
                            phoneErrorSink.invoke(string);
                        }
                    }
                    NameErrorSink nameErrorSink = new NameErrorSink(firstError);
                    NameFlagSetter nameFlagSetter = new NameFlagSetter(analyticsErrors);
                    String name = ad.name;
                    if (name == null || name.length() == 0) {
                        nameFlagSetter.invoke(7);
                        String string = presenter.getContext().getString(R.string.form_edit_error_name_empty);
                        nameErrorSink.invoke(string);
                    }
                    String name1 = ad.name;
                    if (name1 != null && name1.length() > 60) {
                        nameFlagSetter.invoke(7);
                        String string = presenter.getContext()
                                .getString(R.string.form_edit_error_name_toolong, Integer.valueOf(60));
                        nameErrorSink.invoke(string);
                    }
                    EmailErrorSink emailErrorSink = new EmailErrorSink(firstError);
                    Email email = ad.email;
                    // E-mail is optional: null passes, and only a value longer than 50 characters
                    // fails, without setting a flag.
                    if (email != null && email.value.length() > 50) {
                        String string = presenter.getContext()
                                .getString(R.string.form_edit_error_email_toolong, Integer.valueOf(50));
                        emailErrorSink.invoke(string);
                    }
                    LocalityErrorSink localityErrorSink = new LocalityErrorSink(firstError);
                    AnalyticsFlagSetter localityFlagSetter = new AnalyticsFlagSetter(analyticsErrors);
                    ZipGeoCode zipGeoCode = ad.zipGeoCode;
                    String zip;
                    // A null ZipGeoCode counts the same as an empty zip, so locality needs a
                    // non-empty zip code.
                    if (zipGeoCode == null) {
                        zip = null;
                    } else {
                        zip = zipGeoCode.zip;
                    }
                    if (zip == null || zip.length() == 0) {
                        localityFlagSetter.invoke(8);
                        String string = presenter.getContext().getString(R.string.form_edit_locality_empty);
                        localityErrorSink.invoke(string);
                    }
                    PasswordErrorSink passwordErrorSink = new PasswordErrorSink(firstError);
                    PriceFlagSetter passwordFlagSetter = new PriceFlagSetter(analyticsErrors);
                    int mode = presenter.mode;
                    // In mode 2 the password is neither required nor length-checked; in other
                    // modes it must be 1 to 20 characters, and failures write index 9.
                    if (mode != 2) {
                        String password = ad.password;
                        if (password == null || password.length() == 0) {
                            passwordFlagSetter.invoke(9);
                            String string = presenter.getContext().getString(R.string.form_edit_error_password_empty);
                            passwordErrorSink.invoke(string);
                        }
                    }
                    String password = ad.password;
                    if (password != null && presenter.mode != 2 && password.length() > 20) {
                        passwordFlagSetter.invoke(9);
                        String string = presenter.getContext()
                                .getString(R.string.form_edit_error_password_toolong, Integer.valueOf(20));
                        passwordErrorSink.invoke(string);
                    }
                    PhotosErrorSink photosErrorSink = new PhotosErrorSink(firstError);
                    // More than 10 photos fails with an info message and no flag; ad.photos is
                    // read without a null check, so it must be non-null.
                    if (ad.photos.size() > 10) {
                        String string = presenter.getContext().getString(R.string.add_ad_max_photos_info);
                        photosErrorSink.invoke(string);
                    }
                    String error = firstError.element;
                    // With every other field valid, an empty title plus a missing phone yields
                    // "1000001000"; the flags are only returned inside Invalid.
                    String analytics = new String(analyticsErrors);
                    return error == null ? new ValidationResult.Valid() : new ValidationResult.Invalid(error, analytics);
                }
            default:
                {
                    AddAdPresenter presenter = this.presenter;
                    // Any input other than a LatLng fails here with ClassCastException.
                    LatLng latLng = (LatLng) input;
                    // The geocode result is turned into an Observable; each item it emits is first
                    // handed to an ActionConsumer built from the presenter and the picked point,
                    // and then passed on.
                    Observable observable = ViewExtensions.toObservable(presenter.getApiInteractor().geocode(latLng));
                    ActionConsumer consumer = new ActionConsumer(presenter, latLng);
                    DoOnNextObservable doOnNext = new DoOnNextObservable<>(observable, consumer);
                    ReplyMapper fallback = ReplyMapper.INSTANCE;
                    // The doOnNext stream is wrapped with ReplyMapper.INSTANCE as its error
                    // fallback.
                    return new OnErrorReturnObservable<>(doOnNext, fallback);
                }
        }
    }
}

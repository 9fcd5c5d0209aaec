/*
 * Turns the ad being inserted or edited into a map from form field name to form part, ready for a
 * multipart request. The constructor stores the mapper, the ad and the coordinates and creates the
 * empty map. build fills the map: first the plain text fields, with an empty string standing in
 * for any missing value, and then the price, type, location and photo parts. build returns the
 * builder itself, so the caller reads params afterwards.
 */
package app.core2;

import cz.alrenex.bazos.model.api.ApiRealEstateType;
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.screens.add.TempAd;

import app.remote.FormPart;

import java.util.HashMap;

/**
 * Builds the multipart form of an inserted or edited ad: params collects the parts, mapper is the
 * real-estate type mapper, location the ad's coordinates and tempAd the ad being sent.
 */
public class AdFormBuilder {

    public Object params;

    public Object mapper;

    public Object location;

    public Object tempAd;

    /**
     * The map is created here, so params is empty until build runs.
     */
    public AdFormBuilder(ApiRealEstateTypeMapper apiRealEstateTypeMapper, TempAd tempAd, LatLng location) {
        this.mapper = apiRealEstateTypeMapper;
        this.tempAd = tempAd;
        this.location = location;
        this.params = new HashMap<String, FormPart>();
    }

    /**
     * Each null link in a field's chain, such as email or email.value, gives "" rather than
     * leaving the key out, so every one of these ten text keys is always present. price_type
     * carries the enum constant's name(). Calling build again reuses the same keys and replaces
     * their parts.
     */
    public AdFormBuilder build() {
        ((HashMap<String, FormPart>) params).put("email", new FormPart.TextPart(((TempAd) tempAd).email == null || ((TempAd) tempAd).email.value == null ? "" : ((TempAd) tempAd).email.value));
        ((HashMap<String, FormPart>) params).put("phone", new FormPart.TextPart(((TempAd) tempAd).phoneNumber == null || ((TempAd) tempAd).phoneNumber.value == null ? "" : ((TempAd) tempAd).phoneNumber.value));
        ((HashMap<String, FormPart>) params).put("name", new FormPart.TextPart(((TempAd) tempAd).name == null ? "" : ((TempAd) tempAd).name));
        ((HashMap<String, FormPart>) params).put("section", new FormPart.TextPart(((TempAd) tempAd).section == null || ((TempAd) tempAd).section.id == null || ((TempAd) tempAd).section.id.idValue == null ? "" : ((TempAd) tempAd).section.id.idValue));
        ((HashMap<String, FormPart>) params).put("category", new FormPart.TextPart(((TempAd) tempAd).category == null || ((TempAd) tempAd).category.getId() == null ? "" : ((TempAd) tempAd).category.getId()));
        ((HashMap<String, FormPart>) params).put("title", new FormPart.TextPart(((TempAd) tempAd).title == null ? "" : ((TempAd) tempAd).title));
        ((HashMap<String, FormPart>) params).put("description", new FormPart.TextPart(((TempAd) tempAd).description == null ? "" : ((TempAd) tempAd).description));
        ((HashMap<String, FormPart>) params).put("zip_code", new FormPart.TextPart(((TempAd) tempAd).locality == null || ((TempAd) tempAd).locality.zip == null ? "" : ((TempAd) tempAd).locality.zip));
        ((HashMap<String, FormPart>) params).put("password", new FormPart.TextPart(((TempAd) tempAd).password == null ? "" : ((TempAd) tempAd).password));
        ((HashMap<String, FormPart>) params).put("price_type", new FormPart.TextPart(((TempAd) tempAd).priceType == null ? "" : ((TempAd) tempAd).priceType.name()));
        // Runs after price_type is set and reads the same priceType, so a price part appears only
        // together with an exact price type.
        addExactPrice((HashMap<String, FormPart>) params);
        addType((HashMap<String, FormPart>) params);
        addLocation((HashMap<String, FormPart>) params);
        addPhotos((HashMap<String, FormPart>) params);

        return this;
    }

    // Local photos go as file parts, with the filename carried in the part name;
    // other photos are sent by their URI as text.
    public void addPhotos(HashMap<String, FormPart> params) {
        // The counter goes up before it is used, so photos are numbered from 1 in list order.
        // Local and remote photos share one sequence.
        int ind = 0;
        for (AdPhoto it : ((TempAd) tempAd).photos) {
            ind++;
            if (it.isFileUri()) {
                // The quote characters put a filename attribute into the part name. For the first
                // photo, if it is local, the key is image_1"; filename="image_1.jpg.
                params.put("image_" + ind + "\"; filename=\"image_" + ind + ".jpg",
                        new FormPart.FilePart(it.uri.toString()));
            } else {
                params.put("image_" + ind, new FormPart.TextPart(it.uri.toString()));
            }
        }
    }

    public void addLocation(HashMap<String, FormPart> params) {
        // With no coordinates, both latitude and longitude are left out, never just one of them.
        if (location != null) {
            params.put("latitude", new FormPart.TextPart(String.valueOf(((LatLng) location).latitude)));
            params.put("longitude", new FormPart.TextPart(String.valueOf(((LatLng) location).longitude)));
        }
    }

    public void addExactPrice(HashMap<String, FormPart> params) {
        if (((TempAd) tempAd).priceType == Ad.Price.PriceType.EXACT) {
            String price = ((TempAd) tempAd).price;
            // An exact price with no value is still sent, as an empty price field.
            if (price == null) price = "";
            params.put("price", new FormPart.TextPart(price));
        }
    }

    public void addType(HashMap<String, FormPart> params) {
        ApiRealEstateType type = toApiType(((TempAd) tempAd).realEstateType);
        // If the mapper gives null for the ad's type, no type part is added.
        if (type != null) {
            params.put("type", new FormPart.TextPart(type.getSerializedValue()));
        }
    }


    public ApiRealEstateType toApiType(TransactionType domainType) {
        return ((ApiRealEstateTypeMapper) mapper).mapToApiRealEstateType(domainType);
    }

}

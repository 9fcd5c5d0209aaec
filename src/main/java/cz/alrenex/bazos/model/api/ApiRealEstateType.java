/*
 * Defines the two real estate transaction kinds. Each constant stores the same string that its
 * Gson SerializedName uses, so getSerializedValue returns the JSON form.
 */
package cz.alrenex.bazos.model.api;

import com.google.gson.annotations.SerializedName;

public enum ApiRealEstateType {

    @SerializedName("sell")
    SELL("sell"),

    @SerializedName("rent")
    RENT("rent");

    private final String serializedValue;

    ApiRealEstateType(String serializedValue) {
        this.serializedValue = serializedValue;
    }

    public final String getSerializedValue() {
        return serializedValue;
    }
}

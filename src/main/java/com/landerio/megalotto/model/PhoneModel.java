/*
 * Gson-mapped holder for a phone number and its country ISO code, read and written only through
 * plain getters and setters.
 */
package com.landerio.megalotto.model;

import com.google.gson.annotations.SerializedName;

public class PhoneModel {

    /**
     * The serialized key is fixed by the annotation, so renaming a field here leaves the JSON key
     * unchanged.
     */
    @SerializedName("countryIso")
    private String countryIso;

    @SerializedName("number")
    private String number;

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

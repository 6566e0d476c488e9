/*
 * Gson-mapped price with a gold amount and a money amount behind getters and setters.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PriceResponse {

    /**
     * Read from the JSON key goldNum; the boxed Double stays null when the key is absent.
     */
    @SerializedName("goldNum")
    private Double goldValue;
    @SerializedName("money")
    private Double moneyValue;

    public Double getGoldValue() {
        return this.goldValue;
    }

    public Double getMoneyValue() {
        return this.moneyValue;
    }

    public void setGoldValue(Double goldValue) {
        this.goldValue = goldValue;
    }

    public void setMoneyValue(Double moneyValue) {
        this.moneyValue = moneyValue;
    }

}

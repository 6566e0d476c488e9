/*
 * Gson-mapped gold and money balances as boxed Doubles, null when absent.
 */
package com.tordario.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class WalletResponse {
    @SerializedName("goldValue")
    public Double goldValue;
    @SerializedName("moneyValue")
    public Double moneyValue;

}

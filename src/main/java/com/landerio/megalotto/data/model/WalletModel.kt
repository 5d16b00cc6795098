package com.landerio.megalotto.data.model

import com.google.gson.annotations.SerializedName

/**
 * Wallet balances from get_wallet. A null currencySymbol makes callers fall back to the stored
 * user symbol.
 */
data class WalletModel(
    @SerializedName("total_wallet") val totalWallet: Double,
    @SerializedName("added_funds") val addedFunds: Double,
    @SerializedName("winnings") val winnings: Double,
    @SerializedName("bonus") val bonus: Double,
    @SerializedName("cash_out_balance") val cashOutBalance: Double,
    @SerializedName("currency_symbol") val currencySymbol: String? = null
)

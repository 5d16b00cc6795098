/*
 * Holds a process-wide LiveData that announces ticket purchases to observers.
 */
package com.landerio.megalotto.utils

import androidx.lifecycle.MutableLiveData

object AppEvents {

    val ticketPurchased = MutableLiveData<Long>()

}

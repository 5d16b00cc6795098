/*
 * Returns a per-install ID: a random UUID made on the first call, saved to preferences and
 * returned unchanged afterwards until that preference is cleared.
 */
package com.landerio.megalotto.utils

import com.landerio.megalotto.pref.PreferenceManager
import java.util.UUID

object DeviceHelper {

    private const val KEY_INSTALL_ID = "install_id"

    fun getDeviceId(pref: PreferenceManager): String {

        var id = pref.getString(KEY_INSTALL_ID)

        if (id.isEmpty()) {

            id = UUID.randomUUID().toString()
            pref.putString(KEY_INSTALL_ID, id)

        }

        return id
    }
}

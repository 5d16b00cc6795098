package com.landerio.megalotto.utils

import java.security.SecureRandom

object RandomUtils {

    /**
     * 36 symbols, so a length-8 ticket has 36^8 (about 2.8 trillion) possible values.
     */
    private const val characters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private val secureRandom = SecureRandom()

    /**
     * @param length Length of the ticket number
     */
    fun generateTicket(length: Int): String {
        // Zero or a negative length throws IllegalArgumentException.
        require(length > 0) { "Length must be greater than 0" }

        val ticket = StringBuilder(length)

        // below loop will fill ticket with random characters
        for (i in 0 until length) {
            val index = secureRandom.nextInt(characters.length)
            ticket.append(characters[index])
        }

        return ticket.toString()
    }
}

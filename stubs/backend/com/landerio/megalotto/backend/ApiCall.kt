// Stand-in for the MegaLotto app's backend, for tests and local runs. It is not the real backend.
package com.landerio.megalotto.backend

/**
 * One request as the actions see it: query, form and multipart text values merged into [params], the
 * names of uploaded file parts with their sizes in [files], and the user the Bearer token belongs to.
 */
class ApiCall(
    val params: Map<String, String>,
    val files: Map<String, Long>,
    val user: User?,
    val token: String?
) {
    /** Only actions routed as needing a token read this, and those never run without a user. */
    val me: User get() = user!!

    fun opt(name: String): String? = params[name]?.trim()

    fun str(name: String): String = opt(name)?.takeIf { it.isNotEmpty() } ?: throw Refusal("$name is required")

    fun int(name: String): Int = str(name).toIntOrNull() ?: throw Refusal("$name must be a whole number")

    fun amount(name: String): Double =
        str(name).toDoubleOrNull()?.takeIf { it > 0 }?.let(::money) ?: throw Refusal("Enter a valid amount")

    /** Pages a whole list the way PagedResponse reads it: 1-based page, 20 rows unless a limit is sent. */
    fun page(rows: List<Any>): Map<String, Any> {
        val page = params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = params["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        return linkedMapOf("items" to rows.drop((page - 1) * limit).take(limit), "total" to rows.size,
            "page" to page, "limit" to limit)
    }
}

/** The envelope every action answers with; the server writes it as {success, message, data}. */
class Reply(val success: Boolean, val message: String, val data: Any?, val code: Int = 200) {
    companion object {
        /** data defaults to {} so that callers treating null data as an error still see success. */
        fun ok(data: Any? = emptyMap<String, Any>(), message: String = "Success") = Reply(true, message, data)
        fun fail(message: String, code: Int = 200) = Reply(false, message, null, code)
    }
}

/** Thrown by an action to refuse a request; the server answers success:false with this message. */
class Refusal(message: String) : Exception(message)

fun ensure(condition: Boolean, message: String) {
    if (!condition) throw Refusal(message)
}

/** A plain shape check for e-mail addresses. */
val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

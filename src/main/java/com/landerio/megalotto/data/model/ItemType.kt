package com.landerio.megalotto.data.model

/**
 * Represents all possible types of items that can appear in the user's profile/settings screen.
 */
enum class ItemType {
    /**
     * Renaming an entry changes its name() string; inserting entries shifts later ordinals.
     */
    EDIT_PROFILE,
    CHANGE_PASSWORD,
    REFER,
    SUPPORT,
    CHANGE_COUNTRY,
    LANGUAGE,
    ABOUT,
    CONTACT,
    POLICY,
    TERMS,
    DELETE_ACCOUNT,
    LOGOUT
}

/*
 * Pairs an integer title and icon with an ItemType to describe one profile entry.
 */
package com.landerio.megalotto.data.model

class ProfileItem(
    val title: Int,
    val icon: Int,
    val type: ItemType
)

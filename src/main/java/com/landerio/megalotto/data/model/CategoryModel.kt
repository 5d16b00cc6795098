/*
 * Pairs a category id with its name; with no annotations, JSON keys must match the property names.
 */
package com.landerio.megalotto.data.model

data class CategoryModel(
    val category_id: Int,
    val category_name: String
)

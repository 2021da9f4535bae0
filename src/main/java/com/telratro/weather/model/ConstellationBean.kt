/*
 * Immutable data holder of two Int values and three strings, compared by all five fields.
 */
package com.telratro.weather.model

data class ConstellationBean(
    val selResId: Int,
    val unSelResId: Int,
    val name: String,
    val subName: String,
    val desc: String
)

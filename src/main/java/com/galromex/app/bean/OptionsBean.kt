/*
 * Groups the education-level and gender option lists into one read-only value.
 */
package com.galromex.app.bean

data class OptionsBean(
    val eduLevelOptions: List<EduLevelOption>,
    val genderOptions: List<GenderOption>
)

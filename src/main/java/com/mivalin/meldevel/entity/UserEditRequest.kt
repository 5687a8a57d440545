/*
 * Collects optional profile and settings values for a user edit, with every field defaulting to
 * null so a no-argument instance carries nothing and callers assign just the fields they need.
 */
package com.mivalin.meldevel.entity

import app.base.core.model.AutoplaySetting
import c.i.f.d0.b

/**
 * All properties are mutable vars except autoplaySetting, which can only be given through the
 * constructor or copy.
 */
data class UserEditRequest(
    var name: String? = null,
    var description: String? = null,
    var image: String? = null,
    var email: String? = null,
    var birthday: String? = null,
    @b("first_name")
    var firstName: String? = null,
    @b("last_name")
    var lastName: String? = null,
    @b("first_name_kana")
    var firstNameKana: String? = null,
    @b("last_name_kana")
    var lastNameKana: String? = null,
    @b("zip_code")
    var zipCode: String? = null,
    var address: String? = null,
    @b("prefecture_id")
    var prefectureId: Int? = null,
    @b("phone_number")
    var phoneNumber: String? = null,
    @b("pregnancy_type")
    var pregnancyType: Int? = null,
    @b("job_type")
    var jobType: Int? = null,
    @b("is_mother")
    var isMother: Boolean? = null,
    @b("is_married")
    var isMarried: Boolean? = null,
    @b("is_contraception_visible")
    var isContraceptionVisible: Boolean? = null,
    @b("add_children")
    var addChildren: List<AddChild>? = null,
    @b("edit_children")
    var editChildren: List<EditChild>? = null,
    @b("remove_children")
    var removeChildren: List<RemoveChild>? = null,
    @b("sleep_time")
    var sleepTime: String? = null,
    @b("autoplay_setting")
    val autoplaySetting: AutoplaySetting? = null
)

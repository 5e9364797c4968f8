package com.obretro.data.remote.dto.form.sections.common.elements.print

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.dto.form.sections.common.Location
import com.obretro.data.remote.entities.BaseEntity

// Data class PrintlyFormElement that has several properties.
// It extends the BaseEntity class.
data class PrintlyFormElement(
    var id:Long = 0,
    // Defaults to -1 when no form section is set.
    var formSectionId : Long = -1,
    // This list can be null. The @Expose annotation marks this property
    // for inclusion in serialization and deserialization.
    @Expose
    var locations:List<Location>? = null,
    var rules: PrintRules? = null,
    var limits: PrintLimits? = null,
    @SerializedName("name")
    var elementLabel: String? = null
): BaseEntity()

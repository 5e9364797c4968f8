/*
 * Holds a server validation warning in one of three message shapes: a list read from the "message"
 * key, a single free-text message, or messages grouped by record group. Each secondary constructor
 * fills just one of them.
 */
package com.obretro.data.remote.entities

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ServerValidationWarning() {
    @SerializedName("message")
    var certificateMessage: List<String>? = null

    var otherMessage: String? = null
    var recordGroupsMessages: HashMap<String, List<String>>? = null

    @SerializedName("id")
    var id: Long? = null


    constructor(otherMessage: String?) : this() {
        this.otherMessage = otherMessage

    }

    constructor(recordGroupsMessages: HashMap<String, List<String>>) : this() {

        this.recordGroupsMessages = recordGroupsMessages
    }
}

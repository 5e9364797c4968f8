/*
 * Maps a numeric response code to how a message is treated: 3 gives ERROR and 10 gives OBJECT. Any
 * other code, including 0 or a negative number, gives STRING.
 */
package com.obretro.data

enum class ResponseMessageType {
    STRING,
    ERROR,
    OBJECT;

    companion object {
        private const val FATAL_ERROR = 3
        private const val OBJECT_CODE = 10

        @JvmStatic
        fun getByErrorCode(errorCode: Int): ResponseMessageType {
            return when(errorCode) {
                FATAL_ERROR -> ERROR
                OBJECT_CODE -> OBJECT
                else -> STRING
            }
        }
    }
}

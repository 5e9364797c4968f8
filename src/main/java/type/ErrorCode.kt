package type

import unnamed.RawValue

/**
 * Error codes definition
 */
enum class ErrorCode private constructor(override val rawValue: String) : RawValue {
    /**
     * UNKNOWN is an ordinary member with its own raw value; safeValueOf never returns it for an
     * unmatched string, only when the raw value is exactly "UNKNOWN".
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Request returned successfully
     */
    SUCCESS("SUCCESS"),
    /**
     * Request executed, but failed.
     */
    FAILURE("FAILURE"),
    /**
     * Token provided not valid.
     */
    TOKEN_NOT_VALID("TOKEN_NOT_VALID"),
    /**
     * Company is deactivated/not active
     */
    COMPANY_NOT_ACTIVE("COMPANY_NOT_ACTIVE"),
    /**
     * User is deactivated/not active
     */
    USER_NOT_ACTIVE("USER_NOT_ACTIVE"),
    /**
     * Refresh token was expired.
     */
    REFRESH_TOKEN_EXPIRED("REFRESH_TOKEN_EXPIRED"),
    /**
     * User already exist in database.
     */
    USER_EXISTS("USER_EXISTS"),
    /**
     * Validation failed.
     */
    FAILED_VALIDATION("FAILED_VALIDATION"),
    /**
     * User not found in database.
     */
    USER_NOT_FOUND("USER_NOT_FOUND"),
    /**
     * User could not login.
     */
    LOGIN_FAILED("LOGIN_FAILED"),
    /**
     * If access token was expired.
     */
    ACCESS_TOKEN_EXPIRED("ACCESS_TOKEN_EXPIRED"),
    /**
     * The sent form id is not found in the database.
     */
    FORM_NOT_FOUND("FORM_NOT_FOUND"),
    /**
     * The sent certificate id is not found in the database.
     */
    CERTIFICATE_NOT_FOUND("CERTIFICATE_NOT_FOUND"),
    /**
     * The sent company id is not found in the database.
     */
    COMPANY_NOT_FOUND("COMPANY_NOT_FOUND"),
    /**
     * Chargebee returned an exception.
     */
    CHARGEBEE_EXCEPTION("CHARGEBEE_EXCEPTION"),
    /**
     * An error occurred with validation.
     */
    VALIDATION_EXCEPTION("VALIDATION_EXCEPTION"),
    /**
     * An error occurred with Data Defaults exception class.
     */
    DATA_DEFAULT_EXCEPTION("DATA_DEFAULT_EXCEPTION"),
    /**
     * An error occurred with File exception class.
     */
    FILE_EXCEPTION("FILE_EXCEPTION"),
    /**
     * An error occurred with File Not Found exception class.
     */
    FILE_NOT_FOUND_EXCEPTION("FILE_NOT_FOUND_EXCEPTION"),
    /**
     * An error occurred with Record Lookup Custom exception class.
     */
    CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION("CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION"),
    /**
     * An error occurred with System Lookup exception class.
     */
    SYSTEM_LOOKUP_NOT_FOUND_EXCEPTION("SYSTEM_LOOKUP_NOT_FOUND_EXCEPTION"),
    /**
     * An error occurred with Record Not Exists exception class.
     */
    RECORD_NOT_FOUND_EXCEPTION("RECORD_NOT_FOUND_EXCEPTION"),
    /**
     * An error occurred with Form UI exception class.
     */
    UI_NOT_FOUND_EXCEPTION("UI_NOT_FOUND_EXCEPTION"),
    /**
     * An error occurred with a delete user.
     */
    DELETE_USER_EXCEPTION("DELETE_USER_EXCEPTION"),
    /**
     * An error occurred with a user group.
     */
    USER_GROUP_EXCEPTION("USER_GROUP_EXCEPTION"),
    /**
     * An error occurred with a user role.
     */
    USER_ROLE_EXCEPTION("USER_ROLE_EXCEPTION"),
    /**
     * An error occurred with a data group.
     */
    DATA_GROUP_EXCEPTION("DATA_GROUP_EXCEPTION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    /**
     * Each raw value equals the constant's name, and safeValueOf matches on the raw value, so
     * renaming a raw value changes which incoming strings map to that constant.
     */
    ;

    /**
     * Lookup from wire strings lives here so callers never need valueOf, which throws on unmatched
     * input.
     */
    companion object {
        /**
         * Matching is exact and case-sensitive, so "success" or "SUCCESS " falls through to
         * UNKNOWN__ rather than SUCCESS. A scan over values() is linear in the member count, and
         * values() builds a new array per call. Any string not listed, including an empty one,
         * yields UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): ErrorCode = values()
                .find { it.rawValue == rawValue }
                ?: ErrorCode.UNKNOWN__
    }
}

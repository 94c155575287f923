/*
 * Maps server and client error codes to the text shown to users, with each constant holding a
 * message and the code it answers to. Many constants reuse the message of an entry declared above
 * them, so one wording covers a group of codes. Callers resolve a code through the companion
 * lookups, which search every constant's errorCode rather than the constant names, so a constant's
 * name and its code string need not match.
 */
package com.dornerel.mcommerce.android.nwhandler

/**
 * The constructor takes the message first and the code second, which is the reverse of the order
 * in which callers usually think of them.
 */
enum class NetworkErrorMessages (val errorMessage: String, val errorCode :String) {

    OSEC00001("Your profile is not currently supported on this app. " +
            "Please contact support at 1-800-555-0100."  ,"OSEC00001"),
    OSEC00002("We have encountered an error. Please sign in again.","OSEC00002"),
    RSS01000E("Please enter a phone number","RSS01000E"),
    RSS01025E("Account has been disabled. Please contact support at 1-800-555-0100 to reactivate" , "RSS01025E"),
    /**
     * Borrowing another entry's message works only because that entry is declared earlier; moving
     * it below would read it before it is initialized.
     */
    RSS01201E(RSS01025E.errorMessage,"RSS01201E"),
    SERVICE_ERROR("Our apologies, we're having trouble with our system. " +
            "Please dismiss this message to try again, or contact us if this " +
            "issue persists.","SERVICE_ERROR"),
    /**
     * Every constant from here through OSEC00007 shows the same generic service message, and
     * ERROR_SERVICE_PROBLEM below does too.
     */
    RSS01061E(SERVICE_ERROR.errorMessage,"RSS01061E"),
    RSS01062E(SERVICE_ERROR.errorMessage,"RSS01062E"),
    RSS01100E(SERVICE_ERROR.errorMessage,"RSS01100E"),
    RSS01101E(SERVICE_ERROR.errorMessage,"RSS01101E"),
    RSS01102E(SERVICE_ERROR.errorMessage,"RSS01102E"),
    RSS01104E(SERVICE_ERROR.errorMessage,"RSS01104E"),
    WSDP001E(SERVICE_ERROR.errorMessage,"WSDP001E"),
    WSDP002E(SERVICE_ERROR.errorMessage,"WSDP002E"),
    WSDP003E(SERVICE_ERROR.errorMessage,"WSDP003E"),
    WSDP004E(SERVICE_ERROR.errorMessage,"WSDP004E"),
    WSDP099E(SERVICE_ERROR.errorMessage,"WSDP099E"),
    WSDP0098E(SERVICE_ERROR.errorMessage,"WSDP0098E"),
    OSEC00003(SERVICE_ERROR.errorMessage,"OSEC00003"),
    OSEC00004(SERVICE_ERROR.errorMessage,"OSEC00004"),
    OSEC00005(SERVICE_ERROR.errorMessage,"OSEC00005"),
    OSEC00006(SERVICE_ERROR.errorMessage,"OSEC00006"),
    OSEC00007(SERVICE_ERROR.errorMessage,"OSEC00007"),
    OSEC00008("Sign in failed. " +
            "Please call 1-800-555-0199 for assistance." ,
        "OSEC00008"
    ),
    RSS01060E("Your email or password does not match our records." ,"RSS01060E"),
    PASSWORD_EXPIRED(RSS01060E.errorMessage,"PASSWORD_EXPIRED"),
    LOCKED_OUT("Your sign in credentials do not match our records. " +
            "Try again or contact Customer Support at 1-800-555-0100." , "LOCKED_OUT"),
    RSS01010E("Please enter a valid phone number","RSS01010E"),
    RSS01021E("Your email address is already registered with us. Please sign in.\n" +
            "\n" +
            "For assistance, contact Customer Support at 1-800-555-0100." ,"RSS01021E"),
    RSS01022E(RSS01021E.errorMessage,"RSS01022E"),
    OSEC0016E(RSS01021E.errorMessage,"OSEC0016E"),
    OSEC0023E(RSS01021E.errorMessage,"OSEC0023E"),
    RSS01027E("Password must be 8-12 characters long, no repeating characters"
            +", and must not be the same as your email address" ,"RSS01027E"),
    RSS01103E("Phone number is already registered. For help, call Support at " +
            "1-800-555-0100." ,"RSS01103E"),
    RSS01105E(RSS01103E.errorMessage,"RSS01105E"),
    RSS01031E("Loyalty card number not found. For additional help, contact Customer Support " +
            "at 1-800-555-0100." ,"RSS01031E"),
    RSS01032E("Your phone \u00A0or loyalty card number is already registered with us.\u00A0" +
            "Please sign in.\n" + "\n" +
            "For assistance, contact Customer Support at\u00A01-800-555-0100.\n" ,"RSS01032E"),
    RSS01033E("Loyalty card is already registered. For help, call Support at 1-800-555-0100." ,"RSS01033E"),
    RSS01108E("Phone Number cannot be updated because it is linked to a Fast Forward account. For help, call Support at 1-800-555-0100",
        "RSS01108E"),

    RSS01106E("Phone number cannot be used because it is linked to a Fast Forward account.  For additional help, " +
            "contact Customer Support at 1-800-555-0100.",
        "RSS01106E"),

    RSS01024E("Your account has been temporarily locked. " +
            "Try again later or contact Customer Support at 1-800-555-0100." , "RSS01024E"),

    /**
     * A lookup of a constant with a blank message returns the empty string, which is the same
     * result as a code that matches no constant.
     */
    RESPONSE_EMPTY("Response empty.","responsestringempty"),
    USER_PARTIALLY_REGISTERED("User registration incomplete", "UserPartiallyRegistered"),
    BRAND_MISMATCH_ERROR("", "BrandMismatchError"),

    RENEWTOKEN("", "RENEWTOKEN_ERROR_CODE"),
    SERVER_NOT_REACHABLE("", "Server not reachable."),
    /**
     * The code is the string "8", so a lookup must pass "8" rather than the constant name to get
     * the sign-in-again message.
     */
    INVALID_TOKEN(OSEC00002.errorMessage, "8"),
    ERROR_REQ_IN_PROGRESS("Request in progress, please wait.", "1000"),
    ERROR_SERVICE_PROBLEM(SERVICE_ERROR.errorMessage, "1001"),
    ERROR_JSON_PARSE("", "1002"),
    EXPIRED_LINK_ERROR("", "OSMS-ORDERSERVICE-304"),
    ERROR_ZIP_CODE_MISSING_IN_REQUEST("Zip Code is missing.", "2000"),
    IMPERVA_ERROR("Token Validation Error.", "423"),
    IMPERVA_NETWORK_ERROR(
        "Oops, something went wrong. " +
                "Please check your mobile network connection and try again." , "IMPROVA_NETWORK_ERROR"
    ),
    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object {

        @JvmStatic
        fun getErrorMessageFromErrorCode(errorCode: String): String {
            // An empty source never matches the special sources in getErrorMessage, so this always
            // uses the plain code-to-message lookup.
            return getErrorMessage(errorCode, "")
        }

        @JvmStatic
        fun getErrorMessage(errorCode: String, source: String): String {
            // The special message applies only when the source and the code both match. For
            // example, source "OktaRefreshToken" with code "401" gets the reconnect text, while
            // source "" with code "401" falls through to the loop below.
            if (setOf("OktaAccessToken", "OktaRefreshToken").contains(source)) {
                if (setOf(400.toString(), 401.toString()).contains(errorCode)) {
                    return "We’re having problems connecting your account " +
                            "with our servers. Please sign back in to fix this error."
                }
            }

            // The scan follows declaration order and ignores case, so "rss01060e" returns the
            // RSS01060E message, and the first constant whose code matches wins.
            for (error in values()) {
                if (errorCode.equals(error.errorCode, ignoreCase = true)) {
                    return error.errorMessage
                }
            }
            // An unknown code yields an empty string rather than null, so callers need to check
            // for emptiness themselves.
            return ""
        }
    }
}

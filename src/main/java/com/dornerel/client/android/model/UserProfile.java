/*
 * Holds a signed-in user's profile details and account attributes as plain strings, on top of what
 * User already holds. Each field starts as "" but the setters store their argument unchanged.
 * Passing null to a setter therefore makes the matching getter return null, unlike
 * PersonalizedDealItem, which normalizes null. No setter validates, trims or formats its value,
 * and no two fields are kept consistent with each other.
 */
package com.dornerel.client.android.model;

public class UserProfile extends User {

    /**
     * Every field defaults to "", so a freshly built profile returns "" from every getter until
     * something is set.
     */
    private String mState = "";
    private String mStoreId = "";
    private String mSecurityQuestion = "";
    private String mFirstName = "";
    private String mAddress1 = "";
    private String mAddress2 = "";
    private String mLastName = "";
    private String mSecurityAnswer = "";
    private String mEmailOffers = "";
    private String mTitle = "";
    private String mCity = "";
    private String mPhoneNumber = "";
    private String mCoremaClubCardNumber = "";
    private String mPassword = "";
    private String mCountry = "";
    private String mHHID = "";
    private String mReferralCode = "";
    private String mPostalCode = "";
    private String mEmail = "";
    private String mSn = "";
    private String mSafeWayCard = "";
    private String mSafeCustGuID = "";
    private String mGivenName = "";
    private String mSwyHouseHoldId = "";
    private String mNsRole = "";
    private String mCn = "";
    private String mSwyCcPriceZone = "";
    private String mSwyAccountDisable = "";
    private String mDn = "";
    private String mSwyCustRememberMeOption = "";

    /**
     * The compact one-line accessors behave exactly like the longer ones further down: a direct
     * read or write of one field, with no null check.
     */
    public String getPostalCode() { return mPostalCode;}

    public void setPostalCode(String postalCode) { mPostalCode = postalCode;}

    public String getEmail() { return mEmail;}

    public void setEmail(String email) { mEmail = email;}

    public String getSn() { return mSn;}

    public void setSn(String sn) { mSn = sn;}

    public String getSafeWayCard() { return mSafeWayCard;}

    public void setSafeWayCard(String safeWayCard) { mSafeWayCard = safeWayCard;}

    public String getSafeCustGuID() { return mSafeCustGuID;}

    public void setSafeCustGuID(String safeCustGuID) { mSafeCustGuID = safeCustGuID;}

    public String getGivenName() { return mGivenName;}

    public void setGivenName(String givenName) { mGivenName = givenName;}

    public String getSwyHouseHoldId() { return mSwyHouseHoldId;}

    public void setSwyHouseHoldId(String swyHouseHoldId) { mSwyHouseHoldId = swyHouseHoldId;}

    public String getNsRole() { return mNsRole;}

    public void setNsRole(String nsRole) { mNsRole = nsRole;}

    public String getCn() { return mCn;}

    public void setCn(String cn) { mCn = cn;}

    /**
     * Kept as free text; nothing here parses it or compares it with the competitor price zone held
     * on deal items.
     */
    public String getSwyCcPriceZone() { return mSwyCcPriceZone;}

    public void setSwyCcPriceZone(String swyCcPriceZone) {mSwyCcPriceZone = swyCcPriceZone;}

    public String getSwyAccountDisable() {return mSwyAccountDisable;}

    /**
     * Despite the name, this is a String and not a boolean, so callers must interpret its contents
     * themselves.
     */
    public void setSwyAccountDisable(String swyAccountDisable) {mSwyAccountDisable = swyAccountDisable;}

    public String getDn() {return mDn;}

    public void setDn(String dn) {mDn = dn;}

    public String getSwyCustRememberMeOption() {return mSwyCustRememberMeOption;}

    /**
     * Stored as text like every other field; there is no conversion to a flag.
     */
    public void setSwyCustRememberMeOption(String swyCustRememberMeOption) {mSwyCustRememberMeOption = swyCustRememberMeOption;}

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getStoreId() {
        return mStoreId;
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public String getSecurityQuestion() {
        return mSecurityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        mSecurityQuestion = securityQuestion;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public void setAddress1(String address1) {
        mAddress1 = address1;
    }


    public String getAddress2() {
        return mAddress2;
    }

    public void setAddress2(String address2) {
        mAddress2 = address2;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getSecurityAnswer() {
        return mSecurityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        mSecurityAnswer = securityAnswer;
    }

    public String getEmailOffers() {
        return mEmailOffers;
    }

    public void setEmailOffers(String emailOffers) {
        mEmailOffers = emailOffers;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * The setter comes before its getter here, but the two behave like every other pair in this
     * class.
     */
    public void setCoremaClubCardNumber(String coremaClubCardNumber) {
        mCoremaClubCardNumber = coremaClubCardNumber;
    }

    public String getCoremaClubCardNumber() {
        return mCoremaClubCardNumber;
    }

    /**
     * Overrides User's accessor, so the password read through a User reference comes from this
     * class's mPassword field.
     */
    @Override
    public String getPassword() {
        return this.mPassword;
    }

    /**
     * Stores the value as given. Nothing in this class encodes or clears it afterwards.
     */
    @Override
    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    /**
     * The accessor is spelled Hhid while the field is mHHID; both refer to the same value.
     */
    public String getHhid() {
        return mHHID;
    }

    public void setHhid(String hhid) {
        mHHID = hhid;
    }

    public String getReferralCode() {
        return mReferralCode;
    }

    /**
     * Plain assignment, like every other setter in this class.
     */
    public void setReferralCode(String referralCode) {
        mReferralCode = referralCode;
    }
}

package com.obrelia.cpsdk.external

import com.obrelia.sdk.Constant
import com.obrelia.sdk.ui.SDKActivity

/*
 * The workflows CPSDK hands to its ConfigurationCallback; each opens SDKActivity with its widget
 * form under the request code that parseOnActivityResult reads.
 */

class ManualEnrollment : Workflow(Constant.SDK_REQUEST_CODE, SDKActivity::class.java)

class AccountValidation : Workflow(Constant.SDK_REQUEST_CODE, SDKActivity::class.java)

class PWMBEnrollment : Workflow(Constant.SDK_REQUEST_CODE, SDKActivity::class.java)

class CloseAccount : Workflow(Constant.SDK_REQUEST_CODE, SDKActivity::class.java)

class ManualDeposit : Workflow(Constant.SDK_REQUEST_CODE, SDKActivity::class.java)

class BothEnrollment : Workflow(Constant.SDK_REQUEST_CODE, SDKActivity::class.java)

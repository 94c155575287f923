package com.obrelia.cpsdk.external

/**
 * Interface definition for a callback to be invoked when a type safe configuration API to initiate a workflow is called.
 *
 * @param T Value must be a subclass of type safe Workflow.
 */
interface ConfigurationCallback<in T: Workflow> {
    /**
     * Called when the type safe configuration api to initiate a workflow has been initialized successfully.
     *
     * @param workflow Value must be a subclass of type safe Workflow.
     */
    fun onSuccess(workflow: T)

    /**
     * Called when the action to initialize a type safe configuration api failed.
     *
     * @param sdkError Error object for checking the error info. The Error Code is enumerated in CPSDKErrorCode.
     */
    fun onError(sdkError: CPSDKError)
}

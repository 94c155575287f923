package com.dornerel.authenticator.sso.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.dornerel.authenticator.R
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.coreui.util.Banners

/**
 * SSOAccountListHeaderViewModel is used to
 * provide drawables and content description
 * to the account list header
 */
class SSOAccountListHeaderViewModel(banner: Banners, context: Context) :
    BaseObservableViewModel() {

    /**
     * Value used to bind the app banner icon
     *
     * Input: () -> Banner icon resource id
     *
     * @property bannerImage
     */
    @get:Bindable
    var bannerImage: Int = banner.image

    /**
     * Value used to bind the banner icon content description
     *
     * Input(s): () -> Banner display name
     *
     * @property contentDesc
     */
    @get:Bindable
    var contentDesc: String =
        context.getString(R.string.banner_desc, context.getString(banner.displayName))
}

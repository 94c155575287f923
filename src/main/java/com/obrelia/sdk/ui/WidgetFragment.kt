/*
 * Builds the main screen from configured widgets, or shows one widget alone when opened with a
 * WIDGET_ID argument. onCreateView inflates the base layout once and keeps it, so onViewCreated
 * can tell a reused view from a fresh one and fills only fresh ones. Filling goes through
 * showDisplayWidgetsForMainScreen, which picks a flat or grouped layout, and then showWidget.
 * showWidget either adds the provider's widget view or adds a list row whose click opens this
 * fragment type again for that widget's id. The private extension properties at the end look views
 * up on every access.
 */
package com.obrelia.sdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.obrelia.sdk.R
import com.obrelia.sdk.di.inject
import com.obrelia.sdk.model.DisplayType
import com.obrelia.sdk.model.DisplayWidget
import com.obrelia.sdk.model.DisplayWidgetGroup
import com.obrelia.sdk.model.MainScreenConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.setupPrivacyPolicy
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.singleton.WidgetProvider

class WidgetFragment : Fragment() {

    val configurationManager: ConfigurationManager by inject()
    val widgetProvider: WidgetProvider by inject()

    /**
     * Inflated root kept across view recreation, so widgets already built into it are not added a
     * second time.
     */
    var myView: View? = null
    /**
     * True when onCreateView returned the cached root instead of inflating a new one.
     */
    var hasPrevView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse is assumed first and cleared below only when inflation actually happens.
        hasPrevView = true
        if (myView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            myView = inflater.inflate(R.layout.fragment_base, container, false)
            hasPrevView = false
        }
        return myView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mTitle = configurationManager.mainScreenConfiguration?.label
        // A reused view already holds its widgets, so only the title is restored; building again
        // would add duplicate children.
        if (this.hasPrevView) {
            // Reused view: fall back to the title already shown in it
            (activity as SDKActivity).title = mTitle
                    ?: (this.myView as View).findViewById<AppTextView>(R.id.title)?.text.toString()
            return
        }
        (activity as SDKActivity).title = mTitle
        // With no main screen configuration, nothing is added and only the null title is set.
        configurationManager.mainScreenConfiguration?.let { mainScreenConfiguration ->
            arguments?.getString("WIDGET_ID")?.let { singleWidgetId ->
                showWidget(
                    viewGroup = widgetContainer,
                    mainScreenConfiguration = mainScreenConfiguration,
                    displayWidget = DisplayWidget(id = singleWidgetId),
                    displayType = DisplayType.FullScreen
                )
                // This argument comes from a list row click in showWidget; the single widget is
                // shown full screen and the main screen layout is skipped.
                return
            }
            showDisplayWidgetsForMainScreen(mainScreenConfiguration)
        }
    }

    private fun showDisplayWidgetsForMainScreen(mainScreenConfiguration: MainScreenConfiguration) {
        // The flat layout is used only when there is exactly one group and its widgets list is
        // non-null; two groups, or one group with null widgets, go to the grouped branch.
        val displayWidgets =
                mainScreenConfiguration.displayWidgetGroups.takeIf { it.size == 1 }?.get(0)?.widgets
        if (displayWidgets != null) {
            displayWidgets.forEach { widget ->
                showWidget(
                    displayWidgetGroups = mainScreenConfiguration.displayWidgetGroups[0],
                    viewGroup = widgetContainer,
                    mainScreenConfiguration = mainScreenConfiguration,
                    displayWidget = widget,
                    displayType = widget.displayType ?: DisplayType.FullScreen
                )
            }
        } else {
            // Each group gets its own inflated container with an optional label, and widgets
            // without a displayType default to FullScreen.
            mainScreenConfiguration.displayWidgetGroups.forEach { fieldGroup ->
                val parentLayout =
                        layoutInflater.inflate(
                            R.layout.layout_field_group,
                            widgetContainer,
                            false
                        )
                val labelText = fieldGroup.label
                val labelTextView = parentLayout.labelTextView

                if (!labelText.isNullOrEmpty()) {
                    labelTextView.setHtmlText(labelText)
                    labelTextView.visibility = View.VISIBLE
                } else {
                    labelTextView.visibility = View.GONE
                }

                // Widgets go into the group container before that container joins widgetContainer;
                // a group with null widgets still adds its label-only container.
                fieldGroup.widgets?.forEach { fieldItem ->
                    showWidget(
                        displayWidgetGroups = fieldGroup,
                        viewGroup = parentLayout.fieldGroupContainer,
                        mainScreenConfiguration = mainScreenConfiguration,
                        displayWidget = fieldItem,
                        displayType = fieldItem.displayType ?: DisplayType.FullScreen
                    )
                }
                widgetContainer.addView(parentLayout)
            }
        }
    }

    /**
     * displayWidgetGroups is null on the single widget path, which only affects how List label
     * keys are built.
     */
    private fun showWidget(
        displayWidgetGroups: DisplayWidgetGroup? = null,
        viewGroup: ViewGroup,
        mainScreenConfiguration: MainScreenConfiguration,
        displayWidget: DisplayWidget,
        displayType: DisplayType
    ) {
        when (displayType) {
            // Nothing is added when the widget id has no entry in mainScreenConfiguration.widgets
            // or when the activity is not an SDKActivity.
            DisplayType.FullScreen, DisplayType.Expanded -> {
                //configurable widget
                mainScreenConfiguration.widgets
                    .get(displayWidget.id)
                    ?.let { configuration ->
                        (activity as? SDKActivity)
                            ?.let { sdkActivity ->
                                val widget = widgetProvider.getWidget(configuration.type, sdkActivity)
                                // FullScreen fills the width with weight 1 inside a LinearLayout
                                // parent, while Expanded keeps the parent's default layout params.
                                if (displayType == DisplayType.FullScreen) {
                                    viewGroup.addView(
                                        widget,
                                        LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            1.0f
                                        )
                                    )
                                } else {
                                    viewGroup.addView(widget)
                                }
                                (widget as? BaseWidgetView)?.initializeFromConfiguration(configuration)
                            }
                    }
                // These run for every FullScreen or Expanded widget, even when no widget view was
                // added.
                privacyPolicyParentView.visibility = View.GONE
                privacyPolicyButtonInList.visibility = View.GONE
            }
            DisplayType.List -> {
                // Localized label wins; otherwise the widget's own label is used
                val stubView = layoutInflater.inflate(R.layout.layout_widget_list_stub, viewGroup, false)
                // With no group the key starts with "null", for example "null.w1.label".
                val widgetLabelKey = "${displayWidgetGroups?.id}.${displayWidget.id}.label"
                // Only the first localized resource is searched, and a missing key gives an empty
                // string.
                var widgetLabel = mainScreenConfiguration?.localizedResources?.takeIf { it.isNotEmpty() }?.let { resource -> resource[0]?.strings?.get(widgetLabelKey) } ?: ""
                if (widgetLabel.isEmpty()) {
                    widgetLabel = "${displayWidget.label}"
                }
                stubView.listItemLabel.setHtmlText(widgetLabel)
                val subLabelKey = "${displayWidgetGroups?.id}.${displayWidget.id}.subLabel"
                // The sub label has no fallback, so it stays empty when it is not localized.
                var subLabel = mainScreenConfiguration?.localizedResources?.takeIf { it.isNotEmpty() }?.let { resource -> resource[0]?.strings?.get(subLabelKey) } ?: ""
                stubView.listItemSubLabel.setHtmlText(subLabel)
                // The row's tag holds the widget id.
                stubView.listItemClickableLayout.tag = displayWidget.id
                // The description uses displayWidget.label rather than the localized label; the
                // sub label is added on a new line only when it is non-empty.
                var contentDesc = getString(R.string.content_des_select) + " " + displayWidget.label
                if (subLabel.isNotEmpty()) {
                    contentDesc += ("\n" + subLabel)
                }
                stubView.listItemClickableLayout.contentDescription = contentDesc
                // The click navigates to singleWidgetFragment with WIDGET_ID, which onViewCreated
                // reads so that only this widget is shown.
                stubView.listItemClickableLayout.setOnClickListener(
                    Navigation.createNavigateOnClickListener(
                        R.id.singleWidgetFragment,
                        Bundle().apply {
                            putString("WIDGET_ID", displayWidget.id)
                        }
                    )
                )
                viewGroup.addView(stubView)
                // The shared privacy button is set up again for each List widget that has a
                // configuration, so the last one set up wins.
                mainScreenConfiguration.widgets.get(displayWidget.id)?.let { configuration ->
                    val privacyPolicyButton = privacyPolicyButtonInList
                    privacyPolicyButton.setupPrivacyPolicy(activity!!, configuration)
                }
            }
            else -> {}
        }
    }

}

/**
 * requireView throws when the fragment has no view, so these may only be read while the view
 * exists.
 */
private val WidgetFragment.widgetContainer: ViewGroup get() = requireView().findViewById(R.id.widgetContainer)
private val WidgetFragment.privacyPolicyParentView: View get() = requireView().findViewById(R.id.privacyPolicyParentView)
private val WidgetFragment.privacyPolicyButtonInList: AppButton get() = requireView().findViewById(R.id.privacyPolicyButtonInList)
/**
 * Lookups on a given view, such as an inflated group layout or a list stub.
 */
private val View.labelTextView: AppTextView get() = findViewById(R.id.labelTextView)
private val View.fieldGroupContainer: ViewGroup get() = findViewById(R.id.fieldGroupContainer)
private val View.listItemLabel: AppTextView get() = findViewById(R.id.listItemLabel)
private val View.listItemSubLabel: AppTextView get() = findViewById(R.id.listItemSubLabel)
private val View.listItemClickableLayout: View get() = findViewById(R.id.listItemClickableLayout)

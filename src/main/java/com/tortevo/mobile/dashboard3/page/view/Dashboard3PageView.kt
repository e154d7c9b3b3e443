/*
 * Builds a dashboard page either as a vertical column of widget fragments or as one full-screen
 * widget that replaces the scroll view. addWidgets walks the list once, adding spacers, group
 * titles and a FrameLayout per widget whose id is the widget's hashCode. Each fragment is added
 * into that container through one shared FragmentTransaction, committed at the end. Span-1 widgets
 * are packed into horizontal rows, tracked across iterations by spannedWidgetsContainer and
 * lastAddedWidgetGroupId. Locked or consent-gated features get a tap overlay wired to the actions
 * listener, and clearWidgets removes every remembered fragment and view and resets that state.
 */
package com.tortevo.mobile.dashboard3.page.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.textview.MaterialTextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.dashboard3.page.listeners.IDashboard3PageActionsListener
import com.tortevo.mobile.dashboard3.page.model.WidgetWithFeature
import com.tortevo.mobile.databinding.ViewDashboard3PageBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlin.math.roundToInt

/**
 * Screen-scoped page view whose fragment manager hosts every widget fragment; the privacy use case
 * decides which widgets get the tap overlay.
 */
@ScreenScope
class Dashboard3PageView(
    private val fragmentManager: FragmentManager,
    private val egymPrivacyUseCase: IPrivacyUseCase
) :
    DataBindingView<ViewDashboard3PageBinding, Any?, IDashboard3PageActionsListener>(
        R.layout.view_dashboard3_page
    ), IDashboard3PageView {
    /**
     * Height of the spacer placed only before the first widget of the scrolling column.
     */
    private val topWidgetMargin = UIUtils.dpToPx(24)
    /**
     * Read from resources on first use and rounded to whole pixels; spacer height between
     * consecutive widgets when the next one is not in a group.
     */
    private val marginBetweenItems by lazy {
        viewContext.resources.getDimension(R.dimen.default_margin_between_widgets).roundToInt()
    }
    /**
     * Spacer height used instead when the following widget belongs to a group.
     */
    private val marginBetweenGroupItems by lazy {
        viewContext.resources.getDimension(R.dimen.default_margin_between_group_widgets)
            .roundToInt()
    }
    /**
     * Start and end margin applied to title views.
     */
    private val sideMargin by lazy {
        viewContext.resources.getDimension(R.dimen.default_content_side_padding).roundToInt()
    }
    /**
     * Gap below a title view before the widgets it labels.
     */
    private val marginBetweenTitleAndWidgetGroup by lazy {
        viewContext.resources.getDimension(R.dimen.default_margin_between_title_and_widget_group)
            .roundToInt()
    }
    /**
     * Every fragment added by addWidgets, including a full-screen one, so clearWidgets can remove
     * them all in one transaction.
     */
    private val cachedWidgets = mutableListOf<Fragment>()
    /**
     * Non-null only while addWidgets runs its loop; the add helpers use a safe call, so outside
     * that window they add views but no fragments.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    public override val containerViewGroup: ViewGroup get() = binding.rootView
    /**
     * Group id of the last processed widget; null means the previous widget was not grouped. Used
     * to detect where a group starts and ends.
     */
    private var lastAddedWidgetGroupId: String? = null
    /**
     * Open horizontal row for span-1 widgets; null means the next span widget starts a new row.
     */
    private var spannedWidgetsContainer: LinearLayout? = null
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        val cardMaxRadius = UIUtils.dpToPx(10)
        // Compared with scrollY, which is in pixels, so corners flatten over the first 100 pixels
        // of scroll.
        val thresholdOffset = 100
        // card corners flatten out while the page is scrolled over the first pixels
        binding.scrollview.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > thresholdOffset) {
                // Returning early keeps the interpolation below from producing a negative radius.
                binding.cardRoot.radius = 0f
                return@setOnScrollChangeListener
            }
            // Linear fade: if 10dp is 30px, scrollY 50 gives 30 - 30 * 0.5 = 15px, and scrollY 100
            // gives 0.
            binding.cardRoot.radius =
                (cardMaxRadius - cardMaxRadius * (scrollY / thresholdOffset.toFloat()))
        }
    }

    /**
     * Adds a full-width widget on its own line of the column.
     */
    private fun addWidget(
        feature: Feature,
        widget: DashboardWidget<*, *>,
        hasSideMargins: Boolean
    ) {
        // Closes any open span row so a following span widget starts a fresh row below this one.
        spannedWidgetsContainer = null
        val fragmentContainer = createContainerForWidget(widget, false, hasSideMargins)
        makeFeaturePrivacyLockedIfNeeded(
            feature = feature,
            widget = widget,
            hasSideMargins = hasSideMargins,
            fragmentContainer = fragmentContainer
        )
        containerViewGroup.addView(fragmentContainer)
        // The id equals the container's id set in createContainerForWidget, or the inner
        // container's id when the overlay path ran, so the fragment lands in that container.
        fragmentTransaction?.add(widget.hashCode(), widget, widget.widgetUniqueTag)
    }

    /**
     * Resets grouping state as well, so the next addWidgets starts with no open row and no current
     * group.
     */
    override fun clearWidgets() {
        spannedWidgetsContainer = null
        lastAddedWidgetGroupId = null
        // Removal uses commitAllowingStateLoss, so it does not throw if state has already been
        // saved.
        fragmentManager.beginTransaction().run {
            cachedWidgets.forEach { this.remove(it) }
            commitAllowingStateLoss()
        }
        // Only the scroll column's views are removed; a full-screen widget is removed by the
        // transaction above.
        containerViewGroup.removeAllViews()
        cachedWidgets.clear()
        // Switches back to scroll mode, undoing the full-screen branch of addWidgets.
        setGone(binding.fullScreenRootView)
        setVisible(binding.scrollview)
    }

    /**
     * Locks when GDPR consent is required, when mirror consent is required for any type but
     * "analysis", or when the feature state type is 1.
     */
    private fun makeFeaturePrivacyLockedIfNeeded(
        feature: Feature,
        widget: DashboardWidget<*, *>,
        hasSideMargins: Boolean,
        fragmentContainer: ViewGroup,
        hasSpan: Boolean = false
    ) {
        if (egymPrivacyUseCase.isGdprConsentRequired(feature.type()) ||
            (egymPrivacyUseCase.isMirrorConsentRequired(feature.type()) && feature.type() != "analysis") ||
            feature.state().type() == 1
        ) {
            // Clears the outer id so only the inner container carries widget.hashCode(), and the
            // fragment add targets the inner one.
            fragmentContainer.id = 0
            // The inner container uses zero side margins because the outer container already
            // carries any margins.
            fragmentContainer.addView(
                createContainerForWidget(
                    widget,
                    hasSpan,
                    hasSideMargins = true
                )
            )
            // Added after the inner container, so in this FrameLayout it is drawn on top at full
            // size and takes taps meant for the widget.
            val frameLayout = FrameLayout(viewContext)
            frameLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            fragmentContainer.addView(frameLayout)
            frameLayout.setOnClickListener {
                if (feature.state().type() == 1) { // if feature is LOCKED - use locked feature listener
                    actionsListener.onLockedFeatureSelected(feature)
                } else { // if feature is just LOCKED because of privacy - use another listener
                    actionsListener.onPrivacyLockedFeatureSelected(
                        feature
                    )
                }
            }
        }
    }

    /**
     * Places a span-1 widget beside others in a horizontal row, opening the row when none is open.
     */
    private fun addWidgetWithSpan(
        feature: Feature,
        widget: DashboardWidget<*, *>,
        hasSideMargins: Boolean,
        isGroupWidget: Boolean
    ) {
        // First widget of a new row: builds the row, attaches it to the column, then adds this
        // widget.
        if (spannedWidgetsContainer == null) { // this one should be the first widget in spanned container
            spannedWidgetsContainer = LinearLayout(viewContext).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                orientation = LinearLayout.HORIZONTAL
                clipChildren = false
                // The row carries the side padding, so its children are created with zero margins.
                setPadding(
                    viewContext.resources.getDimension(R.dimen.default_content_side_padding)
                        .toInt(),
                    0,
                    viewContext.resources.getDimension(R.dimen.default_content_side_padding)
                        .toInt(),
                    0
                )
                // The row's id is its own hashCode.
                id = hashCode()
            }

            // Group rows sit in a horizontal scroll view; fillViewport stretches the row when its
            // content is narrower than the screen.
            if (isGroupWidget) {
                val horizontalScrollView = HorizontalScrollView(viewContext).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                    isFillViewport = true
                    isHorizontalScrollBarEnabled = false
                    clipToPadding = false
                    clipChildren = false

                    addView(spannedWidgetsContainer)
                }
                // The scroll view, not the row, becomes the column's child.
                containerViewGroup.addView(horizontalScrollView)
            } else {
                containerViewGroup.addView(spannedWidgetsContainer)
            }
            // hasSpan true gives width 0 and weight 1, so the row's widgets share its width
            // equally.
            val fragmentContainer = createContainerForWidget(widget, true)
            makeFeaturePrivacyLockedIfNeeded(
                feature = feature,
                widget = widget,
                hasSideMargins = true,
                fragmentContainer = fragmentContainer
            )
            spannedWidgetsContainer?.addView(fragmentContainer)
            fragmentTransaction?.add(widget.hashCode(), widget, widget.widgetUniqueTag)
            // The spacer after a row is added once, when the row is created; later widgets go
            // inside the row, so the spacer stays below it.
            containerViewGroup.addView(generateDividerView(isFirst = false, isInGroup = false))
        } else {
            // Fixed 8dp gap placed between neighbouring widgets in the row.
            val dividerView = View(viewContext)
            dividerView.layoutParams = ViewGroup.LayoutParams(UIUtils.dpToPx(8), ViewGroup.LayoutParams.WRAP_CONTENT)
            spannedWidgetsContainer?.addView(dividerView)
            val fragmentContainer = createContainerForWidget(widget, true)
            makeFeaturePrivacyLockedIfNeeded(
                feature = feature,
                widget = widget,
                hasSideMargins = true,
                fragmentContainer = fragmentContainer
            )
            spannedWidgetsContainer?.addView(fragmentContainer)
            fragmentTransaction?.add(widget.hashCode(), widget, widget.widgetUniqueTag)
            // Ungrouped rows close after their second widget. Span widgets A, B, C give row A-B,
            // then C starts a new row; group rows stay open until the group changes.
            if (!isGroupWidget) spannedWidgetsContainer = null
        }
    }

    /**
     * Full-screen mode applies only when the list holds exactly one widget that provides
     * fullTabView.
     */
    override fun addWidgets(widgets: List<WidgetWithFeature>) {
        // in case of full screen -> add single widget to full size placeholder
        if (widgets.size == 1 && widgets[0].widget.fullTabView != null) { // full screen
            // The full-tab fragment is hosted in full_screen_root_view instead of the widget
            // itself, and the scroll view is hidden.
            val fullScreenWidget = widgets[0].widget.fullTabView!!
            cachedWidgets.add(fullScreenWidget)
            setVisible(binding.fullScreenRootView)
            setGone(binding.scrollview)
            fragmentManager.beginTransaction().run {
                add(
                    R.id.full_screen_root_view,
                    fullScreenWidget,
                    widgets[0].widget.widgetUniqueTag
                )
                commitAllowingStateLoss()
            }
            return
        } else {
            // in other case -> display all widgets in scroll view
            containerViewGroup.addView(
                generateDividerView(
                    isFirst = true,
                    isInGroup = false
                )
            )
            // One transaction collects every fragment add from the helpers and is committed after
            // the loop.
            fragmentTransaction = fragmentManager.beginTransaction()
            widgets.forEachIndexed { index, feature ->
                val nextIndexFeature = index + 1
                cachedWidgets.add(feature.widget)
                val groupConfig = feature.feature.widgetConfig()?.groupConfig
                // add title for group if needed
                if (groupConfig?.id != null && groupConfig.id != lastAddedWidgetGroupId) {
                    spannedWidgetsContainer = null
                    containerViewGroup.addView(generateTitleView(groupConfig.localizedTitle?.getLocalizedValue(viewContext)
                        ?: ""))
                }
                // if previous was group but new isn't -> remove previous spanned widget container
                if (groupConfig?.id == null && lastAddedWidgetGroupId != null) {
                    spannedWidgetsContainer = null
                }
                // Updated before adding the widget, so the isGroupWidget argument below reflects
                // this widget's own group.
                lastAddedWidgetGroupId = groupConfig?.id
                // add widget
                if (feature.feature.span() == 1) { // if span == 1 -> insert widget into spanned container
                    // For span-1 widgets, the row gets its trailing spacer inside
                    // addWidgetWithSpan, so no spacer is added here.
                    addWidgetWithSpan(
                        feature = feature.feature,
                        widget = feature.widget,
                        hasSideMargins = feature.widget.hasSideMargins(),
                        isGroupWidget = lastAddedWidgetGroupId != null
                    )
                } else {
                    // The feature's own title takes precedence; otherwise the title comes from
                    // FeatureConfigsV1, and nothing is added when the resource id is not positive.
                    if (feature.feature.widgetConfig()?.externalTitle == true) { // add external widget's title if needed
                        if (feature.feature.title() != null) {
                            containerViewGroup.addView(generateTitleView(feature.feature.title()!!))
                        } else {
                            val titleResId = FeatureConfigsV1.getFeatureTitle(feature.feature.type())
                            if (titleResId > 0) {
                                containerViewGroup.addView(generateTitleView(getString(titleResId)))
                            }
                        }
                    }
                    addWidget(
                        feature = feature.feature,
                        widget = feature.widget,
                        hasSideMargins = feature.widget.hasSideMargins()
                    )
                    // The spacer is skipped for widgets reporting a bottom margin; otherwise its
                    // height is the group spacing when the next widget is grouped, else the item
                    // spacing.
                    if (!feature.widget.hasBottomMargin()) // insert divider
                        containerViewGroup.addView(
                            generateDividerView(
                                isFirst = false,
                                isInGroup = nextIndexFeature < widgets.size && widgets[nextIndexFeature].feature.widgetConfig()?.groupConfig?.id != null
                            )
                        )
                }
            }
            // Nulled after commit so later helper calls do not reuse a committed transaction.
            fragmentTransaction?.commitAllowingStateLoss()
            fragmentTransaction = null
        }
    }

    /**
     * hasSideMargins true gives zero margins; false insets both sides by the default content side
     * padding. hasSpan switches from full width to width 0 with weight 1.
     */
    private fun createContainerForWidget(
        widget: DashboardWidget<*, *>,
        hasSpan: Boolean,
        hasSideMargins: Boolean = true
    ): ViewGroup =
        FrameLayout(viewContext).apply {
            layoutParams =
                LinearLayout.LayoutParams(if (hasSpan) 0 else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        if (hasSpan) weight = 1f
                        marginStart =
                            if (hasSideMargins) 0 else viewContext.resources.getDimension(R.dimen.default_content_side_padding)
                                .toInt()
                        marginEnd =
                            if (hasSideMargins) 0 else viewContext.resources.getDimension(R.dimen.default_content_side_padding)
                                .toInt()
                    }
            clipChildren = false
            // This id is the container id later passed to FragmentTransaction.add, linking the
            // container to its fragment.
            id = widget.hashCode()
        }

    /**
     * Height is chosen in order: first spacer gets 24dp, then group spacing if the next widget is
     * grouped, else item spacing.
     */
    private fun generateDividerView(
        isFirst: Boolean,
        isInGroup: Boolean
    ): View {
        val view = Space(viewContext)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (isFirst) topWidgetMargin else if (isInGroup) marginBetweenGroupItems else marginBetweenItems
        )
        return view
    }

    /**
     * Title label with the widget label text style, side margins and a gap below it.
     */
    private fun generateTitleView(title: String): View {
        val textView = MaterialTextView(viewContext)
        textView.setTextAppearance(viewContext, R.style.WidgetLabelDefaultTextAppearance)
        textView.text = title
        textView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = sideMargin
            marginEnd = sideMargin
            bottomMargin = marginBetweenTitleAndWidgetGroup
        }
        return textView
    }
}

/*
 * Styles the four target buttons of the goal wizard and makes them act as a single-choice group.
 * initViewComponents must build the colour lists before it styles the buttons, because setup reads
 * those lateinit fields. When a button becomes checked, it stops being clickable, and every other
 * button is unchecked and made clickable again. The select methods only check one button and leave
 * clearing the others to that listener.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_target.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.databinding.ViewWizardSelectTargetBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class SelectTargetWizardView @Inject constructor() : DataBindingView<ViewWizardSelectTargetBinding, Unit, Any>(
    R.layout.view_wizard_select_target
), ISelectTargetWizardView {

    /**
     * Assigned only after setup has run on every button. The listeners read it later, when a check
     * happens, so it must be set before any button is checked.
     */
    private lateinit var toggleButtons: List<MaterialButton>

    private lateinit var buttonBgColor: ColorStateList
    private lateinit var buttonRippleColor: ColorStateList
    private lateinit var buttonStrokeColor: ColorStateList
    private lateinit var buttonTextColor: ColorStateList

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        initButtonColors()

        toggleButtons = with(binding) {
            listOf(
                btnTargetWorkouts,
                btnTargetCalories,
                btnTargetDuration,
                btnTargetDistance
            )
        }.onEach(::setup)
    }

    private fun initButtonColors() {
        val dynamicColor = BrandingColorFactory.getMainDynamicColor(viewContext)
        val lightColor = BrandingColorFactory.getMainLightColor(viewContext)
        val blackColor = ContextCompat.getColor(viewContext, R.color.black)

        val strokeColors = intArrayOf(dynamicColor, lightColor)

        buttonBgColor = ColorStateList.valueOf(Color.WHITE)

        // An alpha of 153 out of 255 gives the ripple about 60 percent opacity of the main
        // branding colour.
        buttonRippleColor = ColorStateList.valueOf(ColorUtils.setAlphaComponent(dynamicColor, 153))

        // The first matching state wins. A checked button gets the dynamic colour, and the empty
        // state set matches every other case, giving the light colour.
        buttonStrokeColor = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            strokeColors
        )

        buttonTextColor = ColorStateList.valueOf(blackColor)
    }

    private fun setup(button: MaterialButton) {
        button.run {
            backgroundTintList = buttonBgColor
            strokeColor = buttonStrokeColor
            rippleColor = buttonRippleColor
            setTextColor(buttonTextColor)
            iconTint = buttonTextColor
            addOnCheckedChangeListener { button, isChecked ->
                if (!isChecked) {
                    return@addOnCheckedChangeListener
                }

                // A checked button that cannot be clicked cannot be unchecked by a second tap, so
                // one choice always stays selected.
                button.isClickable = false

                toggleButtons.forEach {
                    if (it.id != button.id) {
                        // Unchecking another button fires its listener with false, which returns
                        // early, so this causes no recursion.
                        it.isChecked = false
                        it.isClickable = true
                    }
                }
            }
        }
    }

    override fun selectWorkoutsTarget() {
        // Checking a button here, rather than through a tap, relies on the listener from setup to
        // clear the other three.
        binding.btnTargetWorkouts.isChecked = true
    }

    override fun selectCaloriesTarget() {
        binding.btnTargetCalories.isChecked = true
    }

    override fun selectDurationTarget() {
        binding.btnTargetDuration.isChecked = true
    }

    override fun selectDistanceTarget() {
        binding.btnTargetDistance.isChecked = true
    }
}

/*
 * Builds a tooltip view inside a bare activity's frame, shows a circle-shaped highlight, and
 * checks the guideline placed over it. The guideline takes the circle's bounding square: its sides
 * are the diameter, and its margins are the centre less the radius.
 */
package com.tortevo.mobile.tooltip.view;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortevo.mobile.tooltip.CircleShape;
import com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The circle a tooltip highlights (the list's tooltip, TrackProgressTooltipTest, highlights a rectangle). */
@RunWith(RobolectricTestRunner.class)
public class TooltipViewTest {

    @Test
    public void placesTheGuideOnTheCircle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The frame becomes the activity's content, so the tooltip view gets a parent inside a
        // real window.
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        TooltipView view = new TooltipView();
        view.initViewComponents(activity, parent, true);

        // The circle's arguments are read here as centre x, centre y and radius, which the
        // expected numbers below bear out.
        view.displayData(new TooltipViewModel("Your check-in card is here", new CircleShape(100f, 200f, 40f)));

        ConstraintLayout.LayoutParams guide =
                (ConstraintLayout.LayoutParams) view.getBinding().guideline.getLayoutParams();
        // Centre (100, 200) and radius 40 give width and height 2 × 40 = 80, a left margin of 100
        // − 40 = 60 and a top margin of 200 − 40 = 160.
        assertEquals(80, guide.width);
        assertEquals(80, guide.height);
        assertEquals(60, guide.leftMargin);
        assertEquals(160, guide.topMargin);
    }
}

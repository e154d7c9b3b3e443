package com.tortevo.mobile.tooltip.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortevo.mobile.tooltip.CircleShape;
import com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TooltipViewTest {

    @Test
    public void highlightsTheCircleShowsTheTextAndClosesOnTap() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        List<String> closed = new ArrayList<>();
        TooltipView view = new TooltipView();
        view.initViewComponents(activity, parent, true);
        view.setActionsListener(() -> closed.add("closed"));

        view.displayData(new TooltipViewModel("Your check-in card is here", new CircleShape(100f, 200f, 40f)));

        ConstraintLayout.LayoutParams guide =
                (ConstraintLayout.LayoutParams) view.getBinding().guideline.getLayoutParams();
        assertEquals(80, guide.width);
        assertEquals(80, guide.height);
        assertEquals(60, guide.leftMargin);
        assertEquals(160, guide.topMargin);
        assertEquals("Your check-in card is here",
                ((TextView) view.getRootView().findViewById(com.tortevo.mobile.base.R.id.tooltip_text)).getText().toString());

        view.getBinding().highlightZone.performClick();
        assertEquals(List.of("closed"), closed);
    }
}

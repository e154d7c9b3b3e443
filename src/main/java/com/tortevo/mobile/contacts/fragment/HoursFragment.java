/*
 * Lists a club's working hours, or shows them as HTML text when the data is a single free-text
 * entry. postLoadDataTask launches LoadContactsTask with the club uuid, and the task's start and
 * finish events arrive through the event-bus listener. A WorkingHoursLoader with the same uuid
 * supplies the rows. onLoadFinished decides which form applies by setting item. showListView,
 * showNoData and onLoaderReset then switch between the list and a WebView that is created only
 * when first needed.
 */
package com.tortevo.mobile.contacts.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.adapter.WorkingHoursAdapter;
import com.tortevo.mobile.contacts.loader.WorkingHoursLoader;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.model.Weekday;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;
import java.util.Locale;

public class HoursFragment extends AbstractArrayBasedListFragment<Hours> {

    protected LoadContactsTask.Listener loadContactsListener;
    private WebView webView;
    private Hours item;
    /**
     * The array initializer also stores the listener in loadContactsListener, so
     * getEventBusListeners and the field refer to the same object.
     */
    private EventBusListener[] eventBusListeners = new EventBusListener[]{
            loadContactsListener = new LoadContactsTask.Listener() {

                @Override
                public void onEventMainThread(LoadContactsTask.StartedEvent event) {
                    loadDataStarted();
                }

                @Override
                public void onEventMainThread(LoadContactsTask.FinishedEvent event) {
                    // The sticky finished event is removed before it is handled, so it is not
                    // delivered again to a later subscriber.
                    EventBusManager.getInstance().removeStickyEvent(event);
                    loadDataFinished(event);
                }
            }
    };
    private static final String CLUB_UUID = "CLUB_UUID";
    private String clubUuid;

    public static HoursFragment newInstance(String clubUuid) {
        HoursFragment result = new HoursFragment();
        Bundle args = new Bundle();
        args.putString(CLUB_UUID, clubUuid);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The background is set before super.onActivityCreated, and getView must already return
        // the fragment's view at this point.
        getView().findViewById(R.id.root)
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_gray));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; the uuid may later be replaced through
        // setClubUuid.
        clubUuid = getArguments().getString(CLUB_UUID);
    }

    @Override
    protected SingleTypeAdapter<Hours> getArrayAdapter() {
        return new WorkingHoursAdapter(getActivity());
    }

    @Override
    public Loader<List<Hours>> onCreateLoader(int id, Bundle args) {
        return new WorkingHoursLoader(getActivity(), clubUuid);
    }

    @Override
    public void onLoaderReset(Loader<List<Hours>> loader) {
        super.onLoaderReset(loader);
        item = null;

        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }

    @Override
    public void onLoadFinished(Loader<List<Hours>> loader, List<Hours> data) {
        // Text mode applies only to exactly one entry whose weekday is TEXT. Null, an empty list
        // or two entries fall back to the normal list.
        if (data != null && data.size() == 1 && data.get(0).getWeekDay() == Weekday.TEXT) {
            item = data.get(0);
        } else {
            item = null;
        }

        super.onLoadFinished(loader, data);

        // The adapter is emptied after the base class has handled the data, so no row is listed
        // while the text is shown.
        if (item != null) {
            adapter.clear();
        }
    }

    @Override
    protected void showListView() {
        super.showListView();

        if (item != null) {
            getListView().setVisibility(View.GONE);

            // The web view is set up once: the stub is made visible, the view is found in the
            // activity and registered with addPullableViews. Later calls reuse the cached field.
            if (webView == null) {
                getActivity().findViewById(R.id.web_view_stub).setVisibility(View.VISIBLE);
                webView = (WebView) getActivity().findViewById(R.id.web_view);
                addPullableViews(webView);
            }

            webView.setVisibility(View.VISIBLE);
            String html = getWebContent(item.getWorkingHours());
            // Base and history URLs are null, and the content is passed as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            webView.setBackgroundColor(Color.WHITE);
        } else if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @NonNull
    private String getWebContent(String workingHours) {
        String fontColor = getColor(ContextCompat.getColor(requireContext(),R.color.dark_gray));
        // The hours text is inserted as raw HTML inside a div offset 63.5px from the top and
        // colored with the rgba string from getColor.
        return "<html>"+
                    "<head>"+
                        "<style>body {" +
                                    "margin:0;" +
                                    "padding:0;" +
                                "}" +
                        "</style>" +
                    "</head>" +

                    "<body>" +
                        "<div style=\"" +
                                "margin-top:63.5px;" +
                                "padding:22.5px;" +
                                "color:rgba("+fontColor+");\">"+
                                    workingHours +
                        "</div>" +
                    "</body>" +
                "</html>";
    }

    private String getColor(int color) {
        // Locale.US keeps a decimal point whatever the device locale. For example, red 64, green
        // 64, blue 64 and alpha 255 give "64,64,64,1.000000".
        return String.format(Locale.US,
                "%d,%d,%d,%f",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                (double)Color.alpha(color) / 255);

    }

    @Override
    protected void showNoData() {
        super.showNoData();
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean postLoadDataTask(boolean refresh) {
        // A new task is built on every load from the current clubUuid, so a uuid set through
        // setClubUuid is used by the next task.
        LoadContactsTask task = new LoadContactsTask(clubUuid);
        return TaskLauncher.initTask(getActivity(), task, refresh).launch();
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }

    @Override
    protected boolean usePullToRefresh() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_working_hours_list;
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.android_contact_facility_for_hours;
    }

    public void setClubUuid(String clubUuid){
        this.clubUuid = clubUuid;
    }
}

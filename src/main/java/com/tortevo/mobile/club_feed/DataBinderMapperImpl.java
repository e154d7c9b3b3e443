/*
 * Maps layout resource ids and view tags in the club feed module to their data binding classes. A
 * static table turns each R.layout id into a local number from 1 to 12. getDataBinder switches on
 * that number, checks the root view's tag and constructs the matching binding. getLayoutId goes
 * the other way, from tag string to R.layout id. convertBrIdToString turns bindable ids into
 * names, and collectDependencies lists two further mappers. All tables are filled in static
 * initializers and only read afterward.
 */
package com.tortevo.mobile.club_feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.club_feed.databinding.ClubFeedCommentsBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ListItemClubFeedBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewChallengeBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewChallengeUserPreviewBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedCommentListItemBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedItemWidgetBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedTabbedBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewGroupedWorkoutBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewLikedPreviewBindingImpl;
import com.tortevo.mobile.club_feed.databinding.ViewProgressBindingImpl;
import com.tortevo.mobile.club_feed.databinding.WidgetClubFeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0 is
   * therefore reserved to mean the layout is not one of these twelve.
   */
  private static final int LAYOUT_CLUBFEEDCOMMENTS = 1;

  private static final int LAYOUT_LISTITEMCLUBFEED = 2;

  private static final int LAYOUT_VIEWCHALLENGE = 3;

  private static final int LAYOUT_VIEWCHALLENGEUSERPREVIEW = 4;

  private static final int LAYOUT_VIEWCLUBFEED = 5;

  private static final int LAYOUT_VIEWCLUBFEEDCOMMENTLISTITEM = 6;

  private static final int LAYOUT_VIEWCLUBFEEDITEMWIDGET = 7;

  private static final int LAYOUT_VIEWCLUBFEEDTABBED = 8;

  private static final int LAYOUT_VIEWGROUPEDWORKOUT = 9;

  private static final int LAYOUT_VIEWLIKEDPREVIEW = 10;

  private static final int LAYOUT_VIEWPROGRESS = 11;

  private static final int LAYOUT_WIDGETCLUBFEED = 12;

  /**
   * Sized for the twelve layouts, keyed by resource id and valued by the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_feed_comments, LAYOUT_CLUBFEEDCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_club_feed, LAYOUT_LISTITEMCLUBFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge, LAYOUT_VIEWCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_user_preview, LAYOUT_VIEWCHALLENGEUSERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_club_feed, LAYOUT_VIEWCLUBFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_club_feed_comment_list_item, LAYOUT_VIEWCLUBFEEDCOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_club_feed_item_widget, LAYOUT_VIEWCLUBFEEDITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_club_feed_tabbed, LAYOUT_VIEWCLUBFEEDTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grouped_workout, LAYOUT_VIEWGROUPEDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_liked_preview, LAYOUT_VIEWLIKEDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_club_feed, LAYOUT_WIDGETCLUBFEED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.view_progress looks up 11 and reaches the
    // LAYOUT_VIEWPROGRESS case. A layout from another module looks up 0, skips the whole block and
    // gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag on its root view, because the tag selects and validates the
      // binding. An untagged view throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLUBFEEDCOMMENTS: {
          // The tag must equal the layout name with a layout/ prefix and an _0 suffix. A view
          // whose layout id matches but whose tag differs throws IllegalArgumentException quoting
          // the received tag. The constant string is the receiver of equals, so a non-String tag
          // simply fails the match.
          if ("layout/club_feed_comments_0".equals(tag)) {
            return new ClubFeedCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_feed_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLUBFEED: {
          if ("layout/list_item_club_feed_0".equals(tag)) {
            return new ListItemClubFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_club_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGE: {
          if ("layout/view_challenge_0".equals(tag)) {
            return new ViewChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGEUSERPREVIEW: {
          if ("layout/view_challenge_user_preview_0".equals(tag)) {
            return new ViewChallengeUserPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_challenge_user_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLUBFEED: {
          if ("layout/view_club_feed_0".equals(tag)) {
            return new ViewClubFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_club_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLUBFEEDCOMMENTLISTITEM: {
          if ("layout/view_club_feed_comment_list_item_0".equals(tag)) {
            return new ViewClubFeedCommentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_club_feed_comment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLUBFEEDITEMWIDGET: {
          if ("layout/view_club_feed_item_widget_0".equals(tag)) {
            return new ViewClubFeedItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_club_feed_item_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLUBFEEDTABBED: {
          if ("layout/view_club_feed_tabbed_0".equals(tag)) {
            return new ViewClubFeedTabbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_club_feed_tabbed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPEDWORKOUT: {
          if ("layout/view_grouped_workout_0".equals(tag)) {
            return new ViewGroupedWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grouped_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIKEDPREVIEW: {
          if ("layout/view_liked_preview_0".equals(tag)) {
            return new ViewLikedPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_liked_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESS: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCLUBFEED: {
          if ("layout/widget_club_feed_0".equals(tag)) {
            return new WidgetClubFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_club_feed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so callers receive null for unknown
    // bindable ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is rebuilt on every call. It holds two mappers, one from the data binding base
    // adapters library and one from the base module, whose layouts this class does not map.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortevo.mobile.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for bindable property ids, indexed from 0. Id 0 is _all, and the others are label,
   * listener and viewModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "label");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Its twelve keys are the same strings the switch in getDataBinder compares against. Adding a
   * layout means adding it to this map, to INTERNAL_LAYOUT_ID_LOOKUP and to the switch together;
   * otherwise tag lookups and binder creation disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/club_feed_comments_0", R.layout.club_feed_comments);
      sKeys.put("layout/list_item_club_feed_0", R.layout.list_item_club_feed);
      sKeys.put("layout/view_challenge_0", R.layout.view_challenge);
      sKeys.put("layout/view_challenge_user_preview_0", R.layout.view_challenge_user_preview);
      sKeys.put("layout/view_club_feed_0", R.layout.view_club_feed);
      sKeys.put("layout/view_club_feed_comment_list_item_0", R.layout.view_club_feed_comment_list_item);
      sKeys.put("layout/view_club_feed_item_widget_0", R.layout.view_club_feed_item_widget);
      sKeys.put("layout/view_club_feed_tabbed_0", R.layout.view_club_feed_tabbed);
      sKeys.put("layout/view_grouped_workout_0", R.layout.view_grouped_workout);
      sKeys.put("layout/view_liked_preview_0", R.layout.view_liked_preview);
      sKeys.put("layout/view_progress_0", R.layout.view_progress);
      sKeys.put("layout/widget_club_feed_0", R.layout.widget_club_feed);
    }
  }
}

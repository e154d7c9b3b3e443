package com.tortevo.mobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.databinding.ToolbarWithLogoBindingImpl;
import com.tortevo.mobile.databinding.VideoProgressBindingImpl;
import com.tortevo.mobile.databinding.ViewActiveChallengeItemWidgetBindingImpl;
import com.tortevo.mobile.databinding.ViewBannerBindingImpl;
import com.tortevo.mobile.databinding.ViewBottomBarGoalCenterBindingImpl;
import com.tortevo.mobile.databinding.ViewChallengeItemWidgetBindingImpl;
import com.tortevo.mobile.databinding.ViewChallengeUserInfoBindingImpl;
import com.tortevo.mobile.databinding.ViewCheckinBarcodeTabbedBindingImpl;
import com.tortevo.mobile.databinding.ViewClassDetailsBindingImpl;
import com.tortevo.mobile.databinding.ViewClassesItemWidgetBindingImpl;
import com.tortevo.mobile.databinding.ViewClubNewsListBindingImpl;
import com.tortevo.mobile.databinding.ViewContainerGenericLocationBindingImpl;
import com.tortevo.mobile.databinding.ViewCreateOrEditWorkoutBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard2ActionbarBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard2DefaultIconBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard2DynamicIconBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard2LockedIconBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard2NetworkIconBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard2SideMenuBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard3BindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard3PageBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard3QuickActionItemBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboard3QuickActionsBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardDrawerItemBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardDynamicCustomItemBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardDynamicItemBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardItem2BindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardItemBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardItemTextLabelBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardLogoBindingImpl;
import com.tortevo.mobile.databinding.ViewDashboardNetworkItemBindingImpl;
import com.tortevo.mobile.databinding.ViewEditPhotoBindingImpl;
import com.tortevo.mobile.databinding.ViewEnterXidBindingImpl;
import com.tortevo.mobile.databinding.ViewFindAClass2ListBindingImpl;
import com.tortevo.mobile.databinding.ViewFindAClass2ScheduleDetailBindingImpl;
import com.tortevo.mobile.databinding.ViewFindAClass2StartBindingImpl;
import com.tortevo.mobile.databinding.ViewFindClassBottomBarBindingImpl;
import com.tortevo.mobile.databinding.ViewForceAvatarUploadBindingImpl;
import com.tortevo.mobile.databinding.ViewForceUpdateBindingImpl;
import com.tortevo.mobile.databinding.ViewForceUpdateContainerBindingImpl;
import com.tortevo.mobile.databinding.ViewFormAutocompleFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormDateFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormImperialHeightDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormPhoneTextinputFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormSpinnerFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ViewFormStandardFirstTimeFlowBindingImpl;
import com.tortevo.mobile.databinding.ViewFormTermsOfUseAdvancedFieldBindingImpl;
import com.tortevo.mobile.databinding.ViewFormTermsOfUseAdvancedXidFieldBindingImpl;

/**
 * Maps internal layout ids to the generated binding classes: checks the layout tag
 * and returns a new binding bound to the given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          case  151: {
            if ("layout/toolbar_with_logo_0".equals(tag)) {
              return new ToolbarWithLogoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_with_logo is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/video_progress_0".equals(tag)) {
              return new VideoProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_progress is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/view_active_challenge_item_widget_0".equals(tag)) {
              return new ViewActiveChallengeItemWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_active_challenge_item_widget is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/view_banner_0".equals(tag)) {
              return new ViewBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/view_bottom_bar_goal_center_0".equals(tag)) {
              return new ViewBottomBarGoalCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_bar_goal_center is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/view_challenge_item_widget_0".equals(tag)) {
              return new ViewChallengeItemWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_challenge_item_widget is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/view_challenge_user_info_0".equals(tag)) {
              return new ViewChallengeUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_challenge_user_info is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/view_checkin_barcode_tabbed_0".equals(tag)) {
              return new ViewCheckinBarcodeTabbedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_checkin_barcode_tabbed is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/view_class_details_0".equals(tag)) {
              return new ViewClassDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_class_details is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/view_classes_item_widget_0".equals(tag)) {
              return new ViewClassesItemWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_classes_item_widget is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/view_club_news_list_0".equals(tag)) {
              return new ViewClubNewsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_club_news_list is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/view_container_generic_location_0".equals(tag)) {
              return new ViewContainerGenericLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_container_generic_location is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/view_create_or_edit_workout_0".equals(tag)) {
              return new ViewCreateOrEditWorkoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_create_or_edit_workout is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/view_dashboard2_actionbar_0".equals(tag)) {
              return new ViewDashboard2ActionbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard2_actionbar is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/view_dashboard2_default_icon_0".equals(tag)) {
              return new ViewDashboard2DefaultIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard2_default_icon is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/view_dashboard2_dynamic_icon_0".equals(tag)) {
              return new ViewDashboard2DynamicIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard2_dynamic_icon is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/view_dashboard2_locked_icon_0".equals(tag)) {
              return new ViewDashboard2LockedIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard2_locked_icon is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/view_dashboard2_network_icon_0".equals(tag)) {
              return new ViewDashboard2NetworkIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard2_network_icon is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/view_dashboard2_side_menu_0".equals(tag)) {
              return new ViewDashboard2SideMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard2_side_menu is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/view_dashboard3_0".equals(tag)) {
              return new ViewDashboard3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard3 is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/view_dashboard3_page_0".equals(tag)) {
              return new ViewDashboard3PageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard3_page is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/view_dashboard3_quick_action_item_0".equals(tag)) {
              return new ViewDashboard3QuickActionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard3_quick_action_item is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/view_dashboard3_quick_actions_0".equals(tag)) {
              return new ViewDashboard3QuickActionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard3_quick_actions is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/view_dashboard_drawer_item_0".equals(tag)) {
              return new ViewDashboardDrawerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_drawer_item is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/view_dashboard_dynamic_custom_item_0".equals(tag)) {
              return new ViewDashboardDynamicCustomItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_dynamic_custom_item is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/view_dashboard_dynamic_item_0".equals(tag)) {
              return new ViewDashboardDynamicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_dynamic_item is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/view_dashboard_item_0".equals(tag)) {
              return new ViewDashboardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_item is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/view_dashboard_item2_0".equals(tag)) {
              return new ViewDashboardItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_item2 is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/view_dashboard_item_text_label_0".equals(tag)) {
              return new ViewDashboardItemTextLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_item_text_label is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/view_dashboard_logo_0".equals(tag)) {
              return new ViewDashboardLogoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_logo is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/view_dashboard_network_item_0".equals(tag)) {
              return new ViewDashboardNetworkItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dashboard_network_item is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/view_edit_photo_0".equals(tag)) {
              return new ViewEditPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_edit_photo is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/view_enter_xid_0".equals(tag)) {
              return new ViewEnterXidBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_enter_xid is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/view_find_a_class2_list_0".equals(tag)) {
              return new ViewFindAClass2ListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_find_a_class2_list is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/view_find_a_class2_schedule_detail_0".equals(tag)) {
              return new ViewFindAClass2ScheduleDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_find_a_class2_schedule_detail is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/view_find_a_class2_start_0".equals(tag)) {
              return new ViewFindAClass2StartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_find_a_class2_start is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/view_find_class_bottom_bar_0".equals(tag)) {
              return new ViewFindClassBottomBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_find_class_bottom_bar is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/view_force_avatar_upload_0".equals(tag)) {
              return new ViewForceAvatarUploadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_force_avatar_upload is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/view_force_update_0".equals(tag)) {
              return new ViewForceUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_force_update is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/view_force_update_container_0".equals(tag)) {
              return new ViewForceUpdateContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_force_update_container is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/view_form_autocomple_field_db_0".equals(tag)) {
              return new ViewFormAutocompleFieldDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_autocomple_field_db is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/view_form_date_field_db_0".equals(tag)) {
              return new ViewFormDateFieldDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_date_field_db is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/view_form_field_db_0".equals(tag)) {
              return new ViewFormFieldDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_field_db is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/view_form_imperial_height_db_0".equals(tag)) {
              return new ViewFormImperialHeightDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_imperial_height_db is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/view_form_password_textinput_field_db_0".equals(tag)) {
              return new ViewFormPasswordTextinputFieldDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_password_textinput_field_db is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/view_form_phone_textinput_field_db_0".equals(tag)) {
              return new ViewFormPhoneTextinputFieldDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_phone_textinput_field_db is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/view_form_spinner_field_db_0".equals(tag)) {
              return new ViewFormSpinnerFieldDbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_spinner_field_db is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/view_form_standard_first_time_flow_0".equals(tag)) {
              return new ViewFormStandardFirstTimeFlowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_standard_first_time_flow is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/view_form_terms_of_use_advanced_field_0".equals(tag)) {
              return new ViewFormTermsOfUseAdvancedFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_terms_of_use_advanced_field is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/view_form_terms_of_use_advanced_xid_field_0".equals(tag)) {
              return new ViewFormTermsOfUseAdvancedXidFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_form_terms_of_use_advanced_xid_field is invalid. Received: " + tag);
          }
    }
    return null;
  }

}

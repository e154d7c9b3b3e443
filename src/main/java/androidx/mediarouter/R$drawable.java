/*
 * Declares one final class that holds only public static final int constants: named integer keys
 * for drawables, with no methods, no instance state and no control flow. Nothing here loads or
 * draws an image. Callers read a field by name and pass the number on, so the class is a fixed
 * lookup table and needs no order of calls. Declarations run in alphabetical order by name, and
 * the values rise strictly with that order. No two fields share a value, so any constant can serve
 * as a unique key, for example in a map or a switch.
 */
package androidx.mediarouter;

/**
 * The class is final and has no members other than static constants, so it is never subclassed and
 * never needs an instance. Each field is a static final int set from a literal, which makes it a
 * compile-time constant under the Java language rules. Code that reads it compiles the number
 * straight into its own class file. If a value here is edited, code that was compiled against the
 * old class keeps the old number until it is recompiled, so mismatched builds can quietly point at
 * the wrong entry.
 */
public final class R$drawable {
    /**
     * The abc_ names form one unbroken run: each value is one more than the value before it, from
     * 2131230728 here to 2131230813 at abc_vector_test. That is 86 fields. Because names sort
     * alphabetically and values follow that order, inserting a name in the middle of the run would
     * shift the values of every later name if the run were renumbered.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * This name and the next end in 000 and 015 and have the adjacent values 2131230733 and
     * 2131230734. The suffix is part of the name only. The values differ by 1, not by 15, so
     * nothing should derive one value from the other through the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**
     * The suffixes 00001 and 00012 follow the same rule as the 000 and 015 pair above. The values
     * 2131230741 and 2131230742 are consecutive and carry no trace of the digits in the names.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_star_black_16dp = 2131230761;
    public static final int abc_ic_star_black_36dp = 2131230762;
    public static final int abc_ic_star_black_48dp = 2131230763;
    public static final int abc_ic_star_half_black_16dp = 2131230764;
    public static final int abc_ic_star_half_black_36dp = 2131230765;
    public static final int abc_ic_star_half_black_48dp = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    /**
     * These two scrubber names, ending in 000 and 005, hold 2131230788 and 2131230789. As with the
     * other numbered abc_ pairs, the gap between the values is always 1, whatever the name suffix
     * says.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    /**
     * This is the last value of the first run, 2131230813. The next field starts at 2131230949, a
     * jump of 136. So the constants do not cover one contiguous range, and a bounds check such as
     * `id >= first && id <= last` would wrongly accept numbers that no field here holds.
     */
    public static final int abc_vector_test = 2131230813;
    /**
     * These eight btn_ fields, 2131230949 to 2131230956, form their own consecutive run. They sort
     * after abc_ only because of their names. A value between 2131230813 and 2131230949 matches no
     * field in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230949;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230950;
    public static final int btn_checkbox_unchecked_mtrl = 2131230951;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230952;
    public static final int btn_radio_off_mtrl = 2131230953;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230954;
    public static final int btn_radio_on_mtrl = 2131230955;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230956;
    /**
     * The dark and light variants of one name sit side by side, here 2131231198 and 2131231199.
     * The next field, ic_checked_checkbox, jumps to 2131231232, so a pair of adjacent values never
     * implies that the following name is adjacent too.
     */
    public static final int ic_audiotrack_dark = 2131231198;
    public static final int ic_audiotrack_light = 2131231199;
    public static final int ic_checked_checkbox = 2131231232;
    /**
     * This is another dark and light pair with consecutive values, 2131231336 and 2131231337,
     * standing alone between gaps. The pair is adjacent only because the two names sort next to
     * each other.
     */
    public static final int ic_dialog_close_dark = 2131231336;
    public static final int ic_dialog_close_light = 2131231337;
    /**
     * There are sixteen numbered frames, 00 to 15, holding 2131231453 to 2131231468. Frame n is
     * 2131231453 + n. For example, frame 07 gives 2131231453 + 7 = 2131231460, which matches the
     * field. That arithmetic holds only while all sixteen values stay consecutive and in this
     * order, so code that indexes frames should read the named fields, not add offsets.
     */
    public static final int ic_group_collapse_00 = 2131231453;
    public static final int ic_group_collapse_01 = 2131231454;
    public static final int ic_group_collapse_02 = 2131231455;
    public static final int ic_group_collapse_03 = 2131231456;
    public static final int ic_group_collapse_04 = 2131231457;
    public static final int ic_group_collapse_05 = 2131231458;
    public static final int ic_group_collapse_06 = 2131231459;
    public static final int ic_group_collapse_07 = 2131231460;
    public static final int ic_group_collapse_08 = 2131231461;
    public static final int ic_group_collapse_09 = 2131231462;
    public static final int ic_group_collapse_10 = 2131231463;
    public static final int ic_group_collapse_11 = 2131231464;
    public static final int ic_group_collapse_12 = 2131231465;
    public static final int ic_group_collapse_13 = 2131231466;
    public static final int ic_group_collapse_14 = 2131231467;
    public static final int ic_group_collapse_15 = 2131231468;
    /**
     * The expand frames continue straight on from the collapse frames: expand_00 is 2131231469,
     * exactly collapse_15 + 1. Expand frame n is 2131231469 + n, so expand_15 is 2131231484.
     * Counting past frame 15 of collapse therefore lands on expand frames, not on an error.
     */
    public static final int ic_group_expand_00 = 2131231469;
    public static final int ic_group_expand_01 = 2131231470;
    public static final int ic_group_expand_02 = 2131231471;
    public static final int ic_group_expand_03 = 2131231472;
    public static final int ic_group_expand_04 = 2131231473;
    public static final int ic_group_expand_05 = 2131231474;
    public static final int ic_group_expand_06 = 2131231475;
    public static final int ic_group_expand_07 = 2131231476;
    public static final int ic_group_expand_08 = 2131231477;
    public static final int ic_group_expand_09 = 2131231478;
    public static final int ic_group_expand_10 = 2131231479;
    public static final int ic_group_expand_11 = 2131231480;
    public static final int ic_group_expand_12 = 2131231481;
    public static final int ic_group_expand_13 = 2131231482;
    public static final int ic_group_expand_14 = 2131231483;
    public static final int ic_group_expand_15 = 2131231484;
    /**
     * Three dark and light pairs hold the six consecutive values 2131231533 to 2131231538. Here
     * each _dark value is odd and each _light value is even, but that comes only from sort order.
     * The ic_vol_type group further down breaks it.
     */
    public static final int ic_media_pause_dark = 2131231533;
    public static final int ic_media_pause_light = 2131231534;
    public static final int ic_media_play_dark = 2131231535;
    public static final int ic_media_play_light = 2131231536;
    public static final int ic_media_stop_dark = 2131231537;
    public static final int ic_media_stop_light = 2131231538;
    /**
     * These are thirty-one numbered frames, 00 to 30, each with a dark and a light entry. So the
     * values move by 2 per frame: the dark frame n is 2131231543 + 2n and the light frame n is one
     * more. For n = 30 this gives 2131231543 + 60 = 2131231603 for dark and 2131231604 for light,
     * both matching the fields below. The run has 62 values in total.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231543;
    public static final int ic_mr_button_connected_00_light = 2131231544;
    public static final int ic_mr_button_connected_01_dark = 2131231545;
    public static final int ic_mr_button_connected_01_light = 2131231546;
    public static final int ic_mr_button_connected_02_dark = 2131231547;
    public static final int ic_mr_button_connected_02_light = 2131231548;
    public static final int ic_mr_button_connected_03_dark = 2131231549;
    public static final int ic_mr_button_connected_03_light = 2131231550;
    public static final int ic_mr_button_connected_04_dark = 2131231551;
    public static final int ic_mr_button_connected_04_light = 2131231552;
    public static final int ic_mr_button_connected_05_dark = 2131231553;
    public static final int ic_mr_button_connected_05_light = 2131231554;
    public static final int ic_mr_button_connected_06_dark = 2131231555;
    public static final int ic_mr_button_connected_06_light = 2131231556;
    public static final int ic_mr_button_connected_07_dark = 2131231557;
    public static final int ic_mr_button_connected_07_light = 2131231558;
    public static final int ic_mr_button_connected_08_dark = 2131231559;
    public static final int ic_mr_button_connected_08_light = 2131231560;
    public static final int ic_mr_button_connected_09_dark = 2131231561;
    public static final int ic_mr_button_connected_09_light = 2131231562;
    public static final int ic_mr_button_connected_10_dark = 2131231563;
    public static final int ic_mr_button_connected_10_light = 2131231564;
    public static final int ic_mr_button_connected_11_dark = 2131231565;
    public static final int ic_mr_button_connected_11_light = 2131231566;
    public static final int ic_mr_button_connected_12_dark = 2131231567;
    public static final int ic_mr_button_connected_12_light = 2131231568;
    public static final int ic_mr_button_connected_13_dark = 2131231569;
    public static final int ic_mr_button_connected_13_light = 2131231570;
    public static final int ic_mr_button_connected_14_dark = 2131231571;
    public static final int ic_mr_button_connected_14_light = 2131231572;
    public static final int ic_mr_button_connected_15_dark = 2131231573;
    public static final int ic_mr_button_connected_15_light = 2131231574;
    public static final int ic_mr_button_connected_16_dark = 2131231575;
    public static final int ic_mr_button_connected_16_light = 2131231576;
    public static final int ic_mr_button_connected_17_dark = 2131231577;
    public static final int ic_mr_button_connected_17_light = 2131231578;
    public static final int ic_mr_button_connected_18_dark = 2131231579;
    public static final int ic_mr_button_connected_18_light = 2131231580;
    public static final int ic_mr_button_connected_19_dark = 2131231581;
    public static final int ic_mr_button_connected_19_light = 2131231582;
    public static final int ic_mr_button_connected_20_dark = 2131231583;
    public static final int ic_mr_button_connected_20_light = 2131231584;
    public static final int ic_mr_button_connected_21_dark = 2131231585;
    public static final int ic_mr_button_connected_21_light = 2131231586;
    public static final int ic_mr_button_connected_22_dark = 2131231587;
    public static final int ic_mr_button_connected_22_light = 2131231588;
    public static final int ic_mr_button_connected_23_dark = 2131231589;
    public static final int ic_mr_button_connected_23_light = 2131231590;
    public static final int ic_mr_button_connected_24_dark = 2131231591;
    public static final int ic_mr_button_connected_24_light = 2131231592;
    public static final int ic_mr_button_connected_25_dark = 2131231593;
    public static final int ic_mr_button_connected_25_light = 2131231594;
    public static final int ic_mr_button_connected_26_dark = 2131231595;
    public static final int ic_mr_button_connected_26_light = 2131231596;
    public static final int ic_mr_button_connected_27_dark = 2131231597;
    public static final int ic_mr_button_connected_27_light = 2131231598;
    public static final int ic_mr_button_connected_28_dark = 2131231599;
    public static final int ic_mr_button_connected_28_light = 2131231600;
    public static final int ic_mr_button_connected_29_dark = 2131231601;
    public static final int ic_mr_button_connected_29_light = 2131231602;
    public static final int ic_mr_button_connected_30_dark = 2131231603;
    public static final int ic_mr_button_connected_30_light = 2131231604;
    /**
     * The connecting frames carry on straight after connected_30_light. 2131231604 + 1 =
     * 2131231605 is connecting_00_dark, and the same pattern applies: dark frame n is 2131231605 +
     * 2n. Frame 30 dark is 2131231605 + 60 = 2131231665, and light is 2131231666.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231605;
    public static final int ic_mr_button_connecting_00_light = 2131231606;
    public static final int ic_mr_button_connecting_01_dark = 2131231607;
    public static final int ic_mr_button_connecting_01_light = 2131231608;
    public static final int ic_mr_button_connecting_02_dark = 2131231609;
    public static final int ic_mr_button_connecting_02_light = 2131231610;
    public static final int ic_mr_button_connecting_03_dark = 2131231611;
    public static final int ic_mr_button_connecting_03_light = 2131231612;
    public static final int ic_mr_button_connecting_04_dark = 2131231613;
    public static final int ic_mr_button_connecting_04_light = 2131231614;
    public static final int ic_mr_button_connecting_05_dark = 2131231615;
    public static final int ic_mr_button_connecting_05_light = 2131231616;
    public static final int ic_mr_button_connecting_06_dark = 2131231617;
    public static final int ic_mr_button_connecting_06_light = 2131231618;
    public static final int ic_mr_button_connecting_07_dark = 2131231619;
    public static final int ic_mr_button_connecting_07_light = 2131231620;
    public static final int ic_mr_button_connecting_08_dark = 2131231621;
    public static final int ic_mr_button_connecting_08_light = 2131231622;
    public static final int ic_mr_button_connecting_09_dark = 2131231623;
    public static final int ic_mr_button_connecting_09_light = 2131231624;
    public static final int ic_mr_button_connecting_10_dark = 2131231625;
    public static final int ic_mr_button_connecting_10_light = 2131231626;
    public static final int ic_mr_button_connecting_11_dark = 2131231627;
    public static final int ic_mr_button_connecting_11_light = 2131231628;
    public static final int ic_mr_button_connecting_12_dark = 2131231629;
    public static final int ic_mr_button_connecting_12_light = 2131231630;
    public static final int ic_mr_button_connecting_13_dark = 2131231631;
    public static final int ic_mr_button_connecting_13_light = 2131231632;
    public static final int ic_mr_button_connecting_14_dark = 2131231633;
    public static final int ic_mr_button_connecting_14_light = 2131231634;
    public static final int ic_mr_button_connecting_15_dark = 2131231635;
    public static final int ic_mr_button_connecting_15_light = 2131231636;
    public static final int ic_mr_button_connecting_16_dark = 2131231637;
    public static final int ic_mr_button_connecting_16_light = 2131231638;
    public static final int ic_mr_button_connecting_17_dark = 2131231639;
    public static final int ic_mr_button_connecting_17_light = 2131231640;
    public static final int ic_mr_button_connecting_18_dark = 2131231641;
    public static final int ic_mr_button_connecting_18_light = 2131231642;
    public static final int ic_mr_button_connecting_19_dark = 2131231643;
    public static final int ic_mr_button_connecting_19_light = 2131231644;
    public static final int ic_mr_button_connecting_20_dark = 2131231645;
    public static final int ic_mr_button_connecting_20_light = 2131231646;
    public static final int ic_mr_button_connecting_21_dark = 2131231647;
    public static final int ic_mr_button_connecting_21_light = 2131231648;
    public static final int ic_mr_button_connecting_22_dark = 2131231649;
    public static final int ic_mr_button_connecting_22_light = 2131231650;
    public static final int ic_mr_button_connecting_23_dark = 2131231651;
    public static final int ic_mr_button_connecting_23_light = 2131231652;
    public static final int ic_mr_button_connecting_24_dark = 2131231653;
    public static final int ic_mr_button_connecting_24_light = 2131231654;
    public static final int ic_mr_button_connecting_25_dark = 2131231655;
    public static final int ic_mr_button_connecting_25_light = 2131231656;
    public static final int ic_mr_button_connecting_26_dark = 2131231657;
    public static final int ic_mr_button_connecting_26_light = 2131231658;
    public static final int ic_mr_button_connecting_27_dark = 2131231659;
    public static final int ic_mr_button_connecting_27_light = 2131231660;
    public static final int ic_mr_button_connecting_28_dark = 2131231661;
    public static final int ic_mr_button_connecting_28_light = 2131231662;
    public static final int ic_mr_button_connecting_29_dark = 2131231663;
    public static final int ic_mr_button_connecting_29_light = 2131231664;
    public static final int ic_mr_button_connecting_30_dark = 2131231665;
    public static final int ic_mr_button_connecting_30_light = 2131231666;
    /**
     * The disabled, disconnected and grey entries continue the run without a break, 2131231667 to
     * 2131231671. So from connected_00_dark up to ic_mr_button_grey there are 129 consecutive
     * values.
     */
    public static final int ic_mr_button_disabled_dark = 2131231667;
    public static final int ic_mr_button_disabled_light = 2131231668;
    public static final int ic_mr_button_disconnected_dark = 2131231669;
    public static final int ic_mr_button_disconnected_light = 2131231670;
    /**
     * This name has no dark or light suffix, so it has one value, 2131231671. The next field
     * starts a new gap at 2131231785.
     */
    public static final int ic_mr_button_grey = 2131231671;
    /**
     * The values skip from 2131231785 here to 2131231788 on the next line, a gap of 3 even though
     * the names sort next to each other. Alphabetical neighbours are not always numeric
     * neighbours.
     */
    public static final int ic_unchecked_checkbox = 2131231785;
    public static final int ic_vol_mute = 2131231788;
    /**
     * Dark and light values are not always paired by parity or adjacency. speaker_dark is
     * 2131231789, but speaker_light is 2131231792, because the two speaker_group names sort
     * between them and take 2131231790 and 2131231791. A rule like light = dark + 1 gives the
     * wrong answer here.
     */
    public static final int ic_vol_type_speaker_dark = 2131231789;
    public static final int ic_vol_type_speaker_group_dark = 2131231790;
    public static final int ic_vol_type_speaker_group_light = 2131231791;
    public static final int ic_vol_type_speaker_light = 2131231792;
    /**
     * Here the rule does hold again: tv_dark 2131231793 and tv_light 2131231794 are adjacent.
     * ic_vol_unmute then closes the run at 2131231795, so ic_vol_mute and ic_vol_unmute are 7
     * apart, not adjacent.
     */
    public static final int ic_vol_type_tv_dark = 2131231793;
    public static final int ic_vol_type_tv_light = 2131231794;
    public static final int ic_vol_unmute = 2131231795;
    /**
     * The mr_ group holds 28 consecutive values, 2131231931 to 2131231958. Its fields have no
     * numbered frames, unlike the ic_mr_button_ group above, which is a separate run about 260
     * values lower.
     */
    public static final int mr_button_connected_dark = 2131231931;
    public static final int mr_button_connected_light = 2131231932;
    public static final int mr_button_connecting_dark = 2131231933;
    public static final int mr_button_connecting_light = 2131231934;
    /**
     * Four names share the mr_button_ prefix. Sorting puts dark, dark_static, light, light_static
     * in that order, so the values are 2131231935, 2131231936, 2131231937 and 2131231938. A
     * _static entry is therefore always one above its plain twin here, and dark and light are 2
     * apart, not 1.
     */
    public static final int mr_button_dark = 2131231935;
    public static final int mr_button_dark_static = 2131231936;
    public static final int mr_button_light = 2131231937;
    public static final int mr_button_light_static = 2131231938;
    public static final int mr_cast_checkbox = 2131231939;
    public static final int mr_cast_group_seekbar_track = 2131231940;
    public static final int mr_cast_mute_button = 2131231941;
    public static final int mr_cast_route_seekbar_track = 2131231942;
    public static final int mr_cast_stop = 2131231943;
    public static final int mr_cast_thumb = 2131231944;
    public static final int mr_dialog_close_dark = 2131231945;
    public static final int mr_dialog_close_light = 2131231946;
    public static final int mr_dialog_material_background_dark = 2131231947;
    public static final int mr_dialog_material_background_light = 2131231948;
    /**
     * The single collapse and expand entries are 2131231949 and 2131231950. They are separate from
     * the numbered ic_group_ frames above and share no value with them.
     */
    public static final int mr_group_collapse = 2131231949;
    public static final int mr_group_expand = 2131231950;
    public static final int mr_media_pause_dark = 2131231951;
    public static final int mr_media_pause_light = 2131231952;
    public static final int mr_media_play_dark = 2131231953;
    public static final int mr_media_play_light = 2131231954;
    public static final int mr_media_stop_dark = 2131231955;
    public static final int mr_media_stop_light = 2131231956;
    /**
     * These two fields end the mr_ run at 2131231957 and 2131231958. The next field,
     * notification_action_background, jumps to 2131231971, so the 12 numbers in between match
     * nothing in this class.
     */
    public static final int mr_vol_type_audiotrack_dark = 2131231957;
    public static final int mr_vol_type_audiotrack_light = 2131231958;
    /**
     * Twelve notification-prefixed fields hold the consecutive values 2131231971 to 2131231982.
     * notify_panel_notification_icon_bg sorts after all the notification_ names, so it takes the
     * last value of the run, 2131231982.
     */
    public static final int notification_action_background = 2131231971;
    public static final int notification_bg = 2131231972;
    public static final int notification_bg_low = 2131231973;
    public static final int notification_bg_low_normal = 2131231974;
    public static final int notification_bg_low_pressed = 2131231975;
    public static final int notification_bg_normal = 2131231976;
    public static final int notification_bg_normal_pressed = 2131231977;
    public static final int notification_icon_background = 2131231978;
    public static final int notification_template_icon_bg = 2131231979;
    public static final int notification_template_icon_low_bg = 2131231980;
    public static final int notification_tile_bg = 2131231981;
    public static final int notify_panel_notification_icon_bg = 2131231982;
    /**
     * These are the two highest values in the class, 2131232048 and 2131232049, reached after a
     * gap of 66 from the notification run. The largest value stays below Integer.MAX_VALUE,
     * 2147483647, by 16251598. So any int arithmetic that adds more than that to a value here
     * would overflow to a negative number.
     */
    public static final int tooltip_frame_dark = 2131232048;
    public static final int tooltip_frame_light = 2131232049;
}

package android.support.v7.mediarouter;

/**
 * Holds only nested classes of static int fields. It has no state or methods of its own, so every
 * use is a plain field read.
 */
public final class R {

    /**
     * Each field holds a distinct int. Values rise by one in declaration order except at the gaps
     * noted below, so no two names in this class share a value. None of these values overlaps
     * those in drawable, which all lie between 2131165184 and 2131165530.
     */
    public final static class string {

        /**
         * A field given its value on the declaration is a compile-time constant. javac copies the
         * number into every class that reads it, so a changed value only takes effect in those
         * classes after they are recompiled.
         */
        public final static int abc_action_bar_home_description = 2131689473;
        public final static int abc_action_bar_home_description_format = 2131689474;
        public final static int abc_action_bar_home_subtitle_description_format = 2131689475;
        public final static int abc_action_bar_up_description = 2131689476;
        public final static int abc_action_menu_overflow_description = 2131689477;
        public final static int abc_action_mode_done = 2131689478;
        public final static int abc_activity_chooser_view_see_all = 2131689479;
        public final static int abc_activitychooserview_choose_application = 2131689480;
        public final static int abc_capital_off = 2131689481;
        public final static int abc_capital_on = 2131689482;
        public final static int abc_font_family_body_1_material = 2131689483;
        public final static int abc_font_family_body_2_material = 2131689484;
        public final static int abc_font_family_button_material = 2131689485;
        public final static int abc_font_family_caption_material = 2131689486;
        public final static int abc_font_family_display_1_material = 2131689487;
        public final static int abc_font_family_display_2_material = 2131689488;
        public final static int abc_font_family_display_3_material = 2131689489;
        public final static int abc_font_family_display_4_material = 2131689490;
        public final static int abc_font_family_headline_material = 2131689491;
        public final static int abc_font_family_menu_material = 2131689492;
        public final static int abc_font_family_subhead_material = 2131689493;
        public final static int abc_font_family_title_material = 2131689494;
        public final static int abc_search_hint = 2131689495;
        public final static int abc_searchview_description_clear = 2131689496;
        public final static int abc_searchview_description_query = 2131689497;
        public final static int abc_searchview_description_search = 2131689498;
        public final static int abc_searchview_description_submit = 2131689499;
        public final static int abc_searchview_description_voice = 2131689500;
        public final static int abc_shareactionprovider_share_with = 2131689501;
        public final static int abc_shareactionprovider_share_with_application = 2131689502;
        public final static int abc_toolbar_collapse_description = 2131689503;
        /**
         * The run jumps here from 2131689503 to 2131689568. No field in this class takes any of
         * the 64 values in between.
         */
        public final static int mr_button_content_description = 2131689568;
        public final static int mr_cast_button_connected = 2131689569;
        public final static int mr_cast_button_connecting = 2131689570;
        public final static int mr_cast_button_disconnected = 2131689571;
        public final static int mr_chooser_searching = 2131689572;
        public final static int mr_chooser_title = 2131689573;
        public final static int mr_controller_album_art = 2131689574;
        public final static int mr_controller_casting_screen = 2131689575;
        public final static int mr_controller_close_description = 2131689576;
        /**
         * This field is declared blank and assigned in the static block below, so it is not a
         * compile-time constant. It cannot serve as a case label or annotation value, and reading
         * it from another class first runs the initialization of string. Its value, 2131689577,
         * still fits the one-step sequence between mr_controller_close_description and
         * mr_controller_disconnect.
         */
        public final static int mr_controller_collapse_group;
        public final static int mr_controller_disconnect = 2131689578;
        /**
         * This field is blank for the same reason as mr_controller_collapse_group. Its value,
         * 2131689579, keeps the sequence between 2131689578 and 2131689580.
         */
        public final static int mr_controller_expand_group;
        public final static int mr_controller_no_info_available = 2131689580;
        public final static int mr_controller_no_media_selected = 2131689581;
        public final static int mr_controller_pause = 2131689582;
        public final static int mr_controller_play = 2131689583;
        public final static int mr_controller_stop = 2131689584;
        public final static int mr_controller_volume_slider = 2131689585;
        /**
         * This field and the next are also assigned only in the static block. They take 2131689586
         * and 2131689587, directly after mr_controller_volume_slider at 2131689585.
         */
        public final static int mr_system_route_name;
        public final static int mr_user_route_category_name;
        /**
         * Nine values, 2131689588 to 2131689596, go unused before this one.
         */
        public final static int search_menu_title = 2131689597;
        public final static int status_bar_notification_info_overflow = 2131689598;

        static {
            // Each blank final field must be assigned exactly once here, or the class will not
            // compile. Turning one of these into an inline initializer makes it a compile-time
            // constant that callers inline. Moving an inline field here breaks any switch that
            // uses it as a case label.
            mr_controller_collapse_group = 2131689577;
            mr_controller_expand_group = 2131689579;
            mr_system_route_name = 2131689586;
            mr_user_route_category_name = 2131689587;
        }
    }

    /**
     * This class follows the same layout as string. Its ints are distinct and rise by one in
     * declaration order, with gaps, and two of its fields are assigned only in the static block.
     */
    public final static class drawable {

        public final static int abc_ab_share_pack_mtrl_alpha = 2131165184;
        public final static int abc_action_bar_item_background_material = 2131165185;
        public final static int abc_btn_borderless_material = 2131165186;
        public final static int abc_btn_check_material = 2131165187;
        public final static int abc_btn_check_to_on_mtrl_000 = 2131165188;
        public final static int abc_btn_check_to_on_mtrl_015 = 2131165189;
        public final static int abc_btn_colored_material = 2131165190;
        public final static int abc_btn_default_mtrl_shape = 2131165191;
        public final static int abc_btn_radio_material = 2131165192;
        public final static int abc_btn_radio_to_on_mtrl_000 = 2131165193;
        public final static int abc_btn_radio_to_on_mtrl_015 = 2131165194;
        public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
        public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
        public final static int abc_cab_background_internal_bg = 2131165197;
        public final static int abc_cab_background_top_material = 2131165198;
        public final static int abc_cab_background_top_mtrl_alpha = 2131165199;
        public final static int abc_control_background_material = 2131165200;
        public final static int abc_dialog_material_background = 2131165201;
        public final static int abc_edit_text_material = 2131165202;
        public final static int abc_ic_ab_back_material = 2131165203;
        public final static int abc_ic_arrow_drop_right_black_24dp = 2131165204;
        public final static int abc_ic_clear_material = 2131165205;
        public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        public final static int abc_ic_go_search_api_material = 2131165207;
        public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        public final static int abc_ic_menu_cut_mtrl_alpha = 2131165209;
        public final static int abc_ic_menu_overflow_material = 2131165210;
        public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        public final static int abc_ic_menu_share_mtrl_alpha = 2131165213;
        public final static int abc_ic_search_api_material = 2131165214;
        public final static int abc_ic_star_black_16dp = 2131165215;
        public final static int abc_ic_star_black_36dp = 2131165216;
        public final static int abc_ic_star_black_48dp = 2131165217;
        public final static int abc_ic_star_half_black_16dp = 2131165218;
        public final static int abc_ic_star_half_black_36dp = 2131165219;
        public final static int abc_ic_star_half_black_48dp = 2131165220;
        public final static int abc_ic_voice_search_api_material = 2131165221;
        public final static int abc_item_background_holo_dark = 2131165222;
        public final static int abc_item_background_holo_light = 2131165223;
        public final static int abc_list_divider_mtrl_alpha = 2131165224;
        public final static int abc_list_focused_holo = 2131165225;
        public final static int abc_list_longpressed_holo = 2131165226;
        public final static int abc_list_pressed_holo_dark = 2131165227;
        public final static int abc_list_pressed_holo_light = 2131165228;
        public final static int abc_list_selector_background_transition_holo_dark = 2131165229;
        public final static int abc_list_selector_background_transition_holo_light = 2131165230;
        public final static int abc_list_selector_disabled_holo_dark = 2131165231;
        public final static int abc_list_selector_disabled_holo_light = 2131165232;
        public final static int abc_list_selector_holo_dark = 2131165233;
        public final static int abc_list_selector_holo_light = 2131165234;
        public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165235;
        public final static int abc_popup_background_mtrl_mult = 2131165236;
        public final static int abc_ratingbar_indicator_material = 2131165237;
        public final static int abc_ratingbar_material = 2131165238;
        public final static int abc_ratingbar_small_material = 2131165239;
        public final static int abc_scrubber_control_off_mtrl_alpha = 2131165240;
        public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
        public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
        public final static int abc_scrubber_primary_mtrl_alpha = 2131165243;
        public final static int abc_scrubber_track_mtrl_alpha = 2131165244;
        public final static int abc_seekbar_thumb_material = 2131165245;
        public final static int abc_seekbar_tick_mark_material = 2131165246;
        public final static int abc_seekbar_track_material = 2131165247;
        public final static int abc_spinner_mtrl_am_alpha = 2131165248;
        public final static int abc_spinner_textfield_background_material = 2131165249;
        public final static int abc_switch_thumb_material = 2131165250;
        public final static int abc_switch_track_mtrl_alpha = 2131165251;
        public final static int abc_tab_indicator_material = 2131165252;
        public final static int abc_tab_indicator_mtrl_alpha = 2131165253;
        public final static int abc_text_cursor_material = 2131165254;
        public final static int abc_text_select_handle_left_mtrl_dark = 2131165255;
        public final static int abc_text_select_handle_left_mtrl_light = 2131165256;
        public final static int abc_text_select_handle_middle_mtrl_dark = 2131165257;
        public final static int abc_text_select_handle_middle_mtrl_light = 2131165258;
        public final static int abc_text_select_handle_right_mtrl_dark = 2131165259;
        public final static int abc_text_select_handle_right_mtrl_light = 2131165260;
        public final static int abc_textfield_activated_mtrl_alpha = 2131165261;
        public final static int abc_textfield_default_mtrl_alpha = 2131165262;
        public final static int abc_textfield_search_activated_mtrl_alpha = 2131165263;
        public final static int abc_textfield_search_default_mtrl_alpha = 2131165264;
        public final static int abc_textfield_search_material = 2131165265;
        public final static int abc_vector_test = 2131165266;
        /**
         * The run skips from 2131165266 to 2131165349, leaving 82 values unused.
         */
        public final static int ic_audiotrack_dark = 2131165349;
        public final static int ic_audiotrack_light = 2131165350;
        public final static int ic_dialog_close_dark = 2131165351;
        public final static int ic_dialog_close_light = 2131165352;
        /**
         * The 16 frames ic_group_collapse_00 to _15 are contiguous, so frame n has the value
         * 2131165353 + n. For example, _05 is 2131165358. This offset holds only while no entry is
         * inserted into or removed from the run.
         */
        public final static int ic_group_collapse_00 = 2131165353;
        public final static int ic_group_collapse_01 = 2131165354;
        public final static int ic_group_collapse_02 = 2131165355;
        public final static int ic_group_collapse_03 = 2131165356;
        public final static int ic_group_collapse_04 = 2131165357;
        public final static int ic_group_collapse_05 = 2131165358;
        public final static int ic_group_collapse_06 = 2131165359;
        public final static int ic_group_collapse_07 = 2131165360;
        public final static int ic_group_collapse_08 = 2131165361;
        public final static int ic_group_collapse_09 = 2131165362;
        public final static int ic_group_collapse_10 = 2131165363;
        public final static int ic_group_collapse_11 = 2131165364;
        public final static int ic_group_collapse_12 = 2131165365;
        public final static int ic_group_collapse_13 = 2131165366;
        public final static int ic_group_collapse_14 = 2131165367;
        public final static int ic_group_collapse_15 = 2131165368;
        /**
         * Frame n of ic_group_expand is likewise 2131165369 + n. So _15 is 2131165384, and _00
         * follows directly after the last collapse frame at 2131165368.
         */
        public final static int ic_group_expand_00 = 2131165369;
        public final static int ic_group_expand_01 = 2131165370;
        public final static int ic_group_expand_02 = 2131165371;
        public final static int ic_group_expand_03 = 2131165372;
        public final static int ic_group_expand_04 = 2131165373;
        public final static int ic_group_expand_05 = 2131165374;
        public final static int ic_group_expand_06 = 2131165375;
        public final static int ic_group_expand_07 = 2131165376;
        public final static int ic_group_expand_08 = 2131165377;
        public final static int ic_group_expand_09 = 2131165378;
        public final static int ic_group_expand_10 = 2131165379;
        public final static int ic_group_expand_11 = 2131165380;
        public final static int ic_group_expand_12 = 2131165381;
        public final static int ic_group_expand_13 = 2131165382;
        public final static int ic_group_expand_14 = 2131165383;
        public final static int ic_group_expand_15 = 2131165384;
        public final static int ic_media_pause_dark = 2131165385;
        public final static int ic_media_pause_light = 2131165386;
        public final static int ic_media_play_dark = 2131165387;
        public final static int ic_media_play_light = 2131165388;
        /**
         * Dark and light variants alternate. Connected frame n, from 0 to 22, is 2131165389 + 2n
         * for dark and one more for light. For example, frame 10 dark is 2131165409 and frame 10
         * light is 2131165410.
         */
        public final static int ic_mr_button_connected_00_dark = 2131165389;
        public final static int ic_mr_button_connected_00_light = 2131165390;
        public final static int ic_mr_button_connected_01_dark = 2131165391;
        public final static int ic_mr_button_connected_01_light = 2131165392;
        public final static int ic_mr_button_connected_02_dark = 2131165393;
        public final static int ic_mr_button_connected_02_light = 2131165394;
        public final static int ic_mr_button_connected_03_dark = 2131165395;
        public final static int ic_mr_button_connected_03_light = 2131165396;
        public final static int ic_mr_button_connected_04_dark = 2131165397;
        public final static int ic_mr_button_connected_04_light = 2131165398;
        public final static int ic_mr_button_connected_05_dark = 2131165399;
        public final static int ic_mr_button_connected_05_light = 2131165400;
        public final static int ic_mr_button_connected_06_dark = 2131165401;
        public final static int ic_mr_button_connected_06_light = 2131165402;
        public final static int ic_mr_button_connected_07_dark = 2131165403;
        public final static int ic_mr_button_connected_07_light = 2131165404;
        public final static int ic_mr_button_connected_08_dark = 2131165405;
        public final static int ic_mr_button_connected_08_light = 2131165406;
        public final static int ic_mr_button_connected_09_dark = 2131165407;
        public final static int ic_mr_button_connected_09_light = 2131165408;
        public final static int ic_mr_button_connected_10_dark = 2131165409;
        public final static int ic_mr_button_connected_10_light = 2131165410;
        public final static int ic_mr_button_connected_11_dark = 2131165411;
        public final static int ic_mr_button_connected_11_light = 2131165412;
        public final static int ic_mr_button_connected_12_dark = 2131165413;
        public final static int ic_mr_button_connected_12_light = 2131165414;
        public final static int ic_mr_button_connected_13_dark = 2131165415;
        public final static int ic_mr_button_connected_13_light = 2131165416;
        public final static int ic_mr_button_connected_14_dark = 2131165417;
        public final static int ic_mr_button_connected_14_light = 2131165418;
        public final static int ic_mr_button_connected_15_dark = 2131165419;
        public final static int ic_mr_button_connected_15_light = 2131165420;
        public final static int ic_mr_button_connected_16_dark = 2131165421;
        public final static int ic_mr_button_connected_16_light = 2131165422;
        public final static int ic_mr_button_connected_17_dark = 2131165423;
        public final static int ic_mr_button_connected_17_light = 2131165424;
        public final static int ic_mr_button_connected_18_dark = 2131165425;
        public final static int ic_mr_button_connected_18_light = 2131165426;
        public final static int ic_mr_button_connected_19_dark = 2131165427;
        public final static int ic_mr_button_connected_19_light = 2131165428;
        public final static int ic_mr_button_connected_20_dark = 2131165429;
        public final static int ic_mr_button_connected_20_light = 2131165430;
        public final static int ic_mr_button_connected_21_dark = 2131165431;
        public final static int ic_mr_button_connected_21_light = 2131165432;
        public final static int ic_mr_button_connected_22_dark = 2131165433;
        public final static int ic_mr_button_connected_22_light = 2131165434;
        /**
         * Connecting frames follow the same rule starting from 2131165435, one past the last
         * connected frame at 2131165434. Frame n dark is 2131165435 + 2n, so frame 22 dark is
         * 2131165479 and frame 22 light is 2131165480.
         */
        public final static int ic_mr_button_connecting_00_dark = 2131165435;
        public final static int ic_mr_button_connecting_00_light = 2131165436;
        public final static int ic_mr_button_connecting_01_dark = 2131165437;
        public final static int ic_mr_button_connecting_01_light = 2131165438;
        public final static int ic_mr_button_connecting_02_dark = 2131165439;
        public final static int ic_mr_button_connecting_02_light = 2131165440;
        public final static int ic_mr_button_connecting_03_dark = 2131165441;
        public final static int ic_mr_button_connecting_03_light = 2131165442;
        public final static int ic_mr_button_connecting_04_dark = 2131165443;
        public final static int ic_mr_button_connecting_04_light = 2131165444;
        public final static int ic_mr_button_connecting_05_dark = 2131165445;
        public final static int ic_mr_button_connecting_05_light = 2131165446;
        public final static int ic_mr_button_connecting_06_dark = 2131165447;
        public final static int ic_mr_button_connecting_06_light = 2131165448;
        public final static int ic_mr_button_connecting_07_dark = 2131165449;
        public final static int ic_mr_button_connecting_07_light = 2131165450;
        public final static int ic_mr_button_connecting_08_dark = 2131165451;
        public final static int ic_mr_button_connecting_08_light = 2131165452;
        public final static int ic_mr_button_connecting_09_dark = 2131165453;
        public final static int ic_mr_button_connecting_09_light = 2131165454;
        public final static int ic_mr_button_connecting_10_dark = 2131165455;
        public final static int ic_mr_button_connecting_10_light = 2131165456;
        public final static int ic_mr_button_connecting_11_dark = 2131165457;
        public final static int ic_mr_button_connecting_11_light = 2131165458;
        public final static int ic_mr_button_connecting_12_dark = 2131165459;
        public final static int ic_mr_button_connecting_12_light = 2131165460;
        public final static int ic_mr_button_connecting_13_dark = 2131165461;
        public final static int ic_mr_button_connecting_13_light = 2131165462;
        public final static int ic_mr_button_connecting_14_dark = 2131165463;
        public final static int ic_mr_button_connecting_14_light = 2131165464;
        public final static int ic_mr_button_connecting_15_dark = 2131165465;
        public final static int ic_mr_button_connecting_15_light = 2131165466;
        public final static int ic_mr_button_connecting_16_dark = 2131165467;
        public final static int ic_mr_button_connecting_16_light = 2131165468;
        public final static int ic_mr_button_connecting_17_dark = 2131165469;
        public final static int ic_mr_button_connecting_17_light = 2131165470;
        public final static int ic_mr_button_connecting_18_dark = 2131165471;
        public final static int ic_mr_button_connecting_18_light = 2131165472;
        public final static int ic_mr_button_connecting_19_dark = 2131165473;
        public final static int ic_mr_button_connecting_19_light = 2131165474;
        public final static int ic_mr_button_connecting_20_dark = 2131165475;
        public final static int ic_mr_button_connecting_20_light = 2131165476;
        public final static int ic_mr_button_connecting_21_dark = 2131165477;
        public final static int ic_mr_button_connecting_21_light = 2131165478;
        public final static int ic_mr_button_connecting_22_dark = 2131165479;
        public final static int ic_mr_button_connecting_22_light = 2131165480;
        public final static int ic_mr_button_disabled_dark = 2131165481;
        public final static int ic_mr_button_disabled_light = 2131165482;
        public final static int ic_mr_button_disconnected_dark = 2131165483;
        public final static int ic_mr_button_disconnected_light = 2131165484;
        public final static int ic_mr_button_grey = 2131165485;
        /**
         * Four values, 2131165486 to 2131165489, are skipped before this one. The four speaker
         * names below are listed in value order, not in name order.
         */
        public final static int ic_vol_type_speaker_dark = 2131165490;
        public final static int ic_vol_type_speaker_group_dark = 2131165491;
        public final static int ic_vol_type_speaker_group_light = 2131165492;
        public final static int ic_vol_type_speaker_light = 2131165493;
        public final static int ic_vol_type_tv_dark = 2131165494;
        public final static int ic_vol_type_tv_light = 2131165495;
        /**
         * Two values, 2131165496 and 2131165497, are skipped here.
         */
        public final static int mr_button_connected_dark = 2131165498;
        public final static int mr_button_connected_light = 2131165499;
        public final static int mr_button_connecting_dark = 2131165500;
        public final static int mr_button_connecting_light = 2131165501;
        public final static int mr_button_dark = 2131165502;
        public final static int mr_button_light = 2131165503;
        public final static int mr_dialog_close_dark = 2131165504;
        public final static int mr_dialog_close_light = 2131165505;
        public final static int mr_dialog_material_background_dark = 2131165506;
        public final static int mr_dialog_material_background_light = 2131165507;
        /**
         * As with the blank fields in string, mr_group_collapse and mr_group_expand are set in the
         * static block, to 2131165508 and 2131165509. They fill the slot between
         * mr_dialog_material_background_light and mr_media_pause_dark. They are not compile-time
         * constants, so they cannot be case labels.
         */
        public final static int mr_group_collapse;
        public final static int mr_group_expand;
        public final static int mr_media_pause_dark = 2131165510;
        public final static int mr_media_pause_light = 2131165511;
        public final static int mr_media_play_dark = 2131165512;
        public final static int mr_media_play_light = 2131165513;
        public final static int mr_vol_type_audiotrack_dark = 2131165514;
        public final static int mr_vol_type_audiotrack_light = 2131165515;
        /**
         * Three values, 2131165516 to 2131165518, go unused before this one.
         */
        public final static int notification_action_background = 2131165519;
        public final static int notification_bg = 2131165520;
        public final static int notification_bg_low = 2131165521;
        public final static int notification_bg_low_normal = 2131165522;
        public final static int notification_bg_low_pressed = 2131165523;
        public final static int notification_bg_normal = 2131165524;
        public final static int notification_bg_normal_pressed = 2131165525;
        public final static int notification_icon_background = 2131165526;
        public final static int notification_template_icon_bg = 2131165527;
        public final static int notification_template_icon_low_bg = 2131165528;
        public final static int notification_tile_bg = 2131165529;
        public final static int notify_panel_notification_icon_bg = 2131165530;

        static {
            // Both blank finals above must be assigned here exactly once. Reading either field
            // from another class first triggers initialization of drawable.
            mr_group_collapse = 2131165508;
            mr_group_expand = 2131165509;
        }
    }
}

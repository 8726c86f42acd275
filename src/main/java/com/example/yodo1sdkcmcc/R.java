package com.example.yodo1sdkcmcc;

public final class R {

    public static final class color {
        public static final int gc_black = 2131165235;
        public static final int gc_gray = 2131165234;
        public static final int gc_green = 2131165231;
        public static final int gc_light_green = 2131165232;
        public static final int gc_white = 2131165233;
    }

    public static final class drawable {
        public static final int gc_anim_title = 2130837693;
        public static final int gc_arrow_big = 2130837694;
        public static final int gc_arrow_little = 2130837695;
        public static final int gc_arrow_text = 2130837696;
        public static final int gc_center_about = 2130837697;
        public static final int gc_center_edit = 2130837698;
        public static final int gc_center_gameshare = 2130837699;
        public static final int gc_center_help = 2130837700;
        public static final int gc_center_look = 2130837701;
        public static final int gc_center_online_service = 2130837702;
        public static final int gc_center_recharge = 2130837703;
        public static final int gc_center_safely = 2130837704;
        public static final int gc_center_save = 2130837705;
        public static final int gc_center_transaction_details = 2130837706;
        public static final int gc_compact_logo = 2130837707;
        public static final int gc_contract_press = 2130837708;
        public static final int gc_default_icon = 2130837709;
        public static final int gc_drag_hide = 2130837710;
        public static final int gc_edit_del = 2130837711;
        public static final int gc_exit_share = 2130837712;
        public static final int gc_game_service_tel = 2130837713;
        public static final int gc_gamehall = 2130837714;
        public static final int gc_icon_extend = 2130837715;
        public static final int gc_icon_shrink = 2130837716;
        public static final int gc_member_green = 2130837717;
        public static final int gc_member_yellow = 2130837718;
        public static final int gc_more_game = 2130837719;
        public static final int gc_notification_icon = 2130837720;
        public static final int gc_online_service_logo = 2130837721;
        public static final int gc_piccode = 2130837722;
        public static final int gc_piccode_refresh = 2130837723;
        public static final int gc_recharge_sale = 2130837724;
        public static final int gc_recommend_flow_two = 2130837725;
        public static final int gc_recommend_hall = 2130837726;
        public static final int gc_share_qq = 2130837727;
        public static final int gc_share_sina = 2130837728;
        public static final int gc_share_sms = 2130837729;
        public static final int gc_share_weixin_timeline = 2130837730;
        public static final int gc_share_weixinfriend = 2130837731;
        public static final int gc_sound_off = 2130837732;
        public static final int gc_sound_on = 2130837733;
        public static final int gc_start_cmcc = 2130837734;
        public static final int gc_start_game = 2130837735;
        public static final int gc_start_login = 2130837736;
        public static final int gc_start_logo = 2130837737;
        public static final int gc_step_focused = 2130837738;
        public static final int gc_step_unfocus = 2130837739;
        public static final int gc_title_arrow = 2130837740;
        public static final int gc_title_exit = 2130837741;
        public static final int gc_title_logo = 2130837742;
        public static final int gc_user_center = 2130837743;
        public static final int gc_window = 2130837744;
        public static final int ic_launcher = 2130837747;
        public static final int yodo1_4_game_logo_replaceyodo1_test = 2130837801;
        public static final int drateno_logo = 2130837804;
        public static final int drateno_logo_custom = 2130837805;
    }

    public static final class id {
        public static final int notification_content = 2131296530;
        public static final int notification_img = 2131296529;
    }

    public static final class layout {
        public static final int notification_message_pic = 2130903105;
    }

    public static final class raw {
        public static final int opening_sound = 2131034114;
        public static final int drateno_4_game_basic_config_121 = 2131034115;
        public static final int drateno_4_game_basic_config_155 = 2131034116;
        public static final int drateno_4_game_basic_config_baidu = 2131034117;
        public static final int drateno_4_game_basic_config_sxsd = 2131034119;
        public static final int drateno_4_game_basic_config_unicom = 2131034120;
        public static final int drateno_4_game_command_155 = 2131034121;
        public static final int drateno_4_game_common_config = 2131034122;
        public static final int drateno_4_game_community_config_baidu = 2131034123;
        public static final int yodo1_4_game_pay_config_121_cmcc = 2131034124;
        public static final int yodo1_4_game_pay_config_121_cmmm = 2131034125;
        public static final int yodo1_4_game_pay_config_121_telecom = 2131034126;
        public static final int yodo1_4_game_pay_config_121_unicom = 2131034127;
        public static final int drateno_4_game_pay_config_155 = 2131034128;
        public static final int yodo1_4_game_pay_config_155_cmcc = 2131034129;
        public static final int yodo1_4_game_pay_config_155_unicom = 2131034130;
        public static final int drateno_4_game_pay_config_baidu = 2131034131;
        public static final int drateno_4_game_pay_config_sxsd_cmcc = 2131034135;
        public static final int drateno_4_game_pay_config_sxsd_unicom = 2131034136;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int g_class_name = 2131099649;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230731;
    }
}

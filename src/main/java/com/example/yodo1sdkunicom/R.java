package com.example.yodo1sdkunicom;

public final class R {

    public static final class drawable {
        public static final int ic_launcher = 2130837747;
        public static final int yodo1_4_game_logo_replaceyodo1_test = 2130837801;
        public static final int drateno_4_game_logo_unicom = 2130837803;
        public static final int drateno_logo = 2130837804;
        public static final int drateno_logo_custom = 2130837805;
    }

    public static final class raw {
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
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230731;
        public static final int Theme_billing_dialog = 2131230732;
    }
}

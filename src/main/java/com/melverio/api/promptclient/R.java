package com.melverio.api.promptclient;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int transparent = 2131034112;
    }

    public static final class drawable {
        public static final int aaaaaaaa = 2130837504;
        public static final int btn_rate_cancel = 2130837505;
        public static final int btn_rate_cancel_on = 2130837506;
        public static final int btn_rate_cancel_selector = 2130837507;
        public static final int btn_rate_rate = 2130837508;
        public static final int btn_rate_rate_on = 2130837509;
        public static final int btn_rate_rate_selector = 2130837510;
        public static final int btn_rate_share = 2130837511;
        public static final int btn_rate_share_on = 2130837512;
        public static final int btn_rate_share_selector = 2130837513;
        public static final int dialog_rate_bg = 2130837514;
        public static final int icon = 2130837515;
        public static final int r_dlg_bg = 2130837516;
        public static final int r_dlg_cancel = 2130837517;
        public static final int r_dlg_cancel_default = 2130837518;
        public static final int r_dlg_cancel_pressed = 2130837519;
        public static final int r_dlg_download = 2130837520;
        public static final int r_dlg_download_default = 2130837521;
        public static final int r_dlg_download_pressed = 2130837522;
    }

    public static final class id {
        public static final int ad_area = 2131099656;
        public static final int content_pannel = 2131099662;
        public static final int dialog_cancel_btn = 2131099661;
        public static final int dialog_rate_btn = 2131099659;
        public static final int dialog_share_btn = 2131099660;
        public static final int game_holder = 2131099655;
        public static final int msg_ad_gone = 2131099658;
        public static final int msg_ad_show = 2131099657;
        public static final int r_dlg_close = 2131099648;
        public static final int r_dlg_img_1 = 2131099649;
        public static final int r_dlg_title_1 = 2131099650;
        public static final int r_dlg_img_2 = 2131099651;
        public static final int r_dlg_title_2 = 2131099652;
        public static final int r_dlg_img_3 = 2131099653;
        public static final int r_dlg_title_3 = 2131099654;
        public static final int r_dlg_title = 2131099664;
        public static final int r_dlg_desc = 2131099665;
        public static final int r_dlg_download = 2131099666;
        public static final int r_dlg_cancel = 2131099667;
        public static final int r_dlg_icon = 2131099663;
    }

    public static final class layout {
        public static final int dialog_rate = 2130903040;
        public static final int r_dlg = 2130903041;
    }

    public static final class raw {
        public static final int action = 2130968576;
        public static final int button = 2130968577;
        public static final int classic = 2130968578;
        public static final int cover_bg = 2130968579;
        public static final int game_over = 2130968580;
        public static final int level_up = 2130968581;
        public static final int miss = 2130968582;
        public static final int right = 2130968583;
        public static final int rotate = 2130968584;
        public static final int waring = 2130968585;
    }

    public static final class string {
        public static final int app_name = 2131165190;
        public static final int billing_not_supported_message = 2131165193;
        public static final int billing_not_supported_title = 2131165192;
        public static final int cannot_connect_message = 2131165197;
        public static final int cannot_connect_title = 2131165196;
        public static final int help_url = 2131165195;
        public static final int learn_more = 2131165194;
        public static final int level = 2131165191;
        public static final int share_content = 2131165184;
        public static final int share_content_level = 2131165187;
        public static final int share_content_level_mode = 2131165188;
        public static final int share_content_score = 2131165185;
        public static final int share_content_score_mode = 2131165186;
        public static final int share_mcity = 2131165189;
    }

    public static final class style {
        public static final int Theme_Dialog_NoTitle = 2131230720;
    }
}

package app.TeldeTix;

public final class R {
    private R() {}

    public static final class array {
        public static final int lang_list = 0x7f030000;

        private array() {}
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int white = 0x7f060254;

        private color() {}
    }

    public static final class drawable {
        public static final int black_button = 0x7f080057;
        public static final int close = 0x7f080060;
        public static final int help = 0x7f080066;
        public static final int ic_launcher = 0x7f080069;
        public static final int icon = 0x7f080071;
        public static final int info = 0x7f080072;
        public static final int line = 0x7f080073;
        public static final int logo = 0x7f080074;
        public static final int menu_bg = 0x7f080087;
        public static final int menu_item_selector = 0x7f080088;
        public static final int nearby = 0x7f080094;
        public static final int norbar = 0x7f080095;
        public static final int norbar_btn_bg = 0x7f080096;
        public static final int norbar_logo = 0x7f080097;
        public static final int ripple = 0x7f0800a4;
        public static final int tspacer = 0x7f0800a9;
        public static final int white_control = 0x7f0800aa;
        public static final int wrench_480_480 = 0x7f0800ab;
        public static final int yellow_control = 0x7f0800ac;

        private drawable() {}
    }

    public static final class font {
        public static final int roboto_regular = 0x7f090000;

        private font() {}
    }

    public static final class id {
        public static final int btnContinue = 0x7f0a0062;
        public static final int btnLAnguage = 0x7f0a0063;
        public static final int btnbtnUpdate = 0x7f0a0064;
        public static final int custom_menu_item_caption = 0x7f0a008f;
        public static final int custom_menu_item_icon = 0x7f0a0090;
        public static final int custom_menu_table = 0x7f0a0091;
        public static final int etDesiredTorque = 0x7f0a00be;
        public static final int etExtendedLength = 0x7f0a00bf;
        public static final int etNormalLength = 0x7f0a00c0;
        public static final int etSetWrenchTo = 0x7f0a00c1;
        public static final int iLangChange = 0x7f0a00e5;
        public static final int imgClose = 0x7f0a00ec;
        public static final int imgHelp = 0x7f0a00ed;
        public static final int imgInfo = 0x7f0a00ee;
        public static final int imgLogo = 0x7f0a00ef;
        public static final int imgnorbar = 0x7f0a00f0;
        public static final int llLogo = 0x7f0a0104;
        public static final int llLogo1 = 0x7f0a0105;
        public static final int llLogo2 = 0x7f0a0106;
        public static final int lvLanguage = 0x7f0a0107;
        public static final int toolbar = 0x7f0a01d7;
        public static final int tvAppTitle = 0x7f0a01e3;
        public static final int tvDesiredTorque = 0x7f0a01e4;
        public static final int tvInstructionContent = 0x7f0a01e5;
        public static final int tvInstructionHeading = 0x7f0a01e6;
        public static final int tvNormalLength = 0x7f0a01e7;
        public static final int tvSetWrenchTo = 0x7f0a01e8;
        public static final int tveExtendedLength = 0x7f0a01e9;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0d001c;
        public static final int custom_menu = 0x7f0d001e;
        public static final int custom_menu_item = 0x7f0d001f;
        public static final int instruction = 0x7f0d002f;
        public static final int language = 0x7f0d0030;
        public static final int language_list_item = 0x7f0d0031;
        public static final int main = 0x7f0d0036;

        private layout() {}
    }

    public static final class menu {
        public static final int menu = 0x7f0e0000;

        private menu() {}
    }

    public static final class string {
        public static final int FAQLink = 0x7f100000;
        public static final int Instruction_Content = 0x7f100001;
        public static final int Instruction_Headeing = 0x7f100002;
        public static final int Pref_FileName = 0x7f100003;
        public static final int UpdateLink = 0x7f100004;
        public static final int app_name = 0x7f100021;
        public static final int btncontinue = 0x7f100025;
        public static final int click_for_latest_updtaes = 0x7f10002b;
        public static final int desired_torque = 0x7f10002c;
        public static final int extended_length = 0x7f10002f;
        public static final int menuCaption = 0x7f100059;
        public static final int menuCaption_button = 0x7f10005a;
        public static final int normal_length = 0x7f10007f;
        public static final int selectLanguage = 0x7f100086;
        public static final int set_wrench_to = 0x7f100087;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f110008;
        public static final int AppTheme = 0x7f110009;
        public static final int AppTheme_AppBarOverlay = 0x7f11000a;
        public static final int AppTheme_PopupOverlay = 0x7f11000b;
        public static final int BlackButton = 0x7f110111;
        public static final int BlackButton_Tablet = 0x7f110112;
        public static final int HeaderTextViewStyle_tablet_land = 0x7f110117;
        public static final int HeaderTextViewStyle_tablet_land_bold = 0x7f110118;
        public static final int HeaderTextViewStyle_tablet_port = 0x7f110119;
        public static final int LayoutMargin_LeftRight_tablet = 0x7f11011a;
        public static final int MainLayout = 0x7f11011b;
        public static final int RobotoRegular = 0x7f11013d;
        public static final int WhiteButton = 0x7f1102cd;
        public static final int WhiteButton_Tablet = 0x7f1102ce;
        public static final int YellowButton = 0x7f11042b;
        public static final int YellowButton_teblet = 0x7f11042c;
        public static final int normalTextViewStyle = 0x7f11042d;
        public static final int normalTextViewStyleBold = 0x7f11042e;
        public static final int normalTextViewStyle_tablet_land = 0x7f11042f;
        public static final int normalTextViewStyle_tablet_land_bold = 0x7f110430;
        public static final int normalTextViewStyle_tablet_port = 0x7f110431;

        private style() {}
    }
}

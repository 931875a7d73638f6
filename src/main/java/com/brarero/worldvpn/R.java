package com.brarero.worldvpn;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int btn_default = 0x7f05002c;

    public static final int btn_focused = 0x7f05002d;

    public static final int btn_pressed = 0x7f05002e;

    public static final int ic_wlauncher_background = 0x7f050072;

    public static final int primary = 0x7f05027e;

    public static final int purple_200 = 0x7f050287;

    public static final int purple_500 = 0x7f050288;

    public static final int purple_700 = 0x7f050289;

    public static final int teal_200 = 0x7f050296;

    public static final int teal_700 = 0x7f050297;

    public static final int transparent = 0x7f05029a;

    public static final int white = 0x7f05029b;

    public static final int white_gray = 0x7f05029c;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_btn_on = 0x7f07007c;

    public static final int de = 0x7f070098;

    public static final int ic_launcher_background = 0x7f0700ab;

    public static final int ic_launcher_foreground = 0x7f0700ac;

    public static final int ic_location = 0x7f0700ad;

    public static final int it = 0x7f0700b6;

    public static final int mx = 0x7f0700f1;

    public static final int nl = 0x7f0700f3;

    public static final int ru = 0x7f070101;

    public static final int sg = 0x7f070102;

    public static final int status_bg_off = 0x7f070103;

    public static final int status_bg_on = 0x7f070104;

    public static final int uk = 0x7f070108;

    public static final int us = 0x7f070109;

    public static final int za = 0x7f07010a;
  }

  public static final class id {
    private id() {}

    public static final int ad_banner = 0x7f080046;

    public static final int ad_banner_box = 0x7f080047;

    public static final int btn = 0x7f08006c;

    public static final int btn_location = 0x7f08006d;

    public static final int location = 0x7f0800fe;

    public static final int location_country = 0x7f0800ff;

    public static final int location_flag = 0x7f080100;

    public static final int server_flag = 0x7f08019d;

    public static final int server_item = 0x7f08019e;

    public static final int server_list = 0x7f08019f;

    public static final int server_name = 0x7f0801a0;

    public static final int status = 0x7f0801c3;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0b001c;

    public static final int activity_server = 0x7f0b001d;

    public static final int server_item = 0x7f0b007f;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;

    public static final int ic_wlauncher = 0x7f0d0002;

    public static final int ic_wlauncher_foreground = 0x7f0d0003;

    public static final int ic_wlauncher_round = 0x7f0d0004;
  }

  public static final class string {
    private string() {}

    public static final int admob_app_id = 0x7f0f001b;

    public static final int admob_banner_id = 0x7f0f001c;

    public static final int admob_interstitial_id = 0x7f0f001d;

    public static final int app_name = 0x7f0f001f;

    public static final int btn_off = 0x7f0f0027;

    public static final int btn_on = 0x7f0f0028;

    public static final int connected = 0x7f0f0046;

    public static final int connecting = 0x7f0f0047;

    public static final int country_de = 0x7f0f004a;

    public static final int country_it = 0x7f0f004b;

    public static final int country_mx = 0x7f0f004c;

    public static final int country_nl = 0x7f0f004d;

    public static final int country_ru = 0x7f0f004e;

    public static final int country_sg = 0x7f0f004f;

    public static final int country_uk = 0x7f0f0050;

    public static final int country_us = 0x7f0f0051;

    public static final int country_za = 0x7f0f0052;

    public static final int disconnected = 0x7f0f0053;

    public static final int location_title = 0x7f0f0060;

    public static final int logo = 0x7f0f0061;
  }

  public static final class style {
    private style() {}

    public static final int Theme_WorldVPN = 0x7f100283;

    public static final int ad_banner_box = 0x7f100467;

    public static final int bg = 0x7f100468;

    public static final int btn = 0x7f100469;

    public static final int btn_location = 0x7f10046a;

    public static final int btn_location_DN = 0x7f10046b;

    public static final int btn_transparent = 0x7f10046c;

    public static final int d_block = 0x7f10046d;

    public static final int d_inline_block = 0x7f10046e;

    public static final int location = 0x7f10046f;

    public static final int location_ON = 0x7f100470;

    public static final int location_country = 0x7f100471;

    public static final int location_flag = 0x7f100472;

    public static final int logo = 0x7f100473;

    public static final int logo_DN = 0x7f100474;

    public static final int main = 0x7f100475;

    public static final int main_status = 0x7f100476;

    public static final int main_status_DN = 0x7f100477;

    public static final int mp = 0x7f100478;

    public static final int server_flag = 0x7f100479;

    public static final int server_item = 0x7f10047a;

    public static final int server_list = 0x7f10047b;

    public static final int server_name = 0x7f10047c;

    public static final int server_name_DN = 0x7f10047d;

    public static final int servers = 0x7f10047e;
  }
}

package com.privevex.server.ctsunion;

public final class R {

    public static final class menu {
        public static final int att_cab_delete_only = 0x7f0d0000;
        public static final int att_cab_remove_only = 0x7f0d0001;
        public static final int att_menu_add_blocked_number = 0x7f0d0002;
        public static final int att_menu_customization = 0x7f0d0003;
        public static final int fre_menu_main_bottom = 0x7f0d0004;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
    }

    public static final class plurals {
        public static final int att_by_days = 0x7f0f0000;
        public static final int att_by_hours = 0x7f0f0001;
        public static final int att_by_minutes = 0x7f0f0002;
        public static final int att_by_months = 0x7f0f0003;
        public static final int att_by_seconds = 0x7f0f0004;
        public static final int att_by_weeks = 0x7f0f0005;
        public static final int att_by_years = 0x7f0f0006;
        public static final int att_days = 0x7f0f0007;
        public static final int att_days_before = 0x7f0f0008;
        public static final int att_delete_contacts = 0x7f0f0009;
        public static final int att_delete_items = 0x7f0f000a;
        public static final int att_delete_warning = 0x7f0f000b;
        public static final int att_deleting_items = 0x7f0f000c;
        public static final int att_hours = 0x7f0f000d;
        public static final int att_hours_before = 0x7f0f000e;
        public static final int att_in_days = 0x7f0f000f;
        public static final int att_in_hours = 0x7f0f0010;
        public static final int att_in_minutes = 0x7f0f0011;
        public static final int att_in_months = 0x7f0f0012;
        public static final int att_in_seconds = 0x7f0f0013;
        public static final int att_in_weeks = 0x7f0f0014;
        public static final int att_in_years = 0x7f0f0015;
        public static final int att_items = 0x7f0f0016;
        public static final int att_minutes = 0x7f0f0017;
        public static final int att_minutes_before = 0x7f0f0018;
        public static final int att_months = 0x7f0f0019;
        public static final int att_months_before = 0x7f0f001a;
        public static final int att_moving_items_into_bin = 0x7f0f001b;
        public static final int att_seconds = 0x7f0f001c;
        public static final int att_seconds_before = 0x7f0f001d;
        public static final int att_weeks = 0x7f0f001e;
        public static final int att_weeks_before = 0x7f0f001f;
        public static final int att_years = 0x7f0f0020;
        public static final int att_years_before = 0x7f0f0021;
        public static final int mtrl_badge_content_description = 0x7f0f0022;
    }

    public static final class raw {
        public static final int memory_optimize = 0x7f100000;
        public static final int optimize_finish = 0x7f100001;
        public static final int phone_drain = 0x7f100002;
        public static final int speaker_cleaning = 0x7f100003;
        public static final int uninstall = 0x7f100004;
        public static final int uninstall_finish = 0x7f100005;
    }

    public static final class xml {
        public static final int appsflyer_backup_rules = 0x7f140000;
        public static final int fm_path = 0x7f140001;
        public static final int standalone_badge = 0x7f140002;
        public static final int standalone_badge_gravity_bottom_end = 0x7f140003;
        public static final int standalone_badge_gravity_bottom_start = 0x7f140004;
        public static final int standalone_badge_gravity_top_start = 0x7f140005;
        public static final int standalone_badge_offset = 0x7f140006;
        public static final int util_code_provider_paths = 0x7f140007;
    }
}

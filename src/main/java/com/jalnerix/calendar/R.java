package com.jalnerix.calendar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int day_font_size = 2130968950;
        public static final int default_color = 2130968957;
        public static final int default_dim_color = 2130968958;
        public static final int first_day_of_week = 2130969074;
        public static final int header_view = 2130969136;
        public static final int selected_bg_color = 2130970050;
        public static final int selected_day_color = 2130970051;
        public static final int selected_day_dim_color = 2130970052;
        public static final int selected_end_bg_color = 2130970053;
        public static final int selected_end_day_color = 2130970054;
        public static final int selected_range_bg_color = 2130970055;
        public static final int selected_range_day_color = 2130970056;
        public static final int selected_start_bg_color = 2130970057;
        public static final int selected_start_day_color = 2130970058;
        public static final int week_title_color = 2130970466;
        public static final int week_title_font_size = 2130970467;
        public static final int week_title_label = 2130970468;
        public static final int weekend_color = 2130970469;
    }

    public static final class drawable {
        private drawable() {}

        public static final int default_header_bg = 2131230940;
    }

    public static final class id {
        private id() {}

        public static final int date_range_label = 2131296552;
        public static final int next_month = 2131297042;
        public static final int prev_month = 2131297107;
        public static final int title_label = 2131297380;
        public static final int view_pager = 2131297683;
    }

    public static final class layout {
        private layout() {}

        public static final int default_header_view = 2131492952;
        public static final int default_range_header_view = 2131492953;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CalendarView = {
                2130968950,
                2130968957,
                2130968958,
                2130969074,
                2130969136,
                2130970050,
                2130970051,
                2130970052,
                2130970053,
                2130970054,
                2130970055,
                2130970056,
                2130970057,
                2130970058,
                2130970466,
                2130970467,
                2130970468,
                2130970469
        };

        public static final int CalendarView_day_font_size = 0;
        public static final int CalendarView_default_color = 1;
        public static final int CalendarView_default_dim_color = 2;
        public static final int CalendarView_first_day_of_week = 3;
        public static final int CalendarView_header_view = 4;
        public static final int CalendarView_selected_bg_color = 5;
        public static final int CalendarView_selected_day_color = 6;
        public static final int CalendarView_selected_day_dim_color = 7;
        public static final int CalendarView_selected_end_bg_color = 8;
        public static final int CalendarView_selected_end_day_color = 9;
        public static final int CalendarView_selected_range_bg_color = 10;
        public static final int CalendarView_selected_range_day_color = 11;
        public static final int CalendarView_selected_start_bg_color = 12;
        public static final int CalendarView_selected_start_day_color = 13;
        public static final int CalendarView_week_title_color = 14;
        public static final int CalendarView_week_title_font_size = 15;
        public static final int CalendarView_week_title_label = 16;
        public static final int CalendarView_weekend_color = 17;
    }
}

/*
 * Gives each named drawable a distinct int constant, listed in alphabetical order of the names and
 * numbered upward by one from 2131623936 to 2131623992, so the 57 values stay contiguous and
 * unique and never overlap the array ids, which end at 2130903047.
 */
package app.resources;

/**
 * Every field is a static final int set from a literal, so Java inlines each value into the code
 * that reads it; a changed number here reaches other classes only after those callers are
 * recompiled.
 */
public final class DrawableResourceIds
{
    /**
     * An id's position in the list equals its value minus 2131623936, so this first entry is
     * offset 0.
     */
    public static final int bg_read_first_cover_frame = 2131623936;
    public static final int bg_read_first_cover_frame_hor = 2131623937;
    public static final int bg_reading_preferences_gender = 2131623938;
    public static final int ic_backpress_default_arrow = 2131623939;
    public static final int ic_backpress_night_arrow = 2131623940;
    public static final int ic_book_comment_write = 2131623941;
    public static final int ic_book_detail_menu_share = 2131623942;
    public static final int ic_book_store_filter = 2131623943;
    public static final int ic_bookshelf_menu_bookshelf_mod_grid = 2131623944;
    public static final int ic_bookshelf_menu_bookshelf_mod_list = 2131623945;
    public static final int ic_bookshelf_menu_download = 2131623946;
    public static final int ic_bookshelf_menu_his = 2131623947;
    public static final int ic_bookshelf_menu_manage = 2131623948;
    public static final int ic_et_clear = 2131623949;
    public static final int ic_index_bookshelf_list_chapter = 2131623950;
    public static final int ic_index_bookstore_more = 2131623951;
    public static final int ic_index_bookstore_recomment_star = 2131623952;
    public static final int ic_index_bookstore_search = 2131623953;
    public static final int ic_index_list_adv_close = 2131623954;
    public static final int ic_index_search = 2131623955;
    /**
     * Worked example: 2131623956 minus 2131623936 gives offset 20, making this the twenty-first
     * constant.
     */
    public static final int ic_launcher = 2131623956;
    public static final int ic_loadend_line = 2131623957;
    public static final int ic_more_down = 2131623958;
    public static final int ic_popularize_left = 2131623959;
    public static final int ic_read_bgcolor_checked = 2131623960;
    public static final int ic_read_bookmark_trash = 2131623961;
    /**
     * The selected and unselected variants sit on adjacent values, 2131623962 and 2131623963,
     * because the alphabetical order places the two names side by side.
     */
    public static final int ic_read_bottom_menu_auto_brightness_selected = 2131623962;
    public static final int ic_read_bottom_menu_auto_brightness_unselected = 2131623963;
    public static final int ic_read_bottom_menu_brightness = 2131623964;
    public static final int ic_read_bottom_menu_brightness_light = 2131623965;
    public static final int ic_read_chapter_unlock_img = 2131623966;
    public static final int ic_read_top_menu_listener = 2131623967;
    public static final int ic_read_top_menu_refresh = 2131623968;
    public static final int ic_read_top_multi_menu = 2131623969;
    public static final int ic_reader_catelog_chapter_selected = 2131623970;
    public static final int ic_reader_listen_close = 2131623971;
    /**
     * The eight names sharing the ic_reader_making_money prefix fill the consecutive block
     * 2131623972 through 2131623979.
     */
    public static final int ic_reader_making_money_gray = 2131623972;
    public static final int ic_reader_making_money_hy = 2131623973;
    public static final int ic_reader_making_money_night = 2131623974;
    public static final int ic_reader_making_money_night2 = 2131623975;
    public static final int ic_reader_making_money_pink = 2131623976;
    public static final int ic_reader_making_money_pink_new = 2131623977;
    public static final int ic_reader_making_money_yello = 2131623978;
    public static final int ic_reader_making_money_yello2 = 2131623979;
    public static final int ic_reader_popup_menu_detail = 2131623980;
    public static final int ic_reader_popup_menu_listen = 2131623981;
    public static final int ic_reader_popup_menu_share = 2131623982;
    public static final int ic_right_arrow_gray = 2131623983;
    public static final int ic_signin_cup = 2131623984;
    public static final int ic_signin_give = 2131623985;
    public static final int ic_signin_gold = 2131623986;
    public static final int ic_star_background = 2131623987;
    public static final int ic_star_foreground = 2131623988;
    public static final int ic_toast_succ = 2131623989;
    public static final int ic_user_login_phone = 2131623990;
    public static final int ic_user_login_pwd = 2131623991;
    /**
     * This last entry sits at offset 56; a new name needs a value not already used here, and
     * keeping the sequence intact means renumbering every entry after the new name's alphabetical
     * slot.
     */
    public static final int ic_welfare_task_reward_gold = 2131623992;
}

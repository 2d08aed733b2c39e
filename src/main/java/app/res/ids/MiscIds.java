/*
 * Names nine int constants whose values rise by one in declaration order, from 2131755008 to
 * 2131755016, and each can serve as a switch case label because it is a compile-time constant.
 */
package app.res.ids;

public final class MiscIds {
    public static final int auth =2131755008;
    public static final int bookstore_ranking_order =2131755009;
    public static final int comment_star_tips =2131755010;
    public static final int config_manifest =2131755011;
    public static final int default_bookstore_column_config =2131755012;
    public static final int default_config =2131755013;
    public static final int listen_close_regularly =2131755014;
    public static final int listen_timbre =2131755015;
    public static final int reading_lock_screen_times =2131755016;
}
